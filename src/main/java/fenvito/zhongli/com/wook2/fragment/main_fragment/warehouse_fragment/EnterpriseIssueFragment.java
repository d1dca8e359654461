/*
 * Fragment that gives the XDroidMVP base class its presenter and its layout resource. It does
 * nothing of its own in initData, so the screen is only the inflated layout.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.warehouse.PEnterpriseIssueA;

public class EnterpriseIssueFragment extends XFragment<PEnterpriseIssueA> {


    @Override
    public PEnterpriseIssueA newP() {
        return new PEnterpriseIssueA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enterprise_issue;
    }

    @Override
    public void initData(Bundle bundle) {

    }

}
