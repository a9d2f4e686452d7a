/*
 * Wraps an inflated robot_item_multi_news layout, whose LinearLayout root holds one required
 * RobotMultiNewsView. The inflate overloads create the view and pass it to bind, which looks up
 * that single child and throws with its resource name when it is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.RobotMultiNewsView;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_multi_news} layout.
 */
public final class RobotItemMultiNewsBinding
        implements ViewBinding
{
    /**
     * Never null once constructed, because bind throws before construction when
     * R.id.multi_news_view is missing.
     */
    public final RobotMultiNewsView multiNewsView;

    private final LinearLayout rootView;

    private RobotItemMultiNewsBinding(LinearLayout rootView, RobotMultiNewsView multiNewsView)
    {
        this.rootView = rootView;
        this.multiNewsView = multiNewsView;
    }

    @Override
    public LinearLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemMultiNewsBinding.*/
    public static RobotItemMultiNewsBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemMultiNewsBinding.
     */
    public static RobotItemMultiNewsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_multi_news, parent, false);
        RobotItemMultiNewsBinding bind;
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);

        bind = bind(root);


        return bind;
    }
    /**
     * Binds the specified {@code view}.
     */
    public static RobotItemMultiNewsBinding bind(View view)
    {
        // Holds R.id.multi_news_view so the failure branch can name it.
        @SuppressWarnings("UnusedAssignment") int id;


        RobotMultiNewsView multiNewsView = view.findViewById(id = R.id.multi_news_view);
        // With only one child, the check fails fast instead of nesting, which ends the same way as
        // the nested form.
        if (multiNewsView == null)
        {
            // getResourceName gives the full package:type/entry name and throws
            // Resources.NotFoundException for an unknown ID.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the bound view is not a LinearLayout.
        return new RobotItemMultiNewsBinding((LinearLayout) view, multiNewsView);
    }
}
