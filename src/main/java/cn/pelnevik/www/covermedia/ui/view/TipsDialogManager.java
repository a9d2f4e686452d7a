/*
 * Shows a full-screen, non-cancelable tip dialog for a tip type, built lazily and held in the
 * singleton until its close button is tapped. isTipSuppressed gates showTip. The close button
 * dismisses the dialog, drops the cached reference and records the tip in preferences through
 * markTipShown.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.bingtuan.android.app.R;

public class TipsDialogManager {
    private static TipsDialogManager instance;
    private Dialog dialog;

    private TipsDialogManager() {
    }

    public boolean isTipSuppressed(Context context, int type) {
        // 目前都显示了
        return true;
    }

    public void showTip(final Context context, final int type) {
        if (isTipSuppressed(context, type)) {
            return;
        }
        // The dialog is built only when none is cached, so a later call with another type reuses
        // the first image and context until close clears it.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.MyTheme_TipsView);
            View tipView = LayoutInflater.from(context).inflate(R.layout.hint_view_layout, null);
            ImageView imageView = tipView.findViewById(R.id.imageView_hint);
            imageView.setImageResource(getTipImage(type));
            ImageView close = tipView.findViewById(R.id.imageView_hint_btn);
            close.setImageResource(R.drawable.mask_btn_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialog = null;
                    markTipShown(context, type);
                }
            });
            dialog.setContentView(tipView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Back key and outside taps cannot close it; the close button is the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // 透明背景
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void markTipShown(Context context, int type) {
        switch (type) {
            // Only type 3 is recorded; other types save nothing and may be shown again.
            case 3:
                PreferenceUtils.save(context, context.getString(R.string.preference_tips_view_in_local), true);
                break;
            default:
                break;
        }
    }

    private int getTipImage(int type) {
        switch (type) {
            case 3:
                return R.mipmap.mask_in_local;
            default:
                break;
        }
        // Every type other than 3 gets -1.
        return -1;
    }

    /**
     * Double-checked locking creates a single instance on first use.
     */
    public static TipsDialogManager getInstance() {
        if (instance == null) {
            synchronized (TipsDialogManager.class) {
                if (instance == null) {
                    instance = new TipsDialogManager();
                }
            }
        }

        return instance;
    }
}
