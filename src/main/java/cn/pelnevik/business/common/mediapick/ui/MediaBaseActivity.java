/*
 * Captures photos and videos with the system camera and routes camera and storage permission
 * requests back into the capture or gallery flow. getImageFromCamera and getVideoFromCamera need
 * storage permission, create an empty target file in cameraFile and launch the camera with request
 * code 1001. onActivityResult then has the media scanner index that file, or deletes it.
 * handleCamera and handleGallery check permission before calling the overridable hooks, and the
 * handleCamera flag tells onRequestPermissionsResult which one to resume after a storage grant. A
 * denial with no rationale to show leads to a dialog that opens the app's settings page.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.config.build.env.info.AppInfo;
import app.config.LocationStringIds;

import cn.pelnevik.lib.common.dialog.CoverDialog;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.PermissionUtils;
import cn.pelnevik.lib.views.activities.BaseActivity2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaBaseActivity extends BaseActivity2 {

    //相机拍摄的文件
    protected File cameraFile;

    //获得存储权限后是继续拍摄(true)还是打开图库(false)
    protected boolean handleCamera = true;

    /**
     * 新建文件名称
     * @return
     */
    protected String getFormatName() {
        // Timestamp down to milliseconds in 19 characters: 8 date digits, an underscore, 6 time
        // digits, an underscore and 3 more digits. Captures in different milliseconds of the same
        // second still get distinct names.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
        return sf.format(new Date());
    }

    /**
     * 录制视频的时长限制，默认不限制，子类可覆盖
     * @return
     */
    protected int getDurationLimit(){
        // Passed as EXTRA_DURATION_LIMIT, which camera apps read in seconds; Integer.MAX_VALUE
        // leaves recording length unbounded.
        return Integer.MAX_VALUE;
    }

    /**
     * 拍照获取图片
     */
    protected void getImageFromCamera() {
        // Without storage permission only the request starts; a grant continues in
        // onRequestPermissionsResult through handleCamera or handleGallery.
        if (!PermissionUtils.hasStoragePermission(this)) {
            PermissionUtils.requestStoragePermission(this);
        }else{
            try {
                // The camera writes into this pre-created file; if creating it throws, no camera
                // is launched.
                cameraFile = new File(FileUtils.getPublicDcimDir(this),
                        "IMG_"+getFormatName()+ ".jpg");
                if (!cameraFile.exists()){
                    cameraFile.createNewFile();
                }
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity is null when no installed app handles the intent, which shows the
            // failure toast instead of letting startActivityForResult throw.
            if (intent.resolveActivity(getPackageManager()) != null){
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(this, AppInfo.getInstance().getApplicationId()+".fileProvider", cameraFile);
                } else {
                    uri = Uri.fromFile(cameraFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Video capture uses the same code 1001, so onActivityResult handles both kinds
                // through cameraFile.
                startActivityForResult(intent, 1001);
            }else {
                DialogToastUtils.showToast(this, getString(LocationStringIds.old_media_fail));
            }
        }
    }

    /**
     * 指定视频最大容量
     * @param maxSize
     */
    protected void getVideoFromCamera(int maxSize) {
        if (!PermissionUtils.hasStoragePermission(this)) {
            PermissionUtils.requestStoragePermission(this);
        }else{
            try {
                cameraFile = new File(FileUtils.getPublicDcimDir(this),
                        "VIDEO_"+getFormatName()+".mp4");
                if (!cameraFile.exists()){
                    cameraFile.createNewFile();
                }
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Quality 1 is the high setting of EXTRA_VIDEO_QUALITY; the size limit below is read
            // in bytes.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            //设置视频文件最大值
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, maxSize);
            //设置录制视频的最长时间
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getDurationLimit());
            if (intent.resolveActivity(getPackageManager()) != null){
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(this, AppInfo.getInstance().getApplicationId()+".fileProvider", cameraFile);
                } else {
                    uri = Uri.fromFile(cameraFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 1001);
            }else {
                DialogToastUtils.showToast(this, getString(LocationStringIds.old_media_fail));
            }
        }
    }

    /**
     * 拍照获取图片或视频
     */
    protected void getImageOrVideoFromCamera(){

    }

    /**
     * 从图库获取图片
     */
    protected void getImageFromGallery(){

    }

    /**
     * Without camera permission the hook runs later, either from onRequestPermissionsResult or
     * from onActivityResult after a visit to settings.
     */
    protected void handleCamera() {
        if (PermissionUtils.hasCameraPermission(this)) {
            getImageOrVideoFromCamera();
        } else {
            //请求系统相机权限
            handleCamera = true;
            PermissionUtils.requestCameraPermission(this);
        }
    }

    protected void handleGallery() {
        if(PermissionUtils.hasStoragePermission(this)) {
            getImageFromGallery();
        }else {
            //请求系统存储权限
            handleCamera = false;
            PermissionUtils.requestStoragePermission(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This code comes back from the settings page opened by showPermissionRationaleDialog; if
        // camera permission was granted there, capture starts at once.
        if (requestCode == PermissionUtils.REQUEST_CODE_CAMERA && PermissionUtils.hasCameraPermission(this)) {
            getImageOrVideoFromCamera();
        }

        if (requestCode == 1001){
            try {
                if (cameraFile != null){
                    // Success broadcasts the file to the media scanner so galleries list it; any
                    // other result, cancel included, deletes the empty file made before launch.
                    if (resultCode == Activity.RESULT_OK){

                        String path = cameraFile.getAbsolutePath();

                        //通知系统相册及时更新
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(new File(path));
                        mediaScanIntent.setData(contentUri);
                        this.sendBroadcast(mediaScanIntent);
                    }else {
                        //响应失败情况，删除临时文件
                        cameraFile.delete();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.REQUEST_CODE_CAMERA:
                //系统相机权限请求结果
                if (PermissionUtils.hasCameraPermission(this)) {
                    getImageOrVideoFromCamera();
                } else if (permissions.length > 0 && !PermissionUtils.shouldShowRationale(this, permissions[0])) {
                    showPermissionRationaleDialog(PermissionUtils.REQUEST_CODE_CAMERA, permissions[0]);
                }
                break;

            case PermissionUtils.REQUEST_CODE_STORAGE:
                //系统存储权限请求结果
                if (PermissionUtils.hasStoragePermission(this)) {
                    // handleCamera() still checks camera permission itself and may request it
                    // next.
                    if (handleCamera) {
                        handleCamera();
                    } else {
                        handleGallery();
                    }
                } else if (permissions.length > 0 && !PermissionUtils.shouldShowRationale(this, permissions[0])) {
                    showPermissionRationaleDialog(PermissionUtils.REQUEST_CODE_STORAGE, permissions[0]);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is made non-cancelable. Its negative button opens this app's system details page
     * under requestCode so onActivityResult can recheck the permission; the positive button only
     * closes it.
     */
    protected void showPermissionRationaleDialog(final int requestCode, final String permission) {
        CoverDialog dialog = new CoverDialog(this, false);
        dialog.setMessage(LocationStringIds.photo_permission_denied_message);
        dialog.setCancelable(false);
        final CoverDialog finalDialog = dialog;
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, requestCode);
            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDialog.dismiss();
            }
        });
        dialog.show();
    }
}
