/*
 * Fragment that returns PWarehouseLabelA as its presenter and fragment_warehouse_label as its
 * layout. initData is empty, so nothing beyond the inflated layout appears.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWarehouseLabelA;

public class WarehouseLabelFragment extends XFragment<PWarehouseLabelA> {

    @Override
    public PWarehouseLabelA newP() {
        return new PWarehouseLabelA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warehouse_label;
    }

    @Override
    public void initData(Bundle bundle) {

    }

}
