/*
 * Link entry for the rich editor, made of an id, a title and a URL. It can be passed in a Parcel,
 * and getDisplayTitle gives a non-null label for showing the link.
 */
package cn.pelnevik.module.richeditor.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LinkData implements Parcelable {

    private long id;
    private String title;
    private String url;

    public LinkData() {
    }

    public LinkData(long id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: id, then title, then url.
     */
    protected LinkData(Parcel in) {
        id = in.readLong();
        title = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; it recreates instances through the Parcel constructor.
     */
    public static final Creator<LinkData> CREATOR = new Creator<LinkData>() {
        @Override
        public LinkData createFromParcel(Parcel in) {
            return new LinkData(in);
        }

        @Override
        public LinkData[] newArray(int size) {
            return new LinkData[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDisplayTitle() {
        // An empty or null title falls back to the URL, and a null URL then becomes "", so the
        // result is never null.
        String title = TextUtils.isEmpty(this.title) ? url : this.title;
        return title == null ? "" : title;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
