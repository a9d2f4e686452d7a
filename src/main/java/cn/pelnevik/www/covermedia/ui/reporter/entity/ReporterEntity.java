/*
 * Reporter profile record that serves as a list row, a section item and a parcelable. String
 * fields default to empty strings, and kind marks whether the row is a reporter or a no-more
 * footer. getSection groups reporters by the first letter of fullNameCh for an indexed list.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package cn.pelnevik.www.covermedia.ui.reporter.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.ui.reporter.section.SectionItem;

import com.google.gson.annotations.SerializedName;

public class ReporterEntity implements Parcelable, SectionItem {

    /**
     * Row kinds read by the list adapter as view types; only TYPE_NO_MORE gets the footer layout.
     */
    public static final int TYPE_ITEM = 1;

    public static final int TYPE_NO_MORE = 2;

    private long reporter_id;
    /**
     * Initialized to empty strings, but the Parcel constructor replaces them with null wherever
     * null was written.
     */
    private String reporter_name = "";
    private String avatar = "";
    private String brief = "";
    private String tag = "";
    /**
     * Filled from the JSON key fullname_pinyin; getSection derives the index letter from it.
     */
    @SerializedName("fullname_pinyin")
    private String fullNameCh = "";

    private int article_num;
    /**
     * Public, so callers can read it without the clamping in getFans_num.
     */
    public int fans_num;

    private int is_followed;

    private String share_url = "";

    private String share_img = "";

    private String share_title = "";

    private String share_brief = "";

    /**
     * Defaults to TYPE_ITEM; set to TYPE_NO_MORE for the footer entry.
     */
    public int kind = TYPE_ITEM;

    public ReporterEntity() {

    }

    public int getArticle_num() {
        return article_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBrief() {
        return brief;
    }

    /**
     * Negative counts are clamped to 0 and the field itself is overwritten, so a stored -3 becomes
     * 0 for later reads too.
     */
    public int getFans_num() {
        if (fans_num < 0) {
            fans_num = 0;
        }
        return fans_num;
    }

    public String getFullNameCh() {
        return fullNameCh;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public long getReporter_id() {
        return reporter_id;
    }

    public String getReporter_name() {
        return reporter_name;
    }

    @Override
    public String getSection() {
        // A null or empty name gives "#". Otherwise the first character is upper-cased: "zhang"
        // gives "Z", while "3d" gives "#" because '3' is not an uppercase letter.
        String firstSection;
        if (TextUtils.isEmpty(fullNameCh)) {
            firstSection = "#";
        } else {
            char firstChar = fullNameCh.toUpperCase().charAt(0);
            //首字母是大写字母  则作为分组
            if (Character.isUpperCase(firstChar)) {
                firstSection = String.valueOf(firstChar);
            } else {
                //否则归入"#"
                firstSection = "#";
            }
        }
        return firstSection;
    }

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

    public String getTag() {
        return tag;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public void setFullNameCh(String fullNameCh) {
        this.fullNameCh = fullNameCh;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public void setReporter_id(long reporter_id) {
        this.reporter_id = reporter_id;
    }

    public void setReporter_name(String reporter_name) {
        this.reporter_name = reporter_name;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the Parcel constructor exactly. kind is not written, so a restored
     * entity gets TYPE_ITEM from its field initializer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.reporter_id);
        dest.writeString(this.reporter_name);
        dest.writeString(this.avatar);
        dest.writeString(this.brief);
        dest.writeString(this.tag);
        dest.writeInt(this.article_num);
        dest.writeInt(this.fans_num);
        dest.writeString(this.fullNameCh);
        dest.writeInt(this.is_followed);
        dest.writeString(this.share_url);
        dest.writeString(this.share_img);
        dest.writeString(this.share_title);
        dest.writeString(this.share_brief);
    }

    /**
     * Reads fields in writeToParcel's order; swapping two reads of the same type would silently
     * exchange their values.
     */
    protected ReporterEntity(Parcel in) {
        this.reporter_id = in.readLong();
        this.reporter_name = in.readString();
        this.avatar = in.readString();
        this.brief = in.readString();
        this.tag = in.readString();
        this.article_num = in.readInt();
        this.fans_num = in.readInt();
        this.fullNameCh = in.readString();
        this.is_followed = in.readInt();
        this.share_url = in.readString();
        this.share_img = in.readString();
        this.share_title = in.readString();
        this.share_brief = in.readString();
    }

    /**
     * Used by Android to recreate entities from a parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<ReporterEntity> CREATOR = new Parcelable.Creator<ReporterEntity>() {
        @Override
        public ReporterEntity createFromParcel(Parcel source) {
            return new ReporterEntity(source);
        }

        @Override
        public ReporterEntity[] newArray(int size) {
            return new ReporterEntity[size];
        }
    };
}
