/*
 * Binds activity_audio_record, a LinearLayout root holding two buttons and a status text view.
 * inflate creates the tree, and bind looks up btn_start_record, btn_stop_record and tv_status in
 * turn. It returns a binding with all three as final fields, or throws a NullPointerException
 * naming the first one absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityAudioRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Like btnStopRecord and tvStatus, this field is non-null whenever the binding exists, because
   * bind checks it before construction.
   */
  public final Button btnStartRecord;

  public final Button btnStopRecord;

  public final TextView tvStatus;

  private ActivityAudioRecordBinding(LinearLayout rootView, Button btnStartRecord,
      Button btnStopRecord, TextView tvStatus) {
    this.rootView = rootView;
    this.btnStartRecord = btnStartRecord;
    this.btnStopRecord = btnStopRecord;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAudioRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The null parent from the one-argument inflate means no parent layout params are applied to
    // the root.
    View root = inflater.inflate(R.layout.activity_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioRecordBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_start_record;
      Button btnStartRecord = rootView.findViewById(id);
      if (btnStartRecord == null) {
        break missingId;
      }

      id = R.id.btn_stop_record;
      Button btnStopRecord = rootView.findViewById(id);
      if (btnStopRecord == null) {
        break missingId;
      }

      // Example: if both buttons are found but tv_status is not, id is R.id.tv_status at the break
      // and the error names that entry.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityAudioRecordBinding((LinearLayout) rootView, btnStartRecord, btnStopRecord,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
