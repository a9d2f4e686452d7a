/*
 * Holds references to a news row's children under a RelativeLayout root. bind searches eight ids
 * in a fixed order and aborts with a NullPointerException naming the first id not found.
 * rootLayout is taken from the root itself rather than looked up. The constructor is private and
 * both inflate overloads pass their root to bind, so every holder goes through the same checks.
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

public final class ItemPushNewsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imgTriangle;

    public final RelativeLayout layoutNewsContent;

    public final RelativeLayout layoutTimeLine;

    /**
     * The three red views are bound as plain View, so any view type under these ids is accepted.
     */
    public final View redLineBottom;

    public final View redLineTop;

    public final View redPoint;

    /**
     * Same instance as rootView, assigned by cast in bind.
     */
    public final RelativeLayout rootLayout;

    public final TextView tvNewsContent;

    public final TextView tvNewsTime;

    private ItemPushNewsBinding(RelativeLayout rootView, ImageView imgTriangle,
                                RelativeLayout layoutNewsContent, RelativeLayout layoutTimeLine,
                                View redLineBottom, View redLineTop, View redPoint,
                                RelativeLayout rootLayout, TextView tvNewsContent, TextView tvNewsTime) {
        this.rootView = rootView;
        this.imgTriangle = imgTriangle;
        this.layoutNewsContent = layoutNewsContent;
        this.layoutTimeLine = layoutTimeLine;
        this.redLineBottom = redLineBottom;
        this.redLineTop = redLineTop;
        this.redPoint = redPoint;
        this.rootLayout = rootLayout;
        this.tvNewsContent = tvNewsContent;
        this.tvNewsTime = tvNewsTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemPushNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPushNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater receives parent but attachToRoot false, giving the root layout params from
        // parent; addView below attaches it only when attachToParent is true, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.item_push_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPushNewsBinding bind(View rootView) {
        int id;
        // Because id is assigned just before each search, its value at a break identifies the gap:
        // with the first four found and red_line_top null, the message names red_line_top and
        // nothing after it is searched.
        missingId: {
            id = R.id.img_triangle;
            ImageView imgTriangle = rootView.findViewById(id);
            if (imgTriangle == null) {
                break missingId;
            }
            id = R.id.layout_news_content;
            RelativeLayout layoutNewsContent = rootView.findViewById(id);
            if (layoutNewsContent == null) {
                break missingId;
            }
            id = R.id.layout_time_line;
            RelativeLayout layoutTimeLine = rootView.findViewById(id);
            if (layoutTimeLine == null) {
                break missingId;
            }
            id = R.id.red_line_bottom;
            View redLineBottom = rootView.findViewById(id);
            if (redLineBottom == null) {
                break missingId;
            }
            id = R.id.red_line_top;
            View redLineTop = rootView.findViewById(id);
            if (redLineTop == null) {
                break missingId;
            }
            id = R.id.red_point;
            View redPoint = rootView.findViewById(id);
            if (redPoint == null) {
                break missingId;
            }
            // This cast happens mid-sequence without touching id, so a root of another type fails
            // with ClassCastException after the six lookups above but before tv_news_content.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_news_content;
            TextView tvNewsContent = rootView.findViewById(id);
            if (tvNewsContent == null) {
                break missingId;
            }
            id = R.id.tv_news_time;
            TextView tvNewsTime = rootView.findViewById(id);
            if (tvNewsTime == null) {
                break missingId;
            }
            return new ItemPushNewsBinding((RelativeLayout) rootView, imgTriangle, layoutNewsContent,
                    layoutTimeLine, redLineBottom, redLineTop, redPoint, rootLayout, tvNewsContent,
                    tvNewsTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
