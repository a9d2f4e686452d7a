/*
 * Connects the fragment's publish image to its field and click handler, on top of the bindings
 * made by the parent class. Clicks go through a debouncing listener to onPublishClick. unbind
 * clears the field and the listener before the parent unbind runs. A second unbind throws.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment_ViewBinding;

import com.bingtuan.android.app.R;

public class VelsaTorChannelFragment_ViewBinding extends NewsListFragment_ViewBinding {
    private VelsaTorChannelFragment target;
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View publishView;

    public VelsaTorChannelFragment_ViewBinding(final VelsaTorChannelFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView makes the layout's publish image mandatory; the description string
        // names the field and method for its error message.
        view = Utils.findRequiredView(source, R.id.iv_cloud_help_publish, "field 'mPublishView' and method 'onPublishClick'");
        target.mPublishView = Utils.castView(view, R.id.iv_cloud_help_publish, "field 'mPublishView'", ImageView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPublishClick();
            }
        });
    }

    @Override
    public void unbind() {
        VelsaTorChannelFragment fragment = target;
        // A null target means unbind already ran, so calling it twice is rejected.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        fragment.mPublishView = null;

        publishView.setOnClickListener(null);
        publishView = null;

        super.unbind();
    }
}
