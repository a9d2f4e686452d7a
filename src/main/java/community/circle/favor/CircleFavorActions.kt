/*
 * Follows or unfollows circles and topics. Each public call wraps its request in a LoginCallback
 * task that LoginManager.doAfterLogin runs; the task turns the caller's checked flag into the
 * server's type code and posts the request. The matching callback then reports to the optional
 * FavorListener and shows a toast on failure. On success it posts a state object on EventBus and
 * notifies the CircleNavigator service. Circles and topics use opposite type codes, and each task
 * and callback keeps to its own mapping.
 */
package community.circle.favor

import android.content.Context
import app.community.res.CircleStringRes
import app.circle.holders.CircleUrls
import app.circle.model.CircleFlagState
import app.circle.model.CircleItemState
import app.circle.module.CircleNavigator
import core.app.base.account.callback.LoginCallback
import core.app.base.user.login.LoginManager
import app.download.http.HttpCallback
import app.download.http.HttpManager
import app.module.base.service.registry.CustomDataRegistry
import cn.pelnevik.lib.common.dialog.DialogToastUtils
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import org.greenrobot.eventbus.EventBus

/**
 * 圈子 话题 关注
 */
object CircleFavorActions {

    /**
     * 圈子 关注
     */
    fun favorCircle(context: Context, circleEntity: CircleItemEntity, checked: Boolean, listener: FavorListener?) {
        // checked true sends type 0 and false sends type 1.
        LoginManager.getInstance().doAfterLogin(context, CircleFavorTask(context, circleEntity, checked, listener))
    }

    /**
     * 话题 关注
     */
    fun favorTopic(context: Context, topicId: Long, checked: Boolean, listener: FavorListener?) {
        // Unlike circles, checked true sends type 1 here and false sends type 0.
        LoginManager.getInstance().doAfterLogin(context, TopicFavorTask(context, topicId, checked, listener))
    }

    private fun requestCircleFavor(context: Context, circleEntity: CircleItemEntity, type: Int, listener: FavorListener?) {
        val params = HashMap<String, String>()
        params["circle_id"] = circleEntity.id.toString()
        params["type"] = type.toString()
        HttpManager.getInstance().postData(
            "circle/favor", params, Any::class.java, CircleFavorCallback(listener, circleEntity, type, context))
    }

    private fun requestTopicFavor(context: Context, topicId: Long, type: Int, listener: FavorListener?) {
        val params = HashMap<String, String>()
        params["topic_id"] = topicId.toString()
        params["operate_type"] = type.toString()
        HttpManager.getInstance().postData(
            CircleUrls.getTopicOpePath(), params, Any::class.java, TopicFavorCallback(listener, topicId, type, context))
    }

    interface FavorListener {
        /**
         * 操作成功
         */
        fun onSuccess()

        /**
         * 操作失败
         */
        fun onFailure()
    }

    /**
     * Empty defaults, so a caller can override only the outcome it needs.
     */
    open class FavorListenerAdapter : FavorListener {
        override fun onSuccess() {}

        override fun onFailure() {}
    }

    private class CircleFavorTask(
        private val context: Context,
        private val circleEntity: CircleItemEntity,
        private val checked: Boolean,
        private val listener: FavorListener?
    ) : LoginCallback {

        override fun run() {
            /*圈子：1关注，0取消关注*/
            requestCircleFavor(context, circleEntity, if (checked) 0 else 1, listener)
        }

        /**
         * Does nothing, so when this task is cancelled no request is sent and the listener hears
         * nothing.
         */
        override fun cancel() {}
    }

    private class TopicFavorTask(
        private val context: Context,
        private val topicId: Long,
        private val checked: Boolean,
        private val listener: FavorListener?
    ) : LoginCallback {

        override fun run() {
            /*话题：0关注，1取消关注*/
            requestTopicFavor(context, topicId, if (checked) 1 else 0, listener)
        }

        override fun cancel() {}
    }

    private class CircleFavorCallback(
        private val listener: FavorListener?,
        private val circleEntity: CircleItemEntity,
        private val type: Int,
        private val context: Context
    ) : HttpCallback<HttpResultEntity<Any?>>() {

        override fun onSuccess(entity: HttpResultEntity<Any?>?) {
            super.onSuccess(entity)
            // A reply with a nonzero status counts as failure; the toast is shown and
            // listener.onFailure is called.
            if (entity != null && entity.status == 0) {
                listener?.onSuccess()
                /*关注或取消关注成功*/
                val itemState = CircleItemState()
                itemState.itemId = circleEntity.id
                // For circles type 1 is the follow code: checked false in favorCircle sends 1 and
                // ends with selected true.
                val selected = 1 == type
                itemState.selected = selected
                // The caller's entity is changed in place as well, so the object it holds already
                // shows the new state when EventBus subscribers run.
                circleEntity.follow_status = selected
                itemState.item = circleEntity
                EventBus.getDefault().post(itemState)
                if (1 == type) {
                    // Only a follow reloads the navigator's data; an unfollow only posts the
                    // event.
                    CustomDataRegistry.getService(CircleNavigator::class.java).loadData()
                }
            } else {
                listener?.onFailure()
                showFavorError()
            }
        }

        override fun onFailure(code: Int, error: String) {
            super.onFailure(code, error)
            listener?.onFailure()
            showFavorError()
        }

        private fun showFavorError() {
            // Any type other than 0 or 1 returns without a toast.
            val stringRes = when (type) {
                0 -> CircleStringRes.unfollowFailed
                1 -> CircleStringRes.followFailed
                else -> return
            }
            DialogToastUtils.showToast(context, stringRes)
        }
    }

    private class TopicFavorCallback(
        private val listener: FavorListener?,
        private val topicId: Long,
        private val type: Int,
        private val context: Context
    ) : HttpCallback<HttpResultEntity<Any?>>() {

        override fun onSuccess(entity: HttpResultEntity<Any?>?) {
            super.onSuccess(entity)
            // As for circles, only status 0 counts as success; any other status or a null reply
            // goes to the failure branch.
            if (entity != null && entity.status == 0) {
                listener?.onSuccess()
                /*操作成功*/
                val flagState = CircleFlagState()
                // The topic id is carried in the position field of CircleFlagState.
                flagState.position = topicId
                // For topics type 0 is the follow code: checked false in favorTopic sends 0 and
                // ends with checked true here.
                flagState.checked = 0 == type
                EventBus.getDefault().post(flagState)
                CustomDataRegistry.getService(CircleNavigator::class.java).onStateChanged(flagState)
                if (0 == type) {
                    // Only a follow asks the navigator to refresh its data.
                    CustomDataRegistry.getService(CircleNavigator::class.java).refreshData()
                }
            } else {
                listener?.onFailure()
                showTopicError()
            }
        }

        override fun onFailure(code: Int, error: String) {
            super.onFailure(code, error)
            listener?.onFailure()
            showTopicError()
        }

        private fun showTopicError() {
            val stringRes = when (type) {
                // The messages follow the topic codes, 0 for a failed follow and 1 for a failed
                // cancel; any other type returns without a toast.
                0 -> CircleStringRes.favorFailed
                1 -> CircleStringRes.cancelFavorFailed
                else -> return
            }
            DialogToastUtils.showToast(context, stringRes)
        }
    }

}
