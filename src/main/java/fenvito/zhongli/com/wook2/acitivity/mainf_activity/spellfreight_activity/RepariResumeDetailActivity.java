/*
 * Shows one repair resume without allowing edits. initData sets up the work-history list with an
 * adapter that has no items yet and requests the resume by the "id" extra. The presenter's reply
 * goes to detailResult, which fills the header views and replaces the list contents.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.RepariResumeDetailAdapter;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.presenter.RepariResumeDetailPresenter;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * 维修人员简历详情："id" 为简历 id，只读显示头像、姓名、年龄、电话、城市、接单状态和工作经历
 */
public class RepariResumeDetailActivity extends XActivity<RepariResumeDetailPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.workRlv)
    RecyclerView workRlv;

    private RepariResumeDetailAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("维修简历");
        workRlv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no items; the work entries arrive later through replaceData in
        // detailResult.
        adapter = new RepariResumeDetailAdapter(R.layout.item_repari_resume_work, null);
        workRlv.setAdapter(adapter);
        // The reply arrives in detailResult.
        getP().repairResumeDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repari_resume_detail;
    }

    @Override
    public RepariResumeDetailPresenter newP() {
        return new RepariResumeDetailPresenter();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }

    public void detailResult(ResumeDetailBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            ResumeDetailBean.DataDTO data = bean.getData();
            ImageLoader.loadCircular(context, data.getImage(), image);
            name.setText(data.getName());
            // The age is shown with the "岁" (years old) suffix appended to whatever getAge
            // returns.
            ageTv.setText(data.getAge() + "岁");
            phoneTv.setText(data.getPhone());
            cityTv.setText(data.getCity());
            // The state is compared as the string "0". Any other value, including null, shows
            // resting.
            if ("0".equals(data.getWorkingState())) {
                statusTv.setText("可接单");
            } else {
                statusTv.setText("休息中");
            }
            // If the list is null, the adapter keeps its current contents.
            if (data.getList() != null) {
                adapter.replaceData(data.getList());
            }
        } else {
            // Any failure shows the same "data does not exist" toast, whether the request failed
            // or returned no data.
            Toast.makeText(context, "该数据不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
