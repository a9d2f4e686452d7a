/*
 * Connects a GoodSelectionHolder to the views inside one item view, and later releases them. The
 * constructor finds each required view by id and fills the holder's fields. It routes clicks on
 * iv_video to onClickVideo and on ll_bottom to onClickBottom, keeping both views so their
 * listeners can be removed. unbind clears the fields and listeners once; calling it again throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class GoodSelectionHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated call is detected.
     */
    private GoodSelectionHolder target;

    private View view2131363240;
    private View view2131363536;

    public GoodSelectionHolder_ViewBinding(final GoodSelectionHolder target, View source) {
        this.target = target;

        View view;
        // iv_video is both the videoIv field and a click target, so it is found once, then cast
        // and reused.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'videoIv' and method 'onClickVideo'");
        target.videoIv = Utils.castView(view, R.id.iv_video, "field 'videoIv'", ImageView.class);
        view2131363240 = view;
        // The debouncing listener filters rapid repeat taps, so a burst opens the video detail
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVideo();
            }
        });
        target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.playIv = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tagTv'", TextView.class);
        // ll_bottom is used only as a click target and is not stored in the holder.
        view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClickBottom'");
        view2131363536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBottom();
            }
        });
    }

    @Override
    public void unbind() {
        GoodSelectionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoIv = null;
        target.headIv = null;
        target.nameTv = null;
        target.playIv = null;
        target.titleTv = null;
        target.tagTv = null;

        // Removing the listeners stops the views from keeping the released holder reachable.
        view2131363240.setOnClickListener(null);
        view2131363240 = null;
        view2131363536.setOnClickListener(null);
        view2131363536 = null;
    }
}
