/*
 * Names three colour resources of the advise screens as static int ids that callers resolve
 * through Resources.
 */
package app.core.feature.advise;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class AdviseColorIds {

    public static final int relevanceArticleColor = R.color.relevanceArticleColor;
    public static final int relevanceTitleColor = R.color.relevanceTitleColor;
    public static final int selectedTextColorId = R.color.selectedTextColorId;
}
