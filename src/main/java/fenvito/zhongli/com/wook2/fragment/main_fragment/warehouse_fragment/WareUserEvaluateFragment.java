/*
 * Fragment that only supplies PWareUserEvaluateA as its presenter and fragment_wareuser_evaluate
 * as its layout. The base class inflates that layout, and initData adds nothing to it.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWareUserEvaluateA;

public class WareUserEvaluateFragment extends XFragment<PWareUserEvaluateA> {

    @Override
    public PWareUserEvaluateA newP() {
        return new PWareUserEvaluateA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wareuser_evaluate;
    }


    @Override
    public void initData(Bundle bundle) {

    }
}
