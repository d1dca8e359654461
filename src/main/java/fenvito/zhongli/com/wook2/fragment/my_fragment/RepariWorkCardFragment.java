/*
 * Shows the repair work card of the user whose id arrives as the "uid" argument, plus a paged list
 * of comments on that user. initData reads the arguments and the stored "useId", then asks the
 * presenter for the card, comment page 1 and real-name status. cardResult, listResult and
 * isRealName take response beans and fill the views. listResult and the refresh listener share
 * page, totalPageCount and dateBeans. Comparing uid with the stored id decides which panels only
 * the card's owner sees and blocks messaging oneself.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariResumeDetailActivity;
import fenvito.zhongli.com.wook2.adapter.RelariCommentListAdapter;
import fenvito.zhongli.com.wook2.bean.CommentListBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.RepariWorkCardPresenter;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;

/**
 * Fragment built on XFragment: newP supplies the presenter that getP returns, and getLayoutId
 * names the layout that the view binding below reads views from.
 */
public class RepariWorkCardFragment extends XFragment<RepariWorkCardPresenter> {

    /**
     * Filled by RepariWorkCardFragment_ViewBinding with required lookups, so every id bound here
     * must exist in fragment_repari_work_card with a matching view type.
     */
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.scoreRl)
    LinearLayout scoreRl;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.status1)
    ImageView status1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.lines)
    LinearLayout lines;
    @BindView(R.id.methond)
    TextView methond;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.editRl)
    RelativeLayout editRl;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.realRl)
    RelativeLayout realRl;
    @BindView(R.id.resumeRl)
    RelativeLayout resumeRl;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * uid is the card owner's id from the arguments; useId is the signed-in id from SharedPref, or
     * an empty string when none is stored.
     */
    private String uid,useId;
    private RelariCommentListAdapter repariPersonListAdapter;
    /**
     * page is the last comment page requested, starting at 1. totalPageCount stays 0 until a
     * successful list response, so an early load-more only stops its spinner.
     */
    private int page = 1,totalPageCount;
    /**
     * Row list handed to the adapter; listResult clears and appends to it in place and then
     * notifies the adapter.
     */
    private List<CommentListBean.DataDTO.ResultDTO> dateBeans = new ArrayList<>();
    private String userUrl;
    /**
     * Set only by a successful cardResult; while it is null the edit and resume clicks do nothing.
     */
    private RepairDetailBean.DataDTO data;


    /**
     * Packs the owner id and avatar url into the arguments bundle, which Android restores with the
     * fragment, so initData can read them after recreation.
     */
    public static Fragment newInstance(String id,String userUrl) {
        RepariWorkCardFragment fragment = new RepariWorkCardFragment();
        Bundle bundle=new Bundle();
        bundle.putString("uid", id);
        bundle.putString("userUrl", userUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        uid = getArguments().getString("uid");
        userUrl = getArguments().getString("userUrl");
        useId = SharedPref.getInstance().getString("useId","");
        // Issues the three requests for the card owner; the comment request uses page, which is
        // still 1 at this point.
        getP().employeeCard(uid);
        getP().RepariCommentlist(uid,page);
        getP().getIsRealname(uid);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        repariPersonListAdapter = new RelariCommentListAdapter(R.layout.item_repari_comment_list, dateBeans);
        recycleview.setAdapter(repariPersonListAdapter);




        // One listener serves both gestures, and both read and change the shared page counter.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, a pull at page 2 requests page 3; a pull at page 3 sends
                // no request and just ends the spinner.
                if (page < totalPageCount) {
                    page +=1;
                    getP().RepariCommentlist(uid, page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared when page 1 arrives, so the refreshed page is not
                // appended after the old rows.
                page = 1;
                getP().RepariCommentlist(uid, page);
            }
        });
    }

    /**
     * Stops both indicators before checking success, because the response may answer either
     * gesture; a failed response changes nothing else and page keeps its value.
     */
    public void listResult(CommentListBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // page 1 means the first load or a pull-to-refresh, so the old rows go before the new
            // ones are added.
            if (page == 1) {
                dateBeans.clear();
                repariPersonListAdapter.notifyDataSetChanged();
            }
            // A null or empty page shows emptyRl; after page 1 it leaves the rows already loaded in place.
            if (bean.getData().getResult() != null && bean.getData().getResult().size() > 0) {
                List<CommentListBean.DataDTO.ResultDTO> result = bean.getData().getResult();
                dateBeans.addAll(result);
                repariPersonListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chooses the status text and which of realRl, editRl, methond and image are shown from the
     * real-name flag and the maintenance value.
     */
    public void isRealName(IsLoginLabelBean bean) {
        if (bean.isSuccess()) {
            if (bean.getData().getIfReal().equals("0")) {
                status.setText("暂无接单状态");
                // Reads the signed-in id from SharedPref again rather than using useId; both use
                // the same key and empty default.
                if (uid.equals(SharedPref.getInstance().getString("useId",""))) {
                    realRl.setVisibility(View.VISIBLE);
                } else {
                    realRl.setVisibility(View.GONE);
                }
                editRl.setVisibility(View.GONE);
                methond.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
            } else {
                //是否获取维修工作证
                if (bean.getData().getMaintenance() == 2) {
                    // A maintenance value of 2 hides every panel for all viewers, the owner
                    // included.
                    status.setText("暂未获取工作证");
                    realRl.setVisibility(View.GONE);
                    editRl.setVisibility(View.GONE);
                    methond.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                } else if (bean.getData().getMaintenance() == 0) {
                    status.setText("暂无接单状态");
                    if (uid.equals(SharedPref.getInstance().getString("useId",""))) {
                        realRl.setVisibility(View.VISIBLE);
                    } else {
                        realRl.setVisibility(View.GONE);
                    }
                    editRl.setVisibility(View.GONE);
                    methond.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                } else {
                    // Any other maintenance value shows editRl to the owner only and leaves the
                    // status text and other views as they were.
                    if (uid.equals(SharedPref.getInstance().getString("useId",""))) {
                        editRl.setVisibility(View.VISIBLE);
                    } else {
                        editRl.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public RepariWorkCardPresenter newP() {
        return new RepariWorkCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repari_work_card;
    }

    /**
     * The three view ids are wired to this handler by the binding class's click listeners.
     */
    @OnClick({R.id.edit, R.id.kefu, R.id.resumeRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit:
                if (data == null) {
                    return;
                }
                // Passes the card id to the publish screen under the key "type".
                Router.newIntent(context).putString("type", data.getId()).to(PublishRepariResumeActivity.class).launch();
                break;
            case R.id.kefu:
                // Clicking on one's own card shows a toast instead of opening a chat.
                if (uid.equals(useId)) {
                    Toast.makeText(context,"自己不可以给自己发消息哦",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opens a chat with the card owner, using the avatar url passed in through
                // newInstance.
                RongyunUtils.getConversation(context, uid, "云帆官方号", userUrl);
                break;
            case R.id.resumeRl:
                if (data == null) {
                    return;
                }
                Router.newIntent(context).putString("id", data.getId()).to(RepariResumeDetailActivity.class).launch();
                break;
        }
    }

    /**
     * A failed response or null data leaves data and the views unchanged.
     */
    public void cardResult(RepairDetailBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            data = bean.getData();
            // workingState 0 shows the available text with the lock icon; any other value shows
            // the resting text with the tea icon.
            if (data.getWorkingState() == 0) {
                status.setText("可接单");
                image.setImageResource(R.mipmap.lock_yellow);
            } else {
                status.setText("休息中");
                image.setImageResource(R.mipmap.tea);
            }
            // ifEdit 0 styles the button as an edit action with green text and outline; any other
            // value shows the view action in white on purple.
            if (data.getIfEdit() == 0) {
                edit.setText("编辑简历");
                edit.setTextColor(Color.parseColor("#27AB9D"));
                edit.setBackground(context.getResources().getDrawable(R.drawable.green_line_radius_two));
            } else {
                edit.setText("查看简历");
                edit.setTextColor(Color.parseColor("#ffffff"));
                edit.setBackground(context.getResources().getDrawable(R.drawable.purple_radius_change_two));
            }

            name.setText(bean.getData().getName());
            score.setText(bean.getData().getScore());
            ImageLoader.loadCircular(context, bean.getData().getImage(), userImg);
        }
    }

}
