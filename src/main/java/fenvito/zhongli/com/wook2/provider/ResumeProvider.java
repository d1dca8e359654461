package fenvito.zhongli.com.wook2.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.InterDetailBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PostResumeBean;
import fenvito.zhongli.com.wook2.bean.ResumeMessageInfo;
import fenvito.zhongli.com.wook2.net.Api;
import fenvito.zhongli.com.wook2.utils.InterViewDialog;
import fenvito.zhongli.com.wook2.utils.SendMessagesUtils;

/**
 * One provider instance serves every ResumeMessageInfo item. The fields below hold state from the
 * last bind or the last opened dialog, not from a particular message.
 */
@ProviderTag(messageContent = ResumeMessageInfo.class)
public class ResumeProvider extends IContainerItemProvider.MessageProvider<ResumeMessageInfo> {
    private Context context;
    private TextView ok,cancel,time;
    private LinearLayout btnRl;
    private InterViewDialog interViewDialog;
    private String userType;
    private String targetId;
    private ResumeMessageInfo phoneInfos;
    private TimePickerView pvCustomLunar;
    private String times;
    private TextView title;
    private String interViewId;

    @Override
    public void bindView(View v, int position, ResumeMessageInfo data, UIMessage message) {
        final ResumeMessageInfo phoneInfo = data;
        // Both values are read again on every bind. userType "0" is the side that receives
        // invitations and can agree or refuse; any other value is the side that sends them.
        userType = SharedPref.getInstance().getString("userType","");
        targetId = SharedPref.getInstance().getString("targetId","");
        PhoneHolder holder = (PhoneHolder) v.getTag();

        // Until a click resets it, this points at the message bound most recently.
        phoneInfos = phoneInfo;

        holder.messages.setText(phoneInfos.getPosition());
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.interviewRl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            holder.deliveryRl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.interviewRl.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            holder.deliveryRl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        }


