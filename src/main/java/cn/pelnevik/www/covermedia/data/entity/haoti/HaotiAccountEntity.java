/*
 * Holds the data for one account page: its name, avatar, description, share title, image and link,
 * fan and article counts, subscribe flag and a list of news items, plus a few public fields that
 * have no accessors. Nothing is derived or checked. Each getter returns exactly what its setter or
 * a deserializer stored, so lists and strings may be null and numbers default to zero.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class HaotiAccountEntity {

	private String subject_name;
	private long   account_id;
	private String head_img;
	private String subject_desc;
    private String share_title;
    private String share_img;
    private String share_url;

    private int fans_count;
	private int article_count;
	private boolean is_subscribe;
	/**
	 * News items attached to the account; null until set, and never created lazily here.
	 */
	private List<NewsListItemEntity> list;

	/**
	 * Stored and returned unchanged; the class gives no meaning to particular kind values.
	 */
	private int kind;

	private String big_img;

    /**
     * velsaTor_name and velsaTor_status are stored and returned as given; no value is interpreted
     * here.
     */
    private String velsaTor_name;

    private int velsaTor_status;

    /**
     * Public fields that are read and written directly, with no getters or setters; subject_id is
     * held apart from account_id and nothing here links the two.
     */
    public long subject_id;
    public boolean showHit;

    public boolean canHit;

    public String getVelsaTor_name() {
        return velsaTor_name;
    }

    public int getVelsaTor_status() {
        return velsaTor_status;
    }

    public void setVelsaTor_name(String velsaTor_name) {
        this.velsaTor_name = velsaTor_name;
    }

    public void setVelsaTor_status(int velsaTor_status) {
        this.velsaTor_status = velsaTor_status;
    }

    public String getBig_img() {
		return big_img;
	}
	public void setBig_img(String big_img) {
		this.big_img = big_img;
	}

	public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setKind(int kind) {
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}

	public String getSubject_name() {
		return subject_name;
	}
	public void setSubject_name(String subject_name) {
		this.subject_name = subject_name;
	}
	public long getAccount_id() {
		return account_id;
	}
	public void setAccount_id(long account_id) {
		this.account_id = account_id;
	}
	public String getSubject_desc() {
		return subject_desc;
	}
	public void setSubject_desc(String subject_desc) {
		this.subject_desc = subject_desc;
	}
	public String getHead_img() {
		return head_img;
	}
	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}
	public int getFans_count() {
		return fans_count;
	}
	public void setFans_count(int fans_count) {
		this.fans_count = fans_count;
	}
	public int getArticle_count() {
		return article_count;
	}
	public void setArticle_count(int article_count) {
		this.article_count = article_count;
	}
	/**
	 * Named isIs_subscribe because the boolean getter prefix is added in front of the field name
	 * is_subscribe.
	 */
	public boolean isIs_subscribe() {
		return is_subscribe;
	}
	public void setIs_subscribe(boolean is_subscribe) {
		this.is_subscribe = is_subscribe;
	}
	public List<NewsListItemEntity> getList() {
		return list;
	}
	public void setList(List<NewsListItemEntity> list) {
		this.list = list;
	}
}
