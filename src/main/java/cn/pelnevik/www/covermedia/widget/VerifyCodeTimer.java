/*
 * Counts down on a TextView, such as a verification-code button. start disables the view, each
 * tick shows the remaining seconds, and the end re-enables it with a retry label and notifies the
 * listener if one is set. The time and interval are given in seconds.
 */
package cn.pelnevik.www.covermedia.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.bingtuan.android.app.R;

public class VerifyCodeTimer {
    private TextView textView;
    private CountDownTimer timer;

    private OnFinishListener listener;

    public VerifyCodeTimer(TextView textView, int time, int interval) {
        this.textView = textView;
        // The interval is 10 ms shorter than requested, so ticks land slightly early. For example,
        // time 60 and interval 1 run for 60000 ms with 990 ms ticks.
        timer = new CountDownTimer(time * 1000, interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before integer division makes a remaining time just under a whole
                // second show as that second, so 59990 ms shows 60.
                textView.setText(VerifyCodeTimer.this.textView.getContext().getString(R.string.get_code_tick, (millisUntilFinished + 15) / 1000));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(VerifyCodeTimer.this.textView.getContext().getString(R.string.retry_get_code));
                if (listener != null) {
                    listener.onFinish2();
                }
            }
        };
    }

    public void start() {
        textView.setEnabled(false);
        timer.start();
    }

    public void cancelTimer() {
        timer.cancel();
        // After this the timer is null, so start must not be called again on this instance, and
        // the view keeps whatever enabled state it had.
        timer = null;
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void onFinish2();
    }
}
