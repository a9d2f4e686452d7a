/*
 * Data holder for a subject or topic page: name, images, share fields, description, channel type
 * and subscription flag, plus a list of CategoryEntity sections. kind separates subjects (1) from
 * topics (2) using the constants below.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.ArrayList;
import java.util.List;

public class SubjectEntity {

    /**
     * Values expected in kind.
     */
    public static final int KIND_TYPE_TOPIC = 2;
    public static final int KIND_TYPE_SUBJECT = 1;

    private long subject_id;
    /**
     * The string fields default to empty rather than null.
     */
    private String subject_name = "";
    private String big_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_img = "";
    private String subject_desc = "";
    private List<CategoryEntity> list;
    private int channle_type;
    /**
     * Has no setter; it is filled only by field-level binding or from inside this class.
     */
    private int kind;
    private boolean is_subscribe = false;

    public int getChannle_type() {
        return channle_type;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getBig_img() {
        return big_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    /**
     * When list is null, a new empty ArrayList is returned on every call. Items added to that list
     * are not kept, because the field stays null; use setList to store a list.
     */
    public List<CategoryEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Getter named after the field, with no get or is prefix added.
     */
    public boolean is_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public int getKind() {
        return kind;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public void setList(List<CategoryEntity> list) {
        this.list = list;
    }

    public void setChannle_type(int channle_type) {
        this.channle_type = channle_type;
    }
}
