/*
 * Holds typed references to the twelve child views of the item_new_qm layout and to its
 * FrameLayout root, so callers reach each view through a field instead of repeated lookups. Both
 * inflate overloads end in bind. bind resolves every child by id in a fixed order and builds an
 * instance only when all twelve are found. A missing id aborts with a NullPointerException that
 * names that id, and a view of the wrong class fails its cast with a ClassCastException. All
 * references are final once the constructor runs.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.ImageTwoOne;

import com.bingtuan.android.app.R;

public final class ItemNewQmBinding implements ViewBinding {
  /**
   * Private layout root, exposed only through getRoot; bind casts the bound view to FrameLayout,
   * so the root element of the layout must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View horizontalLine;

  /**
   * Typed as ImageTwoOne, so the element with id imageView must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final ImageTwoOne imageView;

  @NonNull
  public final ImageView imageViewQuotationMarkEnd;

  @NonNull
  public final ImageView imageViewQuotationMarkFront;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final CustomBoldTextView textViewSource;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final CustomBoldTextView textViewTitle;

  @NonNull
  public final View viewEffect;

  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check;
   * this keeps the NonNull promise on every public field.
   */
  private ItemNewQmBinding(@NonNull FrameLayout rootView, @NonNull View horizontalLine,
      @NonNull ImageTwoOne imageView, @NonNull ImageView imageViewQuotationMarkEnd,
      @NonNull ImageView imageViewQuotationMarkFront, @NonNull LinearLayout itemBg,
      @NonNull TextView textViewCount, @NonNull TextView textViewDescription,
      @NonNull CustomBoldTextView textViewSource, @NonNull TextView textViewTime,
      @NonNull CustomBoldTextView textViewTitle, @NonNull View viewEffect,
      @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.imageView = imageView;
    this.imageViewQuotationMarkEnd = imageViewQuotationMarkEnd;
    this.imageViewQuotationMarkFront = imageViewQuotationMarkFront;
    this.itemBg = itemBg;
    this.textViewCount = textViewCount;
    this.textViewDescription = textViewDescription;
    this.textViewSource = textViewSource;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater has no container to build layout params from, and
   * the layout_ attributes on the item_new_qm root are ignored.
   */
  @NonNull
  public static ItemNewQmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemNewQmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build the root's layout params from
    // parent. It also makes inflate return the inflated root rather than parent, which is what
    // bind needs. Any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_new_qm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewQmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the shared error path below.
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageTwoOne imageView = (ImageTwoOne) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_quotation_mark_end;
      ImageView imageViewQuotationMarkEnd = (ImageView) rootView.findViewById(id);
      if (imageViewQuotationMarkEnd == null) {
        break missingId;
      }

      id = R.id.imageView_quotation_mark_front;
      ImageView imageViewQuotationMarkFront = (ImageView) rootView.findViewById(id);
      if (imageViewQuotationMarkFront == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = (LinearLayout) rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.textView_count;
      TextView textViewCount = (TextView) rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = (TextView) rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_source;
      CustomBoldTextView textViewSource = (CustomBoldTextView) rootView.findViewById(id);
      if (textViewSource == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView textViewTime = (TextView) rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textView_title;
      CustomBoldTextView textViewTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      id = R.id.view_root;
      RelativeLayout viewRoot = (RelativeLayout) rootView.findViewById(id);
      if (viewRoot == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ItemNewQmBinding((FrameLayout) rootView, horizontalLine, imageView,
          imageViewQuotationMarkEnd, imageViewQuotationMarkFront, itemBg, textViewCount,
          textViewDescription, textViewSource, textViewTime, textViewTitle, viewEffect, viewRoot);
    }
    // Example: if the layout lacks textView_time, the ten lookups before it succeed, then id is
    // left at R.id.textView_time and the message ends with the resource name id/textView_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
