/*
 * Inflates an operations menu for one published item and sets its withdraw, edit, delete and top
 * entries and their separators visible or gone according to the item's status. Clicks on all four
 * entries go through one listener that dismisses the popup and then forwards the clicked view to
 * the listener set by setOnItemClickListener. The three-argument showAsDropDown measures the menu,
 * shifts it left from the anchor's right edge, and flips it above the anchor when the screen space
 * below is too small. The item must be passed to the constructor, because init reads it at once.
 */
package cn.pelnevik.www.covermedia.ui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pelnevik.www.covermedia.data.entity.PublishCenterInfoEntity;
import cn.pelnevik.www.covermedia.util.DisplayUtil;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

/**
 * 咨讯管理菜单
 *
 */

public class PublishCenterMenuPopup extends BasePopupWindow {
    private View menuView;
    private View.OnClickListener clickListener;
    private PublishCenterInfoEntity.Info info;
    /**
     * Set from the measured content height on each three-argument showAsDropDown call and used as
     * the window height.
     */
    private int menuHeight;

    public PublishCenterMenuPopup(Context context, PublishCenterInfoEntity.Info info) {
        super(context);
        // The item is stored before init because bindItems reads its status and top flag;
        // super(context) has already set the context field that init uses.
        this.info = info;
        init();
    }

    private void init() {
        menuView = View.inflate(context, R.layout.window_publish_center_menu, null);
        bindItems(menuView);
        setContentView(menuView);
        // With setOutsideTouchable and setFocusable, a background is set so touches outside the
        // popup dismiss it and the popup takes key events.
        setBackgroundDrawable(ContextCompat.getDrawable(context, cn.pelnevik.lib.record.R.color.transparent));
        // 设置PopWindow弹出窗体可点击
        setOutsideTouchable(true);
        setFocusable(true);
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // back inside them.
        setClippingEnabled(false);
    }

    private void bindItems(View menuView) {
        View tvWithdraw = menuView.findViewById(R.id.tv_withdraw);
        View lineWithdraw = menuView.findViewById(R.id.line_withdraw);
        View tvEdit = menuView.findViewById(R.id.tv_edit);
        View lineEdit = menuView.findViewById(R.id.line_edit);
        View tvDelete = menuView.findViewById(R.id.tv_delete);
        View lineDelete = menuView.findViewById(R.id.line_delete);
        View tvTop = menuView.findViewById(R.id.tv_top);
        // Only statuses 3 to 6 are handled; any other status leaves every view with the visibility
        // from the layout. Views that a case does not touch also keep their layout visibility,
        // such as the withdraw separator for status 4.
        switch (info.status) {
            case 3: //审核未通过
                tvWithdraw.setVisibility(View.GONE);
                lineWithdraw.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                lineEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                lineDelete.setVisibility(View.GONE);
                tvTop.setVisibility(View.GONE);
                break;
            case 4: //待审核
                tvWithdraw.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                lineEdit.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                lineDelete.setVisibility(View.GONE);
                tvTop.setVisibility(View.GONE);
                break;
            case 5: //已发布
                // For a published item, the top entry's label switches to the untop text when the
                // item is already on top.
                if (info.top) {
                    ((TextView) tvTop).setText(context.getString(R.string.publish_center_info_operate_untop));
                } else {
                    ((TextView) tvTop).setText(context.getString(R.string.publish_center_info_operate_top));
                }
                tvWithdraw.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                lineEdit.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                tvTop.setVisibility(View.VISIBLE);
                break;
            case 6: //已撤稿
                tvWithdraw.setVisibility(View.GONE);
                lineWithdraw.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                lineDelete.setVisibility(View.GONE);
                tvTop.setVisibility(View.GONE);
                break;
        }
        // One shared listener serves all four entries, so the receiver tells them apart by the
        // clicked view's id.
        View.OnClickListener onClickListener = v -> {
            onItemClick(v);
        };
        tvWithdraw.setOnClickListener(onClickListener);
        tvEdit.setOnClickListener(onClickListener);
        tvDelete.setOnClickListener(onClickListener);
        tvTop.setOnClickListener(onClickListener);
    }

    private void onItemClick(View v) {
        // The menu closes on every item click, even if no listener has been set.
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorY = location[1];
        int screenHeight = DisplayUtil.getScreenHeight(context);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the content reports its full wanted
        // size.
        menuView.measure(0, 0);
        menuHeight = getContentView().getMeasuredHeight();
        int marginBottom = (int) DensityUtils2.dp2px(15.0F);
        // Example at density 3 with xoff 0 and a 120px anchor: 0 - 258 - 45 + 120 = -183, so the
        // menu starts 183px left of the anchor's left edge.
        int newXOff = xoff - (int) DensityUtils2.dp2px(86.0F) - marginBottom + anchor.getWidth();
        int newYOff;
        // Example: screen 1920, anchor top 1700, menu 400, anchor 100; 220 < 500, so yoff becomes
        // -500 and the menu sits above the anchor.
        if (screenHeight - Math.abs(anchorY) < menuHeight + anchor.getHeight()) {
            newYOff = yoff - menuHeight - anchor.getHeight();
        } else {
            newYOff = yoff;
        }
        // Fixing the height to the measured menu height makes the window wrap the menu exactly.
        setHeight(menuHeight);
        super.showAsDropDown(anchor, newXOff, newYOff);
    }
}
