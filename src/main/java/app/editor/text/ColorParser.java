/*
 * Turns a color string into an int: names are looked up case-insensitively in a fixed table filled
 * once by the static block, and anything else is parsed as a number whose prefix picks the radix
 * and whose leading minus flips the sign. The default is returned only for a null string; other
 * text that is neither a known name nor a valid number makes the parse throw rather than fall
 * back.
 */
package app.editor.text;

import java.util.HashMap;

public class ColorParser
{

	private static final HashMap<String, Integer> NAMED_COLORS = new HashMap<>();

	static
	{
		NAMED_COLORS.put("black", Integer.valueOf(-16777216));
		NAMED_COLORS.put("darkgray", Integer.valueOf(-12303292));
		NAMED_COLORS.put("gray", Integer.valueOf(-7829368));
		NAMED_COLORS.put("lightgray", Integer.valueOf(-3355444));
		NAMED_COLORS.put("white", Integer.valueOf(-1));
		NAMED_COLORS.put("red", Integer.valueOf(-65536));
		NAMED_COLORS.put("green", Integer.valueOf(-16711936));
		NAMED_COLORS.put("blue", Integer.valueOf(-16776961));
		NAMED_COLORS.put("yellow", Integer.valueOf(-256));
		NAMED_COLORS.put("cyan", Integer.valueOf(-16711681));
		NAMED_COLORS.put("magenta", Integer.valueOf(-65281));
		// Alternate names share their counterpart's value, so "aqua" equals "cyan", "fuchsia"
		// equals "magenta", "lime" equals "green" and the "grey" spellings equal the "gray" ones.
		NAMED_COLORS.put("aqua", Integer.valueOf(-16711681));
		NAMED_COLORS.put("fuchsia", Integer.valueOf(-65281));
		NAMED_COLORS.put("darkgrey", Integer.valueOf(-12303292));
		NAMED_COLORS.put("grey", Integer.valueOf(-7829368));
		NAMED_COLORS.put("lightgrey", Integer.valueOf(-3355444));
		NAMED_COLORS.put("lime", Integer.valueOf(-16711936));
		NAMED_COLORS.put("maroon", Integer.valueOf(-8388608));
		NAMED_COLORS.put("navy", Integer.valueOf(-16777088));
		NAMED_COLORS.put("olive", Integer.valueOf(-8355840));
		NAMED_COLORS.put("purple", Integer.valueOf(-8388480));
		NAMED_COLORS.put("silver", Integer.valueOf(-4144960));
		NAMED_COLORS.put("teal", Integer.valueOf(-16744320));
	}

	// Accepts a color name, or a signed number in decimal, octal ("0..."), or hex ("0x...", "#...").
	public static int parseColor(String colorString, int defaultColor)
	{
		if (colorString == null)
			return defaultColor;
		Integer namedColor = NAMED_COLORS.get(colorString.toLowerCase());
		if (namedColor != null)
			return namedColor.intValue();
		int i = colorString.length();
		int radix = 10;
		int sign;
		int j;
		if ('-' == colorString.charAt(0))
		{
			sign = -1;
			j = 1;
		}
		else
		{
			sign = 1;
			j = 0;
		}
		if ('0' == colorString.charAt(j))
		{
			// A lone zero, with or without a minus, is zero; for "-0", j is 1 and the length is 2.
			if (j == i - 1)
				return 0;
			int k = j + 1;
			char c = colorString.charAt(k);
			if (('x' == c) || ('X' == c))
			{
				j += 2;
				radix = 16;
			}
			else
			{
				j = k;
				radix = 8;
			}
		}
		else if ('#' == colorString.charAt(j))
		{
			j++;
			radix = 16;
		}
		// Parsing as a long and then casting keeps only the low 32 bits, so "0x80000000"
		// (2147483648) comes back as -2147483648.
		return (int) (Long.parseLong(colorString.substring(j), radix) * sign);
	}
}
