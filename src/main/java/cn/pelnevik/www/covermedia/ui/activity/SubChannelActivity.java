/*
 * Hosts one sub-channel page. initParams reads a ChannelEntity and a share flag from the launching
 * intent, and initViews depends on both. initViews titles the toolbar with the channel name and
 * places the fragment ChannelFragmentFactory builds for that entity. It adds a share button only
 * when sharing is allowed and the entity carries share data. Tapping that button opens a
 * ShareMenuDialog filled with the entity's share URL, image, title and brief, and onThemeChange
 * reapplies the toolbar theme.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

import core.app.base.account.callback.share.ShareListenerImpl;

/**
 * {@link SubChannelActivity}为二级频道主页
 *
 */
public class SubChannelActivity extends BaseActivity {

    /**
     * These are the intent extra keys a caller uses to pass the Serializable ChannelEntity and the
     * boolean share flag. A missing share flag reads as false.
     */
    public static final String BUNDLE_CHANNEL_ENTITY = "bundle_channel_entity";
    public static final String BUNDLE_CHANNEL_SHARE = "bundle_share";

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;

    private ChannelEntity channelEntity;
    /**
     * True only when the intent asked for sharing and the channel type is not the excluded one.
     * initViews additionally requires channel_share to be non-null before showing the button.
     */
    private boolean canShare;

    @Override
    protected int getLayoutResId() {
        return R.layout.sub_channel_activity;
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getIntent() == null) {
            LogUtils.d("二级频道主页，参数传递失败");
            finish();
        }
        channelEntity = (ChannelEntity)getIntent()
                .getSerializableExtra(BUNDLE_CHANNEL_ENTITY);
        if (channelEntity == null) {
            LogUtils.d("二级频道主页，参数传递失败");
            finish();
        }
        canShare = getIntent().getBooleanExtra(BUNDLE_CHANNEL_SHARE, false);

        //该类型的频道不提供分享
        if (channelEntity.getType() == 44) {
            canShare = false;
        }

        handler = new Handler();
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(channelEntity.getChannel());
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(cn.pelnevik.lib.record.R.color.white));
        // Puts the channel-specific fragment built by ChannelFragmentFactory into the container
        // view, unless one was restored there. That container id comes from the library's R class.
        if (getSupportFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(cn.pelnevik.lib.record.R.id.container, ChannelFragmentFactory.createFragment(channelEntity)).commit();
        }
        // Without both conditions, the toolbar keeps its default right item and no share listener
        // is set.
        if (canShare && channelEntity.channel_share != null) {
            myToolBarLayout.setMenuItemRightImage(R.mipmap.ic_toolbar_share_day);
            // The dialog and its ShareHelper are built anew on each tap, reading channel_share at
            // that moment.
            myToolBarLayout.setMenuItemRightClickListener(v -> {
                ShareMenuDialog shareMenuDialog = new ShareMenuDialog(this);
                shareMenuDialog.setActionListener(
                        new ShareHelper(this, new SocialShareEntity(
                                channelEntity.channel_share.getShare_url(),
                                channelEntity.channel_share.getShare_img(),
                                channelEntity.channel_share.getShare_title(),
                                channelEntity.channel_share.getShare_brief()
                        ), new ShareListenerImpl()));
                shareMenuDialog.show();
                // Grayscale is requested only when SkinManager's skinType equals 1. The check runs
                // on each tap, so a skin change between taps takes effect on the next dialog.
                GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(),SkinManager.getInstance().skinType == 1);
            });
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // Guards against a theme change arriving while the toolbar field is null, that is, before
        // binding or after unbind.
        if (myToolBarLayout!=null){
            myToolBarLayout.applyTheme();
        }
    }
}
