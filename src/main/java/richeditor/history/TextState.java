package richeditor.history;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.EditText;

/**
 * Snapshot of an editor's text and selection, stored as an undo or redo entry.
 */
public class TextState {

	public int selectionEnd;

	public int selectionStart;

	public Spannable text;

	public TextState(CharSequence paramCharSequence, int paramInt1, int paramInt2)
	{
		// Editable input is copied into a new Editable so later edits to the live editor do not
		// change this snapshot; null becomes an empty string.
		if ((paramCharSequence instanceof Editable))
		{
			this.text = Editable.Factory.getInstance().newEditable(paramCharSequence);
		}
		else
		{
			this.text = new SpannableString(paramCharSequence == null ? "" : paramCharSequence);
		}
		this.selectionStart = paramInt1;
		this.selectionEnd = paramInt2;
	}

	public static TextState capture(EditText paramEditText)
	{
		return new TextState(paramEditText.getText(), paramEditText.getSelectionStart(), paramEditText.getSelectionEnd());
	}
}
