/*
 * Wires PosterShareDialog's views for ButterKnife. The constructor finds each required view in
 * source and stores it in the dialog's field. For the nine clickable views it also installs a
 * DebouncingOnClickListener that forwards to the dialog's onClick. The view fields keep those
 * clickable views so unbind can remove their listeners. unbind also nulls every bound field and
 * the target, and a second unbind throws IllegalStateException.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cover.app.third.res.IdResources;

public class PosterShareDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private PosterShareDialog target;

    /**
     * Holds lyt_weibo, which is bound last. view2 to view9 hold, in order, iv_poster, rl_outside,
     * tv_cancel, lyt_circle, lyt_wechat, lyt_qq, lyt_qzone and lyt_dingding.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;

    public PosterShareDialog_ViewBinding(PosterShareDialog target, View source) {
        this.target = target;

        // This local shadows the field of the same name, so the last clickable view has to be
        // stored through this.view further down.
        View view;
        // findRequiredView throws when the id is missing, so a layout lacking any of these ids
        // fails to bind; castView then checks the view's type.
        view = Utils.findRequiredView(source, IdResources.iv_poster, "field 'mPosterImageIv' and method 'onClick'");
        target.mPosterImageIv = Utils.castView(view, IdResources.iv_poster, "field 'mPosterImageIv'", ImageView.class);
        view2 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after an
        // earlier one on any such listener, and otherwise calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdResources.rl_outside, "field 'mRootRL' and method 'onClick'");
        target.mRootRL = Utils.castView(view, IdResources.rl_outside, "field 'mRootRL'", RelativeLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in a single call.
        target.mScrollView = Utils.findRequiredViewAsType(source, IdResources.sv_scroll, "field 'mScrollView'", ScrollView.class);
        target.wechatIv = Utils.findRequiredViewAsType(source, IdResources.img_wechat, "field 'wechatIv'", ImageView.class);
        target.wechatTv = Utils.findRequiredViewAsType(source, IdResources.tv_wechat, "field 'wechatTv'", TextView.class);
        target.circleIv = Utils.findRequiredViewAsType(source, IdResources.img_circle, "field 'circleIv'", ImageView.class);
        target.circleTv = Utils.findRequiredViewAsType(source, IdResources.tv_circle, "field 'circleTv'", TextView.class);
        target.qqIv = Utils.findRequiredViewAsType(source, IdResources.img_qq, "field 'qqIv'", ImageView.class);
        target.qqTv = Utils.findRequiredViewAsType(source, IdResources.tv_qq, "field 'qqTv'", TextView.class);
        target.qzoneIv = Utils.findRequiredViewAsType(source, IdResources.img_qzone, "field 'qzoneIv'", ImageView.class);
        target.qzoneTv = Utils.findRequiredViewAsType(source, IdResources.tv_qzone, "field 'qzoneTv'", TextView.class);
        target.weiboIv = Utils.findRequiredViewAsType(source, IdResources.img_weibo, "field 'weiboIv'", ImageView.class);
        target.weiboTv = Utils.findRequiredViewAsType(source, IdResources.tv_weibo, "field 'weiboTv'", TextView.class);
        target.dingdingIv = Utils.findRequiredViewAsType(source, IdResources.img_dingding, "field 'dingdingIv'", ImageView.class);
        target.dingdingTv = Utils.findRequiredViewAsType(source, IdResources.tv_dingding, "field 'dingdingTv'", TextView.class);
        target.blurIv = Utils.findRequiredViewAsType(source, IdResources.img_blur, "field 'blurIv'", ImageView.class);
        view = Utils.findRequiredView(source, IdResources.tv_cancel, "field 'cancelTv' and method 'onClick'");
        target.cancelTv = Utils.castView(view, IdResources.tv_cancel, "field 'cancelTv'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentRL = Utils.findRequiredViewAsType(source, IdResources.rl_content, "field 'contentRL'", RelativeLayout.class);
        // The share rows are bound only for clicks and have no field on the dialog; onClick
        // compares against these same ids.
        view = Utils.findRequiredView(source, IdResources.lyt_circle, "method 'onClick'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdResources.lyt_wechat, "method 'onClick'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdResources.lyt_qq, "method 'onClick'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdResources.lyt_qzone, "method 'onClick'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdResources.lyt_dingding, "method 'onClick'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdResources.lyt_weibo, "method 'onClick'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PosterShareDialog target = this.target;
        // A repeated unbind fails here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a later unbind fails even if a step below throws.
        this.target = null;

        target.mPosterImageIv = null;
        target.mRootRL = null;
        target.mScrollView = null;
        target.wechatIv = null;
        target.wechatTv = null;
        target.circleIv = null;
        target.circleTv = null;
        target.qqIv = null;
        target.qqTv = null;
        target.qzoneIv = null;
        target.qzoneTv = null;
        target.weiboIv = null;
        target.weiboTv = null;
        target.dingdingIv = null;
        target.dingdingTv = null;
        target.blurIv = null;
        target.cancelTv = null;
        target.contentRL = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the dialog.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        // With no local of that name in unbind, view here is the field holding lyt_weibo.
        view.setOnClickListener(null);
        view = null;
    }
}
