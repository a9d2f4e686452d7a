/*
 * Opens the link editor for a LinkData that may be null, and declares the callback through which
 * the editor reports a saved or removed link.
 */
package app.editor.text;

import android.content.Context;

import cn.pelnevik.module.richeditor.data.LinkData;

public class LinkDialog
{
	public static void show(Context context, LinkData linkData, LinkEditCallback callback)
	{
		LinkEditFragment.newInstance(linkData).showOn(context, callback);
	}

	public static abstract interface LinkEditCallback
	{
		public abstract void onLinkRemoved(LinkData linkData);

		public abstract void onLinkSaved(LinkData linkData);

	}
}
