/*
 * Shows a share dialog as soon as the screen starts and wires up its buttons. The cancel button
 * closes the dialog and then closes the screen. The dialog is built once and kept in a field, and
 * the screen shows nothing of its own beyond that dialog.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PequipmentProductDetailsShareA;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.EquipmentShareDialog;

/**
 * 类的功能描述:设备详情中的分享面板
 */
public class EquipmentProductDetailsShareActivity extends XActivity<PequipmentProductDetailsShareA> {


    //分享dialog
    private EquipmentShareDialog equipmentShareDialog;//分享
    /**
     * Runs when the screen starts. initShareDialog must run before show(), because the field stays
     * null until that method sets it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {


        //初始化分享的对话框
        initShareDialog();
        equipmentShareDialog.show();

    }

    //分享dialog
    private void initShareDialog() {
        // The null check means repeated calls reuse the same dialog, so its listeners are attached
        // only once.
        if (equipmentShareDialog == null) {
            equipmentShareDialog = new EquipmentShareDialog(context);
            TextView cancel = equipmentShareDialog.getCancel();
            LinearLayout wechat = equipmentShareDialog.getWechat();
            LinearLayout wechatcircle = equipmentShareDialog.getWechatcircle();
            LinearLayout qq = equipmentShareDialog.getQq();
            LinearLayout qqcircle = equipmentShareDialog.getQqcircle();

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before Router.pop, so it is closed before the screen
                    // that owns it finishes.
                    equipmentShareDialog.dismiss();
                    Router.pop(context);
                }
            });

            // Each of the four share entries shows the same warning toast and leaves the dialog
            // open.
            wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RxToast.warning("开发中");

                }
            });

            wechatcircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RxToast.warning("开发中");

                }
            });

            qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RxToast.warning("开发中");

                }
            });

            qqcircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RxToast.warning("开发中");

                }
            });
        }
    }

    @Override
    public PequipmentProductDetailsShareA newP() {
        return new PequipmentProductDetailsShareA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_product_details_share;
    }
}
