/*
 * Binds home_bottom_tab_item, a RelativeLayout root that also serves as the item background. It
 * holds a name/icon group, an animated Lottie icon, a name label and a number label. inflate feeds
 * the inflated root to bind. bind resolves the four child ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bingtuan.android.app.R;

public final class HomeBottomTabItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, since bind passes the root view for both.
     */
    @NonNull
    public final RelativeLayout itemBg;

    @NonNull
    public final RelativeLayout layoutNameIcon;

    /**
     * A LottieAnimationView from the Lottie library, so the icon plays an animation instead of
     * showing a static drawable.
     */
    @NonNull
    public final LottieAnimationView tabIcon;

    @NonNull
    public final TextView tabName;

    @NonNull
    public final TextView tabNum;

    private HomeBottomTabItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemBg, @NonNull RelativeLayout layoutNameIcon, @NonNull LottieAnimationView tabIcon, @NonNull TextView tabName, @NonNull TextView tabNum) {
        this.rootView = rootView;
        this.itemBg = itemBg;
        this.layoutNameIcon = layoutNameIcon;
        this.tabIcon = tabIcon;
        this.tabName = tabName;
        this.tabNum = tabNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeBottomTabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomeBottomTabItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, is used only for LayoutParams here; addView below attaches it when
        // asked.
        View root = layoutInflater.inflate(R.layout.home_bottom_tab_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBottomTabItemBinding bind(@NonNull View view) {
        // The root layout doubles as the item background
        RelativeLayout itemBg = (RelativeLayout) view;
        // i covers only the four child ids. The background needs no lookup, so it can never be the
        // reported missing view.
        int i = R.id.layout_name_icon;
        RelativeLayout layoutNameIcon = (RelativeLayout) view.findViewById(R.id.layout_name_icon);
        if (layoutNameIcon != null) {
            i = R.id.tab_icon;
            // The cast requires the tab_icon view to be a LottieAnimationView. Another type throws
            // ClassCastException rather than the NullPointerException below.
            LottieAnimationView tabIcon = (LottieAnimationView) view.findViewById(R.id.tab_icon);
            if (tabIcon != null) {
                i = R.id.tab_name;
                TextView tabName = (TextView) view.findViewById(R.id.tab_name);
                if (tabName != null) {
                    i = R.id.tab_num;
                    TextView tabNum = (TextView) view.findViewById(R.id.tab_num);
                    if (tabNum != null) {
                        // Both the root field and itemBg receive the same RelativeLayout.
                        return new HomeBottomTabItemBinding((RelativeLayout) view, itemBg, layoutNameIcon, tabIcon, tabName, tabNum);
                    }
                }
            }
        }
        // Names the first missing child through its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
