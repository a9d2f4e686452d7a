/*
 * Gathers the string resource ids of the advise screens into named static constants, so code
 * refers to each text by one name. Every value is an id from the app's R class, not the text
 * itself; the text is read through Resources.
 */
package advise.view;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CommonStringIds {

    public static final int adviseNotOpen = R.string.adviseNotOpen;
    public static final int adviseOpen = R.string.adviseOpen;
    public static final int cancel_other_format = R.string.cancel_other_format;
    public static final int cancel_primary_format = R.string.cancel_primary_format;
    public static final int cancel_secondary_format = R.string.cancel_secondary_format;
    public static final int contentRequiredTip = R.string.contentRequiredTip;
    public static final int contentSizeFormat = R.string.contentSizeFormat;
    public static final int defaultError = R.string.defaultError;
    public static final int detailTitleSuffix = R.string.detailTitleSuffix;
    /**
     * emptyTextDefault and emptyTextLabel1 are their own resources, not the advise name strings
     * that AdviseRuleConfig's emptyText defaults point at.
     */
    public static final int emptyTextDefault = R.string.emptyTextDefault;
    public static final int emptyTextLabel1 = R.string.emptyTextLabel1;
    public static final int emptyTip = R.string.emptyTip;
    public static final int exitConfirmFormat = R.string.exitConfirmFormat;
    public static final int moreCountFormat = R.string.moreCountFormat;
    public static final int phoneHint = R.string.phoneHint;
    public static final int relevanceNewsTitle = R.string.relevanceNewsTitle;
    public static final int sendText = R.string.sendText;
    public static final int submitSuccessTip = R.string.submitSuccessTip;
    public static final int submittingTip = R.string.submittingTip;
    public static final int uploadingTip = R.string.uploadingTip;
    /**
     * title, cancel, confirm and empty hold the same string resources as the constants of the same
     * names in LocationStringIds.
     */
    public static final int title = R.string.title;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int empty = R.string.empty;
}
