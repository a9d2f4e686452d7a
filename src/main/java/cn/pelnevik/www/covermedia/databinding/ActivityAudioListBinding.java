/*
 * Binds activity_audio_list, whose RelativeLayout root holds an audio play bar, a recycler view
 * and a title bar. inflate turns the layout into views and passes the root to bind. bind checks
 * the three ids in that order and either returns the populated binding or throws, naming the first
 * missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;

import com.bingtuan.android.app.R;

public final class ActivityAudioListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Set from R.id.audio_bar; like the other view fields, it is final and non-null after bind.
   */
  public final CoverAudioPlayBar audioBar;

  public final SuperRecyclerView recyclerView;

  public final CoverToolBarLayout titleBar;

  private ActivityAudioListBinding(RelativeLayout rootView, CoverAudioPlayBar audioBar,
      SuperRecyclerView recyclerView, CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.audioBar = audioBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAudioListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioListBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.audio_bar;
      CoverAudioPlayBar audioBar = rootView.findViewById(id);
      if (audioBar == null) {
        break missingId;
      }

      // This lookup uses the id R.id.recyclerView exactly as written; the layout must declare that
      // same id, or bind stops here.
      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAudioListBinding((RelativeLayout) rootView, audioBar, recyclerView,
          titleBar);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
