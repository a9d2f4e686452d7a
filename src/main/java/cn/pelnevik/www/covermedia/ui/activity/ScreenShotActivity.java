/*
 * Shows a screenshot with a chosen face and, when the user shares, builds a combined share image
 * and opens a share menu. initParams reads the title, url and share entity from the extras that
 * invoke writes. initViews takes the bitmap from the ScreenShotHolder singleton and sets face 0 as
 * the default, and onFaceSelected later replaces that face. Sharing builds the image on a
 * ThreadPoolManager thread and hands the result back through a main-looper Handler, which shows
 * the dialog only while the activity is still alive.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.lib.core.third.platform.ShareImageDialog;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cover.lib.share.common.image.ScreenShotHolder;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.widget.emotionview.EmotionResources;
import cn.pelnevik.www.covermedia.ui.widget.emotionview.FaceView;
import cn.pelnevik.www.covermedia.util.ShareBitmapMaker;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

/**
 * Shows the screenshot held by ScreenShotHolder with a selectable face, then composes a share
 * image off the main thread and opens the share menu.
 */
public class ScreenShotActivity extends BaseActivity implements FaceView.OnFaceSelectedListener {
    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.face_view)
    FaceView mFaceView;
    @BindView(R.id.iv_emotion)
    ImageView mEmotionIv;
    @BindView(R.id.tv_emotion)
    TextView mEmotionTv;
    @BindView(R.id.bottom_view)
    View mBottomView;
    private String mTitle;
    private String mUrl;
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String SHARE_INFO = "share_info";
    private SocialShareEntity mShareInfo;
    private Bitmap mScreenBitmap;
    private Bitmap mFaceBitmap;
    private String mFaceText;
    private ShareMenuDialog mShareMenuDialog;
    /**
     * Bound to the main looper so the result posted from the pool thread runs on the UI thread,
     * where dialogs may be shown.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private int initialImageView() {
        // Posting defers the work until after layout, so getHeight returns the laid-out height
        // instead of 0. For example, a 1080x1920 bitmap in a view 960 tall gets width
        // 1080*960/1920 = 540; multiplying before dividing keeps integer precision.
        mImageIv.post(new Runnable() {
            @Override
            public void run() {
                // Keep the screenshot's aspect ratio at the view's current height
                int width = mScreenBitmap.getWidth() * mImageIv.getHeight() / mScreenBitmap.getHeight();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageIv.getLayoutParams();
                params.width = width;
                mImageIv.setLayoutParams(params);
            }
        });
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_screen_shot;
    }

    /**
     * The keys match those read in initParams, and the share entity is read back with
     * getSerializableExtra.
     */
    public static void invoke(Context context, String title, String url, SocialShareEntity shareInfo) {
        Intent intent = new Intent(context, ScreenShotActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(SHARE_INFO, shareInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        mTitle = getIntent().getStringExtra(TITLE);
        mUrl = getIntent().getStringExtra(URL);
        mShareInfo = (SocialShareEntity) getIntent().getSerializableExtra(SHARE_INFO);
    }

    @Override
    protected void initViews() {
        // The screenshot comes from a shared holder rather than the intent, so the holder must
        // already contain it when this activity starts.
        mScreenBitmap = ScreenShotHolder.getInstance().getBitmap();
        mImageIv.setImageBitmap(mScreenBitmap);

        mFaceView.setOnFaceSelectedListener(this);
        // Face index 0 stays selected until onFaceSelected replaces it.
        mFaceBitmap = EmotionResources.getInstance(this).getFaceBitmap(0);
        mFaceText = EmotionResources.getInstance(this).getFaceText(0);
        mEmotionIv.setImageBitmap(mFaceBitmap);
        mEmotionTv.setText(mFaceText);
        // Runs after mScreenBitmap is set, because the posted runnable reads it.
        initialImageView();
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
            // The fields are read when the task runs on the pool thread, not at the moment of the
            // click.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final ShareBitmapMaker shareBitmapMaker = new ShareBitmapMaker(ScreenShotActivity.this, mScreenBitmap, mFaceBitmap, mFaceText, mTitle, mUrl);
                    final Bitmap bitmap = shareBitmapMaker.make();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have closed while the bitmap was being built, and
                            // in that case no dialog is shown.
                            if (!isFinishing() && !isDestroyed()) {
                                showShareDialog(bitmap);
                            }
                        }
                    });
                }
            });

        }
    }

    private void showShareDialog(Bitmap bitmap) {
        // If the image could not be built (null bitmap) or no share entity arrived in the intent,
        // a toast is shown instead of the menu.
        if (bitmap == null || mShareInfo == null) {
            ToastUtils.showToast(this, R.string.screen_shot_share_error);
            return;
        }
        // The menu dialog is created once and then reused, while its action listener is replaced
        // on each share with a new ShareImageDialog for the new bitmap.
        if (mShareMenuDialog == null) {
            mShareMenuDialog = new ShareMenuDialog(this);
        }
        ShareImageDialog shareImageDialog = new ShareImageDialog(this, bitmap, mShareInfo);
        shareImageDialog.setShareCallback(new ShareImageDialog.ShareCallback() {
            @Override
            public void share() {
                // Finishing a share closes the screenshot screen.
                ScreenShotActivity.this.finish();
            }
        });
        mShareMenuDialog.setActionListener(shareImageDialog);
        mShareMenuDialog.setShowSaveOption(false);
        mShareMenuDialog.setShowQrOption(false);
        mShareMenuDialog.show();
        // Grayscale is applied to the dialog's decor view only when SkinManager's skinType equals
        // 1.
        GrayscaleUtils.applyGrayscale(mShareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    @Override
    public void onFaceSelected(Bitmap bitmap, String faceText) {
        mEmotionIv.setImageBitmap(bitmap);
        mEmotionTv.setText(faceText);

        mFaceBitmap = bitmap;
        mFaceText = faceText;
    }
}
