/*
 * Wraps one picked media item with what its upload needs and produces: compressed path, remote
 * URL, credentials, object key, callback settings, progress and state. It extends the library
 * MediaEntity and is Parcelable. It writes its own fields after the superclass data in a fixed
 * order, and the Parcel constructor reads them back in that same order. Some fields are not
 * written at all, among them key, host, cover, securityToken, providerCode, callbackInfo and the
 * image size, and they come back at their declared defaults. mediaEntityToMediaInfoEntity rebuilds
 * an entry from a picked item and copies upload results from an earlier list when the URIs match,
 * so an item picked again keeps its finished upload.
 */
package cn.pelnevik.business.common.mediapick.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 素材包类(用来详细包装一个素材)
 */

public class MediaInfoEntity extends MediaEntity implements Parcelable {
    //状态常量
    public static final int STATE_INIT = 0;
    /**
     * The state field has no initializer, so a new entity starts at STATE_INIT (0) until setState
     * changes it.
     */
    public static final int STATE_ERROR = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_COMPLETION = 3;

    //类型
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_AUDIO = 3;

    public static final int MEDIA_TYPE_ADD_IMAGE = 4;
    public static final int MEDIA_TYPE_ADD_VIDEO = 5;
    public static final int MEDIA_TYPE_ADD_AUDIO = 6;

    public String localVideoPath;          //本地下载视频地址
    public String extensionField;          //海报帧json


    //压缩后的文件地址
    private String comPath = "";

    private String url;
    //视频封面
    private String cover;

    /**
     * A new entity starts as MEDIA_TYPE_ADD_IMAGE (4) until setType gives it another type.
     */
    private int type = MEDIA_TYPE_ADD_IMAGE;

    //回调信息
    private String key;
    private String host;
    private boolean needCallback;
    /**
     * Starts as an empty string; it is not written to a parcel, so it is empty again after
     * unparcelling.
     */
    private String securityToken = "";

    //云厂商
    private int providerCode = 3;

    //服务器返回的内容
    private String response = "";

    //上传结果凭证
    private String token;

    //上传需要的东西，ak等
    private String ak;
    private String sk;
    private String endPoint;
    private String bucketName;
    //上传进度
    private int progress = 0;
    //上传状态
    private int state;

    /**
     * Written last to the parcel, after isNewGallery, and read back last in the Parcel
     * constructor.
     */
    private String tag; //临时的大图路径
    //是否压缩
    private boolean compressor;
    /**
     * Not written to a parcel, so it is null on an entity rebuilt from one.
     */
    public FileUploadEntity.CallBackInfo callbackInfo;
    //是否封面
    public boolean isCover = false;

    //是否重新封装gallery上传
    public boolean isNewGallery = false;

    public int imgHeight;
    public int imgWidth;

    /**
     * Builds an entry to be filled field by field, starting with type MEDIA_TYPE_ADD_IMAGE, state
     * STATE_INIT and progress 0.
     */
    public MediaInfoEntity() {
    }

    /**
     * Sets only the inherited id; every other field keeps its declared default.
     */
    public MediaInfoEntity(int id) {
        this.id = id;
    }

    /**
     * Reads the superclass data first, then this class's fields in exactly the order writeToParcel
     * writes them. Adding or moving a field in one method but not the other shifts every later
     * read. Fields not read here keep their initializers, so providerCode is 3 and securityToken
     * is empty again.
     */
    protected MediaInfoEntity(Parcel in) {
        super(in);

        comPath = in.readString();
        url = in.readString();
        response = in.readString();
        this.type = in.readInt();
        this.token = in.readString();
        this.ak = in.readString();
        this.sk = in.readString();
        this.endPoint = in.readString();
        this.bucketName = in.readString();

        this.progress = in.readInt();
        this.state = in.readInt();
        // Booleans travel as one byte, written as 1 for true and 0 for false; any non-zero byte
        // reads back as true.
        this.compressor = in.readByte() != 0;
        this.isNewGallery = in.readByte() != 0;
        this.tag = in.readString();

    }

