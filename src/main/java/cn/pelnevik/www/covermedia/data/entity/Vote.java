/*
 * Mutable bean for a vote: its title, share texts, image and link, an id, its options as a list of
 * VoteItem, a type code and the id of the item already voted for. Every field has a plain getter
 * and setter with no checks, so null lists or type codes outside the two constants pass through
 * unchanged.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class Vote {

    /**
     * Values meant for vote_type; nothing here checks that vote_type holds one of them, and an
     * unset vote_type is 0, which matches neither.
     */
    public static final int VOTE_TYPE_TWO_CHOOSE = 1;
    public static final int VOTE_TYPE_MULTI_CHOOSE = 2;

    private String share_brief;
    private String share_img;
    private String share_title;
    private String share_url;
    private String title;
    private long vote_id;

    /**
     * setVote_items stores the caller's list itself, so later changes to that list show up through
     * getVote_items.
     */
    private List<VoteItem> vote_items;
    private int vote_type;
    /**
     * Starts at 0 when never set; it is a long, the same type as VoteItem's vote_item_id.
     */
    private long voted_item_id;

    public String getShare_brief() {
        return share_brief;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public long getVote_id() {
        return vote_id;
    }

    public List<VoteItem> getVote_items() {
        return vote_items;
    }

    public int getVote_type() {
        return vote_type;
    }

    public long getVoted_item_id() {
        return voted_item_id;
    }

    public void setShare_brief(String share_brief) {
        this.share_brief = share_brief;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVote_id(long vote_id) {
        this.vote_id = vote_id;
    }

    public void setVote_items(List<VoteItem> vote_items) {
        this.vote_items = vote_items;
    }

    public void setVote_type(int vote_type) {
        this.vote_type = vote_type;
    }

    public void setVoted_item_id(long voted_item_id) {
        this.voted_item_id = voted_item_id;
    }
}
