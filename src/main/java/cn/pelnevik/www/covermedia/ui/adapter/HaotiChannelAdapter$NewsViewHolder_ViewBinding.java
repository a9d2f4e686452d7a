/*
 * Binds the views shared by every news row holder: the account avatar, name, follow icon, their
 * layouts and the title text, plus three optional media views. The small, bottom-info and
 * attention item bindings call this constructor first and this unbind last through their super
 * calls. The video binding reaches it through the bottom-info layer.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private HaotiChannelAdapter.NewsViewHolder target;

  @UiThread
  public HaotiChannelAdapter$NewsViewHolder_ViewBinding(HaotiChannelAdapter.NewsViewHolder target,
      View source) {
    this.target = target;

    target.avatar=Utils.findRequiredViewAsType(source, R.id.iv_haoti_avatar, "field 'avatar'", ImageView.class);

    target.name=Utils.findRequiredViewAsType(source, R.id.tv_haoti_name, "field 'name'", TextView.class);

    target.nameLayout=Utils.findRequiredViewAsType(source, R.id.ll_haoti_name_layout, "field 'nameLayout'", LinearLayout.class);

    target.subscribeStatus=Utils.findRequiredViewAsType(source, R.id.iv_haoti_subscribe, "field 'subscribeStatus'", ImageView.class);

    target.userLayout=Utils.findRequiredViewAsType(source, R.id.ll_haoti_user_layout, "field 'userLayout'", LinearLayout.class);

    target.content=Utils.findRequiredViewAsType(source, R.id.tv_haoti_content, "field 'content'", TextView.class);

    // Optional lookups give null when the layout lacks the id. That is why the holder null-checks
    // the cover, the play icon and the duration label before using them.
    target.cover=Utils.findOptionalViewAsType(source, R.id.iv_haoti_image, "field 'cover'", ImageView.class);

    target.iconPlay=Utils.findOptionalViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);

    target.labelVideoTime=Utils.findOptionalViewAsType(source, R.id.label_video_time, "field 'labelVideoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.NewsViewHolder target = this.target;
    // A repeat unbind throws here. Otherwise every field is nulled, so the holder no longer refers
    // to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;

    target.name = null;
    target.nameLayout = null;
    target.subscribeStatus = null;
    target.userLayout = null;
    target.content = null;
    target.cover = null;
    target.iconPlay = null;
    target.labelVideoTime = null;
  }
}
