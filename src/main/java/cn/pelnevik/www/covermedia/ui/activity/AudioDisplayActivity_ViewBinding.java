/*
 * Binds the activity's title text, recycler view and swipe layout by id from the given source
 * view. Each lookup fails with an exception if the view is missing or of another type. unbind
 * nulls the three fields and clears the target, so a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AudioDisplayActivity_ViewBinding implements Unbinder {
  private AudioDisplayActivity target;

  public AudioDisplayActivity_ViewBinding(AudioDisplayActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mAudioRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mAudioRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AudioDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mAudioRecyclerView = null;
    target.swipeLayout = null;
  }
}
