/*
 * Builds a composite comment input from an inflated layout: an emoji-aware edit field, an emoji
 * panel that inserts into that field, a switch button, a check box and a send button. The switch
 * toggles between the panel and the soft keyboard and swaps its icon to show which one a tap
 * brings up; touching the field closes the panel. Send and touch events go to listeners the owner
 * sets, and owners call showKeyboard and hideKeyboard from their own lifecycle.
 */
package cn.pelnevik.lib.views.comment;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.common.manager.EmojiManager;
import cn.pelnevik.lib.views.databinding.LibSuperEditTextBinding;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

/**
 * 评论输入框：文字输入、表情面板切换、可选的勾选项和发送按钮
 */
public class SuperEditText extends FrameLayout {
    private LibSuperEditTextBinding binding;
    private OnSendClickListener sendClickListener;
    private OnTextTouchListener textTouchListener;

    public SuperEditText(Context context) {
        super(context);
        init();
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated with this view as attached parent, so the layout's views become this
        // FrameLayout's children.
        binding = LibSuperEditTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Emoji taps in the panel go straight into the edit field.
        binding.emotionLayout.setOnEmotionClick(binding.emotionEditText);
        // The default tabs are used whenever the manager's emojiTabs list is empty.
        binding.emotionLayout.setDataList(EmojiManager.emojiTabs.isEmpty() ? EmojiManager.defaultTabs : EmojiManager.emojiTabs);
        // Starts hidden; the switch click reads this visibility to decide which way to toggle.
        binding.emotionLayout.setVisibility(GONE);
        // The field background follows night mode only at creation; a later theme change needs an
        // explicit setDark call.
        setDark(ThemeUtils.isNightMode(getContext()));

        binding.textViewSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendClickListener != null) {
                    // Passes the text and check state on and ignores the listener's boolean;
                    // clearing or closing is left to whoever set the listener.
                    sendClickListener.onSendClick(getContent(), binding.check.isChecked());
                }
            }
        });
        // Switches between the emoji panel and the soft keyboard.
        binding.imageViewSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel open: close it and bring up the keyboard. Panel closed: hide the keyboard
                // first, then show the panel, so both are not up together; the icon then offers
                // the keyboard as the next choice.
                if (binding.emotionLayout.getVisibility() == VISIBLE) {
                    hideEmotionLayout();
                    showKeyboard();
                } else {
                    hideKeyboard();
                    binding.emotionLayout.setVisibility(VISIBLE);
                    binding.imageViewSwitch.setImageResource(R.drawable.ic_keyboard_black_24dp);
                }
            }
        });
        binding.emotionEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN acts, so one tap closes the panel and notifies once, not for
                // every move event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideEmotionLayout();
                    if (textTouchListener != null) {
                        textTouchListener.onTextTouch();
                    }
                }
                // The edit field still handles the touch for focus and the cursor.
                return false;
            }
        });
    }

    public EmotionEditText getEmotionEditText() {
        return binding.emotionEditText;
    }

    public TextView getTextViewSend() {
        return binding.textViewSend;
    }

    public ImageView getImageViewSwitch() {
        return binding.imageViewSwitch;
    }

    public String getContent() {
        // Returns an empty string rather than null, so send listeners need no null check.
        return binding.emotionEditText.getText() == null ? "" : binding.emotionEditText.getText().toString();
    }

    public void setContent(String content) {
        binding.emotionEditText.setText(content);
        if (content != null) {
            // Moves the cursor to the end of the new text; skipped for null, which clears the
            // field.
            binding.emotionEditText.setSelection(binding.emotionEditText.length());
        }
    }

    public void setHint(String hint) {
        binding.emotionEditText.setHint(hint);
    }

    /**
     * Replaces every existing input filter, not just the length limit.
     */
    public void setMaxLength(int maxLength) {
        // A maxLength of 0 or less blocks all further typing.
        binding.emotionEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnSendClick(OnSendClickListener listener) {
        this.sendClickListener = listener;
    }

    public void setTextTouchListener(OnTextTouchListener listener) {
        this.textTouchListener = listener;
    }

    public void setDark(boolean dark) {
        binding.emotionEditText.setBackgroundResource(dark ? R.drawable.emotion_edit_bg_night : R.drawable.emotion_edit_bg_day);
    }

    public void showKeyboard() {
        // Focus comes first because showSoftInput acts on a focused view; SHOW_IMPLICIT is a
        // request the system may decline.
        binding.emotionEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.emotionEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, so it has effect only while the view is attached to a
            // window.
            imm.hideSoftInputFromWindow(binding.emotionEditText.getWindowToken(), 0);
        }
    }

    public void hideEmotionLayout() {
        binding.emotionLayout.setVisibility(GONE);
        // Restores the face icon so the switch again offers the emoji panel.
        binding.imageViewSwitch.setImageResource(R.mipmap.face_choose);
    }

    /**
     * Fired once per touch-down on the text field, after the emoji panel has been closed.
     */
    public interface OnTextTouchListener {
        void onTextTouch();
    }
}
