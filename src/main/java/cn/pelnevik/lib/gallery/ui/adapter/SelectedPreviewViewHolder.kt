/*
 * Holds the inflated selected-preview binding, so SelectedPreviewAdapter can reach its picture,
 * label and border views.
 */
package cn.pelnevik.lib.gallery.ui.adapter

import cn.pelnevik.lib.gallery.databinding.GallerySelectedPreviewItemBinding
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder

class SelectedPreviewViewHolder(val binding:GallerySelectedPreviewItemBinding):SimpleViewHolder(binding.root)
