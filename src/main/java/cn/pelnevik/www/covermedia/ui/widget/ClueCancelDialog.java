/*
 * Shows a two-button prompt for cancelling a publish. The constructor inflates the layout, and
 * ButterKnife then binds the two text views and their click handlers. Both buttons close the
 * dialog before any confirm callback runs. The caller chains setConfirmClickListener after
 * construction, and show grays out the window when the skin type is 1.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import com.bingtuan.android.app.R;

/**
 * 取消发布提示框
 */
@SuppressLint("NonConstantResourceId")
public class ClueCancelDialog extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView cancelTextView;
    @BindView(R.id.tv_confirm)
    TextView confirmTextView;
    /**
     * Optional; when it is null the confirm button only dismisses the dialog.
     */
    private View.OnClickListener confirmClickListener;

    public ClueCancelDialog(Context context) {
        super(context, cn.pelnevik.lib.record.R.style.MyTheme_CustomDialog);
        // This must run before ButterKnife.bind, because binding looks up tv_cancel and tv_confirm
        // in the inflated layout.
        setContentView(R.layout.dialog_clue_cancel);
        ButterKnife.bind(this);
    }

    /**
     * Returns this so the call can be chained onto the constructor before show.
     */
    public ClueCancelDialog setConfirmClickListener(View.OnClickListener confirmClickListener){
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    @OnClick(R.id.tv_cancel)
    public void onNegativeClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onPositiveClick(View view) {
        dismiss();
        if (confirmClickListener != null){
            confirmClickListener.onClick(view);
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() on every display, so the current skin type is checked each time
        // the dialog opens.
        GrayscaleUtils.applyGrayscale(getWindow().getDecorView(),SkinManager.getInstance().skinType == 1);
    }
}
