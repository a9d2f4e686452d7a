/*
 * Binds a layout whose root is itself a SuperRecyclerView that contains an ImageView with ID
 * iv_dynamic_list_publish. bind checks for that single child and throws a NullPointerException
 * with its resource name if it is absent. Otherwise it wraps the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.fragment_base_dynamic_list}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragmentBaseDynamicListBinding implements ViewBinding {

    @NonNull
    private final SuperRecyclerView rootView;

    @NonNull
    public final ImageView ivDynamicListPublish;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final SuperRecyclerView srvDynamicListSrv;

    private FragmentBaseDynamicListBinding(@NonNull SuperRecyclerView view,
            @NonNull ImageView ivDynamicListPublish,
            @NonNull SuperRecyclerView srvDynamicListSrv) {
        this.rootView = view;
        this.ivDynamicListPublish = ivDynamicListPublish;
        this.srvDynamicListSrv = srvDynamicListSrv;
    }

    @Override
    @NonNull
    public SuperRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseDynamicListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the layout root rather than parent because attaching is done manually afterward.
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentBaseDynamicListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_dynamic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseDynamicListBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants, so the image must sit somewhere
        // inside the SuperRecyclerView's hierarchy.
        ImageView ivDynamicListPublish = (ImageView) rootView.findViewById(R.id.iv_dynamic_list_publish);
        if (ivDynamicListPublish == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_dynamic_list_publish);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the child check, so a root of another type fails here with
        // ClassCastException.
        SuperRecyclerView srvDynamicListSrv = (SuperRecyclerView) rootView;

        // The root appears twice, once as the value getRoot returns and once as the public
        // srvDynamicListSrv field.
        return new FragmentBaseDynamicListBinding(srvDynamicListSrv,
                ivDynamicListPublish, srvDynamicListSrv);
    }
}
