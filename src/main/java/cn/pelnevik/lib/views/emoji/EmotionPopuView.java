/*
 * Panel with a toggle button that switches an attached EmotionEditText between the soft keyboard
 * and an emoji layout. The emotionShown flag records which is showing; toggleEmotion flips it and
 * updateState applies it, swapping the button icon and hiding one input while showing the other.
 * The tabs come from EmojiManager.emojiTabs, and setEmotionEditText must be called before keyboard
 * methods run, since they use editText.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.pelnevik.lib.common.manager.EmojiManager;
import cn.pelnevik.lib.views.DrawableRes;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.utils.ThemeUtils;

public class EmotionPopuView extends FrameLayout{

	private EmotionEditText editText;
	private boolean emotionShown=false;
	private EmotionLayout emotionLayout;
	private ImageView emotionButton;

	public EmotionPopuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * 初始化界面
	 */
	private void initView(Context context) {
		// Inflated without a parent and then added as the only child with addView at the end.
		View root=LayoutInflater.from(getContext()).inflate(LayoutIds.layout_emotion_popup, null);
		emotionButton=root.findViewById(ViewIds.emotion_button);
		emotionLayout=root.findViewById(ViewIds.emotion_layout);
		emotionLayout.setDataList(EmojiManager.emojiTabs);
		// Listener set from the current editText field; setEmotionEditText sets it again with the
		// text field it receives.
		emotionLayout.setOnEmotionClick(editText);
		emotionButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleEmotion();
			}
		});
		addView(root);
	}

	/**
	 * 更新所有状态
	 */
	private void updateState(){
		// The panel becomes visible in both branches; the flag decides only which input shows and
		// which icon the button gets.
		setVisibility(View.VISIBLE);
		if(emotionShown){
			emotionButton.setImageResource(ThemeUtils.isNightMode(getContext())?
					DrawableRes.ic_emotion_opened_night:
						DrawableRes.ic_emotion_opened);
			hideKeyboard();
			showEmotionLayout();
		}else{
			emotionButton.setImageResource(ThemeUtils.isNightMode(getContext())?
					DrawableRes.ic_emotion_closed_night:
						DrawableRes.ic_emotion_closed);
			showKeyboard();
			hideEmotionLayout();
		}
	}

	/**
	 * 显示或隐藏EmotionLayout
	 */
	private void toggleEmotion(){
		// E.g. from false: the flag becomes true, the keyboard hides, the emoji layout shows and
		// the button shows the opened icon; a second tap reverses all three.
		emotionShown=!emotionShown;
		updateState();
	}


	/**
	 * 隐藏键盘
	 */
	public void hideKeyboard(){
		InputMethodManager manager=(InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(editText.getWindowToken(),0);
	}

	/**
	 * 隐藏表情Layout
	 */
	public void hideEmotionLayout(){
		emotionLayout.setVisibility(View.GONE);
	}

	/**
	 * 重置
	 */
	public void reset(){
		// Hides the panel, the keyboard and the emoji layout, and clears the flag whatever the
		// current state.
		emotionShown=false;
		setVisibility(View.GONE);
		hideKeyboard();
		hideEmotionLayout();
	}

	/**
	 * 当前是否可以隐藏
	 */
	public void hideIfIdle(boolean updateYPosition){
		// While emoji are showing the panel stays as it is; otherwise it hides like reset.
		if(!emotionShown){
			setVisibility(View.GONE);
			hideKeyboard();
			hideEmotionLayout();
		}
	}

	/**
	 * 显示键盘
	 */
	public void showKeyboard(){
		// The text field is made focusable and given focus before showSoftInput, which works on
		// the focused view.
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		InputMethodManager manager=(InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * 显示表情Layout
	 */
	public void showEmotionLayout(){
		emotionLayout.setVisibility(VISIBLE);
	}

	/**
	 * 打开Emotion
	 */
	public void openEmotion(){
		 emotionShown=true;
		 toggleEmotion();
	}

	/**
	 * 设置文本编辑区域
	 */
	public void setEmotionEditText(EmotionEditText editText) {
		this.editText = editText;
		// Emoji clicks in the layout are then inserted into this text field by its onClick.
		emotionLayout.setOnEmotionClick(editText);
	}

}
