/*
 * Fragment that only names its presenter, PWareUserDetailsFragA, and its layout resource for the
 * XDroidMVP base class. initData does no work, so the screen shows the inflated layout unchanged.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWareUserDetailsFragA;

public class WareUserDetailsFragment extends XFragment<PWareUserDetailsFragA> {

    @Override
    public PWareUserDetailsFragA newP() {
        return new PWareUserDetailsFragA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wareuser_details;
    }


    @Override
    public void initData(Bundle bundle) {

    }
}
