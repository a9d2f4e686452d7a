/*
 * Text field that re-renders emoji as text changes and acts on emotion clicks. An internal
 * watcher, installed at construction, forwards each callback to one optional external watcher and,
 * after each change, replaces the text with EmojiManager's built version when emoji are present.
 * onClick inserts an entity's value at the cursor or simulates a delete key press, depending on
 * the entity type.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.manager.EmojiManager;

public class EmotionEditText extends AppCompatEditText implements OnEmotionClickListener {

	private TextWatcher internalWatcher;
	/**
	 * Only one external watcher is kept; setTextListener replaces any earlier one, and null stops
	 * forwarding.
	 */
	private TextWatcher externalWatcher;
	private int selectionStart;
	private int selectionEnd;

	/**
	 * 构造词
	 */
	public EmotionEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupWatcher();
	}

	/**
	 * 观察者模式
	 */
	private void setupWatcher() {
		internalWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (externalWatcher != null) {
					externalWatcher.beforeTextChanged(s, start, count, after);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (externalWatcher != null) {
					externalWatcher.onTextChanged(s, start, before, count);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The selection is saved before setText, because replacing the text moves the
				// cursor; it is restored afterwards.
				selectionStart = getSelectionStart();
				selectionEnd = getSelectionEnd();
				// Detached while setText runs so that replacing the text does not call this method
				// again and recurse.
				removeTextChangedListener(internalWatcher);
				if (EmojiManager.containsEmoji(getText().toString())) {
					setText(EmojiManager.buildEmojiText(getContext(), getText().toString(), getLineHeight()));
				}
				// Restores the saved positions, assuming they still fall inside the rebuilt text.
				setSelection(selectionStart, selectionEnd);
				addTextChangedListener(internalWatcher);
				if (externalWatcher != null) {
					externalWatcher.afterTextChanged(s);
				}
			}

		};
		addTextChangedListener(internalWatcher);

	}

	@Override
	public void onClick(EmotionEntity data) {
		if (data != null) {
			// Codes follow CoverEmotionEntity: 3 delete, 1 emoji, 2 image; 0 (empty) and 4 (gif)
			// fall to default and change nothing.
			switch (data.getType()) {
			case 3:
					// Only a down event is sent, which acts as one press of the delete key at the
					// cursor.
					KeyEvent event= new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
					dispatchKeyEvent(event);
				break;
			case 1:
			case 2:
					// The value is inserted as plain text; the resulting change runs
					// afterTextChanged, which turns it into emoji display.
					getText().insert(getSelectionStart(), data.getValue());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 设置文本监控
	 */
	public void setTextListener(TextWatcher watcher) {
		this.externalWatcher = watcher;
	}
}
