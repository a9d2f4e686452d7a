/*
 * Shows two MyQuestionFragment pages in a ViewPager with a linked TabLayout, one built with type
 * "1" and one with "2", labelled by titles in the same order. initViews inflates the binding and
 * then builds the pages, and each tab selection asks the matching fragment to reload its list. The
 * back icon calls onBackPressed.
 */
package cn.pelnevik.www.covermedia.activity

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.pelnevik.www.covermedia.util.StatusBarUtils
import cn.pelnevik.www.covermedia.adapter.TitledFragmentAdapter
import cn.pelnevik.www.covermedia.databinding.ActivityMyQuestionBinding
import cn.pelnevik.www.covermedia.fragment.MyQuestionFragment
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout
import cn.pelnevik.lib.views.utils.ThemeUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.bingtuan.android.app.R

@Route(path = "/app/my_question")
class MyQuestionActivity : BaseActivity() {
    private lateinit var binding: ActivityMyQuestionBinding
    private val titles = listOf("提问", "回答")
    /**
     * Only initTabLayoutAndViewPager fills this list, and index i pairs with titles[i], so both
     * lists must keep the same length and order.
     */
    private val items = mutableListOf<Fragment>()
    private fun initTabLayoutAndViewPager() {

        val questionFragment = MyQuestionFragment()
        val arg = Bundle()
        arg.putString("type", "1")
        questionFragment.arguments = arg
        items.add(questionFragment)

        val answerFragment = MyQuestionFragment()
        val answerArg = Bundle()
        answerArg.putString("type", "2")
        answerFragment.arguments = answerArg
        items.add(answerFragment)

        // The adapter is built only after both fragments are in items, since it receives this
        // list.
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
                // Position 0 maps to the type "1" fragment, and any other position, a null tab
                // included, maps to the type "2" one.
                val item = if (tab?.position == 0) {
                    questionFragment
                } else {
                    answerFragment
                }
                item.refreshList()
            }

        })
    }

    override fun initViews() {
        binding = ActivityMyQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.initViews()
        initTabLayoutAndViewPager()

        // The back icon acts like the system back key.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    override fun setStatusBarColor(color: Int) {
        if (StatusBarUtils.isSupported()) {
            // The bar turns white only if dark text could be set, and otherwise keeps the passed
            // color.
            StatusBarUtils.setStatusBarColor(this, if (StatusBarUtils.setDarkText(this, true)) Color.WHITE else color)
        }
    }
}
