/*
 * Describes a subject page: its share data, header images, description, article list, counters and
 * subscription state. Most string fields start as "", so a fresh entity reads "" from their
 * getters, but the setters store null unchanged. share_brief and channel_type have no initial
 * value; their getters map null to "" on each read instead. list has no default and is returned as
 * stored, and the numeric and boolean fields default to 0 and false.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Description :专题新闻内容实体
 */

public class NewsSubjectListEntity {
    /**
     * 专题分享链接
     */
    private String share_url = "";
    /**
     * 专题名称
     */
    private String subject_name = "";
    /**
     * 头部专题大图
     */
    private String big_img = "";
    /**
     * 专题头像
     */
    private String head_img = "";

    /**
     * 专题分享标题
     */
    private String share_title = "";

    /**
     * 专题分享图片
     */
    private String share_img = "";
    /**
     * 专题文章列表
     */
    private List<NewsListItemEntity> list;
    /**
     * 粉丝数量
     */
    private long fans_count;
    /**
     * 专题id
     */
    private long subject_id;
    /**
     * 文章数量
     */
    private long article_count;
    /**
     * 是否订阅
     */
    private boolean is_subscribe = false;
    /**
     * 账号id
     */
    private long account_id;

    /**
     * 专题描述
     */
    private String subject_desc = "";
    /**
     * 文章模块
     */
    private String channel_type;
    /**
     * 分享结果简介
     */
    private String share_brief;

    /**
     * 获取专题分享链接
     *
     * @return
     */
    public String getShare_url() {
        // Returns "" for a fresh entity, but null after setShare_url(null), since this getter has
        // no null check.
        return share_url;
    }

    /**
     * 获取分享结果简介
     *
     * @return
     */
    public String getShare_brief() {
        // Substitutes "" for null on every read without storing it, so the field itself stays
        // null.
        return share_brief == null ? "" : share_brief;
    }

    /**
     * 设置专题分享链接
     *
     * @param share_url
     */
    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }


    /**
     * 获取专题描述
     *
     * @return
     */
    public String getSubject_desc() {
        // Starts as "", but setSubject_desc stores null unchanged and this returns it.
        return subject_desc;
    }

    /**
     * 设置专题描述
     *
     * @param subject_desc
     */
    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    /**
     * 获取文章模块
     *
     * @return
     */
    public String getChannel_type() {
        // Same null-to-"" mapping as getShare_brief; the field has no initial value.
        return channel_type == null ? "" : channel_type;
    }

    /**
     * 设置文章模块
     *
     * @param channel_type
     */
    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    /**
     * 获取专题名称
     *
     * @return
     */
    public String getSubject_name() {
        return subject_name;
    }

    /**
     * 设置专题名称
     *
     * @param subject_name
     */
    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * 获取头部专题大图
     *
     * @return
     */
    public String getBig_img() {
        return big_img;
    }

    /**
     * 设置头部专题大图
     *
     * @param big_img
     */
    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    /**
     * 获取专题头像
     *
     * @return
     */
    public String getHead_img() {
        return head_img;
    }

    /**
     * 设置专题头像
     *
     * @param head_img
     */
    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * 获取专题分享标题
     *
     * @return
     */
    public String getShare_title() {
        return share_title;
    }

    /**
     * 设置专题分享标题
     *
     * @param share_title
     */
    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    /**
     * 获取专题分享图片
     *
     * @return
     */
    public String getShare_img() {
        // Returns the initial "" unless the field was filled another way.
        return share_img;
    }

    /**
     * 获取专题文章列表
     *
     * @return
     */
    public List<NewsListItemEntity> getList() {
        // No default value, so this returns null until setList is called or the field is filled.
        return list;
    }

    /**
     * 设置专题文章列表
     *
     * @param list
     */
    public void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    /**
     * 获取粉丝数量
     *
     * @return
     */
    public long getFans_count() {
        // A long, so large counts fit; 0 when unset.
        return fans_count;
    }

    /**
     * 设置粉丝数量
     *
     * @param fans_count
     */
    public void setFans_count(long fans_count) {
        this.fans_count = fans_count;
    }

    /**
     * 获取专题ID
     *
     * @return
     */
    public long getSubject_id() {
        return subject_id;
    }

    /**
     * 设置专题ID
     *
     * @param subject_id
     */
    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    /**
     * 获取文章数量
     *
     * @return
     */
    public long getArticle_count() {
        return article_count;
    }

    /**
     * 设置文章数量
     *
     * @param article_count
     */
    public void setArticle_count(long article_count) {
        this.article_count = article_count;
    }

    /**
     * 是否订阅
     *
     * @return
     */
    public boolean is_subscribe() {
        // Named is_subscribe() rather than isIs_subscribe(); returns false by default.
        return is_subscribe;
    }

    /**
     * 设置订阅状态
     *
     * @param is_subscribe
     */
    public void setIs_subscribe(boolean is_subscribe) {
        // Replaces the stored state directly; the entity keeps no other subscription flag.
        this.is_subscribe = is_subscribe;
    }

    /**
     * 获取账号id
     *
     * @return
     */
    public long getAccount_id() {
        return account_id;
    }

    /**
     * 设置账号id
     *
     * @param account_id
     */
    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    /**
     * 设置分享结果简介
     *
     * @param share_brief
     */
    public void setShare_brief(String share_brief) {
        // A null stored here still reads as "" through getShare_brief.
        this.share_brief = share_brief;
    }

}
