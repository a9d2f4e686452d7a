/*
 * Gives typed access to a layout whose RelativeLayout root doubles as the layoutBg field and which
 * holds a CoverAudioPlayBar and a SuperRecyclerView. bind performs the two lookups in order and
 * jumps out of the labeled block on the first missing one. It then reports that view's resource
 * name in a NullPointerException; otherwise it builds the binding through the private constructor.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;

import com.bingtuan.android.app.R;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.fragment_audio_center_list}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragmentAudioCenterListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoverAudioPlayBar audioBar;

    /**
     * Assigned the root view itself in bind, so it and getRoot return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutBg;

    @NonNull
    public final SuperRecyclerView superRecyclerView;

    private FragmentAudioCenterListBinding(@NonNull RelativeLayout view,
            @NonNull CoverAudioPlayBar audioBar, @NonNull RelativeLayout layoutBg,
            @NonNull SuperRecyclerView superRecyclerView) {
        this.rootView = view;
        this.audioBar = audioBar;
        this.layoutBg = layoutBg;
        this.superRecyclerView = superRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudioCenterListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view the layout root while still using
     * parent for layout params. With attachToParent true the parent must not be null, since
     * addView is called on it.
     */
    @NonNull
    public static FragmentAudioCenterListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_audio_center_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioCenterListBinding bind(@NonNull View rootView) {
        // Updated before each lookup. If audio_bar is found and superRecyclerView is not, it holds
        // R.id.superRecyclerView when the block is left, and that ID's name goes into the message.
        int id;
        missingId: {
            id = R.id.audio_bar;
            CoverAudioPlayBar audioBar = (CoverAudioPlayBar) rootView.findViewById(id);
            if (audioBar == null) {
                break missingId;
            }

            RelativeLayout layoutBg = (RelativeLayout) rootView;

            id = R.id.superRecyclerView;
            SuperRecyclerView superRecyclerView = (SuperRecyclerView) rootView.findViewById(id);
            if (superRecyclerView == null) {
                break missingId;
            }

            return new FragmentAudioCenterListBinding((RelativeLayout) rootView, audioBar, layoutBg,
                    superRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
