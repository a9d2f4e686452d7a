/*
 * Connects BillboardListFragment to its inflated views. The join background image, the rule image
 * and the recycler are assigned to the fragment's fields, and the two images plus the back button
 * send clicks to onViewClicked through debouncing listeners. unbind reverses this by nulling the
 * fragment's fields and detaching every listener, and it can run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class BillboardListFragment_ViewBinding implements Unbinder {
    private BillboardListFragment target;

    /**
     * References to the clicked views are kept so unbind can remove their listeners.
     */
    private View imgHotiJoinBgView;
    private View imgRuleView;
    private View backIvView;

    public BillboardListFragment_ViewBinding(final BillboardListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_haoti_join_bg, "field 'imgHotiJoinBg' and method 'onViewClicked'");
        target.imgHotiJoinBg = Utils.castView(view, R.id.iv_haoti_join_bg, "field 'imgHotiJoinBg'", ImageView.class);
        imgHotiJoinBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the fragment can switch on its id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.billboard_rule_iv, "field 'imgRule' and method 'onViewClicked'");
        target.imgRule = Utils.castView(view, R.id.billboard_rule_iv, "field 'imgRule'", ImageView.class);
        imgRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SuperRecyclerView.class);

        // The back button gets a listener but no field.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BillboardListFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHotiJoinBg = null;
        target.imgRule = null;
        target.list = null;


        imgHotiJoinBgView.setOnClickListener(null);
        imgHotiJoinBgView = null;
        imgRuleView.setOnClickListener(null);
        imgRuleView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;


    }
}
