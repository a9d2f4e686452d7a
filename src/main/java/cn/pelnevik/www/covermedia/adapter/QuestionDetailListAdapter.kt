/*
 * Shows a question's answers. getItemViewType returns QuestionDetail.type unchanged: 3 picks the
 * placeholder holder, and every other value picks the answer holder. MyAnswerHolder.bindView fills
 * an answer and keeps its fold state on the item, so a rebind redraws it. It wires the picture
 * grid to openGallery, which turns the media maps into gallery entries. headerVisible is read only
 * in bindView, so a change reaches only rows bound after it.
 */
package cn.pelnevik.www.covermedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity
import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView
import cn.pelnevik.www.covermedia.databinding.ChatItemNoAnswerBinding
import cn.pelnevik.www.covermedia.databinding.LayoutQuestionAnswerItemBinding
import cn.pelnevik.www.covermedia.entity.QuestionDetail
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import cn.pelnevik.www.covermedia.util.TimeUtils
import com.bingtuan.android.app.R

/**
 * Rows of a question's answer list, by QuestionDetail.type: 3 is the "no answer yet" row, any other
 * type an answer. An answer shows folded to FOLD_LINES lines while isFold is set; its unfold bar
 * toggles isFold.
 */
class QuestionDetailListAdapter(dataList: MutableList<QuestionDetail>) :
    BrickRecyclerView.BrickAdapter<QuestionDetail>(dataList) {

    companion object {
        private const val TYPE_NO_ANSWER = 3
        private const val FOLD_LINES = 4
        private const val MAX_IMAGES = 9
    }

    /**
     * Read by every answer row when it binds its divider.
     */
    private var headerVisible = false

    /**
     * With the question header above the list, the first answer draws its divider line to set it
     * apart from the header.
     */
    fun setHeaderVisible(visible: Boolean) {
        // Does not notify the adapter; rows already bound keep their divider until they are bound
        // again.
        headerVisible = visible
    }

    /**
     * The raw type is used as the view type, so TYPE_NO_ANSWER must stay equal to the
     * placeholder's type value of 3.
     */
    override fun getItemViewType(position: Int) = dataList[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButterKnifeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_NO_ANSWER) {
            NoAnswerHolder(ChatItemNoAnswerBinding.inflate(inflater, parent, false))
        } else {
            MyAnswerHolder(LayoutQuestionAnswerItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ButterKnifeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is MyAnswerHolder) {
            // Placeholder rows have nothing per item to bind; their fixed text is set in the
            // holder's init.
            holder.bindView(dataList[position], position)
        }
    }

    inner class NoAnswerHolder(binding: ChatItemNoAnswerBinding) :
        BrickRecyclerView.BrickViewHolder<ChatItemNoAnswerBinding>(binding) {
        init {
            // Set once at creation, since the row never shows anything else.
            binding.textView.text = "暂无回答"
        }
    }

    inner class MyAnswerHolder(binding: LayoutQuestionAnswerItemBinding) :
        BrickRecyclerView.BrickViewHolder<LayoutQuestionAnswerItemBinding>(binding) {

        fun bindView(item: QuestionDetail, position: Int) {
            binding.tvName.text = item.answer_account_nickname
            ImageLoader.getInstance().loadWithSizeNoAnimation(
                context, item.answer_account_avatar, binding.ivHead,
                R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act
            )
            // is_select 1 marks an answer the asker picked.
            binding.ivHot.visibility = if (item.is_select == 1) View.VISIBLE else View.GONE
            binding.time.text = TimeUtils.formatPublishTime(item.answer_create_time)
            binding.content.text = item.answer_content
            // Folded, an answer here shows at most 4 lines.
            binding.content.maxLines = if (item.isFold) FOLD_LINES else Int.MAX_VALUE
            binding.tvUnfold.text = if (item.isFold) "展开" else "收起"
            binding.ivFoldArrow.rotation = if (item.isFold) 0f else 180f
            binding.llUnfold.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    item.isFold = !item.isFold
                    // The position is read at tap time, after the flag is flipped, so the rebind
                    // shows the new fold state on the right row.
                    notifyItemChanged(bindingAdapterPosition)
                }
            })
            // Without a header, row 0 hides its line and row 1 shows it; with a header, every row
            // shows its line.
            binding.line.visibility = if (position > 0 || headerVisible) View.VISIBLE else View.GONE
            val medias = item.answer_medias
            // Holders are reused, so the grid is hidden for an answer without media and made
            // visible again in the other branch.
            if (medias.isEmpty()) {
                binding.igvImgs.visibility = View.GONE
            } else {
                binding.igvImgs.visibility = View.VISIBLE
                // The grid is given at most 9 media.
                binding.igvImgs.adapter = CloudQuestionMediaAdapter(context, medias, MAX_IMAGES)
                // The tapped cell and its index go to openGallery, which opens the gallery at that
                // index over all of the answer's media.
                binding.igvImgs.setOnItemClickListener { _, view, index, _ ->
                    medias.openGallery(view, index)
                }
            }
        }
    }
}

/**
 * Media maps of an answer opened in the gallery: a map of type 2 (the server's number reads as 2.0)
 * or with a cover is a video (type 2), any other an image (type 1).
 */
fun List<Map<String, Any>>.openGallery(view: View, position: Int) {
    // Each map becomes one entry in the same order, so position indexes both lists.
    MediaGalleryActivity.invoke(view.context, view, position, this.map {
        MediaGalleryEntity().apply {
            // The url and cover values are cast to String; a missing key gives null.
            url = it["url"] as String?
            cover = it["cover"] as String?
            type = if (it["type"] == 2.0 || it["cover"] != null) 2 else 1
        }
    }.toTypedArray())
}
