/*
 * Looks up the toolbar, recycler view and audio play bar of AudioSubjectActivity by id and assigns
 * them to its fields; unbind clears those fields.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;

import com.bingtuan.android.app.R;

public class AudioSubjectActivity_ViewBinding implements Unbinder {
  private AudioSubjectActivity target;

  public AudioSubjectActivity_ViewBinding(AudioSubjectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type, so the layout
    // must contain all three ids.
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    target.mAudioRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mAudioRecyclerView'", SuperRecyclerView.class);
    target.mAudioPlayBar = Utils.findRequiredViewAsType(source, R.id.audio_bar, "field 'mAudioPlayBar'", CoverAudioPlayBar.class);
  }

  @Override
  public void unbind() {
    AudioSubjectActivity target = this.target;
    // Calling unbind a second time throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarLayout = null;
    target.mAudioRecyclerView = null;
    target.mAudioPlayBar = null;
  }
}
