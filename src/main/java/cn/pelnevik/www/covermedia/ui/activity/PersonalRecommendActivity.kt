/*
 * Shows one switch for the personal recommendation mode and keeps it in step with the mode stored
 * in HttpManager and on the server. Every change goes through saveRecommend, which stores the mode
 * locally and then posts it; switching off also opens a confirm dialog.
 */
package cn.pelnevik.www.covermedia.ui.activity

import android.widget.CompoundButton
import cn.pelnevik.lib.views.base.BaseViewBindingActivity
import cn.pelnevik.www.covermedia.databinding.ActivityPersonalRecommendBinding
import cn.pelnevik.lib.common.utils.ToastUtils
import com.bingtuan.android.app.R
import app.download.http.HttpManager

/**
 * 推荐方式及相关设置
 */
class PersonalRecommendActivity :
    BaseViewBindingActivity<ActivityPersonalRecommendBinding>() {

    override fun initViews() {
        super.initViews()
        initRecommend()
    }

    /**
     * 初始化 推荐方式配置
     */
    private fun initRecommend() {
        // Only a stored mode of 1 shows the switch on; any other value shows it off.
        binding.scRecommend.isChecked = HttpManager.getInstance().recommendMode == 1
        binding.scRecommend.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!isChecked) {
                ToastUtils.showConfirmDialog(
                    this,
                    getString(R.string.recommend_switch),
                    getString(R.string.text_dlg_msg_recommend_confirm),
                    getString(cn.pelnevik.lib.record.R.string.confirm),
                    { saveRecommend(isChecked) },
                    getString(cn.pelnevik.lib.record.R.string.cancel), { binding.scRecommend.isChecked = true }
                )
            }
            // Runs for both states, after any dialog is shown; the dialog's cancel sets the switch
            // back on, which fires this listener again and saves 1.
            saveRecommend(isChecked)
        }
    }

    /**
     * 保存推荐模式
     */
    private fun saveRecommend(checked: Boolean) {
        // 1 means on and 0 off, the same values initRecommend checks.
        HttpManager.getInstance().setRecommendMode(if (checked) 1 else 0)
        val params = HashMap<String, Any>()
        params["config_type"] = 1
        params["switch_value"] = checked
        HttpManager.getInstance().postFormRequest("user/switchConfig", params)
    }
}
