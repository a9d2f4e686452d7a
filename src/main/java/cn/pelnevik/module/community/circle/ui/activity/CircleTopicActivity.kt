/*
 * Opens a screen showing a CircleTopicFragment for a given circle, where -1 stands for no specific
 * circle. The id goes from invoke through an intent extra into initParams and then into the
 * fragment's arguments. The fragment is added only when the container is empty, so a recreated
 * activity keeps its restored list.
 */
package cn.pelnevik.module.community.circle.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.circle.detail.CircleTopicFragment
import cn.pelnevik.lib.views.activities.BaseActivity2
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/circle/topic_list")
class CircleTopicActivity : BaseActivity2() {

    companion object {

        @JvmStatic
        fun invoke(context: Context) {
            // Uses -1 as the circle id, the same value initParams and the field fall back to.
            invoke(context, -1L)
        }

        @JvmStatic
        fun invoke(context: Context, circleId: Long?) {
            val intent = Intent(context, CircleTopicActivity::class.java).apply {
                // A Long? argument goes in as a boxed Long; a null is stored as null, so
                // getLongExtra later returns the -1 default.
                putExtra("cn.pelnevik.module.social.circle.CIRCLE_ID", circleId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stays -1 when the intent carries no id or a null one.
     */
    private var circleId = -1L

    override fun getLayoutResId(): Int = CircleLayouts.activity_circle_topic

    override fun initParams() {
        super.initParams()

        circleId = intent.getLongExtra("cn.pelnevik.module.social.circle.CIRCLE_ID", -1L)
    }

    override fun initViews() {
        super.initViews()
        // A list restored after recreation is already in the container.
        if (supportFragmentManager.findFragmentById(CircleIds.topic_container) != null) {
            return
        }

        // The circle id reaches the fragment only through its arguments bundle, set before the
        // fragment is added.
        val fragment = CircleTopicFragment()
        val args = Bundle()
        args.putLong("cn.pelnevik.module.social.circle.CIRCLE_ID", circleId)
        fragment.arguments = args

        supportFragmentManager.beginTransaction()?.let {
            it.add(CircleIds.topic_container, fragment)
            it.commitAllowingStateLoss()
        }
    }
}
