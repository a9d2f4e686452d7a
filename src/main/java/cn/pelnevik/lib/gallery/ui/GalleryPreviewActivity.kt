/*
 * Full-screen pager preview of a list of local media items handed in through the launching intent.
 * onInitData copies the intent's media list and start position into fields, and initViews then
 * hands that list to the pager adapter and jumps to the start page. A page-change callback keeps
 * the "n/total" title in step with the visible page and is unregistered in onDestroy. Tapping a
 * media item in the adapter opens GalleryVideoPlayActivity for that item.
 */
package cn.pelnevik.lib.gallery.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import cn.pelnevik.lib.gallery.databinding.GalleryPreviewActivityBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.ui.adapter.PreviewAdapter
import com.bingtuan.android.app.R
import app.ui.base.ViewBindingActivity
import app.context.getColorCompat
import app.statusbar.StatusBarHelper
import app.view.setDebouncedClickListener

@SuppressLint("SetTextI18n")
internal class GalleryPreviewActivity : ViewBindingActivity<GalleryPreviewActivityBinding>() {
    private var currentPosition = 0
    /**
     * Built lazily so the adapter exists only once initViews first uses it; its click lambda
     * receives the tapped item and starts playback of it.
     */
    private val adapter: PreviewAdapter by lazy {
        PreviewAdapter {
            GalleryVideoPlayActivity.start(this, it)
        }
    }

    /**
     * Filled once in onInitData and passed to the adapter in initViews, so it must hold its items
     * before initViews runs.
     */
    private val mediaList = arrayListOf<LocalMedia>()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Shows the 1-based page over the total, for example position 2 of 5 items gives
            // "3/5".
            binding.tvPreviewTitle.text = "${position + 1}/${mediaList.size}"
        }
    }

    override fun getStatusBarColor(): Int {
        return getColorCompat(this, R.color.preview_status_bar)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.imagePreviewBack.setDebouncedClickListener {
            finish()
        }

        adapter.loadMoreEnabled = false
        adapter.mediaList = mediaList
        binding.previewViewPager.apply {
            adapter = this@GalleryPreviewActivity.adapter
            registerOnPageChangeCallback(pageChangeCallback)
            // Jumps to currentPosition without a scroll animation; this relies on onInitData
            // having run first, or the pager stays on page 0.
            setCurrentItem(currentPosition, false)
        }
    }

    @Suppress("DEPRECATION")
    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        // A missing extra falls back to an empty list, so the pager then shows no pages.
        mediaList.addAll(intent.getParcelableArrayListExtra("EXTRA_MEDIA_DATA") ?: arrayListOf())
        currentPosition = intent.getIntExtra("EXTRA_POSITION", 0)
    }


    override fun onDestroy() {
        binding.previewViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun initStatusBar() {
        StatusBarHelper.setStatusBarColor2(this, getStatusBarColor(), 0)
        StatusBarHelper.setLightStatusBar(this)
    }

    companion object

}
