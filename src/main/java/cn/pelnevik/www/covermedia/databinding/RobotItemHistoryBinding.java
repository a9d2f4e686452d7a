/*
 * Wraps the robot_item_history layout, whose LinearLayout root is the only view it holds, because
 * no children are looked up. inflate builds the view and passes it to bind, which only checks the
 * view for null and casts it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import java.util.Objects;

/**
 * View binding for the {@code robot_item_history} layout.
 */
public final class RobotItemHistoryBinding
        implements ViewBinding
{


    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private RobotItemHistoryBinding(LinearLayout rootView)
    {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemHistoryBinding.*/
    public static RobotItemHistoryBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemHistoryBinding.
     */
    public static RobotItemHistoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_history, parent, false);
        RobotItemHistoryBinding bind;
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
    public static RobotItemHistoryBinding bind(View view)
    {
        // With no child IDs to report, a null view is rejected here with the message "rootView"
        // instead.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a LinearLayout throws ClassCastException.
        return new RobotItemHistoryBinding(
            (LinearLayout) view);
    }
}
