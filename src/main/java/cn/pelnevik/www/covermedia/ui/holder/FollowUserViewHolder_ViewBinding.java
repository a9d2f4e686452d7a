/*
 * Connects a FollowUserViewHolder to the views inside one item view, and later releases them. The
 * constructor looks up each required view by id, stores it in the holder's fields, and installs
 * click listeners on img_follow and item_bg that call onFollowClick and onUserItemClick. Both
 * clickable views are kept in fields so unbind can detach their listeners. unbind may run once; a
 * second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class FollowUserViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private FollowUserViewHolder target;

    private View view2131362918;
    private View view2131363012;

    public FollowUserViewHolder_ViewBinding(final FollowUserViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
        // quoted string names the field in that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imgLabel = Utils.findRequiredViewAsType(source, R.id.imgLabel, "field 'imgLabel'", ImageView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mTxtName'", TextView.class);
        target.mLoggerLabel = Utils.findRequiredViewAsType(source, R.id.txt_logger_label, "field 'mLoggerLabel'", TextView.class);
        target.mTxtFans = Utils.findRequiredViewAsType(source, R.id.txt_fans_count, "field 'mTxtFans'", TextView.class);
        // img_follow is both a field and a click target, so it is found once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onFollowClick'");
        target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
        view2131362918 = view;
        // DebouncingOnClickListener filters rapid repeat taps, so one burst of clicks sends one
        // follow or cancel request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowClick();
            }
        });
        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg,"field 'mLayoutBg'", FrameLayout.class);
        // item_bg is used only for its click listener and is not stored in the holder.
        view = Utils.findRequiredView(source, R.id.item_bg, "method 'onUserItemClick'");
        view2131363012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        FollowUserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.imgLabel = null;
        target.mTxtName = null;
        target.mLoggerLabel = null;
        target.mTxtFans = null;
        target.imgFollow = null;
        target.mLayoutBg = null;

        // Clearing the listeners stops the views from holding a reference back to the released
        // holder.
        view2131362918.setOnClickListener(null);
        view2131362918 = null;
        view2131363012.setOnClickListener(null);
        view2131363012 = null;
    }
}
