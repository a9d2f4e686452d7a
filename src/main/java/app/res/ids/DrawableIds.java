/*
 * Aliases three dimension resource ids from R under generic names for use elsewhere.
 */
package app.res.ids;

import com.bingtuan.android.app.R;

/**
 * 资源 id 常量
 */
public final class DrawableIds {

    public static final int firstRes=R.dimen.XL;

    public static final int secondRes =R.dimen.dialog_content_margin_edge;

    public static final int thirdRes =R.dimen.dialog_width;
}
