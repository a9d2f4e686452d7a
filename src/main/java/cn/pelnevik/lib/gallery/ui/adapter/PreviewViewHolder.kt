/*
 * Holds the inflated preview-item binding, so PreviewAdapter can reach its picture and label
 * views.
 */
package cn.pelnevik.lib.gallery.ui.adapter

import cn.pelnevik.lib.gallery.databinding.GalleryPreviewItemBinding
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder

class PreviewViewHolder(val binding:GalleryPreviewItemBinding):SimpleViewHolder(binding.root)
