/*
 * Drives the app's question-and-answer and notice screens under Robolectric against the stub
 * server, which is started once for the class. Assertions are made on the visible text collected
 * from each window. Every test walks the app's real navigation through AppDriver: it reaches home,
 * taps into a screen, signs in when the app asks, then picks up the next activity with
 * AppDriver.open and idles before reading. The constants are the seed texts that the assertions
 * look for. A test that starts as a guest meets the sign-in prompt on the way to any personal
 * screen.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import cn.pelnevik.www.covermedia.activity.AnswerDetailListActivity;
import cn.pelnevik.www.covermedia.activity.CloudQuestionHomeActivity;
import cn.pelnevik.www.covermedia.activity.MyQuestionActivity;
import cn.pelnevik.www.covermedia.activity.NoticeDetailActivity;
import cn.pelnevik.www.covermedia.activity.PublishQuestionActivity;
import cn.pelnevik.www.covermedia.activity.QuestionDetailListActivity;
import cn.pelnevik.www.covermedia.activity.QuestionListActivity;
import cn.pelnevik.www.covermedia.ui.activity.ScoreActivity;
import cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishCenterActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Questions and answers: the user's own, the questions home from the points tasks, collected questions; notices (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class QuestionsTest {
    /** stubs/server's seed: question 1 asked by the seed user, question 2 by another; the seed user answered both. */
    private static final String QUESTION_1 = "新办的社保卡多久能拿到？";
    /**
     * List.contains compares whole strings, so each constant must match the seed text character
     * for character.
     */
    private static final String QUESTION_2 = "周末去哪里看杏花？";
    private static final String ANSWER_1 = "一般十个工作日左右，可以在网点查询进度。";
    private static final String ANSWER_2 = "可以去伊犁的杏花沟，四月花开正好。";
    /** The seed's points task that leads to the questions. */
    private static final String QUESTION_TASK = "发布提问";

    /**
     * The server is started before any activity is built, so every screen below loads its lists
     * from it.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Each test starts signed out and leaves no one signed in for the tests of other classes. */
    @Before
    @After
    public void signedOut() {
        // Because this method runs as both @Before and @After, even a test that fails midway
        // leaves no one signed in.
        core.app.base.user.login.LoginManager.getInstance().logout();
    }

    @Test
    public void myQuestionsListTheUsersQuestionsAndAnswersAndAnAnswerOpensItsDetail() {
        // Opening My questions prompts a guest to sign in. open is handed the activity that
        // signInWhenAsked returns, so the sign-in is done before MyQuestionActivity is looked for.
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.tab_question));
        Activity mine = AppDriver.open(AppDriver.signInWhenAsked(home), MyQuestionActivity.class).get();
        View root = mine.getWindow().getDecorView();
        // The screen gets 1500 ms of idling and drawing so the server's list is laid out before
        // visibleText reads it.
        AppDriver.idleDrawing(root, 1500);
        List<String> shown = AppDriver.visibleText(root);
        assertTrue("the questions tab lists the user's question: " + shown, shown.contains(QUESTION_1));
        // Question 2 was asked by another user, so its absence shows that the tab filters by asker
        // rather than listing every question.
        assertFalse("and no one else's: " + shown, shown.contains(QUESTION_2));

        // The answers tab is picked by its label inside the same activity, so the same decor view
        // is read again once it has loaded.
        AppDriver.tap(AppDriver.findText(root, "回答"));
        AppDriver.idleDrawing(root, 1500);
        shown = AppDriver.visibleText(root);
        assertTrue("the answers tab lists both answers: " + shown, shown.contains(ANSWER_1) && shown.contains(ANSWER_2));
        AppDriver.tap(AppDriver.findText(root, ANSWER_2));
        // The detail is expected to start from the My questions screen, so mine is passed to open
        // as the screen it came from.
        Activity detail = AppDriver.open(mine, AnswerDetailListActivity.class).get();
        AppDriver.idle(500);
        shown = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("an answer opens its detail: " + shown, shown.contains(ANSWER_2));
    }

    @Test
    public void theQuestionsTaskOpensTheQuestionsHomeWhereATitleUnderFiveCharactersCannotBeSent() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.item_score_task));
        Activity score = AppDriver.open(AppDriver.signInWhenAsked(home), ScoreActivity.class).get();
        AppDriver.idle(1000);
        View task = AppDriver.findText(score.getWindow().getDecorView(), QUESTION_TASK);
        // Asserting here turns a missing task into a clear failure rather than a
        // NullPointerException on the next line. That line finds the task's button in the row that
        // holds the title, not by the title alone.
        assertNotNull("the points page lists the questions task", task);
        ((View) task.getParent()).findViewById(R.id.btn_score_task).performClick();
        Activity questions = AppDriver.open(score, CloudQuestionHomeActivity.class).get();
        View root = questions.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2000);
        List<String> shown = AppDriver.visibleText(root);
        assertTrue("the questions home lists the questions: " + shown, shown.contains(QUESTION_1) && shown.contains(QUESTION_2));

        questions.findViewById(R.id.iv_question).performClick();
        Activity ask = AppDriver.open(questions, PublishQuestionActivity.class).get();
        EditText title = ask.findViewById(R.id.et_question_title);
        View submit = ask.findViewById(R.id.tv_submit);
        assertFalse("an empty question cannot be sent", submit.isEnabled());
        // Two spaces, three characters and two more spaces make seven characters, yet submit stays
        // disabled. So surrounding blanks do not count toward the five-character minimum.
        title.setText("  社保卡  ");
        assertFalse("nor one of three characters", submit.isEnabled());
        // Exactly five characters is the boundary where submit turns on. setText alone triggers
        // the check, with no idle between.
        title.setText("社保卡在哪");
        assertTrue("five characters can", submit.isEnabled());
    }

    @Test
    public void theQuestionsHomeTurnedListsEachQuestionOnce() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.item_score_task));
        Activity score = AppDriver.open(AppDriver.signInWhenAsked(home), ScoreActivity.class).get();
        AppDriver.idle(1000);
        ((View) AppDriver.findText(score.getWindow().getDecorView(), QUESTION_TASK).getParent()).findViewById(R.id.btn_score_task).performClick();
        ActivityController<CloudQuestionHomeActivity> questions = AppDriver.open(score, CloudQuestionHomeActivity.class);
        // The first load must finish before recreating, so the list that is counted is the one
        // rebuilt by the recreated screen.
        AppDriver.idleDrawing(questions.get().getWindow().getDecorView(), 2000);
        questions.recreate(); // the screen turned: made again from its saved state
        View root = questions.get().getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2000);
        List<String> shown = AppDriver.visibleText(root);
        // contains would still pass if the recreated list showed question 1 twice. frequency must
        // be exactly 1, so a missing question (a count of 0) fails as well.
        assertEquals("the questions home lists each question once: " + shown, 1, Collections.frequency(shown, QUESTION_1));
    }

    @Test
    public void aQuestionCollectedFromItsDetailIsListedUnderCollected() {
        Activity detail = secondQuestionsDetail();
        // collecting asks a guest to sign in, then collects
        AppDriver.tap(detail.findViewById(R.id.iv_mark));
        AppDriver.signInWhenAsked(detail);
        // The pause lets the collect request finish before the list is opened, so the collected
        // tab loads after the server has stored it.
        AppDriver.idle(1500);

        // No screen in this flow leads to the question list, so it is started through its ARouter
        // path with the detail as context, and open picks up QuestionListActivity.
        ARouter.getInstance().build("/app/question_list").navigation(detail);
        Activity list = AppDriver.open(detail, QuestionListActivity.class).get();
        View root = list.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 1500);
        List<String> shown = AppDriver.visibleText(root);
        assertTrue("the recommended tab lists the questions: " + shown, shown.contains(QUESTION_1) && shown.contains(QUESTION_2));
        AppDriver.tap(AppDriver.findText(root, "收藏"));
        AppDriver.idleDrawing(root, 1500);
        shown = AppDriver.visibleText(root);
        assertTrue("the collected tab lists the collected question: " + shown, shown.contains(QUESTION_2));
        // Question 1 was never collected, so its absence separates the collected tab from the
        // recommended one, which lists both questions.
        assertFalse("and only that one: " + shown, shown.contains(QUESTION_1));
    }

    /** Answering a question from its detail (signing in on the way): the editor takes the answer, stubs/server keeps it and the detail lists it. */
    @Test
    public void anAnswerWrittenInTheEditorIsStoredAndListedUnderTheQuestion() {
        Activity detail = secondQuestionsDetail();
        AppDriver.tap(detail.findViewById(R.id.iv_to_answer));
        // Answering uses the same PublishQuestionActivity as asking, reached after sign-in. Here
        // the rich editor's content field takes the text instead of the title.
        Activity answer = AppDriver.open(AppDriver.signInWhenAsked(detail), PublishQuestionActivity.class).get();
        AppDriver.idle(500);
        View submit = answer.findViewById(R.id.tv_submit);
        assertFalse("an empty answer cannot be sent", submit.isEnabled());
        String text = "四月中旬去杏花沟，花开得最好。";
        ((EditText) answer.findViewById(R.id.rich_editor_content)).setText(text);
        AppDriver.tap(submit);
        AppDriver.idle(1500);
        assertTrue("the editor closes once the server took the answer", answer.isFinishing());
        // The question's detail is still open beneath the editor. It is idled and redrawn before
        // its text is searched for the new answer.
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1500);
        List<String> shown = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the question lists the new answer: " + shown, shown.contains(text));
    }

    /**
     * The publish centre's notice tab lists the notices; one opens its detail with its body's HTML as text. (Nothing in
     * the app opens the publish centre, whose only caller is the media manager screen that nothing starts: it is started
     * here by its own invoke.)
     */
    @Test
    public void aNoticeFromThePublishCentreOpensItsDetail() {
        Activity home = AppDriver.reachHome(true).get();
        // invoke is called directly with home as the context, and open then returns the publish
        // centre's controller.
        PublishCenterActivity.invoke(home);
        Activity centre = AppDriver.open(home, PublishCenterActivity.class).get();
        View root = centre.getWindow().getDecorView();
        // The notice tab is found by its string resource, so the label tracks the app's resources
        // rather than a literal in the test.
        AppDriver.tap(AppDriver.findText(root, centre.getString(R.string.text_notice_center)));
        AppDriver.idleDrawing(root, 1500);
        List<String> shown = AppDriver.visibleText(root);
        assertTrue("the notice tab lists the notices: " + shown, shown.contains("投稿规范更新") && shown.contains("五月优质号外揭晓"));
        AppDriver.tap(AppDriver.findText(root, "五月优质号外揭晓"));
        // The detail is read without idling, so its title and body must be on screen as soon as
        // open returns.
        Activity notice = AppDriver.open(centre, NoticeDetailActivity.class).get();
        shown = AppDriver.visibleText(notice.getWindow().getDecorView());
        assertTrue("the detail shows the notice: " + shown, shown.contains("五月优质号外揭晓") && shown.contains("感谢各位作者。"));
    }

    /** A fresh start on the home's 问答 channel, where question 2 opens its detail. */
    private static Activity secondQuestionsDetail() {
        // Each call starts from a fresh home. The 问答 tab is searched only inside tabLayout so that
        // the same word elsewhere on home cannot be tapped, and the 3000 ms let the channel load
        // before question 2 is looked for.
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        AppDriver.tap(AppDriver.findText(home.findViewById(R.id.tabLayout), "问答"));
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), QUESTION_2));
        // The detail is returned with 1000 ms of idling already done and the app still signed out,
        // so a caller's first personal action meets the sign-in prompt.
        Activity detail = AppDriver.open(home, QuestionDetailListActivity.class).get();
        AppDriver.idle(1000);
        return detail;
    }
}
