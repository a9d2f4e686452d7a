/*
 * Wires the row views of the subscription adapter's ViewHolder to its fields by looking each one
 * up by id in the inflated item view, and later clears them again. The constructor fills all
 * eleven fields at once. unbind() is meant to be called once, when the holder's views are
 * released.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class MySubscriptionHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; set to null by unbind(), and a null value here is how a
     * second unbind() call is detected.
     */
    private MySubscriptionHorizontalAdapter.ViewHolder target;

    public MySubscriptionHorizontalAdapter$ViewHolder_ViewBinding(MySubscriptionHorizontalAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from the layout or the view has a different class, so a layout change surfaces
        // as soon as the holder is built.
        target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.sub_imageView, "field 'imageView'", BigSingleImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.sub_textView_title, "field 'textViewTitle'", TextView.class);
        target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.sub_textView_brief, "field 'textViewBrief'", TextView.class);
        target.boxInfo = Utils.findRequiredViewAsType(source, R.id.sub_rl, "field 'boxInfo'", NewsInfoAtBottom.class);
        // Plain View fields use findRequiredView, which needs no class check.
        target.viewEffect = Utils.findRequiredView(source, R.id.sub_view_effect, "field 'viewEffect'");
        target.boxName = Utils.findRequiredViewAsType(source, R.id.box_subjectName, "field 'boxName'", RelativeLayout.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_subjectName, "field 'textViewName'", TextView.class);
        target.imageViewVideoIcon = Utils.findRequiredViewAsType(source, R.id.imageView_video_icon, "field 'imageViewVideoIcon'", ImageView.class);
        target.viewH = Utils.findRequiredView(source, R.id.line_h, "field 'viewH'");
        target.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
    }

    @Override
    public void unbind() {
        MySubscriptionHorizontalAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so any later unbind() call hits the
        // exception above.
        this.target = null;

        target.itemBg = null;
        target.imageView = null;
        target.textViewTitle = null;
        target.textViewBrief = null;
        target.boxInfo = null;
        target.viewEffect = null;
        target.boxName = null;
        target.textViewName = null;
        target.imageViewVideoIcon = null;
        target.viewH = null;
        target.tagIv = null;
    }
}
