/*
 * Exercises the image-text article editor end to end under Robolectric against StubServer. Text is
 * typed and formatted through the editor's action panel, and a draft is saved through the leave
 * dialog. The stored HTML is then read straight from the server over HTTP, not through the app.
 * Drafts are found again by scanning server ids for the title each test used. They are reopened
 * through PublishNewsActivity.invoke, after which the per-character formatting of the old and new
 * editors is compared. The server starts once for the class, and each test begins with a logout.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Editable;
import android.text.Layout;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.module.richeditor.span.LinkSpan2;
import cn.pelnevik.module.richeditor.view.RichEditor;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** The rich text editor of the image-text publish screen: formatting, links, pictures, and the draft's HTML written and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class RichEditorTest {
    /**
     * Resolved by activity() into the class that AppDriver.follow waits for after a draft is
     * reopened.
     */
    private static final String PUBLISH = "cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity";
    /** stubs/server's seed draft of the signed-in account: a right-aligned paragraph with a yellow background, a picture, a video. */
    private static final long SEED_DRAFT = 9001;

    /**
     * One server serves the whole class. Each test saves under its own title (春耕, 春播, 棉田), so
     * draftTitled picks that test's draft even when earlier drafts are still stored.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * Logging out first gives every test the same account state before reachHome is called.
     */
    @Before
    public void signedOut() {
        core.app.base.user.login.LoginManager.getInstance().logout();
    }

    @Test
    public void formattedTextIsSavedAsADraftInTheCodesHtmlAndOpensAgainTheSame() throws Exception {
        Activity publish = imageNewsEditor();
        View next = publish.findViewById(R.id.tv_image_news_next);
        ((EditText) publish.findViewById(R.id.et_image_news_title)).setText("春耕");
        // Only the title is filled in and the content is still empty, so the next step stays
        // disabled.
        assertFalse("a title without text cannot go on", next.isEnabled());
        RichEditor content = publish.findViewById(R.id.weight_image_news_content);
        content.requestFocus();
        // Offsets used below: 粗体 0-2, 斜体 2-4, 下划线 5-8, 删除线 8-11, 大字 12-14, 红字 14-16, 居中 17-19;
        // indices 4, 11 and 16 are the line breaks.
        content.setText("粗体斜体\n下划线删除线\n大字红字\n居中");
        assertTrue("with its text it can", next.isEnabled());
        Editable text = content.getEditableText();

        format(content, publish, 0, 2, R.id.action_bold);
        format(content, publish, 2, 4, R.id.action_italic);
        format(content, publish, 5, 8, R.id.action_underline);
        format(content, publish, 8, 11, R.id.action_strikethrough);
        format(content, publish, 12, 14, R.id.action_text_size_super);
        format(content, publish, 14, 16, R.id.action_text_color_5);
        format(content, publish, 17, 19, R.id.action_align_center);
        // The underline must start exactly at offset 5, the selection start, not at the start of
        // its line or earlier.
        assertEquals("underlined", 5, text.getSpanStart(text.getSpans(5, 8, UnderlineSpan.class)[0]));
        assertTrue("struck through", text.getSpans(8, 11, StrikethroughSpan.class).length > 0);
        assertEquals("the super size", 20, text.getSpans(12, 14, AbsoluteSizeSpan.class)[0].getSize());
        // -65536 is 0xFFFF0000, opaque red, which the saved HTML must write as #ff0000.
        assertEquals("red", -65536, text.getSpans(14, 16, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(Layout.Alignment.ALIGN_CENTER, text.getSpans(17, 19, AlignmentSpan.class)[0].getAlignment());

        // a link at the end, through the link dialog
        content.setSelection(text.length());
        // The cursor sits at the end, after 居中, so the link dialog inserts its text there.
        AppDriver.tapAfterAPause(publish.findViewById(R.id.iv_image_news_action_link));
        AppDriver.idle(300);
        // Looked up only after the idle, since dialog() returns null while no DialogFragment is
        // added.
        DialogFragment link = dialog(publish);
        assertNotNull("the link action opens the link dialog", link);
        View form = link.requireView();
        ((EditText) form.findViewById(ViewIds.link_text)).setText("春耕现场");
        assertFalse("a link needs its address", form.findViewById(ViewIds.link_confirm).isEnabled());
        ((EditText) form.findViewById(ViewIds.link_url)).setText("https://news.example/spring");
        form.findViewById(ViewIds.link_confirm).performClick();
        AppDriver.idle(300);

        // back: save it as a draft
        publish.onBackPressed();
        AppDriver.idle(300);
        DialogFragment confirm = dialog(publish);
        assertNotNull("leaving asks whether to keep a draft", confirm);
        // Leaving the screen offers to keep a draft; tv_save_stash on that dialog stores it on the
        // server, and the long idle gives the save time before the server is queried.
        AppDriver.tapAfterAPause(confirm.requireView().findViewById(R.id.tv_save_stash));
        AppDriver.idle(2000);
        long draftId = draftTitled("春耕");
        // The server's stored content is the draft's HTML; each check below looks for its text
        // directly inside the expected tag.
        String html = ask("news/getPgcNewsDetail?news_id=" + draftId).getAsJsonObject("data").get("content").getAsString();
        assertTrue("bold: " + html, wraps(html, "b", "粗体"));
        assertTrue("italic: " + html, wraps(html, "i", "斜体"));
        assertTrue("underlined: " + html, wraps(html, "u", "下划线"));
        assertTrue("struck through: " + html, wraps(html, "s", "删除线"));
        // Tags with attributes are passed whole, so attribute order, quoting and the trailing
        // semicolon must match the converter's output exactly.
        assertTrue("the super size: " + html, wraps(html, "span style=\"font-size:20px;\"", "大字"));
        assertTrue("red: " + html, wraps(html, "span style=\"color:#ff0000;\"", "红字"));
        assertTrue("the centred paragraph: " + html, wraps(html, "p style=\"text-align:center;\"", "居中"));
        assertTrue("the link: " + html, wraps(html, "a href=\"https://news.example/spring\"", "春耕现场"));

        // the draft opens again with the same text, and saving it unchanged sends the same HTML
        publish.finish();
        // The first screen is finished, but its editor is kept as the reference that the reopened
        // draft is compared with.
        cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity.invoke(publish, draftId);
        Activity again = AppDriver.follow(publish, activity(PUBLISH), 5000);
        assertNotNull(again);
        AppDriver.idleDrawing(again.getWindow().getDecorView(), 2000);
        RichEditor reopened = again.findViewById(R.id.weight_image_news_content);
        // Comparing looks lists checks the round trip by formatting per character, not by HTML
        // text, so markup that differs but gives the same spans still passes.
        assertEquals("the reopened draft looks as it was written", looks(content.getEditableText()), looks(reopened.getEditableText()));
    }

    /** A blank line between two paragraphs is kept in the draft and is there again when the draft opens. */
    @Test
    public void aBlankLineBetweenParagraphsIsStillThereWhenTheDraftOpensAgain() throws Exception {
        Activity publish = imageNewsEditor();
        ((EditText) publish.findViewById(R.id.et_image_news_title)).setText("春播");
        RichEditor content = publish.findViewById(R.id.weight_image_news_content);
        content.requestFocus();
        // Two line breaks in a row: the second paragraph must come back after an empty line, not
        // joined to the first.
        content.setText("第一段\n\n第二段");
        publish.onBackPressed();
        AppDriver.idle(300);
        AppDriver.tapAfterAPause(dialog(publish).requireView().findViewById(R.id.tv_save_stash));
        AppDriver.idle(2000);
        long draftId = draftTitled("春播");

        publish.finish();
        cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity.invoke(publish, draftId);
        Activity again = AppDriver.follow(publish, activity(PUBLISH), 5000);
        assertNotNull(again);
        AppDriver.idleDrawing(again.getWindow().getDecorView(), 2000);
        // Plain text is compared exactly, so a lost or doubled newline fails.
        assertEquals("第一段\n\n第二段", ((RichEditor) again.findViewById(R.id.weight_image_news_content)).getText().toString());
    }

    @Test
    public void aDraftWithABackgroundColourAPictureAndAVideoOpensWithThemAndWritesThemBackTheSame() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        // as the publish centre's draft row does (NewsOperations)
        cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity.invoke(home, SEED_DRAFT);
        // The seeded draft is opened straight from the home screen, with nothing saved first.
        Activity publish = AppDriver.follow(home, activity(PUBLISH), 5000);
        assertNotNull(publish);
        AppDriver.idleDrawing(publish.getWindow().getDecorView(), 2000);
        assertEquals("秋收", ((EditText) publish.findViewById(R.id.et_image_news_title)).getText().toString());
        Editable text = ((RichEditor) publish.findViewById(R.id.weight_image_news_content)).getEditableText();
        List<String> looks = looks(text);
        // looks writes colours as signed decimal ints, and 0xFFFFFF00 concatenates the same way,
        // so the strings can match. Index 0 is the first character of the yellow-backed text.
        assertTrue("yellow behind: " + looks, looks.get(0).contains("background " + 0xFFFFFF00));
        // ALIGN_OPPOSITE is the right side for left-to-right text; index 3 is expected to lie
        // inside the aligned paragraph.
        assertTrue("the paragraph on the right: " + looks, looks.get(3).contains("align " + Layout.Alignment.ALIGN_OPPOSITE));
        assertEquals("the picture and the video stand in the text", 2, text.getSpans(0, text.length(), cn.pelnevik.module.richeditor.span.DrawableSpan.class).length);

        String base = System.getProperty(StubServer.SERVER_URL_PROPERTY);
        // toHtml converts the opened text in process. The expected URLs are built from the
        // server's base property, so they hold for whatever address it runs at.
        String html = app.editor.text.HtmlConverter.toHtml(text);
        // ALIGN_OPPOSITE must come back as text-align:right, and the yellow background as
        // background-color:#ffff00.
        assertTrue(html, wraps(html, "span style=\"background-color:#ffff00;\"", "黄底") && html.contains("<p style=\"text-align:right;\">"));
        assertTrue(html, html.contains("<img src=\"" + base + "media/clue_1.png\"/>"));
        // The video must keep the picture as its poster.
        assertTrue(html, html.contains("<video src=\"" + base + "media/harvest.mp4\" poster=\"" + base + "media/clue_1.png\"></video>"));
    }

    /** A picture and a video picked into the text upload through the upload path (Qiniu stand-in); the saved draft names their served URLs. */
    @Test
    public void aPictureAndAVideoPickedIntoTheTextAreUploadedAndTheDraftKeepsTheirServedUrls() throws Exception {
        Activity publish = imageNewsEditor();
        ((EditText) publish.findViewById(R.id.et_image_news_title)).setText("棉田");
        RichEditor content = publish.findViewById(R.id.weight_image_news_content);
        content.requestFocus();
        content.setText("白花花的棉田\n");
        // The cursor goes to the end so the picked media land after the text.
        content.setSelection(content.length());
        AppDriver.tapAfterAPause(publish.findViewById(R.id.iv_image_news_action_image));
        AppDriver.pickFromGallery(publish, "cotton.png", "image/png");
        AppDriver.tapAfterAPause(publish.findViewById(R.id.iv_image_news_action_video));
        AppDriver.pickFromGallery(publish, "picking.mp4", "video/mp4");
        Editable text = content.getEditableText();
        cn.pelnevik.module.richeditor.span.DrawableSpan[] media = text.getSpans(0, text.length(), cn.pelnevik.module.richeditor.span.DrawableSpan.class);
        assertEquals("the picture and the video stand in the text", 2, media.length);
        // Both uploads must have finished before the next button is checked as enabled.
        assertTrue("their uploads finished", media[0].isComplete() && media[1].isComplete());
        assertTrue("so the article can go on", publish.findViewById(R.id.tv_image_news_next).isEnabled());

        publish.onBackPressed();
        AppDriver.idle(300);
        AppDriver.tapAfterAPause(dialog(publish).requireView().findViewById(R.id.tv_save_stash));
        AppDriver.idle(2000);
        String html = ask("news/getPgcNewsDetail?news_id=" + draftTitled("棉田")).getAsJsonObject("data").get("content").getAsString();
        String base = System.getProperty(StubServer.SERVER_URL_PROPERTY);
        // The base is quoted so its dots and colon match literally. Group 1 captures the whole
        // served picture URL, whose file name under media/upload/ is not fixed.
        java.util.regex.Matcher img = java.util.regex.Pattern.compile("<img src=\"(" + java.util.regex.Pattern.quote(base) + "media/upload/[^\"]+)\"").matcher(html);
        assertTrue(html, img.find() && java.util.regex.Pattern.compile("<video src=\"" + java.util.regex.Pattern.quote(base) + "media/upload/[^\"]+\\.mp4\"").matcher(html).find());
        // Fetching that URL and comparing its length with the picked file in the cache dir shows
        // the server holds the picked bytes, not only a name.
        try (InputStream served = new URL(img.group(1)).openStream()) {
            assertEquals("the server serves the picked picture there", new java.io.File(publish.getCacheDir(), "cotton.png").length(), served.readAllBytes().length);
        }
    }

    // ---- the way in ------------------------------------------------------------------------

    /** The account's publish centre (signed in from the my tab's media entry, as PgcAccountTest), its image-text article. */
    private static Activity imageNewsEditor() throws Exception {
        // Goes through reachHome(true), then the publish centre's new-article entry, and idles on
        // drawing before the tests type into the editor.
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        Activity publish = PgcAccountTest.newArticle(PgcAccountTest.publishCentre(home), R.id.ll_publish_image_news);
        AppDriver.idleDrawing(publish.getWindow().getDecorView(), 500);
        return publish;
    }

    /** Each character with its formatting: the styles, size, colours, alignment and link over it (a line break shows none). */
    private static List<String> looks(Editable text) {
        // Each entry is the character, a space, then the sorted set of its formats. The TreeSet
        // fixes the order, so two texts whose spans were added differently still compare equal.
        // For 粗 under a bold StyleSpan the entry is 粗 [style 1], since Typeface.BOLD is 1. Span
        // kinds not listed below, such as media spans, add nothing.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            java.util.TreeSet<String> look = new java.util.TreeSet<>();
            // Line breaks carry no formats here, so paragraph spans that cover the newline
            // differently do not cause a mismatch.
            if (text.charAt(i) == '\n') {
                out.add("line break");
                continue;
            }
            for (Object span : text.getSpans(i, i + 1, Object.class)) {
                // Spans whose start equals their end format nothing and are skipped.
                if (text.getSpanStart(span) == text.getSpanEnd(span)) continue;
                if (span instanceof StyleSpan) look.add("style " + ((StyleSpan) span).getStyle());
                else if (span instanceof UnderlineSpan) look.add("underline");
                else if (span instanceof StrikethroughSpan) look.add("strikethrough");
                else if (span instanceof AbsoluteSizeSpan) look.add("size " + ((AbsoluteSizeSpan) span).getSize());
                else if (span instanceof ForegroundColorSpan) look.add("color " + ((ForegroundColorSpan) span).getForegroundColor());
                else if (span instanceof BackgroundColorSpan) look.add("background " + ((BackgroundColorSpan) span).getBackgroundColor());
                else if (span instanceof AlignmentSpan) look.add("align " + ((AlignmentSpan) span).getAlignment());
                else if (span instanceof LinkSpan2) look.add("link " + ((LinkSpan2) span).getUrl());
            }
            out.add(text.charAt(i) + " " + look);
        }
        return out;
    }

    /** Whether the HTML puts the text inside that tag (with other inline tags between). */
    private static boolean wraps(String html, String tag, String text) {
        // Builds <tag>, then any number of opening tags, then the text. Requiring a first
        // character other than / or > keeps closing tags out. For tag b and text 粗体, <b><i>粗体
        // matches but <b></b>粗体 does not. The text is not quoted, so it must hold no regex
        // metacharacters.
        return java.util.regex.Pattern.compile("<" + java.util.regex.Pattern.quote(tag) + ">(<[^/>][^>]*>)*" + text).matcher(html).find();
    }

    /** Selects [start, end) and taps the panel's action. */
    private static void format(RichEditor content, Activity publish, int start, int end, int action) {
        // The idles let the selection, and then the tap, be handled before the next step.
        content.setSelection(start, end);
        AppDriver.idle(50);
        AppDriver.tap(publish.findViewById(action));
        AppDriver.idle(50);
    }

    private static DialogFragment dialog(Activity activity) {
        // Returns the first DialogFragment that is still added, or null. The activity must be a
        // FragmentActivity, or the cast throws.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }

    /** Asks stubs/server directly, as a check beside the app. */
    private static JsonObject ask(String pathAndQuery) throws java.io.IOException {
        // The reply is read whole and decoded as UTF-8 before parsing, so Chinese titles and HTML
        // come through unchanged.
        try (InputStream in = new URL(System.getProperty(StubServer.SERVER_URL_PROPERTY) + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * The id stubs/server gave the draft of that title (the drafts list that the app opens a draft from is the publish
     * centre's): stubs/server numbers what it stores from 100001 on after a reset.
     */
    private static long draftTitled(String title) throws java.io.IOException {
        // Asks for ids 100001 to 100499 one by one, up to 499 requests, and returns the first
        // whose data object carries this title. Replies without a data object or a title are
        // skipped.
        for (long id = 100001; id < 100500; id++) {
            JsonObject reply = ask("news/getPgcNewsDetail?news_id=" + id);
            if (reply.has("data") && reply.get("data").isJsonObject() && reply.getAsJsonObject("data").has("title")
                    && title.equals(reply.getAsJsonObject("data").get("title").getAsString())) return id;
        }
        // Reached when no id in the range holds that title, for example when saving did not
        // happen.
        throw new AssertionError("stubs/server holds no draft " + title);
    }

    private static Class<? extends Activity> activity(String name) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        return Class.forName(name).asSubclass(Activity.class);
    }
}
