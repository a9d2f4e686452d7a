/*
 * Looks up the title TextView of a short-video row by id through ButterKnife's Utils. The lookup
 * throws if the layout has no such view or the view is not a TextView.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$ShortVideoHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.ShortVideoHolder holder;

  public NewsListRecyclerAdapter$ShortVideoHolder_ViewBinding(NewsListRecyclerAdapter.ShortVideoHolder holder,
      View source) {
    // The description string is used in the exception message if the lookup fails.
    TextView textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
