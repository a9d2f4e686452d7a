/*
 * Binds the billboard list screen: a ConstraintLayout with back and rule icons, a background
 * image, a SuperRecyclerView list and a spacer sized to the status bar. Inflation goes through
 * inflate, which hands the root to bind; bind can also be called on a tree inflated by other
 * means. Five lookups run in a fixed order, and the first failure surfaces as a
 * NullPointerException naming the resource. The root is cast to ConstraintLayout only when the
 * binding is constructed.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class BillboardListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView billboardRuleIv;

    @NonNull
    public final AppCompatImageView ivHaotiJoinBg;

    /**
     * Typed as SuperRecyclerView. The generic result of findViewById is cast on assignment, so a
     * view of another class under R.id.list throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final SuperRecyclerView list;

    @NonNull
    public final StatusBarHeightView statusBarHeightView;

    private BillboardListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
        @NonNull ImageView billboardRuleIv, @NonNull AppCompatImageView ivHaotiJoinBg,
        @NonNull SuperRecyclerView list, @NonNull StatusBarHeightView statusBarHeightView) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.billboardRuleIv = billboardRuleIv;
        this.ivHaotiJoinBg = ivHaotiJoinBg;
        this.list = list;
        this.statusBarHeightView = statusBarHeightView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillboardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with false so the inflated root comes back, then adds it to parent only when asked;
     * parent must be non-null in that case.
     */
    @NonNull
    public static BillboardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.billboard_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root's type is not checked until construction, after the five id lookups. A missing id
     * is therefore reported before a wrong root type.
     */
    @NonNull
    public static BillboardListLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(R.id.back_iv);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.billboard_rule_iv;
            ImageView billboardRuleIv = rootView.findViewById(R.id.billboard_rule_iv);
            if (billboardRuleIv == null) {
                break missingId;
            }

            id = R.id.iv_haoti_join_bg;
            AppCompatImageView ivHaotiJoinBg = rootView.findViewById(R.id.iv_haoti_join_bg);
            if (ivHaotiJoinBg == null) {
                break missingId;
            }

            id = R.id.list;
            SuperRecyclerView list = rootView.findViewById(R.id.list);
            if (list == null) {
                break missingId;
            }

            id = R.id.status_bar_height_view;
            StatusBarHeightView statusBarHeightView = rootView.findViewById(R.id.status_bar_height_view);
            if (statusBarHeightView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root cast to ConstraintLayout
            // can still throw here.
            return new BillboardListLayoutBinding((ConstraintLayout) rootView, backIv, billboardRuleIv,
                ivHaotiJoinBg, list, statusBarHeightView);
        }
        // For example, a tree lacking only iv_haoti_join_bg leaves id at R.id.iv_haoti_join_bg,
        // and that entry name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
