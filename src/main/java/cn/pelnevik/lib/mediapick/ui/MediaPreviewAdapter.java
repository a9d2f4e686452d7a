/*
 * Provides the ViewPager pages for a full-screen media preview. Each page hides the type icon for
 * images and shows the name only for audio. A video with a stored thumbnail is shown in a plain
 * ImageView. Every other entry is loaded through ImageLoader into the zoomable XPhotoView, with
 * GIFs passed as raw bytes and other images as a bitmap. Tapping the type icon passes the page's
 * entity to the listener. Each page view is also its own key object, which destroyItem and
 * isViewFromObject both rely on.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.ImageResources;
import cn.pelnevik.lib.mediapick.LayoutResources;
import cn.pelnevik.www.covermedia.common.ResourceIds;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewAdapter extends PagerAdapter {
    /**
     * Positions map one-to-one to pages; getCount and instantiateItem both read this list.
     */
    private List<MediaEntity> entities = new ArrayList<MediaEntity>();
    private OnMediaClickListener listener;

    /**
     * Does nothing when no listener is set; only the entity is forwarded.
     */
    private void notifyMediaClick(MediaEntity mediaEntity, View v) {
        if (listener != null) {
            listener.onMediaClick(mediaEntity);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        final Context context = container.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(LayoutResources.previewPage, container, false);
        final XPhotoView photoView = (XPhotoView) itemView.findViewById(ResourceIds.photoView);
        final ImageView thumbnailView = (ImageView) itemView.findViewById(ResourceIds.thumbnailView);
        // The entity is captured by the icon's click handler, so each page reports its own entity.
        final MediaEntity entity = entities.get(position);

        ImageView typeIcon = itemView.findViewById(ResourceIds.typeIcon);

        // The icon is hidden only for images; it is shown for video, audio and any other type.
        if (entity.isImage()){
            typeIcon.setVisibility(View.GONE);
        }else{
            typeIcon.setVisibility(View.VISIBLE);
        }

        TextView audioName = itemView.findViewById(ResourceIds.audioName);
        if (entity.isAudio()){
            audioName.setVisibility(View.VISIBLE);
            audioName.setText(entity.getName());
        }else{
            audioName.setVisibility(View.GONE);
        }

        String videoThumbnail = entity.getThumbnail();

        // Only this case uses the plain ImageView; the photo view is hidden so the two do not
        // overlap.
        if (entity.isVideo() && !TextUtils.isEmpty(videoThumbnail)) {
            thumbnailView.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            Glide.with(context).load(videoThumbnail).into(thumbnailView);
        }  else {
            // Clears any earlier image in the photo view before the asynchronous load finishes.
            photoView.setImage((Bitmap) null);

            Object resource;

            // Audio uses the placeholder. Images, non-videos and videos without a thumbnail load
            // from the uri.
            if (entity.isAudio()){
                resource = ImageResources.audioPlaceholder;
            }else if (entity.isImage() || (!entity.isVideo() || TextUtils.isEmpty(entity.getThumbnail()))) {
                resource = entity.getUri();
            } else {
                resource = entity.getThumbnail();
            }
            ImageLoader.getInstance().loadToTarget(container.getContext(), resource, new DrawableImageViewTarget(photoView) {
                @Override
                protected void setResource(@Nullable Drawable drawable) {
                    // A null drawable leaves the photo view empty. For a GIF, the buffer is copied
                    // to a byte array and handed to setGif.
                    if (drawable != null) {
                        try {
                            if (drawable instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) drawable;
                                gifDrawable.setLoopCount(0);
                                photoView.setGif(com.bumptech.glide.util.ByteBufferUtil.toBytes(gifDrawable.getBuffer()));
                            } else {
                                // Any drawable that is neither a GIF nor a BitmapDrawable throws
                                // here. The exception is caught and printed, and the page stays
                                // blank.
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                photoView.setImage(bitmapDrawable.getBitmap());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        typeIcon.setOnClickListener(v -> notifyMediaClick(entity, v));

        // The page fills the container and is returned as the key object that isViewFromObject
        // compares by identity.
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Matches only the exact page view returned by instantiateItem.
        return view == o;
    }

    /**
     * The caller's list is stored as is and every page is asked to redraw.
     */
    public void setEntities(List<MediaEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }


    /**
     * Fired only from the type icon's click handler.
     */
    public interface OnMediaClickListener {
        void onMediaClick(MediaEntity mediaEntity);
    }

    public void setListener(OnMediaClickListener listener) {
        this.listener = listener;
    }
}
