/*
 * Lets a signed-in user pick labels from four-column grids and submit the ids of the ones they
 * checked. The "userType" extra picks the mode. With "0", four label groups are fetched and shown
 * in the user panel. With "2", equipment categories are fetched into the single provider grid. The
 * public methods below take the loaded results and fill the adapters. The next button joins the
 * checked ids and submits them. The submit result stores the returned user type and opens either
 * MainActivity or Registered_SuccessfullyActivity, depending on the flag kept in data.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.Registered_SuccessfullyActivity;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeDeduceAdapter;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeLabourAdapter;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeRepairAdapter;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeTechnologyAdapter;
import fenvito.zhongli.com.wook2.adapter.LabelAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeSubmitBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.PForeignLabels_RangeA;

import org.jsoup.helper.StringUtil;

public class ForeignLabels_RangeActivity extends XActivity<PForeignLabels_RangeA> {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.foreignLabelsRange_technologyRlv)
    RecyclerView foreignLabelsRangeTechnologyRlv;
    @BindView(R.id.foreignLabelsRange_labourRlv)
    RecyclerView foreignLabelsRangeLabourRlv;
    @BindView(R.id.foreignLabelsRange_deduceRlv)
    RecyclerView foreignLabelsRangeDeduceRlv;
    @BindView(R.id.foreignLabelsRange_next)
    TextView foreignLabelsRangeNext;
    @BindView(R.id.providerRlv)
    RecyclerView providerRlv;
    @BindView(R.id.providerLabelRl)
    LinearLayout providerLabelRl;
    @BindView(R.id.userLabelRl)
    LinearLayout userLabelRl;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.repariRlv)
    RecyclerView repariRlv;

    /**
     * Backing lists for the four label groups. onViewClicked reads the check flags from these
     * lists, not from the adapters, so it only sees selections if the adapters keep their items in
     * these same list objects.
     */
    private List<ForeignLabelsRangeBean.DataBean.ListOneBean> strings1 = new ArrayList<>();
    private List<ForeignLabelsRangeBean.DataBean.ListTwoBean> strings2 = new ArrayList<>();
    private List<ForeignLabelsRangeBean.DataBean.ListThreeBean> strings3 = new ArrayList<>();
    private List<ForeignLabelsRangeBean.DataBean.ListFourBean> strings4 = new ArrayList<>();

    private ForeignLabelsRangeTechnologyAdapter foreignLabelsRangeTechnologyAdapter;
    private ForeignLabelsRangeLabourAdapter foreignLabelsRangeLabourAdapter;
    private ForeignLabelsRangeDeduceAdapter foreignLabelsRangeDeduceAdapter;
    private ForeignLabelsRangeRepairAdapter labelAdapter;
    private LabelAdapter recyclerAdapter;
    /**
     * Read from the "useId" preference in initData; PhoneRegisterActivity writes that key after
     * login.
     */
    private String uid;
    private String userType;
    /**
     * Set only by getIsLoginLabel. Null or empty sends the submit flow to
     * Registered_SuccessfullyActivity.
     */
    private String data;
    /**
     * Kept so the next button can read the check flags of the equipment categories; stays null
     * until a successful getEquipmentDatas.
     */
    private List<EquipmentLeasingClassifyBean.DataBean> providerLabelData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any value other than "0" or "2", including a missing extra, changes neither panel and
        // starts no fetch.
        userType = getIntent().getStringExtra("userType");
        // Defaults to an empty string when nothing was stored, and that empty id is still sent to
        // the presenter.
        uid = SharedPref.getInstance().getString("useId", "");
        if (userType != null && userType.equals("0")) {
            back.setText("服务范围");
            desc.setText("为您的身份选择服务范围，可让更多人发现您~");
            userLabelRl.setVisibility(View.VISIBLE);
            providerLabelRl.setVisibility(View.GONE);
            getP().getForeignLabelsRangeData(uid);
        } else if (userType != null && userType.equals("2")) {
            back.setText("租赁范围");
            desc.setText("为您的身份选择租赁范围，可让更多人发现您~");
            userLabelRl.setVisibility(View.GONE);
            providerLabelRl.setVisibility(View.VISIBLE);
            getP().getEquipmentData(uid);
        }
        // All grids use four columns. The callbacks below call replaceData on these adapters, so
        // they must exist before a result is delivered.
        providerRlv.setLayoutManager(new GridLayoutManager(context, 4));
        // Starts with no data. getEquipmentDatas fills it once the categories arrive.
        recyclerAdapter = new LabelAdapter(R.layout.item_label, null);
        providerRlv.setAdapter(recyclerAdapter);
        foreignLabelsRangeTechnologyRlv.setLayoutManager(new GridLayoutManager(context, 4));
        foreignLabelsRangeTechnologyAdapter = new ForeignLabelsRangeTechnologyAdapter(R.layout.item_label, strings1);
        foreignLabelsRangeTechnologyRlv.setAdapter(foreignLabelsRangeTechnologyAdapter);

        foreignLabelsRangeLabourRlv.setLayoutManager(new GridLayoutManager(context, 4));
        foreignLabelsRangeLabourAdapter = new ForeignLabelsRangeLabourAdapter(R.layout.item_label, strings2);
        foreignLabelsRangeLabourRlv.setAdapter(foreignLabelsRangeLabourAdapter);

        foreignLabelsRangeDeduceRlv.setLayoutManager(new GridLayoutManager(context, 4));
        foreignLabelsRangeDeduceAdapter = new ForeignLabelsRangeDeduceAdapter(R.layout.item_label, strings3);
        foreignLabelsRangeDeduceRlv.setAdapter(foreignLabelsRangeDeduceAdapter);

        repariRlv.setLayoutManager(new GridLayoutManager(context, 4));
        labelAdapter = new ForeignLabelsRangeRepairAdapter(R.layout.item_label, strings4);
        repariRlv.setAdapter(labelAdapter);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foreignlabels_range;
    }

    @Override
    public PForeignLabels_RangeA newP() {
        return new PForeignLabels_RangeA();
    }


    @OnClick({R.id.back, R.id.foreignLabelsRange_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.foreignLabelsRange_next:
                // Collects label ids in group order: one, two, three, then four. For example,
                // checked ids "3" in group one and "9" in group four give ["3", "9"].
                ArrayList<String> list = new ArrayList<>();
                if (userType != null && userType.equals("0")) {
                    ArrayList<ForeignLabelsRangeBean.DataBean.ListOneBean> list1 = new ArrayList<>();
                    for (ForeignLabelsRangeBean.DataBean.ListOneBean item : strings1) {
                        if (item.isCheck()) {
                            list.add(item.getLableid());
                        }
                    }
                    ArrayList<ForeignLabelsRangeBean.DataBean.ListTwoBean> list2 = new ArrayList<>();
                    for (ForeignLabelsRangeBean.DataBean.ListTwoBean item : strings2) {
                        if (item.isCheck()) {
                            list.add(item.getLableid());
                        }
                    }
                    ArrayList<ForeignLabelsRangeBean.DataBean.ListThreeBean> list3 = new ArrayList<>();
                    for (ForeignLabelsRangeBean.DataBean.ListThreeBean item : strings3) {
                        if (item.isCheck()) {
                            list.add(item.getLableid());
                        }
                    }
                    for (ForeignLabelsRangeBean.DataBean.ListFourBean listFourBean : strings4) {
                        if (listFourBean.isCheck()){
                            list.add(listFourBean.getLableid());
                        }
                    }

                } else if (userType != null && userType.equals("2") && providerLabelData != null) {
                    for (EquipmentLeasingClassifyBean.DataBean item : providerLabelData) {
                        if (item.isCheck()) {
                            list.add(item.getUid());
                        }
                    }
                }
                // Joined with commas, e.g. ["3", "9"] becomes "3,9". An empty selection, or an
                // unknown userType, still submits, with an empty string.
                getP().getForeignLabelsSubmit(uid, StringUtil.join(list, ","), "1");
                break;
        }
    }

    /**
     * Ignores a failed response, so providerLabelData keeps its previous value (null on first
     * load).
     */
    public void getEquipmentDatas(EquipmentLeasingClassifyBean bean) {
        if (bean.isSuccess()) {
            providerLabelData = bean.getData();
            recyclerAdapter.replaceData(providerLabelData);
        }
    }

    /**
     * Fills each group only when the server sent it. A null group keeps whatever the adapter held
     * before. getData() must be non-null or this throws.
     */
    public void getForeignLabelsRangeData(ForeignLabelsRangeBean foreignLabelsRangeBean) {
        List<ForeignLabelsRangeBean.DataBean.ListOneBean> listOne = foreignLabelsRangeBean.getData().getListOne();
        List<ForeignLabelsRangeBean.DataBean.ListTwoBean> listTwo = foreignLabelsRangeBean.getData().getListTwo();
        List<ForeignLabelsRangeBean.DataBean.ListThreeBean> listThree = foreignLabelsRangeBean.getData().getListThree();
        if (listOne != null) {
            foreignLabelsRangeTechnologyAdapter.replaceData(listOne);
        }
        if (listTwo != null) {
            foreignLabelsRangeLabourAdapter.replaceData(listTwo);
        }
        if (listThree != null) {
            foreignLabelsRangeDeduceAdapter.replaceData(listThree);
        }
       if (foreignLabelsRangeBean.getData().getListFour()!=null){
           labelAdapter.replaceData(foreignLabelsRangeBean.getData().getListFour());
       }
    }

    /**
     * The local userType shadows the field. The value from the server overwrites the "userType"
     * preference that login stored.
     */
    public void getForeignLabelsSubmit(ForeignLabelsRangeSubmitBean foreignLabelsRangeSubmitBean) {
        String userType = foreignLabelsRangeSubmitBean.getData().getUserType();
        SharedPref.getInstance().putString("userType", userType);
        // Only data equal to "0" goes to the main screen with a toast. Null, empty or any other
        // value, e.g. "1", opens Registered_SuccessfullyActivity with the uid and the new user
        // type.
        if (!TextUtils.isEmpty(data)) {
            if (data.equals("0")) {
                Router.newIntent(context).putInt("index", 0).to(MainActivity.class).launch();
                Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
            } else {
                Router.newIntent(context).putString("uid", uid).putString("userType", userType).to(Registered_SuccessfullyActivity.class).launch();
            }
        } else {
            Router.newIntent(context).putString("uid", uid).putString("userType", userType).to(Registered_SuccessfullyActivity.class).launch();
        }
        // Closes this screen whichever destination was launched.
        finish();
    }

    /**
     * On failure data is left unchanged, so a later submit takes the registration-success route
     * unless "0" was stored earlier.
     */
    public void getIsLoginLabel(IsLoginLabelBean isLoginLabelBean) {
        if (isLoginLabelBean.isSuccess()){
            data = isLoginLabelBean.getData().getIfLabel();
        }
    }
}
