/*
 * Binds an AudioCenterSubjectAdapter item holder. It fills the holder's six view fields from the
 * source view and attaches click handlers that call the holder's onImageClick and onGoDetailClick.
 * Every lookup is required and throws IllegalStateException when an id is missing. The clicked
 * views are kept in their own fields so that unbind can detach the listeners after nulling the
 * holder's fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.bingtuan.android.app.R;

public class AudioCenterSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AudioCenterSubjectAdapter.ViewHolder target;

    /**
     * Kept only so that unbind can remove the listener set on the image view.
     */
    private View imageClickView;

    private View contentClickView;

    public AudioCenterSubjectAdapter$ViewHolder_ViewBinding(AudioCenterSubjectAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the imageView field and its click handler, so the same view gets
        // the cast and the listener.
        view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
        target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
        imageClickView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a rapid
        // double tap calls onImageClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onImageClick();
            }
        });
        target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
        target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'mAudioDuration'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
        target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
        // The content area has no field in the holder; the view is looked up only to attach the
        // detail click.
        view = Utils.findRequiredView(source, R.id.layout_content, "method 'onGoDetailClick'");
        contentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onGoDetailClick();
            }
        });
    }

    @Override
    public void unbind() {
        AudioCenterSubjectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.imageViewCrop = null;
        target.mAudioDuration = null;
        target.textViewTitle = null;
        target.itemBg = null;
        target.viewEffect = null;

        // Removing the listeners stops them from calling into a holder whose fields are now null.
        imageClickView.setOnClickListener(null);
        imageClickView = null;
        contentClickView.setOnClickListener(null);
        contentClickView = null;
    }
}
