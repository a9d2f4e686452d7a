/*
 * Shows the signed-in user's interest tags on a SoulPlanetsView and the hot tags in a FlowLayout,
 * and lets the user follow, mute, remove or add tags. Loading and every tag action go through the
 * presenter, which reports back through the PersonasView callbacks showMyPersonasList,
 * showHotPersonasList and onPersonasOperate. Tapping a tag opens an action overlay and stores the
 * tag in mCurrentEntity, and the three action buttons then act on that stored tag. After a
 * successful increase or reduce, handler runnables hide the result text and then the overlay;
 * onDestroy removes any that are still pending.
 */
package cn.pelnevik.www.covermedia.ui.activity.personas

import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.www.covermedia.data.entity.PersonasEntity
import cn.pelnevik.www.covermedia.personas.presenter.PersonasController
import cn.pelnevik.www.covermedia.personas.presenter.PersonasPresenter
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.ui.view.tagcloud.adapter.PersonasBallAdapter
import cn.pelnevik.www.covermedia.ui.view.personas.view.SignView
import cn.pelnevik.www.covermedia.ui.view.personas.view.SoulPlanetsView
import cn.pelnevik.www.covermedia.ui.widget.BindAccountDialog
import cn.pelnevik.www.covermedia.ui.widget.FlowLayout
import cn.pelnevik.www.covermedia.util.CollectionUtils
import cn.pelnevik.www.covermedia.util.DensityUtils2
import cn.pelnevik.lib.common.utils.ToastUtils
import core.app.base.user.login.LoginManager
import cn.pelnevik.www.covermedia.view.personas.PersonasView
import com.bingtuan.android.app.R

class MyPersonasActivity : BaseActivity(), PersonasView {
    /**
     * Each bound view is nullable and is null-checked before every use, so a layout without that
     * id leaves its feature inert.
     */
    @JvmField
    @BindView(R.id.type_list)
    var typeList: FlowLayout? = null

    @JvmField
    @BindView(R.id.label_ball)
    var labelBall: SoulPlanetsView? = null

    @JvmField
    @BindView(R.id.dialog_layout)
    var dialogLayout: RelativeLayout? = null

    @JvmField
    @BindView(R.id.dialog_personas_name)
    var dialogPersonasName: TextView? = null

    @JvmField
    @BindView(R.id.dialog_toast_alert)
    var dialogToastAlert: TextView? = null

    @JvmField
    @BindView(R.id.img_addlike)
    var imgAddlike: ImageView? = null

    @JvmField
    @BindView(R.id.img_dislike)
    var imgDislike: ImageView? = null

    @JvmField
    @BindView(R.id.img_dellike)
    var imgDellike: ImageView? = null

    @JvmField
    @BindView(R.id.img_user_avatar)
    var imgUserAvatar: ImageView? = null

    @JvmField
    @BindView(R.id.personas_name)
    var personasName: TextView? = null

    @JvmField
    @BindView(R.id.layout_avatar)
    var layoutAvatar: RelativeLayout? = null

    @JvmField
    @BindView(R.id.layout_user_info)
    var layoutUserInfo: FrameLayout? = null

    @JvmField
    @BindView(R.id.layout_empty_info)
    var layoutEmptyInfo: RelativeLayout? = null

