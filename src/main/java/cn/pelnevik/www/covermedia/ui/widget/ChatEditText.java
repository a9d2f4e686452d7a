/*
 * A chat input bar: it inflates an edit box, a send text and an EditText into itself, then wires
 * touch and click handling. Tapping send passes the EditText's current text, possibly empty, to
 * the OnSendClickListener with false as the second argument. Touching the EditText notifies the
 * OnEditTouchListener while still letting the EditText handle the touch. init runs findViews
 * before applyBackground, so the day or night emotion_edit background replaces the chat_input one
 * set in findViews.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.comment.OnSendClickListener;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.bingtuan.android.app.R;

/**
 * 输入框
 */
public class ChatEditText extends RelativeLayout {
    protected View rootView;
    protected RelativeLayout boxEdit;
    protected TextView sendView;
    protected EditText editText;
    private OnSendClickListener sendClickListener;
    private OnEditTouchListener touchListener;

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        findViews();
        applyBackground();
        // Returning true consumes every touch on the box, so neither the box's own touch handling
        // nor its parent acts on those events.
        boxEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendClickListener != null) {
                    sendClickListener.onSendClick(getContent(), false);
                }
            }
        });

        // Returning false lets the EditText still take focus and place the cursor after the
        // listener is told.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (touchListener != null) {
                    touchListener.onEditTouch();
                }
                return false;
            }
        });
    }

    private void applyBackground() {
        if (ThemeUtils.isNightMode(getContext())) {
            editText.setBackgroundResource(R.drawable.emotion_edit_bg_night);
        } else {
            editText.setBackgroundResource(R.drawable.emotion_edit_bg_day);
        }

    }

    /**
     * The context must be a BaseActivity or the cast throws. The window is switched to
     * adjust-resize and focus moves to this layout before the keyboard is hidden using the
     * EditText's window token.
     */
    public void hideKeyboard() {
        ((BaseActivity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    protected void findViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.chat_edit_text, this, true);
        boxEdit = rootView.findViewById(R.id.box_edit);
        sendView = rootView.findViewById(R.id.textView_send);
        editText = rootView.findViewById(R.id.emotion_editText);
        editText.setBackgroundResource(ThemeUtils.isNightMode(getContext()) ? R.drawable.chat_input_bg_night : R.drawable.chat_input_bg_day);
    }

    /**
     * Returns the text untrimmed; an empty field gives an empty string.
     */
    public String getContent() {
        return editText.getText().toString();
    }

    public OnSendClickListener getOnSendClick() {
        return sendClickListener;
    }

    public TextView getTextViewSend() {
        return sendView;
    }

    public EditText geteditText() {
        return editText;
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    public void setHint(String content) {
        editText.setHint(content);
    }

    /**
     * Replaces any existing input filters with a single length limit.
     */
    public void setMaxLength(int maxLength) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void setOnSendClick(OnSendClickListener onClick) {
        this.sendClickListener = onClick;
    }

    public void setOnTouch(OnEditTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface OnEditTouchListener {
        void onEditTouch();
    }

}
