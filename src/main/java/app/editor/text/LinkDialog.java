package app.editor.text;

import android.content.Context;

import cn.pelnevik.module.richeditor.data.LinkData;

/**
 * Entry point that builds and shows a LinkEditFragment for the given link, or null for a new one.
 */
public class LinkDialog
{
	public static void show(Context paramContext, LinkData paramLinkData, LinkEditCallback paramLinkEditCallback)
	{
		LinkEditFragment.newInstance(paramLinkData).showOn(paramContext, paramLinkEditCallback);
	}

	public static abstract interface LinkEditCallback
	{
		public abstract void onLinkRemoved(LinkData paramLinkData);

		public abstract void onLinkSaved(LinkData paramLinkData);

	}
}
