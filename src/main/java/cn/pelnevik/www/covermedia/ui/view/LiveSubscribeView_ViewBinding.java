/*
 * Wires LiveSubscribeView's three view fields and two click handlers. share and subscribe are
 * looked up as required views, cast to ImageView, and given debouncing click listeners that call
 * the target's share() and subscribe(). content is bound as a TextView. unbind reverses this by
 * clearing the fields and listeners, and throws if called twice.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public final class LiveSubscribeView_ViewBinding implements Unbinder {
    private LiveSubscribeView target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View shareView;
    private View subscribeView;

    public LiveSubscribeView_ViewBinding(LiveSubscribeView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'share'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        shareView = view;
        // A debouncing listener, so a quick repeat click does not call share() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        target.content = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subscribe, "field 'subscribe' and method 'subscribe'");
        target.subscribe = Utils.castView(view, R.id.subscribe, "field 'subscribe'", ImageView.class);
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subscribe();
            }
        });
    }

    @Override
    public void unbind() {
        LiveSubscribeView target = this.target;
        // Target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.share = null;
        target.content = null;
        target.subscribe = null;

        // Removing the listeners stops the views from keeping the target reachable through the
        // click callbacks.
        shareView.setOnClickListener(null);
        shareView = null;
        subscribeView.setOnClickListener(null);
        subscribeView = null;
    }
}
