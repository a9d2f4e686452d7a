/*
 * Binds the related channel row, a LinearLayout root with a SubscribeTextView and a title text.
 * inflate creates the row, and bind resolves submit and then title beneath it, throwing with the
 * first missing ID's name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SubscribeTextView;

import com.bingtuan.android.app.R;

public final class VwRelatedChanelBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.submit and cast to SubscribeTextView, so that ID must hold that class or a
   * subclass.
   */
  public final SubscribeTextView submit;

  public final TextView title;

  private VwRelatedChanelBinding(LinearLayout rootView, SubscribeTextView submit, TextView title) {
    this.rootView = rootView;
    this.submit = submit;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VwRelatedChanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwRelatedChanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A detached inflate followed by addView when requested; a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.vw_related_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwRelatedChanelBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.submit;
      SubscribeTextView submit = (SubscribeTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the import, so this resolves to the identical
      // ID.
      id = com.bingtuan.android.app.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new VwRelatedChanelBinding((LinearLayout) rootView, submit, title);
    }
    // The reported ID is submit whenever it is missing, regardless of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
