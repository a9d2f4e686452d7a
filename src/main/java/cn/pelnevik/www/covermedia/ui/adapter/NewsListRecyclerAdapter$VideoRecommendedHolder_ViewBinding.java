/*
 * Wires a recommended-video row holder to a background image, a praise icon, three layouts for the
 * praise, message and share actions, title and time texts, praise and message counts, and a
 * ListVideoView player. All of them are typed lookups that throw on a missing id or wrong class.
 * unbind() nulls the ten fields after clearing this.holder, so it can run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$VideoRecommendedHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.VideoRecommendedHolder holder;

  public NewsListRecyclerAdapter$VideoRecommendedHolder_ViewBinding(
      NewsListRecyclerAdapter.VideoRecommendedHolder holder, View source) {
    this.holder = holder;

    // Both images are looked up as AppCompatImageView, so the layout must use that class or a
    // subclass of it.
    holder.imageBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imageBg'", AppCompatImageView.class);
    // The field imageParse is bound to the img_praise view.
    holder.imageParse = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'imageParse'", AppCompatImageView.class);
    // The praise, message and share containers are bound only as LinearLayouts. No click listeners
    // are set here.
    holder.praiseLayout = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'praiseLayout'", LinearLayout.class);
    holder.messageLayout = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'messageLayout'", LinearLayout.class);
    holder.shareLayout = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'shareLayout'", LinearLayout.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    holder.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    // The player uses the same list_video_player id and ListVideoView type as the video list row.
    holder.videoView = Utils.findRequiredViewAsType(source, R.id.list_video_player, "field 'videoView'", ListVideoView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.VideoRecommendedHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.holder first makes a later unbind call throw at the guard above.
    this.holder = null;

    holder.imageBg = null;
    holder.imageParse = null;
    holder.praiseLayout = null;
    holder.messageLayout = null;
    holder.shareLayout = null;
    holder.tvTitle = null;
    holder.tvTime = null;
    holder.tvPraiseNum = null;
    holder.tvMessageNum = null;
    holder.videoView = null;
  }
}
