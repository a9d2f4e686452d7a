/*
 * Binds one billboard list row: a LinearLayout holding rank and title text, a hot-value text, an
 * assistance icon, and a head frame with inner and outer images. The inflate overloads produce the
 * tree and pass its root to bind. bind resolves seven views by id in order and fails with a
 * NullPointerException naming the first absent id. Every field comes from a lookup, and the root
 * is cast to LinearLayout only when the object is built.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class BillboardListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView assistanceIv;

    @NonNull
    public final ImageView headInsideIv;

    @NonNull
    public final ImageView headOutsideIv;

    /**
     * Frame found by head_rl. The two head images are separate lookups from the root, so the
     * binding does not check that they sit inside this frame.
     */
    @NonNull
    public final FrameLayout headRl;

    @NonNull
    public final TextView hotValueTv;

    @NonNull
    public final CustomBoldTextView rankTv;

    @NonNull
    public final CustomBoldTextView titleTv;

    private BillboardListItemLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView assistanceIv, @NonNull ImageView headInsideIv, @NonNull ImageView headOutsideIv,
        @NonNull FrameLayout headRl, @NonNull TextView hotValueTv, @NonNull CustomBoldTextView rankTv,
        @NonNull CustomBoldTextView titleTv) {
        this.rootView = rootView;
        this.assistanceIv = assistanceIv;
        this.headInsideIv = headInsideIv;
        this.headOutsideIv = headOutsideIv;
        this.headRl = headRl;
        this.hotValueTv = hotValueTv;
        this.rankTv = rankTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached row with no parent layout params.
     */
    @NonNull
    public static BillboardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches in a separate step after inflating with false; a true attachToParent needs a
     * non-null parent.
     */
    @NonNull
    public static BillboardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.billboard_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast happens in the constructor call, so a root that is not a LinearLayout throws
     * ClassCastException only after all seven lookups succeed.
     */
    @NonNull
    public static BillboardListItemLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.assistance_iv;
            ImageView assistanceIv = rootView.findViewById(R.id.assistance_iv);
            if (assistanceIv == null) {
                break missingId;
            }

            id = R.id.head_inside_iv;
            ImageView headInsideIv = rootView.findViewById(R.id.head_inside_iv);
            if (headInsideIv == null) {
                break missingId;
            }

            id = R.id.head_outside_iv;
            ImageView headOutsideIv = rootView.findViewById(R.id.head_outside_iv);
            if (headOutsideIv == null) {
                break missingId;
            }

            id = R.id.head_rl;
            FrameLayout headRl = rootView.findViewById(R.id.head_rl);
            if (headRl == null) {
                break missingId;
            }

            id = R.id.hot_value_tv;
            TextView hotValueTv = rootView.findViewById(R.id.hot_value_tv);
            if (hotValueTv == null) {
                break missingId;
            }

            id = R.id.rank_tv;
            CustomBoldTextView rankTv = rootView.findViewById(R.id.rank_tv);
            if (rankTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            CustomBoldTextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // All seven views were found, so the root cast here is the last point that can fail.
            return new BillboardListItemLayoutBinding((LinearLayout) rootView, assistanceIv, headInsideIv,
                headOutsideIv, headRl, hotValueTv, rankTv, titleTv);
        }
        // Lookups stop at the first miss, so if hot_value_tv and rank_tv are both absent, only
        // hot_value_tv is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
