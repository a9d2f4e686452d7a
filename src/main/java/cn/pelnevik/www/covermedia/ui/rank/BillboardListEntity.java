/*
 * Serializable response model for the ranking list: a paging cursor, the page of entries and the
 * rule text, with one nested BillboardEntity per row. The list and string getters return empty
 * values in place of null, so callers can iterate or display them without null checks.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillboardListEntity implements Serializable {

    /**
     * Paging cursor. The list fragment stores it after each non-empty page and sends it back as
     * subject_id to request the next page.
     */
    private long last_sub_id;
    private List<BillboardEntity> hit_list;
    private String rule;

    public long getLast_sub_id() {
        return last_sub_id;
    }

    public void setLast_sub_id(long last_sub_id) {
        this.last_sub_id = last_sub_id;
    }

    public List<BillboardEntity> getHit_list() {
        // A missing list yields a fresh empty list that is not stored, so adding to the returned
        // list leaves the entity unchanged.
        if (hit_list == null) return new ArrayList<>();
        return hit_list;
    }

    public void setHit_list(List<BillboardEntity> hit_list) {
        this.hit_list = hit_list;
    }

    public String getRule() {
        if (rule == null) return "";
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }


    /**
     * One ranking row. kind selects the adapter view type, and the list fragment uses kind 100 for
     * a synthetic end-of-list row whose other fields stay at their defaults.
     */
    public static class BillboardEntity implements Serializable {
        private long subject_id;
        private String subject_name;
        private long account_id;
        private long heatValue;
        private String head_img;
        /**
         * When true, the row's help icon shows the active drawable and a click sends a help
         * request; when false, the icon shows the already-helped drawable and clicks do nothing.
         */
        private boolean canHit;
        /**
         * Defaults to true, so the icon is visible unless a response or a caller sets it false;
         * when hidden, it stays INVISIBLE and still takes up space.
         */
        private boolean showHit = true;
        private int kind;

        public long getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(long subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_name() {
            if (subject_name == null) return "";
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        /**
         * Has no setter here; the list fragment reads it to open the account's home screen.
         */
        public long getAccount_id() {
            return account_id;
        }

        public long getHeatValue() {
            return heatValue;
        }

        public void setHeatValue(long heatValue) {
            this.heatValue = heatValue;
        }

        public String getHead_img() {
            if (head_img == null) return "";
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public boolean isCanHit() {
            return canHit;
        }

        public void setCanHit(boolean canHit) {
            this.canHit = canHit;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public boolean isShowHit() {
            return showHit;
        }

        public void setShowHit(boolean showHit) {
            this.showHit = showHit;
        }
    }

}
