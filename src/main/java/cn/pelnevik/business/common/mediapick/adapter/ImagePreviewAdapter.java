/*
 * Pager adapter for a full-screen preview of picked media, with one freshly inflated page per item
 * that serves as its own key object. Videos show a first-frame thumbnail and a play button that
 * opens VideoPlayAppActivity with the item's path. Images are loaded into XPhotoView, receiving
 * raw bytes for GIFs and a bitmap otherwise.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.config.LayoutRes;
import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.ui.VideoPlayAppActivity;
import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;
import cn.pelnevik.lib.imageloader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {

    protected List<MediaInfoEntity> items = new ArrayList<>();

    /**
     * Keeps the given list reference rather than a copy, then tells the pager to refresh.
     */
    public void setItems(List<MediaInfoEntity> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        View view = LayoutInflater.from(context).inflate(LayoutRes.item_image_preview,container,false);
        final XPhotoView photoView = (XPhotoView)view.findViewById(ViewIds.photo_view);
        final ImageView videoThumb = (ImageView) view.findViewById(ViewIds.video_thumb);
        final MediaInfoEntity item = items.get(position);
        final ImageView playButton = (ImageView)view.findViewById(ViewIds.video_play);
        if(item.isVideo()){
            photoView.setVisibility(View.GONE);
            videoThumb.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the first frame is decoded at
            // its full size instead of the view's size.
            RequestOptions requestOptions = ImageLoader.getInstance().createOptions(item.getUri())
                    .frame(0L)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            Glide.with(context)
                    .asBitmap()
                    .load(item.getUri())
                    .apply(requestOptions)
                    .into(videoThumb);
        }else {
            playButton.setVisibility(View.GONE);
            videoThumb.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadToTarget(container.getContext(), item.getUri(), new DrawableImageViewTarget(photoView) {
                @Override
                protected void setResource(Drawable resource) {
                    if(resource != null){
                        try{
                            if (resource instanceof GifDrawable) {
                                GifDrawable drawable = (GifDrawable) resource;
                                drawable.setLoopCount(0);
                                photoView.setGif(com.bumptech.glide.util.ByteBufferUtil.toBytes(drawable.getBuffer()));
                            } else {
                                BitmapDrawable drawable = (BitmapDrawable) resource;
                                photoView.setImage(drawable.getBitmap());
                            }
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                    }
                }
            });
        }

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden for images, but the check also keeps a stray click from
                // launching the player for a non-video item.
                if (item.isVideo()) {
                    VideoPlayAppActivity.invoke(context, item.getPath());
                }
            }
        });
        // PagerAdapter requires instantiateItem to add the page to the container itself;
        // MATCH_PARENT makes it fill the pager.
        container.addView(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }
}
