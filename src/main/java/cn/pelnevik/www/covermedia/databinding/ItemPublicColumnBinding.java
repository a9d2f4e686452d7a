/*
 * Holds references to the five named children of a column row whose root is a RelativeLayout. Both
 * inflate methods pass the new root to bind, which resolves each id in declaration order. The
 * first null lookup stops the sequence and becomes a NullPointerException carrying that id's
 * resource name. A holder exists only when all five lookups succeeded, so its public fields are
 * never null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemPublicColumnBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the RelativeLayout type, so callers can use it without a cast.
     */
    private final RelativeLayout rootView;

    public final ImageView ivColumnImage;

    public final ImageView ivRedPoint;

    public final RelativeLayout rlLeftLayout;

    public final TextView tvColumnDesc;

    public final TextView tvColumnName;

    private ItemPublicColumnBinding(RelativeLayout rootView, ImageView ivColumnImage,
                                    ImageView ivRedPoint, RelativeLayout rlLeftLayout, TextView tvColumnDesc,
                                    TextView tvColumnName) {
        this.rootView = rootView;
        this.ivColumnImage = ivColumnImage;
        this.ivRedPoint = ivRedPoint;
        this.rlLeftLayout = rlLeftLayout;
        this.tvColumnDesc = tvColumnDesc;
        this.tvColumnName = tvColumnName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemPublicColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPublicColumnBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params from
        // parent without adding it; addView below attaches it only on request and throws if parent
        // is null.
        View root = inflater.inflate(R.layout.item_public_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPublicColumnBinding bind(View rootView) {
        int id;
        // Because id is reassigned before every search, the value left at a break is the missing
        // one: with iv_column_image and iv_red_point present but rl_left_layout absent, the
        // message names rl_left_layout.
        missingId: {
            id = R.id.iv_column_image;
            ImageView ivColumnImage = rootView.findViewById(id);
            if (ivColumnImage == null) {
                break missingId;
            }
            id = R.id.iv_red_point;
            ImageView ivRedPoint = rootView.findViewById(id);
            if (ivRedPoint == null) {
                break missingId;
            }
            id = R.id.rl_left_layout;
            RelativeLayout rlLeftLayout = rootView.findViewById(id);
            if (rlLeftLayout == null) {
                break missingId;
            }
            id = R.id.tv_column_desc;
            TextView tvColumnDesc = rootView.findViewById(id);
            if (tvColumnDesc == null) {
                break missingId;
            }
            id = R.id.tv_column_name;
            TextView tvColumnName = rootView.findViewById(id);
            if (tvColumnName == null) {
                break missingId;
            }
            return new ItemPublicColumnBinding((RelativeLayout) rootView, ivColumnImage, ivRedPoint,
                    rlLeftLayout, tvColumnDesc, tvColumnName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
