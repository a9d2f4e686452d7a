/*
 * Plain RecyclerView view holder that only wraps the item view; it is open so that subclasses can
 * add to it.
 */
package cn.pelnevik.lib.gallery.ui.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
