/*
 * Feeds a pager from two parallel lists, where page i shows fragments[i] titled titles[i]. The
 * page count follows fragments alone, so titles must have at least as many entries.
 */
package cn.pelnevik.www.covermedia.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 单纯添加标题的Fragment和数据适配器
 */
class TitledFragmentAdapter(
        private val context: Context,
        private val fragments: List<Fragment>,
        private val titles: List<String>,
        fm: FragmentManager)
    : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): String = titles[position]
}
