/*
 * Wires a CommentHolder to its layout for Butter Knife. Each bound field is looked up in the
 * source view, and the avatar, nickname and time views get debounced click listeners that call
 * goUserCenter. The three clickable views are kept in fields so unbind can detach their listeners.
 * unbind also nulls every bound field, so the holder no longer references its views.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DynamicDetailAdapter$CommentHolder_ViewBinding implements Unbinder {
  private DynamicDetailAdapter.CommentHolder target;

  private View avatarView;

  private View nicknameView;

  private View timeView;

  public DynamicDetailAdapter$CommentHolder_ViewBinding(
      final DynamicDetailAdapter.CommentHolder target, View source) {
    this.target = target;

    View view;
    // ll_root and label_iv are optional: if the layout lacks them the fields stay null, which is
    // why CommentHolder.bind checks mRootLL and lableIv before using them.
    target.mRootLL = Utils.findOptionalViewAsType(source, R.id.ll_root, "field 'mRootLL'", LinearLayout.class);
    // A required lookup throws IllegalStateException with the quoted description when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'goUserCenter'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    avatarView = view;
    // CommentHolder.bind later sets its own listener on mAvatar for first-level comments,
    // replacing this one; nickname and time keep the goUserCenter handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname, "field 'mNickname' and method 'goUserCenter'");
    target.mNickname = Utils.castView(view, R.id.nickname, "field 'mNickname'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'goUserCenter'");
    target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mLayout = Utils.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.thumbComent = Utils.findRequiredViewAsType(source, R.id.thumb_comment, "field 'thumbComent'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.lableIv = Utils.findOptionalViewAsType(source, R.id.label_iv, "field 'lableIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailAdapter.CommentHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLL = null;
    target.mAvatar = null;
    target.mNickname = null;
    target.mTime = null;
    target.mContent = null;
    target.mLayout = null;
    target.delete = null;
    target.thumbComent = null;
    target.mDivider = null;
    target.lableIv = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
