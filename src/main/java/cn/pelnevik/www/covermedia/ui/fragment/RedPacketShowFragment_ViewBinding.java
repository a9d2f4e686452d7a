/*
 * Butter Knife binding for `RedPacketShowFragment`. One view serves as both the image field and
 * the click target: it is looked up once and cast to `ImageView`. The same view is given a
 * debouncing listener that calls `onRedPacketClick`. `unbind` clears the field and the listener,
 * and throws `IllegalStateException` on a second call.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class RedPacketShowFragment_ViewBinding implements Unbinder {
    private RedPacketShowFragment target;

    private View showPacketView;

    public RedPacketShowFragment_ViewBinding(final RedPacketShowFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imageView_showPacket, "field 'mImageRedPacket' and method 'onRedPacketClick'");
        // `castView` checks that the view found is an `ImageView` before it is assigned to the
        // field.
        target.mImageRedPacket = Utils.castView(view, R.id.imageView_showPacket, "field 'mImageRedPacket'", ImageView.class);
        showPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRedPacketClick();
            }
        });
    }

    @Override
    public void unbind() {
        RedPacketShowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageRedPacket = null;

        // Detaches the click listener so a tap after unbinding no longer reaches the fragment.
        showPacketView.setOnClickListener(null);
        showPacketView = null;
    }
}
