/*
 * Wraps a grid-item binding in a SimpleViewHolder, so the binding's views are reachable from the
 * holder.
 */
package cn.pelnevik.lib.gallery.ui.adapter

import cn.pelnevik.lib.gallery.databinding.GalleryGridItemBinding
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder

class GridItemViewHolder(val binding:GalleryGridItemBinding):SimpleViewHolder(binding.root)
