/*
 * ButterKnife binding for DetailBottomBar: the constructor resolves the emotion container, the
 * collect button and the four emotion buttons into the bar's fields, and wires click listeners so
 * collect and share call their handlers and each emotion button calls thumb with the clicked view.
 * The share button gets only a listener, no field. unbind must be called at most once; it nulls
 * the bar's fields and detaches each listener it installed.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DetailBottomBar_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its state guards against a second unbind.
   */
  private DetailBottomBar target;

  /**
   * Kept only so unbind can remove the listeners it set.
   */
  private View collectView;
  private View emotion1View;
  private View emotion2View;
  private View emotion3View;
  private View emotion4View;
  private View shareView;

  public DetailBottomBar_ViewBinding(DetailBottomBar target, View source) {
    this.target = target;

    View view;
    // The emotion container is bound as a field only, without a click listener.
    target.emotion = Utils.findRequiredViewAsType(source, R.id.detail_comment_emotion, "field 'emotion'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.detail_collect, "field 'collect' and method 'collect'");
    target.collect = Utils.castView(view, R.id.detail_collect, "field 'collect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comment_emotion_1, "field 'emotion1' and method 'thumb'");
    target.emotion1 = Utils.castView(view, R.id.detail_comment_emotion_1, "field 'emotion1'", ImageView.class);
    emotion1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so thumb can tell the four emotion buttons apart by id; collect
        // and share take no argument.
        target.thumb(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comment_emotion_2, "field 'emotion2' and method 'thumb'");
    target.emotion2 = Utils.castView(view, R.id.detail_comment_emotion_2, "field 'emotion2'", ImageView.class);
    emotion2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.thumb(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comment_emotion_3, "field 'emotion3' and method 'thumb'");
    target.emotion3 = Utils.castView(view, R.id.detail_comment_emotion_3, "field 'emotion3'", ImageView.class);
    emotion3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.thumb(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comment_emotion_4, "field 'emotion4' and method 'thumb'");
    target.emotion4 = Utils.castView(view, R.id.detail_comment_emotion_4, "field 'emotion4'", ImageView.class);
    emotion4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.thumb(clicked);
      }
    });
    // No field is assigned for share, but the view is still required, so binding fails if
    // detail_share is missing from the layout.
    view = Utils.findRequiredView(source, R.id.detail_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    DetailBottomBar target = this.target;
    // Throws on a repeated call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emotion = null;
    target.collect = null;
    target.emotion1 = null;
    target.emotion2 = null;
    target.emotion3 = null;
    target.emotion4 = null;

    // Detaching the listeners stops the bar's children from calling back into it after unbind.
    collectView.setOnClickListener(null);
    collectView = null;
    emotion1View.setOnClickListener(null);
    emotion1View = null;
    emotion2View.setOnClickListener(null);
    emotion2View = null;
    emotion3View.setOnClickListener(null);
    emotion3View = null;
    emotion4View.setOnClickListener(null);
    emotion4View = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
