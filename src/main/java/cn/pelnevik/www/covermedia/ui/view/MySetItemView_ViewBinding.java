/*
 * Assigns a row view's fields to the child views found under a source view, and clears them again
 * on unbind. Every lookup is required, so the constructor must run after the row layout is
 * inflated. unbind may be called only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MySetItemView_ViewBinding implements Unbinder {
    private MySetItemView target;

    public MySetItemView_ViewBinding(MySetItemView target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has a different
        // type, so the row layout must contain all nine ids.
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", RelativeLayout.class);
        target.drawableLeft = Utils.findRequiredViewAsType(source, R.id.img_left_icon, "field 'drawableLeft'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'itemTitle'", TextView.class);
        target.itemLastMessage = Utils.findRequiredViewAsType(source, R.id.text_last_message, "field 'itemLastMessage'", TextView.class);
        target.redPoint = Utils.findRequiredViewAsType(source, R.id.img_red_point, "field 'redPoint'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.mLayoutSubItem = Utils.findRequiredViewAsType(source, R.id.layout_sub_item, "field 'mLayoutSubItem'", LinearLayout.class);
        // divider is a plain View field, so it is looked up without a type check.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        MySetItemView target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLayout = null;
        target.itemContent = null;
        target.drawableLeft = null;
        target.itemTitle = null;
        target.itemLastMessage = null;
        target.redPoint = null;
        target.imgMore = null;
        target.mLayoutSubItem = null;
        target.divider = null;
    }
}
