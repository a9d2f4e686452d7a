/*
 * Connects a NoImageTopScrollerHolder to its layout. The constructor finds the four required
 * views, stores them in the holder's fields, and gives the fixed and scroll rows click listeners
 * that forward to the holder's onClick. The two clickable views are also kept here so that unbind
 * can detach their listeners after nulling the holder fields. A second unbind throws, because
 * target is then null.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NoImageTopScrollerHolder_ViewBinding implements Unbinder {

    private NoImageTopScrollerHolder target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View fixedLayoutClickListener;
    private View scrollLayoutClickListener;

    public NoImageTopScrollerHolder_ViewBinding(NoImageTopScrollerHolder target,View source){
        this.target = target;

        // findRequiredView throws IllegalStateException, naming the field and the method, if the
        // id is missing. castView then checks that the view is a ViewGroup.
        View view = Utils.findRequiredView(source, R.id.ll_fixed_layout, "field 'fixedLayout' and method 'onClick'");
        target.fixedLayout = Utils.castView(view, R.id.ll_fixed_layout, "field 'fixedLayout'", ViewGroup.class);
        fixedLayoutClickListener = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another
        // one, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFixedContent = Utils.findRequiredViewAsType(source, R.id.tv_fixed_content, "field 'tvFixedContent'", TextView.class);

        View scrollLayoutView = Utils.findRequiredView(source, R.id.ll_scroll_layout, "field 'scrollLayout' and method 'onClick'");
        target.scrollLayout = Utils.castView(scrollLayoutView, R.id.ll_scroll_layout, "field 'scrollLayout'", ViewGroup.class);
        scrollLayoutClickListener = scrollLayoutView;
        scrollLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);

    }

    @Override
    public void unbind() {
        NoImageTopScrollerHolder temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so that a repeated unbind hits the check above.
        target = null;
        temp.fixedLayout = null;
        temp.tvFixedContent = null;
        temp.scrollLayout = null;
        temp.viewSwitcher = null;
        // Each anonymous listener captured the constructor's target parameter, so removing the
        // listeners is what drops their hold on the holder.
        fixedLayoutClickListener.setOnClickListener(null);
        fixedLayoutClickListener = null;
        scrollLayoutClickListener.setOnClickListener(null);
        scrollLayoutClickListener = null;
    }
}
