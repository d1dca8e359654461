/*
 * Lists the case posts of the user stored under "followId". It lets the signed-in user, read from
 * "useId", collect, praise or comment on each post. initData requests the posts and sets up the
 * list; a row tap opens the post detail, and taps on a row's collect, praise or comment buttons
 * send presenter requests. The presenter answers through the public get...Datas methods. These
 * patch the affected row's flags and counters in the adapter data and redraw only that row, so the
 * counts change without reloading the list.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.adapter.MyHomePage_CaseFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.presenter.PLatest_HeadProductionF;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;

public class Latest_HeadProductionFragment extends XFragment<PLatest_HeadProductionF> {
    @BindView(R.id.latest_headprodu_rlv)
    RecyclerView latestHeadproduRlv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * The adapter is built over strings, but getMyHomePageCaseDatas swaps rows in through
     * replaceData, so every row lookup below goes through getData().
     */
    private MyHomePage_CaseFAdapter myHomePage_caseFAdapter;
    private List<MyHomePageCaseBean.DataBean> strings = new ArrayList<>();
    /**
     * index and id hold the row last touched. The comment result callback writes to
     * getData().get(index), so it refers to the row of the most recent child click.
     * collectIndex and laudIndex hold the rows of the collect and praise requests that are waiting.
     */
    private int index;
    private int collectIndex, laudIndex;
    private String id;
    private String useId;
    /**
     * These gates block a second praise or collect request while one is pending. Each is set false
     * when its request is sent and back to true only in the matching success callback, so taps on
     * that button kind are ignored until a success reply comes.
     */
    private boolean islaud=true;
    private boolean isCollect=true;
    /**
     * Created on the first comment tap and reused on later ones.
     */
    private CommentPop commentPop;
    private String followId;

    @Override
    public void initData(Bundle bundle) {
        followId = SharedPref.getInstance().getString("followId", "");
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getMyHomePageCaseData(followId,useId);

        latestHeadproduRlv.setLayoutManager(new LinearLayoutManager(context ));
        myHomePage_caseFAdapter = new MyHomePage_CaseFAdapter(R.layout.item_my_homepage_case, strings);
        latestHeadproduRlv.setAdapter(myHomePage_caseFAdapter);
        myHomePage_caseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the post detail with the row's post id and its author's uid.
                Router.newIntent(context).putString("id",myHomePage_caseFAdapter.getData().get(position).getId())
                        .putString("uidHim",myHomePage_caseFAdapter.getData().get(position).getUid())
                        .to(Information_SuccessItemActivity.class).launch();
            }
        });
        myHomePage_caseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                id = myHomePage_caseFAdapter.getData().get(position).getId();
                switch (view.getId()) {
                    case R.id.my_homePage_case_collect:
                    // The row's collection flag decides the request: "0" collects, "1" cancels,
                    // and any other value sends nothing and leaves the gate open. collectIndex
                    // keeps the row so that getCollectDatas or getCollectCancelDatas can update
                    // it.
                    if(isCollect){
                        String collection = myHomePage_caseFAdapter.getData().get(position).getCollection();
                        collectIndex = position;
                        if(collection.equals("0")){
                            getP().getCollectData(id,useId);
                            isCollect=false;
                        }else if(collection.equals("1")){
                            getP().getCollectCancelData(id,useId);
                            isCollect=false;
                        }
                    }

                    break;
                    case R.id.my_homePage_case_comment:
                        //弹出评论的pop
                        showPopupWindow();
                        break;
                    case R.id.my_homePage_case_praise:
                    // Same scheme as collect, keyed on ifLaud: "0" praises, "1" cancels, and other
                    // values send nothing.
                    if(islaud){
                        String ifLaud = myHomePage_caseFAdapter.getData().get(position).getIfLaud();
                        laudIndex = position;
                        switch (ifLaud) {
                            case "0":
                                getP().getPraiseData(id,useId);
                                islaud=false;
                                break;
                            case "1":
                                getP().getPraiseCancelData(id,useId);
                                islaud=false;
                                break;
                        }
                    }
                    break;
                }
            }
        });
    }

    @Override
    public PLatest_HeadProductionF newP() {
        return new PLatest_HeadProductionF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_head_production;
    }

    public void getMyHomePageCaseDatas(MyHomePageCaseBean myHomePageCaseBean) {
        List<MyHomePageCaseBean.DataBean> data = myHomePageCaseBean.getData();
        // Both branches replace the adapter data, even with an empty list, so earlier rows never
        // linger. Only the placeholder's visibility differs.
        if(data.size()>0) {
            emptyRl.setVisibility(View.GONE);
            myHomePage_caseFAdapter.replaceData(data);
        }else{
            emptyRl.setVisibility(View.VISIBLE);
            myHomePage_caseFAdapter.replaceData(data);
        }
    }

    public void getCollectDatas(CollectBean collectBeans) {
        // Runs after a successful collect. The row is marked collected and its count string goes
        // up by one, so "4" becomes "5". The count must be a decimal integer string, or
        // Integer.valueOf throws. Releasing isCollect last reopens the button.
        myHomePage_caseFAdapter.getData().get(collectIndex).setCollection("1");
        int cll = Integer.valueOf(myHomePage_caseFAdapter.getData().get(collectIndex).getCollections()) + 1;
        myHomePage_caseFAdapter.getData().get(collectIndex).setCollections("" + cll);
        myHomePage_caseFAdapter.notifyItemChanged(collectIndex);
        isCollect=true;
    }

    public void getCollectCancelDatas(CollectCancelBean collectCancelBeans) {
        // Mirrors the collect case: the flag goes back to "0" and the count drops by one, so "5"
        // becomes "4".
        myHomePage_caseFAdapter.getData().get(collectIndex).setCollection("0");
        int cll = Integer.valueOf(myHomePage_caseFAdapter.getData().get(collectIndex).getCollections()) - 1;
        myHomePage_caseFAdapter.getData().get(collectIndex).setCollections("" + cll);
        myHomePage_caseFAdapter.notifyItemChanged(collectIndex);
        isCollect=true;
    }

    public void getPraiseDatas(PraiseBean praiseBeans) {
        // A praise success marks the row praised and adds one to its laud count. Only that row is
        // redrawn before islaud reopens the button.
        myHomePage_caseFAdapter.getData().get(laudIndex).setIfLaud("1");
        int cll = Integer.valueOf(myHomePage_caseFAdapter.getData().get(laudIndex).getLaud()) + 1;
        myHomePage_caseFAdapter.getData().get(laudIndex).setLaud("" + cll);
        myHomePage_caseFAdapter.notifyItemChanged(laudIndex);
        islaud=true;

    }

    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBeans) {
        // A praise cancel sets ifLaud back to "0" and takes one from the laud count.
        myHomePage_caseFAdapter.getData().get(laudIndex).setIfLaud("0");
        int cll = Integer.valueOf(myHomePage_caseFAdapter.getData().get(laudIndex).getLaud()) - 1;
        myHomePage_caseFAdapter.getData().get(laudIndex).setLaud("" + cll);
        myHomePage_caseFAdapter.notifyItemChanged(laudIndex);
        islaud=true;
    }
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
        // Only a successful reply closes the pop and adds one to the comment count of the row at
        // index. On failure the pop stays open with its text.
        if (informationSuccessDetailsUpCommentBean.isSuccess()) {//评论成功
            commentPop.dismiss();
            int commentss = Integer.parseInt(myHomePage_caseFAdapter.getData().get(index).getComments()) + 1;
            myHomePage_caseFAdapter.getData().get(index).setComments(commentss+"");
            myHomePage_caseFAdapter.notifyItemChanged(index);
            Toast.makeText(context, informationSuccessDetailsUpCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    //评论
    private void showPopupWindow() {
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        // The animation and both listeners are set again on each opening, replacing the previous
        // ones. The send callback reads the id field when it fires, so it targets the post of the
        // latest child click.
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String pinglunmsg) {
                // Blank input only shows a toast. Other text is posted for the current post and
                // useId, and the pop stays open until the success callback dismisses it.
                if (RxDataTool.isNullString(pinglunmsg)){
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                }else{
                    getP().getInformationSuccessDetailsUpCommentData(id,pinglunmsg,useId);
                }
            }
        });
        // Clearing the input on dismiss means the next opening starts empty, whether the pop
        // closed after a send or was cancelled.
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗消失执行的方法。
                edt.setText(null);
            }
        });
    }

}
