/*
 * Shows a full-width popup at the bottom of parent's window with Gaode, Baidu and cancel buttons.
 * Each button first dismisses the popup. A map button then asks MapUtil whether that app is
 * installed. If it is, navigation starts to the given coordinates and address; if not, a short
 * toast says the app is missing.
 */
package fenvito.zhongli.com.wook2.utils.gaode;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.MapUtil;

/**
 * 点击地址后从底部弹出地图选择（高德地图 / 百度地图 / 取消），选中后用该地图导航到地址。
 */
public class OpenMapUtil {

    /**
     * @param parent    弹窗依附的视图（被点击的地址栏）
     * @param address   目的地名称
     * @param latitude  目的地纬度
     * @param longitude 目的地经度
     */
    public static void openMapPopupWindow(final Context context, View parent, final String address,
                                          final double latitude, final double longitude) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_open_map, null);
        // The last argument makes the popup focusable, so it takes key events and the back key
        // closes it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent background is set together with outside-touchable, so taps outside
        // the content close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        TextView gaode = (TextView) view.findViewById(R.id.tv_gaode);
        TextView baidu = (TextView) view.findViewById(R.id.tv_baidu);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (MapUtil.isGdMapInstalled(context)) {
                    // The three leading arguments are passed as 0, 0 and null; only the
                    // destination latitude, longitude and address come from the caller.
                    MapUtil.openGaoDeNavi(context, 0, 0, null, latitude, longitude, address);
                } else {
                    Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (MapUtil.isBaiduMapInstalled(context)) {
                    MapUtil.openBaiDuNavi(context, 0, 0, null, latitude, longitude, address);
                } else {
                    Toast.makeText(context, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Offsets are 0, so the popup sits flush with the bottom of the window holding parent.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
