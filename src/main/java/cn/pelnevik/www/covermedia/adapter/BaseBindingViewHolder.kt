/*
 * View holders built from a ViewBinding use that binding's root view as their item view.
 */
package cn.pelnevik.www.covermedia.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
