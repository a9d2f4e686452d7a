/*
 * Holds the inflated folder-row binding, so AlbumFolderAdapter can reach its views after its type
 * check.
 */
package cn.pelnevik.lib.gallery.ui.adapter

import cn.pelnevik.lib.gallery.databinding.GalleryAlbumFolderItemBinding
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder

class AlbumFolderViewHolder(val binding:GalleryAlbumFolderItemBinding):SimpleViewHolder(binding.root)
