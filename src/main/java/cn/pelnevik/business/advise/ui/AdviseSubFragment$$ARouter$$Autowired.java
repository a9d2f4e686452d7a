/*
 * Copies the values stored under "type", "name", "rule", "my" and "from" in an AdviseSubFragment's
 * arguments Bundle into its matching public fields, whenever ARouter injection runs for that
 * fragment.
 */
package cn.pelnevik.business.advise.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdviseSubFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Each getArguments() call below needs an arguments Bundle to be set, as newInstance does by
    // setting an empty one.
    AdviseSubFragment substitute = (AdviseSubFragment) target;
    // Missing keys fall back to the field's current value, so fromSource's own initial value is
    // kept.
    substitute.label = substitute.getArguments().getInt("type", substitute.label);
    substitute.channelName = substitute.getArguments().getString("name", substitute.channelName);
    substitute.actionUrl = substitute.getArguments().getString("rule", substitute.actionUrl);
    substitute.mine = substitute.getArguments().getBoolean("my", substitute.mine);
    substitute.fromSource = substitute.getArguments().getInt("from", substitute.fromSource);
  }
}
