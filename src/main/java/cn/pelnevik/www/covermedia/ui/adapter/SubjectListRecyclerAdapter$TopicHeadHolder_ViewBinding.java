/*
 * Extends the header binding for the topic header holder. The base constructor binds the header
 * image and description, then this one adds the avatar, the title, the subscribe button and the
 * cover image from the same `source`. `unbind` clears these four fields, then hands over to the
 * base, which clears its two.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SubjectListRecyclerAdapter$TopicHeadHolder_ViewBinding extends SubjectListRecyclerAdapter$HeaderHolder_ViewBinding {
  private SubjectListRecyclerAdapter.TopicHeadHolder target;

  public SubjectListRecyclerAdapter$TopicHeadHolder_ViewBinding(
      SubjectListRecyclerAdapter.TopicHeadHolder target, View source) {
    super(target, source);

    // Keeps its own typed reference because the base class field is private. The base still holds
    // the same holder under its own reference.
    this.target = target;

    target.mAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'mAuthorAvatar'", ImageView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'mAuthorName'", TextView.class);
    target.mLikeBtn = Utils.findRequiredViewAsType(source, R.id.textView_subscribe, "field 'mLikeBtn'", TextView.class);
    target.mImageHeadCover = Utils.findRequiredViewAsType(source, R.id.img_head_cover, "field 'mImageHeadCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectListRecyclerAdapter.TopicHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthorAvatar = null;
    target.mAuthorName = null;
    target.mLikeBtn = null;
    target.mImageHeadCover = null;

    // Runs after the own fields are cleared. A second call never reaches here, because the null
    // check above throws first.
    super.unbind();
  }
}
