/*
 * Connects a QuestionDetailHolder to its row layout. Four views are looked up by id into the
 * holder's fields, and the more image gets a click listener that calls the holder's
 * onMoreImageClick. unbind reverses both, dropping the field references and detaching the listener
 * it kept.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AssistantRecyclerViewAdapter$QuestionDetailHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.QuestionDetailHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View imgMoreView;

  public AssistantRecyclerViewAdapter$QuestionDetailHolder_ViewBinding(final AssistantRecyclerViewAdapter.QuestionDetailHolder target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.mQuestionName = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'mQuestionName'", TextView.class);
    target.mTxtMoreAnswer = Utils.findRequiredViewAsType(source, R.id.txt_more_answer, "field 'mTxtMoreAnswer'", TextView.class);
    target.mLayoutBox = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'mLayoutBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onMoreImageClick'");
    imgMoreView = view;
    // The debouncing listener drops a second tap that arrives before it re-enables, so a quick
    // double tap calls onMoreImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.QuestionDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.mQuestionName = null;
    target.mTxtMoreAnswer = null;
    target.mLayoutBox = null;

    // Detaching the listener keeps the view from calling back into a holder that has already been
    // unbound.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
  }
}
