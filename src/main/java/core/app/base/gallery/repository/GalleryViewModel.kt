/*
 * Loads the media picker's album list and paged grid contents from the external MediaStore files
 * collection. Both public calls build the same filtered WHERE clause from the
 * PictureSelectionConfig through buildSelection and run it through query, newest modification
 * first. queryFolders reads every matching row to group it by bucket, while fetchPage reads one
 * 60-row window and maps each row through readMedia. No state is kept between calls, so each
 * result reflects the media store at call time.
 */
package core.app.base.gallery.repository

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import cn.pelnevik.lib.gallery.config.ChooseMode
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.entity.LocalMediaFolder
import cn.pelnevik.lib.gallery.entity.MediaData
import com.bingtuan.android.app.R

/**
 * Reads the gallery's albums and pages of media from the media store, limited to the kinds, sizes
 * and durations the selection config allows. Bucket -1 stands for all media. Both calls block, so
 * they run off the main thread.
 */
class GalleryViewModel(context: Context, private val config: PictureSelectionConfig) {

    /**
     * Only the application context is kept, so an Activity passed in is not held by this object.
     */
    private val context = context.applicationContext

    /**
     * The albums that hold allowed media, newest first, behind the "all media" folder. Empty when
     * there are no such media.
     */
    fun queryFolders(): List<LocalMediaFolder> {
        val projection = arrayOf(COLUMN_ID, COLUMN_MIME_TYPE, COLUMN_BUCKET_ID, COLUMN_BUCKET_NAME)
        // Bucket -1 leaves out the bucket clause, so every allowed row counts toward the albums.
        val (selection, args) = buildSelection(ALL_BUCKETS)
        val folders = LinkedHashMap<Long, LocalMediaFolder>()
        var total = 0
        // Rows arrive newest first, so the first row seen becomes the cover of the all-media
        // folder.
        var first: Pair<String, String>? = null
        query(projection, selection, args, 0, 0)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
                val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME_TYPE)) ?: ""
                val bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_BUCKET_ID))
                val uri = MimeUtils.buildContentUri(id, mimeType)
                if (first == null) {
                    first = uri to mimeType
                }
                total++
                val folder = folders.getOrPut(bucketId) {
                    // Runs only on a bucket's first row, which is its newest. The LinkedHashMap
                    // keeps albums in the order their newest items appear, and the bucket name is
                    // read only here.
                    LocalMediaFolder().apply {
                        this.bucketId = bucketId
                        name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUCKET_NAME)) ?: ""
                        firstImagePath = uri
                        firstMimeType = mimeType
                    }
                }
                folder.imageNum = folder.imageNum + 1
            }
        }
        // No rows, or a null cursor, leave first unset and give an empty list rather than an empty
        // all-media folder.
        val newest = first ?: return emptyList()
        val all = LocalMediaFolder().apply {
            bucketId = ALL_BUCKETS
            // Audio mode labels the folder as all audio; every other mode uses the camera-roll
            // name.
            name = context.getString(if (config.chooseMode == ChooseMode.AUDIO) R.string.gallery_all_audio else R.string.gallery_camera_roll)
            firstImagePath = newest.first
            firstMimeType = newest.second
            imageNum = total
            isCameraFolder = true
            // The "all media" folder is the one shown first.
            isChecked = true
        }
        return listOf(all) + folders.values
    }

    /**
     * Page [page] (from 1) of the allowed media in the bucket, newest first.
     */
    fun fetchPage(bucketId: Long, page: Int): MediaData {
        val projection = arrayOf(
            COLUMN_ID, COLUMN_DATA, COLUMN_MIME_TYPE, COLUMN_WIDTH, COLUMN_HEIGHT, COLUMN_DURATION,
            COLUMN_SIZE, COLUMN_DISPLAY_NAME, COLUMN_BUCKET_ID, COLUMN_BUCKET_NAME, COLUMN_DATE_ADDED,
            COLUMN_ORIENTATION
        )
        val (selection, args) = buildSelection(bucketId)
        val result = ArrayList<LocalMedia>()
        // Page numbers below 1 count as 1; page 3 reads rows 120 to 179, with offset (3 - 1) * 60.
        query(projection, selection, args, PAGE_SIZE, (page.coerceAtLeast(1) - 1) * PAGE_SIZE)?.use { cursor ->
            while (cursor.moveToNext()) {
                result.add(readMedia(cursor))
            }
        }
        // The flag passed with the list is true when the page came back full at 60 rows. With
        // exactly 60 rows left, the next page comes back empty.
        return MediaData(result.size >= PAGE_SIZE, result)
    }

    private fun readMedia(cursor: Cursor): LocalMedia {
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME_TYPE)) ?: ""
        // Null text columns become empty strings, so LocalMedia never gets null paths or names.
        return LocalMedia(
            id = id,
            realPathUri = MimeUtils.buildContentUri(id, mimeType),
            realPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATA)) ?: "",
            duration = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DURATION)),
            mimeType = mimeType,
            chooseModel = config.chooseMode,
            width = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_WIDTH)),
            height = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_HEIGHT)),
            size = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_SIZE)),
            fileName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DISPLAY_NAME)) ?: "",
            parentFolderName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BUCKET_NAME)) ?: "",
            bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_BUCKET_ID)),
            // The media store keeps seconds.
            dateAddedTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DATE_ADDED)) * 1000,
            orientation = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ORIENTATION))
        )
    }

    /**
     * Selection for the media kinds of the choose mode, the size range, the video duration range
     * and the image formats the config leaves out; bucket -1 takes every bucket.
     */
    private fun buildSelection(bucketId: Long): Pair<String, Array<String>> {
        val clauses = ArrayList<String>()
        val args = ArrayList<String>()
        // ALL selects images and videos, the same as IMAGE_VIDEO, and no audio.
        val types = when (config.chooseMode) {
            ChooseMode.IMAGE -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            ChooseMode.VIDEO -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            ChooseMode.AUDIO -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO)
            ChooseMode.IMAGE_AUDIO -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO)
            ChooseMode.VIDEO_AUDIO -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO)
            ChooseMode.ALL, ChooseMode.IMAGE_VIDEO -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        }
        // Each clause is added with its arguments right after it, which keeps the ? placeholders
        // and the args in the same order. For example, IMAGE_AUDIO gives media_type IN (?,?) with
        // args 1 and 2.
        clauses.add(COLUMN_MEDIA_TYPE + " IN (" + types.joinToString(",") { "?" } + ")")
        types.forEach { args.add(it.toString()) }

        // Empty files are dropped; BETWEEN is inclusive, so a file exactly at either size bound is
        // kept.
        clauses.add("$COLUMN_SIZE > 0 AND $COLUMN_SIZE BETWEEN ? AND ?")
        args.add(config.filterMinFileSize.toString())
        args.add(config.filterMaxFileSize.toString())

        // The duration range applies only to videos: an image or audio row passes through the
        // first half of the OR whatever its duration.
        clauses.add("($COLUMN_MEDIA_TYPE != ? OR $COLUMN_DURATION BETWEEN ? AND ?)")
        args.add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        args.add(config.videoMinMilliSecond.toString())
        args.add(config.videoMaxMilliSecond.toString())

        // Formats turned off in the config are excluded by MIME type; BMP has two MIME types in
        // use, so both are excluded.
        val excluded = ArrayList<String>()
        if (!config.isGif) excluded.add("image/gif")
        if (!config.isWebp) excluded.add("image/webp")
        if (!config.isBmp) excluded.addAll(listOf("image/bmp", "image/x-ms-bmp"))
        if (excluded.isNotEmpty()) {
            clauses.add(COLUMN_MIME_TYPE + " NOT IN (" + excluded.joinToString(",") { "?" } + ")")
            args.addAll(excluded)
        }
        // A non-empty MIME set narrows the rows further. It is ANDed with the exclusions, so a
        // type in both lists is still left out.
        if (config.queryMimeTypeHashSet.isNotEmpty()) {
            clauses.add(COLUMN_MIME_TYPE + " IN (" + config.queryMimeTypeHashSet.joinToString(",") { "?" } + ")")
            args.addAll(config.queryMimeTypeHashSet)
        }
        if (bucketId != ALL_BUCKETS) {
            clauses.add("$COLUMN_BUCKET_ID = ?")
            args.add(bucketId.toString())
        }
        // All clauses are ANDed into one selection string, returned with its argument array.
        return clauses.joinToString(" AND ") to args.toTypedArray()
    }

    /**
     * Newest first; a limit of 0 reads every row.
     */
    private fun query(projection: Array<String>, selection: String, args: Array<String>, limit: Int, offset: Int): Cursor? {
        val uri = MediaStore.Files.getContentUri("external")
        val order = "$COLUMN_DATE_MODIFIED DESC"
        // From Android 11 the limit and offset go in as query-argument Bundle keys. Older versions
        // get them appended to the sort order string, e.g. "date_modified DESC LIMIT 60 OFFSET
        // 120".
        return if (limit > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
                putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order)
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            }
            context.contentResolver.query(uri, projection, queryArgs, null)
        } else {
            val sortOrder = if (limit > 0) "$order LIMIT $limit OFFSET $offset" else order
            context.contentResolver.query(uri, projection, selection, args, sortOrder)
        }
    }

    companion object {
        /**
         * Rows per fetchPage call; also the threshold for its more flag.
         */
        private const val PAGE_SIZE = 60
        /**
         * Bucket id meaning every bucket: no bucket clause, and the id of the all-media folder.
         */
        private const val ALL_BUCKETS = -1L

        /**
         * Raw MediaStore column names, used both in projections and in the selection text.
         */
        private const val COLUMN_ID = "_id"
        private const val COLUMN_DATA = "_data"
        private const val COLUMN_MIME_TYPE = "mime_type"
        private const val COLUMN_MEDIA_TYPE = "media_type"
        private const val COLUMN_WIDTH = "width"
        private const val COLUMN_HEIGHT = "height"
        private const val COLUMN_DURATION = "duration"
        private const val COLUMN_SIZE = "_size"
        private const val COLUMN_DISPLAY_NAME = "_display_name"
        private const val COLUMN_BUCKET_ID = "bucket_id"
        private const val COLUMN_BUCKET_NAME = "bucket_display_name"
        private const val COLUMN_DATE_ADDED = "date_added"
        private const val COLUMN_DATE_MODIFIED = "date_modified"
        private const val COLUMN_ORIENTATION = "orientation"
    }
}
