/*
 * Shows an unbind notice, runs a ten-second countdown on the unbind button, and on click asks for
 * confirmation before posting an unbind request. handleData, called from initViews, fills the note
 * and starts the countdown; the timer rewrites the button text each second and enables it at the
 * end. A confirmed request with status 0 clears the stored pro account through FollowActions and
 * opens ContainerActivity. A LoginStateChangeEvent with code 2 also opens ContainerActivity.
 * onDestroy cancels both timers.
 */
package cn.pelnevik.www.covermedia.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import app.download.http.HttpCallback
import app.download.http.HttpManager
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent
import cn.pelnevik.www.covermedia.follow.FollowActions
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity
import cn.pelnevik.www.covermedia.ui.widget.BindAccountDialog
import cn.pelnevik.lib.common.utils.ToastUtils
import cn.pelnevik.www.covermedia.widget.VerifyCodeTimer
import com.bingtuan.android.app.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnbindHaotiActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.phone_verify_layout)
    var verfifyLayout: ViewGroup? = null

    @JvmField
    @BindView(R.id.auth_code)
    var authCodeEt: EditText? = null

    @JvmField
    @BindView(R.id.getCode)
    var mGetCode: TextView? = null

    @JvmField
    @BindView(R.id.unbind_btn)
    var btnUnbind: TextView? = null

    @JvmField
    @BindView(R.id.unbind_note_tv)
    var noteTv: TextView? = null

    var mCountDownButtonHelper: VerifyCodeTimer? = null
    /**
     * Kept in a field so onDestroy can cancel it; otherwise onFinish could still write to the
     * button after the activity is gone.
     */
    private var watchTimer: CountDownTimer? = null


    override fun getLayoutResId() = R.layout.activity_unbind_haoti

    override fun initViews() {
        super.initViews()
        handleData()

    }

    private fun handleData() {
        val noteText = getString(R.string.text_unbind_haoti_note)
        noteTv?.text = noteText
        startCountDownTimer()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        watchTimer?.cancel()

        mCountDownButtonHelper?.cancelTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEvent(event: LoginStateChangeEvent) {
        // Only code 2 is acted on; any other code is ignored.
        if (event.event_code == 2) {
            startActivity(Intent(this, ContainerActivity::class.java))
        }
    }

    @OnClick(R.id.unbind_btn)
    fun submit() {
        showConfirmDlg()
    }
    private fun showConfirmDlg() {
        // The left button sends the unbind request, while the right one has a null listener and
        // only closes the dialog.
        BindAccountDialog.create(this).setContentLayout(R.layout.dialog_unbind_alert_layout).setLeftButton("确认解绑", BindAccountDialog.ButtonClickListener {
            HttpManager.getInstance().postData<Any>("account/unbinding", null, Any::class.java, object : HttpCallback<HttpResultEntity<Any>>() {
                override fun onFailure(code: Int, error: String) {
                    // Shows the server text, or the fixed message when that text is empty.
                    ToastUtils.showToast(this@UnbindHaotiActivity, if (error.isNotEmpty()) error else "解绑失败，请重新解绑！")
                }

                override fun onSuccess(result: HttpResultEntity<Any>?) {
                    // Success needs a non-null result with status 0; any other status is passed to
                    // onFailure with the server message, and a null result shows nothing.
                    if (result != null && result.status == 0) {
                        FollowActions.updateProAccount(null)
                        ToastUtils.showToast(this@UnbindHaotiActivity, "解绑成功")
                        startActivity(Intent(this@UnbindHaotiActivity, ContainerActivity::class.java))
                    } else if (result != null){
                        onFailure(result.status, result.message)
                    }
                }
            });
        }).setRightButton(getString(cn.pelnevik.lib.record.R.string.cancel), null).apply {
            // apply runs on the built dialog before show, so the tip text and left-button
            // background are set before it appears.
            val tv = getContentLayout().findViewById<TextView>(R.id.tips_top)
            getLeftButton().setBackgroundResource(R.drawable.dialog_unregister_account_btn_left_unenable)
            tv.setText(R.string.unbind_confirm_tips)
        }.show()
    }
    private fun startCountDownTimer() {
        watchTimer = object : CountDownTimer(10000, 1000) {
            override fun onFinish() {
                btnUnbind?.apply {
                    text = getString(R.string.text_unbind_note_readed)
                    // The button is enabled here only, after the full ten seconds have run.
                    isEnabled = true
                }

            }

            override fun onTick(millisUntilFinished: Long) {
                btnUnbind?.apply {
                    // Rounds the seconds left up: at 9999 ms, 9999 / 1000 = 9, and adding 1 gives
                    // 10, so the first tick reads 10 rather than 9.
                    text = getString(R.string.text_unbind_note_readed_count_down, (millisUntilFinished / 1000) + 1)
                }

            }
        }
        watchTimer?.start()


    }

}
