/*
 * Bottom-anchored dialog that lists LiveBackPoint entries through a LiveBackAdapter. The
 * constructor inflates and binds the layout and builds the dialog, so setData and show can be
 * called right away. The close button and dismiss close it only when it is showing. When
 * fullScreen is true, the whole content view is drawn in grayscale.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.data.entity.LiveBackPoint;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.LiveBackAdapter;

import com.bingtuan.android.app.R;

import java.util.List;

public class LiveBackPopu {

    private Context context;

    private Dialog dialog;
    private LiveBackAdapter adapter;
    @BindView(R.id.live_back_list)
    ListView listView;

    @BindView(R.id.btn_popu_close)
    ImageView btn_popu_close;

    private boolean fullScreen;

    public LiveBackPopu(Context context, boolean fullScreen) {
        this.context = context;
        this.fullScreen = fullScreen;
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.popu_liveback, null);
        ButterKnife.bind(this, view);

        dialog = new Dialog(context, R.style.dialogLive);
        // These window settings make the dialog full width and as tall as its content, and remove
        // the decor padding so it sits flush at the bottom edge.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 设置对话框位置
        dialog.setContentView(view);
        WindowManager.LayoutParams params1 = window.getAttributes();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        window.setAttributes(params1);

        btn_popu_close.setOnClickListener(view1 -> onCloseClicked(view1));

        adapter = new LiveBackAdapter(context);

        listView.setAdapter(adapter);


        // 全屏时对弹窗视图做灰度处理
        if(fullScreen) {
            GrayscaleUtils.applyGrayscale(view, true);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Hands the list to the adapter, which decides how the new points replace the ones already
     * shown.
     */
    public void setData(List<LiveBackPoint> points) {
        adapter.setPoints(points);
    }

    /**
     * Does nothing if no dialog was built; otherwise it shows the dialog at the bottom, as set up
     * in initDialog.
     */
    public void show(View view) {
        if (dialog == null) {
            return;
        }
        dialog.show();
    }
}
