/*
 * Binds the activity_addvideotopic layout, rooted at a RelativeLayout, to typed fields for its
 * views. These are the back and submit controls, an EmotionEditText for the topic, a counter text,
 * an EmotionPopuView, a cover image, and location and topic texts. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the eight IDs in order, stops at the first
 * one absent and throws with that ID's resource name. All fields are final and set once in the
 * private constructor.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionPopuView;

import com.bingtuan.android.app.R;

public final class ActivityAddvideotopicBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnBack;

  public final TextView btnSubmit;

  /**
   * Typed as EmotionEditText, so the view at edit_topic must be that class or a subclass. A plain
   * EditText there makes the assignment in bind throw ClassCastException.
   */
  public final EmotionEditText editTopic;

  public final TextView editTxtCounter;

  public final EmotionPopuView emotionPopuView;

  public final ImageView nvsBtnCover;

  public final TextView txtLocation;

  public final TextView txtTopic;

  /**
   * Private; reached only from bind once all eight views are non-null.
   */
  private ActivityAddvideotopicBinding(RelativeLayout rootView, ImageView btnBack,
                                       TextView btnSubmit, EmotionEditText editTopic,
                                       TextView editTxtCounter, EmotionPopuView emotionPopuView,
                                       ImageView nvsBtnCover, TextView txtLocation, TextView txtTopic) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.editTopic = editTopic;
    this.editTxtCounter = editTxtCounter;
    this.emotionPopuView = emotionPopuView;
    this.nvsBtnCover = nvsBtnCover;
    this.txtLocation = txtLocation;
    this.txtTopic = txtTopic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddvideotopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, shapes the root's layout params during inflation. It receives the root
   * only when attachToParent is true, and in that case it must be non-null.
   */
  public static ActivityAddvideotopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addvideotopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddvideotopicBinding bind(View rootView) {
    // Look up each required view; leave the block on the first one that is missing.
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

      id = R.id.nvs_btn_cover;
      ImageView nvsBtnCover = rootView.findViewById(id);
      if (nvsBtnCover == null) {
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

      // The cast matches getRoot's return type; a top view of any other type throws
      // ClassCastException here.
      return new ActivityAddvideotopicBinding((RelativeLayout) rootView, btnBack, btnSubmit,
          editTopic, editTxtCounter, emotionPopuView, nvsBtnCover, txtLocation, txtTopic);
    }
    // Example: if btn_back and btn_submit exist but edit_topic does not, the block exits at the
    // third check with id equal to R.id.edit_topic. That is the name the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
