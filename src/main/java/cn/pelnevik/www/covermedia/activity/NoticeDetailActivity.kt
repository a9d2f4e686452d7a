/*
 * Shows one notice's title, publish time and HTML content, taken from a JSON string in the
 * "notice_detail_key" extra and parsed with Gson. The views come from the BindView fields, and the
 * layout from getLayoutResId.
 */
package cn.pelnevik.www.covermedia.activity

import android.text.Html
import android.widget.TextView

import butterknife.BindView

import cn.pelnevik.www.covermedia.entity.NoticeCenterItemEntity
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout
import cn.pelnevik.www.covermedia.util.TimeUtils

import com.bingtuan.android.app.R
import com.google.gson.Gson

import java.util.Date

class NoticeDetailActivity : BaseActivity() {

    /**
     * Bound views are nullable, so each use goes through ?. and is skipped when a view is not
     * bound.
     */
    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: CoverToolBarLayout? = null

    @JvmField
    @BindView(R.id.tv_notice_title)
    var mNoticeTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_notice_time)
    var mNoticeTime: TextView? = null

    @JvmField
    @BindView(R.id.tv_notice_content)
    var mNoticeContent: TextView? = null

    var mNoticeEntity: NoticeCenterItemEntity? = null

    companion object {
        const val TITTLE = "通知"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_notice_detail
    }

    override fun initViews() {
        super.initViews()
        mToolbar?.setMyTitle(TITTLE)
        val intent = intent
        if (intent != null) {
            val noticeDetail = intent.getStringExtra("notice_detail_key")
            // Without the extra the entity stays null, and the text views keep whatever the layout
            // gives them.
            if (noticeDetail != null) {
                mNoticeEntity = Gson().fromJson(noticeDetail, NoticeCenterItemEntity::class.java)
                setNoticeDetail()
            }
        }
    }

    private fun setNoticeDetail() {
        if (mNoticeEntity != null) {
            mNoticeTitle?.text = mNoticeEntity!!.title
            // datePublish is passed to Date as a timestamp in milliseconds.
            mNoticeTime?.text = TimeUtils.formatDate(Date(mNoticeEntity!!.datePublish))
            // The content is rendered as HTML instead of being shown as raw markup.
            mNoticeContent?.text = Html.fromHtml(mNoticeEntity!!.content)
        }
    }

}
