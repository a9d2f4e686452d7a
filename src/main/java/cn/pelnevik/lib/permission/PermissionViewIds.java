/*
 * Six view ids held as constants. labelContent and labelTitle map to the snake_case ids
 * label_content and label_title; the rest keep their R.id names.
 */
package cn.pelnevik.lib.permission;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class PermissionViewIds {

    public static final int labelContent = R.id.label_content;
    public static final int labelTitle = R.id.label_title;
    public static final int permissionsLayout = R.id.permissionsLayout;
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvNegative = R.id.tvNegative;
    public static final int tvPositive = R.id.tvPositive;
}
