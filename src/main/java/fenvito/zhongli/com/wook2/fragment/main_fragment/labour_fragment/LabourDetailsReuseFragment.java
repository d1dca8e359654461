/*
 * Shows one category of labour listings, chosen by the "type" argument, as a paged list with
 * pull-to-refresh and load-more. initData reads the saved user id, asks the presenter for page 1
 * with 10 rows, and wires the row clicks and the refresh listener. Results arrive in
 * getLabourDetailsReuseDatas, which stops the spinners, records the page count, appends rows and
 * switches the empty views. The page counter and the row list are shared by the listener and that
 * callback, so a refresh resets both before it sends its request. Every click first checks the
 * saved user id and shows a login dialog when it is empty.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.labour_fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.LabourDetailsReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.PLabourDetailsReuseF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * The presenter is built by newP and reached through getP() for every page request.
 */
public class LabourDetailsReuseFragment extends XFragment<PLabourDetailsReuseF> {

    @BindView(R.id.labour_reuse_rlv)
    RecyclerView labourReuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view, shown when the first page comes back with no rows; its background colour
     * is set in initData.
     */
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Banner whose visibility depends on the response code and the saved city; see
     * getLabourDetailsReuseDatas.
     */
    @BindView(R.id.emptys)
    LinearLayout emptys;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.tuiTv)
    TextView tuiTv;
    @BindView(R.id.text)
    TextView text;
    private LabourDetailsReuseFAdapter labourDetailsReuseFAdapter;
    private String type;
    /**
     * Rows loaded so far across pages; handed to the adapter when it is built, appended to on each
     * non-empty page, and cleared on refresh or on an empty first page.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private boolean isFirstLoad = false;
    /**
     * One-based number of the page last requested: raised by load more, reset to 1 by refresh, and
     * stepped back when a later page fails.
     */
    private int page=1;
    /**
     * Page count from the last successful response; it stays 0 until then, so a load more before
     * the first answer only stops the spinner.
     */
    private int totalPageCount;
    /**
     * Saved user id, read once in initData; it is sent with every request, and an empty value
     * counts as logged out.
     */
    private String useId;

    /**
     * Stores the category under "type" in the arguments, where initData reads it back.
     */
    public static Fragment newInstance(String param1) {
        LabourDetailsReuseFragment f = new LabourDetailsReuseFragment();
        Bundle b = new Bundle();
        b.putString("type", param1);
        f.setArguments(b);
        return f;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty default is what the click handlers treat as a logged-out user.
        useId= SharedPref.getInstance().getString("useId","");
        isFirstLoad=true;
        emptyTv.setText("您当前定位城市没有劳务信息");
        tuiTv.setText("为您推荐以下劳务");
        text.setText("当前分类列表没有数据");
        emptyRl.setBackgroundColor(getResources().getColor(R.color.order_back));
        type = getArguments().getString("type");
        // Requests page 1 with 10 rows for this category and the saved "city_labour" value; the
        // later requests repeat these arguments and change only the page.
        getP().getLabourDetailsReuseData(useId, type, SharedPref.getInstance().getString("city_labour", ""),String.valueOf(page),"10");
        isFirstLoad=false;
        labourReuseRlv.setLayoutManager(new LinearLayoutManager(context));
            labourDetailsReuseFAdapter = new LabourDetailsReuseFAdapter(R.layout.item_labourdetails_reuse, dateBeans);
            labourReuseRlv.setAdapter(labourDetailsReuseFAdapter);

        // A row without a theme opens the poster's home page, where uid "1" goes to the official
        // home and any other uid goes to MyHomePageActivity as followId; a row with a theme opens
        // the article by its id.
        labourDetailsReuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    if (TextUtils.isEmpty(dateBeans.get(position).getTheme())) {/*没有文章主题，直接进行跳转*/
                        if(labourDetailsReuseFAdapter.getData().get(position).getUid().equals("1")){//是官方
                            Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                        }else{
                            Router.newIntent(context).putString("followId", labourDetailsReuseFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                        }
                    } else {
                        Router.newIntent(context).putString("id", labourDetailsReuseFAdapter.getData().get(position).getId()).to(Information_SuccessItemActivity.class).launch();

                    }
                }
            }
        });

        // Child views: the home view routes by uid in the same way row taps do, and the work view
        // starts a chat with the poster.
        labourDetailsReuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                switch (view.getId()){
                    case R.id.labour_detailsReuse_home:
                        if(labourDetailsReuseFAdapter.getData().get(position).getUid().equals("1")){//是官方
                            Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                        }else{
                            Router.newIntent(context).putString("followId", labourDetailsReuseFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                        }
                    break;
                    case R.id.labour_detailsReuse_work:
                        // A user's own row blocks the chat and shows a toast instead.
                        if (dateBeans.get(position).getUid().equals(useId)){//自己不能给自己发信息
                            Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        RongyunUtils.getConversation(context, dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), dateBeans.get(position).getUserUrl());

                        // Caches the poster's id, name and avatar for the chat screens; a null
                        // avatar URL is parsed as an empty string so Uri.parse never gets null.
                        UserInfo userInfo = new UserInfo(dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                        RongUserInfoManager.getInstance().setUserInfo(userInfo);
                        break;
                }


            }
        });
        // Example: with totalPageCount 3 and page 1, two load-mores request pages 2 and 3, and a
        // third one only finishes the spinner.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                if(page<totalPageCount) {
                    page++;
                    getP().getLabourDetailsReuseData(useId, type, SharedPref.getInstance().getString("city_labour", ""),String.valueOf(page),"10");
                }else{
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Rows are cleared before the request is sent, so a refresh that fails leaves the
                // list empty.
                dateBeans.clear();
                labourDetailsReuseFAdapter.notifyDataSetChanged();
                page=1;
                getP().getLabourDetailsReuseData(useId, type, SharedPref.getInstance().getString("city_labour", ""),String.valueOf(page),"10");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_details_reuse;
    }

    @Override
    public PLabourDetailsReuseF newP() {
        return new PLabourDetailsReuseF();
    }

    /**
     * Handles one page response. Both spinners stop whatever the outcome; on success the page
     * count is saved and rows are appended, or the empty views are shown when the first page is
     * empty.
     */
    public void getLabourDetailsReuseDatas(TechSavvySkillHigherBean result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (result.isSuccess()) {
            totalPageCount = result.getData().getTotalPageCount();
            // Code "0" marks the located city as having no listings; the banner is then hidden
            // only when the saved city is the value 全国.
            if (result.getCode()!=null && result.getCode().equals("0")) {//定位城市没有劳务信息
                    if(SharedPref.getInstance().getString("city_labour","").equals("全国")){
                        emptys.setVisibility(View.GONE);
                    }else{
                        emptys.setVisibility(View.VISIBLE);
                    }
                    // Rows are appended, not replaced, so the pages build up in order.
                    if(result.getData().getResult().size()>0){
                            List<TechSavvySkillHigherBean.DataBean.ResultBean> bean = result.getData().getResult();
                            dateBeans.addAll(bean);
                            emptyRl.setVisibility(View.GONE);
                            labourDetailsReuseFAdapter.notifyDataSetChanged();
                        }else{
                            // Only an empty first page hides the banner, clears the list and shows
                            // the empty view; an empty later page keeps the rows already loaded.
                            if(page==1) {
                                emptys.setVisibility(View.GONE);
                                dateBeans.clear();
                                labourDetailsReuseFAdapter.notifyDataSetChanged();
                                emptyRl.setVisibility(View.VISIBLE);
                            }
                        }
            }else {//正常没有数据的情况
                    emptys.setVisibility(View.GONE);
                    if(result.getData().getResult().size()>0){
                        List<TechSavvySkillHigherBean.DataBean.ResultBean> bean = result.getData().getResult();
                        dateBeans.addAll(bean);
                        emptyRl.setVisibility(View.GONE);
                        labourDetailsReuseFAdapter.notifyDataSetChanged();
                    }else{
                        if(page==1) {
                            emptys.setVisibility(View.VISIBLE);
                            dateBeans.clear();
                            labourDetailsReuseFAdapter.notifyDataSetChanged();
                            emptyRl.setVisibility(View.VISIBLE);
                        }
                    }
            }

        } else {
            // On failure the list is left as it was and a load-more page number is stepped back;
            // the server message is shown.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        }


    }
}
