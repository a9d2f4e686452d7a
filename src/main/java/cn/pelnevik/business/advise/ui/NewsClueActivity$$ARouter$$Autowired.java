/*
 * Reads the serializable intent extra stored under "clue_type_key" into the target
 * NewsClueActivity's baseInfo field when the router calls inject. It fetches the router's
 * SerializationService first.
 */
package cn.pelnevik.business.advise.ui;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsClueActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsClueActivity substitute = (NewsClueActivity)target;
    substitute.baseInfo = (AdvisePublishBaseInfo) substitute.getIntent().getSerializableExtra("clue_type_key");
  }
}
