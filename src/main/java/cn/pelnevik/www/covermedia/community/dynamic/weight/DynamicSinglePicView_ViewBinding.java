/*
 * Assigns DynamicSinglePicView's three bound fields from the inflated hierarchy, and unbind clears
 * them again. The constructor fills the fields; unbind may run only once afterwards.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.GifImageView;
import cn.pelnevik.www.covermedia.ui.view.LongImageView;

import com.bingtuan.android.app.R;

public class DynamicSinglePicView_ViewBinding implements Unbinder {
     private DynamicSinglePicView target;

     @UiThread
     public DynamicSinglePicView_ViewBinding(DynamicSinglePicView target, View source) {
            this.target = target;

            // Finds each view by id and casts it to the field's type. The field name string is
            // used in the error raised when a required view is missing.
            target.image = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_single_pic, "field 'image'", LongImageView.class);
            target.gifImage = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_single_gif_pic, "field 'gifImage'", GifImageView.class);
            target.tag = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_single_tag, "field 'tag'", ImageView.class);
     }

     @Override
     @CallSuper
     public void unbind() {
            DynamicSinglePicView target = this.target;
            // A second unbind throws, because target is set to null on the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.image = null;
            target.gifImage = null;
            target.tag = null;
     }
}
