/*
 * Describes one TV/radio item (id, sort value, image and stream URLs, share texts, creation time,
 * brief) that can travel through an Android Parcel or through Java serialization. Parceling is a
 * strict round trip: writeToParcel writes the eleven fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order and by the same types.
 * Adding, removing or reordering a field means changing both methods together, or every later
 * field is read from the wrong position.
 */
package cn.pelnevik.www.covermedia.data.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TvRadioItemEntity implements Parcelable, Serializable {

    /**
     * Parcel uses this hook to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<TvRadioItemEntity> CREATOR = new Parcelable.Creator<TvRadioItemEntity>() {
        public TvRadioItemEntity createFromParcel(Parcel source) {
            return new TvRadioItemEntity(source);
        }

        public TvRadioItemEntity[] newArray(int size) {
            return new TvRadioItemEntity[size];
        }
    };

    private long id;

    private String imgUrl;

    /**
     * Plain int with no ordering applied here; it travels through the parcel as an int between
     * imgUrl and title.
     */
    private int sort;

    private String title;

    private String tvUrl;

    private String shareUrl;

    private String shareBrief;

    private String shareTitle;

    private String shareImg;

    private long createTime;

    private String brief;

    /**
     * Leaves every field at its default: 0 for the numbers and null for the strings.
     */
    public TvRadioItemEntity() {
    }

    /**
     * Calls readLong, readString and readInt in exactly the sequence writeToParcel uses; a null
     * string written there comes back as null.
     */
    protected TvRadioItemEntity(Parcel in) {
       id = in.readLong();
       imgUrl = in.readString();
       sort = in.readInt();
       title = in.readString();
       tvUrl = in.readString();
       shareUrl = in.readString();
       shareBrief = in.readString();
       shareTitle = in.readString();
       shareImg = in.readString();
       // brief is read last, after createTime.
       createTime = in.readLong();
       brief = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrief() {
        return brief;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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
     * Write order must match the parcel constructor; brief is written last.
     */
    @Override
     public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(imgUrl);
        dest.writeInt(sort);
        dest.writeString(title);
        dest.writeString(tvUrl);
        dest.writeString(shareUrl);
        dest.writeString(shareBrief);
        dest.writeString(shareTitle);
        dest.writeString(shareImg);
        dest.writeLong(createTime);
        dest.writeString(brief);
    }
}
