package richeditor.history;

import android.text.Editable;
import android.text.TextWatcher;

import cn.pelnevik.module.richeditor.view.RichEditor;

import java.util.Deque;
import java.util.LinkedList;

/**
 * Undo/redo history for a RichEditor, recorded after each text change it observes.
 */
public class TextHistory
  implements TextWatcher
{
	private HistoryListener listener;

	private final RichEditor mEditText;

	private final Deque<TextState> redoStack = new LinkedList<TextState>();

	private final Deque<TextState> undoStack = new LinkedList<TextState>();

	private TextHistory(RichEditor paramRichEditor)
	{
		this.mEditText = paramRichEditor;
		this.mEditText.addTextChangedListener(this);
	}

	/**
	 * Registers as the editor's text recorder and seeds an empty state, so the first undo can go
	 * back to blank text.
	 */
	public static TextHistory attach(RichEditor paramRichEditor)
	{
		TextHistory localTextHistory = new TextHistory(paramRichEditor);
		paramRichEditor.setTextRecorder(localTextHistory);
		localTextHistory.pushInitialState();
		return localTextHistory;
	}

	private void pushRedo(TextState paramTextState)
	{
		this.redoStack.push(paramTextState);
		if (this.redoStack.size() > 20)
			this.redoStack.removeLast();
	}

	/**
	 * Keeps 21 entries: the current state on top plus 20 undo steps, matching the redo limit of
	 * 20.
	 */
	private void pushUndo(TextState paramTextState)
	{
		this.undoStack.push(paramTextState);
		if (this.undoStack.size() > 21)
			this.undoStack.removeLast();
	}

	@Override
	public void afterTextChanged(Editable paramEditable)
	{
		// Changes made while a history entry is being applied are not recorded.
		if (!this.mEditText.isHistoryLocked())
		{
			saveState();
			// A fresh edit makes any redo entries stale, so they are dropped.
			this.redoStack.clear();
			updateListener();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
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
	public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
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
		// Locked so that setText does not trigger afterTextChanged and record this restore as a
		// new edit.
		this.mEditText.lockHistory();
		TextState localTextState = this.redoStack.pop();
		pushUndo(localTextState);
		updateListener();
		this.mEditText.setText(localTextState.text);
		this.mEditText.setSelection(localTextState.selectionStart, localTextState.selectionEnd);
		this.mEditText.unlockHistory();
	}

	public void saveState()
	{
		pushUndo(TextState.capture(this.mEditText));
		updateListener();
	}

	public void setListener(HistoryListener paramHistoryListener)
	{
		this.listener = paramHistoryListener;
		updateListener();
	}

	/**
	 * The top of the undo stack is always the current state, so at least two entries are needed to
	 * go back one step.
	 */
	public void undo()
	{
		if (this.undoStack.size() <= 1)
			return;
		this.mEditText.lockHistory();
		pushRedo(this.undoStack.pop());
		updateListener();
		// The entry now on top is the state to restore; it stays on the stack as the new current
		// state.
		TextState localTextState = this.undoStack.getFirst();
		this.mEditText.setText(localTextState.text);
		this.mEditText.setSelection(localTextState.selectionStart, localTextState.selectionEnd);
		this.mEditText.unlockHistory();
	}

	public void updateListener()
	{
		HistoryListener localHistoryListener = this.listener;
		if (localHistoryListener == null)
			return;
		// Undo is enabled only when there is a state below the current one.
		localHistoryListener.setUndoEnabled(this.undoStack.size() > 1);
		HistoryListener localRedoListener = this.listener;
		boolean bool = false;
		if (this.redoStack.size() > 0)
			bool = true;
		localRedoListener.setRedoEnabled(bool);
	}

	public static abstract interface HistoryListener
	{
		void setRedoEnabled(boolean paramBoolean);

		void setUndoEnabled(boolean paramBoolean);
	}
}
