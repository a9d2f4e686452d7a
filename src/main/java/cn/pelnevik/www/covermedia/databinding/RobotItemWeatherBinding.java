/*
 * Binds the robot_item_weather card layout, whose root is a RelativeLayout, to fifteen typed child
 * views: a card, a container frame, a rounded background image, four bold labels, and eight text
 * views for air, date, location, tempNow, temperature, title, weather and wind. inflate builds the
 * view tree from the layout resource and passes it to bind. bind resolves each child by id in a
 * fixed order and constructs the holder only once every lookup has succeeded. Callers then read
 * the public fields directly and use getRoot to place the card.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.robot.LeftRoundedGifImageView;

import com.bingtuan.android.app.R;

public final class RobotItemWeatherBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind stores the same view it searched, not a
   * second inflation.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final LeftRoundedGifImageView imageViewBg;

  @NonNull
  public final CustomBoldTextView labelAir;

  @NonNull
  public final CustomBoldTextView labelTemperature;

  @NonNull
  public final CustomBoldTextView labelWeather;

  @NonNull
  public final CustomBoldTextView labelWind;

  @NonNull
  public final TextView textViewAir;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewTempNow;

  @NonNull
  public final TextView textViewTemperature;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWeather;

  @NonNull
  public final TextView textViewWind;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor only stores the references.
   */
  private RobotItemWeatherBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout containerView, @NonNull LeftRoundedGifImageView imageViewBg,
      @NonNull CustomBoldTextView labelAir, @NonNull CustomBoldTextView labelTemperature,
      @NonNull CustomBoldTextView labelWeather, @NonNull CustomBoldTextView labelWind,
      @NonNull TextView textViewAir, @NonNull TextView textViewDate,
      @NonNull TextView textViewLocation, @NonNull TextView textViewTempNow,
      @NonNull TextView textViewTemperature, @NonNull TextView textViewTitle,
      @NonNull TextView textViewWeather, @NonNull TextView textViewWind) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerView = containerView;
    this.imageViewBg = imageViewBg;
    this.labelAir = labelAir;
    this.labelTemperature = labelTemperature;
    this.labelWeather = labelWeather;
    this.labelWind = labelWind;
    this.textViewAir = textViewAir;
    this.textViewDate = textViewDate;
    this.textViewLocation = textViewLocation;
    this.textViewTempNow = textViewTempNow;
    this.textViewTemperature = textViewTemperature;
    this.textViewTitle = textViewTitle;
    this.textViewWeather = textViewWeather;
    this.textViewWind = textViewWind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build layout params here. Attaching happens below
    // and only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.robot_item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotItemWeatherBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed and the error below can name it.
    int id;
    missingId: {
      id = R.id.cardView;
      // Each lookup searches rootView and its descendants. Assigning to the declared type casts
      // the result, so a view of another class under this id throws ClassCastException rather than
      // the missing-view error.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.imageView_bg;
      // This field and the four labels use the app's own view classes, so the layout must declare
      // these classes or subclasses under their ids.
      LeftRoundedGifImageView imageViewBg = rootView.findViewById(id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.label_air;
      CustomBoldTextView labelAir = rootView.findViewById(id);
      if (labelAir == null) {
        break missingId;
      }

      id = R.id.label_temperature;
      CustomBoldTextView labelTemperature = rootView.findViewById(id);
      if (labelTemperature == null) {
        break missingId;
      }

      id = R.id.label_weather;
      CustomBoldTextView labelWeather = rootView.findViewById(id);
      if (labelWeather == null) {
        break missingId;
      }

      id = R.id.label_wind;
      CustomBoldTextView labelWind = rootView.findViewById(id);
      if (labelWind == null) {
        break missingId;
      }

      id = R.id.textView_air;
      TextView textViewAir = rootView.findViewById(id);
      if (textViewAir == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_location;
      TextView textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_tempNow;
      TextView textViewTempNow = rootView.findViewById(id);
      if (textViewTempNow == null) {
        break missingId;
      }

      id = R.id.textView_temperature;
      TextView textViewTemperature = rootView.findViewById(id);
      if (textViewTemperature == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_weather;
      TextView textViewWeather = rootView.findViewById(id);
      if (textViewWeather == null) {
        break missingId;
      }

      id = R.id.textView_wind;
      TextView textViewWind = rootView.findViewById(id);
      if (textViewWind == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast throws
      // ClassCastException unless the layout's top element is a RelativeLayout.
      return new RobotItemWeatherBinding((RelativeLayout) rootView, cardView, containerView,
          imageViewBg, labelAir, labelTemperature, labelWeather, labelWind, textViewAir,
          textViewDate, textViewLocation, textViewTempNow, textViewTemperature, textViewTitle,
          textViewWeather, textViewWind);
    }
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported. For example, if both label_air and textView_wind are absent, the message ends with
    // id/label_air and textView_wind is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
