/*
 * Butter Knife binding for NewsDetailPicFragment. The constructor fills the fragment's photo view
 * and loading image fields from the given view, and fails if either id is missing or has the wrong
 * type. unbind clears both fields.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;

import com.bingtuan.android.app.R;

public class NewsDetailPicFragment_ViewBinding implements Unbinder {
    private NewsDetailPicFragment target;

    public NewsDetailPicFragment_ViewBinding(NewsDetailPicFragment newsDetailPicFragment, View view) {
        super();
        this.target = newsDetailPicFragment;
        newsDetailPicFragment.mImageView = Utils.findRequiredViewAsType(view, R.id.image, "field \'mImageView\'", XPhotoView.class);
        newsDetailPicFragment.mImageLoading = Utils.findRequiredViewAsType(view, com.bingtuan.android.app.R.id.img_loading, "field \'mImageLoading\'", ImageView.class);
    }

    @Override
    public void unbind(){
        NewsDetailPicFragment target = this.target;
        if(target == null) {
            // A second unbind throws, because the first one already cleared the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mImageView = null;
        target.mImageLoading = null;
    }
}
