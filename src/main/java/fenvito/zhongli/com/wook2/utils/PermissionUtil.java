/*
 * Wraps a single runtime permission request; the grant results come back in the same order as the
 * array.
 */
package fenvito.zhongli.com.wook2.utils;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * 运行时权限申请
 */
public class PermissionUtil {
    /**
     * The activity's onRequestPermissionsResult compares against this code to tell this result
     * apart from other requests.
     */
    public static final int REQUEST_CODE_CAMERA = 100;

    /**
     * 申请拍照以及登录页一并检查的权限（相册读写、定位、电话状态、日历、拨号），结果回到 activity 的
     * onRequestPermissionsResult，请求码 {@link #REQUEST_CODE_CAMERA}。
     */
    public static void requestPermissionForCamera(Activity activity) {
        // Permissions already granted come back granted without a prompt; any permission not also
        // declared in the manifest is denied.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.CALL_PHONE
        }, REQUEST_CODE_CAMERA);
    }
}
