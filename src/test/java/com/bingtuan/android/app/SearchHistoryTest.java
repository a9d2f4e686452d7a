/*
 * Searches two words from the home screen's search box, then empties the box and expects a history
 * section listing both. Tapping that section's clear control must remove it from the open screen
 * and also from a freshly opened search screen. That second check shows the stored list is gone,
 * not just the shown one.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search screen keeps the searched words (the app's SQLite table), shows them when the box is empty, and clears them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class SearchHistoryTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void searchedWordsAreListedWhenTheBoxIsEmptyUntilCleared() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        home.findViewById(R.id.box_search).performClick();
        NewSearchActivity search = AppDriver.follow(home, NewSearchActivity.class, 3000);
        AppDriver.idle(1000);
        EditText keywords = search.findViewById(R.id.et_keywords);
        // Each word is submitted and given time before the next, so both searches are stored.
        for (String word : new String[]{"棉花", "铁路"}) {
            keywords.setText(word);
            search.findViewById(R.id.btn_search).performClick();
            AppDriver.idle(1500);
        }
        // An empty box is what brings the history list back into view.
        keywords.setText("");
        View history = search.findViewById(R.id.historyRecyclerView);
        AppDriver.idleDrawing(search.getWindow().getDecorView(), 1000);
        String title = search.getString(R.string.history_keyword);
        assertNotNull("the history shows " + AppDriver.visibleText(history), AppDriver.findText(history, title));
        assertTrue("with the searched words " + AppDriver.visibleText(history),
                AppDriver.visibleText(history).containsAll(java.util.Arrays.asList("棉花", "铁路")));

        // Climbs from the history title through its parents until one of them holds
        // txt_search_more, the clear control of that section.
        View section = AppDriver.findText(history, title);
        while (section.findViewById(R.id.txt_search_more) == null) section = (View) section.getParent();
        AppDriver.tap(section.findViewById(R.id.txt_search_more)); // the history's clear button
        AppDriver.idleDrawing(search.getWindow().getDecorView(), 1000);
        assertNull("the history is cleared", AppDriver.findText(history, title));

        // The table is empty too: the screen opened again shows no history.
        search.finish();
        // A new NewSearchActivity is opened, so a missing section here means the stored words were
        // deleted, not only hidden.
        home.findViewById(R.id.box_search).performClick();
        NewSearchActivity again = AppDriver.follow(home, NewSearchActivity.class, 3000);
        AppDriver.idleDrawing(again.getWindow().getDecorView(), 1500);
        assertNull("no history after reopening", AppDriver.findText(again.findViewById(R.id.historyRecyclerView), title));
    }
}
