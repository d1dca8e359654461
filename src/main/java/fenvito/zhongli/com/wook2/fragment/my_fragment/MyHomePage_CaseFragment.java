/*
 * Shows the signed-in user's own cases in a list and lets them open, collect, praise, comment on
 * or delete a case, with a drop-down menu that turns on a management mode or opens the share
 * screen. initData reads the user id, asks the presenter for the list and wires the row click
 * listeners. The presenter answers through the public get...Datas methods. Child clicks store row
 * positions and the case id in fields, and those result methods read the fields when the answer
 * arrives. The islaud and isCollect flags stop a second praise or collect request until the
 * callback for the first one sets them back to true.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_ShareActivity;
import fenvito.zhongli.com.wook2.adapter.MyHomePage_CaseFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseDeleteBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.presenter.PMyHomePage_CaseF;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;

public class MyHomePage_CaseFragment extends XFragment<PMyHomePage_CaseF> {
    @BindView(R.id.my_homePageCase_rlv)
    RecyclerView myHomePageCaseRlv;
    @BindView(R.id.my_homepageCase_menu)
    ImageView myHomepageCaseMenu;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomlist;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Backing list given to the adapter at construction; later loads go through the adapter's
     * replaceData rather than this field.
     */
    private List<MyHomePageCaseBean.DataBean> strings = new ArrayList<>();
    private MyHomePage_CaseFAdapter myHomePage_caseFAdapter;
    //    管理模式
    private int mode = 0;
    private PopupWindow popupWindow;
    /**
     * User id read once in initData and sent with every presenter request from this screen.
     */
    private String useId;
    /**
     * Adapter position of the last child-view click. The comment and delete results apply to this
     * position; praise and collect use the row their own tap saved.
     */
    private int index;
    /**
     * Row saved when a praise request is sent, so a later child click that overwrites index does
     * not redirect the praise result to another row.
     */
    private int praiseIndex;
    /**
     * Same as praiseIndex, for the collect request.
     */
    private int collectIndex;
    /**
     * Created on the first delete tap and reused afterwards.
     */
    private Information_LatestHeadDialog dialog;
    /**
     * True while no praise request is waiting; getPraiseDatas and getPraiseCancelDatas set it
     * back.
     */
    private boolean islaud = true;
    /**
     * True while no collect request is waiting; getCollectDatas and getCollectCancelDatas set it
     * back.
     */
    private boolean isCollect = true;
    /**
     * Case id of the last child-clicked row, read by the delete confirmation and by the comment
     * send action.
     */
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        // The same id is passed twice, so the list loaded is the user's own cases.
        getP().getMyHomePageCaseData(useId, useId);
        myHomePageCaseRlv.setLayoutManager(new LinearLayoutManager(context));
        myHomePage_caseFAdapter = new MyHomePage_CaseFAdapter(R.layout.item_my_homepage_case, strings);
        myHomePageCaseRlv.setAdapter(myHomePage_caseFAdapter);
        myHomePage_caseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the detail screen with the case id, its owner's uid and state "1".
                Router.newIntent(context).putString("id", myHomePage_caseFAdapter.getData().get(i).getId()).putString("uidHim", myHomePage_caseFAdapter.getData().get(i).getUid()).putString("state", "1").to(Information_SuccessItemActivity.class).launch();
            }
        });
        myHomePage_caseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Stored before the switch so the comment and delete results, which arrive later,
                // know which row they belong to.
                index = i;
                id = myHomePage_caseFAdapter.getData().get(i).getId();
                switch (view.getId()) {
                    case R.id.my_homePage_case_collect:
                        // Taps are ignored while an earlier collect request is still waiting.
                        if (isCollect) {
                            collectIndex = i;
                            String collection = myHomePage_caseFAdapter.getData().get(i).getCollection();
// 0 未收藏 1收藏
                            if (collection.equals("0")) {
                                getP().getCollectData(id, useId);
                            } else if (collection.equals("1")) {
                                getP().getCollectCancelData(id, useId);
                            }
                            // Blocks further collect taps until a collect callback runs.
                            isCollect = false;
                        }
                        break;
                    case R.id.my_homePage_case_praise:
                        // Taps are ignored while an earlier praise request is still waiting.
                        if (islaud) {
                            praiseIndex = i;
                            String ifLaud = myHomePage_caseFAdapter.getData().get(i).getIfLaud();
                            //                        0 未点赞 1已点赞
                            if (ifLaud.equals( "0")) {
                                getP().getPraiseData(id, useId);
                            } else if (ifLaud.equals( "1")) {
                                getP().getPraiseCancelData(id, useId);
                            }
                            islaud = false;
                        }
                        break;
                    case R.id.my_homePage_case_comment:
                        // The comment is sent for the id stored above.
                        showPopupWindow();
                        break;
                    case R.id.my_homePage_caseDelete:
                        initDiglog(myHomePage_caseFAdapter.getData().get(i).getId());
                        break;
                }
            }
        });
        initpopmenu();
    }

    /**
     * Builds the confirmation dialog and its cancel and confirm listeners on the first call only;
     * later calls just show it again.
     */
    private void initDiglog(String id) {
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView textView1 = dialog.getCancel();
            TextView textView = dialog.getAffirm();
            // Sets the prompt text and the confirm button label.
            dialog.setDatas("\u6709\u591a\u4eba\u6b63\u5728\u5173\u6ce8\u6b64\u5546\u54c1\n\u662f\u5426\u786e\u8ba4\u5220\u9664\uff1f", "\u786e\u8ba4");
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the dialog is reused, so delete the item that was clicked last
                    getP().getMyHomePageCaseDeleteData(useId, MyHomePage_CaseFragment.this.id);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }

    /**
     * Called once from initData; the inflated view is used only when the popup does not exist yet.
     */
    private void initpopmenu() {
        View view = getLayoutInflater().inflate(R.layout.dialog_myhomepage_case, null);

        if (popupWindow == null) {
            // Passing true for focusable lets the popup take focus so back and outside taps can
            // close it.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);//获取焦点
            popupWindow.setOutsideTouchable(true);//点击其他区域 隐藏
            popupWindow.update();
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));//背景透明
            TextView delete = view.findViewById(R.id.delete);
            TextView add = view.findViewById(R.id.add);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turns on management mode: the adapter is told to show its per-row controls,
                    // the menu icon is hidden and the finish text appears; tv_accomplish undoes
                    // the visible changes.
                    mode = 1;
                    myHomePage_caseFAdapter.setIsShow(true);
                    myHomepageCaseMenu.setVisibility(View.GONE);
                    tvAccomlist.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
            });
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent(context).to(Share_ShareActivity.class).launch();
                    popupWindow.dismiss();
                }
            });
            // Whatever closes the popup, the menu icon goes back to the gray image.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    myHomepageCaseMenu.setBackgroundResource(R.mipmap.my_homepage_case_menugray);
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_homepage_case;
    }

    @Override
    public PMyHomePage_CaseF newP() {
        return new PMyHomePage_CaseF();
    }


    /**
     * The binding class routes debounced clicks on both views to this method.
     */
    @OnClick({R.id.my_homepageCase_menu, R.id.tv_accomplish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_homepageCase_menu:
                if (isShow == true) {
                    // Highlighted icon while the menu is involved; the popup's dismiss listener
                    // restores the gray one.
                    myHomepageCaseMenu.setBackgroundResource(R.mipmap.my_homepage_case_menu);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(myHomepageCaseMenu);
                    }
                } else {
                    myHomepageCaseMenu.setBackgroundResource(R.mipmap.my_homepage_case_menugray);
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(myHomepageCaseMenu);
                break;
            case R.id.tv_accomplish:
                // Leaves management mode by hiding the adapter's row controls and swapping the
                // menu icon back in for the finish text.
                myHomePage_caseFAdapter.setIsShow(false);
                myHomepageCaseMenu.setVisibility(View.VISIBLE);
                tvAccomlist.setVisibility(View.GONE);
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Presenter callback for the list load. A non-empty list replaces the adapter rows and hides
     * the empty view. A null or empty list shows the empty view and leaves the rows already in the
     * adapter.
     */
    public void getMyHomePageCaseDatas(MyHomePageCaseBean bean) {
        List<MyHomePageCaseBean.DataBean> beans = bean.getData();
        if (beans != null && beans.size() != 0) {
            myHomePage_caseFAdapter.replaceData(beans);
            emptyRl.setVisibility(View.GONE);
        } else {
            emptyRl.setVisibility(View.VISIBLE);
        }

    }

    private Boolean isShow = true;

    /**
     * Presenter callback for delete. On success the row at index (the last child-clicked position)
     * is removed, e.g. confirming delete on row 3 removes position 3. Either way the server
     * message is toasted.
     */
    public void getMyHomePageCaseDeleteDatas(MyHomePageCaseDeleteBean bean) {
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            myHomePage_caseFAdapter.remove(index);
            myHomePage_caseFAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    //    收藏
    public void getCollectDatas(CollectBean bean) {
        // The count is kept as a string and parsed, so "5" becomes "6". A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        int index = collectIndex;
        myHomePage_caseFAdapter.getData().get(index).setCollection("1");
        int chek = Integer.valueOf(myHomePage_caseFAdapter.getData().get(index).getCollections()) + 1;
        myHomePage_caseFAdapter.getData().get(index).setCollections(chek + "");
        myHomePage_caseFAdapter.notifyItemChanged(index);
        // Allows the next collect tap.
        isCollect = true;
    }

    public void getCollectCancelDatas(CollectCancelBean bean) {
        int index = collectIndex;
        myHomePage_caseFAdapter.getData().get(index).setCollection("0");
        // Decrements the stored count, e.g. "6" becomes "5".
        int chek = Integer.valueOf(myHomePage_caseFAdapter.getData().get(index).getCollections()) - 1;
        myHomePage_caseFAdapter.getData().get(index).setCollections(chek + "");
        myHomePage_caseFAdapter.notifyItemChanged(index);
        isCollect = true;
    }

    //点赞
    public void getPraiseDatas(PraiseBean bean) {
        // Marks the row praised and raises its like count, e.g. "2" becomes "3".
        int index = praiseIndex;
        myHomePage_caseFAdapter.getData().get(index).setIfLaud("1");
        int chek = Integer.valueOf(myHomePage_caseFAdapter.getData().get(index).getLaud()) + 1;
        myHomePage_caseFAdapter.getData().get(index).setLaud(chek + "");
        myHomePage_caseFAdapter.notifyItemChanged(index);
        islaud = true;
    }

    public void getPraiseCancelDatas(PraiseCancelBean bean) {
        int index = praiseIndex;
        myHomePage_caseFAdapter.getData().get(index).setIfLaud("0");
        // Lowers the like count, e.g. "3" becomes "2".
        int chek = Integer.valueOf(myHomePage_caseFAdapter.getData().get(index).getLaud()) - 1;
        myHomePage_caseFAdapter.getData().get(index).setLaud(chek + "");
        myHomePage_caseFAdapter.notifyItemChanged(index);
        islaud = true;
    }

    //    评论
    private CommentPop commentPop;

    /**
     * Only a successful comment closes the popup and raises the row's comment count, e.g. "0"
     * becomes "1". On failure the popup stays open and no message is shown.
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean bean) {
        if (bean.isSuccess()) {
            commentPop.dismiss();
            int chek = Integer.parseInt(myHomePage_caseFAdapter.getData().get(index).getComments()) + 1;
            myHomePage_caseFAdapter.getData().get(index).setComments(chek + "");
            myHomePage_caseFAdapter.notifyItemChanged(index);
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The popup is created once, but its send and dismiss listeners are set again on every show.
     */
    private void showPopupWindow() {
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            // ARGB colour with alpha 0x6f over black, a translucent dimming mask.
            commentPop.setMaskViewBackColor(0x6f000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        // Captured so the dismiss listener can clear the typed text.
        final EditText edt = commentPop.edt();
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View v, String p) {
                // When RxDataTool.isNullString reports the text empty, a toast is shown and no
                // request is sent.
                if (RxDataTool.isNullString(p)) {
                    Toast.makeText(context, "\u8bf7\u8f93\u5165\u5185\u5bb9", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Sends case id, text and user id; the answer arrives in
                    // getInformationSuccessDetailsUpCommentDatas.
                    getP().getInformationSuccessDetailsUpCommentData(id, p, useId);
                }
            }
        });

        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the draft so text typed for one case does not carry over to the next one
                // opened.
                edt.setText(null);
            }
        });
    }
}
