/*
 * Connects an AdviseItemView's public view fields to views found under a source view, and clears
 * them again. ButterKnife.bind constructs it with the item view and its inflated child. Each
 * lookup uses a required-view call, which fails when the id is missing or the view has another
 * type. unbind nulls every field and the target reference, so a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.lib.views.view.ImageGridView;

public class AdviseItemView_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it.
   */
  private AdviseItemView target;

  public AdviseItemView_ViewBinding(AdviseItemView target, View source) {
    this.target = target;

    target.clueItemLayout = Utils.findRequiredViewAsType(source, ViewIds.clueItemLayout, "field 'clueItemLayout'", LinearLayout.class);
    target.clueTopLayout = Utils.findRequiredViewAsType(source, ViewIds.clueTopLayout, "field 'clueTopLayout'", RelativeLayout.class);
    target.ivHeadView = Utils.findRequiredViewAsType(source, ViewIds.ivHeadView, "field 'ivHeadView'", ImageView.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, ViewIds.tvNameView, "field 'tvNameView'", TextView.class);
    target.tvLocationVisibleView = Utils.findRequiredViewAsType(source, ViewIds.tvLocationVisibleView, "field 'tvLocationVisibleView'", TextView.class);
    target.tvNameVisibleView = Utils.findRequiredViewAsType(source, ViewIds.tvNameVisibleView, "field 'tvNameVisibleView'", TextView.class);
    target.clueDateView = Utils.findRequiredViewAsType(source, ViewIds.clueDateView, "field 'clueDateView'", TextView.class);
    target.clueActionView = Utils.findRequiredViewAsType(source, ViewIds.clueActionView, "field 'clueActionView'", ImageView.class);
    target.clueContentView = Utils.findRequiredViewAsType(source, ViewIds.clueContentView, "field 'clueContentView'", TextView.class);
    target.clueMediaGridView = Utils.findRequiredViewAsType(source, ViewIds.clueMediaGridView, "field 'clueMediaGridView'", ImageGridView.class);
    target.ivLocationIconView = Utils.findRequiredViewAsType(source, ViewIds.ivLocationIconView, "field 'ivLocationIconView'", ImageView.class);
    target.tvClueLocationView = Utils.findRequiredViewAsType(source, ViewIds.tvClueLocationView, "field 'tvClueLocationView'", TextView.class);
    target.tvProcessingView = Utils.findRequiredViewAsType(source, ViewIds.tvProcessingView, "field 'tvProcessingView'", TextView.class);
    // The only untyped lookup, because clueDividerView is declared as a plain View.
    target.clueDividerView = Utils.findRequiredView(source, ViewIds.clueDividerView, "field 'clueDividerView'");
    target.clueArticleView = Utils.findRequiredViewAsType(source, ViewIds.clueArticleView, "field 'clueArticleView'", TextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, ViewIds.replyLayout, "field 'replyLayout'", LinearLayout.class);
    target.replyDateView = Utils.findRequiredViewAsType(source, ViewIds.replyDateView, "field 'replyDateView'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, ViewIds.replyContent, "field 'replyContent'", TextView.class);
    target.replyNameView = Utils.findRequiredViewAsType(source, ViewIds.replyNameView, "field 'replyNameView'", TextView.class);
    target.replyTitleView = Utils.findRequiredViewAsType(source, ViewIds.replyTitleView, "field 'replyTitleView'", TextView.class);
    target.replyRedPoint = Utils.findRequiredViewAsType(source, ViewIds.replyRedPoint, "field 'replyRedPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdviseItemView target = this.target;
    // Target is cleared right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the item view holds no view references, and any bind method called
    // on it would throw NullPointerException.
    target.clueItemLayout = null;
    target.clueTopLayout = null;
    target.ivHeadView = null;
    target.tvNameView = null;
    target.tvLocationVisibleView = null;
    target.tvNameVisibleView = null;
    target.clueDateView = null;
    target.clueActionView = null;
    target.clueContentView = null;
    target.clueMediaGridView = null;
    target.ivLocationIconView = null;
    target.tvClueLocationView = null;
    target.tvProcessingView = null;
    target.clueDividerView = null;
    target.clueArticleView = null;
    target.replyLayout = null;
    target.replyDateView = null;
    target.replyContent = null;
    target.replyNameView = null;
    target.replyTitleView = null;
    target.replyRedPoint = null;
  }
}
