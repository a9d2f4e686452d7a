package com.bingtuan.android.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import cn.pelnevik.www.covermedia.ui.activity.SubjectActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** More article pages by kind of item: a subject of categories (flag 30). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ArticlePagesMoreTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void aSubjectOfCategoriesListsEachCategorysNews() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "专题");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "专题｜棉花丰收季")); // seed.json: news 130, flag 30, subject 2
        Activity subject = AppDriver.open(home, SubjectActivity.class).get();
        View root = subject.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        List<String> texts = AppDriver.visibleText(root); // the subject's description, its category tags, then each category with its news
        assertTrue("the subject " + texts, texts.contains("从开秤到入库") && texts.contains("现场") && texts.contains("声音"));
        int field = texts.indexOf("棉区开秤收购首日"), voices = texts.lastIndexOf("声音");
        assertTrue("each category lists its news " + texts, texts.lastIndexOf("现场") < field && field < voices
                && voices < texts.indexOf("棉农：今年每亩多收五十公斤"));
    }
}
