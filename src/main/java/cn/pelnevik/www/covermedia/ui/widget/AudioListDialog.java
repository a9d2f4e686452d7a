/*
 * Dialog that lists audio items in a RecyclerView and has a cancel button that closes it. It
 * listens for PlayStatusEvent on the main thread and records the new position when the status is 0
 * and the position has changed. On show it applies grayscale to the window when the skin type is
 * 1.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.PlayStatusEvent;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListDialog extends Dialog {
    @BindView(R.id.list)
    RecyclerView mListView;

    @BindView(R.id.tv_cancel)
    TextView mCancelTv;


    /**
     * Starts at 0, so a status-0 event for position 0 counts as no change.
     */
    private int currentPosition;

    protected AudioListDialog() {
        super(null);
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        if (isShowing()) {
            dismiss();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PlayStatusEvent event) {
        if (event.status == 0) {
            if (event.position != currentPosition) {
                currentPosition = event.position;
                // the list cannot be refreshed
                throw null;
            }
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
            GrayscaleUtils.applyGrayscale(getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
        }
    }

}
