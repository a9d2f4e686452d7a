/*
 * Loads the column list for channel 1 and publishes it through columnsResult as rows for a list.
 * loadColumns posts to /getAllColumn. It builds one header row plus one column-grid row per group,
 * or a single row holding all columns. A missing body or a failed request publishes null.
 */
package cn.pelnevik.www.covermedia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.download.http.HttpCallback
import app.download.http.HttpManager
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity

/**
 * 栏目列表 ViewModel
 */
class ColumnViewModel : BaseViewModel() {

    /**
     * Receives null on failure or an empty body, otherwise the built rows; it is written with
     * setValue, which LiveData allows only on the main thread.
     */
    val columnsResult = MutableLiveData<List<NewsListItemEntity>>()

    fun loadColumns(showInGroup: Boolean) {
        val map = hashMapOf<String, Any>(
            "channel_id" to 1,
            "show_in_group" to showInGroup
        )
        HttpManager.getInstance().postData("/getAllColumn", map,
            NewsListEntity::class.java,
            object : HttpCallback<HttpResultEntity<NewsListEntity>>() {
                override fun onSuccess(response: HttpResultEntity<NewsListEntity>?) {
                    super.onSuccess(response)
                    if (response == null || response.data == null) {
                        columnsResult.setValue(null)
                        return
                    }
                    // The same show_in_group flag sent in the request picks the builder: groups
                    // when true, the flat columns list when false.
                    val items = if (showInGroup) {
                        buildGroupItems(response.data)
                    } else {
                        buildColumnItems(response.data.columns)
                    }
                    columnsResult.setValue(items)
                }

                override fun onFailure(code: Int, s: String?) {
                    super.onFailure(code, s)
                    columnsResult.setValue(null)
                }
            })
    }

    private fun buildGroupItems(data: NewsListEntity?): List<NewsListItemEntity> {
        val list = ArrayList<NewsListItemEntity>()
        if (data == null || ListUtils.isNullOrEmpty(data.groups)) return list
        // Each group adds two rows in order, e.g. two groups give header, columns, header,
        // columns; null or empty groups give an empty list.
        data.groups.forEach { group ->
            // 分组标题项
            val haderItem = NewsListItemEntity()
            haderItem.ownType = -111
            haderItem.title = group.group_name
            list.add(haderItem)

            // 分组栏目列表项
            val columnsItem = NewsListItemEntity()
            columnsItem.ownType = -112
            columnsItem.service_list_in_group = group.columns
            list.add(columnsItem)
        }
        return list
    }

    private fun buildColumnItems(columns: List<NewsListItemEntity>): List<NewsListItemEntity> {
        val list = ArrayList<NewsListItemEntity>()
        val columnsItem = NewsListItemEntity()
        columnsItem.ownType = -112
        // Copies the columns into a new list so later changes to the response list don't reach
        // this row; one row is always returned, even for no columns.
        columnsItem.service_list_in_group = ArrayList(columns)
        list.add(columnsItem)
        return list
    }
}
