/*
 * Pops up a themed dialog that shows a nickname and a formatted praise count. The constructor
 * stores its arguments and builds the views at once. A tap on the layout_bg view dismisses the
 * dialog. show() stretches the window to full width, centres it and applies grayscale depending on
 * the current skin.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

public class DynamicPraiseDialog extends Dialog {

    private String nickName;
    private long praiseCount;
    private Context context;

    public DynamicPraiseDialog(Context context, String nickName, long praiseCount) {
        super(context, R.style.MyTheme_CustomDialog);
        // The fields must be set before initViews runs, because it reads them to fill the text
        // views.
        this.context = context;
        this.nickName = nickName;
        this.praiseCount = praiseCount;
        initViews();
    }

    private void initViews(){
        setContentView(com.bingtuan.android.app.R.layout.praise_alert_view_layout);
        // Binding wires the layout_bg click to onBackClick through the matching binding class.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(com.bingtuan.android.app.R.id.txt_nick_name)).setText(nickName);
        ((TextView) findViewById(com.bingtuan.android.app.R.id.txt_praise_count)).setText(context.getString(com.bingtuan.android.app.R.string.praise_count_alert, NumberFormatUtils.formatLikeCount(praiseCount)));
    }

    @OnClick(com.bingtuan.android.app.R.id.layout_bg)
    public void onBackClick(){
        if (isShowing()){
            dismiss();
        }
    }


    @Override
    public void show() {
        // A second show() while the dialog is visible does nothing, so the window setup below runs
        // once per showing.
        if(!isShowing()) {
            super.show();
            // The window attributes are changed after super.show() has run.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Without the decor view's padding, the MATCH_PARENT width reaches the window edges.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(layoutParams);
            // Grayscale is switched on only when the skin type is 1 and switched off otherwise.
            GrayscaleUtils.applyGrayscale(getWindow().getDecorView(), SkinManager.getInstance().skinType==1);
        }
    }
}
