/*
 * Fills the broadcast row holder's nine view fields from the inflated row, one required lookup per
 * id. These cover the image set, content text, avatar, nickname, time, timeline, the two layout
 * containers and the video view. Each lookup throws with the field's name if the id is absent or
 * the view is of another type, so the row layout must supply all of them. Unbind nulls the stored
 * target first, so a second call throws, and then releases every field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.fuction.player.ctrl.view.CoverBroadcastVideoView;
import cn.pelnevik.www.covermedia.ui.view.MyImageView;

import com.bingtuan.android.app.R;

public class BroadcastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BroadcastAdapter.ViewHolder target;

  public BroadcastAdapter$ViewHolder_ViewBinding(BroadcastAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImageView'", MyImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHead'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // mTimeLine uses the untyped lookup, so any View class is accepted for it.
    target.mTimeLine = Utils.findRequiredView(source, R.id.timeline, "field 'mTimeLine'");
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", RelativeLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.dynamicVideoView = Utils.findRequiredViewAsType(source, R.id.dynamic_video_view, "field 'dynamicVideoView'", CoverBroadcastVideoView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mContent = null;
    target.mHead = null;
    target.mNickName = null;
    target.mTime = null;
    target.mTimeLine = null;
    target.mHeadLayout = null;
    target.mRoot = null;
    target.dynamicVideoView = null;
  }
}
