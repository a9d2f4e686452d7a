/*
 * Shows a user's questions and answers in one RecyclerView. getItemViewType picks one of four
 * holders from the item's type and picture count, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it. The fold state is stored on each QuestionItem, so it
 * survives recycling and is redrawn through notifyItemChanged. Taps go through onItemClick to
 * openItem, which routes a question by id or builds a QuestionDetail for the answer page;
 * onItemClickAroundBody gives the click advice the same entry point.
 */
package cn.pelnevik.www.covermedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.www.covermedia.activity.AnswerDetailListActivity
import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView
import cn.pelnevik.www.covermedia.databinding.LayoutMyAnswerItemBinding
import cn.pelnevik.www.covermedia.databinding.LayoutMyQuestionItemMultipleBinding
import cn.pelnevik.www.covermedia.databinding.LayoutMyQuestionItemNoImageBinding
import cn.pelnevik.www.covermedia.databinding.LayoutMyQuestionItemSingleBinding
import cn.pelnevik.www.covermedia.entity.QuestionDetail
import cn.pelnevik.www.covermedia.entity.QuestionItem
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import cn.pelnevik.www.covermedia.util.NumberFormatUtils
import cn.pelnevik.www.covermedia.util.TimeUtils
import com.alibaba.android.arouter.launcher.ARouter
import org.aspectj.lang.JoinPoint

/**
 * The user's questions (QuestionItem.type "1") or answers (any other type). A question row is
 * picked by its picture count (none, one, several); an answer row shows the question title over
 * the answer, folded while isFold is set. A tap opens the question, or the answer's detail.
 */
