/*
 * Wraps one page of CommentIssueEntity replies together with a last_id value, exposed through
 * getters only.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class CommentIssueListEntity {


    private List<CommentIssueEntity> reply_list;
    /**
     * 0 unless set; kept exactly as received alongside the reply list.
     */
    private long last_id;


    public long getLast_id() {
        return last_id;
    }

    public List<CommentIssueEntity> getReply_list() {
        return reply_list;
    }
}
