package app.editor.text;

import android.content.Context;
import android.text.Layout;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Helpers mapping text offsets to layout lines and paragraphs of a TextView.
 */
public class TextLayoutUtils
{
	public static float dpToPx(Context paramContext, float paramFloat)
	{
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paramFloat, paramContext.getResources().getDisplayMetrics());
	}

	public static int getLineEndOffset(TextView paramTextView, int paramInt)
	{
		int i = getLineIndex(paramTextView, paramInt);
		return paramTextView.getLayout().getLineEnd(i);
	}

	public static int getLineIndex(TextView paramTextView, int paramInt)
	{
		Layout localLayout = paramTextView.getLayout();
		// Returns -1 before layout; callers of line start/end then throw on the null layout.
		if (localLayout == null)
			return -1;
		return localLayout.getLineForOffset(paramInt);
	}

	public static int getLineStartOffset(TextView paramTextView, int paramInt)
	{
		int i = getLineIndex(paramTextView, paramInt);
		return paramTextView.getLayout().getLineStart(i);
	}

	/**
	 * Scans forward from the offset's line to the first line ending in a newline; returns that
	 * line end, or the end of the last line.
	 */
	public static int getParagraphEnd(int paramInt, TextView paramTextView)
	{
		int i = getLineIndex(paramTextView, paramInt);
		Layout localLayout = paramTextView.getLayout();
		String str = paramTextView.getText().toString();
		int j = str.length();
		for (; i < paramTextView.getLineCount(); i++)
		{
			j = localLayout.getLineEnd(i);
			if ((j > 0) && (str.charAt(j - 1) == '\n'))
				break;
		}
		return j;
	}

	public static int getParagraphStart(int paramInt, TextView paramTextView)
	{
		int i = getLineIndex(paramTextView, paramInt);
		Layout localLayout = paramTextView.getLayout();
		String str = paramTextView.getText().toString();
		// Walks back until a line is preceded by a newline; line 0 always starts a paragraph.
		while (i != 0)
		{
			int j = localLayout.getLineStart(i);
			if (str.charAt(j - 1) == '\n')
				return j;
			i--;
		}
		return 0;
	}
}
