/*
 * Holds one media item for the picker and moves it between components as a Parcelable: mime type,
 * uri, a legacy path, a numeric type code, name, id, date, count, duration, size, token, URL,
 * thumbnail and an optional nested Parcelable of type T. The type code follows the mime type,
 * because setMimeType runs the isAudio, isImage and isVideo checks, and each writes mediaType on a
 * prefix match. getPath resolves and caches a path from the uri, and equals and hashCode are built
 * on it. writeToParcel and the Parcel constructor must keep one field order.
 */
package cn.pelnevik.lib.mediapick.data.entity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.pelnevik.lib.mediapick.loader.BaseMediaLoader;

import java.io.File;
import java.util.Objects;

public class MediaEntity<T extends Parcelable> implements Parcelable {
    /**
     * These codes are kept in mediaType; the default 0 matches none of them, so the isX checks
     * then fall back to the mime type prefix.
     */
    public final static int VIDEO_TYPE = 3;
    public final static int IMAGE_TYPE = 1;
    public final static int AUDIO_TYPE = 2;
    public static final int ADD_MORE_ID = Integer.MIN_VALUE;
    protected String mimeType;

    /**
     * @Deprecated 已废弃，请使用 {@link #getUri()}
     */
    @Deprecated
    protected String path = "";

    /**
     * 文件URI
     */
    protected String uri;
    /**
     * 媒体文件类型
     */
    protected int mediaType;
    protected String name = "";
    protected long id;
    protected long date;
    protected int count;
    protected long duration;
    protected int size;
    protected String token;
    protected String url;//网络图片URL
    protected String thumbnail;
    /**
     * A caller-defined Parcelable carried along with the item and written last in the parcel.
     */
    protected T extentData;


    public int getCount() {
        return count;
    }

    public long getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public T getExtentData() {
        return extentData;
    }

    public long getId() {
        return id;
    }

    /**
     * 获取文件类型
     */
    public int getMediaType() {
        return mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    /**
     * 获取文件路径
     * @return 文件路径，网络地址原样返回
     * @Deprecated 已废弃，请使用 {@link #getUri()}
     */
    @Deprecated
    public String getPath() {
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        if (uri == null || uri.length() == 0) {
            return "";
        }

        // Values starting with http are kept as they are; anything else is parsed as a Uri and
        // resolved by BaseMediaLoader.resolveFilePath.
        String resolvedPath= this.uri.startsWith("http")?this.uri:BaseMediaLoader.resolveFilePath(Uri.parse(uri));
        // Caching makes later calls return from the first check, but an empty result is not kept,
        // so resolution runs again on the next call.
        path = resolvedPath;
        return resolvedPath;
    }

    /**
     * 最终展示给用户的文件名
     */
    public String getShowName() {
        return showName;
    }

    /**
     * 文件大小
     */
    public int getSize() {
        return size;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getToken() {
        return token;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAudio() {
        // Returns early when the code is already set; otherwise an audio/ prefix records
        // AUDIO_TYPE as a side effect, which isImage and isVideo repeat for their own prefixes.
        if (mediaType==AUDIO_TYPE) return true;
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("audio/")) {
            mediaType = AUDIO_TYPE;
            return true;
        }

        return false;
    }

    public boolean isGIF() {
        // Unlike the other checks, it always reads the mime type and on a match overwrites
        // mediaType with IMAGE_TYPE, whatever code was there.
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/gif")){
            mediaType = IMAGE_TYPE;
            return true;
        }

        return false;
    }

    public boolean isImage() {
        if (mediaType==IMAGE_TYPE) return true;
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
            mediaType = IMAGE_TYPE;
            return true;
        }
        return false;
    }

    public boolean isVideo() {
        if (mediaType==VIDEO_TYPE) return true;
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("video/")) {
            mediaType = VIDEO_TYPE;
            return true;
        }

        return false;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExtentData(T extentData) {
        this.extentData = extentData;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
        // Order matters: with mediaType VIDEO_TYPE and mime image/png, isImage sets IMAGE_TYPE and
        // isVideo then finds no match; with mime application/pdf nothing matches and the old code
        // stays.
        isAudio();
        isImage();
        isVideo();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 已废弃，请使用 {@link #getUri()}
     */
    @Deprecated
    public void setPath(String path) {
        this.path = path;
        if (uri == null || uri.length() == 0)
            uri = Uri.fromFile(new File(path)).toString();
    }

    /**
     * Not written to the parcel, so a parcelled copy comes back with the empty default.
     */
    protected String showName = "";

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 构造函数
     *
     */
    public MediaEntity() {
    }

    /**
     * Parcelable 反序列化入口
     */
    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }

        @Override
        public MediaEntity createFromParcel(Parcel in) {
            // Always builds the base class, so a subclass instance read through this creator comes
            // back as a plain MediaEntity.
            return new MediaEntity(in);
        }
    };

    /**
     * 由 parcel 生成对象
     *
     * @param in 序列化的对象
     */
    protected MediaEntity(Parcel in) {
        // Reads in exactly the order writeToParcel writes; changing one side without the other
        // shifts every later field.
        this.mimeType = in.readString();
        this.path = in.readString();
        this.uri = in.readString();
        this.mediaType = in.readInt();
        this.name = in.readString();
        this.id = in.readLong();
        this.date = in.readLong();
        this.count = in.readInt();
        this.duration = in.readLong();
        this.size = in.readInt();
        this.token = in.readString();
        this.url = in.readString();
        this.thumbnail = in.readString();
        try {
            // Reads the nested parcelable with this class's loader; any failure leaves extentData null.
            ClassLoader classLoader= getClass().getClassLoader();
            Parcelable entity = in.readParcelable(classLoader);
            extentData= (T) entity;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Accepts o only when its class is this object's class or a subclass of it.
        if (o == null || (!getClass().isAssignableFrom(o.getClass()))) return false;

        MediaEntity that = (MediaEntity<?>) o;

        // Two items are equal when their uris match or their resolved paths match; two items with
        // a null uri are equal through the first test.
        return Objects.equals(uri, that.uri)||Objects.equals(getPath(),that.getPath());
    }

    /**
     * 以解析后的文件路径计算哈希值
     */
    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        // Hashes the resolved path that equals compares; an item without a path of its own
        // resolves it from its uri, so the same uri gives the same hash.
        return Objects.hash(getPath());
    }

    /**
     * 序列化，将类序列化，实现框架的序列化的接口
     *
     * @param dest  序列化的对象
     * @param flags 标记
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mimeType);
        dest.writeString(this.path);
        dest.writeString(this.uri);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeLong(this.date);
        dest.writeInt(this.count);
        dest.writeLong(this.duration);
        dest.writeInt(this.size);
        dest.writeString(this.token);
        dest.writeString(this.url);
        dest.writeString(this.thumbnail);
        // A null extentData is written as a null marker, which the constructor reads back as null.
        dest.writeParcelable(this.extentData,flags);

    }
}
