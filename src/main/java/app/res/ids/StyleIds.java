/*
 * Aliases four style resource ids from R, two of them under the generic names first and second.
 */
package app.res.ids;

import com.bingtuan.android.app.R;

/**
 * 资源 id 常量
 */
public final class StyleIds {
    public static final int firstStyle=R.style.MyTheme_CustomDialog;

    public static final int secondStyle =R.style.lib_dialoglocal;

    public static final int ShareDialog = R.style.ShareDialog;
    public static final int share_dialog_anim = R.style.share_dialog_anim;
}
