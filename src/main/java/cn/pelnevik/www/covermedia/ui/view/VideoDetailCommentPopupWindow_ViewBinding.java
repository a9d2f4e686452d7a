/*
 * Binds a VideoDetailCommentPopupWindow to its inflated layout. Each required view is looked up by
 * id and cast into the fragment's fields. The input mask and the close button get debounced
 * listeners that call comment() and close(). Only those two views are kept here, so unbind() can
 * remove their listeners after nulling the fragment's seven view fields. A second unbind() throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class VideoDetailCommentPopupWindow_ViewBinding implements Unbinder {
  private VideoDetailCommentPopupWindow target;

  private View maskView;

  private View closeBtnView;

  public VideoDetailCommentPopupWindow_ViewBinding(VideoDetailCommentPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    // The fully qualified R is the same class as the imported one, so this resolves to the same id
    // either way.
    target.mInputET = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.content, "field 'mInputET'", SuperEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.video_detail_comment_list, "field 'rv'", SuperRecyclerView.class);
    // mask is declared as a plain View, so it takes findRequiredView's result without a cast.
    view = Utils.findRequiredView(source, R.id.edit_text_mask, "field 'mask' and method 'comment'");
    target.mask = view;
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.pop_window_container, "field 'root'", ViewGroup.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.normal_title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_detail_comment_close_btn, "field 'closeBtn' and method 'close'");
    target.closeBtn = Utils.castView(view, R.id.video_detail_comment_close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailCommentPopupWindow target = this.target;
    // Clearing target first marks the binding as released, which is why a repeat call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.mInputET = null;
    target.rv = null;
    target.mask = null;
    target.root = null;
    target.titleTv = null;
    target.closeBtn = null;

    // Listeners are removed because their lambdas call methods on the fragment.
    maskView.setOnClickListener(null);
    maskView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
