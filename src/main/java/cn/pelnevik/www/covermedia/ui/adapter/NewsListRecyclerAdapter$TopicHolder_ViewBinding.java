/*
 * Binds a topic row holder to ten views: subject texts, a nested RecyclerView, effect and
 * background views, an icon, a divider image, a cover layout with its SingleImageView, and a label
 * text stored as more. unbind() nulls the same ten fields. It runs once, since this.holder is
 * cleared first.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.SingleImageView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$TopicHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.TopicHolder holder;

  public NewsListRecyclerAdapter$TopicHolder_ViewBinding(NewsListRecyclerAdapter.TopicHolder holder,
      View source) {
    this.holder = holder;

    holder.txtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txtSubject'", TextView.class);
    holder.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txtSubjectName'", TextView.class);
    // This reuses the recycler_subject_news id that the subscription row binds. Each holder
    // resolves it inside its own row view, so the two do not conflict.
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
    holder.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    holder.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    holder.topicIcon = Utils.findRequiredViewAsType(source, R.id.imageView_topic_icon, "field 'topicIcon'", ImageView.class);
    holder.line = Utils.findRequiredViewAsType(source, R.id.imageView_line, "field 'line'", ImageView.class);
    // mLayoutTopicCover must be a ConstraintLayout, and mImageTopicCover must be the project's
    // SingleImageView. Either lookup throws on a type mismatch.
    holder.mLayoutTopicCover = Utils.findRequiredViewAsType(source, R.id.layout_topic_cover, "field 'mLayoutTopicCover'", ConstraintLayout.class);
    holder.mImageTopicCover = Utils.findRequiredViewAsType(source, R.id.image_topic_cover, "field 'mImageTopicCover'", SingleImageView.class);
    // The field named more is bound to the label_topic view.
    holder.more = Utils.findRequiredViewAsType(source, R.id.label_topic, "field 'more'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.TopicHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the holder is reachable only through the local variable, which is used to
    // null each bound field below.
    this.holder = null;

    holder.txtSubject = null;
    holder.txtSubjectName = null;
    holder.recyclerView = null;
    holder.viewEffect = null;
    holder.itemBg = null;
    holder.topicIcon = null;
    holder.line = null;
    holder.mLayoutTopicCover = null;
    holder.mImageTopicCover = null;
    holder.more = null;
  }
}
