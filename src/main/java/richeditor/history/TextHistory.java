/*
 * Keeps undo and redo history for a RichEditor by listening to its text and saving a snapshot
 * after each change. The top of the undo deque holds the latest snapshot, so undo moves that top
 * to the redo deque and restores the entry beneath it, while redo moves an entry back and restores
 * it. Both restores run between lockHistory and unlockHistory, so the setText they trigger is not
 * recorded again. Create instances through attach, which registers the history with the editor and
 * seeds an empty starting state.
 */
package richeditor.history;

import android.text.Editable;
import android.text.TextWatcher;

import cn.pelnevik.module.richeditor.view.RichEditor;

import java.util.Deque;
import java.util.LinkedList;

public class TextHistory
  implements TextWatcher
{
	private HistoryListener listener;

	private final RichEditor mEditText;

	private final Deque<TextState> redoStack = new LinkedList<TextState>();

	private final Deque<TextState> undoStack = new LinkedList<TextState>();

	private TextHistory(RichEditor editor)
	{
		this.mEditText = editor;
		this.mEditText.addTextChangedListener(this);
	}

	public static TextHistory attach(RichEditor editor)
	{
		TextHistory history = new TextHistory(editor);
		editor.setTextRecorder(history);
		history.pushInitialState();
		return history;
	}

	private void pushRedo(TextState state)
	{
		this.redoStack.push(state);
		// The oldest entry is dropped from the tail once more than 20 are held.
		if (this.redoStack.size() > 20)
			this.redoStack.removeLast();
	}

	private void pushUndo(TextState state)
	{
		this.undoStack.push(state);
		// One more than redo because the top entry is the current text, so 21 entries allow 20
		// undo steps.
		if (this.undoStack.size() > 21)
			this.undoStack.removeLast();
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Changes made while a history entry is being applied are not recorded.
		if (!this.mEditText.isHistoryLocked())
		{
			saveState();
			// A new edit starts a new branch, so states that were undone can no longer be redone.
			this.redoStack.clear();
			updateListener();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	public void clearHistory()
	{
		this.undoStack.clear();
		this.redoStack.clear();
		saveState();
		updateListener();
	}

	public Deque<TextState> getRedoStack()
	{
		return this.redoStack;
	}

	public Deque<TextState> getUndoStack()
	{
		return this.undoStack;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	public void pushInitialState()
	{
		pushUndo(new TextState("", 0, 0));
	}

	public void redo()
	{
		if (this.redoStack.isEmpty())
			return;
		this.mEditText.lockHistory();
		TextState state = this.redoStack.pop();
		pushUndo(state);
		updateListener();
		this.mEditText.setText(state.text);
		this.mEditText.setSelection(state.selectionStart, state.selectionEnd);
		this.mEditText.unlockHistory();
	}

	public void saveState()
	{
		pushUndo(TextState.capture(this.mEditText));
		updateListener();
	}

	public void setListener(HistoryListener historyListener)
	{
		this.listener = historyListener;
		updateListener();
	}

	public void undo()
	{
		// The bottom entry is a state to return to, not a step. For example, after typing "a" then
		// "b" the deque holds "ab", "a" and "", and two undos reach the empty text.
		if (this.undoStack.size() <= 1)
			return;
		this.mEditText.lockHistory();
		pushRedo(this.undoStack.pop());
		updateListener();
		// Peeks without popping, so the restored state stays on top as the current one.
		TextState state = this.undoStack.getFirst();
		this.mEditText.setText(state.text);
		this.mEditText.setSelection(state.selectionStart, state.selectionEnd);
		this.mEditText.unlockHistory();
	}

	public void updateListener()
	{
		HistoryListener historyListener = this.listener;
		if (historyListener == null)
			return;
		historyListener.setUndoEnabled(this.undoStack.size() > 1);
		HistoryListener redoListener = this.listener;
		boolean redoEnabled = false;
		if (this.redoStack.size() > 0)
			redoEnabled = true;
		redoListener.setRedoEnabled(redoEnabled);
	}

	public static abstract interface HistoryListener
	{
		void setRedoEnabled(boolean enabled);

		void setUndoEnabled(boolean enabled);
	}
}
