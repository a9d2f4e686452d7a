/*
 * Wraps an inflated robot_item_text layout and exposes an avatar ImageView and a
 * RobotEmotionTextView under a LinearLayout root. The inflate overloads build the view and pass it
 * to bind, which finds the avatar and then the text view, building the binding only when both
 * exist and otherwise throwing with the missing ID's name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_text} layout.
 */
public final class RobotItemTextBinding
        implements ViewBinding
{
    public final ImageView imageViewAvatar;

    /**
     * bind throws before construction if R.id.textView is missing, so this is never null; a view
     * with that ID of another class throws ClassCastException in bind.
     */
    public final RobotEmotionTextView textView;

    private final LinearLayout rootView;

    private RobotItemTextBinding(
            LinearLayout rootView,
            ImageView imageViewAvatar,
            RobotEmotionTextView textView)
    {
        this.rootView = rootView;
        this.imageViewAvatar = imageViewAvatar;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemTextBinding.*/
    public static RobotItemTextBinding inflate(LayoutInflater inflater)
    {
        // With no parent, the root's layout_ attributes are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemTextBinding.
     */
    public static RobotItemTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_text, parent, false);
        RobotItemTextBinding bind;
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
    public static RobotItemTextBinding bind(View view)
    {
        // Assigned within each lookup so that the failure path can name the ID that returned null.
        @SuppressWarnings("UnusedAssignment") int id;


        ImageView imageViewAvatar = view.findViewById(id = R.id.imageView_avatar);
        if (imageViewAvatar != null)
        {


            RobotEmotionTextView textView = view.findViewById(id = R.id.textView);
            if (textView != null)
            {
                // Throws ClassCastException if the bound view is not a LinearLayout.
                return new RobotItemTextBinding((LinearLayout) view, imageViewAvatar, textView);
            }

        }

        // If the avatar is found but the text view is not, id is R.id.textView here, and its full
        // package:type/entry name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
