/*
 * Serializable description of one advertisement: image and link URLs, sharing texts, kind, type,
 * state, label placement and an update time. Three small checks read this state: canClick is true
 * only for type TYPE_LINK, needShow only for state 1, and isChanged compares the update time with
 * a given one. Most fields start with empty text, 0 or -1, so a fresh instance matches none of the
 * type, kind or state constants.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class NewAdEntity implements Serializable {
    private String advert_url="";
    private String brief_share="";
    private long   date_update=0;
    private long   id=0;
    private String img_share="";
    private String img_url="";
    private int    kind=-1;
    private String title="";
    private String title_share="";
    private int    type=-1;
    private String url="";
    /**
     * url_md5 is the only text field without an initializer, so it is null until set.
     */
    private String url_md5;
    private int    state=-1;
    /**
     * label_position defaults to 0, which equals LABLE_LOCATION_LEFT_TOP, and show_label starts
     * false.
     */
    private int label_position;
    private boolean show_label = false;

   public static final String PLATFORM_ID = "FM_SP_ARD";

    public static final int TYPE_LINK = 2;
    public static final int TYPE_STATIC= 1;

    public static final int KIND_VIDEO = 2;
    public static final int KIND_IMAGE = 1;



    public static final int LABLE_LOCATION_LEFT_BOTTOM = 1;
    public static final int LABLE_LOCATION_RIGHT_BOTTOM = 2;
    public static final int LABLE_LOCATION_LEFT_TOP = 0;
    public static final int STATE_SHOW = 1;


    public boolean canClick(){
        return type == TYPE_LINK;
    }

    /**
     * Returns the same field as getAdvert_url.
     */
    public String getAdvertUrl(){
        return advert_url;
    }
    public String getAdvert_url() {

        return advert_url;
    }

    public String getBrief_share() {
        return brief_share;
    }

    public long getDate_update() {
        return date_update;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl(){
        return img_url;
    }

    public String getImg_share() {
        return img_share;
    }

    public int getKind() {
        return kind;
    }

    public int getLabel_position() {
        return label_position;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_share() {
        return title_share;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_md5() {
        return url_md5;
    }

    /**
     * True only when the stored update time is strictly later: with date_update 200, an old value
     * of 150 gives true and an old value of 200 gives false. A fresh instance has date_update 0,
     * so any non-negative old value gives false.
     */
    public boolean isChanged(final long old){
        return date_update > old;
    }

    public boolean isShow_label() {
        return show_label;
    }

    /**
     * Compares with the literal 1, the same value as STATE_SHOW; the default of -1 gives false.
     */
    public boolean needShow(){
        return state == 1;
    }

    public void setAdvert_url(String advert_url) {
        this.advert_url = advert_url;
    }

    public void setBrief_share(String brief_share) {
        this.brief_share = brief_share;
    }

    public void setDate_update(long date_update) {
        this.date_update = date_update;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl){
        this.img_url = imgUrl;
    }

    public void setImg_share(String img_share) {
        this.img_share = img_share;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLabel_position(int label_position) {
        this.label_position = label_position;
    }

    public void setShow_label(boolean show_label) {
        this.show_label = show_label;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_share(String title_share) {
        this.title_share = title_share;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_md5(String url_md5) {
        this.url_md5 = url_md5;
    }
}
