/*
 * Supplies the CircleNavigator hooks for the circle feature: it builds fragments and dialogs,
 * turns a CircleSquareEntity into flat lists of CircleListEntity rows for the square, recommend,
 * hot and follow feeds, and opens other screens through ARouter routes with extras. Each list
 * builder starts from a fresh list, so null input yields an empty result rather than null. Rows
 * are told apart by ownType codes. Some builders set the code on the wrapped CircleItemEntity,
 * which changes the caller's objects, and others set it on the CircleListEntity wrapper, which
 * leaves them as they are. Many hooks are empty or return null.
 */
package app.circle.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.circle.callback.CircleListCallback
import app.circle.detail.CircleDetailFragment
import app.circle.model.CircleFlagState
import app.circle.square.CircleListAllFragment
import app.community.res.CircleStringRes
import app.community.tab.TextStyleConfig
import app.community.topic.TopicBaseFragment
import app.share.CircleToolbar
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.third.share.ShareMenuDialog
import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import cn.pelnevik.module.community.circle.entity.CircleListEntity
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity
import com.alibaba.android.arouter.launcher.ARouter

open class CircleModuleImpl : CircleNavigator() {

    override fun extractBundle(intent: Intent?): Bundle? {
        return null
    }

    override fun createDialog(context: Context?, bundle: Bundle?): BaseFragment {
        return CircleDetailFragment.newInstance(bundle)
    }

    override fun createItemView(type: Int, viewWidth: Long, callback: CircleListCallback?): TopicBaseFragment? {
        return null
    }

    override fun createLoadingView(): BaseFragment {
        return CircleListAllFragment.newInstance()
    }


    override fun createShareDialog(context: Context): ShareMenuDialog {
        return ShareMenuDialog(context)
    }

    override fun createShareMenu(activity: Activity): CircleToolbar? {
        return null
    }

    /**
     * Sets ownType 7 on each incoming item in place, then wraps it; a null entity, a null list or
     * an empty list all give an empty result.
     */
    override fun getSquareItems(context: Context?, entity: CircleSquareEntity?): List<CircleListEntity> {
        val result = ArrayList<CircleListEntity>()
        if (entity != null) {
            val squareListData = entity.list
            if (squareListData != null && squareListData.size > 0) {
                for (square in squareListData) {
                    square.ownType = 7
                    result.add(CircleListEntity().setCircleItemEntity(square))
                }
            }
        }
        return result
    }

    override fun getRecommendItems(context: Context, entity: CircleSquareEntity?): List<CircleListEntity> {
        val result = ArrayList<CircleListEntity>()
        // This own-type-4 row is added before any other row, so when it appears it is always the
        // first entry of the result.
        if (ListUtils.isNullOrEmpty(entity?.list)) {
            result.add(CircleListEntity().setCircleOwnType(4))
        }
        if (entity != null) {
            val squareListData: List<CircleItemEntity>? = entity.list
            if (squareListData != null) {
                for (circleListData in squareListData) {
                    // Here the type goes on the wrapper, so the caller's items keep their own
                    // ownType.
                    val squareItem = CircleListEntity().setCircleOwnType(3)
                    squareItem.circle_item_entity = circleListData
                    result.add(squareItem)
                }
            }
            val recommendListData: List<CircleItemEntity>? = entity.recommendList
            // The header row and the recommended items are added only when recommendList has at
            // least one entry; for example 2 list items and 3 recommended items give 2 + 1 header
            // + 3 = 6 rows.
            if (recommendListData != null && recommendListData.size > 0) {
                val channelHeadItem = CircleItemEntity()
                channelHeadItem.ownType = 6
                // The header is a fresh item carrying only ownType 6 and the localized hint text
                // from CircleStringRes.tagHint.
                channelHeadItem.tagHint = context.getString(CircleStringRes.tagHint)
                result.add(CircleListEntity().setCircleItemEntity(channelHeadItem))
                for (channel in recommendListData) {
                    channel.ownType = 5
                    result.add(CircleListEntity().setCircleItemEntity(channel))
                }
            }
        }
        return result
    }


    override fun goNewsDetailPage(context: Context?, id: Long, type: Int) {
    }

    override fun getHotItems(context: Context?, entity: CircleSquareEntity?): List<CircleListEntity> {
        val result = arrayListOf<CircleListEntity>()
        // Uses the same wrapping as the list part of getRecommendItems, without the placeholder or
        // recommended rows; a null entity or list yields an empty result.
        entity?.list?.forEach {
            val squareItem = CircleListEntity().setCircleOwnType(3)
            squareItem.circle_item_entity = it
            result.add(squareItem)
        }
        return result
    }

    override fun getFollowItems(context: Context, entity: CircleSquareEntity?): List<CircleListEntity> {
        val result = ArrayList<CircleListEntity>()
        if (entity != null) {
            val squareListData = entity.list
            if (squareListData != null && squareListData.size > 0) {
                for (square in squareListData) {
                    // Mutates each input item's ownType to 5, the same code getRecommendItems
                    // gives recommended channels, before wrapping it.
                    square.ownType = 5
                    result.add(CircleListEntity().setCircleItemEntity(square))
                }
            }
        }
        return result
    }

    override fun refreshData() {
    }

    override fun loadData() {
    }

    override fun openCircle(context: Context, circleId: Long) {
        // The context is not used; the route receives the id as a long extra.
        ARouter.getInstance().build("/circle/detail").withLong("cn.pelnevik.module.social.circle.CIRCLE_ID", circleId).navigation()
    }

    override fun onStateChanged(event: CircleFlagState) {}

    override fun onRetry() {
        ARouter.getInstance().build("/circle/list_all/selection").navigation()
    }

    override fun openTopic(context: Context?, circleSquareType: Int) {
        ARouter.getInstance().build("/circle/circle_square_list").withInt("cn.lib.module.social.circle.square.list.EXTRA_CIRCLE_SQUARE_SELECTED_FRAGMENT_TYPE", circleSquareType).navigation()
    }

    override fun followCircle(context: Context?, circleId: Long) {}

    override fun unfollowCircle(context: Context, circleId: Long) {
    }

    override fun openPost(context: Context?, articleId: Long) {
        // articleId travels under the same circle-id extra key that openCircle uses.
        ARouter.getInstance().build("/circle/topic_list").withLong("cn.pelnevik.module.social.circle.CIRCLE_ID", articleId).navigation()
    }


    override fun shareItem(context: Context?, item: CircleItemEntity?) {
    }

    override fun showLogin(context: Context) {
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun createCustomData(): TextStyleConfig {
        return TextStyleConfig()
    }

    override fun updateCustomData(textStyleConfig: TextStyleConfig?) {
        // A null config is ignored, leaving the current custom data untouched.
        if (textStyleConfig != null) {
            setCustomData(textStyleConfig)
        }
    }
}
