/*
 * Binds a detail banner whose LinearLayout root holds one required BigSingleImageView with ID
 * image. Inflate builds R.layout.vw_detail_banner and hands it to bind. Bind throws
 * NullPointerException naming image if that view is absent, so the image field of a returned
 * binding is never null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class VwDetailBannerBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The declared type is checked when bind assigns it, so a view of another class under image
     * throws ClassCastException.
     */
    public final BigSingleImageView image;

    private VwDetailBannerBinding(LinearLayout rootView,
            BigSingleImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VwDetailBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwDetailBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With parent null and attachToParent false, the view is returned detached and the caller
        // must add getRoot() itself.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_detail_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VwDetailBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            BigSingleImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast.
            return new VwDetailBannerBinding((LinearLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
