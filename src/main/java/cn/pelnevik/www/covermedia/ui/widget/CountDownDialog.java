/*
 * Dialog with a RecyclerView list and a cancel text view; CountDownDialog_ViewBinding binds its
 * fields and the cancel handler. When an EventBus CountDownEvent reports that the countdown is no
 * longer running, the static pendingState is reset to -1 and the list is redrawn. show does
 * nothing while the dialog is already showing, so grayscale is applied once per display.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.CountDownEvent;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountDownDialog extends Dialog {

    /**
     * Static, so every instance shares this value.
     */
    private static int pendingState;

    @BindView(R.id.list)
    RecyclerView mListView;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly; only events with
     * isCountDown false have any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CountDownEvent event) {
        if (!event.isCountDown) {
            pendingState = -1;
            if (mListView.getAdapter() != null)
                mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
            GrayscaleUtils.applyGrayscale(getWindow().getDecorView(),SkinManager.getInstance().skinType == 1);
        }
    }

    protected CountDownDialog() {
        super(null);
    }

}