    /**
     * Lets Android rebuild entries from a Parcel through the protected Parcel constructor.
     */
    public static final Creator<MediaInfoEntity> CREATOR = new Creator<MediaInfoEntity>() {
        @Override
        public MediaInfoEntity createFromParcel(Parcel in) {
            return new MediaInfoEntity(in);
        }

        @Override
        public MediaInfoEntity[] newArray(int size) {
            return new MediaInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getComPath() {
        return comPath;
    }

    public void setComPath(String comPath) {
        this.comPath = comPath;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {

        this.progress = progress;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Overrides the superclass accessor, so any read of the token through a MediaEntity reference
     * gets this class's own field.
     */
    @Override
    public String getToken() {
        return this.token;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This overload sets isCover and leaves the cover path alone: setCover(true) marks the item as
     * a cover, while setCover with a String sets the cover path.
     */
    public void setCover(boolean cover) {
        isCover = cover;
    }

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getResponse() {
        return this.response;
    }

    /**
     * True only for a non-GIF image whose compressor flag is set; a video or a GIF returns false
     * even after setCompressor(true).
     */
    public boolean isCompressor() {
        return isImage() && !isGIF() && compressor;
    }

    public void setCompressor(boolean compressor) {
        this.compressor = compressor;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getType() {
        return this.type;
    }


    public void setType(int type) {
        this.type = type;
    }

    public boolean isCover() {
        return isCover;
    }

    /**
     * Overrides the superclass accessor so the URL lives in this class's url field, which the
     * parcel carries.
     */
    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public int getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(int providerCode) {
        this.providerCode = providerCode;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public boolean isNeedCallback() {
        return needCallback;
    }

    public void setNeedCallback(boolean needCallback) {
        this.needCallback = needCallback;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Writes the superclass data, then these fields in the order the Parcel constructor reads
     * them; booleans go as single bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.comPath);
        dest.writeString(this.url);
        dest.writeString(this.response);
        dest.writeInt(type);

        dest.writeString(this.token);

        dest.writeString(this.ak);
        dest.writeString(this.sk);
        dest.writeString(this.endPoint);
        dest.writeString(this.bucketName);

        dest.writeInt(this.progress);
        dest.writeInt(this.state);
        dest.writeByte(this.compressor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNewGallery ? (byte) 1 : (byte) 0);
        dest.writeString(this.tag);
    }


    /**
     * Returns a new list holding the same objects typed as MediaEntity, not copies; an empty input
     * gives an empty list, and a null input throws NullPointerException in the loop.
     */
    public static List<MediaEntity> convertMediaInfoEntityList(List<MediaInfoEntity> list) {
        List<MediaEntity> mediaEntities = new ArrayList<>();
        for(MediaInfoEntity mediaInfoEntity : list){
            mediaEntities.add(mediaInfoEntityToMediaEntity(mediaInfoEntity));
        }
        return mediaEntities;
    }

    /**
     * Copies the picked item's basic attributes into a fresh entity, then searches uploadEntities
     * for an entry with an equal URI and copies its upload results, credentials, key, progress,
     * response, state and image size. With a null or empty list, or with no match, the result has
     * only the basic attributes and the default upload state.
     */
    public static MediaInfoEntity mediaEntityToMediaInfoEntity(MediaEntity mediaEntity, List<MediaInfoEntity> uploadEntities) {
        MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
        mediaInfoEntity.setUri(mediaEntity.getUri());
        mediaInfoEntity.setMediaType(mediaEntity.getMediaType());
        mediaInfoEntity.setMimeType(mediaEntity.getMimeType());
        mediaInfoEntity.setName(mediaEntity.getName());
        mediaInfoEntity.setId(mediaEntity.getId());
        mediaInfoEntity.setDate(mediaEntity.getDate());
        mediaInfoEntity.setDuration(mediaEntity.getDuration());
        mediaInfoEntity.setSize(mediaEntity.getSize());
        mediaInfoEntity.setCount(mediaEntity.getCount());

        
        if(ListUtils.isNullOrEmpty(uploadEntities)){
            return mediaInfoEntity;
        }
        
        
        for(MediaInfoEntity uploadEntity:uploadEntities){
            if(uploadEntity.getUri().equals(mediaEntity.getUri())){
                //取出已经上传的数据
                mediaInfoEntity.setComPath(uploadEntity.getComPath());
                mediaInfoEntity.setUrl(uploadEntity.getUrl());
                mediaInfoEntity.setToken(uploadEntity.getToken());

                //模板数据
                mediaInfoEntity.setAk(uploadEntity.getAk());
                mediaInfoEntity.setSk(uploadEntity.getSk());
                mediaInfoEntity.setEndPoint(uploadEntity.getEndPoint());
                mediaInfoEntity.setBucketName(uploadEntity.getBucketName());

                mediaInfoEntity.setKey(uploadEntity.getKey());

                mediaInfoEntity.setProgress(uploadEntity.getProgress());
                mediaInfoEntity.setResponse(uploadEntity.getResponse());
                mediaInfoEntity.setState(uploadEntity.getState());

                //副属性要有
                mediaInfoEntity.imgHeight = uploadEntity.imgHeight;
                mediaInfoEntity.imgWidth = uploadEntity.imgWidth;

                // Stops at the first match. type, tag, compressor, host, securityToken and
                // callback fields are not copied and keep their defaults on the new entity.
                break;
            }

        }
        
        return mediaInfoEntity;
    }

    /**
     * Returns the same object upcast, not a copy, so changes made through the result also show on
     * the argument.
     */
    public static MediaEntity mediaInfoEntityToMediaEntity(MediaInfoEntity mediaInfoEntity) {
        return mediaInfoEntity;
    }
}
