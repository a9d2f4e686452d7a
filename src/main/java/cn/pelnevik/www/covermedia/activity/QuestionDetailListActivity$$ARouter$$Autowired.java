/*
 * Injector for the routed activity's id. MyQuestionListAdapter routes the question id as a String
 * under "id", which is the key and type read here. inject runs against an already created
 * activity, so whatever id holds beforehand is its fallback.
 */
package cn.pelnevik.www.covermedia.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sets id from the "id" intent extra as a String; without that extra the field keeps its value.
 */
public class QuestionDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionDetailListActivity substitute = (QuestionDetailListActivity)target;
    // Two fallbacks: when the extras are missing, id is left unchanged, and when only the key is
    // missing, getString returns the given default, which is the current id.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
