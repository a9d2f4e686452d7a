/*
 * A dialog anchored to the bottom of the screen, filling its width, that offers share targets. The
 * constructor binds views and loads the default icon ids and names. show refuses to open without a
 * ShareActionListener. Otherwise it filters the options by registered platforms and the show
 * flags, then hands them to the pager view. Picking an option closes the dialog and calls the
 * listener method matched to the option's icon id, so setters and flags must be set before show.
 */
package cn.pelnevik.lib.third.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.share.ArrayIds;
import app.config.LayoutIds;
import cover.lib.share.common.PosterDrawableIds;
import com.app.lib.share.ThemeIds;
import com.app.lib.share.ToastIds;
import com.app.lib.share.listener.ShareActionListener;
import cn.pelnevik.lib.third.config.PlatformConfig;
import cn.pelnevik.lib.common.utils.ScreenUtils;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.third.data.ShareOption;

import java.util.ArrayList;
import java.util.List;

public class ShareMenuDialog extends Dialog {


    @BindView(2578)
    SharePagerRecyclerView mListView;

    @BindView(2704)
    TextView mCancelTv;

    private ShareActionListener actionListener;

    /**
     * rows times columns gives the page size passed to the pager, so the defaults give 8 options
     * per page.
     */
    private int rows = 2;

    private int columns = 4;

    private boolean showSaveOption = false;

    private boolean showQrOption = true;

    private boolean showLinkOption = false;

    private boolean showPosterOption = false;

    private boolean showReportOption = false;

    private boolean showCopyOption = false;

    /**
     * These flags and the private ones above are read only in populateOptions, so a change takes
     * effect at the next show.
     */
    public boolean showWeixinOption = true;

    public boolean showQqOption = true;

    public boolean showWeiboOption = false;

    /**
     * itemIds and itemNames are parallel: index i pairs an icon id with its label, so itemNames
     * needs at least as many entries as itemIds.
     */
    Integer[] itemIds;

    String[] itemNames;

    private Context context;

    public ShareMenuDialog(@NonNull Context context) {
        super(context, ThemeIds.shareDialogTheme);
        setContentView(LayoutIds.shareMenuDialog);
        // Binding needs the content view inflated first, or the annotated views cannot be found.
        ButterKnife.bind(this);
        // context must be assigned before configure, which reads it for the screen width and the
        // name array.
        this.context = context;
        // Passing nulls always selects the built-in icon list and names.
        configure(null, null);
    }

