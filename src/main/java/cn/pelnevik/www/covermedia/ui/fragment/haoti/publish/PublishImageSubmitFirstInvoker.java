package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import f.a.a.a.a;

public class PublishImageSubmitFirstInvoker extends a {
    public PublishImageSubmitFirstInvoker(Object[] args) {
        super(args);
    }

    // Runs the advised body with the stored target and join point.
    @Override
    public Object c(Object[] parameters) {
        // The stored array holds the target at index 0 and the join point at index 1; a different
        // layout fails the casts here.
        Object[] state = a;
        PublishImageNewsSubmitFragment.handleBackClick(((PublishImageNewsSubmitFragment)state[0]), (org.aspectj.lang.a)state[1]);
        return null;
    }
}
