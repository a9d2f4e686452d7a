/*
 * Serializable BaseEvent subtype whose only addition is the code constant 1 for a question-list
 * refresh.
 */
package cn.pelnevik.www.covermedia.entity;

import cn.pelnevik.www.covermedia.event.BaseEvent;

import java.io.Serializable;

public class QuestionListEvent extends BaseEvent implements Serializable {
    public static final int EVENT_QUESTION_LIST_REFRESH = 1;
}
