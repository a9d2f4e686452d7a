/*
 * Names the layout ids the cloud-help component reads, each field taking the R.layout entry of the
 * same name, so the component refers to this class rather than to the app's resources directly.
 */
package core.app.component.cloudhelp;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CloudhelpLayoutRes {

    public static final int cancelDialog = R.layout.cancelDialog;
    public static final int relateNewsItem = R.layout.relateNewsItem;
    public static final int replyItem = R.layout.replyItem;
    public static final int velsaTorView = R.layout.velsaTorView;
    public static final int velsator_item_relate_new = R.layout.velsator_item_relate_new;
    public static final int velsator_progress_news_detail_layout = R.layout.velsator_progress_news_detail_layout;
}
