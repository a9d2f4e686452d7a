/*
 * Runs as the around-advice closure that calls
 * PublishNewsDispatchFragment.navigateToImageNewsEdit, with the fragment in state[0] and the
 * JoinPoint in state[1]; run ignores its args and always returns null.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 切面环绕回调: 以保存的参数执行被拦截的原方法
public class PublishDispatchClosure extends AroundClosure {
    public PublishDispatchClosure(Object[] objs) {
        super(objs);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishNewsDispatchFragment.navigateToImageNewsEdit((PublishNewsDispatchFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
