/*
 * Holds settings for the record module, created with build() and filled through chained setters
 * that each return the same instance. Getters return the stored values.
 */
package cn.pelnevik.lib.record.config;

public class RecordConfig {
    String mUrl;
    /**
     * Defaults to 1000 when setMaxRecords is never called.
     */
    int mMaxRecord = 1000;
    /**
     * No setter in this class assigns this field, so getChannel returns null unless code in the
     * same package sets it.
     */
    String mChannel;
    String mRecodeVNO;
    ILoginListener mLoginListener;

    /**
     * Lets the caller supply the current user's ID on demand rather than storing it in the config.
     */
    public interface ILoginListener {
        int getUserId();
    }

    public static RecordConfig build() {
        return new RecordConfig();
    }

    public RecordConfig setUrl(String url) {
        mUrl = url;
        return this;
    }

    public RecordConfig setMaxRecords(int max) {
        mMaxRecord = max;
        return this;
    }

    public RecordConfig setLoginListener(ILoginListener loginListener) {
        mLoginListener = loginListener;
        return this;
    }

    public RecordConfig setRecodeVNO(String recodeVNO) {
        mRecodeVNO = recodeVNO;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getMaxRecord() {
        return mMaxRecord;
    }

    public ILoginListener getLoginListener() {
        return mLoginListener;
    }

    public String getChannel() {
        return mChannel;
    }

    public String getRecodeVNO() {
        return mRecodeVNO;
    }
}
