/*
 * Gives typed access to the single channel-name TextView of the audio_tab layout, whose root must
 * be a RelativeLayout. The inflate overloads create the view and call bind, which throws a
 * NullPointerException naming the id when the TextView is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class AudioTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewChannelName;

  private AudioTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewChannelName) {
    this.rootView = rootView;
    this.textViewChannelName = textViewChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added here by addView.
    View root = inflater.inflate(R.layout.audio_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.textView_channelName;
      TextView textViewChannelName = rootView.findViewById(id);
      if (textViewChannelName == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds. A non-RelativeLayout root then throws
      // ClassCastException.
      return new AudioTabBinding((RelativeLayout) rootView, textViewChannelName);
    }
    // With one lookup, id here can only be R.id.textView_channelName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
