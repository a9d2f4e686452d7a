/*
 * Collects user action events and sends them to the endpoint from RecordConfig, either one at a
 * time straight away or in batches kept in the local record database. init must run first, to
 * store the application context and set up RecordDbManager. setConfig must supply a URL before
 * anything is sent, because upload throws without one. A queued add writes on a TaskManager worker
 * and starts uploadRecords once the stored count reaches the configured maximum. The static
 * canUpload flag keeps to one request in flight, and a batch is deleted from the database only
 * after a 200 response.
 */
package cn.pelnevik.lib.record.manager;

import android.content.Context;
import android.text.TextUtils;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.manager.ChannelManager;
import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.config.RecordConfig;
import cn.pelnevik.lib.record.db.RecordDbManager;
import cn.pelnevik.lib.record.entity.RecordItemEntity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于解决用户行为收集的问题
 */
public class CoverRecord {

    private static final String TAG=CoverRecord.class.getSimpleName();

    /**
     * Only upload demands it. add falls back to user id 0 and skips the size-triggered batch when
     * it is null.
     */
    private static RecordConfig mRecordConfig;
    /**
     * Application context stored by init, used for the channel, device id, network type and
     * version name.
     */
    private static Context mContext;
    /**
     * Created lazily on first use with HTML escaping off, so characters such as < > & stay literal
     * in the operations JSON.
     */
    private static Gson gson;
    /**
     * Cleared just before postJson and set again in onSuccess's finally block or in onFailure.
     * While it is false, upload returns without sending.
     */
    private static AtomicBoolean canUpload = new AtomicBoolean(true);

    public static void setConfig(RecordConfig config){
        mRecordConfig = config;
    }


    public static void add(final int action, final int where, final Map ops){
        add(action,where,ops,false);
    }

    public static void init(Context context){
        mContext = context.getApplicationContext();
        RecordDbManager.getInstance().init(mContext);
    }

    /**
     * Reads the stored records on a worker and stops if there are none. It then posts upload with
     * the last record's t as the delete bound. The catch covers only the scheduling call, not the
     * tasks themselves.
     */
    public static void uploadRecords(){
        try {
            TaskManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final List<RecordItemEntity> records = getAll();
                    if(ListUtils.isEmpty(records)){
                        return;
                    }
                    TaskManager.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            upload(records, records.get(records.size() - 1).getT());
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void upload(final List<RecordItemEntity> records,final long lastUpdateTime){
        if(!canUpload.get()){
            return;
        }

        // Tested after canUpload, so the exception is thrown only when no request is in flight.
        // The real-time path in add catches and logs it.
        if(mRecordConfig == null || TextUtils.isEmpty(mRecordConfig.getUrl())){
            throw new RuntimeException("record must init first");
        }

        for(RecordItemEntity entity:records){
            entity.setI(System.currentTimeMillis());
        }

        HashMap map=new HashMap();

        map.put("list",records);
        map.put("client","android");
        map.put("channel",ChannelManager.getChannel(mContext));
        map.put("fmio_v",mRecordConfig.getRecodeVNO());
        map.put("deviceid",DeviceIdProvider.getDeviceId(mContext));

        // Cleared only once the body is built, so an exception above leaves uploading enabled.
        canUpload.set(false);

        HttpManager.getInstance().postJson(mRecordConfig.getUrl(), map, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) {
                        try {
                            // The finally block still runs after this return, so canUpload is
                            // restored.
                            if (objectHttpResultEntity == null) return;
                            LogUtils.i(TAG,"upload resultEntity:" + objectHttpResultEntity.toString());
                            // Any other code keeps the rows in the database for a later batch.
                            if(objectHttpResultEntity.httpCode==200){
                                TaskManager.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Real-time sends pass 0, so they never delete stored
                                        // rows.
                                        if(lastUpdateTime > 0) {
                                            deleteUpLoad(lastUpdateTime);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            canUpload.set(true);
                        }
                    }

                    @Override
                    protected void onFailure(int rcode, String rmsg) {
                        canUpload.set(true);
                    }
                }
        );
    }


    private static void deleteUpLoad( long lastUpdateTime) {
        RecordDbManager.getInstance().deleteUpLoadRecords(lastUpdateTime);
    }
    /**
     * add never passes null here, because it substitutes an empty map, which serialises to {}.
     */
    private static String getOperations(Map ops){
        if(ops!=null){
            if(gson==null){
                gson=new GsonBuilder().disableHtmlEscaping().create();
            }
            return gson.toJson(ops);
        }else {
            return "";
        }
    }

    private static List<RecordItemEntity> getAll(){
        return RecordDbManager.getInstance().getRecords();
    }

    public static void add(final int action, final int where, Map ops, boolean isRealTime){
        try {

            if(ops==null){
                ops=new HashMap();
            }

            // Without a config or a login listener, the record carries user id 0.
            int userId=0;
            if(mRecordConfig!=null&&mRecordConfig.getLoginListener()!=null){
                userId=mRecordConfig.getLoginListener().getUserId();
            }
            final int finalUserId=userId;
            // Runs on the caller's thread and skips the database, building the entity here and
            // sending it as a one-item list.
            if(isRealTime){
                try {

                    // Writes into the caller's own map when one was passed.
                    ops.put("key_instant",true);
                    RecordItemEntity entity=new RecordItemEntity();
                    entity.setT(System.currentTimeMillis());
                    entity.setW(where);
                    entity.setA(action);
                    entity.setO(getOperations(ops));
                    entity.setU(finalUserId);
                    entity.setP(NetworkUtils.getNetworkType(mContext));
                    entity.setVno(FileUtils.getVersionName(mContext));
                    entity.setOs("android");
                    List<RecordItemEntity> list=new ArrayList<RecordItemEntity>();
                    list.add(entity);
                    upload(list,0);
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.e(TAG,"上传失败！");
                }
            }else {
                // ops is reassigned above, so the anonymous Runnable needs this effectively final
                // copy.
                final Map value=ops;
                TaskManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i(TAG,"action:"+action+" where:"+where+" ops:"+value.toString());
                        RecordDbManager.getInstance().addRecord(action, where,finalUserId,getOperations(value));
                        List<RecordItemEntity> list  = RecordDbManager.getInstance().getRecords();
                        if(ListUtils.isEmpty(list)){
                            return;
                        }
                        // For example, with getMaxRecord() of 50, the add that stores the 50th row
                        // starts uploadRecords, which schedules its own read. Every later add also
                        // triggers it while 50 or more rows remain.
                        if(mRecordConfig != null && list.size() >= mRecordConfig.getMaxRecord()) {
                            uploadRecords();
                        }
                    }
                });
            }
        }catch (Exception e){
            // Errors are only logged; the caller never sees them.
            LogUtils.e(TAG,"记录埋点失败!");

        }
    }

    public static void add(final int action, final Map ops){
        add(action, 0, ops);
    }



}
