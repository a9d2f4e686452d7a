/*
 * Binds views from the inflated layout onto fields of PublishVideoNewsSubmitFragment and wires
 * click listeners that forward to its handler methods, on top of the bindings made by the rich
 * editor base binding. The constructor looks up each required view, casts it to the field's type
 * and keeps each clickable view so unbind can detach its listener. unbind clears the fragment's
 * fields and listeners, then the base bindings; the stored fragment doubles as the "still bound"
 * flag.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class PublishVideoNewsSubmitFragment_ViewBinding extends PublishBaseRichEditorFragment_ViewBinding {
    /**
     * Non-null only while bound; unbind sets it to null, so a second unbind throws.
     */
    private PublishVideoNewsSubmitFragment fragment;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View submitView;
    private View coverView;
    private View changeCoverView;
    private View changeVideoView;
    private View hintBackgroundView;
    private View cancelView;

    public PublishVideoNewsSubmitFragment_ViewBinding(final PublishVideoNewsSubmitFragment target, View source) {
        // The base binding runs first, so its shared rich editor fields are set before this class
        // adds its own.
        super(target, source);
        this.fragment = target;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_image_news_submit, "field 'submit' and method 'onSubmitClick'");
        target.submit = Utils.castView(view, R.id.tv_image_news_submit, "field 'submit'", TextView.class);
        this.submitView = view;  //保存到本地
        // The debouncing listener drops a rapid repeat tap, so a double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {  //设置监听事件
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.cover, "field 'cover' and method 'onPreviewVideoClick'");
        target.cover = Utils.castView(view, R.id.cover, "field 'cover'", ImageView.class);
        this.coverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreviewVideoClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.change_cover, "field 'changeCover' and method 'onChangeCoverClick'");
        target.changeCover = Utils.castView(view, R.id.change_cover, "field 'changeCover'", ImageView.class);
        this.changeCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeCoverClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.change_video, "field 'changeVideo' and method 'onChangeVideoClick'");
        target.changeVideo = Utils.castView(view, R.id.change_video, "field 'changeVideo'", ImageView.class);
        this.changeVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeVideoClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.hint_background, "field 'hintBackground' and method 'onRetryUploadClick'");
        // Kept as a plain View, so no cast is needed; tapping it retries the upload.
        target.hintBackground = view;
        this.hintBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryUploadClick();
            }
        });

        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
        // This id comes from the record library's R class, so the layout must contain that
        // library's progress view.
        target.progressBar = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.et_image_news_title, "field 'mTitle'", EditText.class);

        // The cancel button has no fragment field; only its view is kept, for removing its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_image_news_cancel, "method 'onCancelClick'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        PublishVideoNewsSubmitFragment target = this.fragment;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the fragment reference first makes any later unbind call fail fast.
            this.fragment = null;
            target.submit = null;
            target.cover = null;
            target.changeCover = null;
            target.changeVideo = null;
            target.hintBackground = null;
            target.hintText = null;
            target.progressBar = null;
            target.mTitle = null;
            // Removing listeners drops the anonymous listeners, which hold the fragment, from
            // views that may outlive it.
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.coverView.setOnClickListener(null);
            this.coverView = null;
            this.changeCoverView.setOnClickListener(null);
            this.changeCoverView = null;
            this.changeVideoView.setOnClickListener(null);
            this.changeVideoView = null;
            this.hintBackgroundView.setOnClickListener(null);
            this.hintBackgroundView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            // Base bindings are cleared last, mirroring the constructor, which bound them first.
            super.unbind();
        }
    }
}
