/*
 * Binds the views of the vw_event_news_option layout: a FrameLayout root with three TextViews, a
 * plain view, a FrameLayout, an ImageNormal, two ImageViews, a ListVideoView and two
 * LinearLayouts. inflate adds the inflated root to the parent only on request and then hands it to
 * bind. bind resolves all but one id from the app R, with container taken from the library R. It
 * constructs the binding only after all eleven lookups succeed. Otherwise it throws a
 * NullPointerException naming the first missing view in lookup order.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import com.bingtuan.android.app.R;

public final class VwEventNewsOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout eventMask;

  @NonNull
  public final ImageNormal image;

  @NonNull
  public final ImageView imageViewQuotationMarkEnd;

  @NonNull
  public final ImageView imageViewQuotationMarkFront;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ListVideoView video;

  /**
   * Private; bind is the only caller and passes it views that have each been checked for null.
   */
  private VwEventNewsOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView authorTv,
      @NonNull LinearLayout container, @NonNull TextView content, @NonNull View divider,
      @NonNull FrameLayout eventMask, @NonNull ImageNormal image,
      @NonNull ImageView imageViewQuotationMarkEnd,
      @NonNull ImageView imageViewQuotationMarkFront, @NonNull LinearLayout mainContainer,
      @NonNull TextView moreText, @NonNull ListVideoView video) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.container = container;
    this.content = content;
    this.divider = divider;
    this.eventMask = eventMask;
    this.image = image;
    this.imageViewQuotationMarkEnd = imageViewQuotationMarkEnd;
    this.imageViewQuotationMarkFront = imageViewQuotationMarkFront;
    this.mainContainer = mainContainer;
    this.moreText = moreText;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwEventNewsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwEventNewsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not the parent, which is what
    // bind expects to cast to FrameLayout.
    View root = inflater.inflate(R.layout.vw_event_news_option, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwEventNewsOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failing lookup breaks here with id naming that view, so the throw after the block
    // reports it.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = rootView.findViewById(id);
      if (authorTv == null) {
        break missingId;
      }

      // The container id is resolved from the library R, so the lookup succeeds only if that is
      // the id given to this view in the layout.
      id = cn.pelnevik.lib.record.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Spelled with the full app package, which resolves to the same R as the import; content and
      // image are the only ids written this way.
      id = com.bingtuan.android.app.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_mask;
      FrameLayout eventMask = rootView.findViewById(id);
      if (eventMask == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.image;
      ImageNormal image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView_quotation_mark_end;
      // If a view with this id is not an ImageView, the assignment throws ClassCastException
      // rather than breaking out.
      ImageView imageViewQuotationMarkEnd = rootView.findViewById(id);
      if (imageViewQuotationMarkEnd == null) {
        break missingId;
      }

      id = R.id.imageView_quotation_mark_front;
      ImageView imageViewQuotationMarkFront = rootView.findViewById(id);
      if (imageViewQuotationMarkFront == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.video;
      ListVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast throws ClassCastException for
      // a root that is not a FrameLayout.
      return new VwEventNewsOptionBinding((FrameLayout) rootView, authorTv, container, content,
          divider, eventMask, image, imageViewQuotationMarkEnd, imageViewQuotationMarkFront,
          mainContainer, moreText, video);
    }
    // For example, with the divider missing, id holds R.id.divider and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
