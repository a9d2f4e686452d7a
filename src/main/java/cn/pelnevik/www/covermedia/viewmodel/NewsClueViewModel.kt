/*
 * Submits a news tip: addBrokeNews posts the caller's map to brokeNews/add and publishes the
 * server response, or null on failure, through addResult.
 */
package cn.pelnevik.www.covermedia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.download.http.HttpCallback
import app.download.http.HttpManager
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity

class NewsClueViewModel : BaseViewModel() {
    private val newsClueResult = MutableLiveData<HttpResultEntity<NewsClueInfoEntity>>()
    val addResult = MutableLiveData<HttpResultEntity<Any>>()

    fun addBrokeNews(map: HashMap<String, Any>) {
        HttpManager.getInstance().postData("brokeNews/add", map, Any::class.java,
            object : HttpCallback<HttpResultEntity<Any>>() {
                override fun onFailure(code: Int, error: String) {
                    super.onFailure(code, error)
                    // Null is the only failure signal, since on success every response is passed
                    // through whatever its status.
                    addResult.setValue(null)
                }

                override fun onSuccess(response: HttpResultEntity<Any>) {
                    super.onSuccess(response)
                    addResult.setValue(response)
                }
            })
    }
}
