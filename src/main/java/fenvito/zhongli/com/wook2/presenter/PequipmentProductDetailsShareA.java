/*
 * Binds the equipment product share screen to a presenter that sends no requests and holds no
 * logic.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity.EquipmentProductDetailsShareActivity;

public class PequipmentProductDetailsShareA extends XPresent<EquipmentProductDetailsShareActivity> {
}
