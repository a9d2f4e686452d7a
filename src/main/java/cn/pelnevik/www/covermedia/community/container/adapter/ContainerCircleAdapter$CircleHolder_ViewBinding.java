/*
 * ButterKnife Unbinder for CircleHolder. The constructor looks up the required view with id
 * iv_head in the source view and casts it to ImageView, and unbind refuses to run when no target
 * is held.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerCircleAdapter$CircleHolder_ViewBinding implements Unbinder {
    private ContainerCircleAdapter$CircleHolder target;

    public ContainerCircleAdapter$CircleHolder_ViewBinding(final ContainerCircleAdapter$CircleHolder target, View source) {
        // findRequiredView throws IllegalStateException when the id is missing from the layout.
        ImageView headIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_head, "field 'headIv' and method 'onClickHead'"), R.id.iv_head, "field 'headIv'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        throw null;
    }
}
