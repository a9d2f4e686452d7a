/*
 * Maps character offsets in a TextView to line and paragraph bounds using its current Layout, and
 * converts dp to pixels with the display metrics. Here a paragraph is the run of wrapped lines
 * between newline characters.
 */
package app.editor.text;

import android.content.Context;
import android.text.Layout;
import android.util.TypedValue;
import android.widget.TextView;

public class TextLayoutUtils
{
	public static float dpToPx(Context context, float dp)
	{
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static int getLineEndOffset(TextView textView, int offset)
	{
		int i = getLineIndex(textView, offset);
		return textView.getLayout().getLineEnd(i);
	}

	public static int getLineIndex(TextView textView, int offset)
	{
		Layout layout = textView.getLayout();
		// No layout exists before the view has been laid out, so -1 is returned in that case.
		if (layout == null)
			return -1;
		return layout.getLineForOffset(offset);
	}

	public static int getLineStartOffset(TextView textView, int offset)
	{
		int i = getLineIndex(textView, offset);
		return textView.getLayout().getLineStart(i);
	}

	public static int getParagraphEnd(int offset, TextView textView)
	{
		int i = getLineIndex(textView, offset);
		Layout layout = textView.getLayout();
		String str = textView.getText().toString();
		int j = str.length();
		for (; i < textView.getLineCount(); i++)
		{
			j = layout.getLineEnd(i);
			if ((j > 0) && (str.charAt(j - 1) == '\n'))
				break;
		}
		return j;
	}

	public static int getParagraphStart(int offset, TextView textView)
	{
		int i = getLineIndex(textView, offset);
		Layout layout = textView.getLayout();
		String str = textView.getText().toString();
		while (i != 0)
		{
			int j = layout.getLineStart(i);
			if (str.charAt(j - 1) == '\n')
				return j;
			i--;
		}
		return 0;
	}
}
