/*
 * Gives each pager page a stable id taken from its data item, so pages keep their ids when the
 * data list is refreshed.
 */
package cn.pelnevik.www.covermedia.ui.adapter

import androidx.fragment.app.FragmentManager

import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.lib.views.pager.DataPagerAdapter

/*
    adapter ViewPager item 刷新：以数据项的 hashCode 作为 item id

 */
class ItemIdFragmentAdapter<T : BaseFragment> (fm: FragmentManager) : DataPagerAdapter<T>(fm){

    override fun getItemId(position: Int): Long {

        // The Int hash is widened to Long, so two items with equal hashCode share one id.
        return dataList[position].hashCode().toLong()
    }
}
