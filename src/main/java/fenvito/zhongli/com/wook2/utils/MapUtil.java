/*
 * Builds deep-link URIs that open driving directions in one of two map apps, and checks whether
 * each app is installed. The checks and the open methods are independent: the open methods fix the
 * intent to one package and call startActivity directly, which throws ActivityNotFoundException
 * when that package is absent, so the matching isXInstalled check belongs before the call.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起手机上的地图 App 导航（百度地图、高德地图）
 */
public class MapUtil {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     * 系统的包管理器查得到该包即视为已安装（清单的 queries 里列出了这两个包）
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, PN_GAODE_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent or not visible to
     * this app, and that maps to false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航。起点经纬度都为 0 时从“我的位置”出发。坐标为国测局坐标（gcj02）。
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // The origin is dropped only when both coordinates are exactly 0; slat 0 with slon 116.4
        // still sends an origin.
        if (slat != 0 || slon != 0) {
            // Names are URL-encoded so spaces or '|' in them cannot break the parameter; a null
            // name sends an empty name.
            uri.append("&origin=latlng:").append(slat).append(",").append(slon)
                    .append("|name:").append(sname == null ? "" : Uri.encode(sname));
        }
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(dname == null ? "" : Uri.encode(dname));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.setPackage(PN_BAIDU_MAP);
        context.startActivity(intent);
    }

    /**
     * 高德地图路线规划（驾车）。起点经纬度都为 0 时从“我的位置”出发。
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // sourceApplication carries this app's own package name, encoded.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(context.getApplicationInfo().packageName));
        // Same rule as the other map: both coordinates 0 means no start point is sent.
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(sname == null ? "" : Uri.encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(dname == null ? "" : Uri.encode(dname))
                .append("&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(PN_GAODE_MAP);
        context.startActivity(intent);
    }
}
