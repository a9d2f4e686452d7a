/*
 * Router interceptor that supplies default publish info for navigation to "/advise/new" when the
 * caller passed none, then lets every navigation continue. The default has type 1 and takes its
 * name resource and rule URL from the custom data registered for AdviseViewFactory.
 */
package advise.route;

import android.content.Context;

import advise.view.AdviseViewFactory;
import app.core.lib.module.base.AppContextHolder;
import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(name = "NewAdviseInterceptor", priority = 1)
public class NewAdviseInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getPath().equals("/advise/new")) {
            AdvisePublishBaseInfo advisePublishBaseInfo = (AdvisePublishBaseInfo) postcard.getExtras().getSerializable("clue_type_key");
            // The extra is filled only when it is absent, so info the caller already passed is
            // kept unchanged.
            if (advisePublishBaseInfo == null) {
                advisePublishBaseInfo = new AdvisePublishBaseInfo();
                advisePublishBaseInfo.setType(1);
                advisePublishBaseInfo.setName(AppContextHolder.getContext().getResources().getString(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().nameResId));
                advisePublishBaseInfo.setRuleUrl(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().ruleUrl);
                postcard.getExtras().putSerializable("clue_type_key", advisePublishBaseInfo);
            }
        }
        // This runs for every path, matched or not, so this interceptor never blocks routing.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
