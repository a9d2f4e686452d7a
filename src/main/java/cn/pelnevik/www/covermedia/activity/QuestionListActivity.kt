/*
 * Shows two QuestionListFragment pages in a ViewPager with a linked TabLayout, built with type "1"
 * and "2" and labelled by titles in the same order, and it reuses the ActivityMyQuestionBinding
 * layout. Selecting the first tab reloads its list at once. The second tab first goes through
 * LoginManager.checkLogin and reloads only when the callback's run is called.
 */
package cn.pelnevik.www.covermedia.activity

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.pelnevik.www.covermedia.util.StatusBarUtils
import cn.pelnevik.www.covermedia.adapter.TitledFragmentAdapter
import cn.pelnevik.www.covermedia.databinding.ActivityMyQuestionBinding
import cn.pelnevik.www.covermedia.fragment.QuestionListFragment
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout
import cn.pelnevik.lib.views.utils.ThemeUtils

import core.app.base.account.callback.LoginCallback
import core.app.base.user.login.LoginManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bingtuan.android.app.R

@Route(path = "/app/question_list")
class QuestionListActivity : BaseActivity() {
    /**
     * This field is public, unlike the binding fields of the other activities, and initViews sets
     * it before the pages are built.
     */
    lateinit var binding: ActivityMyQuestionBinding
    private val titles = listOf("推荐", "收藏")
    /**
     * Index i of items pairs with titles[i], and only initTabLayoutAndViewPager adds to this list.
     */
    private val items = mutableListOf<Fragment>()
    private fun initTabLayoutAndViewPager() {

        val questionFragment = QuestionListFragment()
        val arg = Bundle()
        arg.putString("type", "1")
        questionFragment.arguments = arg
        items.add(questionFragment)

        val answerFragment = QuestionListFragment()
        val answerArg = Bundle()
        answerArg.putString("type", "2")
        answerFragment.arguments = answerArg
        items.add(answerFragment)

        binding.viewPager.adapter =
            TitledFragmentAdapter(
                this,
                items, titles,
                supportFragmentManager
            )
        binding.tabLayout.setTabTextColors(
            ThemeUtils.getAttrColor(
                this,
                R.attr.b3
            ), ThemeUtils.getAttrColor(
                this,
                R.attr.b1
            )
        )

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls into the else branch and also goes through the login check.
                if (tab?.position == 0) {
                    questionFragment.refreshList()
                } else {
                    // The login check is given baseContext, not the activity itself.
                    LoginManager.getInstance().checkLogin(baseContext, object : LoginCallback {
                        override fun run() {
                            answerFragment.refreshList()
                        }

                        override fun cancel() {
                            // Cancelling the login moves the pager back to page 0, so the second
                            // page is not left showing.
                            binding.viewPager.currentItem = 0
                        }

                    })
                }
            }
        })
    }

    override fun initViews() {
        binding = ActivityMyQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.initViews()
        initTabLayoutAndViewPager()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    override fun setStatusBarColor(color: Int) {
        if (StatusBarUtils.isSupported()) {
            // Dark status-bar text is requested first, and white is used only if that worked,
            // otherwise the given color.
            StatusBarUtils.setStatusBarColor(this, if (StatusBarUtils.setDarkText(this, true)) Color.WHITE else color)
        }
    }
}
