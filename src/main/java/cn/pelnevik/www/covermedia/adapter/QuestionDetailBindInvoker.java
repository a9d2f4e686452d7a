/*
 * Around closure for a click handler. run() ignores its own argument array and calls
 * onClickAroundBody with the listener, view and join point held in state at indices 0 to 2, then
 * returns null.
 */
package cn.pelnevik.www.covermedia.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionDetailBindInvoker extends AroundClosure {

    public QuestionDetailBindInvoker(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        QuestionDetailListAdapter$MyAnswerHolder$bindView$1.onClickAroundBody(
                (QuestionDetailListAdapter$MyAnswerHolder$bindView$1) o[0],
                (View) o[1],
                (JoinPoint) o[2]);
        return null;

    }
}
