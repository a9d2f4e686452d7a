/*
 * Bottom navigation tab cell that inflates an icon, label and badge layout into itself and mirrors
 * a HomeTabItem model onto those views. setItemContent must run first: it stores the model, and
 * the name, number and selection setters return early while no model is set. Name and number
 * changes go both to the views and back into the model, so setItemSelect can later decide badge
 * visibility from the stored count. Selection colours come from the current skin config.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageEffects;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;

import com.airbnb.lottie.LottieAnimationView;
import com.bingtuan.android.app.R;

public class HomeBottomTabItemView extends RelativeLayout {

  private Context context;

  public TextView tabName;

  public LottieAnimationView tabIcon;

  public TextView tabNum;

  private HomeTabItem item;

  private boolean itemSelected = false;

  /**
   * Plain model for one tab; the view writes name and number back into this object, so any other
   * holder of the same instance sees those changes.
   */
  public static class HomeTabItem {

    private int id;

    private String name;

    private int iconRes;

    private int number;

    public HomeTabItem(int id, String name, int iconRes, int number) {
      this.id = id;
      this.name = name;
      this.iconRes = iconRes;
      this.number = number;
    }

    public int getIconRes() {
      return iconRes;
    }

    public int getId() {
      return id;
    }

    String getName() {
      return name;
    }

    int getNumber() {
      return number;
    }

    public void setName(String name) {
      this.name = name;
    }

    void setNumber(int number) {
      this.number = number;
    }
  }

  public HomeBottomTabItemView(Context context) {
    super(context);
    initViews(context);
  }

  private void initViews(Context context) {
    this.context = context;
    // Inflating with this as root attaches the layout's children directly, which is what lets the
    // following findViewById calls find them.
    LayoutInflater.from(context).inflate(R.layout.home_bottom_tab_item, this);
    tabName = (TextView) findViewById(R.id.tab_name);
    tabIcon = (LottieAnimationView) findViewById(R.id.tab_icon);
    tabNum = (TextView) findViewById(R.id.tab_num);
  }

  public void refreshState() {
    if (item == null || tabIcon == null || tabNum == null || tabName != null) {
      return;
    }
  }

  /**
   * The argument is dereferenced without a null check; the badge is refreshed through
   * setItemNumber so its show/hide rule lives in one place.
   */
  public void setItemContent(HomeTabItem itemContent) {
    item = itemContent;
    tabName.setText(item.getName());
    tabIcon.setImageResource(item.getIconRes());
    setItemNumber(item.getNumber());
  }

  public void setItemName(String name) {
    if (tabName == null || item == null) {
      return;
    }
    tabName.setText(name);
    item.setName(name);
  }

  public void setItemNumber(int number) {
    if (tabNum == null || item == null) {
      return;
    }
    // A positive count shows the badge as an empty-text dot, e.g. 3 shows the dot with no digits;
    // zero or negative hides it. The model keeps the count either way.
    if (number > 0) {
      tabNum.setText("");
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

    setSelected(isSelected);

    tabIcon.setSelected(isSelected);

    tabNum.setVisibility(item.getNumber() > 0 ? VISIBLE : GONE);//小红点

    int color;
    if (isSelected) {
      // The selected label colour is the skin's selected colour passed through
      // ImageEffects.toGrayscaleColor with the image loader's blur flag; the unselected branch
      // instead clears the icon tint and uses the plain unselected colour.
      color = getResources().getColor(SkinManager.getInstance().getConfig().bottomSelectTextColor);
      color = ImageEffects.toGrayscaleColor(color, ImageLoader.getInstance().isBlurEnabled());
    } else {
      ThemeUtils2.clearImageTint(tabIcon);
      color = getResources().getColor(SkinManager.getInstance().getConfig().bottomUnselectTextColor);
    }

    tabName.setTextColor(color);

    itemSelected = isSelected;
  }
}
