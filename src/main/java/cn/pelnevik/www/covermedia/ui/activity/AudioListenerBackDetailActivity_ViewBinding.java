/*
 * A ButterKnife Unbinder: the constructor looks up thirteen views by id in source and stores each
 * one in the matching field of the activity, and unbind sets the same fields back to null.
 * findRequiredViewAsType fails when an id is missing from the layout or the view has another type,
 * so the layout and the activity's field types must match. The binding holds target until unbind,
 * and it can be unbound only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.RoundImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Binds the replay page's title, list, player controls and programme details into
 * AudioListenerBackDetailActivity, and clears them again on unbind.
 */
public class AudioListenerBackDetailActivity_ViewBinding implements Unbinder {
  private AudioListenerBackDetailActivity target;

  public AudioListenerBackDetailActivity_ViewBinding(AudioListenerBackDetailActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the lookup fails; it does
    // not affect which view is found.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", AppCompatImageView.class);
    target.recycleViewListenerList = Utils.findRequiredViewAsType(source, R.id.recycle_view_listener_list, "field 'recycleViewListenerList'", SuperRecyclerView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", AppCompatImageView.class);
    target.imgPlayStatus = Utils.findRequiredViewAsType(source, R.id.img_play_status, "field 'imgPlayStatus'", AppCompatImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.imgPre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'imgPre'", AppCompatImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", RoundImageView.class);
    target.tvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioListenerBackDetailActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding stops keeping the activity reachable as
    // soon as unbind begins.
    this.target = null;

    target.tvTitle = null;
    target.tvShare = null;
    target.recycleViewListenerList = null;
    target.imgNext = null;
    target.imgPlayStatus = null;
    target.seekBar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.imgPre = null;
    target.imgIcon = null;
    target.tvAudioName = null;
    target.tvFrom = null;
    target.tvTime = null;
  }
}
