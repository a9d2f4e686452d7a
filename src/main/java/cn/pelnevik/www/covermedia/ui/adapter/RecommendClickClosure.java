package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class RecommendClickClosure extends AroundClosure {

    public RecommendClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Runs the advised click body with the state captured at construction
        Object[] state = this.state;
        // Casts the first three entries of the inherited array a to the holder, the View and
        // org.aspectj.lang.JoinPoint, in that order.
        TopicHorizontalAdapter.RecommendViewHolder.handleSubClick((TopicHorizontalAdapter.RecommendViewHolder) state[0],(View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
