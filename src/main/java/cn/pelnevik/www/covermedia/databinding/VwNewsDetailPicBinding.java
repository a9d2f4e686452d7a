/*
 * Binds the picture-detail layout, a FrameLayout root with an XPhotoView and a loading ImageView,
 * into one object that holds typed references to both. inflate loads the layout and hands its root
 * to bind, which finds the two children in order and fails on the first one absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;

import com.bingtuan.android.app.R;

public final class VwNewsDetailPicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final XPhotoView image;

    @NonNull
    public final ImageView imgLoading;

    private VwNewsDetailPicBinding(@NonNull FrameLayout rootView, @NonNull XPhotoView image,
            @NonNull ImageView imgLoading) {
        this.rootView = rootView;
        this.image = image;
        this.imgLoading = imgLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwNewsDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwNewsDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false in the inflater call, and the parent only supplies layout
        // parameters. The addView below does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_news_detail_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwNewsDetailPicBinding bind(@NonNull View rootView) {
        int id;
        // id is reset before each lookup, so after a break it names the view not found. For
        // example, with image present but img_loading absent, the message names img_loading.
        missingId: {
            id = R.id.image;
            XPhotoView image = (XPhotoView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.img_loading;
            ImageView imgLoading = (ImageView) rootView.findViewById(id);
            if (imgLoading == null) {
                break missingId;
            }

            return new VwNewsDetailPicBinding((FrameLayout) rootView, image, imgLoading);
        }
        // getResourceName gives the package:type/entry form of the ID, so the exception text reads
        // as a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
