/*
 * Profile menu row that reads its id, name, day and night icons and count from XML attributes,
 * wraps them in a UserCenterTabItem and renders it. Because init always builds and sets a model,
 * the null guards on the public methods pass for any view created through a constructor. Every
 * render picks the icon by ThemeUtils.isNightMode and takes label and background colours from
 * theme attributes. setItemSelect swaps those colours between the selected and the normal set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

public class UserCenterItemView extends RelativeLayout {

    private Context context;

    private ImageView tabIcon;

    private TextView tabName;

    private TextView tabNum;

    private UserCenterTabItem item;

    private RelativeLayout itemBg;

    private RelativeLayout layoutNameIcon;

    public static class UserCenterTabItem {

        private int id;

        private String name;

        private int iconRes;

        private int nightIconRes;

        private int number;

        public UserCenterTabItem(int id, String name, int iconRes, int nightIconRes, int number) {
            this.id = id;
            this.name = name;
            this.iconRes = iconRes;
            this.nightIconRes = nightIconRes;
            this.number = number;
        }

        int getIconRes() {
            return iconRes;
        }

        String getName() {
            return name;
        }

        int getNightIconRes() {
            return nightIconRes;
        }

        int getNumber() {
            return number;
        }

        void setNumber(int number) {
            this.number = number;
        }
    }

    /**
     * Delegates with a default style attribute of 0, so only the XML attributes and the theme
     * style the view.
     */
    public UserCenterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.user_center_tab_item, this);
        tabName = (TextView) findViewById(R.id.tab_name);
        tabIcon = (ImageView) findViewById(R.id.tab_icon);
        tabNum = (TextView) findViewById(R.id.tab_num);
        itemBg = (RelativeLayout)findViewById(R.id.item_bg);
        layoutNameIcon = (RelativeLayout)findViewById(R.id.layout_name_icon);
        // Attributes are read by index from the X2 styleable array; missing entries default to 0
        // for id, count and both icon resources, and to null for the name.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.X2);
        int id = ta.getInt(1, 0);
        String name = ta.getString(2);

        int iconRes = ta.getResourceId(0, 0);
        int nightIconRes = ta.getResourceId(3, 0);

        int number = ta.getInt(4, 0);
        UserCenterTabItem item = new UserCenterTabItem(id,name,iconRes,nightIconRes,number);
        // All values are copied out of the TypedArray before setItemContent runs, and the array is
        // recycled afterwards because it is pooled.
        setItemContent(item);
        ta.recycle();
    }

    /**
     * Re-applies the model with the normal colour set (label b2, backgrounds g3), picks the icon
     * for the current day or night mode and writes the count as plain digits.
     */
    public void updateView() {
        if (item == null || tabIcon == null || tabNum == null || tabName == null) {
            return;
        }
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)) {
            tabIcon.setImageResource(item.getNightIconRes());
        } else {
            tabIcon.setImageResource(item.getIconRes());
        }

        tabName.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b2));

        tabNum.setText(String.valueOf(item.getNumber()));

        itemBg.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g3));
        layoutNameIcon.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g3));
    }

    public void setItemContent(UserCenterTabItem itemContent) {
        item = itemContent;
        tabName.setText(item.getName());
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)) {
            tabIcon.setImageResource(item.getNightIconRes());
        } else {
            tabIcon.setImageResource(item.getIconRes());
        }
        setItemNumber(item.getNumber());
        updateView();
    }

    public void setItemNumber(int number) {
        if (tabNum ==null || item == null) {
            return;
        }
        // Counts above 99 show the msg_max_num string, e.g. 150 shows that string while 42 shows
        // "42"; zero or negative hides the badge. The model stores the count either way.
        if (number > 0) {
            tabNum.setText(number > 99 ? context.getString(R.string.msg_max_num) : String.valueOf(number));
            tabNum.setVisibility(VISIBLE);
        } else {
            tabNum.setVisibility(GONE);
        }
        item.setNumber(number);
    }

    public void setItemSelect(boolean isSelected) {
        if (item == null || tabName == null || tabNum == null || tabIcon == null) {
            return;
        }
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)) {
            tabIcon.setImageResource(item.getNightIconRes());
        } else {
            tabIcon.setImageResource(item.getIconRes());
        }

        // Selected rows use theme attribute r3 for the label and both backgrounds; unselected rows
        // use b2 for the label and g3 for the backgrounds.
        tabName.setTextColor(ThemeUtils.getAttrColor(context, isSelected
                ? R.attr.r3 : R.attr.b2));

        tabNum.setText(String.valueOf(item.getNumber()));
        // Badge visibility follows the stored count, which keeps it in line with setItemNumber's
        // rule of hiding zero and negative counts.
        tabNum.setVisibility(item.getNumber()>0 ? VISIBLE : GONE);

        itemBg.setBackgroundColor(ThemeUtils.getAttrColor(context, isSelected
                ? R.attr.r3 : R.attr.g3));
        layoutNameIcon.setBackgroundColor(ThemeUtils.getAttrColor(context, isSelected?
                R.attr.r3 : R.attr.g3));

        if (isSelected) {
            setSelected(true);
        }

    }
}