    /**
     * Created in initPersonasBall and fed by showMyPersonasList; the ball draws its tags from it.
     */
    private var mPersonasAdapter: PersonasBallAdapter? = null
    private var mPresenter: PersonasController? = null
    /**
     * Created in initHandler without a Looper argument, so it posts to the thread that runs
     * initViews.
     */
    private var mHandler: Handler? = null
    private var mDialogDismissRunnable: Runnable? = null
    private var mAlertDismissRunnable: Runnable? = null
    /**
     * The tag the action buttons act on; it is null until a tag is tapped, and the buttons pass it
     * to the presenter even then.
     */
    private var mCurrentEntity: PersonasEntity? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_personas
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        // The presenter must exist before getPersonasList, which does nothing while it is null,
        // and the handler and adapter must exist before any result or tap arrives.
        super.initViews()
        mPresenter = PersonasPresenter(this)
        initHandler()
        initPersonasBall()
        initUserAvatar()
        initUserName()
        getPersonasList()
        if (imgAddlike != null) {
            imgAddlike!!.setOnClickListener { v: View? -> onAddLikeClick() }
        }
        if (imgDellike != null) {
            imgDellike!!.setOnClickListener { v: View? -> onDelLikeClick() }
        }
        if (imgDislike != null) {
            imgDislike!!.setOnClickListener { v: View? -> onDisLikeClick() }
        }
        if (dialogLayout != null) {
            dialogLayout!!.setOnClickListener { v: View? -> onDialogClick() }
        }
    }

    /**
     * 获取标签列表
     */
    private fun getPersonasList() {
        if (mPresenter != null) {
            // Both lists load on every call, so the ball and the hot list are refreshed together
            // after an add or a delete.
            mPresenter!!.loadMyPersonas()
            mPresenter!!.loadHotPersonas()
        }
    }

    private fun initHandler() {
        mHandler = Handler()
        mDialogDismissRunnable = Runnable {
            if (dialogLayout != null) {
                // GONE hides the whole action overlay.
                dialogLayout!!.visibility = View.GONE
            }
        }
        mAlertDismissRunnable = Runnable {
            if (dialogToastAlert != null) {
                // INVISIBLE keeps the result line's space in the overlay, so the layout does not
                // shift when it hides.
                dialogToastAlert!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 初始化灵魂星球
     */
    private fun initPersonasBall() {
        mPersonasAdapter = PersonasBallAdapter()
        if (labelBall != null) {
            labelBall!!.adapter = mPersonasAdapter
            labelBall!!.setOnTagClickListener { parent: ViewGroup?, view: View, position: Int ->
                if (view is SignView) {
                    val personasEntity = view.personasEntity
                    operatePersonas(personasEntity)
                }
            }
        }
    }

    /**
     * 初始化头像
     */
    private fun initUserAvatar() {
        ImageLoader.getInstance()
            .loadWithSizeNoAnimation(
                this,
                LoginManager.getInstance()
                    .user.avatar, imgUserAvatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile
            )
        if (layoutAvatar != null) {
            // 重置 Z 轴高度并重绘
            layoutAvatar!!.z = 0f
            layoutAvatar!!.invalidate()
        }
    }

    /**
     * 初始化用户昵称
     */
    private fun initUserName() {
        if (personasName != null) {
            personasName!!.text = getString(R.string.user_personas_nick_name, LoginManager.getInstance().user.nickname)
        }
    }

    /**
     * 操作灵魂星球
     *
     * @param personasEntity entity
     */
    private fun operatePersonas(personasEntity: PersonasEntity) {
        // Each tap resets the result line and points the action buttons at the tapped tag.
        if (dialogLayout != null) {
            dialogLayout!!.visibility = View.VISIBLE
        }
        if (dialogPersonasName != null) {
            dialogPersonasName!!.text = personasEntity.name
        }
        if (dialogToastAlert != null) {
            dialogToastAlert!!.text = ""
        }
        if (dialogToastAlert != null) {
            dialogToastAlert!!.visibility = View.INVISIBLE
        }
        mCurrentEntity = personasEntity
    }

    fun onAddLikeClick() {
        if (mPresenter != null) {
            // Always sends a follow; the result comes back through onPersonasOperate.
            mPresenter!!.follow(mCurrentEntity)
        }
    }

    fun onDelLikeClick() {
        if (mHandler != null) {
            // Cancels the pending auto-hide so the overlay stays open while the delete
            // confirmation is shown; the result line's timer is not cancelled.
            mHandler!!.removeCallbacks(mDialogDismissRunnable!!)
        }
        // The left button confirms the delete and sends unfollow for the current tag, with the
        // result again reported through onPersonasOperate.
        val dialog = BindAccountDialog.create(this)
            .setContentLayout(R.layout.dialog_add_personas_alert_layout)
            .setLeftButton(getString(R.string.del_personas_confirm)
            ) { view: View? ->
                if (mPresenter != null) {
                    mPresenter!!.unfollow(mCurrentEntity)
                }
            }
        dialog.leftButton.setBackgroundResource(R.drawable.shape_dialog_generic_btn_confirm)
        // The right button's handler is empty, so cancelling only does what the dialog does by
        // itself.
        val delConfirm = dialog
            .setRightButton(
                getString(R.string.del_personas_cancel)
            ) {}
        delConfirm.alertIcon.visibility = View.GONE
        delConfirm.rightButton.setBackgroundResource(R.drawable.dialog_disable_bind_account_action_btn_bg)
        (delConfirm.contentLayout.findViewById<View>(R.id.tips_top) as TextView).text =
            "是否将此兴趣从自己的兴趣列表删除？"
        delConfirm.show()
    }

    fun onDisLikeClick() {
        if (mPresenter != null) {
            mPresenter!!.mute(mCurrentEntity)
        }
    }

    fun onDialogClick() {
        if (dialogLayout != null) {
            dialogLayout!!.visibility = View.GONE
        }
    }

    /**
     * Offers to add a hot tag the user does not own yet; confirming calls add on the presenter.
     */
    private fun addPersonas(personasEntity: PersonasEntity) {
        // Uses the same alert layout as the delete confirmation, with the add texts and no icon.
        val dialog = BindAccountDialog.create(this@MyPersonasActivity)
            .setContentLayout(R.layout.dialog_add_personas_alert_layout)
            .setLeftButton(
                getString(R.string.add_personas_confirm)
            ) {
                if (mPresenter != null) {
                    mPresenter!!.add(personasEntity)
                }
            }
            .setRightButton(getString(R.string.add_personas_cancel), null)
        dialog.alertIcon.visibility = View.GONE
        dialog.rightButton.setBackgroundResource(R.drawable.dialog_disable_bind_account_action_btn_bg)
        dialog.leftButton.setBackgroundResource(R.drawable.shape_dialog_generic_btn_confirm)
        (dialog.contentLayout
            .findViewById<View>(R.id.tips_top) as TextView).text = "是否将此兴趣加入到自己的兴趣列表？"
        dialog.show()
    }

    override fun showMyPersonasList(list: List<PersonasEntity>?) {
        // A null or empty list shows the empty panel; the adapter is not updated, so the ball
        // keeps any tags it held before.
        if (CollectionUtils.isEmptyList(list)) {
            if (layoutEmptyInfo != null) {
                layoutEmptyInfo!!.visibility = View.VISIBLE
            }
            if (layoutUserInfo != null) {
                layoutUserInfo!!.visibility = View.INVISIBLE
            }
            return
        }
        if (layoutEmptyInfo != null) {
            layoutEmptyInfo!!.visibility = View.INVISIBLE
        }
        if (layoutUserInfo != null) {
            layoutUserInfo!!.visibility = View.VISIBLE
        }
        if (mPersonasAdapter != null) {
            mPersonasAdapter!!.setData(list)
        }
    }

    override fun showHotPersonasList(list: List<PersonasEntity>?) {
        // A null or empty result returns before removeAllViews, so the tags already shown stay on
        // screen.
        if (CollectionUtils.isEmptyList(list)) {
            return
        }
        if (typeList != null) {
            typeList!!.removeAllViews()
        }
        val inflater = LayoutInflater.from(this)
        for (entity in list!!) {
            // Each tag is a fresh TextView with no parent, so its layout params are set here
            // before it is added.
            val view = inflater.inflate(R.layout.item_personas_tag, null) as TextView
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Gaps of 12 dp to the right and 9 dp below separate the tags across and between rows.
            params.rightMargin = DensityUtils2.dp2px(12f).toInt()
            params.bottomMargin = DensityUtils2.dp2px(9f).toInt()
            view.layoutParams = params
            view.text = entity.name
            // own == 1 marks a tag the user already has, drawn with the owned background and white
            // text; any other value gets grey text.
            view.setBackgroundResource(
                if (entity.own == 1) R.drawable.ic_hot_my_personas_tag_bg else R.drawable.ic_hot_personas_tag_bg
            )
            view.setTextColor(Color.parseColor(if (entity.own == 1) "#FFFFFF" else "#666666"))
            // An owned tag opens the action overlay as a ball tag does; any other tag offers to
            // add it.
            view.setOnClickListener { if (entity.own == 1) operatePersonas(entity) else addPersonas(entity) }
            if (typeList != null) {
                typeList!!.addView(view)
            }
        }
    }

    override fun onPersonasOperate(tips: String?, operate: Int) {
        // An add reloads both lists and shows a toast without touching the overlay or the timers,
        // since it starts from the hot list.
        if (operate == PersonasEntity.OPERATE_ADD) {
            getPersonasList()
            ToastUtils.showToast(this@MyPersonasActivity, "加入兴趣成功！")
            return
        }
        if (dialogToastAlert != null) {
            // Shown for every result other than add; for an operate code not matched below, the
            // line keeps the empty text that operatePersonas set.
            dialogToastAlert!!.visibility = View.VISIBLE
        }
        when (operate) {
            PersonasEntity.OPERATE_DELE -> {
                if (dialogToastAlert != null) {
                    dialogToastAlert!!.text = "删除标签成功"
                }
                if (dialogLayout != null) {
                    dialogLayout!!.visibility = View.GONE
                }
                ToastUtils.showToast(this@MyPersonasActivity, "删除兴趣成功！")
                // Returns before the timers, because the overlay is already hidden and the list is
                // reloading.
                getPersonasList()
                return
            }
            PersonasEntity.OPERATE_INCREASE -> if (dialogToastAlert != null) {
                dialogToastAlert!!.text = "增加推荐成功"
            }
            PersonasEntity.OPERATE_REDUCE -> if (dialogToastAlert != null) {
                dialogToastAlert!!.text = "减少推荐成功"
            }
            else -> {
            }
        }
        // Removing before posting restarts each countdown, so repeated actions keep the overlay
        // open for 3000 ms after the latest one; the result line hides first, after 1200 ms.
        if (mHandler != null) {
            if (mDialogDismissRunnable != null) {
                mHandler!!.removeCallbacks(mDialogDismissRunnable!!)
                mHandler!!.postDelayed(mDialogDismissRunnable!!, 3000)
            }
            if (mAlertDismissRunnable != null) {
                mHandler!!.removeCallbacks(mAlertDismissRunnable!!)
                mHandler!!.postDelayed(mAlertDismissRunnable!!, 1200)
            }
        }
    }

    /**
     * Sets the three action icons from a state code: 0 swaps the remove icon to ic_like_deleted, 1
     * the add icon to ic_like_added and 2 the mute icon to ic_like_canceled, while any other code
     * loads the three default icons.
     */
    fun handleLikeImage(type: Int) {
        when (type) {
            0 -> {
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_addlike, imgAddlike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_dislike, imgDislike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_like_deleted, imgDellike)
            }
            1 -> {
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_like_added, imgAddlike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_dislike, imgDislike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_dellike, imgDellike)
            }
            2 -> {
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_addlike, imgAddlike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_like_canceled, imgDislike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_dellike, imgDellike)
            }
            else -> {
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_addlike, imgAddlike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_dislike, imgDislike)
                ImageLoader.getInstance()
                    .loadDefault(applicationContext, R.mipmap.ic_personas_tag_dellike, imgDellike)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            // A null token removes every pending callback and message, so neither auto-hide
            // runnable runs after the activity is destroyed.
            mHandler!!.removeCallbacksAndMessages(null)
        }
    }
}
