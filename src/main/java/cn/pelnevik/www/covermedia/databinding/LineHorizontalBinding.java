/*
 * Wraps the root view of the line_horizontal layout so callers can inflate it or adopt an existing
 * view; no child views are looked up, so bind only checks that the root is not null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class LineHorizontalBinding implements ViewBinding {
  private final View rootView;

  private LineHorizontalBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LineHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LineHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while declining attachment lets the inflater take layout params from parent;
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.line_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LineHorizontalBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new LineHorizontalBinding(rootView);
  }
}
