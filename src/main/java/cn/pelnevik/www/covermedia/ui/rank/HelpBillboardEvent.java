/*
 * Carries a help-state change to the ranking list: either a full reload request, or a subject id
 * with its new canHit value.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import java.io.Serializable;

public class HelpBillboardEvent implements Serializable {
    public long subjectId;
    public boolean canHit;
    //shouldReload 是否需要刷新整个列表
    public boolean shouldReload;
}
