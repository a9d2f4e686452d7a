/*
 * Shows the screenshot held by ScreenShotHolder with a chosen face and its caption, and builds a
 * share poster from them when the toolbar share icon is tapped. start packs the title, URL and
 * share info into the intent. onCreate binds the views, reads those extras back and then sets up
 * face 0 as the default pick. Picks from the FacePagerView replace the stored face and caption. A
 * tap builds the poster on a background task, posts it back to the main thread and opens the share
 * menu dialog.
 */
package cn.pelnevik.lib.third.share.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cover.app.third.res.IdResources;
import app.config.LayoutIds;
import cover.lib.share.common.PosterDrawableIds;
import app.res.ids.StringIds;
import cover.lib.share.common.image.ScreenShotHolder;
import app.lib.core.third.platform.ShareImageDialog;
import app.screenshot.CoverPosterBuilder;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.third.share.face.FacePagerView;
import cn.pelnevik.lib.third.share.face.FaceResources;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.sina.weibo.sdk.share.BaseActivity;

public class ScreenShotShareActivity extends BaseActivity implements FacePagerView.OnFaceSelectedListener {

    ImageView screenShotView;

    FacePagerView faceView;

    ImageView faceImageView;

    TextView faceTextView;

    View bottomView;

    CoverToolBarLayout toolBar;

    private String title;

    private String url;

    private SocialShareEntity shareInfo;

    private ShareMenuDialog shareMenuDialog;

    private Bitmap previewBitmap;

    private Bitmap selectedBitmap;

    private String selectedText;

    /**
     * Bound to the main looper, so a poster built on a background thread is handed back to the UI
     * thread before any toast or dialog is shown.
     */
    private Handler handler = new Handler(Looper.getMainLooper());



    /**
     * Runs on the background task started by onShareClick, so the poster is composed off the UI
     * thread. It uses the screenshot, the last picked face and caption, and the title and URL from
     * the intent.
     */
    private void buildShareBitmap() {

        CoverPosterBuilder b = new CoverPosterBuilder(this, previewBitmap, selectedBitmap, selectedText, title, url);
        final Bitmap poster = b.buildPoster();
        handler.post(() -> {
            onBitmapReady(poster);
        });

    }

    private void onBitmapReady(Bitmap bitmap) {
        showShareDialog(bitmap);

    }


    private void onShareClick(View v) {
        TaskManager.getInstance().runInBackground(() -> {
            buildShareBitmap();
        });
    }

    /**
     * A null poster or missing share info ends in a failure toast. Otherwise the menu dialog is
     * created once and reused, and each call gives it a new ShareImageDialog for the current
     * poster. That handler finishes this activity when it reports done.
     */
    private void showShareDialog(Bitmap bitmap) {

        if (bitmap == null || shareInfo == null) {
            DialogToastUtils.showToast(this, StringIds.share_failed);
            return;
        }

        if (shareMenuDialog == null) {
            shareMenuDialog = new ShareMenuDialog(this);
        }

        ShareImageDialog imageHandler = new ShareImageDialog(this, bitmap, shareInfo);

        imageHandler.setOnFinishListener(() -> {
           finish();
        });

        shareMenuDialog.setActionListener(imageHandler);

        shareMenuDialog.setShowSaveOption(false);

        shareMenuDialog.setShowQrOption(false);

        shareMenuDialog.show();


    }

    /**
     * The keys "title", "url" and "share_info" must stay the same as the ones readIntentExtras
     * reads back.
     */
    public static void start(Context context, String title, String selectedUrl, SocialShareEntity shareInfo) {

        Intent intent = new Intent(context, ScreenShotShareActivity.class);

        intent.putExtra("title", title);

        intent.putExtra("url", selectedUrl);

        intent.putExtra("share_info", shareInfo);

        context.startActivity(intent);

    }


    /**
     * Posted to the view so it runs after layout, when the view has a real height. The width is
     * scaled to keep the screenshot's aspect ratio.
     */
    private int updateScreenShotWidth() {

        screenShotView.post(new Runnable() {
            @Override
            public void run() {
                // Multiplying before dividing keeps integer precision. For example, a 1080x1920
                // screenshot in a 960px-high view gives 1080*960/1920 = 540px wide.
                int newWidth = previewBitmap.getWidth() * screenShotView.getHeight() / previewBitmap.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) screenShotView.getLayoutParams();
                layoutParams.width = newWidth;
                screenShotView.setLayoutParams(layoutParams);
            }
        });

        return 0;
    }



    /**
     * Updates the preview and stores the pick, which the next poster build reads.
     */
    @Override
    public void onFaceSelected(Bitmap bitmap, String name) {

        faceImageView.setImageBitmap(bitmap);
        faceTextView.setText(name);

        selectedBitmap = bitmap;

        selectedText = name;

    }

    /**
     * The views must be bound first, because setupViews writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_screen_shot_share);

        screenShotView = (ImageView)findViewById(IdResources.screen_shot_image);
        faceView = (FacePagerView)findViewById(IdResources.face_pager);
        faceImageView = (ImageView)findViewById(IdResources.face_image);
        faceTextView = (TextView)findViewById(IdResources.face_text);
        bottomView = findViewById(IdResources.bottom_layout);
        toolBar = (CoverToolBarLayout)findViewById(IdResources.screen_shot_toolbar);
        readIntentExtras();
        setupViews();
    }

    protected void readIntentExtras() {

        this.title = getIntent().getStringExtra("title");

        this.url = getIntent().getStringExtra("url");

        this.shareInfo = (SocialShareEntity) getIntent().getSerializableExtra("share_info");

    }


    protected void setupViews() {

        // The screenshot must already be in ScreenShotHolder before this activity starts, since
        // the width calculation divides by its height.
        previewBitmap = ScreenShotHolder.getInstance().getBitmap();

        screenShotView.setImageBitmap(previewBitmap);

        faceView.setOnFaceSelectedListener(this);

        // Face 0 is the default, which matches FaceGridAdapter's initial selected index of 0, so
        // the grid mark and the preview agree from the start.
        selectedBitmap = FaceResources.getInstance(this).getBitmap(0);

        selectedText = FaceResources.getInstance(this).getName(0);

        faceImageView.setImageBitmap(selectedBitmap);

        faceTextView.setText(selectedText);

        updateScreenShotWidth();

        toolBar.setMenuItemRightImage(PosterDrawableIds.ic_toolbar_share);

        toolBar.setMenuItemRightClickListener(v -> {
            onShareClick(v);
        });


    }

}
