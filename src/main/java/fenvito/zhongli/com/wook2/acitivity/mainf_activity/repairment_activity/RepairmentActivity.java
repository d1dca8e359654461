/*
 * Shows a paged list of repair orders that can be narrowed by region, order type, a number label
 * and price order, and gates that list on the user's verification state. initData wires the list
 * adapter, pull-to-refresh and load-more, the scroll-driven slide of the two floating buttons and
 * the three-level region picker, then requests the first page; onResume asks for the real-name
 * status each time the screen comes back. Every list request goes through the presenter's
 * repairOrderList with the shared fields typeFilter, number, priceFilter, proviceCode, cityCode
 * and code, so a picker or filter change must set those fields before getList runs. listResult
 * appends each page into dateBeans, the same list the adapter renders, while isRealName decides
 * whether the list or a prompt is shown and so what the create button does.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.MyRepariMentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepairOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariPersonListActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishReparimentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariOrderSpeedActivity;
import fenvito.zhongli.com.wook2.adapter.LabelAdapter;
import fenvito.zhongli.com.wook2.adapter.ProviderLabelUnCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeLabourUnCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RepariListAdapter;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelRangeBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.bean.UpdateProLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.PSpellUseCarLongAddressReuseF;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;
import fenvito.zhongli.com.wook2.utils.ReparirzDialog;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.EditDialog;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;

/**
 * newP supplies the presenter that every getP() call in this class sends requests through; the
 * public methods taking result beans update the screen from those requests' outcomes.
 */
