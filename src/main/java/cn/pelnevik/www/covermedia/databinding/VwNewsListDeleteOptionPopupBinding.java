/*
 * Binds the news-list delete-option popup layout, a FrameLayout root. It exposes the RecyclerView
 * of options, an inner LinearLayout container and a submit TextView. inflate loads the layout and
 * hands its root to bind, which resolves the three children in that order and throws naming the
 * first one absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwNewsListDeleteOptionPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only the view is bound here. The binding sets no adapter or layout manager, so the list
     * shows nothing until the caller supplies them.
     */
    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final LinearLayout popWindowContainer;

    @NonNull
    public final TextView submitBtn;

    private VwNewsListDeleteOptionPopupBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView optionsList, @NonNull LinearLayout popWindowContainer,
            @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.optionsList = optionsList;
        this.popWindowContainer = popWindowContainer;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwNewsListDeleteOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwNewsListDeleteOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done by addView below when
        // requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_news_list_delete_option_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwNewsListDeleteOptionPopupBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it at the failed ID. For example,
        // with options_list found but pop_window_container missing, the message names that
        // container.
        missingId: {
            id = R.id.options_list;
            RecyclerView optionsList = (RecyclerView) rootView.findViewById(id);
            if (optionsList == null) {
                break missingId;
            }

            id = R.id.pop_window_container;
            LinearLayout popWindowContainer = (LinearLayout) rootView.findViewById(id);
            if (popWindowContainer == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = (TextView) rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a FrameLayout.
            return new VwNewsListDeleteOptionPopupBinding((FrameLayout) rootView, optionsList,
                    popWindowContainer, submitBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
