/*
 * Dynamic-feed tab cell showing a name, a formatted count and an icon that may be absent, all
 * taken from a UserDynamicTabItem model. It is created only from XML and looks up its views after
 * inflating. setItemContent renders the full model. setItemNumber changes the stored count and
 * re-renders, and does nothing until a model is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

public class UserDynamicItemView extends RelativeLayout {

    private Context context;

    private RelativeLayout itemBg;

    private TextView tabName;

    private TextView tabNumber;

    private UserDynamicTabItem item;


    private ImageView tabIcon;

    public static class UserDynamicTabItem {

        private int id;

        private String name;

        /**
         * 0 means no icon; setItemContent hides the icon view unless this value is positive.
         */
        private int iconRes = 0;

        private int number;

        public UserDynamicTabItem(int id, String name, int number, int iconRes) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    public UserDynamicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.user_dynamic_tab_item, this);
        tabName = (TextView) findViewById(R.id.tab_name);
        tabNumber = (TextView) findViewById(R.id.tab_number);
        tabIcon = (ImageView) findViewById(R.id.tab_icon);
        itemBg = (RelativeLayout)findViewById(R.id.item_bg);
    }

    public void updateBackground() {
        if (tabNumber == null || tabName == null) {
            return;
        }

        // Resets the background to the record library's transparent colour.
        itemBg.setBackgroundColor(context.getResources().getColor(cn.pelnevik.lib.record.R.color.transparent));

    }

    /**
     * Both arguments are colour resource ids resolved through getResources().getColor, not packed
     * colour values.
     */
    public void setTextColors(int numColor, int nameColor) {
        tabNumber.setTextColor(getResources().getColor(numColor));
        tabName.setTextColor(getResources().getColor(nameColor));
    }

    /**
     * Dereferences the argument without a null check.
     */
    public void setItemContent(UserDynamicTabItem itemContent) {
        item = itemContent;
        tabName.setText(item.getName());
        // The count is formatted with NumberFormatUtils.formatLikeCount.
        tabNumber.setText(NumberFormatUtils.formatLikeCount(item.getNumber()));
        // A resource id of 0 or less hides the ImageView with GONE so it takes no space; a
        // positive id is loaded and shown.
        if (item.getIconRes() > 0) {
            tabIcon.setImageResource(item.getIconRes());
            tabIcon.setVisibility(VISIBLE);
        } else {
            tabIcon.setVisibility(GONE);
        }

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
