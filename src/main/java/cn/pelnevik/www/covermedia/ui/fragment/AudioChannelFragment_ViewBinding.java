/*
 * Connects AudioChannelFragment's two @BindView fields to views in the inflated layout, and fails
 * naming the field when a required id is missing. unbind nulls both fields again.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;

import com.bingtuan.android.app.R;

public class AudioChannelFragment_ViewBinding implements Unbinder {
    private AudioChannelFragment target;

    public AudioChannelFragment_ViewBinding(AudioChannelFragment target, View source) {
        this.target = target;

        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
        target.mAudioPlayBar = Utils.findRequiredViewAsType(source, R.id.audio_bar, "field 'mAudioPlayBar'", CoverAudioPlayBar.class);
    }

    @Override
    public void unbind() {
        AudioChannelFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.superRecyclerView = null;
        target.mAudioPlayBar = null;
    }
}
