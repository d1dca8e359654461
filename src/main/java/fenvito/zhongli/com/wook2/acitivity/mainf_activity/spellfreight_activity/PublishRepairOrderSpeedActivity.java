/*
 * Shows the detail of one published repair order and lets its publisher act on it. onStart reads
 * the order id from the intent and asks the presenter for the detail. detailResult sorts the
 * returned receivers into cumulative per-step lists, feeds the five adapters and sets button
 * visibility, and initStatus paints the progress steps from the order's audit and status fields
 * and the highest receiver status. The user's actions (cancel apply, end dispatch, a receiver's
 * cancel-apply reason, pay-password confirmation) go to the presenter. The public result methods
 * statusResult, applyResult and getIsPayPass then reload the detail or chain the next request. The
 * loaded order in data and the receiver id in moneyId are shared across these steps, so the detail
 * must have loaded before any dialog reads them.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.EndRepariPersonAdapter;
import fenvito.zhongli.com.wook2.adapter.RecevicePersonAdapter;
import fenvito.zhongli.com.wook2.adapter.StartRepariPersonAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PublishRepariOrderSpeedPresenter;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.diglog.EditDialog;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.paydialog.PwdEditText;
import fenvito.zhongli.com.wook2.utils.pop.PayPassPop;

public class PublishRepairOrderSpeedActivity extends XActivity<PublishRepariOrderSpeedPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.repariType)
    TextView repariType;
    @BindView(R.id.repariTime)
    TextView repariTime;
    @BindView(R.id.repariPrice)
    TextView repariPrice;
    @BindView(R.id.recevicedRlv)
    RecyclerView recevicedRlv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.receviceTv)
    TextView receviceTv;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.startRlv)
    RecyclerView startRlv;
    @BindView(R.id.auditImage)
    ImageView auditImage;
    @BindView(R.id.auditTv)
    TextView auditTv;
    @BindView(R.id.commentRlv)
    RecyclerView commentRlv;
    @BindView(R.id.finishOrder)
    TextView finishOrder;
    @BindView(R.id.orderRl)
    RelativeLayout orderRl;
    @BindView(R.id.receiveNum)
    TextView receiveNum;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.cancelApply)
    TextView cancelApply;
    @BindView(R.id.cancelRlv)
    RecyclerView cancelRlv;
    @BindView(R.id.endtRlv)
    RecyclerView endtRlv;
    @BindView(R.id.confirmRlv)
    RecyclerView confirmRlv;
    @BindView(R.id.bottomRl)
    LinearLayout bottomRl;
    @BindView(R.id.repariOk)
    TextView repariOk;
    @BindView(R.id.recevicedImage)
    ImageView recevicedImage;
    @BindView(R.id.startImage)
    ImageView startImage;
    @BindView(R.id.endImage)
    ImageView endImage;
    @BindView(R.id.confirmImage)
    ImageView confirmImage;
    @BindView(R.id.commentImage)
    ImageView commentImage;
    @BindView(R.id.startTv)
    TextView startTv;
    @BindView(R.id.endTv)
    TextView endTv;
    @BindView(R.id.confirmTv)
    TextView confirmTv;
    @BindView(R.id.commentTv)
    TextView commentTv;
    @BindView(R.id.ifAudit)
    TextView ifAudit;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    /**
     * Pay-password popup, built on the first confirmation and reused after that; applyResult
     * dismisses it after a successful request.
     */
    private PayPassPop payPassPop;
    /**
     * Order id read from the intent in onStart; reloads, the status change, end dispatch and the
     * detail launch all use it.
     */
    private String id;
    /**
     * Reason dialog for cancel-apply, created on first use in cancelApplyDialog and reused.
     */
    private EditDialog editDialog;
    /**
     * "1": the cancel-apply dialog asks for a required reason and submits it with this status.
     */
    private String cancelStatus = "1";

    /**
     * One adapter per progress step, all with the same item layout; each starts empty and gets its
     * rows only from detailResult.
     */
    private RecevicePersonAdapter recevicePersonAdapter;
    private StartRepariPersonAdapter startRepariPersonAdapter;
    private EndRepariPersonAdapter endRepariPersonAdapter;
    private confirmRepariPersonAdapter confirmRepariPersonAdapter;
    private CommentRepariPersonAdapter commentRepariPersonAdapter;
    /**
     * Points at the list inside the loaded order, not a copy, so the placeholder rows that
     * detailResult adds go into data.getList() itself.
     */
    private List<RepairDetailBean.DataDTO> receiveData;
    /**
     * Step lists are cumulative: a receiver appears in every step it has reached. detailResult
     * clears them before each refill.
     */
    private List<RepairDetailBean.DataDTO> startRepariData = new ArrayList<>();
    private List<RepairDetailBean.DataDTO> finishRepariData = new ArrayList<>();
    private List<RepairDetailBean.DataDTO> confrimData = new ArrayList<>();
    private List<RepairDetailBean.DataDTO> commentData = new ArrayList<>();
    /**
     * Highest status seen among receivers in the latest load. It is reset on each reload and picks
     * which progress step initStatus highlights.
     */
    private int personStatus = 0;
    /**
     * Runs once to wire the recycler views. Taps on receiver rows open the cancel-apply dialog for
     * that row, and taps on confirm rows store the receiver id and open the pay popup.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("维修详情");
        repariOk.setVisibility(View.GONE);
        recevicePersonAdapter = new RecevicePersonAdapter(R.layout.item_recevice_person, null);
        recevicedRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recevicedRlv.setAdapter(recevicePersonAdapter);
        recevicePersonAdapter.setType("type");
        recevicePersonAdapter.setOnItemClickListener(new RecevicePersonAdapter.OnItemClickListener() {
            @Override
            public void applyDetails(int position, String orderId, String id) {
                // The third argument is the tapped row's own id, which toApply later submits;
                // orderId and id only go to the dialog's setType.
                cancelApplyDialog(orderId,id,recevicePersonAdapter.getData().get(position).getId());
            }
        });
        startRepariPersonAdapter = new StartRepariPersonAdapter(R.layout.item_recevice_person, null);
        startRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startRlv.setAdapter(startRepariPersonAdapter);
        endRepariPersonAdapter = new EndRepariPersonAdapter(R.layout.item_recevice_person, null);
        endtRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        endtRlv.setAdapter(endRepariPersonAdapter);
        confirmRepariPersonAdapter = new confirmRepariPersonAdapter(R.layout.item_recevice_person, null);
        confirmRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        confirmRlv.setAdapter(confirmRepariPersonAdapter);
        confirmRepariPersonAdapter.setOnItemClickListener(new confirmRepariPersonAdapter.OnItemClickListener() {
            @Override
            public void ok(int position, String id) {
                //确认-弹框输入支付密码
                moneyId=id;
                // moneyId has to be set before the popup opens, because getIsPayPass reads it once
                // the password check succeeds.
                initDialog();
            }
        });
        commentRepariPersonAdapter = new CommentRepariPersonAdapter(R.layout.item_recevice_person, null);
        commentRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        commentRlv.setAdapter(commentRepariPersonAdapter);
    }

    /**
     * The shown price comes from the loaded order, so this relies on detailResult having set data;
     * confirm rows only exist after it has.
     */
    private void initDialog() {
        // Built once; later calls reuse the same popup and only refresh its price and listeners.
        if (payPassPop == null) {
            payPassPop = new PayPassPop(context);
            payPassPop.setMaskViewBackColor(0x8f000000 | 0x00000000);
        }
        payPassPop.setPrice(data.getMoney());
        payPassPop.setAnimationStyle(android.R.style.Animation_Toast);
        payPassPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        PwdEditText pwdEditText = payPassPop.edtMyPass();
        payPassPop.showCenter();
        // The listener is replaced on every call, so only the latest one handles the affirm tap.
        payPassPop.setOnClickListener(new PayPassPop.OnClickListener() {
            @Override
            public void onClickAffirm(View view, String pass) {
                // Only a six-character password goes to the presenter for checking, and
                // getIsPayPass handles the answer. Any other length, empty included, just shows a
                // toast and keeps the popup open.
                if (pass.length() == 6) {
                    getP().getIsPayPass(pass);
                } else {
                    Toast.makeText(context, "请输入正确的支付密码", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Clearing the field on dismiss keeps one attempt's password out of the next confirmation.
        payPassPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pwdEditText.setText(null);
            }
        });
    }

    /**
     * Loading here instead of in initData reloads the order each time the activity comes back to
     * the foreground, for example after returning from RepairmentDetailActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        id = getIntent().getStringExtra("id");
        getP().repariOrderDetail(id);
    }

    /**
     * A passed check chains straight into confirming the receiver stored in moneyId. A failed one
     * shows the server message and leaves the popup open for another try.
     */
    public void getIsPayPass(MyBeans bean) {
        if (bean.isSuccess()) {
            getP().confirmExceptional(moneyId);
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Receiver id of the confirm row tapped last; it is read only after the password check.
     */
    private String moneyId;
    /**
     * data is the latest loaded order, read by the dialogs, the customer-service click and
     * initStatus. list is only the loop cursor in detailResult.
     */
    private RepairDetailBean.DataDTO data,list;
    /**
     * Rebuilds the screen from one detail response. personStatus and the step lists are reset
     * first, so a reload never stacks rows from the previous response onto the new ones.
     */
    public void detailResult(RepairDetailBean bean) {
        personStatus = 0;
        confrimData.clear();
        commentData.clear();
        startRepariData.clear();
        finishRepariData.clear();
        if (bean.isSuccess() && bean.getData() != null) {
            data = bean.getData();
            if (data.getList() != null) {
                receiveData = data.getList();
                for (int i = 0; i < data.getList().size(); i++) {
                    list = data.getList().get(i);

                    // Keeps the maximum. For example, receiver statuses 1, 3, 0 give personStatus
                    // 3, so the most advanced receiver decides which step is highlighted.
                    if (list.getStatus() >personStatus){
                        personStatus = list.getStatus();
                    }


                    // Statuses 3 and 4 fill the same four lists, and status 2 skips only the
                    // comment list. A status of 0, or any value outside 1 to 4, leaves the
                    // receiver only in the receiver list.
                    if (list.getStatus() == 1) {
                        //待维修:维修中
                        startRepariData.add(list);
                    } else if (list.getStatus() == 2) {
                        //待维修结束:维修结束
                        startRepariData.add(list);
                        finishRepariData.add(list);
                        confrimData.add(list);
                    } else if (list.getStatus() == 3) {
                        //待确认:确认
                        startRepariData.add(list);
                        finishRepariData.add(list);
                        confrimData.add(list);
                        commentData.add(list);
                    } else if (list.getStatus() == 4) {
                        //待评价:评价
                        startRepariData.add(list);
                        finishRepariData.add(list);
                        confrimData.add(list);
                        commentData.add(list);
                    }
                }
                // Runs before the placeholder rows below are added, once personStatus reflects
                // every real receiver.
                initStatus();
                // num minus nums is the accepted count that receiveNum shows. Cancel-apply is
                // shown only for order status 0 when that count is zero or less: num 3 and nums 3
                // give 0, so it shows; num 3 and nums 2 give 1, so it hides.
                if (data.getStatus() == 0 && data.getNum() != null && data.getNums() != null) {
                    if (Integer.valueOf(data.getNum()) - Integer.valueOf(data.getNums()) > 0) {
                        cancelApply.setVisibility(View.GONE);
                    } else {
                        cancelApply.setVisibility(View.VISIBLE);
                    }
                } else {
                    cancelApply.setVisibility(View.GONE);
                }
                // ifSend 1 always hides end-dispatch. Otherwise, with more than one person wanted,
                // it shows only while some but not all have accepted: num 3 and nums 1 give 2,
                // which lies between 0 and 3, so it shows. With num 1 and an accepted count of 0
                // or more it hides. The remaining cases leave its visibility as it was.
                if (data.getIfSend() == 1) {
                    finishOrder.setVisibility(View.GONE);
                } else {
                    if (data.getNum() != null && Integer.valueOf(data.getNum()) > 1) {
                        int num = Integer.valueOf(data.getNum()) - Integer.valueOf(data.getNums());
                        if (num > 0 && num < Integer.valueOf(data.getNum())) {
                            finishOrder.setVisibility(View.VISIBLE);
                        } else {
                            finishOrder.setVisibility(View.GONE);
                        }
                    } else if (data.getNum() != null && Integer.valueOf(data.getNum()) == 1) {
                        if (Integer.valueOf(data.getNum()) - Integer.valueOf(data.getNums()) >= 0) {
                            finishOrder.setVisibility(View.GONE);
                        }
                    }
                }

                // Adds one empty row per open slot, so num 3 and nums 2 show the one real receiver
                // plus two blank rows. They are added after the status loop, so they never count
                // toward personStatus or the step lists.
                for (int i = 0; i < Integer.valueOf(data.getNums()); i++) {
                    receiveData.add(new RepairDetailBean.DataDTO());
                }
                recevicePersonAdapter.replaceData(receiveData);
                startRepariPersonAdapter.replaceData(startRepariData);
                endRepariPersonAdapter.replaceData(finishRepariData);
                confirmRepariPersonAdapter.replaceData(confrimData);
                commentRepariPersonAdapter.replaceData(commentData);
            }
            // These header fields are set whenever the response succeeds with data, even if its
            // receiver list is null.
            time.setText("发布于:" + data.getCreateDate());
            titles.setText(data.getTheme());
            repariType.setText("类型：" + data.getMaintenanceClass());
            number.setText("维修人数:" + data.getNum());
            address.setText(data.getCity() + "·" + data.getArea());
            repariTime.setText("维修时间：" + data.getStime() + "--" + data.getEtime());
            // Same accepted count as above: num 5 and nums 2 show "已接单:3人".
            if (data.getNum() != null && data.getNums() != null) {
                int num = Integer.valueOf(data.getNum()) - Integer.valueOf(data.getNums());
                receiveNum.setText("已接单:" + num + "人");
            }
            //维修方式：0为上门维修，其他为委托方邮寄
            if (data.getType() == 0) {
                // Type 0 shows head count, accepted count and a per-person price. Any other type
                // hides those views and shows a flat price instead.
                mode.setText("上门维修");
                number.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                receiveNum.setVisibility(View.VISIBLE);
                repariPrice.setText("费用：" + data.getMoney() + "元/人");
                mode.setBackground(getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
            } else {
                mode.setText("委托方邮寄");
                number.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                receiveNum.setVisibility(View.GONE);
                repariPrice.setText("费用：" + data.getMoney() + "元");
                mode.setBackground(getResources().getDrawable(R.drawable.green_blue_change_radius_four));
            }
        }
    }



    /**
     * On success, reloads the order and closes the pay popup, if a confirmation opened it (a
     * cancel-apply submission has none). The server message is shown in either case.
     */
    public void applyResult(MyNIckNameBean bean) {
        if (bean.isSuccess()){
            getP().repariOrderDetail(id);
            if (payPassPop != null) {
                payPassPop.dismiss();
            }
        }
        RxToast.showToast(bean.getMsg());
    }

    /**
     * One handler for the five bound views; each case maps to navigation or a presenter call.
     */
    @OnClick({R.id.back, R.id.kefu, R.id.cancelApply, R.id.finishOrder, R.id.orderRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                Router.pop(context);
                break;
            // Passes the loaded order, so it depends on detailResult having set data.
            case R.id.kefu:
                //联系客服
                ResumeMessageUtils.conversionRepari(context, data);
                break;
            case R.id.cancelApply:
                // Sends status 5 for this order at once, with no confirm dialog; the button is
                // reachable only when detailResult made it visible.
                getP().updateOrderStatus(id,5);
                break;
            case R.id.finishOrder:
                //结束派单
                initFinishDialog();
                break;
            case R.id.orderRl:
                // Opens the full order detail with the same id; onStart reloads this screen when
                // the user returns.
                Router.newIntent(context).putString("id",id).to(RepairmentDetailActivity.class).launch();
                break;
        }
    }

    /**
     * End-dispatch confirm dialog, kept for the life of the activity.
     */
    private Information_LatestHeadDialog dialog;

    /**
     * The confirm dialog is built once with its listeners. The message text is refreshed on every
     * show.
     */
    private void initFinishDialog() {
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView cancel = dialog.getCancel();
            TextView affirm = dialog.getAffirm();
            // The message embeds nums, the count not yet accepted, colored with an HTML font tag.
            String format = "当前还有 <font color='#FF8F3C'>" + data.getNums() + "</font>  人未接单，是否确认结束派单？";
            dialog.setData(format, "确认");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes right after the request is sent, without waiting for its
                    // result.
                    getP().finishOrdedr(id);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.setData("当前还有 <font color='#FF8F3C'>" + data.getNums() + "</font>  人未接单，是否确认结束派单？", "确认");
            dialog.show();
        }
    }

    /**
     * The edit dialog is built on the first call only. Its type and listener are refreshed for the
     * tapped receiver on every call.
     */
    private void cancelApplyDialog(String orderId,String id,String listId) {
        if (editDialog == null) {
            editDialog = new EditDialog(context);
        }
        editDialog.setType(cancelStatus,"apply",orderId,id);
        editDialog.setOnItemClickListener(new EditDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String str) {
                // listId is captured per call, and the listener is replaced every time, so the
                // submitted id is always that of the row tapped last.
                getP().toApply(listId,str,cancelStatus);
            }
        });
        editDialog.show();

    }

    /**
     * Gives each step adapter the wanted head count, then paints the audit, receive, repair, end,
     * confirm and comment steps, drawing the current one in red.
     */
    private void initStatus() {
        startRepariPersonAdapter.setNum(Integer.valueOf(data.getNum()));
        endRepariPersonAdapter.setNum(Integer.valueOf(data.getNum()));
        confirmRepariPersonAdapter.setNum(Integer.valueOf(data.getNum()));
        commentRepariPersonAdapter.setNum(Integer.valueOf(data.getNum()));


        // Branch order matters: with audit 1, an order status of 0 wins over any receiver
        // progress, and personStatus is read only when the status is nonzero. With audit 1, a
        // nonzero status and personStatus above 4, no branch runs and the steps keep their
        // previous look.
        if (data.getAudit() == 1) {
            //已经审核
            if (data.getStatus() == 0) {
                //审核通过
                auditImage.setBackgroundDrawable(getDrawable(R.mipmap.audit_red));
                auditTv.setText("审核通过");
                auditTv.setTextColor(Color.parseColor("#FC5151"));
                recevicedImage.setBackgroundDrawable(getDrawable(R.mipmap.flag_gray));
                receviceTv.setText("已通知维修多位人员，请耐心等候");
                receviceTv.setTextColor(Color.parseColor("#8F8F8F"));
                //默认为待维修
                startImage.setBackgroundDrawable(getDrawable(R.mipmap.start_repari_gray));
                startTv.setText("待维修");
                startTv.setTextColor(Color.parseColor("#8F8F8F"));

                endImage.setBackgroundDrawable(getDrawable(R.mipmap.ok_gray));
                endTv.setText("待结束");
                endTv.setTextColor(Color.parseColor("#8F8F8F"));

                confirmImage.setBackgroundDrawable(getDrawable(R.mipmap.repari_dui_gray));
                confirmTv.setText("待您确认");
                confirmTv.setTextColor(Color.parseColor("#8F8F8F"));
                commentImage.setBackgroundDrawable(getDrawable(R.mipmap.flower_gray));
                commentTv.setText("待您评价");
                commentTv.setTextColor(Color.parseColor("#8F8F8F"));
            } else if (personStatus==0) {
                //接单
                auditImage.setBackgroundDrawable(getDrawable(R.mipmap.audit_gray));
                auditTv.setText("审核通过");
                auditTv.setTextColor(Color.parseColor("#8F8F8F"));
                // The five personStatus branches hide ifAudit; the other two branches leave its
                // visibility unchanged.
                ifAudit.setVisibility(View.INVISIBLE);

                recevicedImage.setBackgroundDrawable(getDrawable(R.mipmap.flag_red));
                receviceTv.setText("维修人员接单中");
                receviceTv.setTextColor(Color.parseColor("#FC5151"));
                //待维修--默认为待维修
                startImage.setBackgroundDrawable(getDrawable(R.mipmap.start_repari_gray));
                startTv.setText("待维修");
                startTv.setTextColor(Color.parseColor("#8F8F8F"));

                endImage.setBackgroundDrawable(getDrawable(R.mipmap.ok_gray));
                endTv.setText("待结束");
                endTv.setTextColor(Color.parseColor("#8F8F8F"));

                confirmImage.setBackgroundDrawable(getDrawable(R.mipmap.repari_dui_gray));
                confirmTv.setText("待您确认");
                confirmTv.setTextColor(Color.parseColor("#8F8F8F"));
                commentImage.setBackgroundDrawable(getDrawable(R.mipmap.flower_gray));
                commentTv.setText("待您评价");
                commentTv.setTextColor(Color.parseColor("#8F8F8F"));
            }else if (personStatus==1) {
                //维修中
                auditImage.setBackgroundDrawable(getDrawable(R.mipmap.audit_gray));
                auditTv.setText("审核通过");
                auditTv.setTextColor(Color.parseColor("#8F8F8F"));
                ifAudit.setVisibility(View.INVISIBLE);

                recevicedImage.setBackgroundDrawable(getDrawable(R.mipmap.flag_gray));
                receviceTv.setText("已接单");
                receviceTv.setTextColor(Color.parseColor("#8F8F8F"));
                startImage.setBackgroundDrawable(getDrawable(R.mipmap.start_repari_red));
                startTv.setText("维修中");
                startTv.setTextColor(Color.parseColor("#FC5151"));

                endImage.setBackgroundDrawable(getDrawable(R.mipmap.ok_gray));
                endTv.setText("待结束");
                endTv.setTextColor(Color.parseColor("#8F8F8F"));

                confirmImage.setBackgroundDrawable(getDrawable(R.mipmap.repari_dui_gray));
                confirmTv.setText("待您确认");
                confirmTv.setTextColor(Color.parseColor("#8F8F8F"));
                commentImage.setBackgroundDrawable(getDrawable(R.mipmap.flower_gray));
                commentTv.setText("待您评价");
                commentTv.setTextColor(Color.parseColor("#8F8F8F"));
            }else if (personStatus==2) {
                //维修结束
                auditImage.setBackgroundDrawable(getDrawable(R.mipmap.audit_gray));
                auditTv.setText("审核通过");
                auditTv.setTextColor(Color.parseColor("#8F8F8F"));
                ifAudit.setVisibility(View.INVISIBLE);

                recevicedImage.setBackgroundDrawable(getDrawable(R.mipmap.flag_gray));
                receviceTv.setText("已接单");
                receviceTv.setTextColor(Color.parseColor("#8F8F8F"));
                startImage.setBackgroundDrawable(getDrawable(R.mipmap.start_repari_gray));
                startTv.setText("维修中");
                startTv.setTextColor(Color.parseColor("#8F8F8F"));

                endImage.setBackgroundDrawable(getDrawable(R.mipmap.ok_red));
                endTv.setText("维修结束");
                endTv.setTextColor(Color.parseColor("#FC5151"));

                confirmImage.setBackgroundDrawable(getDrawable(R.mipmap.repari_dui_gray));
                confirmTv.setText("待您确认");
                confirmTv.setTextColor(Color.parseColor("#8F8F8F"));
                commentImage.setBackgroundDrawable(getDrawable(R.mipmap.flower_gray));
                commentTv.setText("待您评价");
                commentTv.setTextColor(Color.parseColor("#8F8F8F"));
            }else if (personStatus==3) {
                //已确认，待评价
                auditImage.setBackgroundDrawable(getDrawable(R.mipmap.audit_gray));
                auditTv.setText("审核通过");
                auditTv.setTextColor(Color.parseColor("#8F8F8F"));
                ifAudit.setVisibility(View.INVISIBLE);

                recevicedImage.setBackgroundDrawable(getDrawable(R.mipmap.flag_gray));
                receviceTv.setText("已接单");
                receviceTv.setTextColor(Color.parseColor("#8F8F8F"));
                startImage.setBackgroundDrawable(getDrawable(R.mipmap.start_repari_gray));
                startTv.setText("维修中");
                startTv.setTextColor(Color.parseColor("#8F8F8F"));

                endImage.setBackgroundDrawable(getDrawable(R.mipmap.ok_gray));
                endTv.setText("维修结束");
                endTv.setTextColor(Color.parseColor("#8F8F8F"));

                confirmImage.setBackgroundDrawable(getDrawable(R.mipmap.repari_dui_gray));
                confirmTv.setText("您已确认");
                confirmTv.setTextColor(Color.parseColor("#8F8F8F"));
                // Statuses 3 and 4 both highlight the comment step; they differ only in the
                // comment label.
                commentImage.setBackgroundDrawable(getDrawable(R.mipmap.flower_red));
                commentTv.setText("待您评价");
                commentTv.setTextColor(Color.parseColor("#FC5151"));
            }else if (personStatus==4) {
                //已评价
                auditImage.setBackgroundDrawable(getDrawable(R.mipmap.audit_gray));
                auditTv.setText("审核通过");
                auditTv.setTextColor(Color.parseColor("#8F8F8F"));
                ifAudit.setVisibility(View.INVISIBLE);

                recevicedImage.setBackgroundDrawable(getDrawable(R.mipmap.flag_gray));
                receviceTv.setText("已接单");
                receviceTv.setTextColor(Color.parseColor("#8F8F8F"));
                startImage.setBackgroundDrawable(getDrawable(R.mipmap.start_repari_gray));
                startTv.setText("维修中");
                startTv.setTextColor(Color.parseColor("#8F8F8F"));

                endImage.setBackgroundDrawable(getDrawable(R.mipmap.ok_gray));
                endTv.setText("维修结束");
                endTv.setTextColor(Color.parseColor("#8F8F8F"));

                confirmImage.setBackgroundDrawable(getDrawable(R.mipmap.repari_dui_gray));
                confirmTv.setText("您已确认");
                confirmTv.setTextColor(Color.parseColor("#8F8F8F"));
                commentImage.setBackgroundDrawable(getDrawable(R.mipmap.flower_red));
                commentTv.setText("已评价");
                commentTv.setTextColor(Color.parseColor("#FC5151"));
            }
        }else {
            // For any audit value other than 1, the audit step shows the system-audit label and
            // the later steps show their waiting defaults whatever personStatus is.
            auditImage.setBackgroundDrawable(getDrawable(R.mipmap.audit_red));
            auditTv.setText("系统审核");
            auditTv.setTextColor(Color.parseColor("#8F8F8F"));

            recevicedImage.setBackgroundDrawable(getDrawable(R.mipmap.flag_gray));
            receviceTv.setText("已通知维修多位人员，请耐心等候");
            receviceTv.setTextColor(Color.parseColor("#FC5151"));
            //默认为待维修
            startImage.setBackgroundDrawable(getDrawable(R.mipmap.start_repari_gray));
            startTv.setText("待维修");
            startTv.setTextColor(Color.parseColor("#8F8F8F"));

            endImage.setBackgroundDrawable(getDrawable(R.mipmap.ok_gray));
            endTv.setText("待结束");
            endTv.setTextColor(Color.parseColor("#8F8F8F"));

            confirmImage.setBackgroundDrawable(getDrawable(R.mipmap.repari_dui_gray));
            confirmTv.setText("待您确认");
            confirmTv.setTextColor(Color.parseColor("#8F8F8F"));
            commentImage.setBackgroundDrawable(getDrawable(R.mipmap.flower_gray));
            commentTv.setText("待您评价");
            commentTv.setTextColor(Color.parseColor("#8F8F8F"));
        }
    }

    /**
     * A successful status change reloads the detail so the buttons and steps match the server. The
     * message is shown either way.
     */
    public void statusResult(MyNIckNameBean bean) {
        if (bean.isSuccess()){
            getP().repariOrderDetail(id);
        }
        RxToast.showToast(bean.getMsg());
    }

    @Override
    public PublishRepariOrderSpeedPresenter newP() {
        // Presenter behind every getP() call in this activity.
        return new PublishRepariOrderSpeedPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers to this activity once the superclass
        // setup has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // Layout for this screen; every id bound above must exist in it.
        return R.layout.activity_publish_repair_order_speed;
    }
}
