/*
 * Wraps an inflated robot_item_me_audio layout and exposes three ImageViews, an EmotionTextView
 * and a CustomBoldTextView under a RelativeLayout root. The inflate overloads inflate the layout
 * and pass the root to bind, and bind can also be called directly on an existing view. bind finds
 * the children in a fixed order and only constructs the binding when all five are present.
 * Otherwise it throws NullPointerException naming the first missing ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.emoji.EmotionTextView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_me_audio} layout.
 */
public final class RobotItemMeAudioBinding
        implements ViewBinding
{
    public final ImageView imageViewAttention;

    public final ImageView imageViewAvatar;

    public final ImageView imageViewWave;

    /**
     * Filled from R.id.textView; a view with that ID that is not an EmotionTextView makes the
     * assignment in bind throw ClassCastException.
     */
    public final EmotionTextView textView;

    /**
     * Likewise requires the R.id.textView_duration view to be a CustomBoldTextView.
     */
    public final CustomBoldTextView textViewDuration;

    /**
     * The view passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    private final RelativeLayout rootView;

    private RobotItemMeAudioBinding(
            RelativeLayout rootView,
            ImageView imageViewAttention,
            ImageView imageViewAvatar,
            ImageView imageViewWave,
            EmotionTextView textView,
            CustomBoldTextView textViewDuration)
    {
        this.rootView = rootView;
        this.imageViewAttention = imageViewAttention;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewWave = imageViewWave;
        this.textView = textView;
        this.textViewDuration = textViewDuration;
    }

    @Override
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemMeAudioBinding.*/
    public static RobotItemMeAudioBinding inflate(LayoutInflater inflater)
    {
        // With no parent, the root's layout_ attributes are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemMeAudioBinding.
     */
    public static RobotItemMeAudioBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_me_audio, parent, false);
        RobotItemMeAudioBinding bind;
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
    public static RobotItemMeAudioBinding bind(View view)
    {
        // Assigned inside each lookup so that the failure path can name whichever ID returned
        // null.
        @SuppressWarnings("UnusedAssignment") int id;


        // Order matters for the error message: attention, avatar, wave, textView, then duration;
        // if only textView_duration is missing, every earlier block passes and id is
        // R.id.textView_duration at the throw.
        ImageView imageViewAttention = view.findViewById(id = R.id.imageView_attention);
        if (imageViewAttention != null)
        {


            ImageView imageViewAvatar = view.findViewById(id = R.id.imageView_avatar);
            if (imageViewAvatar != null)
            {


                ImageView imageViewWave = view.findViewById(id = R.id.imageView_wave);
                if (imageViewWave != null)
                {


                    EmotionTextView textView = view.findViewById(id = R.id.textView);
                    if (textView != null)
                    {


                        CustomBoldTextView textViewDuration = view.findViewById(id = R.id.textView_duration);
                        if (textViewDuration != null)
                        {
                            // The cast throws ClassCastException if the root is not a
                            // RelativeLayout.
                            return new RobotItemMeAudioBinding(
                                    (RelativeLayout) view,
                                    imageViewAttention,
                                    imageViewAvatar,
                                    imageViewWave,
                                    textView,
                                    textViewDuration);
                        }

                    }

                }

            }

        }

        // Reached only after a failed lookup; getResourceName throws Resources.NotFoundException
        // for an ID these resources don't know.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
