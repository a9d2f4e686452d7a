/*
 * Wraps an inflated robot_item_me_text layout and exposes two ImageViews and a
 * RobotEmotionTextView under a RelativeLayout root. The inflate overloads build the view and pass
 * the root to bind, which finds the attention image, the avatar and the text view in that order.
 * bind constructs the binding only when all three exist, and otherwise throws naming the first
 * missing ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_me_text} layout.
 */
public final class RobotItemMeTextBinding
        implements ViewBinding
{
    public final ImageView imageViewAttention;

    public final ImageView imageViewAvatar;

    /**
     * Filled from R.id.textView; a view with that ID of another class makes the assignment in bind
     * throw ClassCastException.
     */
    public final RobotEmotionTextView textView;

    private final RelativeLayout rootView;

    private RobotItemMeTextBinding(
            RelativeLayout rootView,
            ImageView imageViewAttention,
            ImageView imageViewAvatar,
            RobotEmotionTextView textView)
    {
        this.rootView = rootView;
        this.imageViewAttention = imageViewAttention;
        this.imageViewAvatar = imageViewAvatar;
        this.textView = textView;
    }

    @Override
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemMeTextBinding.*/
    public static RobotItemMeTextBinding inflate(LayoutInflater inflater)
    {
        // Passing no parent means the root's layout_ attributes are not applied until a container
        // adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemMeTextBinding.
     */
    public static RobotItemMeTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_me_text, parent, false);
        RobotItemMeTextBinding bind;
        // parent must be non-null when attachToParent is true; the root is added before bind, so
        // it stays attached if bind throws.
        if (attachToParent)
            parent.addView(root);

        bind = bind(root);


        return bind;
    }
    /**
     * Binds the specified {@code view}.
     */
    public static RobotItemMeTextBinding bind(View view)
    {
        // Each lookup stores its ID here first, so a null result leaves the failing ID in place
        // for the error.
        @SuppressWarnings("UnusedAssignment") int id;


        ImageView imageViewAttention = view.findViewById(id = R.id.imageView_attention);
        if (imageViewAttention != null)
        {


            ImageView imageViewAvatar = view.findViewById(id = R.id.imageView_avatar);
            if (imageViewAvatar != null)
            {


                RobotEmotionTextView textView = view.findViewById(id = R.id.textView);
                if (textView != null)
                {
                    // The root must be a RelativeLayout or this cast throws ClassCastException.
                    return new RobotItemMeTextBinding(
                            (RelativeLayout) view,
                            imageViewAttention,
                            imageViewAvatar,
                            textView);
                }

            }

        }

        // Reached only after a failed lookup, for example with id equal to R.id.textView when both
        // images were found but the text view was not.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
