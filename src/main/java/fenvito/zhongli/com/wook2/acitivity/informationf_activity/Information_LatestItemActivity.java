/*
 * Shows one news item's detail screen. initData reads the stored "useId" and the intent's "id" and
 * passes both to the presenter's getLastFrontDetails. It also sets up two lists, a scroll listener
 * for the floating top button and a follow dialog. getLatestFrontDetails takes the detail result,
 * fills the title, description, author name and round avatar, and turns the comma-separated image
 * string into rows of recImg. Clicks go through onViewClicked: back pops the screen, the floating
 * button scrolls to the top, and the comment bar opens a bottom popup with an input field that
 * dims the window while it is open.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.EquipmentProductDetailsImgAdapter;
import fenvito.zhongli.com.wook2.adapter.Information_LatestItemAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.LatestFrontDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PLatestItemA;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.comment.InputTextMsgDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;

/**
 * 资讯详情Activity
 */
public class Information_LatestItemActivity extends XActivity<PLatestItemA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.latestitem_rlv)
    RecyclerView latestitemRlv;
    @BindView(R.id.latestitem_img)
    ImageView latestitemImg;
    @BindView(R.id.tv_consult_description)
    TextView tvConsultDescription;
    @BindView(R.id.tv_consult_title)
    TextView tvConsultTitle;
    @BindView(R.id.tv_consult_name)
    TextView tvConsultName;
    @BindView(R.id.latestItem_scroll)
    StickScrollView latestItemScroll;
    @BindView(R.id.latestItem_stick)
    ImageView latestItemStick;
    @BindView(R.id.rec_img)
    RecyclerView recImg;
    @BindView(R.id.information_latestItem_comment)
    LinearLayout informationLatestItemComment;
    /**
     * strings feeds the hidden latestitemRlv adapter; list holds the image entries split out in
     * getLatestFrontDetails and is the same instance handed to the recImg adapter.
     */
    private List<String> strings = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private PopupWindow mPopWindow;
    private int offsetY;
    private boolean isShow = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to an empty string when no "useId" is stored; id is null if the intent has no
        // "id" extra.
        String useId = SharedPref.getInstance().getString("useId", "");
        String id = getIntent().getStringExtra("id");
        title.setText("资讯详情");
        // Four empty placeholders give the latestitemRlv adapter four rows, though the list is set
        // to GONE just below.
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        // getLatestFrontDetails calls replaceData on equipmentProductDetailsImgAdapter, which is
        // only created at the end of this method.
        getP().getLastFrontDetails(id, useId);
        latestitemRlv.setVisibility(View.GONE);
        latestitemRlv.setLayoutManager(new LinearLayoutManager(context));
        information_latestItemAdapter = new Information_LatestItemAdapter(R.layout.item_information_latestitem, strings);
        latestitemRlv.setAdapter(information_latestItemAdapter);
        // Item clicks on the placeholder list do nothing.
        information_latestItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        initDialogAttentionCancel();
        // Only scrollY of 100 or more shows the button. Every lower value hides it: 50 falls to
        // the else branch and 5 to the second branch, and both hide it.
        latestItemScroll.setOnScrollListener(new StickScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                //这里可以对悬浮按钮进行显示和隐藏判断
                if (scrollY >= 100) {
                    latestItemStick.setVisibility(View.VISIBLE);
                } else if (scrollY <= 10) {
                    latestItemStick.setVisibility(View.GONE);
                } else {
                    latestItemStick.setVisibility(View.GONE);
                }
            }
        });
        recImg.setLayoutManager(new LinearLayoutManager(context));
        equipmentProductDetailsImgAdapter = new EquipmentProductDetailsImgAdapter(R.layout.item_information_success_imgs, list);
        recImg.setAdapter(equipmentProductDetailsImgAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information__latest_item;
    }

    @Override
    public PLatestItemA newP() {
        return new PLatestItemA();
    }

    private Information_LatestItemAdapter information_latestItemAdapter;

    /**
     * The title and avatar cases have no action; only back, the comment bar and the floating
     * button do something.
     */
    @OnClick({R.id.back, R.id.latestItem_stick, R.id.title, R.id.latestitem_img, R.id.information_latestItem_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.title:
                break;
            case R.id.latestitem_img:
                break;
            case R.id.information_latestItem_comment:
                showPopupWindow();
                break;
            case R.id.latestItem_stick:
                // The nested post puts the scroll behind work already queued on the UI thread,
                // twice. fullScroll(FOCUS_UP) then jumps to the top, and the button is hidden
                // directly rather than left to the scroll listener.
                latestItemScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        latestItemScroll.post(new Runnable() {
                            @Override
                            public void run() {
                                latestItemScroll.fullScroll(View.FOCUS_UP);
                                latestItemStick.setVisibility(View.GONE);
                            }
                        });

                    }
                });
                break;
        }
    }

    /**
     * 咨询详情返回
     *
     * @param bean
     */
    public void getLatestFrontDetails(LatestFrontDetailsBean bean) {
        // When isSuccess is false nothing on screen changes.
        if (bean.isSuccess()) {
            tvConsultTitle.setText(bean.getData().getTheme());//主题
            tvConsultDescription.setText(bean.getData().getDescription());//描述
            tvConsultName.setText(bean.getData().getUserName());//userName
            ImageLoader.loadCicle(this, bean.getData().getUserUrl(), latestitemImg);//userUrl
            String history = bean.getData().getImages();
            // For example, "a.jpg,b.jpg" adds two entries. A null or empty string adds none. list
            // is never cleared, so a second result appends to the entries already there.
            if (!RxDataTool.isNullString(history)) {
                String[] getHistory = history.split(",");
                for (int i = 0; i < getHistory.length; i++) {
                    String strHistory = getHistory[i];
                    list.add(strHistory);
                }
            }
            equipmentProductDetailsImgAdapter.replaceData(list);
        }

    }

    /**
     * 评论
     */
    private void showPopupWindow() {
        // A new popup is inflated on every click of the comment bar, and mPopWindow is overwritten
        // with it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_comment, null);
        // Focusable is true so the EditText can take keyboard input. ADJUST_RESIZE lets the popup
        // stay above the soft keyboard.
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(inflate);
        mPopWindow.setFocusable(true);// 取得焦点
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText pop_ed = inflate.findViewById(R.id.pop_comment);
        final TextView pop_send = inflate.findViewById(R.id.pop_send);
        // Send closes the popup, and the dismiss listener below then restores the window alpha.
        pop_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String getStr = pop_ed.getText().toString();
                mPopWindow.dismiss();
            }
        });
        //设置菜单显示的位置
        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // After 100 ms, with the popup already shown, the runnable focuses the field, opens the
        // keyboard, dims the activity window to alpha 0.6 and gives the popup a fully transparent
        // background.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                //EditText直接请求获取焦点
                pop_ed.requestFocus();
                //调用系统输入法
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(pop_ed, 0);
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                //设置背景颜色变暗
                lp.alpha = 0.6f;
                window.setAttributes(lp);
                ColorDrawable dw = new ColorDrawable(0x0000);
                mPopWindow.setBackgroundDrawable(dw);
            }
        }, 100);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    private InputTextMsgDialog inputTextMsgDialog;
    //关注dialog
    private AttentionCancelDialog attentionCancelDialog;
    private EquipmentProductDetailsImgAdapter equipmentProductDetailsImgAdapter;

    /**
     * The dialog is built only once, guarded by the null check, and is not shown here. Cancel
     * dismisses it and confirm has no action.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();//取消
            TextView affirm = attentionCancelDialog.getAffirm();//确认
            //监听
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


}
