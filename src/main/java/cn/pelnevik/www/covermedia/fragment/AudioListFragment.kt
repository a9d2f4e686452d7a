/*
 * Shows an audio channel's article list by reusing the NewsListFragment list machinery and
 * swapping in a LiveChannelAdapter2. The factory methods pack the channel, and optionally a source
 * type and record-tracking fields, into the arguments Bundle under fixed string keys. setupAdapter
 * builds the adapter from the inherited channel, source type and record fields. It then assigns
 * the adapter to the inherited field and wires retry back to loadData.
 */
package cn.pelnevik.www.covermedia.fragment

import android.os.Bundle
import android.view.View

import cn.pelnevik.www.covermedia.adapter.LiveChannelAdapter2
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity
import cn.pelnevik.www.covermedia.callback.ShareCallback
import cn.pelnevik.www.covermedia.record.NewRecordManager
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment

import com.bingtuan.android.app.R

/**
 * Description: 音频播客Fragment
 */
class AudioListFragment : NewsListFragment() {

    /**
     * Naming the companion Factory means Java callers reach these builders as
     * AudioListFragment.Factory.newInstance(...).
     */
    companion object Factory {
        /**
         * Stores only the channel, so the source type and record extras are simply absent from the
         * Bundle.
         */
        fun newInstance(channelBean: ChannelEntity): AudioListFragment {
            val fragment = AudioListFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                    "EXTRA_CHANNEL_DATA",
                    channelBean
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * where and tab may be null and are stored as null Serializable values, while from and
         * recordFrom are always written as ints.
         */
        fun newInstanceWithRecord(
                channelBean: ChannelEntity,
                from: Int,
                where: NewRecordManager.Where?,
                tab: NewRecordManager.BottomTableMenu?,
                recordFrom: Int
        ): AudioListFragment {
            val fragment = AudioListFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                    "EXTRA_CHANNEL_DATA",
                    channelBean
            )
            bundle.putInt("EXTRA_FROM", from)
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

    override fun setupAdapter() {
        onBeforeAdapterSetup()
        // requireActivity throws if the fragment is detached, and the cast throws
        // ClassCastException unless the host activity implements ShareCallback; the list hides the
        // header row and shows the footer.
        val adapter =
                LiveChannelAdapter2(
                        superRecyclerView,
                        requireActivity() as ShareCallback
                )
                        .setChannel(getChannel())
                        .setDetailFrom(getFromType())
                        .setShowHeader(false)
                        .setShowFooter(true)
        // The adapter is assigned to the inherited field first, and the following setters act on
        // that same instance.
        this.adapter = adapter
        adapter.setWhere(recordWhere)
        adapter.setBottomTableMenu(recordTab)
        adapter.setRecordFrom(recordFrom)
        adapter.setFragment(this)
        // A retry tap re-runs the inherited loadData rather than a partial reload.
        adapter.setOnRetryListener { retryRefresh() }
    }

    override fun getNoArticleText(): String {
        // Supplies the audio-specific empty-list message in place of the base text.
        return getString(R.string.no_audio_yet)
    }

    private fun retryRefresh() {
        loadData()
    }

    override fun initView(view: View?) {
        super.initView(view)
    }
}
