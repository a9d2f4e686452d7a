/*
 * Attaches the cover image, title text and share icon of a channel row to a
 * LiveTvRadioAdapter.ViewHolder and detaches them again. The constructor resolves each id in the
 * source view and throws if one is missing or has the wrong class. unbind sets the three fields
 * and the target to null, so a second unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LiveTvRadioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveTvRadioAdapter.ViewHolder target;

  public LiveTvRadioAdapter$ViewHolder_ViewBinding(LiveTvRadioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'title'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.iv_live_share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveTvRadioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.share = null;
  }
}
