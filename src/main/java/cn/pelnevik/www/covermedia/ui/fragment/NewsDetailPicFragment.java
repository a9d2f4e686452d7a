/*
 * Shows one picture, named by the "pic" argument, in a zoomable XPhotoView while a loading image
 * is visible, and loads it through ImageLoader into a custom target. The "mode" argument sets what
 * the view's single-tab listener does. Mode 1 opens a popup whose save item saves the picture to
 * the album. Any other mode tells closeListener, then closes the activity with a fade.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.config.gallery.download.ImageSaver;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.view.xphotoview.IXphotoView;
import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;
import cn.pelnevik.www.covermedia.ui.widget.GenericShadowPop;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class NewsDetailPicFragment extends BaseRecyclerFragment {
    @BindView(com.bingtuan.android.app.R.id.image)
    XPhotoView mImageView;

    @BindView(com.bingtuan.android.app.R.id.img_loading)
    ImageView mImageLoading;

    private String picUrl;

    private int mode;
    GenericShadowPop shadowPop;

    /**
     * GIFs go to the target's own ImageView so they can animate. Any other drawable is cast to
     * BitmapDrawable and its bitmap is handed to XPhotoView. A drawable of another type makes the
     * cast throw; the exception is caught and printed after the loading image has already been
     * hidden.
     */
    private void loadPic(String url) {
        ImageLoader.getInstance().loadToTarget(getContext(), url, new DrawableImageViewTarget(mImageView) {
            @Override
            protected void setResource(Drawable drawable){
                // A null drawable is ignored and the loading image stays visible.
                if (drawable != null) {
                    try {
                        if (mImageLoading != null) {
                            mImageLoading.setVisibility(View.GONE);
                        }
                        if (drawable instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) drawable;
                            gifDrawable.setLoopCount(0);
                            view.setImageDrawable(gifDrawable);
                        } else {
                            mImageView.setImage(((BitmapDrawable) drawable).getBitmap());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(){
        return com.bingtuan.android.app.R.layout.vw_news_detail_pic;
    }

    @Override
    public String getPageTitle(){
        return null;
    }

    @Override
    public void initView(View contentView){
        Bundle arguments = getArguments();
        // Without arguments, the method returns before any listener is set or any load starts.
        if (arguments == null) {
            return;
        }
        picUrl = arguments.getString("pic");
        mode = arguments.getInt("mode");
        // getInt returns 0 when "mode" is absent, so only an explicit 1 gets the save popup.
        if (mode != 1) {
            mImageView.setSingleTabListener(new IXphotoView.StateListener() {
                @Override
                public void onBegin(){
                }

                @Override
                public void onEnd(){
                    // closeListener is told before the activity closes; a failure such as a null
                    // activity is swallowed.
                    if (closeListener != null) {
                        closeListener.close();
                    }
                	try {
                        getActivity().finish();
                        getActivity().overridePendingTransition(com.bingtuan.android.app.R.anim.fadein, com.bingtuan.android.app.R.anim.fadeout);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            shadowPop = new GenericShadowPop(getContext());
            // The popup is anchored to the activity's whole window.
            shadowPop.setAnchorView(getActivity().getWindow().getDecorView());
            shadowPop.addItem("保 存", new View.OnClickListener() {
                @Override
                public void onClick(View view){
                    // The popup is dismissed before the save starts.
                    shadowPop.dismiss();
                    ImageSaver.saveImageToAlbum(getActivity(), picUrl);
                }
            });
            mImageView.setSingleTabListener(new IXphotoView.StateListener() {
                @Override
                public void onBegin(){
                    shadowPop.show();
                }

                @Override
                public void onEnd(){
                }
            });
        }

        // The loading image is shown before the picture request so that setResource can hide it
        // when the picture arrives.
        if (mImageLoading != null) {
            ImageLoader.getInstance().loadImage(getContext(), com.bingtuan.android.app.R.mipmap.loading_image, mImageLoading);
            mImageLoading.setVisibility(View.VISIBLE);
        }
        // With an empty URL nothing is loaded and the loading image stays visible.
        if (!TextUtils.isEmpty(picUrl)) {
            loadPic(picUrl);
        }
    }

    /** Told when a tap closes the picture. */
    public interface PicFragmentCloseListener {
        void close();
    }

    /**
     * Optional; while it is null, a tap in the closing mode only finishes the activity.
     */
    private PicFragmentCloseListener closeListener;

    public void setCloseListener(PicFragmentCloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
