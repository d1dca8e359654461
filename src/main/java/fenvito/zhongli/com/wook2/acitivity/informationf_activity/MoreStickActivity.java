/*
 * Shows a vertical list of pinned entries and opens one entry's detail screen on tap. initData
 * sets up the status bar and title, asks the PMoreStickA presenter for the data, and attaches an
 * adapter that shares the dateBeans list. getMoreStick receives the result bean, refills that list
 * and refreshes the adapter. Taps need a stored user id; without one, a login dialog shows
 * instead.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.MoreStickAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MoreStickBean;
import fenvito.zhongli.com.wook2.presenter.PMoreStickA;
import fenvito.zhongli.com.wook2.utils.Utils;

public class MoreStickActivity extends XActivity<PMoreStickA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_more_stick)
    RecyclerView recMoreStick;
    private MoreStickAdapter moreStickAdapter;
    /**
     * The adapter is given this same list instance, so rows change by editing it in place and then
     * notifying the adapter.
     */
    private List<MoreStickBean.DataBean> dateBeans=new ArrayList<>();
    private String useId;

    @Override
    public void initData(Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("更多置顶");

        // Read once per setup, with "" as the default. An empty value means no signed-in user, and
        // a login made later is not seen by the click handler below until this screen is set up
        // again.
        useId = SharedPref.getInstance().getString("useId", "");

        getP().getMoreStick();
        moreStickAdapter=new MoreStickAdapter(MoreStickActivity.this,dateBeans);
        recMoreStick.setLayoutManager(new LinearLayoutManager(MoreStickActivity.this));
        recMoreStick.setAdapter(moreStickAdapter);

        moreStickAdapter.setOnItemClickListener(new MoreStickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context); return;
                }
                // Passes the tapped entry's id and its owner's uid to the detail screen under the
                // keys "id" and "uidHim"; position indexes dateBeans directly because the adapter
                // shows that list.
                Router.newIntent(context).putString("id",dateBeans.get(position).getId())
                        .putString("uidHim",dateBeans.get(position).getUid())
                        .to(Information_SuccessItemActivity.class).launch();
            }
        });

    }

    @Override
    public PMoreStickA newP() {
        return new PMoreStickA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_stick;
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public void getMoreStick(MoreStickBean moreStickBean) {
        // The list is cleared before the reply is checked. A failed reply or null data therefore
        // leaves the list empty, and rows are added and shown only when both checks pass.
        dateBeans.clear();
        if (moreStickBean.isSuccess()&&moreStickBean.getData()!=null){
            dateBeans.addAll(moreStickBean.getData());
            moreStickAdapter.notifyDataSetChanged();
        }
    }

}
