/*
 * Binds the activity_publish_dynamic layout, whose LinearLayout root holds ten required views,
 * among them an EmotionEditText, an EmotionPopuView, an ImagePickView and a ScrollView. Both
 * inflate overloads end in bind. bind resolves the ten IDs in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing ID. The
 * binding only holds references and adds no behavior to the views.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.business.common.mediapick.ui.ImagePickView;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionPopuView;

import com.bingtuan.android.app.R;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as TextView, so the btn_submit element must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EmotionEditText editTopic;

  @NonNull
  public final TextView editTxtCounter;

  @NonNull
  public final EmotionPopuView emotionPopuView;

  @NonNull
  public final ImagePickView imagePickView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCircle;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTopic;

  private ActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSubmit, @NonNull EmotionEditText editTopic,
      @NonNull TextView editTxtCounter, @NonNull EmotionPopuView emotionPopuView,
      @NonNull ImagePickView imagePickView, @NonNull ScrollView scrollView,
      @NonNull TextView txtCircle, @NonNull TextView txtLocation, @NonNull TextView txtTopic) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.editTopic = editTopic;
    this.editTxtCounter = editTxtCounter;
    this.emotionPopuView = emotionPopuView;
    this.imagePickView = imagePickView;
    this.scrollView = scrollView;
    this.txtCircle = txtCircle;
    this.txtLocation = txtLocation;
    this.txtTopic = txtTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Passing true
    // would return parent instead, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Stays on the ID of the current lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_topic;
      EmotionEditText editTopic = rootView.findViewById(id);
      if (editTopic == null) {
        break missingId;
      }

      id = R.id.edit_txt_counter;
      TextView editTxtCounter = rootView.findViewById(id);
      if (editTxtCounter == null) {
        break missingId;
      }

      id = R.id.emotionPopuView;
      EmotionPopuView emotionPopuView = rootView.findViewById(id);
      if (emotionPopuView == null) {
        break missingId;
      }

      id = R.id.imagePickView;
      ImagePickView imagePickView = rootView.findViewById(id);
      if (imagePickView == null) {
        break missingId;
      }

      // This fully qualified reference resolves to the same R class imported above, so it is an
      // ordinary ID lookup like the others.
      id = com.bingtuan.android.app.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_circle;
      TextView txtCircle = rootView.findViewById(id);
      if (txtCircle == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_topic;
      TextView txtTopic = rootView.findViewById(id);
      if (txtTopic == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. If, say, edit_txt_counter were absent, the fourth
      // check would break out and this line would never run.
      return new ActivityPublishDynamicBinding((LinearLayout) rootView, btnBack, btnSubmit,
          editTopic, editTxtCounter, emotionPopuView, imagePickView, scrollView, txtCircle,
          txtLocation, txtTopic);
    }
    // getResourceName gives a readable package, type and entry name, so the exception points to
    // the layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
