/*
 * Header tab cell for a user page showing a name, a formatted count and an indicator line, all
 * driven by a HeadTabItem model. It is built only from XML through the AttributeSet constructor
 * and looks up its child views after inflating. setItemContent renders the whole model.
 * setItemNumber edits the stored model and re-renders through setItemContent, so it does nothing
 * until a model has been set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

public class UserCenterHeadItemView extends RelativeLayout {

    private Context context;

    private RelativeLayout itemBg;

    private TextView tabName;

    private TextView tabNumber;

    private HeadTabItem item;

    private View lineView;

    public static class HeadTabItem {

        private int id;

        private String name;

        /**
         * Controls the indicator line: true shows it, false makes it INVISIBLE so it still takes
         * up space.
         */
        private boolean visible = false;

        private int number;

        public HeadTabItem(int id, String name, int number, boolean visible) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.visible = visible;
        }

        String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    public UserCenterHeadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.user_center_head_tab_item, this);
        tabName = (TextView) findViewById(R.id.tab_name);
        tabNumber = (TextView) findViewById(R.id.tab_number);
        lineView = findViewById(R.id.view_line);
        itemBg = (RelativeLayout)findViewById(R.id.item_bg);
    }

    public void updateBackground() {
        if (tabNumber == null || tabName == null) {
            return;
        }

        // The background is reset to the transparent colour from the record library's resources.
        itemBg.setBackgroundColor(context.getResources().getColor(cn.pelnevik.lib.record.R.color.transparent));
    }

    public void setItemContent(HeadTabItem itemContent) {
        item = itemContent;
        tabName.setText(item.getName());
        // Count text comes from NumberFormatUtils.formatLikeCount rather than the raw integer.
        tabNumber.setText(NumberFormatUtils.formatLikeCount(item.getNumber()));
        lineView.setVisibility(item.isVisible()? VISIBLE : INVISIBLE);
        updateBackground();
    }

    public void setItemNumber(int number) {
        if (item == null) {
            return;
        }
        item.setNumber(number);
        setItemContent(item);
    }
}
