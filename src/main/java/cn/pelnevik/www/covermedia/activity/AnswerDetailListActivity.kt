/*
 * Shows one QuestionDetail, passed in through ARouter under the "detail" key, as the only row of a
 * list that can neither refresh nor load more. initViews injects the field first, then inflates
 * the binding and sets it as the content, and finally hands the item to the recycler view's
 * adapter.
 */
package cn.pelnevik.www.covermedia.activity

import android.graphics.Color
import android.os.Bundle

import cn.pelnevik.www.covermedia.util.StatusBarUtils
import cn.pelnevik.www.covermedia.adapter.QuestionDetailListAdapter
import cn.pelnevik.www.covermedia.databinding.ActivityAnswerDetailListBinding
import cn.pelnevik.www.covermedia.entity.QuestionDetail
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bingtuan.android.app.R

@Route(path = "/app/answer_detail_list")
class AnswerDetailListActivity : BaseActivity() {
    companion object {
        const val DETAIL = "detail"
    }

    private lateinit var binding: ActivityAnswerDetailListBinding

    @Autowired(name = DETAIL)
    lateinit var detail: QuestionDetail

    private val adapter = QuestionDetailListAdapter(ArrayList())

    override fun initParams() {
        super.initParams()
    }

    override fun initViews() {
        // This must run before detail is read below, or the lateinit property throws.
        ARouter.getInstance().inject(this)
        binding = ActivityAnswerDetailListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.initViews()
        binding.titleBar.apply {
            setMyTitle("回答详情")
            setBackImageResource(R.mipmap.ic_haoti_back)
        }
        // Sets type to 4 on the passed object itself before it goes into the list.
        detail.type = 4
        binding.brickRecyclerView.apply {
            adapter = this@AnswerDetailListActivity.adapter
            // The list gets exactly one item, and refresh and load-more are then switched off, so
            // the list keeps only this item.
            onDataLoaded(true, mutableListOf(detail))
            refreshLayout.apply {
                setEnableLoadMore(false)
                setEnableRefresh(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setStatusBarColor(color: Int) {
        if (StatusBarUtils.isSupported()) {
            // The bar turns white only when dark status-bar text could be set, and otherwise keeps
            // the given color.
            val canDarkText = StatusBarUtils.setDarkText(this, true)
            StatusBarUtils.setStatusBarColor(this, if (canDarkText) Color.WHITE else color)
        }
    }
}
