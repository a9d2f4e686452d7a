/*
 * Holds the upload settings and results a server returns for media uploads: credentials, bucket
 * and endpoint, per-file tokens and URLs, and optional callback settings. The nested ObsEntity
 * carries the credential block. Its Gson annotations let it read either camelCase or snake_case
 * field names. TokenKey pairs an upload token with its object key, and the list field lets one
 * entity hold further entities of the same type. Most public String fields start as empty strings,
 * while obs and the private lists start null until they are set or deserialized.
 */
package cn.pelnevik.business.common.mediapick.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 上传相关的实体类
 */

public class FileUploadEntity implements Serializable{

    /*
    * {
        "code":0,
        "data":{
            "ak":"XXsfjjsisdf",
            "bucketname":"bkt-account",
            "end_point":"obs.cn-south-1.myhwclouds.com",
            "security_token":"XXXXXXXXXXXXX",
            "sk":"sjdifjsjdifjsksajf",
            "keys":["XX/20180706/XX/4933011259.mp3"],
            "tokens":["gFmZsjsjsjjsjs"],
            "urls":["..."]
            },
            "message":"success"}
    *
    * */


    private List<String> img_urls;
    /**
     * Credential block for the storage service; it is null until setObs is called or it is
     * deserialized, so check it before reading its fields.
     */
    private ObsEntity obs;
    private List<String> tokens;
    private List<String> urls;
    public String token = "";

    public String host = "";
    /**
     * Nested entities of this same type, letting one object carry settings for several uploads;
     * null until assigned.
     */
    public List<FileUploadEntity> list;

    /**
     * Starts as an empty list so entries can be added directly without a null check.
     */
    public List<TokenKey> keyTokenParis = new ArrayList<>();

    /**
     * Defaults to 0 here, whereas MediaInfoEntity starts its own providerCode at 3.
     */
    public int providerCode;

    //是否需要回调
    public boolean needCallback;

    //对应每一个文件的回调信息
    public CallBackInfo callbackInfo;

    //云厂商
    public String accessKey = "";
    public String secretKey = "";
    public String endpoint = "";
    public String bucket = "";

    public List<String> getImg_urls() {
        return img_urls;
    }

    public String getHost() {
        return host;
    }

    public List<String> getTokens() {
        return tokens;
    }

    public List<String> getUrls() {
        return urls;
    }

    public ObsEntity getObs() {
        return obs;
    }

    public void setObs(ObsEntity obs) {
        this.obs = obs;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setTokens(List<String> tokens) {
        this.tokens = tokens;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    /**
     * Callback settings for an upload; callbackBodyVar starts null while the three string fields
     * start empty.
     */
    public static class CallBackInfo {
        public String callbackBodyType = "";
        public String callbackBody = "";
        public Map<String, String> callbackBodyVar;
        public String callbackUrl = "";
    }
    /**
     * Credential block in the shape shown under data in the sample response above.
     */
    public static class ObsEntity implements Serializable {
        /**
         * ak : XXsfjjsisdf
         * bucketname : bkt-account
         * end_point : obs.cn-south-1.myhwclouds.com
         * security_token : XXXXXXXXXXXXX
         * sk : sjdifjsjdifjsksajf
         * keys : ["XX/20180706/XX/4933011259.mp3"]
         */

        private String ak;
        /**
         * Gson writes the name bucketName but reads either bucketName or bucketname into this
         * field, so both spellings map here; endPoint and securityToken below work the same way.
         */
        @SerializedName(value = "bucketName", alternate = "bucketname")
        private String bucketName;
        @SerializedName(value = "endPoint", alternate = "end_point")
        private String endPoint;
        @SerializedName(value = "securityToken", alternate = "security_token")
        private String securityToken;
        private String sk;
        private List<String> keys;

        public String getAk() {
            return ak;
        }

        public void setAk(String ak) {
            this.ak = ak;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getSk() {
            return sk;
        }

        public void setSk(String sk) {
            this.sk = sk;
        }

        public List<String> getKeys() {
            return keys;
        }

        public void setKeys(List<String> keys) {
            this.keys = keys;
        }
    }

    /**
     * Pairs one upload token with one object key; both start as empty strings, not null.
     */
    public static class TokenKey{
        public String token = "";
        public String key = "";
    }
}
