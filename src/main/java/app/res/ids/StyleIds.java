package app.res.ids;

import com.bingtuan.android.app.R;

/**
 * 资源 id 常量
 */
public final class StyleIds {
    /**
     * Hardcoded style ids. They stay valid only while the build assigns these exact values.
     */
    public static final int firstStyle=2131951974;

    public static final int secondStyle =2131952539;

    public static final int ShareDialog = R.style.ShareDialog;
    public static final int share_dialog_anim = R.style.share_dialog_anim;
}
