/*
 * Shows a horizontal row of topic filters with one selected entry and reports the chosen topic to
 * a listener. setData builds the outer topics list, with an all-topics entry first and then each
 * given topic, and copies it into TopicAdapter. Each TopicItemViewHolder styles its text by
 * comparing its position with selectedIndex. A click updates selectedIndex and restyles the row,
 * then notifySelectionChanged rebinds every row and passes the outer list's entry at that index to
 * the listener.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.topicTypeSelect

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.module.base.service.registry.CustomDataRegistry
import app.community.res.CircleColors
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.community.res.CircleStringRes
import app.community.tab.TextStyleConfig
import app.view.hide
import app.view.show
import app.circle.module.CircleNavigator
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.module.community.circle.entity.TopicItemEntity
import java.util.ArrayList

class TopicTypeSelectView: ConstraintLayout {
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var mContext: Context? = null
    private val topics: ArrayList<TopicItemEntity> = arrayListOf()
    private var listener: OnTopicSelectedListener? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    /**
     * Index of the selected row in both topics lists; its start value 0 selects the all-topics
     * entry.
     */
    private var selectedIndex = 0

    private fun init(context: Context) {
        // Assigned before adapter is first read below, because the lazy TopicAdapter is built with
        // mContext.
        this.mContext = context
        inflate(context, CircleLayouts.topicTypeSelectLayout, this)
        val circleRecycler = findViewCached(CircleIds.topicRecycler) as RecyclerView
        circleRecycler.adapter = adapter
        val layoutManager = LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false)
        circleRecycler.layoutManager = layoutManager
        circleRecycler.itemAnimator = DefaultItemAnimator()
    }

    private val adapter: TopicAdapter by lazy {
        TopicAdapter(this.mContext)
    }

    // 查找子 View，找到后缓存
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun setData(list: List<TopicItemEntity>?) {
        // Null or empty input hides the view and returns, leaving the adapter's old rows as they
        // were.
        if(ListUtils.isNullOrEmpty(list)){
            this.hide()
            return
        }
        topics.clear()
        // 在首位添加 topic_id 为 0 的项
        TopicItemEntity().apply {
            topic_id = 0L
            // This title comes from a string resource rather than from the input, and it gets no #
            // prefix.
            topic_title = resources.getString(CircleStringRes.allTopics)
            topics.add(this)
        }
        // The # prefix is written into the caller's entity itself. Example: input titles A and B
        // give the rows all-topics, #A and #B, so selectedIndex 2 reports B's entity.
        list?.forEach { topicEntity ->
            topicEntity.topic_title = "#${topicEntity.topic_title}"
            topics.add(topicEntity)
        }
        // The adapter copies topics into its own list, so both lists hold the same entities in the
        // same order, which lets notifySelectionChanged index the outer one.
        adapter.dataRefresh(topics)
        this.show()
    }

    fun setOnTopicSelectedListener(listener: OnTopicSelectedListener?) {
        this.listener = listener
    }

    private inner class TopicItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItem(entity: TopicItemEntity?) {
            itemView.run {
                entity?.let{
                    findViewById<TextView>(CircleIds.topicText).text = it.topic_title
                    updateStyle()
                    setOnClickListener {
                        // adapterPosition is read at click time, so it matches the row's current
                        // place in the list.
                        selectedIndex = adapterPosition
                        // Restyles only this row at once; the previously selected row loses its
                        // selected style when notifySelectionChanged rebinds all rows.
                        updateStyle()
                        notifySelectionChanged()
                    }
                }
            }
        }

        private fun updateStyle() {
            itemView.run {
                // The selected row gets the selected color, 15sp text and the bold typeface from
                // the navigator handler's TextStyleConfig; every other row gets the normal color,
                // 13sp text and the normal typeface.
                val textView: TextView
                val typeface: Typeface?
                if(adapterPosition == selectedIndex){
                    findViewById<TextView>(CircleIds.topicText).setTextColor(ContextCompat.getColor(context, CircleColors.selected))
                    findViewById<TextView>(CircleIds.topicText).textSize = 15f
                    textView = findViewById(CircleIds.topicText)
                    typeface = (CustomDataRegistry.handlerFor(CircleNavigator::class.java).customData as TextStyleConfig).boldTypeface
                } else {
                    findViewById<TextView>(CircleIds.topicText).setTextColor(ContextCompat.getColor(context, CircleColors.normal))
                    findViewById<TextView>(CircleIds.topicText).textSize = 13f
                    textView = findViewById(CircleIds.topicText)
                    typeface = (CustomDataRegistry.handlerFor(CircleNavigator::class.java).customData as TextStyleConfig).normalTypeface
                }
                textView.typeface = typeface
            }
        }
    }

    private inner class TopicAdapter(private val context: Context?): RecyclerView.Adapter<TopicItemViewHolder>() {
        override fun onBindViewHolder(holder: TopicItemViewHolder, position: Int) {
            holder.bindItem(topics[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicItemViewHolder {
            val itemView = LayoutInflater.from(context).inflate(CircleLayouts.topicItemLayout, parent, false)
            return TopicItemViewHolder(itemView)
        }

        /**
         * Inside this class this property shadows the outer topics, so onBindViewHolder and
         * getItemCount read this copy.
         */
        private val topics: MutableList<TopicItemEntity> = mutableListOf()

        fun dataRefresh(list: List<TopicItemEntity>?) {
            topics.clear()
            list?.let {
                topics.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return topics.size
        }
    }

    private fun notifySelectionChanged() {
        // Rebinding every row is what clears the old selection's style, since each bind calls
        // updateStyle against the new selectedIndex.
        adapter.notifyDataSetChanged()
        listener?.onTopicSelected(topics[selectedIndex])
    }

    interface OnTopicSelectedListener {
        fun onTopicSelected(entity: TopicItemEntity)
    }
}
