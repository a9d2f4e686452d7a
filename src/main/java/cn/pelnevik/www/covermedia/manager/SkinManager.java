/*
 * Holds the app-wide skin type and the set of resources that goes with it. The singleton reads the
 * saved type from preferences when the class loads. It builds the red config for type 2 and the
 * normal config for any other value. applySkin saves a new type, rebuilds the config, posts a
 * SkinTypeChangeEvent, updates grayscale state and resets every SkinUpdater. SkinConfig carries
 * only resource ids, and some of them are left at 0.
 */
package cn.pelnevik.www.covermedia.manager;

import android.app.Activity;
import android.content.Context;

import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.SkinTypeChangeEvent;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.skin.core.SkinUpdater;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

public class SkinManager {
    //换肤类型
    public int skinType ;

    /**
     * Created during class initialisation, so FMApplication's app context must already exist the
     * first time SkinManager is used.
     */
    private static final SkinManager INSTANCE = new SkinManager();
    /**
     * Replaced whenever the type changes; callers that cached an older SkinConfig keep its old
     * resource ids.
     */
    private SkinManager.SkinConfig config;

    private SkinManager() {
        skinType = getSkinType(FMApplication.getAppContext());
        // Only type 2 maps to red; 0, 1, 3, 4 and any other stored value get the normal config.
        config = skinType == 2 ? createRedConfig() : createNormalConfig();
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public SkinManager.SkinConfig getConfig() {
        return config;
    }

    public static int getSkinType(Context context) {
        // Reads the int stored under the preference_skin_type string resource key, passing 0 as
        // the fallback.
        return PreferenceUtils.getInt(context, context.getString(R.string.preference_skin_type), 0);
    }

    public static void saveSkinType(Context context, int skinType) {
        // Writes under the same key that getSkinType reads, so the constructor picks the type up
        // again on the next start.
        PreferenceUtils.putInt(context, context.getString(R.string.preference_skin_type), skinType);
    }

    public void applySkin(int skinType, boolean canPlayAnimation) {
        // A changed type takes the full update path. An unchanged type only re-posts the event for
        // type 4 and refreshes updaters when canPlayAnimation is true.
        if (this.skinType != skinType) {
            this.skinType = skinType;
            // Saved before the event is posted, so subscribers that read getSkinType see the new
            // type.
            saveSkinType(FMApplication.getAppContext(), skinType);
            // The config is swapped before posting, so subscribers calling getConfig get the new
            // resources.
            config = skinType == 2 ? createRedConfig() : createNormalConfig();
            EventBus.getDefault().post(new SkinTypeChangeEvent());
            GrayscaleManager grayscaleManager = GrayscaleManager.INSTANCE;
            // App-wide grayscale is on only for type 1. Switching to 3, for example, turns it off
            // here, yet the style 3 controller below is still set grey.
            grayscaleManager.setGrayscale(FMApplication.getAppContext(), this.skinType == 1);
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // The style controllers are touched only when the top activity is a ContainerActivity;
            // otherwise they keep their previous state.
            if (activity instanceof ContainerActivity) {
                // Types 1 and 3 grey style 3 but leave style 4 as it was.
                if (skinType == 1 || skinType == 3) {
                    grayscaleManager.getStyle3Controller().setGrayscale(true);
                } else if (skinType != 4) {
                    grayscaleManager.getStyle4Controller().setGrayscale(false);
                    grayscaleManager.getStyle3Controller().setGrayscale(false);
                }
            }
            // Runs after the config and grayscale updates, so refreshed views read the new state.
            SkinUpdater.resetAll();
        } else {
            // Reapplying type 4 still notifies subscribers, while any other unchanged type posts
            // nothing.
            if (skinType == 4) {
                EventBus.getDefault().post(new SkinTypeChangeEvent());
            }
            // With the type unchanged, canPlayAnimation alone decides whether skinned views are
            // refreshed.
            if (canPlayAnimation) {
                SkinUpdater.resetAll();
            }
        }


    }

    /**
     * Builds a config with no top image or colour, plus the red icons, tab colours, bottom
     * selectors and mine colours. Neither the constructor nor applySkin chooses this config.
     */
    public SkinManager.SkinConfig createBlankConfig() {
        SkinManager.SkinConfig skinConfig = new SkinManager.SkinConfig();
        skinConfig.topBgImage = 0;//顶部背景图
        skinConfig.topBgColor = 0;//顶部背景颜色
        skinConfig.logoImage = R.mipmap.ic_logo_in_mainpage_red;//logo
        skinConfig.textColor = cn.pelnevik.lib.record.R.color.white;//顶部文字颜色
        skinConfig.paperIcon = R.mipmap.icon_top_paper_red;//电子报图标
        skinConfig.robotIcon = R.mipmap.icon_top_robot_red;//机器人图标
        skinConfig.plusIcon = R.mipmap.ic_plus_in_mainpage_red;//+图标
        skinConfig.tabUnselectedColor = R.color.channel_tab_unselected_text_color_banner;//频道tab未选中颜色
        skinConfig.tabSelectedColor = R.color.channel_tab_select_text_color_banner;//频道tab选中颜色
        skinConfig.tabIndicatorColor = cn.pelnevik.lib.record.R.color.white;//频道tab下划线颜色
        skinConfig.placeholder = 0;//占位图

        skinConfig.bottomSelectTextColor = R.color.page_main_bottom_select_txt_color_red;// 底部导航选中颜色
        skinConfig.bottomUnselectTextColor = R.color.page_main_bottom_unselect_txt_color_red;//底部导航没有选中颜色

        skinConfig.channelSelector = R.drawable.selector_channel_red;//选择频道
        skinConfig.travelSelector = R.drawable.selector_travel_red;//掌上旅途
        skinConfig.serviceSelector = R.drawable.selector_service_red;//惠生活
        skinConfig.liveSelector = R.drawable.selector_live_red;//接地气
        skinConfig.adviseSelector = R.drawable.selector_advise_red;//爆料
        skinConfig.meSelector = R.drawable.selector_me_red;//个人中心

        skinConfig.mineNumberTextColor = R.color.mine_tab_number_text_color_red;
        skinConfig.mineNameTextColor = R.color.mine_tab_name_text_color_red;
        skinConfig.mineUserNameTextColor = R.color.mine_user_name_text_color_red;
        skinConfig.mineUserScoreTextColor = R.color.mine_user_score_text_color_red;
        skinConfig.mineUserScoreTipColor = R.color.mine_user_score_tip_color_red;

        return skinConfig;
    }

    //默认皮肤
    public SkinManager.SkinConfig createNormalConfig() {
        // Shares the red bottom navigation colours and tab selectors with the red config; only the
        // top bar, channel tab colours and mine colours differ.
        SkinManager.SkinConfig skinConfig = new SkinManager.SkinConfig();
        skinConfig.topBgImage = R.mipmap.channel_top_bg_normal;//顶部背景图
        skinConfig.topBgColor = R.color.channel_top_bg_normal;//顶部背景颜色
        skinConfig.logoImage = R.mipmap.ic_logo_in_mainpage;//logo
        skinConfig.textColor = R.color.cor_weather_label_txt;//顶部文字颜色
        skinConfig.paperIcon = R.mipmap.icon_top_paper_normal;//电子报图标
        skinConfig.robotIcon = R.mipmap.icon_top_robot_normal;//机器人图标
        skinConfig.plusIcon = R.mipmap.ic_plus_in_mainpage;//+图标
        skinConfig.tabUnselectedColor = R.color.main_tab_unselect_font_color;//频道tab未选中颜色
        skinConfig.tabSelectedColor = R.color.main_tab_selected_font_color;//频道tab选中颜色
        skinConfig.tabIndicatorColor = R.color.tab_indicator_color;//频道tab下划线颜色
        skinConfig.placeholder = 0;//占位图

        skinConfig.bottomSelectTextColor = R.color.page_main_bottom_select_txt_color_red;// 底部导航选中颜色
        skinConfig.bottomUnselectTextColor = R.color.page_main_bottom_unselect_txt_color_red;//底部导航没有选中颜色

        skinConfig.channelSelector = R.drawable.selector_channel_red;//选择频道
        skinConfig.travelSelector = R.drawable.selector_travel_red;//掌上旅途
        skinConfig.serviceSelector = R.drawable.selector_service_red;//惠生活
        skinConfig.liveSelector = R.drawable.selector_live_red;//接地气
        skinConfig.adviseSelector = R.drawable.selector_advise_red;//爆料
        skinConfig.meSelector = R.drawable.selector_me_red;//个人中心

        skinConfig.mineNumberTextColor = R.color.mine_tab_number_text_color_normal;
        skinConfig.mineNameTextColor = R.color.mine_tab_name_text_color_normal;
        skinConfig.mineUserNameTextColor = R.color.mine_user_name_text_color_normal;
        skinConfig.mineUserScoreTextColor = R.color.mine_user_score_text_color_normal;
        skinConfig.mineUserScoreTipColor = R.color.mine_user_score_tip_color_normal;

        return skinConfig;
    }

    public SkinManager.SkinConfig createRedConfig() {
        // Used for type 2. It sets the red top background and icons, white top text, red channel
        // tab colours and red mine tab colours.
        SkinManager.SkinConfig skinConfig = new SkinManager.SkinConfig();
        skinConfig.topBgImage = R.mipmap.channel_top_bg_red;//顶部背景图
        skinConfig.topBgColor = R.color.channel_top_bg_red;//顶部背景颜色
        skinConfig.logoImage = R.mipmap.ic_logo_in_mainpage_red;//logo
        skinConfig.textColor = cn.pelnevik.lib.record.R.color.white;//顶部文字颜色
        skinConfig.paperIcon = R.mipmap.icon_top_paper_red;//电子报图标
        skinConfig.robotIcon = R.mipmap.icon_top_robot_red;//机器人图标
        skinConfig.plusIcon = R.mipmap.ic_plus_in_mainpage_red;//+图标
        skinConfig.tabUnselectedColor = R.color.main_channel_tab_unselected_color_red;//频道tab未选中颜色
        skinConfig.tabSelectedColor = R.color.main_channel_tab_selected_color_red;//频道tab选中颜色
        skinConfig.tabIndicatorColor = R.color.tab_indicator_color_red;//频道tab下划线颜色
        skinConfig.placeholder = 0;//占位图

        skinConfig.bottomSelectTextColor = R.color.page_main_bottom_select_txt_color_red;// 底部导航选中颜色
        skinConfig.bottomUnselectTextColor = R.color.page_main_bottom_unselect_txt_color_red;//底部导航没有选中颜色

        skinConfig.channelSelector = R.drawable.selector_channel_red;//选择频道
        skinConfig.travelSelector = R.drawable.selector_travel_red;//掌上旅途
        skinConfig.serviceSelector = R.drawable.selector_service_red;//惠生活
        skinConfig.liveSelector = R.drawable.selector_live_red;//接地气
        skinConfig.adviseSelector = R.drawable.selector_advise_red;//爆料
        skinConfig.meSelector = R.drawable.selector_me_red;//个人中心

        skinConfig.mineNumberTextColor = R.color.mine_tab_number_text_color_red;
        skinConfig.mineNameTextColor = R.color.mine_tab_name_text_color_red;
        skinConfig.mineUserNameTextColor = R.color.mine_user_name_text_color_red;
        skinConfig.mineUserScoreTextColor = R.color.mine_user_score_text_color_red;
        skinConfig.mineUserScoreTipColor = R.color.mine_user_score_tip_color_red;

        return skinConfig;
    }

    //皮肤具体配置
    public static class SkinConfig {
        /**
         * Every field holds an Android resource id (mipmap, color or drawable) for views to
         * resolve. All three factories store 0 for placeholder, and the blank config also stores 0
         * for the top image and colour.
         */
        public int topBgImage;//顶部背景图
        public int topBgColor;//顶部背景颜色
        public int logoImage;//logo
        public int textColor;//顶部文字颜色
        public int paperIcon;//电子报图标
        public int robotIcon;//机器人图标
        public int plusIcon;//+图标
        public int tabUnselectedColor;//频道tab未选中颜色
        public int tabSelectedColor;//频道tab选中颜色
        public int tabIndicatorColor;//频道tab下划线颜色
        public int placeholder;//占位图

        public int bottomUnselectTextColor;// 底部导航没有选中颜色
        public int bottomSelectTextColor;// 底部导航选中颜色

        public int channelSelector;//选择频道
        public int travelSelector;//掌上旅途
        public int serviceSelector;//惠生活
        public int liveSelector;//接地气
        public int adviseSelector;//爆料
        public int meSelector;//个人中心


        /**
         * Colour ids for the mine tab numbers, names, user name, score and score tip; the normal
         * config uses the normal set and the other two configs use the red set.
         */
        public int mineNumberTextColor;

        public int mineNameTextColor;

        public int mineUserNameTextColor;

        public int mineUserScoreTextColor;

        public int mineUserScoreTipColor;
    }
}