        // A message with no interview time is a plain resume delivery card. One with a time is an
        // interview invitation card that opens a dialog when tapped.
        if (phoneInfo.getInterviewTime()==null){
            holder.deliveryRl.setVisibility(View.VISIBLE);
            holder.interviewRl.setVisibility(View.GONE);
            holder.tips.setVisibility(View.GONE);

        }else {
            if (userType.equals("0")) {
                holder.look.setText(Html.fromHtml("收到一条面试邀请,<font color='#3F51B5'>点击查看</font>"));
            } else {
                holder.look.setText(Html.fromHtml("面试邀请已发送,<font color='#3F51B5'>点击查看</font>"));
            }

            holder.deliveryRl.setVisibility(View.GONE);
            holder.interviewRl.setVisibility(View.VISIBLE);
            holder.tips.setVisibility(View.GONE);
            holder.look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the dialog acts on the clicked message, not the last bound one
                    phoneInfos = phoneInfo;
                    // A new dialog is made on each click, and the field references are replaced.
                    // That way the server callbacks and updateInterview act on this dialog and not
                    // an older one.
                    interViewDialog = new InterViewDialog(context);
                    interViewDialog.show();
                    ok = interViewDialog.getok();
                    cancel = interViewDialog.getcancel();
                    time = interViewDialog.getTime();
                    btnRl = interViewDialog.getBtnRl();
                    title  = interViewDialog.getTitle();
                    // The dialog is filled from the message first, so position, place and time
                    // show before the server reply arrives.
                    PostResumeBean.DataDTO dto = new PostResumeBean.DataDTO();
                    dto.setPosition(phoneInfo.getPosition());
                    dto.setInterviewPlace(phoneInfo.getPositionPlace());
                    dto.setInterviewDate(phoneInfo.getInterviewTime());
                    interViewDialog.setDatas(dto);
                    // The server reply decides whether the action buttons stay visible and what
                    // they do.
                    getInterView(phoneInfo.getInterviewId());
                }
            });
        }

        if (userType.equals("0")){
            holder.btn.setText("查看招聘职位");
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Recruitment_Forjob_DetailsActivity.class);
                    intent.putExtra("recruitmentId",phoneInfo.getRecruitId());
                    intent.putExtra("resumeId",phoneInfo.getResumeId());
                    context.startActivity(intent);
                }
            });
        }else {
            holder.btn.setText("查看对方简历");
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Recruitment_MyRecruitment_DetailsActivity.class);
                    intent.putExtra("recruitmentId",phoneInfo.getResumeId());
                    intent.putExtra("resumeId",phoneInfo.getRecruitId());
                    intent.putExtra("address",phoneInfo.getPositionPlace());
                    context.startActivity(intent);
                }
            });
        }


    }

    @Override
    public Spannable getContentSummary(ResumeMessageInfo data) {
        return new SpannableString(data.getPosition());
    }

    @Override
    public void onItemClick(View view, int position, ResumeMessageInfo data, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_resume_message_provider, group, false);

        PhoneHolder viewHolder = new PhoneHolder();

        viewHolder.messages = view.findViewById(R.id.messages);
        viewHolder.btn = view.findViewById(R.id.btn);
        viewHolder.look = view.findViewById(R.id.look);
        viewHolder.interviewRl = view.findViewById(R.id.interviewRl);
        viewHolder.deliveryRl = view.findViewById(R.id.deliveryRl);
        viewHolder.tips = view.findViewById(R.id.tips);

        view.setTag(viewHolder);
        return view;
    }

    /**
     * Posts an interview status change. The codes used are 1 for a new time, 2 for agree, 5 for
     * refuse and 6 for cancel. resumeId is left out when null. recruitmentUid comes from targetId
     * as read at the last bind. On failure nothing happens and the dialog stays open.
     */
    public void updateInterview(String id,int status, String interviewDate,String uid,String resumeId,String recruitmentId){
        Map<String,String> map = new HashMap<>();
        String useId = SharedPref.getInstance().getString("useId","");
        map.put("uid",useId);
        if (resumeId!=null){
            map.put("resumeId",resumeId);
        }
        map.put("recruitmentId",recruitmentId);
        map.put("recruitmentUid",targetId);
        map.put("id",id);
        map.put("status",status+"");
        map.put("interviewDate",interviewDate);
        Api.getRequestService().updateInterview(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (bean.isSuccess()) {
                            Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
                            interViewDialog.dismiss();
                            // The status is updated in the local copy only after the server
                            // reports success.
                            phoneInfos.setStatus(status+"");
                            if (status== 1){
                                // Status 1 is only sent from the time picker after a pick, so
                                // times holds the newly chosen time here. Every other status sends
                                // a status-only message, which ResumeNullBgProvider draws.
                                SendMessagesUtils.sendResume(uid,phoneInfos.getPosition(),resumeId,phoneInfos.getRecruitId(),"",
                                        phoneInfos.getPositionPlace(),times,status+"");
                            }else {
                                SendMessagesUtils.sendNullBgResume(uid,status+"");
                            }

                        } else {
                            Toast.makeText(context, "请求错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the current interview state. Server status 1 keeps the buttons. Any other status
     * hides them, and status 7 also turns the time red. With a null bean the visibility is left
     * alone, but the labels and listeners are still set.
     */
    public void getInterView(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService().interviewDetails(map)
                .compose(XApi.<InterDetailBean>getApiTransformer())
                .compose(XApi.<InterDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<InterDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InterDetailBean bean) {
                        if (bean!=null){
                            if (bean.getStatus()!=1){
                                btnRl.setVisibility(View.GONE);

                                if (bean.getStatus()==7){
                                    time.setTextColor(Color.parseColor("#FF1717"));
                                }
                            }else {
                                btnRl.setVisibility(View.VISIBLE);
                            }
                        }
                        // The receiving side gets agree (2) and refuse (5). The sending side gets
                        // change-time, which opens the picker, and cancel (6).
                        if (userType.equals("0")){
                            title.setText("面试邀请");
                            ok.setText("同意");
                            cancel.setText("拒绝");
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // targetId goes in as uid, which the success path passes on to
                                    // SendMessagesUtils.
                                    updateInterview(phoneInfos.getInterviewId(),2,phoneInfos.getInterviewTime(),targetId,phoneInfos.getResumeId()
                                            ,phoneInfos.getRecruitId());
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    updateInterview(phoneInfos.getInterviewId(),5,phoneInfos.getInterviewTime(),targetId,phoneInfos.getResumeId()
                                            ,phoneInfos.getRecruitId());
                                }
                            });

                        }else {
                            title.setText("发送面试邀请");
                            ok.setText("修改时间");
                            cancel.setText("取消面试");
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    initTimePicker(time);
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    updateInterview(phoneInfos.getInterviewId(),6,phoneInfos.getInterviewTime(),targetId,phoneInfos.getResumeId()
                                            ,phoneInfos.getRecruitId());
                                }
                            });
                        }

                    }
                });
    }

    class PhoneHolder {
        TextView messages;
        TextView look;
        TextView btn;
        TextView tips;
        LinearLayout deliveryRl;
        LinearLayout interviewRl;
    }

    /**
     * Calendar months are zero-based, so the range runs from 1 February 2000 to 1 February 2100.
     * The wheels show year, month, day, hour and minute, with no seconds, which matches getTimes.
     * The later setOutSideCancelable(true) overrides the earlier false. Picking a time that
     * differs from the stored one turns ok into a send button that posts status 1. Picking the
     * same time leaves ok reopening the picker.
     */
    private void initTimePicker(TextView tips) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 1);
        //选择器
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                times = getTimes(date);
                tips.setText(getTimes(date));
                if (times!=null){
                    if (!times.equals(phoneInfos.getInterviewTime())){
                        ok.setText("发送邀请");
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                updateInterview(phoneInfos.getInterviewId(),1,times,phoneInfos.getUid(),phoneInfos.getResumeId()
                                ,phoneInfos.getRecruitId());
                            }
                        });
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView cancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView submit = (TextView) v.findViewById(R.id.start_confirm);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel value to the
                                // OnTimeSelectListener above before the picker closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false) //是否显示为对齐样式
                .setDividerColor(context.getResources().getColor(R.color.grey_e5))
                .isDialog(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(context.getResources().getColor(R.color.black_33))
                .setTextColorOut(context.getResources().getColor(R.color.black_66))
                .setBgColor(context.getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setLabel("", "", "", "", "", null)
                .build();
        pvCustomLunar.show();
    }

    private String getTimes(Date date) {
        // This is minute precision. The result is compared as text with the stored interview time,
        // so an unchanged time is only detected when both use this same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }
}
