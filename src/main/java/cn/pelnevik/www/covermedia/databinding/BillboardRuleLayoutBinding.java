/*
 * Binds the billboard rule screen: a LinearLayout root with a back icon and a CoverWebView. bind
 * looks up back_iv, then rule_wv, and throws a NullPointerException naming whichever is missing
 * first. The inflate overloads feed their newly inflated root into bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public final class BillboardRuleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    /**
     * Custom web view found by rule_wv; it is reported as missing only if back_iv was found first.
     */
    @NonNull
    public final CoverWebView ruleWv;

    private BillboardRuleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
        @NonNull CoverWebView ruleWv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.ruleWv = ruleWv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillboardRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it after
     * inflating with false.
     */
    @NonNull
    public static BillboardRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.billboard_rule_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillboardRuleLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(R.id.back_iv);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.rule_wv;
            CoverWebView ruleWv = rootView.findViewById(R.id.rule_wv);
            if (ruleWv == null) {
                break missingId;
            }

            // Both lookups succeeded; the root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new BillboardRuleLayoutBinding((LinearLayout) rootView, backIv, ruleWv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
