package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import org.aspectj.runtime.internal.AroundClosure;

public class PublishBaseRichEditorThirdInvoker extends AroundClosure {
    public PublishBaseRichEditorThirdInvoker(Object[] args) {
        super(args);
    }

    // Runs the advised body with the stored target and join point.
    @Override
    public Object run(Object[] parameters) {
        // The stored array holds the target at index 0 and the join point at index 1; a different
        // layout fails the casts here.
        Object[] state = this.state;
        PublishBaseRichEditorFragment.thirdRichEditorBody(((PublishBaseRichEditorFragment)state[0]), (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
