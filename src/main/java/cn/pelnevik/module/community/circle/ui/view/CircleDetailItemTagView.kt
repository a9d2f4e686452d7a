/*
 * Shows a topic label and a circle label side by side, and hides the whole row when neither one is
 * bound. bindData stores the two entities, drops one of them according to pageType, then shows or
 * hides each label and fills in its text. The click listeners set in onFinishInflate read those
 * stored entities and pass their ids to the navigator service. onSizeChanged caps each label at
 * half the row width minus half the divider margin.
 */
package cn.pelnevik.module.community.circle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.module.base.service.registry.CustomDataRegistry
import app.base.module.community.circle.CircleDimens
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.circle.module.CircleNavigator
import app.circle.holders.ViewUtils
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import cn.pelnevik.module.community.circle.entity.TopicItemEntity

/**
 * Ciricle的Tab 展示
 */
class CircleDetailItemTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Resolved once, on first use; if resources is null the divider falls back to 18 pixels.
     */
    private val marginDividerLazy: Int by lazy { resources?.getDimensionPixelSize(CircleDimens.marginDivider) ?: 18 }

    private var topicItem: TopicItemEntity? = null
    private var circleItem: CircleItemEntity? = null
    private var halfMargin: Int = 0

    private val marginDivider: Int get() = marginDividerLazy


    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(CircleLayouts.circleDetailItemTag, this, true)

        // Each label gives up half of the divider so that the two labels share one gap; with the
        // fallback of 18, each label loses 9 pixels.
        halfMargin = marginDivider / 2
    }

    // 按 id 查找子 View，找到后缓存
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        // A view that is found is cached by its id; a lookup that finds nothing is not cached, so
        // it is tried again on the next call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    private fun openTopic() {
        topicItem?.let {
            if (it.topic_id != 0L) {
                CustomDataRegistry.getService(CircleNavigator::class.java)
                    .unfollowCircle(context, it.topic_id)
            }
        }
    }

    private fun openCircle() {
        circleItem?.let {
            if (it.id != 0L) {
                CustomDataRegistry.getService(CircleNavigator::class.java)
                    .openCircle(context, it.id)
            }
        }
    }

    fun setData(topicItem: TopicItemEntity?, cicleItem: CircleItemEntity?) {
        bindData(topicItem, cicleItem, 0)
    }


    /**
     * pageType 为 1 时不显示圈子，为 2 时不显示话题
     */
    fun bindData(topicItem: TopicItemEntity?, cicleItem: CircleItemEntity?, pageType: Int) {
        // Both entities are stored first and pageType then clears one of them, so the click
        // handlers later see only what is on screen.
        this.topicItem = topicItem
        this.circleItem = cicleItem
        if (pageType == 1) {
            this.circleItem = null
        }
        if (pageType == 2) {
            this.topicItem = null
        }

        var hasTopic = false
        var hasCircle = false

        if (this.topicItem == null) {
            ViewUtils.hide(findCachedView<TextView>(CircleIds.noticeLet))
            hasTopic = true
        } else {
            ViewUtils.show(findCachedView<TextView>(CircleIds.noticeLet))
        }

        if (this.circleItem == null) {
            ViewUtils.hide(findCachedView<TextView>(CircleIds.locationLet))
            hasCircle = true
        } else {
            ViewUtils.show(findCachedView<TextView>(CircleIds.locationLet))
        }

        // The flags are set only when the matching entity is null. Example: pageType 1 with both
        // entities clears the circle, so only the topic label shows topic_title and the row stays
        // visible; with both entities null, the row itself is hidden and no text is written.
        if (hasTopic && hasCircle) {
            ViewUtils.hide(this)
        } else {
            ViewUtils.show(this)
            findCachedView<TextView>(CircleIds.noticeLet).text = this.topicItem?.topic_title
            findCachedView<TextView>(CircleIds.locationLet).text = this.circleItem?.title
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        findCachedView<TextView>(CircleIds.noticeLet).setOnClickListener {
            openTopic()
        }
        findCachedView<TextView>(CircleIds.locationLet).setOnClickListener { openCircle() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 左右 各占一半
        val maxWidth = w / 2
        // Posted so that maxWidth changes after the current layout pass rather than from inside
        // onSizeChanged. Example: w of 720 gives 360 per half, and with a divider of 18 each label
        // gets a maxWidth of 351.
        findCachedView<TextView>(CircleIds.noticeLet).post {
            findCachedView<TextView>(CircleIds.noticeLet).maxWidth = maxWidth - halfMargin
            findCachedView<TextView>(CircleIds.locationLet).maxWidth = maxWidth - halfMargin
        }
    }
}
