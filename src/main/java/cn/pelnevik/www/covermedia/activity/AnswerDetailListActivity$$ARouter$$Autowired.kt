/*
 * Fills an AnswerDetailListActivity's detail field from the intent that launched it when ARouter
 * injection runs, and looks up a SerializationService on each call.
 */
package cn.pelnevik.www.covermedia.activity

import cn.pelnevik.www.covermedia.entity.QuestionDetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnswerDetailListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AnswerDetailListActivity
        // The extra must be present and hold a QuestionDetail, or this cast throws.
        substitute.detail = (substitute.intent.getSerializableExtra("detail") as QuestionDetail)
    }

}