public class RepairmentActivity extends XActivity<PSpellUseCarLongAddressReuseF> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.create)
    TextView create;

    @BindView(R.id.cityTv)
    TextView cityTv;
    private ReparirzDialog kefudialog;
    /**
     * Of these three, only number is read in this class: it is the number-label filter sent with
     * each list request, set from the popup's grid labels or its edit dialog and reset to an empty
     * string, which means no filter, by the popup's clear button.
     */
    private String type="";
    private String number="";
    private String price="";

    /**
     * Region codes sent with every list request. code is the district code and stays null when the
     * picked city has no districts; cityCode is also set from getUserCityResult.
     */
    private String proviceCode;
    private String cityCode;
    private String code;
    @BindView(R.id.emptyRl)
    RelativeLayout emptyRl;
    @BindView(R.id.emptyRls)
    LinearLayout emptyRls;
    @BindView(R.id.emptyTv)
    TextView emptyTv;

    /**
     * Latest real-name status, null until isRealName succeeds; the create and orderTv branches
     * read it, and a null value makes create fall through to the region picker.
     */
    private IsLoginLabelBean.DataBean data;
    /**
     * The adapter is built on this exact list object, so it is cleared and appended in place and
     * never reassigned.
     */
    private List<RepairListBean.DataDTO.ResultDTO> dateBeans=new ArrayList<>();
    /**
     * One-based page index: getList and refresh reset it to 1, and load-more raises it by one per
     * request.
     */
    private int page=1;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RepariListAdapter repariListAdapter;

    /**
     * Page count from the last successful listResult; load-more only requests another page while
     * page is below it.
     */
    private int totalPageCount;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.views)
    RelativeLayout views;
    private String provice;
    private String city;
    private String area;
    /**
     * Index of the row whose take-order button was last tapped; updateStatus edits that row's
     * nums.
     */
    private int positions;

    private Information_LatestHeadDialog dialog;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.orderTv)
    TextView orderTv;
    private ObjectAnimator mAnimator;
    private ObjectAnimator mAnimator2;
    private ObjectAnimator mAnimator3;
    private ObjectAnimator mAnimator1;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Cached from isRealName; 0 picks the repari_bg background and sends "0" users' orderTv taps
     * to the person list, any other value picks reparior_bg and MyRepariMentActivity.
     */
    private int maintenance;

    /**
     * Read once in initData; "0" is the only value that goes through the real-name, work-permit
     * and resume gating.
     */
    private String userType;
    @BindView(R.id.filterTv)
    TextView filterTv;
    private PopupWindow mPopupWindow;
    private OptionsPickerView cityPicker;
    /**
     * Ids of the type and price labels chosen in the filter popup; an empty string means that
     * filter is off.
     */
    private String typeFilter="";
    private String priceFilter="";
    private EditDialog editDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair;
    }

    /**
     * On success stores the returned code and city name. An empty name shows "全国" (nationwide), a
     * non-empty one is shown as is, a null name leaves the label untouched; in every success case
     * the list reloads from page 1 with the new cityCode.
     */
    public void getUserCityResult(MyNIckNameBean bean) {
        if (bean.isSuccess()){
            cityCode = bean.getCode();
            city = bean.getData();
            if (city != null && city.equals("")){
                cityTv.setText("全国");
            }else if (city != null && !city.equals("")){
                cityTv.setText(city);
            }
            getList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the status on each resume, so isRealName re-runs its gating after the user
        // returns from the certification or resume screens.
        getP().getIsRealname(SharedPref.getInstance().getString("useId", ""));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first-visit prompt runs only while isFirstRepari is false. Users whose type is not
        // "0" get Utils.initRepariDialog; "0" users get kefuDialog only when the isRepari extra is
        // 0. The flag is set only when a dialog is shown, so a "0" user opened with another
        // isRepari value (100 when the extra is absent) is prompted on a later visit.
        boolean firstRepari = SharedPref.getInstance().getBoolean("isFirstRepari",false);
        int repari = getIntent().getIntExtra("isRepari",100);
        userType = SharedPref.getInstance().getString("userType", "");
        if (!firstRepari){
            if (!userType.equals("0")) {
                Utils.initRepariDialog(context);
                SharedPref.getInstance().putBoolean("isFirstRepari", true);
            }else {
                if (userType.equals("0") && repari == 0){
                    kefuDialog();
                    SharedPref.getInstance().putBoolean("isFirstRepari", true);
                }
            }

        }
        // Requests page 1 before the adapter exists; results land in dateBeans, which the adapter
        // below is built on.
        getList();

        recycleview.setLayoutManager(new LinearLayoutManager(context));
        repariListAdapter = new RepariListAdapter(R.layout.item_repari_list, dateBeans);
        recycleview.setAdapter(repariListAdapter);
        repariListAdapter.setOnItemClickListener(new RepariListAdapter.OnItemClickListener() {
            @Override
            public void recevice(int position, String id,String uid) {
                //接单
                positions=position;
                // Only a "0" user opened with isRepari 1 gets the confirm dialog that sends
                // insertRepair; everyone else gets the shared contact dialog from initDialogs.
                if (SharedPref.getInstance().getString("userType","").equals("0") && repari == 1){
                    initDialog(id,uid);
                }else {
                    initDialogs();
                }


            }

            @Override
            public void onItemClick(int position, String id, String uid, int maintenance) {
                    // Routing order: the user's own order (uid equals the stored useId) opens its
                    // publisher progress screen; otherwise the row's maintenance parameter, which
                    // shadows the field, picks the progress screen for 1 or the detail screen for
                    // any other value, passing the intent's isRepari value on.
                    if (SharedPref.getInstance().getString("useId","").equals(uid)){
                        Router.newIntent(context).putString("id",id).to(PublishRepairOrderSpeedActivity.class).launch();
                    }else {
                        if (maintenance==1){
                            Router.newIntent(context).putString("id",id).to(RepariOrderSpeedActivity.class).launch();
                        }else {
                            Router.newIntent(context).putString("id",id).putInt("maintenance",repari).to(RepairmentDetailActivity.class).launch();
                        }

                    }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 of totalPageCount 3 this asks for page 3; at page 3 nothing is
                // requested. The call on the last line runs in both branches right after the
                // request is sent, not when the result arrives.
                if (page < totalPageCount) {
                    page++;
                    getP().repairOrderList(page,typeFilter,number,priceFilter,proviceCode,cityCode,code);

                } else {
                    refreshLayout.finishLoadMore();
                }


                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the shown rows at once, then asks for page 1 with the current filters;
                // finishRefresh ends the spinner without waiting for the response.
                dateBeans.clear();
                repariListAdapter.notifyDataSetChanged();
                page = 1;
                getP().repairOrderList(page,typeFilter,number,priceFilter,proviceCode,cityCode,code);

                refreshLayout.finishRefresh();

            }
        });
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // translationX values are pixels. When a scroll event reports no vertical change,
                // both buttons slide from 0 to 160 to the right over two seconds; otherwise they
                // slide from -160 back to 0 over one second. Each event builds new animators and
                // overwrites the four fields.
                if(oldScrollY == scrollY){//静止

                    mAnimator = ObjectAnimator.ofFloat(publishTv, "translationX", 0f,160);
                    mAnimator.setDuration(2000);
                    mAnimator.start();
                    mAnimator2 = ObjectAnimator.ofFloat(orderTv, "translationX",0f,160);
                    mAnimator2.setDuration(2000);
                    mAnimator2.start();

                }else {
                    mAnimator3 = ObjectAnimator.ofFloat(orderTv, "translationX", -160, 0);
                    mAnimator3.setDuration(1000);
                    mAnimator3.start();
                    mAnimator1 = ObjectAnimator.ofFloat(publishTv, "translationX", -160, 0);
                    mAnimator1.setDuration(1000);
                    mAnimator1.start();

                }
            }
        });
        // cityPicker is built synchronously here, and it must exist before a tap on cityTv or on
        // create can call show() on it.
        getCityListResult();
        getP().getCity();

    }

    private void getList() {
        // Clearing first and resetting page to 1 means listResult's appended results form a fresh
        // first page under the current filters.
        dateBeans.clear();
        // initData calls this before the adapter is built.
        if (repariListAdapter != null) repariListAdapter.notifyDataSetChanged();
        page=1;
        getP().repairOrderList(page,typeFilter,number,priceFilter,proviceCode,cityCode,code);
    }


    @Override
    public PSpellUseCarLongAddressReuseF newP() {
        return new PSpellUseCarLongAddressReuseF();
    }

    private void kefuDialog() {
        // Built once and reused. Its kefu button sends insetMaintenanceLabel, closes this screen
        // and relaunches it with isRepari read from the stored "maintenance" int (100 if missing),
        // then opens a conversation through RongyunUtils.
        if (kefudialog == null) {
            kefudialog = new ReparirzDialog(context);
            kefudialog.kefu().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getP().insetMaintenanceLabel();
                    kefudialog.dismiss();
                    finish();
                    Router.newIntent(context).putInt("isRepari", SharedPref.getInstance().getInt("maintenance", 100)).to(RepairmentActivity.class).launch();
                    RongyunUtils.getConversation(context,"1","舞美秀官方号",SharedPref.getInstance().getString("gzUserUrl",""));
                }
            });
            kefudialog.show();

        } else {
            kefudialog.show();
        }
    }





    @OnClick({R.id.back, R.id.create, R.id.cityTv,R.id.orderTv,R.id.publishTv,R.id.filterTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cityTv:
                cityPicker.show();
                break;
            case R.id.orderTv:
                // For "0" users the cached maintenance decides: 0 opens the person list, any other
                // value opens MyRepariMentActivity with data attached; all other user types always
                // open the person list.
                if (userType.equals("0")){
                    if (maintenance == 0){
                        Router.newIntent(context).to(PublishRepariPersonListActivity.class).launch();
                    }else {
                        Intent intent = new Intent(context, MyRepariMentActivity.class);
                        startActivity(intent.putExtra("data",data==null?null:data));
                    }
                }else {
                    Router.newIntent(context).to(PublishRepariPersonListActivity.class).launch();
                }

                break;
            case R.id.publishTv:
                Router.newIntent(context).to(PublishReparimentActivity.class).launch();
                break;
            case R.id.filterTv:
                // The first tap builds the popup in showPopWindow, which shows it itself; later
                // taps re-dim the window and reshow the same popup, so earlier selections stay
                // visible.
                if (mPopupWindow!=null){
                    setBackgroundAlpha(0.7f);
                    mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }else {
                    showPopWindow();
                }
                break;
            case R.id.create:
                // Each early break ends the switch: ifReal "0" opens certification, ifReal "1"
                // with maintenance 2 opens a conversation, maintenance 1 without a resume opens
                // the resume editor. Every other case, a null data included, falls through to the
                // region picker.
                if (data != null && data.getIfReal().equals("0")){
                    Router.newIntent(context).to(CertificationActivity.class).launch();
                    break;
                }else if (data != null && data.getIfReal().equals("1")){
                    if (data.getMaintenance() == 2){
                        RongyunUtils.getConversation(context,"1","舞美秀官方号","");
                        break;
                    }

                    if (data.getMaintenance() == 1){
                        if (data.getIfResume() == 0){
                            Router.newIntent(context).to(PublishRepariResumeActivity.class).launch();
                            break;

                        }

                    }

                }
                cityPicker.show();
                break;
        }
    }

    public void isRealName(IsLoginLabelBean bean) {
        // On success caches the status and maintenance and writes 100 under the "maintenance" key
        // that kefuDialog reads for its relaunch. Note the branch below uses the response's user
        // type, not the userType field.
        if (bean.isSuccess()){
            data=bean.getData();
            maintenance=bean.getData().getMaintenance();
            SharedPref.getInstance().putInt("maintenance", 100);
            if (maintenance == 0){
                views.setBackgroundResource(R.mipmap.repari_bg);
            }else {
                views.setBackgroundResource(R.mipmap.reparior_bg);
            }

            // For "0" users, each blocked state shows emptyRls with its own text and button, hides
            // the list and turns off nested scrolling, refresh, load-more and publishTv. A
            // verified user with maintenance 1 and a resume gets the list back; a verified user
            // with maintenance 0 hits no branch, so the views keep their previous state.
            if (data.getUserType().equals("0")){
                //未认证
                if (bean.getData().getIfReal().equals("0")){
                    emptyRls.setVisibility(View.VISIBLE);
                    emptyTv.setText("您还未实名认证，请先实名认证，再联系官方获取维修工作证后，即可接单~");
                    create.setText("去实名认证");
                    create.setBackground(getResources().getDrawable(R.drawable.orange_radius_change));
                    recycleview.setVisibility(View.GONE);
                    scroll.setNestedScrollingEnabled(false);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                    publishTv.setEnabled(false);
                }else {
                    if (bean.getData().getMaintenance() == 2){
                        emptyRls.setVisibility(View.VISIBLE);
                        emptyTv.setText("您还未获取维修工作证，获取后即可接单~");
                        create.setText("联系官方客服");
                        create.setBackground(getResources().getDrawable(R.drawable.yellow_radius_change_five));
                        recycleview.setVisibility(View.GONE);
                        scroll.setNestedScrollingEnabled(false);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                        publishTv.setEnabled(false);
                    }else if (bean.getData().getMaintenance()==1){
                        if (bean.getData().getIfResume()==0){
                            emptyRls.setVisibility(View.VISIBLE);
                            emptyTv.setText("完善简历，系统会给您发送维修订单~");
                            create.setText("完善简历");
                            create.setBackground(getResources().getDrawable(R.drawable.red_radius_five));
                            scroll.setNestedScrollingEnabled(false);
                            recycleview.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableRefresh(false);
                            publishTv.setEnabled(false);
                        }else {
                            emptyRls.setVisibility(View.GONE);
                            scroll.setNestedScrollingEnabled(true);
                            recycleview.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadMore(true);
                            refreshLayout.setEnableRefresh(true);

                            publishTv.setEnabled(true);
                        }

                    }
                }
            }else {
                // All other user types always get the list with refresh, load-more and publishing
                // on.
                emptyRls.setVisibility(View.GONE);
                recycleview.setVisibility(View.VISIBLE);
                scroll.setNestedScrollingEnabled(true);
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
                publishTv.setEnabled(true);
            }


        }

    }

    private void showPopWindow() {
        // Called only while mPopupWindow is null, so the label lists below are filled once and
        // later shows reuse the same adapters and checked states.
        View inflate = View.inflate(this, R.layout.dialog_repairment_filter, null);
        mPopupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);

        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        TextView bg_trans = (TextView) inflate.findViewById(R.id.bg_trans);
        RecyclerView typeRlv =        inflate.findViewById(R.id.typeRlv);
        RecyclerView priceFilterRlv =        inflate.findViewById(R.id.priceFilterRlv);
        RadioButton number7 = inflate.findViewById(R.id.number7);
        setBackgroundAlpha(0.7f);


        // Six number labels named "1" to "6", all unchecked, shown three per row.
        for (int i =0;i<6;i++){
            list.add(i,new EquipmentLeasingClassifyBean.DataBean((i+1)+"",false));
        }

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycleview);
        LabelAdapter labelAdapter = new LabelAdapter(R.layout.item_label, list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(labelAdapter);
        labelAdapter.setType("types");
        labelAdapter.setOnItemClickListener(new LabelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clearing every label before toggling makes this single-select: the tapped label
                // always ends up checked, because !false is true, so tapping it again keeps it on.
                // Picking a label also unchecks the custom number button.
                initCateStatus();
                number = list.get(position).getName();
                list.get(position).setCheck(!list.get(position).isCheck());
                number7.setChecked(false);
                labelAdapter.notifyDataSetChanged();
            }
        });


        // Type ids sent as typeFilter: "0" shows only on-site repair orders, "1" only orders
        // mailed in by the client.
        typeList.add(new UpdateProLabelBean.DataDTO.WeixuanDTO("0","只看上门维修"));
        typeList.add(new UpdateProLabelBean.DataDTO.WeixuanDTO("1","只看委托方邮寄"));

        ProviderLabelUnCheckAdapter typeLabelAdapter = new ProviderLabelUnCheckAdapter(R.layout.item_label, typeList);
        typeRlv.setLayoutManager(new GridLayoutManager(context, 2));
        typeRlv.setAdapter(typeLabelAdapter);
        typeLabelAdapter.setType("types");
        typeLabelAdapter.setOnItemClickListener(new ProviderLabelUnCheckAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Same clear-then-toggle single-select as the number labels; typeFilter takes the
                // tapped label's id.
                initTypeStatus();
                typeFilter = typeList.get(position).getId();
                typeList.get(position).setCheck(!typeList.get(position).isCheck());
                typeLabelAdapter.notifyDataSetChanged();

            }
        });


        // Price ids sent as priceFilter: "1" sorts fees high to low, "0" low to high.
        priceList.add(new MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX("1","费用从高到低"));
        priceList.add(new MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX("0","费用从低到高"));

        RangeLabourUnCheckAdapter priceLabelAdapter = new RangeLabourUnCheckAdapter(R.layout.item_label, priceList);
        priceFilterRlv.setLayoutManager(new GridLayoutManager(context, 2));
        priceFilterRlv.setAdapter(priceLabelAdapter);
        priceLabelAdapter.setType("types");
        priceLabelAdapter.setOnItemClickListener(new RangeLabourUnCheckAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initPriceStatus();
                priceFilter=priceList.get(position).getLableid();
               priceList.get(position).setCheck(!priceList.get(position).isCheck());
                priceLabelAdapter.notifyDataSetChanged();

            }
        });


        number7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        inflate.findViewById(R.id.number7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a custom number unchecks every preset label. The edit dialog is created
                // once; the text it returns becomes both number and the button's label.
                for (int i=0;i<list.size();i++){
                    list.get(i).setCheck(false);
                    labelAdapter.notifyDataSetChanged();
                }
                if (editDialog == null) {
                    editDialog=new EditDialog(context);
                    editDialog.setOnItemClickListener(new EditDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String text) {
                            number = text;
                            number7.setText(number);

                        }
                    });
                    editDialog.show();
                }else {
                    editDialog.show();
                }
                // bg_trans ends up visible only when number7 is unchecked and judgeStatus finds no
                // checked label in any group; every other combination hides it.
                if (number7.isChecked()){
                    if (!judgeStatus()) {
                        bg_trans.setVisibility(View.GONE);
                    } else {
                        bg_trans.setVisibility(View.GONE);
                    }
                }else {
                    if (!judgeStatus()) {
                        bg_trans.setVisibility(View.VISIBLE);
                    } else {
                        bg_trans.setVisibility(View.GONE);
                    }

                }

            }
        });

        inflate.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the current filters from page 1, the region codes included, then closes
                // the popup. filterTv switches to the yellow "筛选中" (filtering) style when any of
                // priceFilter, typeFilter or number is non-empty, and back to the white "筛选"
                // (filter) style when all three are empty.
                getList();
                mPopupWindow.dismiss();
                if (TextUtils.isEmpty(priceFilter)&&TextUtils.isEmpty(typeFilter)&&TextUtils.isEmpty(number)){
                    Drawable drawable = getResources().getDrawable(R.mipmap.filter);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    filterTv.setCompoundDrawables(null, null, drawable, null);
                    filterTv.setTextColor(Color.parseColor("#ffffff"));
                    filterTv.setText("筛选");
                }else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.filter_yellow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    filterTv.setCompoundDrawables(null, null, drawable, null);
                    filterTv.setTextColor(Color.parseColor("#FFC000"));
                    filterTv.setText("筛选中");
                }
            }
        });
        inflate.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets every check and all three filter strings but sends no request; the list
                // changes only when ok is tapped. After the reset no label is checked, so bg_trans
                // shows unless number7 still reports checked.
                number7.setChecked(false);
                initCateStatus();
                initPriceStatus();
                initTypeStatus();
                labelAdapter.notifyDataSetChanged();
                typeLabelAdapter.notifyDataSetChanged();
                priceLabelAdapter.notifyDataSetChanged();
                typeFilter ="";
                priceFilter="";
                number = "";
                number7.setText("");
                if (!number7.isChecked()){
                    if (!judgeStatus()) {
                        bg_trans.setVisibility(View.VISIBLE);
                    } else {
                        bg_trans.setVisibility(View.GONE);
                    }
                }else {
                    bg_trans.setVisibility(View.GONE);
                }
            }
        });
        // Undoes the 0.7 dim set when the popup opened, whether it closes by ok or by an outside
        // touch.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * Number labels backing the popup grid; judgeStatus and initCateStatus walk it as well.
     */
    List<EquipmentLeasingClassifyBean.DataBean> list = new ArrayList<>();


    private void initDialog(String id,String uid) {
        //            弹框
        dialog = new Information_LatestHeadDialog(context);
        TextView cancel = dialog.getCancel();
        TextView affirm = dialog.getAffirm();
        dialog.setDatas("您确认要接此维修订单吗？","确认");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().insertRepair(id,uid);
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    private Information_LatestHeadDialog dialogs;

    private void initDialogs() {
        // Built once and reused; its kefu button opens the conversation through RongyunUtils and
        // closes the dialog.
        if (dialogs == null) {
            dialogs = new Information_LatestHeadDialog(context);
            TextView cancel = dialogs.getCancel();
            TextView view = dialogs.kefu();
            dialogs.setType("delete");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogs.dismiss();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RongyunUtils.getConversation(context,"1","舞美秀官方号","");
                    dialogs.dismiss();
                }
            });
            dialogs.show();
        }else {
            dialogs.show();
        }

    }


    public void updateStatus(MyNIckNameBean bean) {
        // On success decrements the tapped row's nums, which must hold numeric text ("5" becomes
        // "4"; null becomes an empty string), redraws only that row, then opens the order progress
        // screen using the response data as the id. The message toast shows whether or not the
        // call succeeded.
        if (bean.isSuccess()){
            String nums = dateBeans.get(positions).getNums();
            if (nums!=null){
                nums=(Integer.valueOf(nums)-1)+"";
            }else {
                nums="";
            }
            dateBeans.get(positions).setNums(nums);
            repariListAdapter.notifyItemChanged(positions);
            Router.newIntent(context).putString("id",String.valueOf(bean.getData())).to(RepariOrderSpeedActivity.class).launch();
        }
        RxToast.showToast(bean.getMsg());
    }

    public void listResult(RepairListBean bean) {
        // totalPageCount updates only on success. Rows are appended, so a reload must clear
        // dateBeans first as getList and refresh do; an empty or null result on any page shows
        // emptyRl and hides the scroll view.
        if (emptyRl!=null && bean.isSuccess()){
            totalPageCount=bean.getData().getTotalPageCount();
            if (bean.getData().getResult()!=null&& bean.getData().getResult().size()>0){
                List<RepairListBean.DataDTO.ResultDTO> result = bean.getData().getResult();
                dateBeans.addAll(result);
                repariListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
            }else {
                emptyRl.setVisibility(View.VISIBLE);
                scroll.setVisibility(View.GONE);
            }

        }
    }
    private List<UpdateProLabelBean.DataDTO.WeixuanDTO> typeList= new ArrayList<>();
    private List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX> priceList=new ArrayList<>();

    /**
     * Reads the bundled region file into parallel name and code lists that share indexes at every
     * level: province, city, district. A city whose children are null gets one blank district
     * with a null code at its index.
     */
    public void getCityListResult() {
        // Field-path note: each province's children list is read without a null check, while a
        // city's children may be null.
        CityBean json = ReadJsonUtils.getJson("citys.json", context);
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>(); //二级动态集合
        List<List<List<String>>> options3Items = new ArrayList<>(); //三级动态集合

        List<String> options1ItemsCode = new ArrayList<>();
        List<List<String>> options2ItemsCode = new ArrayList<>(); //二级动态集合
        List<List<List<String>>> options3ItemsCode = new ArrayList<>();

        //省列表
        for (int i=0;i<json.getData().size();i++){
            options1Items.add(i,json.getData().get(i).getName());
            options1ItemsCode.add(i,json.getData().get(i).getCode());
        }

        for (int i=0;i<options1Items.size();i++){
            List<String> options2ItemTemp = new ArrayList<>(); //二级临时集合
            List<String> options2ItemCode = new ArrayList<>();
            List<List<String>> options3ItemTemp = new ArrayList<>(); //三级临时集合
            List<List<String>> options3ItemCode = new ArrayList<>();

            //省下属的市
            for (int j=0;j<json.getData().get(i).getChildren().size();j++){
                options2ItemTemp.add(json.getData().get(i).getChildren().get(j).getName());
                options2ItemCode.add(json.getData().get(i).getChildren().get(j).getCode());
                List<String> options3ItemOne = new ArrayList<>();
                List<String> options3ItemCodeOne = new ArrayList<>();
                if (json.getData().get(i).getChildren().get(j).getChildren() != null){
                    for (int k=0;k<json.getData().get(i).getChildren().get(j).getChildren().size();k++){
                        options3ItemOne.add(json.getData().get(i).getChildren().get(j).getChildren().get(k).getName());
                        options3ItemCodeOne.add(json.getData().get(i).getChildren().get(j).getChildren().get(k).getCode());

                    }
                }else {
                    options3ItemOne.add("");
                    options3ItemCodeOne.add(null);
                }
                options3ItemTemp.add(options3ItemOne);
                options3ItemCode.add(options3ItemCodeOne);

            }
            options2Items.add(options2ItemTemp);
            options2ItemsCode.add(options2ItemCode);

            options3Items.add(options3ItemTemp);
            options3ItemsCode.add(options3ItemCode);

        }

        List<String> finalOptions1Items = options1Items;
        List<String> finalOptions1ItemsCode = options1ItemsCode;

        cityPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int item2, int item3, View v) {

                // The three indexes address all the parallel lists together: picking province 2,
                // city 0, district 3 takes names and codes from [2], [2][0] and [2][0][3]. The
                // label shows the province for "全国" (nationwide), the city when the district code
                // is null, else the district; each pick reloads page 1 with the new codes.
                if (finalOptions1Items.size()>0
                        &&finalOptions1Items!=null
                        && options2Items.size()>0
                        && options2Items!=null
                ) {
                    provice =finalOptions1Items.get(options1);
                    city =options2Items.get(options1).get(item2);
                    area =options3Items.get(options1).get(item2).get(item3);
                    code = options3ItemsCode.get(options1).get(item2).get(item3);
                    cityCode = options2ItemsCode.get(options1).get(item2);
                    proviceCode = finalOptions1ItemsCode.get(options1);

                    if (provice.equals("全国")){
                        cityTv.setText(provice);
                    }else {
                        if (code==null) {
                            cityTv.setText(city);

                        }else {
                            cityTv.setText(area);
                        }

                    }
                    getList();
                }
            }
        }).isCenterLabel(false)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3) //设置可见条目数
                .setTextColorCenter(getResources().getColor(R.color.black_33)) //选中条目的颜色
                .setTextColorOut(getResources().getColor(R.color.black_66)) //非选中条目的颜色
                .setBgColor(getResources().getColor(R.color.white_ff)) //设置选择器的背景颜色
                .setOutSideCancelable(true)//点击控件外部范围时是否取消显示
                .setSelectOptions(0)
                .build();
        // The three-list call is what links the levels, so the wheels share the indexes the
        // selection callback reads.
        cityPicker.setPicker(options1Items);
        //添加联动效果
        cityPicker.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * These three reset helpers give the popup's single-select behaviour and are also used by its
     * clear button.
     */
    private void initCateStatus() {
        for (EquipmentLeasingClassifyBean.DataBean bean : list) {
            bean.setCheck(false);
        }
    }
    private void initTypeStatus() {
        for (UpdateProLabelBean.DataDTO.WeixuanDTO bean : typeList) {
            bean.setCheck(false);
        }
    }
    private void initPriceStatus() {
        for (MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX bean : priceList) {
            bean.setCheck(false);
        }
    }

    /**
     * Returns true at the first checked label, searching numbers, then prices, then types; false
     * means nothing is selected in any group.
     */
    private boolean judgeStatus() {
        for (EquipmentLeasingClassifyBean.DataBean bean : list) {
            if (bean.isCheck()) {
                return true;
            }
        }
        for (MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX bean : priceList) {
            if (bean.isCheck()) {
                return true;
            }
        }
        for (UpdateProLabelBean.DataDTO.WeixuanDTO bean : typeList) {
            if (bean.isCheck()) {
                return true;
            }
        }
        return false;
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Lowering the window alpha to 0.7 and setting FLAG_DIM_BEHIND dims this screen behind the
        // popup; onDismiss restores 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup or dialog still showing so none stays attached to the window of a
        // destroyed activity.
        if (mPopupWindow!=null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
        if (kefudialog!=null && kefudialog.isShowing()){
            kefudialog.dismiss();
        }
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        if (dialogs!=null && dialogs.isShowing()){
            dialogs.dismiss();
        }


    }

}
