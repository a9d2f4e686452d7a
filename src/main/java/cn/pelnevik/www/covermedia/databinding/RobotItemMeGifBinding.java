/*
 * Wraps an inflated robot_item_me_gif layout and exposes three ImageViews under its RelativeLayout
 * root. The inflate overloads build the view and pass the root to bind, which finds the attention,
 * avatar and gif images in that order. bind returns a binding only when all three exist, and
 * otherwise throws with the first missing ID's name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_me_gif} layout.
 */
public final class RobotItemMeGifBinding
        implements ViewBinding
{
    /**
     * bind checks each lookup before construction, so none of the three image fields is ever null.
     */
    public final ImageView imageViewAttention;

    public final ImageView imageViewAvatar;

    public final ImageView imageViewGif;

    private final RelativeLayout rootView;

    private RobotItemMeGifBinding(
            RelativeLayout rootView,
            ImageView imageViewAttention,
            ImageView imageViewAvatar,
            ImageView imageViewGif)
    {
        this.rootView = rootView;
        this.imageViewAttention = imageViewAttention;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewGif = imageViewGif;
    }

    @Override
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemMeGifBinding.*/
    public static RobotItemMeGifBinding inflate(LayoutInflater inflater)
    {
        // With a null parent, the root's layout_ attributes are not applied until a container adds
        // it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemMeGifBinding.
     */
    public static RobotItemMeGifBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_me_gif, parent, false);
        RobotItemMeGifBinding bind;
        // The root is attached before bind runs, so it stays in parent if bind throws; parent must
        // be non-null here.
        if (attachToParent)
            parent.addView(root);

        bind = bind(root);


        return bind;
    }
    /**
     * Binds the specified {@code view}.
     */
    public static RobotItemMeGifBinding bind(View view)
    {
        // Tracks the ID of the lookup in progress so the failure path can report it.
        @SuppressWarnings("UnusedAssignment") int id;


        // If imageView_attention and imageView_avatar are found but imageView_gif is not, id is
        // R.id.imageView_gif when control falls through to the throw.
        ImageView imageViewAttention = view.findViewById(id = R.id.imageView_attention);
        if (imageViewAttention != null)
        {


            ImageView imageViewAvatar = view.findViewById(id = R.id.imageView_avatar);
            if (imageViewAvatar != null)
            {


                ImageView imageViewGif = view.findViewById(id = R.id.imageView_gif);
                if (imageViewGif != null)
                {
                    // The cast throws ClassCastException if the bound view is not a
                    // RelativeLayout.
                    return new RobotItemMeGifBinding(
                            (RelativeLayout) view,
                            imageViewAttention,
                            imageViewAvatar,
                            imageViewGif);
                }

            }

        }

        // Reached only after a failed lookup; the message names the resource as
        // package:type/entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
