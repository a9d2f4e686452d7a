/*
 * Maps a channel's numeric type to the fragment that displays it. Both createFragment overloads
 * use the same type table. The second one passes where, bottomTableMenu and cid into the
 * record-aware factories for types 3, 12, 22, 29, 42 and the default case, while the other types
 * ignore them. createSwitchableFragment picks either a ChannelSwitchFragment or that table. Any
 * type not listed falls through to a news list fragment, so new types display as news until a case
 * is added here.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.advise.AdviseChannelFragment;
import cn.pelnevik.www.covermedia.velsator.VelsaTorChannelFragment;
import cn.pelnevik.www.covermedia.community.home.CommunityHomepageFragment;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.fragment.AudioListFragment;
import cn.pelnevik.www.covermedia.fragment.CloudQuestionChannelFragment;
import cn.pelnevik.www.covermedia.fragment.PaiKeChannelFragment;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelBaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelNewsFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelSwitchFragment;
import cn.pelnevik.www.covermedia.ui.fragment.DepartmentListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.GovernorListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.HaotiChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.LiveChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.LiveListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MatrixFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsQMFragment;
import cn.pelnevik.www.covermedia.ui.fragment.RecommendChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ServiceListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.SubjectListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoRecommendedFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoSmallVideoFragment;
import cn.pelnevik.www.covermedia.ui.fragment.WebFragment;
import cn.pelnevik.www.covermedia.ui.fragment.WebViewFragment;

public class ChannelFragmentFactory {
    /**
     * channelEntity must not be null because getType is called on it directly. Unlisted types,
     * such as 2 or 50, reach the NewsListFragment fallback with from value 1.
     */
    public static ChannelBaseFragment createFragment(ChannelEntity channelEntity) {
        switch (channelEntity.getType()) {
            case 1: // 推荐
                return RecommendChannelFragment.newInstance(channelEntity, 1);
            case 3:
                // Only list_style 0 selects the small-video layout; any other value, such as 1 or
                // 2, selects the recommended layout.
                if (channelEntity.getList_style() == 0) {
                    return VideoSmallVideoFragment.newInstance(channelEntity);
                } else return VideoRecommendedFragment.newInstance(channelEntity);
            // Types 11 and 37 share the same fragment.
            case 11:
            case 37:
                return HaotiChannelFragment.newInstance(channelEntity);
            case 12: // 直播
                return LiveChannelFragment.newInstance(channelEntity);
            case 14: // 新闻全媒体
                return NewsQMFragment.createWithChannel(channelEntity, 1);
            case 22: // 电台
                return AudioListFragment.Factory.newInstance(channelEntity);
            case 29: // 专题
                return SubjectListFragment.newInstance(channelEntity);
            case 32: // 矩阵
                // The matrix fragment is built without the channel entity.
                return MatrixFragment.newInstance();
            case 33: // 部门
                return DepartmentListFragment.newInstance(channelEntity);
            case 34: // 电子报
                // The e-paper page opens a fixed web address that is not taken from the entity.
                return WebViewFragment.newInstance("http://epaper.example/pad/layout/index.html", null);
            case 36:
                // Type 36 sets label to 1 on the caller's own entity before building the fragment,
                // so the caller sees that change afterwards. Type 101 builds the same fragment and
                // keeps the existing label.
                channelEntity.setLabel(1);
                return AdviseChannelFragment.newInstance(channelEntity);
            case 101:
                return AdviseChannelFragment.newInstance(channelEntity);
            case 39: // 外链
            case 100: // 外链
                return WebFragment.newInstance(channelEntity);
            case 40:
                return GovernorListFragment.newInstance3(channelEntity);
            case 41:
                return CommunityHomepageFragment.newInstance(channelEntity);
            case 42: // 拍客
                return PaiKeChannelFragment.Factory.newInstance(channelEntity, 1);
            case 44:
                return CloudQuestionChannelFragment.Factory.newInstance(channelEntity);
            case 999:
                return ChannelNewsFragment.newInstance(channelEntity, 2);
            case -10008: // 直播列表
                return LiveListFragment.newInstance(channelEntity);
            case -10010:
                // Only channel_id is taken from the entity; the 6 and 0L are fixed arguments.
                return MyFansFollowFragment.newInstanceWithChannel(6, channelEntity.channel_id, 0L);
            case -10011:
                return ServiceListFragment.newInstance(channelEntity);
            case -10012:
                return VelsaTorChannelFragment.newInstance(channelEntity);
        }
        return NewsListFragment.newInstanceWithFrom(channelEntity, 1);
    }

    /**
     * Keep this table in step with the one above, since the two differ only in which types receive
     * the record arguments.
     */
    public static ChannelBaseFragment createFragment(ChannelEntity channelEntity, NewRecordManager.Where where, NewRecordManager.BottomTableMenu bottomTableMenu, int cid) {
        switch (channelEntity.getType()) {
            case 1://推荐
                return RecommendChannelFragment.newInstance(channelEntity, 1);
            case 3:
                if (channelEntity.getList_style() == 0) {
                    // For type 3 both layouts get the record arguments plus a fixed 1, while
                    // list_style still chooses between them.
                    return VideoSmallVideoFragment.newInstanceWithRecord(channelEntity, 1, where, bottomTableMenu, cid);
                } else return VideoRecommendedFragment.newInstanceWithRecord(channelEntity, 1, where, bottomTableMenu, cid);
            case 11:
            case 37:
                return HaotiChannelFragment.newInstance(channelEntity);
            case 12://直播
                // Unlike the first overload, live, radio, topic and PaiKe channels are built with
                // the record arguments here.
                return LiveChannelFragment.newInstanceWithRecord(channelEntity, 1, where, bottomTableMenu, cid);
            case 14://新闻全媒体
                return NewsQMFragment.createWithChannel(channelEntity, 1);
            case 22://电台
                return AudioListFragment.Factory.newInstanceWithRecord(channelEntity, 1, where, bottomTableMenu, cid);
            case 29://专题
                return SubjectListFragment.newInstanceWithRecord(channelEntity, where, bottomTableMenu, cid);
            case 32://矩阵
                return MatrixFragment.newInstance();
            case 33://部门
                return DepartmentListFragment.newInstance(channelEntity);
            case 34: // 电子报
                return WebViewFragment.newInstance("http://epaper.example/pad/layout/index.html", null);
            case 36:
                // This mutates the entity here as well, so either overload leaves label at 1 for
                // type 36.
                channelEntity.setLabel(1);
                return AdviseChannelFragment.newInstance(channelEntity);
            case 101:
                return AdviseChannelFragment.newInstance(channelEntity);
            case 39: // 外链
            case 100://外链
                return WebFragment.newInstance(channelEntity);
            case 40:
                return GovernorListFragment.newInstance3(channelEntity);
            case 41:
                return CommunityHomepageFragment.newInstance(channelEntity);
            case 42: // 拍客
                return PaiKeChannelFragment.Factory.newInstanceWithRecord(channelEntity, 1, where, bottomTableMenu, cid);
            case 44:
                return CloudQuestionChannelFragment.Factory.newInstance(channelEntity);
            case 999:
                return ChannelNewsFragment.newInstance(channelEntity, 2);
            case -10008:
                return LiveListFragment.newInstance(channelEntity);
            case -10010:
                return MyFansFollowFragment.newInstanceWithChannel(6, channelEntity.channel_id, 0L);
            case -10011:
                return ServiceListFragment.newInstance(channelEntity);
            case -10012:
                return VelsaTorChannelFragment.newInstance(channelEntity);
        }
        // The fallback also receives the record arguments, so unknown types are still recorded
        // with where, bottomTableMenu and cid.
        return NewsListFragment.newInstanceWithRecord(channelEntity, 1, where, bottomTableMenu, cid);
    }


    /**
     * When switchable is true, the channel type is not consulted, and ChannelSwitchFragment gets
     * null record arguments and cid 0.
     */
    public static BaseRecyclerFragment createSwitchableFragment(ChannelEntity channelEntity, boolean switchable) {
        return switchable ? ChannelSwitchFragment.newInstance(channelEntity, null, null, 0)
                : createFragment(channelEntity);
    }

    /**
     * Same choice as above, but the record arguments reach whichever fragment is built.
     */
    public static BaseRecyclerFragment createSwitchableFragment(ChannelEntity channelEntity, NewRecordManager.Where where, NewRecordManager.BottomTableMenu bottomTableMenu, int cid, boolean switchable) {
        return switchable ? ChannelSwitchFragment.newInstance(channelEntity, where, bottomTableMenu, cid)
                : createFragment(channelEntity, where, bottomTableMenu, cid);
    }

}
