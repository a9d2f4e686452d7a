/*
 * Mutable bean for one vote option: its id, title, a ratio and two flags, each behind a plain
 * getter and setter with no checks or range limits.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class VoteItem {

    /**
     * Both flags start false; hasVote is read by isHasVote() and written by setHasVote(),
     * isSelected by isSelected() and setSelected().
     */
    private boolean hasVote;
    private boolean isSelected;
    private long vote_item_id;
    private String vote_item_title;
    /**
     * Stored as an int with no bounds check.
     */
    private int vote_ratio;

    public long getVote_item_id() {
        return vote_item_id;
    }

    public String getVote_item_title() {
        return vote_item_title;
    }

    public int getVote_ratio() {
        return vote_ratio;
    }

    public boolean isHasVote() {
        return hasVote;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setHasVote(boolean hasVote) {
        this.hasVote = hasVote;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVote_item_id(long vote_item_id) {
        this.vote_item_id = vote_item_id;
    }

    public void setVote_item_title(String vote_item_title) {
        this.vote_item_title = vote_item_title;
    }

    public void setVote_ratio(int vote_ratio) {
        this.vote_ratio = vote_ratio;
    }
}
