/*
 * Hosts a CloudQuestionChannelFragment in fl_container below a titled bar with a back icon.
 * initViews inflates the binding and calls setContentView before super.initViews, then adds the
 * fragment only if the container is still empty.
 */
package cn.pelnevik.www.covermedia.activity

import android.graphics.Color

import cn.pelnevik.www.covermedia.util.StatusBarUtils
import cn.pelnevik.www.covermedia.databinding.ActivityCloudQuestionHomeBinding
import cn.pelnevik.www.covermedia.fragment.CloudQuestionChannelFragment
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.bingtuan.android.app.R

@Route(path = "/app/cloud_question_home")
class CloudQuestionHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudQuestionHomeBinding

    override fun initViews() {
        binding = ActivityCloudQuestionHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.initViews()
        binding.titleBar.apply {
            setMyTitle("云问答")
            setBackImageResource(R.mipmap.ic_haoti_back)
        }
        // A fragment is added into fl_container only when none is there yet (e.g. not restored).
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, CloudQuestionChannelFragment())
            // commitNow runs the add synchronously, so the fragment is in place by the time
            // initViews returns.
            commitNow()
        }
    }

    override fun setStatusBarColor(color: Int) {
        if (StatusBarUtils.isSupported()) {
            // When dark text can be set the bar is painted white, otherwise the passed color is
            // used, and nothing changes when StatusBarUtils reports no support.
            val canDarkText = StatusBarUtils.setDarkText(this, true)
            StatusBarUtils.setStatusBarColor(this, if (canDarkText) Color.WHITE else color)
        }
    }

}
