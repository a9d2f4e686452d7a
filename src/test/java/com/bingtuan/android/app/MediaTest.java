/*
 * Exercises the app's media flows under Robolectric against a local stub server started once for
 * the class. The gallery tests fill a fake device media store with generated pictures or a clip
 * and tap through GalleryActivity and its preview. They then hand each finished activity's result
 * to the one beneath it with AppDriver.deliverResult, because nothing here returns results on its
 * own. The remaining tests read the state they check from Robolectric's latest toast, popup and
 * dialog, from singletons such as ScreenShotHolder, and from private fields reached by reflection
 * through field().
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.ui.ImagePickView;
import cn.pelnevik.lib.gallery.ui.GalleryActivity;
import cn.pelnevik.lib.gallery.ui.GalleryPreviewSelectedActivity;
import java.io.File;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The device's media: picking pictures and videos from the gallery, saving a picture, reporting a comment, the screenshot poster. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class MediaTest {
    /** In stubs/server's seed: news 3, a picture set of three, in the first channel. */
    private static final String PICTURE_SET = "图集｜天山脚下的杏花开了";
    /** In stubs/server's seed: a comment on news 1. */
    private static final String SEED_COMMENT = "智慧农场真不错，希望推广到更多连队。";

    /**
     * Runs once before any test in the class, so every test shares the one stub server and its
     * seeded news and comments.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void picturesPickedInTheGalleryUpToItsLimitReachThePublishScreen() throws Exception {
        Activity publish = CommunityTest.publishScreenSignedIn();
        DeviceMediaStore store = DeviceMediaStore.install();
        // Ten pictures go in: snow1 to snow7 in the Camera bucket and snow8 to snow10 in
        // Screenshots. That is one more than the gallery's limit of nine, so the tenth tap can be
        // refused.
        for (int i = 1; i <= 10; i++) {
            store.add(picture(publish, "snow" + i + ".png"), "image/png", i <= 7 ? "Camera" : "Screenshots", 0);
        }
        RecyclerView pick = publish.findViewById(R.id.imagePickView);
        GalleryActivity gallery = openGallery(publish);
        RecyclerView grid = gallery.findViewById(R.id.galleryRecycleView);
        assertEquals("the gallery lists the device's pictures", 10, grid.getAdapter().getItemCount());
        // Ticks grid positions 0 to 8, which are snow10 down to snow2 because the grid lists the
        // newest first. The 600 ms idle after each tap lets the gallery update its count before
        // the next one.
        for (int i = 0; i < 9; i++) {
            AppDriver.tap(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnCheck));
            AppDriver.idle(600);
        }
        TextView complete = gallery.findViewById(R.id.tvComplete);
        // The complete button's text ends in picked/limit, so nine ticks out of a limit of nine
        // read 9/9.
        assertTrue("nine picked: " + complete.getText(), complete.getText().toString().endsWith("9/9"));
        // Position 9 holds snow1, the oldest picture. It would be the tenth pick, so the gallery
        // opens its notice instead of ticking it.
        AppDriver.tap(grid.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.btnCheck));
        AppDriver.idle(600);
        galleryRefuses("a tenth picture is refused with the limit's notice", gallery.getString(R.string.max_select_count, "9"));

        // the preview of the picked nine: the first one is let go, and back in the grid eight stay picked
        AppDriver.tap(gallery.findViewById(R.id.galleryPreview));
        // The preview is a separate activity opened over the gallery, so the test takes it from
        // AppDriver.open rather than from the gallery's views.
        GalleryPreviewSelectedActivity preview = AppDriver.open(gallery, GalleryPreviewSelectedActivity.class).get();
        AppDriver.idleDrawing(preview.getWindow().getDecorView(), 500);
        // The title counts the current page against the picked total, and the preview opens on the
        // first picked picture, which is snow10.
        assertEquals("1/9", ((TextView) preview.findViewById(R.id.tvPreviewTitle)).getText().toString());
        AppDriver.tap(preview.findViewById(R.id.viewCheck));
        AppDriver.idle(600);
        AppDriver.tap(preview.findViewById(R.id.imagePreviewBack));
        // Back only finishes the preview. The gallery sees the changed selection only after its
        // result is delivered, which turns 9/9 into 8/9.
        AppDriver.deliverResult(gallery, preview);
        AppDriver.idle(300);
        assertTrue("eight picked: " + complete.getText(), complete.getText().toString().endsWith("8/9"));

        AppDriver.tap(complete);
        AppDriver.idle(300);
        assertTrue("complete closes the gallery", gallery.isFinishing());
        // The gallery's result carries the picked pictures to the publish screen. The long idle
        // lets the pick view bind them.
        AppDriver.deliverResult(publish, gallery);
        AppDriver.idleDrawing(publish.getWindow().getDecorView(), 2000);
        List<MediaInfoEntity> picked = ((ImagePickView) pick).getData();
        assertEquals("the publish screen holds the eight pictures", 8, picked.size());
        // The pick view's adapter has one more item than its data: 8 pictures plus the add cell
        // gives 9.
        assertEquals("beside the add cell", 9, pick.getAdapter().getItemCount());
        // newest first: the grid began with snow10, let go in the preview, and snow1 was the tenth
        assertTrue(picked.get(0).getPath() + " first", picked.get(0).getPath().endsWith("snow9.png"));
        // After snow10 is let go, the eight remaining picks run from snow9 at index 0 down to
        // snow2 at index 7.
        assertTrue(picked.get(7).getPath() + " last", picked.get(7).getPath().endsWith("snow2.png"));
    }

    @Test
    public void aVideoFromTheGalleryPlaysInItsPreviewAndIsNotMixedWithPictures() throws Exception {
        Activity publish = CommunityTest.publishScreenSignedIn();
        DeviceMediaStore store = DeviceMediaStore.install();
        store.add(picture(publish, "lake.png"), "image/png", "Camera", 0);
        // The clip is 2048 zero bytes with an mp4 name. It is registered as video/mp4 with the
        // same 8000 that the player's MediaInfo below gives as its duration.
        File clip = new File(publish.getExternalFilesDir("Movies"), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        store.add(clip, "video/mp4", "Camera", 8000);
        GalleryActivity gallery = openGallery(publish);
        RecyclerView grid = gallery.findViewById(R.id.galleryRecycleView);
        // The clip was added after the picture, so it sits at position 0 and is picked first.
        // Position 1, the picture, is then refused because pictures cannot be mixed with a picked
        // video.
        AppDriver.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCheck));
        AppDriver.idle(600);
        AppDriver.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnCheck));
        AppDriver.idle(600);
        galleryRefuses("a picture beside the picked video is refused", gallery.getString(R.string.media_type_not_allowed));

        // the video's page in the preview, and its player
        AppDriver.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        GalleryPreviewSelectedActivity preview = AppDriver.open(gallery, GalleryPreviewSelectedActivity.class).get();
        AppDriver.idleDrawing(preview.getWindow().getDecorView(), 500);
        // The pager's first child is the RecyclerView that holds its pages, so page 0's holder
        // gives the video page's play label.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) preview.findViewById(R.id.previewViewPager)).getChildAt(0);
        AppDriver.tap(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageLabel));
        // The player activity is looked up by name and cast to an Activity subclass before
        // AppDriver.open waits for it.
        Activity player = AppDriver.open(preview, Class.forName("cn.pelnevik.lib.gallery.ui.GalleryVideoPlayActivity").asSubclass(Activity.class)).get();
        android.widget.VideoView video = player.findViewById(R.id.videoView);
        // Robolectric's media player shadow plays only a data source it has MediaInfo for. The
        // info is therefore registered for the exact Uri the player got in EXTRA_PATH: 8000 ms
        // long, with no preparation delay.
        android.net.Uri uri = android.net.Uri.parse(player.getIntent().getStringExtra("EXTRA_PATH"));
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(player, uri, null),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(8000, 0));
        // VideoView opens its video only once its surface exists. The fake surface holder never
        // creates one, so each registered callback is told surfaceCreated by hand.
        for (android.view.SurfaceHolder.Callback c : shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(shadowOf(video).getFakeSurfaceHolder());
        }
        AppDriver.tap(player.findViewById(R.id.iv_play));
        AppDriver.idle(1000);
        assertTrue("the picked video plays", video.isPlaying());
        player.finish();

        // Complete in the preview finishes it with the selection. The results then go preview to
        // gallery and gallery to publish screen, in that order, so the video reaches the publish
        // screen as its single item.
        AppDriver.tap(preview.findViewById(R.id.tvComplete));
        AppDriver.deliverResult(gallery, preview);
        AppDriver.idle(300);
        AppDriver.deliverResult(publish, gallery);
        AppDriver.idle(1000);
        List<MediaInfoEntity> picked = ((ImagePickView) publish.findViewById(R.id.imagePickView)).getData();
        assertEquals(1, picked.size());
        assertTrue("the publish screen holds the video", picked.get(0).isVideo());
    }

    @Test
    public void picturesPickedForATipOffOpenInItsPreviewAndAreNotPickedTwice() throws Exception {
        Activity detail = NewsTest.openArticleFromHome().get();
        // Signed out, the tip-off button leads to the login screen first. After the sign-in the
        // tip-off form follows.
        AppDriver.tap(detail.findViewById(R.id.has_news_btn));
        Activity login = AppDriver.follow(detail, Class.forName("cn.pelnevik.www.covermedia.ui.activity.LoginActivity").asSubclass(Activity.class), 5000);
        AppDriver.signIn(login, "123456");
        Activity form = AppDriver.follow(login, cn.pelnevik.business.advise.ui.NewsClueActivity.class, 5000);
        assertNotNull("after the sign-in the tip-off form opens", form);
        DeviceMediaStore store = DeviceMediaStore.install();
        store.add(picture(form, "bridge.png"), "image/png", "Camera", 0);
        store.add(picture(form, "road.png"), "image/png", "Camera", 0);
        RecyclerView images = form.findViewById(R.id.imagePickView);
        AppDriver.idleDrawing(form.getWindow().getDecorView(), 300);
        // With nothing picked, the form's pick view has only its add cell, at child 0. Tapping it
        // opens the gallery.
        AppDriver.tap(images.getChildAt(0).findViewById(R.id.media_img));
        GalleryActivity gallery = AppDriver.open(form, GalleryActivity.class).get();
        // Storage access is granted here without checking that it was asked for, unlike
        // openGallery.
        AppDriver.answerPermissions(gallery, true);
        AppDriver.idleDrawing(gallery.getWindow().getDecorView(), 1500);
        RecyclerView grid = gallery.findViewById(R.id.galleryRecycleView);
        for (int i = 0; i < 2; i++) {
            AppDriver.tap(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnCheck));
            AppDriver.idle(600);
        }
        AppDriver.tap(gallery.findViewById(R.id.tvComplete));
        AppDriver.deliverResult(form, gallery);
        AppDriver.idleDrawing(form.getWindow().getDecorView(), 1500);
        // Both seeded pictures were ticked, so the form's pick view holds two entries. The add
        // cell now comes after them, which is why the next gallery is opened from the last child.
        assertEquals("the form holds the two pictures", 2, ((cn.pelnevik.business.common.mediapick.ui.ClueImagePickView) images).getData().size());

        // a picture already on the form is refused when picked again
        AppDriver.tap(images.getChildAt(images.getChildCount() - 1).findViewById(R.id.media_img));
        gallery = AppDriver.open(form, GalleryActivity.class).get();
        AppDriver.idleDrawing(gallery.getWindow().getDecorView(), 1500);
        grid = gallery.findViewById(R.id.galleryRecycleView);
        // Position 0 is one of the two pictures the form already holds. The gallery refuses it
        // with the already-selected notice instead of ticking it.
        AppDriver.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCheck));
        AppDriver.idle(600);
        galleryRefuses("picking it again is refused", gallery.getString(R.string.media_already_selected));
        gallery.finish();

        // once uploaded, a tap on the first picture opens the preview of the form's pictures
        AppDriver.idle(2000);
        // Child 0 is now a picture, not the add cell, so the tap opens the preview. Its counter
        // reads 1/2: the first of the form's two pictures.
        AppDriver.tap(images.getChildAt(0).findViewById(R.id.media_img));
        Activity preview = AppDriver.open(form, cn.pelnevik.business.common.mediapick.ui.PreviewAppActivity.class).get();
        AppDriver.idleDrawing(preview.getWindow().getDecorView(), 500);
        assertTrue("the preview counts the form's pictures: " + AppDriver.visibleText(preview.getWindow().getDecorView()),
                AppDriver.visibleText(preview.getWindow().getDecorView()).contains("1/2"));
    }

    @Test
    public void aPictureOfAnArticlesPictureSetIsSavedToTheDevicesPictures() throws Exception {
        // The 3000 ms idle gives the home feed time to load from the stub server before its text
        // is searched for the picture set's title.
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(3000);
        android.view.View title = AppDriver.findText(home.getWindow().getDecorView(), PICTURE_SET);
        assertNotNull("the home lists the picture set: " + AppDriver.visibleText(home.getWindow().getDecorView()), title);
        AppDriver.tap(title);
        Activity detail = AppDriver.open(home, cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity.class).get();
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 3000);
        android.view.View photo = AppDriver.shownView(detail.getWindow().getDecorView(), R.id.image);
        assertNotNull("the set shows its first picture", photo);

        // a long press on the picture offers to save it
        long down = android.os.SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        AppDriver.idle(1000);
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Robolectric records the last popup the application showed, and the image's save menu is
        // expected to be that popup.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the save menu shows", menu != null && menu.isShowing());
        android.view.View save = AppDriver.findText(menu.getContentView(), "保 存");
        assertNotNull("the menu offers 保 存: " + AppDriver.visibleText(menu.getContentView()), save);
        // The album is resolved before the save, and exactly one .jpg is expected in it
        // afterwards. Any .jpg already in that folder would break the count.
        File album = cn.pelnevik.lib.common.utils.FileUtils.getPublicDcimDir(detail);
        AppDriver.tap(save);
        // The save happens off the main thread, so the toast is polled for up to 40 × 250 ms,
        // about 10 seconds.
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) AppDriver.idle(250);
        assertEquals("图片已保存在相册下", toastText());
        File[] saved = album.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals("one picture in the album: " + java.util.Arrays.toString(saved), 1, saved.length);
        // Fetches the set's first picture straight from the stub server and compares bytes. The
        // file saved with a .jpg name must hold exactly the served PNG's bytes.
        try (java.io.InputStream served = new java.net.URL(System.getProperty(stubs.server.StubServer.SERVER_URL_PROPERTY) + "media/news_3_a.png").openStream()) {
            org.junit.Assert.assertArrayEquals("the saved bytes are the served picture's", served.readAllBytes(), java.nio.file.Files.readAllBytes(saved[0].toPath()));
        }
    }

    @Test
    public void aCommentsMenuReportsItWithTheTickedReasonAndRepliesToIt() throws Exception {
        Activity detail = NewsTest.openArticleFromHome().get();
        // The reply label comes from the app's string resources, while the report item is tapped
        // by its literal text.
        String reply = detail.getString(R.string.text_reply);
        android.widget.PopupWindow menu = commentMenu(detail);
        assertNotNull("the menu reads " + reply + ": " + AppDriver.visibleText(menu.getContentView()), AppDriver.findText(menu.getContentView(), reply));
        AppDriver.tapInPopup("举报");
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1500);
        Dialog report = AppDriver.latestDialog();
        assertTrue("the report dialog shows", report.isShowing());
        android.view.View reason = AppDriver.findText(report.getWindow().getDecorView(), "评论引战");
        assertNotNull("it offers the comment reasons: " + AppDriver.visibleText(report.getWindow().getDecorView()), reason);

        // Committing with no reason ticked shows the empty-report message and leaves the dialog
        // open. Only after a reason is ticked does the commit reach the server, close the dialog
        // and show the success message.
        report.findViewById(R.id.btn_commit).performClick();
        assertEquals("no reason ticked: the code's message", detail.getString(R.string.article_news_report_empty), toastText());
        assertTrue("and the dialog stays", report.isShowing());
        AppDriver.tap(reason);
        AppDriver.idle(300);
        report.findViewById(R.id.btn_commit).performClick();
        AppDriver.idle(1500);
        assertTrue(!report.isShowing());
        assertEquals("the server took the report", detail.getString(R.string.article_news_report_success), toastText());

        // A fresh menu is opened because tapping an item closes the popup. The first reply while
        // signed out only asks for a sign-in, so the menu is opened again and reply tapped once
        // more after signing in.
        commentMenu(detail);
        AppDriver.tapInPopup(reply);
        AppDriver.signInWhenAsked(detail);
        commentMenu(detail);
        AppDriver.tapInPopup(reply);
        // Signed in, the reply opens a dialog fragment, and the comment input is looked for inside
        // its window.
        android.view.View input = AppDriver.shownDialogFragment((androidx.fragment.app.FragmentActivity) detail).getWindow().getDecorView();
        assertNotNull("signed in, the reply opens the comment input", NewsTest.find(input, cn.pelnevik.lib.views.comment.SuperEditText.class));
    }

    /** The menu that a long press on the seed comment opens. */
    private static android.widget.PopupWindow commentMenu(Activity detail) {
        // The seed comment's text view may not be long-clickable itself, so the walk climbs
        // parents until it reaches the view that owns the long press.
        android.view.View row = AppDriver.findText(detail.getWindow().getDecorView(), SEED_COMMENT);
        assertNotNull("the article shows its comment: " + AppDriver.visibleText(detail.getWindow().getDecorView()), row);
        while (!row.isLongClickable()) row = (android.view.View) row.getParent();
        row.performLongClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a long press opens the comment's menu", menu != null && menu.isShowing());
        return menu;
    }

    /**
     * The screenshot poster of an article. Its item in the share sheet is hidden in every sheet the app opens, and nothing
     * asks for the screen-capture permission, so the test takes the article's share handler (the one the sheet's item
     * calls) and hands the screenshot holder the drawn screen, as ScreenCapture does with the first captured frame.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreenshotPosterOfAnArticleCarriesItsLinkAsAQrCode() throws Exception {
        Activity detail = NewsTest.openArticleFromHome().get();
        Activity poster = openScreenshotPoster(detail);
        poster.findViewById(R.id.iv_share).performClick();
        // The share image is built before the sheet opens, so the test waits up to about 10
        // seconds for a showing ShareMenuDialog.
        for (int i = 0; i < 40 && !(AppDriver.latestDialog() instanceof cn.pelnevik.lib.third.share.ShareMenuDialog && AppDriver.latestDialog().isShowing()); i++) AppDriver.idle(250);
        Dialog menu = AppDriver.latestDialog();
        assertTrue("the poster's share sheet shows", menu instanceof cn.pelnevik.lib.third.share.ShareMenuDialog && menu.isShowing());
        // The image shared by the sheet is held in a private bitmap field of its action listener,
        // reached through two reflective reads.
        android.graphics.Bitmap made = (android.graphics.Bitmap) field(field(menu, "actionListener"), "bitmap");
        assertEquals("the poster holds the screenshot above its band", detail.getWindow().getDecorView().getWidth(), made.getWidth());
        // ZXing reads packed ARGB ints through RGBLuminanceSource and binarizes them.
        // QRCodeReader.decode throws if it finds no QR code, so failing to read one fails the
        // test.
        int[] px = new int[made.getWidth() * made.getHeight()];
        made.getPixels(px, 0, made.getWidth(), 0, 0, made.getWidth(), made.getHeight());
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(made.getWidth(), made.getHeight(), px)));
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(image).getText();
        // The code must encode the stub server's share link for news 1, the article opened from
        // the home.
        assertEquals("the QR code is the article's link", System.getProperty(stubs.server.StubServer.SERVER_URL_PROPERTY) + "share/news/1", link);
    }

    /** Opens the article's screenshot poster through its share handler, with the drawn screen as the captured frame. */
    private static Activity openScreenshotPoster(Activity detail) throws Exception {
        detail.findViewById(R.id.share).performClick();
        AppDriver.idle(1000);
        // The share sheet's action listener is the article's ShareHelper. The sheet is then
        // dismissed so that it is not the latest dialog while the poster's own sheet is awaited.
        cn.pelnevik.www.covermedia.manager.ShareHelper share = (cn.pelnevik.www.covermedia.manager.ShareHelper) field(AppDriver.latestDialog(), "actionListener");
        AppDriver.latestDialog().dismiss();
        android.view.View screen = detail.getWindow().getDecorView();
        // The screen is drawn into an ARGB_8888 bitmap the size of the decor view, so the poster's
        // width can be compared with the screen's.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        // The frame is stored in the holder before shareScreenShot is called, and that call opens
        // ScreenShotActivity over the article.
        cover.lib.share.common.image.ScreenShotHolder.getInstance().setBitmap(shot);
        share.shareScreenShot();
        Activity poster = AppDriver.open(detail, cn.pelnevik.www.covermedia.ui.activity.ScreenShotActivity.class).get();
        AppDriver.idleDrawing(poster.getWindow().getDecorView(), 500);
        return poster;
    }

    /** Back on the poster while its share image is still being drawn: no share sheet opens over the closed poster. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backOnThePosterBeforeItsShareImageIsDrawnOpensNoSheet() throws Exception {
        Activity poster = openScreenshotPoster(NewsTest.openArticleFromHome().get());
        // Back is pressed right after share, while the share image is still being made on the
        // app's thread pool.
        poster.findViewById(R.id.iv_share).performClick();
        poster.onBackPressed();
        // The pool's task counts show when the queued image work has run. The loop waits up to
        // about 10 seconds for the completed count to reach the task count. The extra idle then
        // runs anything that work posted to the main thread.
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) field(cn.pelnevik.www.covermedia.manager.ThreadPoolManager.getInstance(), "executor");
        for (int i = 0; i < 40 && pool.getCompletedTaskCount() < pool.getTaskCount(); i++) AppDriver.idle(250);
        AppDriver.idle(500);
        Dialog last = AppDriver.latestDialog();
        assertTrue("the poster is closed", poster.isFinishing());
        assertTrue("no share sheet over the closed poster", !(last instanceof cn.pelnevik.lib.third.share.ShareMenuDialog && last.isShowing()));
    }

    /** The capture permission as the host answers it: refused, the capture service stops itself with no screenshot. */
    @Test
    public void aRefusedScreenCaptureStopsTheCaptureServiceWithoutAScreenshot() {
        AppDriver.reachHome(true);
        // Clearing the holder first means the final null check reflects only this service run, not
        // a bitmap left by an earlier test.
        cover.lib.share.common.image.ScreenShotHolder.getInstance().setBitmap(null);
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent start = new android.content.Intent(app, cn.pelnevik.lib.third.service.ScreenShotService.class);
        // The service is created and started with flags 0 and start id 1, with no capture
        // permission granted. It is expected to stop itself at once.
        org.robolectric.Robolectric.buildService(cn.pelnevik.lib.third.service.ScreenShotService.class, start).create().startCommand(0, 1);
        // Robolectric records stopService and stopSelf calls, so the next stopped service must be
        // ScreenShotService itself.
        android.content.Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("the service is stopped", stopped);
        assertEquals(cn.pelnevik.lib.third.service.ScreenShotService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(null, cover.lib.share.common.image.ScreenShotHolder.getInstance().getBitmap());
    }

    /**
     * Reads a possibly private field by name, searching from the object's runtime class up through
     * its superclasses. The first class that declares the name wins, so a subclass field hides a
     * same-named one higher up. If no class declares it, NoSuchFieldException is thrown.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The gallery's notice shows this text; its button closes it. */
    private static void galleryRefuses(String why, String text) {
        // The notice must be the latest dialog. The same why message labels both the showing check
        // and the text check.
        Dialog notice = AppDriver.latestDialog();
        assertTrue(why, notice.isShowing());
        assertEquals(why, text, ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        // The notice is closed through its button before returning, so the next tap in the gallery
        // is not blocked by it.
        notice.findViewById(R.id.btnCommit).performClick();
        AppDriver.idle(300);
        assertTrue("the notice closes", !notice.isShowing());
    }

    /** The text of the latest message (the app's toasts carry their own view). */
    private static String toastText() {
        assertNotNull("a message shows", ShadowToast.getLatestToast());
        // The app's toasts use a custom view, so the message is read from its tv_toast_msg view
        // rather than from Robolectric's plain toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    /** The publish screen's add cell opens the gallery; the storage is allowed. */
    private static GalleryActivity openGallery(Activity publish) {
        RecyclerView pick = publish.findViewById(R.id.imagePickView);
        AppDriver.idleDrawing(publish.getWindow().getDecorView(), 300);
        // On an empty publish screen the pick view's only child, child 0, is the add cell.
        AppDriver.tap(pick.getChildAt(0).findViewById(R.id.item_media_img));
        GalleryActivity gallery = AppDriver.open(publish, GalleryActivity.class).get();
        // The storage permission is granted, and the answer call must return true before the grid
        // is given 1500 ms to load.
        assertTrue("the gallery asks for the storage", AppDriver.answerPermissions(gallery, true));
        AppDriver.idleDrawing(gallery.getWindow().getDecorView(), 1500);
        return gallery;
    }

    /** A small PNG on the device's storage. */
    static File picture(Activity activity, String name) throws java.io.IOException {
        // The file goes in the app's external Pictures folder. It holds an 8 × 6 RGB image written
        // as PNG through the JVM's ImageIO, which these tests can use because they run on the JVM.
        File file = new File(activity.getExternalFilesDir("Pictures"), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
