/*
 * Binds the vw_sub_item_news_reporter layout, a RelativeLayout row with a subscribe image, an
 * avatar, an inner content layout and two text views for the name and time. inflate creates the
 * tree and bind finds each child by id in a fixed order, stopping at the first one absent. The
 * root is held twice, as rootView for getRoot() and as the public llRoot field, and both are the
 * same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwSubItemNewsReporterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnSubscribe;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final ImageView reporterAvatar;

    @NonNull
    public final RelativeLayout reporterContentLayout;

    @NonNull
    public final TextView reporterName;

    @NonNull
    public final TextView reporterTime;

    private VwSubItemNewsReporterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnSubscribe, @NonNull RelativeLayout llRoot,
            @NonNull ImageView reporterAvatar, @NonNull RelativeLayout reporterContentLayout,
            @NonNull TextView reporterName, @NonNull TextView reporterTime) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.llRoot = llRoot;
        this.reporterAvatar = reporterAvatar;
        this.reporterContentLayout = reporterContentLayout;
        this.reporterName = reporterName;
        this.reporterTime = reporterTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwSubItemNewsReporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSubItemNewsReporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply. The view joins the parent below
        // only when attachToParent is true, and a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.vw_sub_item_news_reporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSubItemNewsReporterBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before every lookup so that a break out of the block leaves id pointing at
        // the view that could not be found.
        missingId: {
            id = R.id.btn_subscribe;
            ImageView btnSubscribe = rootView.findViewById(id);
            if (btnSubscribe == null) {
                break missingId;
            }

            // The root is reused rather than searched for, so this step never breaks. If the
            // layout's top element is not a RelativeLayout, this cast throws ClassCastException.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            id = R.id.reporter_avatar;
            ImageView reporterAvatar = rootView.findViewById(id);
            if (reporterAvatar == null) {
                break missingId;
            }

            // reporterContentLayout is a nested RelativeLayout distinct from the root. Its id must
            // exist inside the tree.
            id = R.id.reporter_content_layout;
            RelativeLayout reporterContentLayout = rootView.findViewById(id);
            if (reporterContentLayout == null) {
                break missingId;
            }

            id = R.id.reporter_name;
            TextView reporterName = rootView.findViewById(id);
            if (reporterName == null) {
                break missingId;
            }

            id = R.id.reporter_time;
            TextView reporterTime = rootView.findViewById(id);
            if (reporterTime == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as llRoot. The
            // remaining five values come from lookups that all succeeded.
            return new VwSubItemNewsReporterBinding((RelativeLayout) rootView, btnSubscribe, llRoot,
                    reporterAvatar, reporterContentLayout, reporterName, reporterTime);
        }
        // The fallthrough after a break: the remembered id is resolved to its resource name, and
        // the NullPointerException carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
