/*
 * Lets the user pick items across five tabs, each a Content…Fragment that reports picks back
 * through one of the implemented CallBackValue interfaces. The callbacks store the latest pick in
 * fields, copying values into the bean types SendMessagesUtils takes and stamping them with the
 * uid passed in the intent. When tv_accomplish is pressed, the type extra decides the outcome. If
 * it is present, each stored pick is sent as a message. If it is absent, the name, id and type
 * from SendMessageValue go back to the caller with result code 2. Either way the activity then
 * finishes.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.MyCollectAdapter;
import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskContentOrderBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentCaseFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentEquipmentFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentGroupFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentOrderFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentSingleFragment;
import fenvito.zhongli.com.wook2.presenter.commission.PContentSelectA;
import fenvito.zhongli.com.wook2.utils.SendMessagesUtils;

// 转发内容选择
public class ContentSelectActivity extends XActivity<PContentSelectA> implements ContentEquipmentFragment.CallBackValue, ContentCaseFragment.CallBackValue, ContentSingleFragment.CallBackValue, ContentGroupFragment.CallBackValue, ContentOrderFragment.CallBackValue {

    @BindView(R.id.tab_content_select)
    TabLayout tabContentSelect;
    @BindView(R.id.vp_content_select)
    ViewPager vpContentSelect;
    @BindView(R.id.title)
    TextView title;
    /**
     * The type extra from the launching intent. Whether it is null picks the branch of the
     * accomplish click, while only the value "goods" changes the title.
     */
    private String type;
    /**
     * strings and fragments are parallel lists: index i of strings labels index i of fragments, so
     * both must be added in the same order.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyCollectAdapter myCollectAdapter;
    /**
     * Last values from SendMessageValue. They are returned to the caller only when type is null,
     * and they stay null if no callback arrived.
     */
    private String names;
    private String ids;
    private String types;
    private String uid;

    /**
     * Latest pick of each kind, each null until its callback gets non-null data. A later pick of
     * the same kind replaces the earlier one. Picks of different kinds accumulate, so one
     * accomplish click can send several messages.
     */
    private EquipmentReuseDataBean.DataBean.ResultBean deviceData;

    private BidOneDetailsBean orderDetail;
    private GroupSeckillReuseDetailsBean.DataBean productDetail;
    private MyHomePageCaseBean.DataBean caseDetail;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();

        type = getIntent().getStringExtra("type");

        uid = getIntent().getStringExtra("uid");

        if (type!=null&&type.equals("goods")){
            title.setText("商品选择");
        }else {
            title.setText("转发内容选择");

        }

        strings.add("设备");
        strings.add("案例");
        strings.add("单品秒杀");
        strings.add("团购");
        strings.add("订单");

        fragments.add(new ContentEquipmentFragment());
        fragments.add(new ContentCaseFragment());
        fragments.add(new ContentSingleFragment());
        fragments.add(new ContentGroupFragment());
        fragments.add(new ContentOrderFragment());

        myCollectAdapter = new MyCollectAdapter(getSupportFragmentManager(), strings, fragments);
        vpContentSelect.setAdapter(myCollectAdapter);
        tabContentSelect.setupWithViewPager(vpContentSelect);
        // The limit equals the tab count of 5, so no fragment is destroyed while the user switches
        // tabs.
        vpContentSelect.setOffscreenPageLimit(strings.size());
    }

    @Override
    public PContentSelectA newP() {
        return new PContentSelectA();
    }

    @OnClick({R.id.back, R.id.tv_accomplish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tv_accomplish:

                // Any non-null type, not only "goods", takes the send branch. The four checks are
                // independent, so every stored pick is sent, in the order device, order, product,
                // case.
                if (type!=null){
                    if (deviceData!=null){
                        SendMessagesUtils.sendDevice(deviceData);
                    }

                    if (orderDetail!=null){
                        SendMessagesUtils.sendOrder(orderDetail);
                    }

                    if (productDetail!=null){
                        SendMessagesUtils.sendProduct(productDetail);
                    }
                    if (caseDetail!=null){
                        SendMessagesUtils.sendCase(caseDetail);
                    }

                }else {
                    // The launching intent is reused as the result, so its existing extras travel
                    // back too, with the type key overwritten by the picked type.
                    Intent intent = getIntent();
                    intent.putExtra("name", names);
                    intent.putExtra("id", ids);
                    intent.putExtra("type", types);
                    setResult(2, intent);
                }

                // finish runs on both branches; the send branch sets no result.
                finish();


                break;
        }
    }

    @Override
    public void SendMessageValue(String name, String id, String type) {
        names = name;
        ids = id;
        types = type;
    }

    /**
     * Copies a product pick into the bean the sender takes. The id is converted with +"" so a
     * non-string id becomes its text form, and uid comes from the intent. Null data leaves the
     * previous pick in place.
     */
    @Override
    public void sendProdcutInfo(MyHomePageTreasureBean.DataBean data) {
        if (data!=null){
            productDetail = new GroupSeckillReuseDetailsBean.DataBean();

            productDetail.setId(data.getId()+"");
            productDetail.setTheme(data.getTheme());
            productDetail.setUid(uid);
            productDetail.setModel(data.getModel());
            productDetail.setPrice(data.getPrice());
            productDetail.setUnit(data.getUnit());
            productDetail.setImages(data.getImages());
            productDetail.setPresent(data.getPresent());
            productDetail.setFactory(data.getFactory());
            productDetail.setNum(data.getNum());
        }

    }

    /**
     * Copies an order pick field by field into a new BidOneDetailsBean, adding the intent uid.
     * Null data keeps the earlier order pick.
     */
    @Override
    public void sendOrderInfo(TaskContentOrderBean.DataBean data) {
        if (data!=null){
            orderDetail = new BidOneDetailsBean();

            orderDetail.setId(data.getId());
            orderDetail.setTheme(data.getTheme());
            orderDetail.setUid(uid);
            orderDetail.setEdate(data.getEdate());
            orderDetail.setDates(data.getDates());
            orderDetail.setGenre(data.getGenre());
            orderDetail.setList(data.getList());
            orderDetail.setNum(data.getNum());
            orderDetail.setUnit(data.getUnit());
            orderDetail.setBudget(data.getBudget());

        }


    }

    /**
     * Unlike the other callbacks, this keeps the passed object itself rather than a copy, so
     * setting uid also changes the caller's instance.
     */
    @Override
    public void SendCaseInfo(MyHomePageCaseBean.DataBean content) {



        if (content!=null){
            caseDetail = content;
            caseDetail.setUid(uid);
        }
    }

    /**
     * Copies theme, price, images, model, id and address from the pick into a new device bean,
     * plus the intent uid. Null data keeps the earlier device pick.
     */
    @Override
    public void sendDeviceInfo(MyHomePageTreasureBean.DataBean data) {
        if (data!=null){
            deviceData = new EquipmentReuseDataBean.DataBean.ResultBean();
            deviceData.setTheme(data.getTheme());
            deviceData.setPrice(data.getPrice());
            deviceData.setImages(data.getImages());
            deviceData.setModel(data.getModel());
            deviceData.setId(data.getId());
            deviceData.setUid(uid);
            deviceData.setAddress(data.getAddress());

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_select;
    }
}
