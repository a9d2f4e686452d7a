/*
 * Connects a VelsaTorView to its layout: the constructor finds each child view of source by
 * resource id and stores it in the matching target field, and unbind later clears every one of
 * those fields. The two methods must list the same fields, so adding a view means adding both a
 * lookup and a null assignment. unbind can run only once per binding.
 */
package cn.pelnevik.module.cloudhelp.sdk.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.cloudhelp.res.CloudhelpIdRes;

import cn.pelnevik.lib.views.view.ImageGridView;

/**
 * Binds the VelsaTorView fields to child views of source by id.
 */
public class VelsaTorView_ViewBinding implements Unbinder {
  /**
   * Bound view holder; it stays non-null from construction until unbind, and null afterwards marks
   * the binding as cleared.
   */
  private VelsaTorView target;

  /**
   * Each lookup fails with an exception whose message includes the quoted field description when
   * the id is missing from source. The typed lookups also fail when the view found is not of the
   * given class, so a layout mismatch surfaces here at bind time rather than later.
   */
  public VelsaTorView_ViewBinding(VelsaTorView target, View source) {
    this.target = target;

    target.clueItemLayout = Utils.findRequiredViewAsType(source, CloudhelpIdRes.clueItemLayout, "field 'clueItemLayout'", ConstraintLayout.class);
    // Bound through the untyped lookup, so no cast is made and any view with this id is accepted.
    target.topDivider = Utils.findRequiredView(source, CloudhelpIdRes.topDivider, "field 'topDivider'");
    target.tvTitle = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivHeadView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.ivHeadView, "field 'ivHeadView'", ImageView.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvNameView, "field 'tvNameView'", TextView.class);
    // This field and tvAnonymousView are both cast to ImageView, so their layout elements must be
    // ImageView or a subclass.
    target.tvOpenView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvOpenView, "field 'tvOpenView'", ImageView.class);
    target.tvAnonymousView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvAnonymousView, "field 'tvAnonymousView'", ImageView.class);
    target.clueDateView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.clueDateView, "field 'clueDateView'", TextView.class);
    target.tvHelpWithdraw = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvHelpWithdraw, "field 'tvHelpWithdraw'", TextView.class);
    target.tvHelpReedit = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvHelpReedit, "field 'tvHelpReedit'", TextView.class);
    target.clueActionView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.clueActionView, "field 'clueActionView'", ImageView.class);
    target.clueContentView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.clueContentView, "field 'clueContentView'", TextView.class);
    // Cast to the library's ImageGridView class, so the layout must use that view or a subclass of
    // it.
    target.clueMediaGridView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.clueMediaGridView, "field 'clueMediaGridView'", ImageGridView.class);
    target.llClueLocationLayout = Utils.findRequiredViewAsType(source, CloudhelpIdRes.llClueLocationLayout, "field 'llClueLocationLayout'", LinearLayout.class);
    target.ivLocationIconView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.ivLocationIconView, "field 'ivLocationIconView'", ImageView.class);
    target.tvClueLocationView = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvClueLocationView, "field 'tvClueLocationView'", TextView.class);
    target.llRelateNewsLayout = Utils.findRequiredViewAsType(source, CloudhelpIdRes.llRelateNewsLayout, "field 'llRelateNewsLayout'", LinearLayout.class);
    target.llReplyLayout = Utils.findRequiredViewAsType(source, CloudhelpIdRes.llReplyLayout, "field 'llReplyLayout'", LinearLayout.class);
    target.event_details = Utils.findRequiredViewAsType(source, CloudhelpIdRes.event_details, "field 'event_details'", TextView.class);
    target.imgClueProcessing = Utils.findRequiredViewAsType(source, CloudhelpIdRes.imgClueProcessing, "field 'imgClueProcessing'", ImageView.class);
    target.displayLayout = Utils.findRequiredViewAsType(source, CloudhelpIdRes.displayLayout, "field 'displayLayout'", LinearLayout.class);
    // The switch is cast to the androidx SwitchCompat, not to the platform Switch.
    target.displaySwitch = Utils.findRequiredViewAsType(source, CloudhelpIdRes.displaySwitch, "field 'displaySwitch'", SwitchCompat.class);
    target.haotiActionLayout = Utils.findRequiredViewAsType(source, CloudhelpIdRes.haotiActionLayout, "field 'haotiActionLayout'", LinearLayout.class);
    target.haotiActionReply = Utils.findRequiredViewAsType(source, CloudhelpIdRes.haotiActionReply, "field 'haotiActionReply'", TextView.class);
    target.haotiActionTop = Utils.findRequiredViewAsType(source, CloudhelpIdRes.haotiActionTop, "field 'haotiActionTop'", TextView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, CloudhelpIdRes.praiseLayout, "field 'praiseLayout'", LinearLayout.class);
    target.ivPraiseImg = Utils.findRequiredViewAsType(source, CloudhelpIdRes.ivPraiseImg, "field 'ivPraiseImg'", ImageView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, CloudhelpIdRes.tvPraiseCount, "field 'tvPraiseCount'", TextView.class);
  }

  /**
   * The target is copied to a local and the field is nulled before clearing, so a second call
   * finds null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    VelsaTorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the target no longer references any of the bound views.
    target.clueItemLayout = null;
    target.topDivider = null;
    target.tvTitle = null;
    target.ivHeadView = null;
    target.tvNameView = null;
    target.tvOpenView = null;
    target.tvAnonymousView = null;
    target.clueDateView = null;
    target.tvHelpWithdraw = null;
    target.tvHelpReedit = null;
    target.clueActionView = null;
    target.clueContentView = null;
    target.clueMediaGridView = null;
    target.llClueLocationLayout = null;
    target.ivLocationIconView = null;
    target.tvClueLocationView = null;
    target.llRelateNewsLayout = null;
    target.llReplyLayout = null;
    target.event_details = null;
    target.imgClueProcessing = null;
    target.displayLayout = null;
    target.displaySwitch = null;
    target.haotiActionLayout = null;
    target.haotiActionReply = null;
    target.haotiActionTop = null;
    target.praiseLayout = null;
    target.ivPraiseImg = null;
    target.tvPraiseCount = null;
  }
}
