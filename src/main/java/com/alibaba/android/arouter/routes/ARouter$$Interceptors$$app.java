/*
 * Lists the one interceptor that ARouter runs around navigation, keyed by priority.
 */
package com.alibaba.android.arouter.routes;

import advise.route.NewAdviseInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import java.util.Map;

/**
 * The app's interceptors by priority, as the ARouter annotation processor writes it from their @Interceptor.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Priority 1 decides this interceptor's place in the chain, and any further interceptor needs
    // its own key.
    interceptors.put(1, NewAdviseInterceptor.class);
  }
}