    private void configure(Integer[] options, String[] mNames) {
        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams m = mWindow.getAttributes();
            m.width = ScreenUtils.getScreenWidth(context);
            mWindow.setAttributes(m);

            mWindow.setWindowAnimations(ThemeIds.bottomAnimation);
        }
        // Custom arrays are used only when both are non-null and non-empty. Otherwise the defaults
        // apply.
        if (options != null && options.length > 0 && mNames != null && mNames.length > 0) {
            itemIds = options;
            itemNames = mNames;
        } else {
            // The order here must match the entries of the shareNames string array, since names
            // are matched to icons by index.
            itemIds = new Integer[] {
                    PosterDrawableIds.weiboIcon, PosterDrawableIds.posterIcon,
                    PosterDrawableIds.linkIcon, PosterDrawableIds.wechatIcon, PosterDrawableIds.wechatMomentsIcon,
                    PosterDrawableIds.qqIcon, PosterDrawableIds.qzoneIcon, PosterDrawableIds.sinaIcon,
                    PosterDrawableIds.weixinIcon, PosterDrawableIds.qqFriendIcon, PosterDrawableIds.dingDingIcon,
                    PosterDrawableIds.saveIcon, PosterDrawableIds.qrIcon, PosterDrawableIds.reportIcon,
                    PosterDrawableIds.copyIcon
            };
            // The label order in this resource array must follow the icon order above.
            itemNames = context.getResources().getStringArray(ArrayIds.shareNames);
        }
    }

    private void onOptionClicked(View v) {
        // The dialog closes before the listener check, so a click with no listener still dismisses
        // it.
        this.dismiss();
        if (actionListener == null) {
            return;
        }
        // The tag is the icon id set by the adapter's bind. For example, the QQ icon calls
        // shareQq(false) and the QZone icon calls shareQq(true).
        int id = (int) v.getTag();
        if (id == PosterDrawableIds.wechatIcon) {
            actionListener.shareWechat();
        } else if (id == PosterDrawableIds.wechatMomentsIcon) {
            actionListener.shareWechatMoments();
        } else if (id == PosterDrawableIds.qqIcon) {
            actionListener.shareQq(false);
        } else if (id == PosterDrawableIds.qzoneIcon) {
            actionListener.shareQq(true);
        } else if (id == PosterDrawableIds.sinaIcon) {
            actionListener.shareSina();
        } else if (id == PosterDrawableIds.weixinIcon) {
            actionListener.shareWeixin();
        } else if (id == PosterDrawableIds.qqFriendIcon) {
            actionListener.shareQqFriend();
        } else if (id == PosterDrawableIds.dingDingIcon) {
            actionListener.shareDingDing();
        } else if (id == PosterDrawableIds.posterIcon) {
            actionListener.sharePoster();
        } else if (id == PosterDrawableIds.linkIcon) {
            actionListener.shareLink();
        } else if (id == PosterDrawableIds.saveIcon) {
            actionListener.save();
        } else if (id == PosterDrawableIds.qrIcon) {
            actionListener.shareQr();
        } else if (id == PosterDrawableIds.reportIcon) {
            actionListener.report();
        } else if (id == PosterDrawableIds.copyIcon) {
            actionListener.copy();
        } else if (id == PosterDrawableIds.weiboIcon) {
            // An id matching none of the icons is ignored.
            actionListener.shareWeibo();
        }
    }

    /**
     * Called only from the cancel button's onClick, not on other ways of dismissing.
     */
    private CancelListener cancelListener;

    public interface CancelListener {
        void cancel();
    }

    private void populateOptions() {
        List<ShareOption> options = new ArrayList<>();
        // An option is skipped when its platform has no entry in PlatformConfig or its show flag
        // is off. For example, the Weixin icon stays only if getPlatform(7) is non-null and
        // showWeixinOption is true.
        for (int i = 0; i < itemIds.length; i++) {
            int id = itemIds[i];
            if (((id == PosterDrawableIds.wechatIcon || id == PosterDrawableIds.wechatMomentsIcon) && PlatformConfig.getPlatform(3) == null)
                    || ((id == PosterDrawableIds.qqIcon || id == PosterDrawableIds.qzoneIcon) && PlatformConfig.getPlatform(1) == null)
                    || (id == PosterDrawableIds.sinaIcon && PlatformConfig.getPlatform(2) == null)
                    || (id == PosterDrawableIds.weixinIcon && (PlatformConfig.getPlatform(7) == null || !showWeixinOption))
                    || (id == PosterDrawableIds.qqFriendIcon && (PlatformConfig.getPlatform(8) == null || !showQqOption))
                    || (id == PosterDrawableIds.dingDingIcon && PlatformConfig.getPlatform(4) == null)
                    || (id == PosterDrawableIds.posterIcon && !showPosterOption)
                    || (id == PosterDrawableIds.linkIcon && !showLinkOption)
                    || (id == PosterDrawableIds.saveIcon && !showSaveOption)
                    || (id == PosterDrawableIds.qrIcon && !showQrOption)
                    || (id == PosterDrawableIds.reportIcon && !showReportOption)
                    || (id == PosterDrawableIds.copyIcon && !showCopyOption)
                    || (id == PosterDrawableIds.weiboIcon && !showWeiboOption)) {
                continue;
            }
            // The same index i picks the name, so dropping an icon also drops its label.
            options.add(new ShareOption(itemIds[i], itemNames[i]));
        }
        mListView.setItems(options, rows, columns, actionListener);
        // The pager updates currentPage and its dots only while a page listener is set, so this
        // empty listener is what keeps the indicator in step with swipes.
        mListView.setPageListener(new SharePagerRecyclerView.PageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {

            }

            @Override
            public void onPageSelected(int pagePosition) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Passes item clicks from every page's grid to onOptionClicked.
        mListView.setOnItemClickListener(this::onOptionClicked);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setActionListener(ShareActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setShowQrOption(boolean showQrOption) {
        this.showQrOption = showQrOption;
    }

    public void setShowLinkOption(boolean showLinkOption) {
        this.showLinkOption = showLinkOption;
    }

    public void setShowReportOption(boolean showReportOption) {
        this.showReportOption = showReportOption;
    }

    public void setShowSaveOption(boolean showSaveOption) {
        this.showSaveOption = showSaveOption;
    }

    @OnClick(2704)
    public void onClick() {
        // The cancel listener is notified even when the dialog was already hidden.
        if (this.isShowing()) {
            this.dismiss();
        }
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }

    @Override
    public void show() {
        // Without an action listener the dialog shows a toast and stays closed, and no options are
        // built.
        if (actionListener == null) {
            DialogToastUtils.showToast(context , ToastIds.shareDialog);
            return;
        }
        // The options are rebuilt on every call, so flag or platform changes since the last show
        // are applied.
        populateOptions();
        // If the dialog is already showing, its contents are refreshed but super.show is not
        // called again.
        if (!isShowing()) {
            super.show();
        }
    }
}
