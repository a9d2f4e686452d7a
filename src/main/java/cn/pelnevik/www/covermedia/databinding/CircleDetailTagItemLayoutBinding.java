/*
 * Wraps a tag-item layout whose views are added directly into a caller-supplied parent, and
 * exposes its two labels as typed fields. inflate puts the layout's content into parent and then
 * hands parent to bind. bind looks the labels up beneath parent, so the binding's root is the
 * parent itself rather than a newly created view. bind throws if either label is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class CircleDetailTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelCircle;

  @NonNull
  public final TextView labelTopic;

  /**
   * Only the static factories call this constructor, so an instance exists only after both labels
   * were found.
   */
  private CircleDetailTagItemLayoutBinding(@NonNull View rootView, @NonNull TextView labelCircle,
      @NonNull TextView labelTopic) {
    this.rootView = rootView;
    this.labelCircle = labelCircle;
    this.labelTopic = labelTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDetailTagItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor. id still holds the
    // identifier that just failed, so the exception names the first missing label.
    missingId: {
      id = R.id.label_circle;
      TextView labelCircle = rootView.findViewById(id);
      if (labelCircle == null) {
        break missingId;
      }

      id = R.id.label_topic;
      TextView labelTopic = rootView.findViewById(id);
      if (labelTopic == null) {
        break missingId;
      }

      return new CircleDetailTagItemLayoutBinding(rootView, labelCircle, labelTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CircleDetailTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here, not optional as in an inflate(inflater, parent, attachToParent)
    // form, because the content is attached to it and the lookups run on it.
    Objects.requireNonNull(parent, "parent");
    // Because a parent is given, the inflater attaches the inflated content to it. That is why
    // parent, rather than a fresh root, is passed on to bind.
    inflater.inflate(R.layout.circle_detail_tag_item_layout, parent);
    return bind(parent);
  }
}
