/*
 * Wires AudioRecordActivity's status text view and its two buttons to the activity, and undoes
 * that wiring on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AudioRecordActivity_ViewBinding implements Unbinder {
  private AudioRecordActivity target;

  /**
   * Each button view is kept so unbind can remove its listener.
   */
  private View startRecordView;

  private View stopRecordView;

  public AudioRecordActivity_ViewBinding(final AudioRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatusView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_record, "method 'onStartClick'");
    startRecordView = view;
    // Debounced listeners forward taps to onStartClick and onStopClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop_record, "method 'onStopClick'");
    stopRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStopClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioRecordActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusView = null;

    // Listeners are removed so the views no longer reference the activity.
    startRecordView.setOnClickListener(null);
    startRecordView = null;
    stopRecordView.setOnClickListener(null);
    stopRecordView = null;
  }
}
