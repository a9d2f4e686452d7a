/*
 * Runs the fragment's static aroundInsertLink with the fragment and JoinPoint held in state[0] and
 * state[1]; run ignores its args and always returns null.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InsertLinkClosure extends AroundClosure {
    public InsertLinkClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PublishBaseRichEditorFragment.aroundInsertLink((PublishBaseRichEditorFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
