/*
 * Binds MediaGalleryActivity's pager and page-number views by id and routes back-image clicks to
 * onBackClick through a debouncing listener that drops rapid repeat clicks. unbind reverses this:
 * it nulls the fields and detaches the listener. Because target is cleared on the first call, a
 * second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MediaGalleryActivity_ViewBinding implements Unbinder {
    private MediaGalleryActivity target;

    private View backView;

    public MediaGalleryActivity_ViewBinding(final MediaGalleryActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pageNumberView = Utils.findRequiredViewAsType(source, R.id.pageNumber, "field 'pageNumberView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_title_back, "method 'onBackClick'");
        // Kept so unbind can remove the click listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MediaGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.pageNumberView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
