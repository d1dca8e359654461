/*
 * Presenter bound to the main item activity; it adds no requests.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.MainF_Item_Activity;

public class PMainFItemA extends XPresent<MainF_Item_Activity> {

    public PMainFItemA(){

    }
}
