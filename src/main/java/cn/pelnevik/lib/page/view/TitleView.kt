/*
 * Title bar with a background image, back, close and expand buttons, and a title, set up from XML
 * attributes or through the public setters. The close and expand setters, setOffsets and every
 * layout pass call updateTitleWidth, which narrows the title so it keeps the same space on both
 * sides, clear of the wider button side. The back and close icon ids are remembered, so a later
 * call without an icon keeps the last one that was set.
 */
package cn.pelnevik.lib.page.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.view.hide
import app.view.setDebouncedClickListener
import app.view.show

import cn.pelnevik.lib.page.R
import cn.pelnevik.lib.page.databinding.ViewTitleBinding

import kotlin.math.max

/**
 * 通用标题视图
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this layout at construction, before init reads the attributes.
     */
    val binding: ViewTitleBinding =
        ViewTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Extra pixel space added to the width of the start-side buttons when the title is sized.
     */
    private var startOffset: Int = 0

    private var endOffset: Int = 0

    /**
     * Last back icon that was set; -1 means none, so the default drawable is used.
     */
    private var backIconRes: Int = -1

    private var closeIconRes: Int = -1

    init {
        // Runs only when the view is inflated from XML. It always installs a back icon and a
        // default back action, and the title falls back to the _titleSize dimension and on_primary
        // color.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
            // 设置背景图片和透明度
            setBackground(styledAttributes.getDrawable(R.styleable.TitleView_titleBackground),
                styledAttributes.getFloat(
                    R.styleable.TitleView_titleBackgroundAlpha, 1f
                )
            )
            // 设置返回按钮样式
            setBackButton(styledAttributes.getResourceId(R.styleable.TitleView_backIcon, -1))
            // 设置关闭按钮样式
            setCloseButton(
                styledAttributes.getBoolean(R.styleable.TitleView_canClose, false),
                styledAttributes.getResourceId(R.styleable.TitleView_closeIcon, -1)
            )
            // 设置标题样式
            setTitle(
                styledAttributes.getString(R.styleable.TitleView_titleText),
                styledAttributes.getDimension(
                    R.styleable.TitleView_titleTextSize, context.resources.getDimension(R.dimen._titleSize)
                ),
                styledAttributes.getColor(
                    R.styleable.TitleView_titleTextColor, ContextCompat.getColor(context, R.color.on_primary)
                ), styledAttributes.getBoolean(R.styleable.TitleView_titleBold, false)
            )
            // 设置标题右侧扩展按钮样式
            setExpandButton(styledAttributes.getResourceId(R.styleable.TitleView_expandIcon, -1))
            // 设置自定义偏移量，起止两侧读取同一属性
            setOffsets(
                styledAttributes.getDimensionPixelOffset(R.styleable.TitleView_offset, startOffset),
                styledAttributes.getDimensionPixelOffset(R.styleable.TitleView_offset, endOffset)
            )
            // The TypedArray is recycled only after every attribute has been read from it.
            styledAttributes.recycle()
        }
    }

    /**
     * Both sides are given the width of the larger side. For example, on a 1080px-wide view with
     * no padding, a visible 96px back button with a 40px margin and nothing on the end side give a
     * 1080 - 2*136 = 808px title. Button widths are 0 before the first layout, so earlier calls
     * count only margins and offsets.
     */
    private fun updateTitleWidth() {
        val startWidth = (if (binding.back.isVisible) {
            context.resources.getDimensionPixelOffset(R.dimen._backMarginStart) + binding.back.width
        } else 0) + if (binding.close.isVisible) {
            context.resources.getDimensionPixelOffset(R.dimen._closeMarginEnd) + binding.close.width
        } else 0
        val endWidth = if (binding.expand.isVisible) {
            context.resources.getDimensionPixelOffset(R.dimen._expandMarginEnd) + binding.expand.width
        } else 0
        val offsetStart = startOffset + startWidth
        val offsetEnd = endOffset + endWidth
        val width = width - paddingStart - paddingEnd - max(offsetStart, offsetEnd) * 2
        binding.title.layoutParams = binding.title.layoutParams.also {
            it.width = width
        }
    }

    /**
     * The icon is chosen in this order: the given id (which is then stored), the stored id, then
     * _back. The default action calls onBackPressed only when the context is an Activity. This
     * method does not change visibility or the title width.
     */
    fun setBackButton(@DrawableRes resId: Int = -1, block: (View) -> Unit = {
        (context as? Activity)?.onBackPressed()
    }) {
        val id = when {
            resId != -1 -> {
                backIconRes = resId
                backIconRes
            }

            backIconRes != -1 -> backIconRes
            else -> R.drawable._back
        }
        binding.back.let {
            it.setImageResource(id)
            it.setDebouncedClickListener {
                block(it)
            }
        }
    }

    /**
     * Alpha, from 0 to 1, is applied only to the background image view, not to the whole bar.
     */
    fun setBackground(drawable: Drawable?, @FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        binding.background.let {
            it.setImageDrawable(drawable)
            it.alpha = alpha
        }
    }

    fun setCloseButton(
        visible: Boolean = false, @DrawableRes resId: Int = -1, block: (View) -> Unit = {}
    ) {
        binding.close.let {
            // Hiding leaves the previous icon and click action in place.
            if (!visible) {
                it.hide()
            } else {
                // Same icon order as the back button: the given id, then the stored id, then
                // _close.
                val id = when {
                    resId != -1 -> {
                        closeIconRes = resId
                        closeIconRes
                    }

                    closeIconRes != -1 -> closeIconRes
                    else -> R.drawable._close
                }
                it.setImageResource(id)
                it.setDebouncedClickListener {
                    block(it)
                }
                it.show()
            }
        }
        updateTitleWidth()
    }

    /**
     * The expand icon is not remembered, so passing -1 hides the button.
     */
    fun setExpandButton(@DrawableRes resId: Int = -1, block: (View) -> Unit = {}) {
        binding.expand.let {
            if (resId == -1) {
                it.hide()
            } else {
                it.setImageResource(resId)
                it.setDebouncedClickListener {
                    block(it)
                }
                it.show()
            }
        }
        updateTitleWidth()
    }

    /**
     * Runs after each layout so the title width uses the buttons' measured widths.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateTitleWidth()
    }

    fun setOffsets(startOffset: Int, endOffset: Int) {
        this.startOffset = startOffset
        this.endOffset = endOffset
        updateTitleWidth()
    }

    /**
     * textSize is in pixels, and bold is faked through the paint. The title width is not
     * recomputed here.
     */
    fun setTitle(text: String?, textSize: Float, textColor: Int, isBold: Boolean = false) {
        binding.title.let {
            it.text = text
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            it.setTextColor(textColor)
            it.paint.isFakeBoldText = isBold
        }
    }

    companion object
}
