/*
 * A vertical, centred LinearLayout that inflates the empty-list layout into itself and offers
 * setters for its icon, title, hint and retry button, so list pages can show an empty or error
 * state without touching the layout. The binding is created once in the constructor and every
 * setter writes straight through it. The title stays hidden until setEmptyViewTitle gets a
 * non-empty string, and the retry button keeps the visibility the layout gives it until one of the
 * retry visibility setters is called.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.databinding.EmptyListLayoutBinding;

/**
 * Empty / error state of a list: an icon, an optional title, a hint line and an optional retry
 * button (layout empty_list_layout).
 */
public class EmptyMessageView extends LinearLayout {

    private EmptyListLayoutBinding binding;

    public EmptyMessageView(Context context) {
        this(context, null);
    }

    public EmptyMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaching to this view puts the layout's content inside this LinearLayout, so the
        // vertical orientation and centring set above decide where it sits.
        binding = EmptyListLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // The title line is shown only once a title is set.
        binding.title.setVisibility(GONE);
    }

    public void setEmptyHint(String hint) {
        binding.hint.setText(hint);
    }

    public void setEmptyViewTitle(String title) {
        binding.title.setText(title);
        // A null or empty title hides the line again, so passing "" removes a title set earlier.
        binding.title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setEmptyViewTitleColor(int color) {
        binding.title.setTextColor(color);
    }

    public void setEmptyImageIcon(int resId) {
        binding.imageViewIcon.setImageResource(resId);
    }

    /**
     * Same as setEmptyImageIcon; used by the pages that show a "tap to refresh" picture.
     */
    public void setRefreshImage(int resId) {
        setEmptyImageIcon(resId);
    }

    public void setEmptyViewHasRetryBtn(boolean hasRetryBtn) {
        // The boolean form can only show the button or remove it with GONE; setRetryButtonVisible
        // also allows INVISIBLE, which keeps the button's space in the layout.
        binding.buttonRetry.setVisibility(hasRetryBtn ? VISIBLE : GONE);
    }

    /**
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public void setRetryButtonVisible(int visibility) {
        binding.buttonRetry.setVisibility(visibility);
    }

    public void setRetryButtonText(String text) {
        binding.buttonRetry.setText(text);
    }

    /**
     * Takes a string resource id, while setRetryButtonText takes the text itself.
     */
    public void setRetryBtnText(int textRes) {
        binding.buttonRetry.setText(textRes);
    }

    public void setRetryButtonListener(View.OnClickListener listener) {
        binding.buttonRetry.setOnClickListener(listener);
    }

    /**
     * Returns the bound icon view so a caller can change it beyond setting a resource;
     * getEmptyText likewise returns the hint line, not the title.
     */
    public ImageView getEmptyImage() {
        return binding.imageViewIcon;
    }

    public TextView getEmptyText() {
        return binding.hint;
    }
}
