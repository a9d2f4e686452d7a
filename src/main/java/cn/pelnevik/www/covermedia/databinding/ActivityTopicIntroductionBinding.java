/*
 * Binds the activity_topic_introduction layout: a RelativeLayout root, a CoverWebView and a
 * CoverToolBarLayout. The root is exposed twice, once through getRoot and once as the frameLayout
 * field. inflate builds the tree and hands it to bind, which throws with the missing id's name if
 * either looked-up view is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public final class ActivityTopicIntroductionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoverWebView adDetail;

    /**
     * The same object as rootView. bind assigns the cast root here instead of looking up an id.
     */
    @NonNull
    public final RelativeLayout frameLayout;

    @NonNull
    public final CoverToolBarLayout toolbar;

    private ActivityTopicIntroductionBinding(@NonNull RelativeLayout rootView,
            @NonNull CoverWebView adDetail, @NonNull RelativeLayout frameLayout,
            @NonNull CoverToolBarLayout toolbar) {
        this.rootView = rootView;
        this.adDetail = adDetail;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_topic_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicIntroductionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.ad_detail;
            CoverWebView adDetail = rootView.findViewById(id);
            if (adDetail == null) {
                break missingId;
            }

            // There is no id lookup here, so id still holds ad_detail's id. A root that is not a
            // RelativeLayout throws ClassCastException at this cast, before toolbar is checked.
            RelativeLayout frameLayout = (RelativeLayout) rootView;

            id = R.id.toolbar;
            CoverToolBarLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // At this point rootView and frameLayout refer to one object, so both constructor
            // arguments receive it.
            return new ActivityTopicIntroductionBinding((RelativeLayout) rootView, adDetail,
                    frameLayout, toolbar);
        }
        // Only ad_detail or toolbar can be named here, since they are the only ids looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
