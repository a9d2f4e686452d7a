/*
 * Binds the views of layout_question_answer_frist_item, which combines a RichEditor and a
 * CoverWebView with head and hot images, a mask view, and name and time labels. inflate builds the
 * tree from the layout and passes its root to bind. bind looks up each child by ID in a fixed
 * order; if all exist it stores them in a new binding, and otherwise it throws, naming the absent
 * view. The clBg field is the one reference that is not searched for: it is the root view itself,
 * cast to ConstraintLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.richeditor.view.RichEditor;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public final class LayoutQuestionAnswerFristItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RichEditor contentTextview;

  @NonNull
  public final CoverWebView contentWebView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewMask;

  private LayoutQuestionAnswerFristItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RichEditor contentTextview,
      @NonNull CoverWebView contentWebView, @NonNull ImageView ivHead, @NonNull ImageView ivHot,
      @NonNull TextView time, @NonNull TextView tvName, @NonNull View viewMask) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.contentTextview = contentTextview;
    this.contentWebView = contentWebView;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.time = time;
    this.tvName = tvName;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionAnswerFristItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionAnswerFristItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not passed to the inflater; the root is attached below after inflation, and
    // parent is only dereferenced then.
    View root = inflater.inflate(R.layout.layout_question_answer_frist_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionAnswerFristItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as clBg, so clBg and rootView are the same object. This cast
      // also throws ClassCastException, before any lookup runs, if the root is not a
      // ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.content_textview;
      RichEditor contentTextview = rootView.findViewById(id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.content_webView;
      CoverWebView contentWebView = rootView.findViewById(id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new LayoutQuestionAnswerFristItemBinding((ConstraintLayout) rootView, clBg,
          contentTextview, contentWebView, ivHead, ivHot, time, tvName, viewMask);
    }
    // Reached only through a break, when id holds the ID of the first view that was not found;
    // getResourceName turns that ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