class MyQuestionListAdapter(dataList: MutableList<QuestionItem>) :
    BrickRecyclerView.BrickAdapter<QuestionItem>(dataList) {

    companion object {
        private const val TYPE_NO_IMAGE = 0
        private const val TYPE_SINGLE = 1
        private const val TYPE_MULTIPLE = 2
        private const val TYPE_ANSWER = 3
        /**
         * FOLD_LINES caps a folded answer's text; MAX_IMAGES is the limit handed to the picture
         * grid.
         */
        private const val FOLD_LINES = 3
        private const val MAX_IMAGES = 3

        /**
         * The item-click body, run by MyQuestionListAdapterInvoker for the click advice.
         */
        @JvmStatic
        fun onItemClickAroundBody(
            adapter: MyQuestionListAdapter, view: View, item: QuestionItem, isQuestion: Boolean,
            joinPoint: JoinPoint?
        ) {
            // Same target as onItemClick, but the caller decides isQuestion instead of item.type.
            adapter.openItem(view, item, isQuestion)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        // Any type other than "1" is an answer row. For a question, 0 pictures give TYPE_NO_IMAGE,
        // 1 gives TYPE_SINGLE, and 2 or more give TYPE_MULTIPLE.
        if (item.type != "1") return TYPE_ANSWER
        return when (item.question_pics.size) {
            0 -> TYPE_NO_IMAGE
            1 -> TYPE_SINGLE
            else -> TYPE_MULTIPLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButterKnifeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // No-image is the fallback branch, so any other view type also gets that layout.
        return when (viewType) {
            TYPE_ANSWER -> AnswerHolder(LayoutMyAnswerItemBinding.inflate(inflater, parent, false))
            TYPE_SINGLE -> SingleHolder(LayoutMyQuestionItemSingleBinding.inflate(inflater, parent, false))
            TYPE_MULTIPLE -> MultipleHolder(LayoutMyQuestionItemMultipleBinding.inflate(inflater, parent, false))
            else -> NoImageHolder(LayoutMyQuestionItemNoImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ButterKnifeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataList[position]
        // Only the last row hides its divider; INVISIBLE keeps the space, so the row height stays
        // the same.
        val last = position == itemCount - 1
        when (holder) {
            is NoImageHolder -> holder.binding.apply {
                title.text = item.question_title
                bindCounts(item, answer, read, time)
                dividerLine.visibility = if (last) View.INVISIBLE else View.VISIBLE
            }
            is SingleHolder -> holder.binding.apply {
                title.text = item.question_title
                bindCounts(item, answer, read, time)
                // This holder is used only for exactly one picture, so index 0 exists. Type 2
                // (stored as 2.0, as in openGallery) or a cover marks a video and shows the play
                // button.
                val pic = item.question_pics[0]
                ivImg.setPlayButtonVisible(pic["type"] == 2.0 || pic["cover"] != null)
                // Loads the cover when present, otherwise the url; a video map with both loads the
                // cover.
                ImageLoader.getInstance().loadImage(holder.context, (pic["cover"] ?: pic["url"]) as String?, ivImg)
                dividerLine.visibility = if (last) View.INVISIBLE else View.VISIBLE
            }
            is MultipleHolder -> holder.binding.apply {
                title.text = item.question_title
                bindCounts(item, answer, read, time)
                // A new grid adapter is built on every bind and given MAX_IMAGES;
                // CloudQuestionMediaAdapter decides what happens to pictures past that.
                cloudGridMedia.adapter = CloudQuestionMediaAdapter(holder.context, item.question_pics, MAX_IMAGES)
                dividerLine.visibility = if (last) View.INVISIBLE else View.VISIBLE
            }
            is AnswerHolder -> holder.binding.apply {
                title.text = item.question_title
                content.text = item.answer_content
                // Folded, the text shows at most 3 lines; unfolded, there is no limit.
                content.maxLines = if (item.isFold) FOLD_LINES else Int.MAX_VALUE
                // The label names the action a tap performs, and the arrow turns 180 degrees once
                // the answer is open.
                tvUnfold.text = if (item.isFold) "展开" else "收起"
                ivFoldArrow.rotation = if (item.isFold) 0f else 180f
                // The fold flag is flipped first, so the rebind draws the new state. The position
                // is read at tap time, so it is still right after rows move.
                llUnfold.setOnClickListener {
                    item.isFold = !item.isFold
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                // is_select 1 shows the hot mark; other values hide it.
                ivHot.visibility = if (item.is_select == 1) View.VISIBLE else View.GONE
                time.text = TimeUtils.formatPublishTime(item.answer_create_time)
                dividerLine.visibility = if (last) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    private fun bindCounts(item: QuestionItem, answer: android.widget.TextView, read: android.widget.TextView,
                           time: android.widget.TextView) {
        // The counts and the question time use the same formatters in all three question layouts.
        answer.text = NumberFormatUtils.formatLikeCount(item.answer_count) + " 回答"
        read.text = NumberFormatUtils.formatLikeCount(item.review_count) + " 阅读"
        time.text = TimeUtils.formatPublishTime(item.question_create_time)
    }

    override fun onItemClick(itemView: View, item: QuestionItem, position: Int) {
        super.onItemClick(itemView, item, position)
        // Uses the same "1" test as getItemViewType, so a row opens the page that matches its
        // layout.
        openItem(itemView, item, item.type == "1")
    }

    private fun openItem(view: View, item: QuestionItem, isQuestion: Boolean) {
        if (isQuestion) {
            // The question page gets the id as a String under "id", the key its injector reads,
            // and the whole item as a Serializable.
            ARouter.getInstance().build("/app/question_detail_list")
                .withString("id", item.question_id.toString())
                .withSerializable("item", item)
                .navigation()
            return
        }
        // The answer page takes a QuestionDetail, so the question and answer fields are copied
        // over one by one.
        val detail = QuestionDetail().apply {
            question_id = item.question_id
            question_title = item.question_title
            question_pics = item.question_pics
            // answer_id is text here; a value that parses gives its long ("123" gives 123), and
            // anything else gives 0 ("abc" gives 0).
            answer_id = item.answer_id.toLongOrNull() ?: 0
            answer_content = item.answer_content
            answer_rich_content = item.answer_rich_content
            answer_medias = item.answer_medias
            answer_create_time = item.answer_create_time
            answer_account_id = item.answer_account_id
            answer_account_avatar = item.answer_account_avatar
            answer_account_nickname = item.answer_account_nickname
            is_select = item.is_select
            is_collected = item.is_collected
        }
        // Unlike the question route, this navigation is given the tapped view's context.
        ARouter.getInstance().build("/app/answer_detail_list")
            .withSerializable(AnswerDetailListActivity.DETAIL, detail)
            .navigation(view.context)
    }

    class NoImageHolder(binding: LayoutMyQuestionItemNoImageBinding) :
        BrickRecyclerView.BrickViewHolder<LayoutMyQuestionItemNoImageBinding>(binding)

    class SingleHolder(binding: LayoutMyQuestionItemSingleBinding) :
        BrickRecyclerView.BrickViewHolder<LayoutMyQuestionItemSingleBinding>(binding)

    class MultipleHolder(binding: LayoutMyQuestionItemMultipleBinding) :
        BrickRecyclerView.BrickViewHolder<LayoutMyQuestionItemMultipleBinding>(binding)

    class AnswerHolder(binding: LayoutMyAnswerItemBinding) :
        BrickRecyclerView.BrickViewHolder<LayoutMyAnswerItemBinding>(binding)
}
