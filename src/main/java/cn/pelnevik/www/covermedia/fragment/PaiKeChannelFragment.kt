/*
 * Shows the channel list for user-submitted posts through NewsListFragment with a
 * ShareNewsListAdapter, plus a floating button that opens PaiKePublishActivity. The factory
 * methods write the channel, the source type and the optional record fields into the arguments
 * Bundle. setupAdapter builds and configures the adapter from the inherited values. initView adds
 * the publish button after the base view setup, because the button is placed in the list's parent
 * layout.
 */
package cn.pelnevik.www.covermedia.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.pelnevik.www.covermedia.activity.PaiKePublishActivity
import cn.pelnevik.www.covermedia.adapter.ShareNewsListAdapter
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity
import cn.pelnevik.www.covermedia.callback.ShareCallback
import cn.pelnevik.www.covermedia.record.NewRecordManager
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment
import cn.pelnevik.www.covermedia.util.UiUtils.dpToPx

import com.bingtuan.android.app.R

/**
 * Description: 拍客Fragment
 */
class PaiKeChannelFragment : NewsListFragment() {

    companion object Factory {
        /**
         * fMode goes under "EXTRA_FROM" as a boxed Integer through putSerializable, while
         * newInstanceWithRecord writes the same key with putInt.
         */
        fun newInstance(channelBean: ChannelEntity, fMode: Int): PaiKeChannelFragment {
            val fragment = PaiKeChannelFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                    "EXTRA_CHANNEL_DATA",
                    channelBean
            )
            bundle.putSerializable("EXTRA_FROM", fMode)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceWithRecord(
                channelBean: ChannelEntity,
                from: Int,
                where: NewRecordManager.Where?,
                tab: NewRecordManager.BottomTableMenu?,
                recordFrom: Int
        ): PaiKeChannelFragment {
            val fragment = PaiKeChannelFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                    "EXTRA_CHANNEL_DATA",
                    channelBean
            )
            bundle.putInt("EXTRA_FROM", from)
            // where and tab may be null and are stored as null Serializable values.
            bundle.putSerializable("EXTRA_RECODE_WHERE", where)
            bundle.putSerializable(
                    "EXTRA_RECODE_TAB",
                    tab
            )
            bundle.putInt(
                    "EXTRA_RECODE_FROM",
                    recordFrom
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun addPublishButton() {
        // Requires the list's parent to be a ConstraintLayout; otherwise the cast throws
        // ClassCastException.
        val container = superRecyclerView.parent as ConstraintLayout
        val publishButton = ImageView(requireContext())
        val params = ConstraintLayout.LayoutParams(dpToPx(124), dpToPx(64))
        // A constraint value of 0 is ConstraintLayout.LayoutParams.PARENT_ID, so the 124x64 dp
        // button sits 2 dp from the parent's end edge and 164 dp above its bottom edge.
        params.endToEnd = 0
        params.bottomToBottom = 0
        params.setMargins(0, 0, dpToPx(2), dpToPx(164))
        publishButton.layoutParams = params
        container.addView(publishButton)

        publishButton.setImageResource(R.mipmap.ic_paike_channel_publish)

        publishButton.setOnClickListener {
            // Passes null as the second argument.
            PaiKePublishActivity.start(requireContext(), null)
        }
    }

    override fun setupAdapter() {
        onBeforeAdapterSetup()
        val adapter =
                ShareNewsListAdapter(superRecyclerView, requireActivity() as ShareCallback).setChannel(getChannel()).setDetailFrom(getFromType()).setShowHeader(false).setShowFooter(true)
        this.adapter = adapter
        adapter.setWhere(recordWhere)
        adapter.setBottomTableMenu(recordTab)
        adapter.setRecordFrom(recordFrom)
        adapter.setFragment(this)
        // Retry re-runs the inherited loadData.
        adapter.setOnRetryListener { retryRefresh() }
    }

    private fun retryRefresh() {
        loadData()
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Runs after super.initView so that superRecyclerView exists and is attached to its parent
        // before the button is added.
        addPublishButton()
    }
}
