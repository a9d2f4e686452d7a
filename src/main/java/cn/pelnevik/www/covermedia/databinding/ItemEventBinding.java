/*
 * Binds the item_event layout, a LinearLayout root holding a background image, city and month
 * text, an image, a subscriber count, a long title and a title view. inflate builds the tree and
 * passes it to bind. bind fills seven fields by ID lookup and throws naming the first missing ID.
 * The root is exposed twice, through getRoot and as the bg field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.bingtuan.android.app.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root. It is never looked up, so it cannot cause the missing-view error.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageOneOne bgImgView;

  @NonNull
  public final TextView eventCityTv;

  @NonNull
  public final CustomBoldTextView eventMonthTv;

  @NonNull
  public final ImageNormal image;

  @NonNull
  public final TextView subscribeNumTextview;

  @NonNull
  public final TextView titleLong;

  @NonNull
  public final TitleInListView titleView;

  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageOneOne bgImgView, @NonNull TextView eventCityTv,
      @NonNull CustomBoldTextView eventMonthTv, @NonNull ImageNormal image,
      @NonNull TextView subscribeNumTextview, @NonNull TextView titleLong,
      @NonNull TitleInListView titleView) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgImgView = bgImgView;
    this.eventCityTv = eventCityTv;
    this.eventMonthTv = eventMonthTv;
    this.image = image;
    this.subscribeNumTextview = subscribeNumTextview;
    this.titleLong = titleLong;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment happens only through the addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with ClassCastException
      // before any ID is checked.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.bg_img_view;
      ImageOneOne bgImgView = rootView.findViewById(id);
      if (bgImgView == null) {
        break missingId;
      }

      id = R.id.event_city_tv;
      TextView eventCityTv = rootView.findViewById(id);
      if (eventCityTv == null) {
        break missingId;
      }

      id = R.id.event_month_tv;
      CustomBoldTextView eventMonthTv = rootView.findViewById(id);
      if (eventMonthTv == null) {
        break missingId;
      }

      // Fully qualified, but it resolves to the same class as the imported R.
      id = com.bingtuan.android.app.R.id.image;
      ImageNormal image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subscribe_num_textview;
      TextView subscribeNumTextview = rootView.findViewById(id);
      if (subscribeNumTextview == null) {
        break missingId;
      }

      id = R.id.title_long;
      TextView titleLong = rootView.findViewById(id);
      if (titleLong == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleInListView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. For example, if title_long and
      // title_view were both absent, the block would have broken at title_long, which is checked
      // sixth.
      return new ItemEventBinding((LinearLayout) rootView, bg, bgImgView, eventCityTv,
          eventMonthTv, image, subscribeNumTextview, titleLong, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
