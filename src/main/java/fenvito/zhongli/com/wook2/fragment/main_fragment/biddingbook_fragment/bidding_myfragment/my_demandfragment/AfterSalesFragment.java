/*
 * Shows a paged list of after-sales outlets for the user whose id arrives as the "uid" argument.
 * The list has a city filter, a distance-sort toggle, pull-to-refresh and load-more, and each row
 * offers dial and route actions. Every reload clears dateBeans, resets page to 1 and calls
 * getP().getList(uid, page, distance, codes). getListResult then appends the returned rows to
 * dateBeans, which is also the adapter's list. When uid equals the stored "useId" the viewer owns
 * the list, so add buttons and swipe menus for edit and delete appear. Delete replies reach
 * getDeleteResult, which matches them to rows through pendingDeleteIds.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.AddOutletsActivity;
import fenvito.zhongli.com.wook2.acitivity.MapViewActivity;
import fenvito.zhongli.com.wook2.adapter.AfterSalesAdapter;
import fenvito.zhongli.com.wook2.bean.AfterSalesBean;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PAccount_PayA;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class AfterSalesFragment extends XFragment<PAccount_PayA> {

    @BindView(R.id.cityRl)
    LinearLayout cityRl;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.addOutletsRl)
    TextView addOutletsRl;
    @BindView(R.id.distanceRl)
    TextView distanceRl;
    @BindView(R.id.recycle)
    SwipeRecyclerView recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnRl)
    LinearLayout btnRl;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Ids of rows whose delete requests are still waiting for a response, in the order they were sent.
     */
    private List<String> pendingDeleteIds = new ArrayList<>();
    /**
     * Page count from the last list response; onLoadMore only asks for another page while page is
     * below it.
     */
    private int totalPageCount;
    /**
     * Id read from SharedPref under "useId"; comparing it with uid decides whether the owner
     * controls are shown.
     */
    private String useId;
    private String uid;
    /**
     * Backing list shared with afterSalesAdapter; every reset clears it before requesting page 1,
     * and each response is appended, so pages accumulate in request order.
     */
    private List<AfterSalesBean.ResultDTO> dateBeans = new ArrayList<>();
    private AfterSalesAdapter afterSalesAdapter;
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int page = 1;
    /**
     * Sort flag passed to getList, either 0 or 1; the distance tap flips it, and 1 colours
     * distanceRl red_51.
     */
    private int distance = 0;
    /**
     * Code of the city picked in cityPicker, or null for no city filter.
     */
    private String codes;
    private OptionsPickerView cityPicker;
    /**
     * Label for cityTv; while null the nationwide label is used instead.
     */
    private String cityName;
    /**
     * Set false by a response with no rows; while false, tapping distanceRl only shows a toast and
     * sends no request.
     */
    private boolean isHave = true;
    private Information_LatestHeadDialog phoneDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_after_sales;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        // Requires arguments holding "uid", as newInstance sets them; a missing uid makes the
        // equals check below throw NullPointerException.
        uid = getArguments().getString("uid");
        // The dialog must exist before any row's phone action can call setDatas and show on it.
        initDiglogTelePhone();
        if (distance==1){
            distanceRl.setTextColor(getResources().getColor(R.color.red_51));
        }else{
            distanceRl.setTextColor(getResources().getColor(R.color.black_33));
        }
        // Owner mode: edit and delete swipe menus and the add button are enabled only here, and
        // the distance toggle is hidden.
        if (uid.equals(useId)) {
            addOutletsRl.setVisibility(View.VISIBLE);
            distanceRl.setVisibility(View.GONE);
            emptyTv.setText("您还没有添加售后网点");
            add.setVisibility(View.VISIBLE);
            recycle.setSwipeMenuCreator(mSwipeMenuCreator);
            recycle.setOnItemMenuClickListener(mItemMenuClickListener);
        } else {
            addOutletsRl.setVisibility(View.GONE);
            distanceRl.setVisibility(View.VISIBLE);
            emptyTv.setText("他还没有添加售后网点");
            add.setVisibility(View.GONE);
        }
        getCityListResult();
        afterSalesAdapter = new AfterSalesAdapter(R.layout.item_after_sales, dateBeans);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        recycle.setAdapter(afterSalesAdapter);

        afterSalesAdapter.setUid(uid);
        afterSalesAdapter.setOnSlidListener(new AfterSalesAdapter.onSlidingViewClickListener() {
            @Override
            public void phone(int positi) {
                // A null phone shows a toast instead of the dialog; an empty string still opens
                // the dialog.
                if (dateBeans != null) {
                    if (dateBeans.get(positi).getPhone() != null) {
                        phoneDialog.setDatas(dateBeans.get(positi).getPhone(), "确认拨打");
                        phoneDialog.show();
                    } else {

                        Toast.makeText(context, "该用户没有设置手机号", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void route(int position) {
                // Latitude, longitude and distance are turned into strings by concatenation before
                // being passed to MapViewActivity.
                Router.newIntent(context)
                        .putString("address", dateBeans.get(position).getAddress())
                        .putString("Latitude", dateBeans.get(position).getLatitude() + "")
                        .putString("Longitude", dateBeans.get(position).getLongitude() + "")
                        .putString("distance", dateBeans.get(position).getDistance() + "")
                        .to(MapViewActivity.class)
                        .launch();

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3 and page 3 no request is sent; finishLoadMore runs either
                // way, so the footer stops spinning even when nothing more loads.
                if (page < totalPageCount) {
                    page++;
                    getP().getList(uid, page + "", distance, codes);
                }

                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is finished straight away rather than when the response
                // arrives; rows reappear later through getListResult.
                dateBeans.clear();
                afterSalesAdapter.notifyDataSetChanged();
                page = 1;
                getP().getList(uid, page + "", distance, codes);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The uid stored here is the one initData reads and sends with every list request.
     */
    public static Fragment newInstance(String uid) {
        AfterSalesFragment fragment = new AfterSalesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, including on return from AddOutletsActivity.
        // The list restarts at page 1.
        dateBeans.clear();
        afterSalesAdapter.notifyDataSetChanged();
        page = 1;
        getP().getList(uid, page + "", distance, codes);
    }

    @OnClick({R.id.add,R.id.addOutletsRl,R.id.cityRl, R.id.distanceRl, R.id.img_close,})
    public void onViewClicked(View view) {
        // All five bound click targets arrive here and are told apart by view id.
        switch (view.getId()) {

            // Both add buttons open AddOutletsActivity without a "data" extra; the swipe edit
            // action opens it with one.
            case R.id.add:
            case R.id.addOutletsRl:
                Router.newIntent(context)
                        .to(AddOutletsActivity.class)
                        .launch();

                break;
            case R.id.cityRl:
                // Null only if getCityListResult has not run yet.
                if (cityPicker != null) {
                    cityPicker.show();
                }

                break;
            case R.id.distanceRl:
                // isHave reflects the latest response, so after an empty result the sort cannot be
                // toggled until a non-empty list loads.
                if (isHave) {
                    dateBeans.clear();
                    afterSalesAdapter.notifyDataSetChanged();
                    page = 1;
                    // Flips 0 to 1 or 1 to 0 before the request, so the new sort is what gets
                    // sent.
                    if (distance == 0) distance = 1;
                    else distance = 0;
                    getP().getList(uid, page + "", distance, codes);
                    if (distance==1){
                        distanceRl.setTextColor(getResources().getColor(R.color.red_51));
                    }else{
                        distanceRl.setTextColor(getResources().getColor(R.color.black_33));
                    }

                }else{
                    Toast.makeText(context, "此用户当前城市暂未添加售后网点", Toast.LENGTH_SHORT).show();
                    distanceRl.setTextColor(getResources().getColor(R.color.black_33));
                }
                break;
            // Clears the city filter: null is passed for the code directly, cityName is reset so
            // the next result labels the list as nationwide, and the close icon hides itself.
            case R.id.img_close:
                cityTv.setText("全国");
                cityName=null;
                codes = null;
                dateBeans.clear();
                afterSalesAdapter.notifyDataSetChanged();
                page = 1;
                getP().getList(uid, page + "", distance, null);
                if (cityPicker != null && cityPicker.isShowing()) {
                    cityPicker.dismiss();
                }
                img_close.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Handles a list response; a null response changes nothing. totalPageCount is always updated,
     * and cityTv shows the total count whether or not rows came back.
     */
    public void getListResult(AfterSalesBean afterSalesBean) {
        if (afterSalesBean != null) {
            totalPageCount = afterSalesBean.getTotalPageCount();
            if (afterSalesBean.getResult() != null && afterSalesBean.getResult().size() > 0) {
                if (cityName!=null) {
                    cityTv.setText(cityName + "(" + afterSalesBean.getTotalCount() + ")");
                }else{
                    cityTv.setText("全国" + "(" + afterSalesBean.getTotalCount() + ")");
                }
                List<AfterSalesBean.ResultDTO> result = afterSalesBean.getResult();
                // Appends rather than replaces, so load-more adds page 2 under page 1; resetting
                // to page 1 relies on the callers having cleared dateBeans first.
                dateBeans.addAll(result);
                afterSalesAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
                recycle.setVisibility(View.VISIBLE);
                isHave = true;
            } else {
                // Reached whenever the response has no rows, including an empty later page.
                isHave = false;
                if (cityName!=null) {
                    cityTv.setText(cityName + "(" + afterSalesBean.getTotalCount() + ")");
                }else{
                    cityTv.setText("全国" + "(" + afterSalesBean.getTotalCount() + ")");
                }
                // If page 2 comes back empty, the rows from page 1 stay visible and only isHave
                // changes.
                if (page == 1) {
                    emptyRl.setVisibility(View.VISIBLE);
                    recycle.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Reads city.json and builds two-level lists of names and matching codes with identical
     * indexing. A picker selection (options1, options2) therefore finds its city code at the same
     * indices.
     */
    public void getCityListResult() {
        CityBean cityBean = ReadJsonUtils.getJson("city.json", context);
        List<String> provinceList = new ArrayList<>();//一级类目数据
        List<List<String>> cityList = new ArrayList<>();//二级类目数据

        List<String> codeList = new ArrayList<>();//一级Id
        List<List<String>> cityCodeList = new ArrayList<>();//二级Id

        // Top level: each entry's name and code are stored at the same index i.
        for (int i = 0; i < cityBean.getData().size(); i++) {
            provinceList.add(i, cityBean.getData().get(i).getName());
            codeList.add(i, cityBean.getData().get(i).getCode());

        }
        // Second level: for province i, cityList.get(i) and cityCodeList.get(i) are filled in the
        // same child order, keeping names and codes aligned.
        for (int i = 0; i < provinceList.size(); i++) {//遍历一级指标
            List<String> city = new ArrayList<>();
            List<String> cityCode = new ArrayList<>();
            List<String> cityCode1 = new ArrayList<>();
            for (int j = 0; j < cityBean.getData().get(i).getChildren().size(); j++) {//遍历二级指标;
                //该一级条目下的二级条目数据
                city.add(cityBean.getData().get(i).getChildren().get(j).getName());
                cityCode.add(cityBean.getData().get(i).getChildren().get(j).getCode());
            }
            cityList.add(city);
            cityCodeList.add(cityCode);
        }

        // On selection the picked city becomes the filter: codes and cityName are set, the list is
        // reset to page 1, the close icon is shown, and the filtered page is requested.
        cityPicker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            if (provinceList.size() > 0 && provinceList != null) {
                String p = provinceList.get(options1);
                if (cityList.size() > 0 && cityList != null) {
                    String  c = cityList.get(options1).get(options2);
                    codes = cityCodeList.get(options1).get(options2);
                    cityName=c;
                    dateBeans.clear();
                    afterSalesAdapter.notifyDataSetChanged();
                    page = 1;
                    img_close.setVisibility(View.VISIBLE);
                    getP().getList(uid, page + "", distance, codes);
                }
            }
        })
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        cityPicker.setPicker(provinceList);
        cityPicker.setPicker(provinceList, cityList);//二级选择器

    }

    @Override
    public PAccount_PayA newP() {
        return new PAccount_PayA();
    }


    /**
     * Adds two right-side menu items to each row; their order matters, because the click listener
     * treats index 0 as edit and any other index as delete.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                    .setBackground(R.mipmap.issue_order)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT));// 添加一个按钮到右侧。

            rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT));// 添加一个按钮到右侧

        }
    };

    /**
     * Runs only in owner mode, where it is attached in initData. The menu is closed first, then
     * the right-menu index selects edit or delete for the row at adapterPosition.
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable, int adapterPosition) {
            closeable.closeMenu();
            int direction = closeable.getDirection(); // 左侧还是右侧菜单。
            int position = closeable.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) { // 右侧菜单
                if (position == 0) {
                    Intent intent = new Intent(context, AddOutletsActivity.class);
                    // The row goes to AddOutletsActivity as the "data" extra through a
                    // Serializable cast, so ResultDTO must implement Serializable or this cast
                    // throws.
                    intent.putExtra("data", (Serializable) dateBeans.get(adapterPosition));
                    startActivity(intent);
                } else {
                    // The id is queued before the request goes out, so getDeleteResult can find
                    // which row the reply belongs to.
                    pendingDeleteIds.add(dateBeans.get(adapterPosition).getId());
                    getP().delete(dateBeans.get(adapterPosition).getId() + "");
                }

            }
        }
    };

    /**
     * On success the row of the oldest pending delete is removed, found by its id at the position it
     * has when the reply arrives. The server message toast is shown in every case, so a success
     * shows two toasts.
     */
    public void getDeleteResult(MyNIckNameBean myNIckNameBean) {
        // The oldest id is dequeued on success and failure alike, keeping the queue in step with
        // replies that arrive in send order. Example: delete A then B, and the first reply
        // dequeues A.
        String deletedId = pendingDeleteIds.isEmpty() ? null : pendingDeleteIds.remove(0);
        if (myNIckNameBean.isSuccess()) {
            // The row is found by id, not by its original position, so a reload or earlier removal
            // that shifted rows does not remove the wrong one; if no row has the id, nothing is
            // removed.
            for (int i = 0; i < dateBeans.size(); i++) {
                if (deletedId != null && deletedId.equals(dateBeans.get(i).getId())) {
                    afterSalesAdapter.remove(i);
                    break;
                }
            }
            afterSalesAdapter.notifyDataSetChanged();
            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();

        }
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();

    }



    /**
     * Builds the dial dialog once; confirm reads the number that setDatas put into the dialog's
     * telephone view, opens the dialer with it, then dismisses.
     */
    private void initDiglogTelePhone() {

        if (phoneDialog == null) {
            phoneDialog = new Information_LatestHeadDialog(context);
            TextView cancle = phoneDialog.getCancel();
            TextView affirm = phoneDialog.getAffirm();
            TextView telePhone = phoneDialog.getTelePhone();
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneDialog.dismiss();

                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String phoneNum = telePhone.getText().toString();
                    call(phoneNum);
                    phoneDialog.dismiss();

                }
            });
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void call(String telePhone) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + telePhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * On API 24 and above, limits the popup height to the screen space below the anchor's visible
     * bottom edge before showing it. Example: a screen 1920 pixels high with the anchor bottom at
     * 600 gives a height of 1320; older versions show it unchanged.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT >= 24){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;//自适应调整popwindow大小
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        }else{
            popupWindow.showAsDropDown(anchor, xOffset, yOffset);

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the fragment's window.
        if (phoneDialog!=null&&phoneDialog.isShowing()){
            phoneDialog.dismiss();
        }
    }

}
