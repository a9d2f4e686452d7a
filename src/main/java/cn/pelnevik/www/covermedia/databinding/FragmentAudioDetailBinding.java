/*
 * Binds the views of one layout with a RelativeLayout root: a shadowed content container, a
 * toolbar, several images, a loading ProgressBar, a SeekBar, four text views and a ViewStub.
 * Construction always goes through bind, either directly or after an inflate overload. bind
 * resolves twelve children by ID in a fixed order inside a labeled block and throws a
 * NullPointerException naming the first absent one. A binding therefore exists only when every
 * field is non-null. The root is exposed twice, through getRoot and through the public rootView
 * field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.CircleShadowLayout;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.fragment_audio_detail}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragmentAudioDetailBinding implements ViewBinding {

    /**
     * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
     * field, which bind fills with the same object.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final CircleShadowLayout contentLayout;

    @NonNull
    public final CoverToolBarLayout coverToolbar;

    @NonNull
    public final ImageView imgAudioSource;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ProgressBar loading;

    /**
     * This is not a child found by ID: bind stores the root layout here, so it is identical to the
     * result of getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final TextView txtAudioSize;

    @NonNull
    public final CustomBoldTextView txtAudioTitle;

    @NonNull
    public final TextView txtBeginTime;

    @NonNull
    public final TextView txtEndTime;

    /**
     * Holds the stub view itself. Once the stub is inflated it is removed from its parent, so this
     * reference no longer sits in the hierarchy.
     */
    @NonNull
    public final ViewStub viewStubAudioDetailColumn;

    private FragmentAudioDetailBinding(@NonNull RelativeLayout view,
            @NonNull CircleShadowLayout contentLayout, @NonNull CoverToolBarLayout coverToolbar,
            @NonNull ImageView imgAudioSource, @NonNull AppCompatImageView imgBackground,
            @NonNull ImageView imgPlay, @NonNull ProgressBar loading,
            @NonNull RelativeLayout rootView, @NonNull SeekBar sbProgress,
            @NonNull TextView txtAudioSize, @NonNull CustomBoldTextView txtAudioTitle,
            @NonNull TextView txtBeginTime, @NonNull TextView txtEndTime,
            @NonNull ViewStub viewStubAudioDetailColumn) {
        this.rootView_ = view;
        this.contentLayout = contentLayout;
        this.coverToolbar = coverToolbar;
        this.imgAudioSource = imgAudioSource;
        this.imgBackground = imgBackground;
        this.imgPlay = imgPlay;
        this.loading = loading;
        this.rootView = rootView;
        this.sbProgress = sbProgress;
        this.txtAudioSize = txtAudioSize;
        this.txtAudioTitle = txtAudioTitle;
        this.txtBeginTime = txtBeginTime;
        this.txtEndTime = txtEndTime;
        this.viewStubAudioDetailColumn = viewStubAudioDetailColumn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentAudioDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout params but without attaching, so the returned view is the
     * layout root that bind casts. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static FragmentAudioDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_audio_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioDetailBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the code after the labeled block can report it. For
        // example, if the first five views resolve but loading does not, id is R.id.loading and
        // the message carries that resource name.
        int id;
        missingId: {
            id = R.id.content_layout;
            CircleShadowLayout contentLayout = (CircleShadowLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cover_toolbar;
            CoverToolBarLayout coverToolbar = (CoverToolBarLayout) rootView.findViewById(id);
            if (coverToolbar == null) {
                break missingId;
            }

            id = R.id.img_audio_source;
            ImageView imgAudioSource = (ImageView) rootView.findViewById(id);
            if (imgAudioSource == null) {
                break missingId;
            }

            id = R.id.img_background;
            AppCompatImageView imgBackground = (AppCompatImageView) rootView.findViewById(id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView imgPlay = (ImageView) rootView.findViewById(id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = (ProgressBar) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            // The root is cast once here and reused for both the getRoot backing field and the
            // public rootView field. A root that is not a RelativeLayout throws
            // ClassCastException, but only after the six lookups before it succeed.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.sb_progress;
            SeekBar sbProgress = (SeekBar) rootView.findViewById(id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.txt_audio_size;
            TextView txtAudioSize = (TextView) rootView.findViewById(id);
            if (txtAudioSize == null) {
                break missingId;
            }

            id = R.id.txt_audio_title;
            CustomBoldTextView txtAudioTitle = (CustomBoldTextView) rootView.findViewById(id);
            if (txtAudioTitle == null) {
                break missingId;
            }

            id = R.id.txt_begin_time;
            TextView txtBeginTime = (TextView) rootView.findViewById(id);
            if (txtBeginTime == null) {
                break missingId;
            }

            id = R.id.txt_end_time;
            TextView txtEndTime = (TextView) rootView.findViewById(id);
            if (txtEndTime == null) {
                break missingId;
            }

            id = R.id.view_stub_audio_detail_column;
            ViewStub viewStubAudioDetailColumn = (ViewStub) rootView.findViewById(id);
            if (viewStubAudioDetailColumn == null) {
                break missingId;
            }

            // rootLayout is passed twice, first as the getRoot backing view and again as the
            // public rootView, matching the constructor's parameter order.
            return new FragmentAudioDetailBinding(rootLayout, contentLayout,
                    coverToolbar, imgAudioSource, imgBackground, imgPlay, loading, rootLayout,
                    sbProgress, txtAudioSize, txtAudioTitle, txtBeginTime, txtEndTime,
                    viewStubAudioDetailColumn);
        }
        // Reached only via a break; getResourceName turns the stored ID into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
