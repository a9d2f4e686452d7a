/*
 * Parcelable tree node for TV broadcast data. Each node has an id, title, image, stream URL, sort
 * value, note and share strings, plus two child lists of its own type, so nested lists can be
 * passed whole between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order. The platform rebuilds instances through the CREATOR field.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TvBroadcastSingleEntity implements Parcelable {

    private List<TvBroadcastSingleEntity> liveList;//节目列表
    private List<TvBroadcastSingleEntity> columnList;  //电视台列表
    private int id;  //主键id
    private String imgUrl;  //图片
    private int sort; //排序
    private String title;  //标题
    private String tvUrl;  //电视地址
    private String brief;  //备注
    private String shareTitle;
    private String shareBrief;
    private String shareImg;
    private String shareUrl;

    /**
     * Reads fields back in the order writeToParcel wrote them. Swapping any two lines, or adding a
     * field to only one of the two methods, shifts every later value; for example, reading sort
     * before imgUrl would read an int from the slot where a string was written. Each list is
     * created empty first because readList fills an existing list, and the class loader lets
     * nested entries be rebuilt.
     */
    protected TvBroadcastSingleEntity(Parcel in) {
        liveList = new ArrayList<>();
        in.readList(liveList, TvBroadcastSingleEntity.class.getClassLoader());
        columnList = new ArrayList<>();
        in.readList(columnList, TvBroadcastSingleEntity.class.getClassLoader());
        id = in.readInt();
        imgUrl = in.readString();
        sort = in.readInt();
        title = in.readString();
        tvUrl = in.readString();
        brief = in.readString();
        shareTitle = in.readString();
        shareBrief = in.readString();
        shareImg = in.readString();
        shareUrl = in.readString();
    }

    public TvBroadcastSingleEntity() {
    }

    /**
     * Required by Parcelable. The platform calls createFromParcel for each parcelled instance,
     * including the nested list entries, and calls newArray for arrays.
     */
    public static final Creator<TvBroadcastSingleEntity> CREATOR = new Creator<TvBroadcastSingleEntity>() {
        @Override
        public TvBroadcastSingleEntity createFromParcel(Parcel in) {
            return new TvBroadcastSingleEntity(in);
        }

        @Override
        public TvBroadcastSingleEntity[] newArray(int size) {
            return new TvBroadcastSingleEntity[size];
        }
    };

    public String getBrief() {
        return brief;
    }

    public List<TvBroadcastSingleEntity> getColumnList() {
        // When columnList is null, this returns a new empty list on each call, so callers never
        // get null. Items added to that returned list are not stored, so use setColumnList
        // instead. getLiveList behaves the same way.
        return columnList == null ? new ArrayList<TvBroadcastSingleEntity>() : columnList;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<TvBroadcastSingleEntity> getLiveList() {
        return liveList == null ? new ArrayList<TvBroadcastSingleEntity>() : liveList;
    }

    public String getShareBrief() {
        return shareBrief;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getTvUrl() {
        return tvUrl;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setColumnList(List<TvBroadcastSingleEntity> columnList) {
        this.columnList = columnList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLiveList(List<TvBroadcastSingleEntity> liveList) {
        this.liveList = liveList;
    }

    public void setShareBrief(String shareBrief) {
        this.shareBrief = shareBrief;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTvUrl(String tvUrl) {
        this.tvUrl = tvUrl;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(liveList);
        parcel.writeList(columnList);
        parcel.writeInt(id);
        parcel.writeString(imgUrl);
        parcel.writeInt(sort);
        parcel.writeString(title);
        parcel.writeString(tvUrl);
        parcel.writeString(brief);
        parcel.writeString(shareTitle);
        parcel.writeString(shareBrief);
        parcel.writeString(shareImg);
        parcel.writeString(shareUrl);
    }
}
