/*
 * Creates Q&A questions and answers. Both methods post through HttpManager and track the request
 * in disposables only when the device is online. They publish the response, or null, to
 * answerResult. onCleared clears disposables to dispose requests still tracked. An answer response
 * with status 0 also posts QuestionAnswerSuccesEvent on the default EventBus.
 */
package cn.pelnevik.www.covermedia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.download.http.HttpCallback
import app.download.http.HttpManager
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.www.covermedia.FMApplication
import cn.pelnevik.www.covermedia.entity.QuestionImageEntity
import cn.pelnevik.www.covermedia.event.QuestionAnswerSuccesEvent
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils
import cn.pelnevik.lib.common.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class QuestionViewModel : BaseViewModel() {
    /**
     * Shared by createAnswer and createQuestion, so an observer cannot tell which call produced a
     * value.
     */
    val answerResult = MutableLiveData<HttpResultEntity<Any>>()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        try {
            // CompositeDisposable.clear disposes every tracked request but leaves the container
            // usable; any exception here is only printed.
            disposables.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createAnswer(questionId: String, content: String, rich_content: String, medias: List<Any>) {
        HttpManager.getInstance().postData("qa/createAnswer", hashMapOf(
            "question_id" to questionId,
            "content" to content,
            "rich_content" to rich_content,
            "medias" to medias
        ), Any::class.java, object : HttpCallback<HttpResultEntity<Any>>() {
            override fun onFailure(code: Int, s: String?) {
                super.onFailure(code, s)
                answerResult.setValue(null)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Connectivity is checked once the request subscribes; when offline, the user gets
                // a toast and the request is disposed instead of tracked.
                if (NetworkUtils.isNetworkConnected(FMApplication.getAppContext())) {
                    disposables.add(d)
                } else {
                    ToastUtils.showToast(FMApplication.getAppContext(), "网络去哪了？联网再试试")
                    d.dispose()
                }
            }

            override fun onSuccess(t: HttpResultEntity<Any>?) {
                super.onSuccess(t)
                answerResult.setValue(t)
                // Only status 0 triggers the event, which carries the questionId passed to this
                // call.
                if(null != t && t.status==0) {
                    EventBus.getDefault().post(QuestionAnswerSuccesEvent(questionId))
                }
            }
        })
    }

    fun createQuestion(title: String, pics: List<QuestionImageEntity>) {
        val data = hashMapOf<String, Any>()
        data["title"] = title
        val tmpPics = arrayListOf<Map<String, String?>>()
        // Each picture becomes a map holding only its url, e.g. two pictures give [{url: a}, {url:
        // b}]; an empty list leaves pics empty.
        pics.forEach { tmpPics.add(hashMapOf("url" to it.url)) }
        data["pics"] = tmpPics

        HttpManager.getInstance().postData("qa/createQuestion", data, Any::class.java, object : HttpCallback<HttpResultEntity<Any>>() {
            override fun onFailure(code: Int, s: String?) {
                super.onFailure(code, s)
                // Failures here write null into answerResult, the same signal createAnswer's
                // failures use.
                answerResult.setValue(null)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                if (NetworkUtils.isNetworkConnected(FMApplication.getAppContext())) {
                    disposables.add(d)
                } else {
                    ToastUtils.showToast(FMApplication.getAppContext(), "网络去哪了？联网再试试")
                    d.dispose()
                }
            }

            override fun onSuccess(t: HttpResultEntity<Any>?) {
                super.onSuccess(t)
                answerResult.setValue(t)
            }
        })
    }
}
