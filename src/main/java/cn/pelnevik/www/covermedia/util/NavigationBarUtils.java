/*
 * Answers layout questions about the system navigation bar and about which RecyclerView child sits
 * at the list's center. needsNavigationBarSpace combines a reflective query of the window manager
 * service with a brand-specific Settings.Global flag. getNavigationBarHeight returns the system
 * dimension only when both say the bar takes space. The center finders scan attached children,
 * testing each with isHorizontallyCentered or isVerticallyCentered in screen coordinates.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class NavigationBarUtils {


    /**
     * 判断是否有导航栏
     */
    public static boolean hasNavigationBar() {
        boolean hasNavigationBar = false;
        // Reaches hidden framework classes through reflection; any failure, such as a missing
        // method, leaves the answer false.
        try {
            Class windowManager = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerService = windowManager.getDeclaredMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);
            Object wms = getWindowManagerService.invoke(null);
            Method hasNavigationBar2 = wms.getClass().getDeclaredMethod("hasNavigationBar");
            hasNavigationBar2.setAccessible(true);
            hasNavigationBar = (boolean) hasNavigationBar2.invoke(wms);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

	/**
	 * Returns the adapter position of the first attached child spanning the horizontal center.
	 * When none does, it returns the child count, which is not a position, and 0 for an empty
	 * list.
	 */
	public static int findHorizontalCenterIndex(RecyclerView rv) {
		int childCount = rv.getChildCount();
		if (childCount > 0) {
			for (int i = 0; i < childCount; i++) {
				View view = rv.getChildAt(i);
				if (isHorizontallyCentered(rv, view)) { return rv.getChildAdapterPosition(view); }
			}
		}
		return childCount;
	}
	
	/**
	 * Same as findHorizontalCenterIndex, along the vertical axis.
	 */
	public static int findVerticalCenterIndex(RecyclerView rv) {
		int childCount = rv.getChildCount();
		if (childCount > 0) {
			for (int i = 0; i < childCount; i++) {
				View view = rv.getChildAt(i);
				if (isVerticallyCentered(rv, view)) { return rv.getChildAdapterPosition(view); }
			}
		}
		return childCount;
	}

    /**
     * 底部虚拟导航栏是否被隐藏
     *
     * @param context
     * @return true 被隐藏，false 未被隐藏
     */
    private static boolean isNavigationBarHidden(Context context) {
        // A missing setting reads as 0, meaning the bar is shown.
        return Settings.Global.getInt(context.getContentResolver(),
                getNavigationBarHideKey(), 0) != 0;
    }

    // 获取隐藏虚拟导航栏的配置key
    private static String getNavigationBarHideKey() {
        // Maps the device brand to the Settings.Global key it uses for hiding the bar. "HONOR"
        // matches only in that exact case, while the other brands ignore case; unknown or empty
        // brands get the same key as HUAWEI.
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand))
            return ("navigationbar_is_min");
        else if (brand.equalsIgnoreCase("HUAWEI"))
            return ("navigationbar_is_min");
        else if ("HONOR".equals(brand))
            return "navigationbar_is_min";
        else if (brand.equalsIgnoreCase("XIAOMI"))
            return ("force_fsg_nav_bar");
        else if (brand.equalsIgnoreCase("VIVO"))
            return ("navigation_gesture_on");
        else if (brand.equalsIgnoreCase("OPPO"))
            return ("navigation_gesture_on");
        else if (brand.equalsIgnoreCase("samsung"))
            return ("navigationbar_hide_bar_enabled");
        else
            return ("navigationbar_is_min");
    }

    /**
     * 导航栏（NavigationBar）高度
     *
     * @param context 上下文
     * @return 导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Returns 0 when the bar is absent or hidden, otherwise the framework's
        // navigation_bar_height dimension in pixels.
        if (!needsNavigationBarSpace(context)) {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 判断当前设备的导航栏是否需要占空间
     *
     * @param context 上下文
     * @return true 需要占空间，false 不需要
     */
    public static boolean needsNavigationBarSpace(Context context) {
        return hasNavigationBar() && !isNavigationBarHidden(context);
    }

	public static boolean isHorizontallyCentered(RecyclerView rv, View view) {
		int childCount = rv.getChildCount();
		int[] rvLocation = new int[2];
		int[] childLocation = new int[2];
		rv.getLocationOnScreen(rvLocation);
		// Both positions are screen coordinates, so the test holds wherever the list sits. For a
		// list at x 0 with width 1080 the center is 540; a child at x 400 with width 300 spans 400
		// to 700 and counts, and touching edges count too.
		int rvCenterX = rvLocation[0]+rv.getWidth()/2;
		if (childCount > 0) {
			view.getLocationOnScreen(childLocation);
			if (childLocation[0]<=rvCenterX && (childLocation[0]+view.getWidth())>=rvCenterX) { return true; }
		}
		return false;
	}
	
	public static boolean isVerticallyCentered(RecyclerView rv, View view) {
		int childCount = rv.getChildCount();
		int[] rvLocation = new int[2];
		int[] childLocation = new int[2];
		rv.getLocationOnScreen(rvLocation);
		int rvCenterX = rvLocation[1]+rv.getHeight()/2;
		if (childCount > 0) {
			view.getLocationOnScreen(childLocation);
			if (childLocation[1]<=rvCenterX && (childLocation[1]+view.getHeight())>=rvCenterX) { return true; }
		}
		return false;
	}
	
	public static void setViewSize(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Width and height pass through DensityUtils2.dp2px before being set; the view must
		// already have layout params.
		params.width = (int) DensityUtils2.dp2px(width);
		params.height = (int) DensityUtils2.dp2px(height);
		view.setLayoutParams(params);
	}
}
