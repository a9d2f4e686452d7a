/*
 * Shows an item's topRoll entries as rows of auto-scrolling titles, one row per entry, each
 * cycling through that entry's news_list titles. The holder follows a skin state: rows are colored
 * from skinController when the adapter binds them, and bindSkin recolors rows already on screen
 * when the skin changes. startScrolling and stopScrolling toggle all texts through a flag, so
 * stopScrolling acts only after a startScrolling call.
 */
package cn.pelnevik.www.covermedia.manager

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.pelnevik.www.covermedia.action.NewsDetailHelper
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity
import cn.pelnevik.www.covermedia.databinding.ItemMultilineTextScrollBinding
import cn.pelnevik.www.covermedia.skin.core.BannerSkinControllerCache
import cn.pelnevik.www.covermedia.skin.core.SkinControllerData
import cn.pelnevik.www.covermedia.skin.core.SkinStateListener
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import cn.pelnevik.www.covermedia.view.MultilineAutoScrollText
import cn.pelnevik.www.covermedia.view.MultilineAutoScrollView
import com.bingtuan.android.app.R

/**
 * 新闻置顶滚动
 */
class TopRollHolder(private val binding: ItemMultilineTextScrollBinding, ownAdapter: NewsListRecyclerAdapter) : ButterKnifeViewHolder(binding.root), SkinStateListener {
    /**
     * Starts from the controller cached under the owning adapter's hashCode, so holders of the
     * same adapter begin with the same skin state.
     */
    private var skinController: SkinControllerData =
        BannerSkinControllerCache.getControllerData(ownAdapter.hashCode())

    private var autoScrolling = false

    /**
     * Sets the flag and calls stopAllTexts on every text, and the flag lets stopScrolling know
     * there is something to resume.
     */
    fun startScrolling() {
        autoScrolling = true
        binding.multilineScroll.stopAllTexts()
    }

    fun stopScrolling() {
        // Without a prior startScrolling, or when called twice, this does nothing.
        if (autoScrolling) {
            binding.multilineScroll.resumeAllTexts()
            autoScrolling = false
        }
    }

    fun bindTopRoll(itemEntity: NewsListItemEntity, position: Int) {
        val topRoll = itemEntity.topRoll
        val multilineScroll = binding.multilineScroll
        // The adapter keeps this holder so rows created later read the colors and dot image of the
        // current skin.
        val topRollAdapter = TopRollAdapter(topRoll, this)
        // The adapter is set on every bind, so the current topRoll data is shown.
        multilineScroll.adapter = topRollAdapter
    }

    override fun bindSkin(controllerData: SkinControllerData) {
        // 皮肤未变化时不重复处理
        if (skinController.matchesClassAndEnabled(controllerData)) {
            return
        }
        // Stored before the loop, because textColorRes and dotDrawableRes read skinController and
        // must see the new state.
        skinController = controllerData
        // Existing children are recolored in place.
        for (i in 0 until binding.multilineScroll.childCount) {
            val childItem = binding.multilineScroll.getChildAt(i)
            // Nullable lookups skip any child that lacks the text or prefix view.
            childItem.findViewById<MultilineAutoScrollText?>(R.id.tv_context)?.apply {
                setScrollTextColor(textColorRes())
            }
            childItem.findViewById<ImageView?>(R.id.tv_prefix)?.apply {
                setImageResource(dotDrawableRes())
            }
        }

    }


    /**
     * Reports one row per topRoll entry and configures each row's text list, timing, color and
     * click target.
     */
    private class TopRollAdapter(
        private val topRoll: List<NewsListItemEntity>, private val holder: TopRollHolder,
    ) : MultilineAutoScrollView.Adapter {
        override fun getItemCount(): Int {
            return topRoll.size
        }

        override fun getPrefixImageRes(): Int {
            // The prefix dot is chosen when a row is created, so a later skin change reaches it
            // only through bindSkin.
            return holder.dotDrawableRes()
        }

        override fun getTextViewId(): Int {
            return R.id.tv_context
        }

        override fun bindText(position: Int, child: MultilineAutoScrollText) {
            // Each row at this position scrolls the titles of its own entry's news_list. textList
            // is cleared first, so binding the same child twice does not repeat them.
            val newsDTOs = topRoll[position].news_list
            child.textList.clear()
            for (itemEntity in newsDTOs) {
                child.textList.add(itemEntity.news_title)
            }
            child.speed = 1.0f
            child.translationSpeed = 1.5f
            child.delayTime = 0L
            child.endDelayTime = 1500L
            child.setScrollTextColor(holder.textColorRes())
            // The index is read from child.position at click time and used on the same news_list
            // whose titles filled textList, so it follows the order in which the titles were
            // added.
            child.setOnClickListener { view ->
                val index = child.position
                NewsDetailHelper.openDetailDefault(
                    view.context,
                    topRoll[position].news_list[index],
                    DetailFromWhereEntity(1)
                )

            }

        }

        override fun createItemView(context: Context, parent: ViewGroup): View {
            // The view is inflated without attaching it to the parent, and MultilineAutoScrollView
            // decides where it goes.
            return LayoutInflater.from(context)
                .inflate(R.layout.item_multiline_auto_scroll_text, null, false)
        }


    }

    /**
     * Returns the white dot while a background skin is active and the default dot otherwise.
     */
    private fun dotDrawableRes(): Int {
        return if (skinController.isBgSkinActive()) {
            R.drawable.ic_sticky_top_scroll_dot_white
        } else {
            R.drawable.ic_sticky_top_scroll_dot
        }
    }

    /**
     * 背景皮肤生效时使用白色文字，否则使用 app_text_primary
     */
    private fun textColorRes(): Int {
        // Returns a resolved color value rather than a resource id, and setScrollTextColor
        // receives it directly.
        return if (skinController.isBgSkinActive()) Color.WHITE else ContextCompat.getColor(
            binding.root.context, R.color.app_text_primary
        )
    }

}
