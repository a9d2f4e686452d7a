/*
 * A snapshot of an editor's text and selection, used as a history entry; capture reads both from
 * an EditText at the moment of the call.
 */
package richeditor.history;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.EditText;

public class TextState {

	public int selectionEnd;

	public int selectionStart;

	public Spannable text;

	public TextState(CharSequence content, int start, int end)
	{
		if ((content instanceof Editable))
		{
			// Copies the text and its spans, because getText returns the editor's live buffer,
			// which later edits would change.
			this.text = Editable.Factory.getInstance().newEditable(content);
		}
		else
		{
			this.text = new SpannableString(content == null ? "" : content);
		}
		this.selectionStart = start;
		this.selectionEnd = end;
	}

	public static TextState capture(EditText editText)
	{
		return new TextState(editText.getText(), editText.getSelectionStart(), editText.getSelectionEnd());
	}
}
