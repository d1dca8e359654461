/*
 * Shows the deliveries linked to one recruitment or resume id from the intent, and lets the user
 * act on each entry. The shared "userType" preference picks the mode. With "0", the list loads
 * through the presenter's getUser and a tap opens recruitment details. With any other value, it
 * loads through getVender and a tap opens resume details. Presenter callbacks arrive in
 * getListResult, which refills the list, and in getInterviewResult, which reloads it after a
 * successful status change. The invitation dialog and its time picker are built once and reused,
 * so the resume being invited is kept in a field rather than captured by their listeners.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.postEdAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PostResumeBean;
import fenvito.zhongli.com.wook2.presenter.postedPresenter;
import fenvito.zhongli.com.wook2.utils.InterViewDialog;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;

/**
 * 投递列表："id" 为招聘（招聘方，看投来的简历）或简历（求职者，看投递过的招聘），"address" 为工作地点。
 * 招聘方可约面试（选时间）或标为不合适，求职者可沟通。
 */
public class PostedActivity extends XActivity<postedPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.posted_rlv)
    RecyclerView postedRlv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Recruitment or resume id from the intent. It is sent with every status update and is passed
     * on as "resumeId" when a job seeker opens a recruitment.
     */
    private String id;
    private String address;
    private String userType;
    private postEdAdapter adapter;
    /**
     * Handed to the adapter when it is built and indexed by adapter positions in communcation.
     * getListResult clears and refills this same list and never assigns a new one.
     */
    private List<PostResumeBean.DataDTO> dateBeans = new ArrayList<>();
    private InterViewDialog interViewDialog;
    private TimePickerView timePicker;
    /**
     * Resume id of the invitation in progress. interview sets it before the dialog opens, and the
     * confirm button reads it; that button's listener is created only once.
     */
    private String interviewId;

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        address = getIntent().getStringExtra("address");
        // Read once here. The title, load and the tap routing all depend on it, and an unset
        // preference falls into the non-"0" branch.
        userType = SharedPref.getInstance().getString("userType", "");
        postedRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new postEdAdapter(R.layout.item_posted, dateBeans);
        postedRlv.setAdapter(adapter);
        adapter.setListener(new postEdAdapter.onClickListener() {
            @Override
            public void noChoose(int pos, String resumeId) {
                //不合适
                getP().updateInterview(resumeId, 3, "", id, SharedPref.getInstance().getString("useId", ""));
            }

            @Override
            public void interview(int pos, String resumeId, PostResumeBean.DataDTO item) {
                //约面试
                interviewId = resumeId;
                showInterViewDialog(item);
            }

            @Override
            public void communcation(int pos, String itemId) {
                PostResumeBean.DataDTO item = dateBeans.get(pos);
                // Opens a chat with the entry's user. The literal "1", this screen's id and its
                // address are passed along with the clicked item's id.
                ResumeMessageUtils.conversion(context, item.getUid(), item.getUserName(), item.getPosition(),
                        id, itemId, "1", address, item.getUserUrl());
            }

            @Override
            public void itemOnClick(PostResumeBean.DataDTO dto) {
                // Neither branch passes "type", so Recruitment_MyRecruitment_DetailsActivity opens
                // in its viewer mode, with collect, call and chat, rather than in owner mode.
                if (userType.equals("0")) {
                    Router.newIntent(context).putString("recruitmentId", dto.getId()).putString("resumeId", id)
                            .to(Recruitment_Forjob_DetailsActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("recruitmentId", dto.getId()).putString("address", address)
                            .to(Recruitment_MyRecruitment_DetailsActivity.class).launch();
                }
            }
        });
        if (userType.equals("0")) {
            title.setText("投递记录");
        } else {
            title.setText("收到的简历");
        }
        // Initial fetch; the same load runs again after each successful interview update.
        load();
    }

    private void load() {
        if (userType.equals("0")) {
            getP().getUser(id);
        } else {
            getP().getVender(id);
        }
    }

    /**
     * 面试邀约：显示职位、地点，点时间选择面试时间，确定后发出
     */
    private void showInterViewDialog(PostResumeBean.DataDTO item) {
        // The first call builds the dialog, the picker and all three button listeners. Later calls
        // skip straight to the reset below, so those listeners must not capture this call's item
        // or resume id.
        if (interViewDialog == null) {
            interViewDialog = new InterViewDialog(context);
            timePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Fills the time field with the picked moment in the pattern yyyy-MM-dd HH:mm,
                    // with zero-padded month, day, hour and minute. The confirm button submits
                    // this text as it is.
                    interViewDialog.getTime().setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
                }
            }).setType(new boolean[]{true, true, true, true, true, false}).build();
            interViewDialog.getTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timePicker.show();
                }
            });
            interViewDialog.getcancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interViewDialog.dismiss();
                }
            });
            interViewDialog.getok().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String time = interViewDialog.getTime().getText().toString();
                    // The field is cleared on each show, so an empty value here means no time was
                    // picked for this invitation.
                    if (time.isEmpty()) {
                        Toast.makeText(context, "请选择面试时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Status code 1 with the chosen time. interviewId, not the item given to
                    // showInterViewDialog, names the resume.
                    getP().updateInterview(interviewId, 1, time, id, SharedPref.getInstance().getString("useId", ""));
                    interViewDialog.dismiss();
                }
            });
        }
        // Clears the previous pick so an earlier time is not resubmitted for a different resume.
        interViewDialog.getTime().setText("");
        interViewDialog.setDatas(item);
        interViewDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_posted;
    }

    @Override
    public postedPresenter newP() {
        return new postedPresenter();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }

    public void getListResult(PostResumeBean bean) {
        // Cleared before the check so a failed or empty response leaves no stale rows under the
        // empty view.
        dateBeans.clear();
        // A failed response, null data and an empty list all show the empty view.
        if (bean.isSuccess() && bean.getData() != null && bean.getData().size() > 0) {
            dateBeans.addAll(bean.getData());
            emptyRl.setVisibility(View.GONE);
        } else {
            emptyRl.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles both the "not suitable" update and interview invitations. The server message is
     * shown either way, and the list reloads only on success so the entries show their new state.
     */
    public void getInterviewResult(MyNIckNameBean bean) {
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            load();
        }
    }
}
