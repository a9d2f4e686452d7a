/*
 * Binds the live-player controls in the media_layout_live layout to typed fields so callers reach
 * each view without their own lookups. Unlike the other bindings here, inflate needs a parent: it
 * inflates the layout into that parent and then hands the parent itself to bind. bind searches
 * from that root for all 25 required views and either builds the binding or throws on the first
 * one it cannot find. Instances are immutable after construction and hold references to the same
 * views that stay in the hierarchy.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class MediaLayoutLiveBinding implements ViewBinding {
  /**
   * Typed as a plain View, not a layout class, because inflate passes the caller's parent here
   * rather than a root view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView comfirmOkBtn;

  @NonNull
  public final FrameLayout controllerContainer;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockMotion;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final ImageView switchStereo;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final MarqueeTextView videoTitle;

  @NonNull
  public final ImageView vrStereoBack;

  @NonNull
  public final TextView watcherNum;

  private MediaLayoutLiveBinding(@NonNull View rootView, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView comfirmOkBtn, @NonNull FrameLayout controllerContainer,
      @NonNull TextView current, @NonNull TextView errorDesc, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutMiddle,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockMotion, @NonNull View mask,
      @NonNull ImageView muteBtn, @NonNull FrameLayout playerContainer, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull ImageView switchStereo, @NonNull ImageView thumb, @NonNull TextView total,
      @NonNull ImageView videoBack, @NonNull MarqueeTextView videoTitle,
      @NonNull ImageView vrStereoBack, @NonNull TextView watcherNum) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.comfirmOkBtn = comfirmOkBtn;
    this.controllerContainer = controllerContainer;
    this.current = current;
    this.errorDesc = errorDesc;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockMotion = lockMotion;
    this.mask = mask;
    this.muteBtn = muteBtn;
    this.playerContainer = playerContainer;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchStereo = switchStereo;
    this.thumb = thumb;
    this.total = total;
    this.videoBack = videoBack;
    this.videoTitle = videoTitle;
    this.vrStereoBack = vrStereoBack;
    this.watcherNum = watcherNum;
  }

  /**
   * Returns whatever view bind received; after inflate this is the caller's parent, not a view
   * created by this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the inflated views are added into it, and that parent then becomes the
   * root that bind searches from.
   */
  @NonNull
  public static MediaLayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflation, since a null parent would leave bind
    // with nothing to search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the layout's views
    // are added into parent here.
    inflater.inflate(R.layout.media_layout_live, parent);
    // Binds against parent rather than the value returned by inflate, so the lookups cover every
    // view that was just added under it.
    return bind(parent);
  }

  @NonNull
  public static MediaLayoutLiveBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    // Each lookup assigns its id before searching, so when a break leaves this block, id still
    // names the view that was not found.
    missingId: {
      // findViewById's result is cast to the declared local type, so a view of the wrong class at
      // one of these ids throws ClassCastException at the assignment rather than taking the
      // missing-view path.
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.comfirm_ok_btn;
      TextView comfirmOkBtn = rootView.findViewById(id);
      if (comfirmOkBtn == null) {
        break missingId;
      }

      id = R.id.controller_container;
      FrameLayout controllerContainer = rootView.findViewById(id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.error_desc;
      TextView errorDesc = rootView.findViewById(id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = rootView.findViewById(id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_motion;
      ImageView lockMotion = rootView.findViewById(id);
      if (lockMotion == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id is accepted.
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      ImageView muteBtn = rootView.findViewById(id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      // This id comes from a library module's R class rather than the app's, so the SeekBar is
      // looked up by that module's id value.
      id = cn.pelnevik.lib.record.R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Fully qualified, but this is the same app R class that is imported as R above.
      id = com.bingtuan.android.app.R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switch_stereo;
      ImageView switchStereo = rootView.findViewById(id);
      if (switchStereo == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_back;
      ImageView videoBack = rootView.findViewById(id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_title;
      MarqueeTextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vr_stereo_back;
      ImageView vrStereoBack = rootView.findViewById(id);
      if (vrStereoBack == null) {
        break missingId;
      }

      id = R.id.watcher_num;
      TextView watcherNum = rootView.findViewById(id);
      if (watcherNum == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the argument order must match the
      // constructor's parameter order exactly.
      return new MediaLayoutLiveBinding(rootView, bottomProgressbar, comfirmOkBtn,
          controllerContainer, current, errorDesc, fullscreen, layoutBottom, layoutMiddle,
          layoutRight, layoutTop, loading, lockMotion, mask, muteBtn, playerContainer, progress,
          start, surfaceContainer, switchStereo, thumb, total, videoBack, videoTitle, vrStereoBack,
          watcherNum);
    }
    // For example, if thumb is absent, the break leaves id equal to R.id.thumb, the lookups after
    // it never run, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose text ends with the full resource name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
