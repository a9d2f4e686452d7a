/*
 * Connects the eight view fields of an AudioSubjectHolder to views found by id inside its row
 * layout, and releases them again. The constructor looks each view up in source and assigns it
 * straight to the holder's field. unbind reverses this and may run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AudioCenterRecyclerAdapter$AudioSubjectHolder_ViewBinding implements Unbinder {
  private AudioCenterRecyclerAdapter.AudioSubjectHolder target;

  public AudioCenterRecyclerAdapter$AudioSubjectHolder_ViewBinding(
      AudioCenterRecyclerAdapter.AudioSubjectHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the layout lacks the id. The typed
    // variant also checks the view's class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
    target.mTxtMoreAudio = Utils.findRequiredViewAsType(source, R.id.txt_more_audio, "field 'mTxtMoreAudio'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    target.subjectIcon = Utils.findRequiredViewAsType(source, R.id.imageView_topic_icon, "field 'subjectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioCenterRecyclerAdapter.AudioSubjectHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws IllegalStateException
    // here instead of nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewEffect = null;
    target.itemBg = null;
    target.textViewLabel = null;
    target.mTxtMoreAudio = null;
    target.divider = null;
    target.headerView = null;
    target.subjectIcon = null;
  }
}
