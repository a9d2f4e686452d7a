/*
 * Describes one configured banner: an id, creator and updater ints, create and update times as
 * longs, a name, an image, a location, a jump type with its URL, and disable and publish flags. It
 * also holds homeBanners, a list of its own type, so one object can carry a whole list of banners.
 * Getters and setters store and return values as given.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class UserConfigBannerEntity {

    private long id;
    private int creator;
    private int updator;
    private long dateCreate;
    private long dateUpdate;
    private String name;
    private String img;
    private int location;
    private int skipType;
    private String skipUrl;
    /**
     * The field names keep the is prefix, but the accessors are isDisable()/setDisable() and
     * isPublish()/setPublish(). Bean-style readers therefore see properties named disable and
     * publish, while field-based mapping uses isDisable and isPublish.
     */
    private boolean isDisable;
    private boolean isPublish;

    private List<UserConfigBannerEntity> homeBanners;

    public int getCreator() {
        return creator;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    public List<UserConfigBannerEntity> getHomeBanners() {
        return homeBanners;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public int getUpdator() {
        return updator;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setHomeBanners(List<UserConfigBannerEntity> homeBanners) {
        this.homeBanners = homeBanners;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }
}
