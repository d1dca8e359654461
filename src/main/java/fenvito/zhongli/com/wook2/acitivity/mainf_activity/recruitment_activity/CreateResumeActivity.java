/*
 * Drives a screen for creating or editing a job-seeking resume, depending on whether an "id" extra
 * arrives with the Intent. initData builds every picker first: salary, education, and a
 * province-city picker read from city.json. It also builds two chained year-month pickers, where
 * confirming the start picker opens the end picker. It then either asks the presenter for the
 * existing resume or inflates one blank work-experience block. The shared type field decides
 * whether picked dates fill the overall work time or the current work-experience entry. submit
 * validates the form, packs it into a string map and passes it to the presenter's edit or create
 * call; submitResumeResult and getResumeDetailResult update the screen from the beans they
 * receive.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.adapter.ResumeDetailAdapter;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.ResumeWorksBean;
import fenvito.zhongli.com.wook2.presenter.CreateResumePresenter;
import fenvito.zhongli.com.wook2.utils.ChooseLabelDialog;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;

/**
 * 创建简历页面
 */

public class CreateResumeActivity extends XActivity<CreateResumePresenter> implements ChooseLabelDialog.OnBtnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chooseLabel)
    TextView chooseLabel;
    @BindView(R.id.workTimeTv)
    TextView workTimeTv;
    @BindView(R.id.workAddressTv)
    TextView workAddressTv;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.myselfEt)
    EditText myselfEt;
    @BindView(R.id.lineRl)
    LinearLayout lineRl;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.positionTv)
    EditText positionTv;
    /**
     * These four work-experience views are not bound by ButterKnife; each inflateContent call
     * repoints them at the newest block, so only that block's text is ever read back, and they
     * stay null in edit mode until the add button is pressed.
     */
    EditText companyNameTv;
    TextView postTimeTv;
    /**
     * pvCustomTime is the end-month picker and pvCustomLunar the start-month picker; the start
     * picker's confirm button opens the end picker, so one range selection passes through both.
     */
    private TimePickerView pvCustomTime;
    private TimePickerView pvCustomLunar;
    /**
     * Last start and end months picked, whatever the target, kept only to build the "start-end"
     * text shown once the end picker is confirmed.
     */
    private String timeStart;
    private String timeEnd;
    private OptionsPickerView educationPicker;
    private OptionsPickerView moneyOptions;
    private OptionsPickerView cityPicker;
    private ChooseLabelDialog chooseLabelDialog;
    private String lablename;
    /**
     * Overall work-time range sent to the server as stime and etime; set by the pickers when type
     * is "all", or copied from the loaded resume in edit mode.
     */
    private String stime;
    private String etime;
    /**
     * Code of the chosen city, not its display name; it is sent as positionPlace, while the text
     * view only shows "province city".
     */
    private String code;
    /**
     * Non-null means edit mode; it switches the title, the detail request, the submit call and the
     * id passed on after publishing.
     */
    private String id;
    private ResumeDetailAdapter homeResumeListAdapter;
    /**
     * Work-experience entries serialized into resumeWorks. In edit mode it also backs the
     * RecyclerView adapter, and submit restores it after each request so retries do not pile up
     * entries.
     */
    private List<ResumeWorksBean> list = new ArrayList<>();
    /**
     * Loaded resume detail, kept so submit can reset the work list to the server's copy after an
     * edit request.
     */
    private ResumeDetailBean.DataDTO data;
    /**
     * Start and end months for the work-experience entry, written by the pickers only when type is
     * not "all".
     */
    private String postionStartTime;
    EditText workPosition;
    private boolean isBack = false;
    private String positionLabel;
    /**
     * Routes time picker results: "all" targets the overall work time, "part" targets the current
     * work-experience entry. It stays at the last value set by a click.
     */
    String type = "all";
    private String postionEndTime;
    EditText positiondescEt;
    private View inflate;
    /**
     * 0 when saved and 1 when published; submitResumeResult reads it to decide whether to open the
     * success page.
     */
    private int status;


    /**
     * Pickers are built before the mode branch, so every picker exists before any click can reach
     * it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status bar font with a 0.2 alpha; keyboardEnable(false) leaves soft-keyboard
        // resizing out of ImmersionBar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        initTimePickerEnd();
        initTimePicker();
        initEducationPicker();
        initMoneyPicker();
        getCityListResult();
        // A missing extra yields null, which selects create mode: one empty work block is added
        // and the list view is hidden.
        id = getIntent().getStringExtra("id");
        if (id != null) {
            title.setText("编辑简历");
            getP().ResumeDetails(id);
            recycle.setVisibility(View.VISIBLE);
        } else {
            inflateContent();
            recycle.setVisibility(View.GONE);
            title.setText("创建简历");
        }
    }

    /**
     * Inflates a fresh item_work block, appends it below earlier ones in lineRl, and repoints the
     * four work-entry fields at it.
     */
    private void inflateContent() {
        inflate = View.inflate(this, R.layout.item_work, null);
        companyNameTv = inflate.findViewById(R.id.companyNameTv);
        postTimeTv = inflate.findViewById(R.id.postTimeTv);
        workPosition = inflate.findViewById(R.id.workPosition);
        positiondescEt = inflate.findViewById(R.id.positiondescEt);
        lineRl.addView(inflate);
        // Setting type to "part" before showing the start picker makes both picker callbacks write
        // the entry's months and the end confirm button fill this block's postTimeTv.
        postTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "part";
                pvCustomLunar.show();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_resume;
    }

    @Override
    public CreateResumePresenter newP() {
        return new CreateResumePresenter();
    }


    /**
     * One handler for all ButterKnife-bound buttons; save and publish differ only in the status
     * value they pass to submit.
     */
    @OnClick({R.id.back, R.id.workTimeTv, R.id.educationTv, R.id.publishTv,
            R.id.chooseLabel, R.id.workAddressTv, R.id.moneyTv, R.id.saveTv, R.id.addWorkTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.chooseLabel:
                // The label dialog is created once and reused; setDates runs after show on both
                // paths, handing over the currently chosen label id.
                if (chooseLabelDialog != null) {
                    chooseLabelDialog.show(getSupportFragmentManager());
                    chooseLabelDialog.setDates(positionLabel);
                    return;
                }
                chooseLabelDialog = new ChooseLabelDialog();
                chooseLabelDialog.setBtnClickListener(this);
                chooseLabelDialog.show(getSupportFragmentManager());
                chooseLabelDialog.setDates(positionLabel);
                break;
            case R.id.workTimeTv:
                // Resetting type here matters because a work-entry date click may have left it at
                // "part".
                type = "all";
                pvCustomLunar.show();
                break;
            case R.id.workAddressTv:
                // Guarded because cityPicker is assigned only at the end of getCityListResult.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.educationTv:
                educationPicker.show();
                break;
            case R.id.moneyTv:
                moneyOptions.show();
                break;
            // status is stored in the field before the call so submitResumeResult later knows
            // which button was used.
            case R.id.saveTv:
                status = 0;
                submit(status + "");
                break;
            case R.id.publishTv:
                status = 1;
                submit(status + "");
                break;
            case R.id.addWorkTv:
                inflateContent();
                break;
        }
    }

    /**
     * Checks the required fields in display order and stops at the first empty one with a toast.
     * It then appends the current work block to list, builds the request map and calls the
     * presenter.
     */
    private void submit(String status) {
        if (TextUtils.isEmpty(positionTv.getText().toString())) {
            Toast.makeText(this, "请输入求职职位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(chooseLabel.getText().toString())) {
            Toast.makeText(this, "请选择求职类别", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(workTimeTv.getText().toString())) {
            Toast.makeText(this, "请选择工作时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(workAddressTv.getText().toString())) {
            Toast.makeText(this, "请选择求职地点", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(moneyTv.getText().toString())) {
            Toast.makeText(this, "请选择薪资范围", Toast.LENGTH_SHORT).show();
            return;
        }
        // In edit mode a block exists only if the add button was pressed, and it is appended even
        // when left blank. In create mode the initial block is appended only if at least one of
        // its four fields has text.
        if (id != null) {
            if (companyNameTv != null) {
                list.add(list.size(), new ResumeWorksBean(companyNameTv.getText().toString(), postionStartTime, postionEndTime, workPosition.getText().toString(), positiondescEt.getText().toString()));
            }
        } else {
            if (!TextUtils.isEmpty(companyNameTv.getText().toString()) || !TextUtils.isEmpty(postTimeTv.getText().toString()) ||
                    !TextUtils.isEmpty(workPosition.getText().toString()) || !TextUtils.isEmpty(positiondescEt.getText().toString())) {
                list.add(list.size(), new ResumeWorksBean(companyNameTv.getText().toString(), postionStartTime, postionEndTime, workPosition.getText().toString(), positiondescEt.getText().toString()));
            }
        }
        // Fields never picked (positionLabel, stime, etime, code) go in as null values; uid comes
        // from the shared preference "useId", defaulting to an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        map.put("position", positionTv.getText().toString());
        map.put("positionLabel", positionLabel);
        map.put("stime", stime);
        map.put("etime", etime);
        map.put("positionPlace", code);
        map.put("education", educationTv.getText().toString());
        map.put("salary", moneyTv.getText().toString());
        map.put("selfIntroduction", myselfEt.getText().toString());
        // The work list is sent as a URL-encoded JSON array and omitted entirely when empty.
        if (list != null && list.size() != 0) {
            map.put("resumeWorks", URLEncoder.encode(JSON.toJSONString(list)));
        }
        map.put("status", status);
        // After sending, the list returns to the loaded resume's entries in edit mode, or is
        // emptied in create mode, so a failed request followed by another tap appends the current
        // block only once.
        if (id != null) {
            map.put("id", id);
            getP().editResume(map);
            list.clear();
            if (data != null && data.getList() != null) {
                list.addAll(data.getList());
            }
        } else {
            getP().SubmitResume(map);
            list.clear();
        }
    }

    /**
     * Builds two 65-entry salary columns: index 0 is "面议" in the first column and "" in the
     * second, 1 to 30 are "1k" to "30k", and from 31 the step becomes 5k up to "200k".
     */
    private void initMoneyPicker() {
        List<String> moneyList = new ArrayList<>();
        List<String> moneyLists = new ArrayList<>();
        int i = 1;
        for (int k = 0; k < 65; k++) {
            if (k == 0) {
                moneyList.add(k, "面议");
                moneyLists.add(k, "");
            } else if (k <= 30 && k > 0) {
                moneyList.add(k, k + "k");
                moneyLists.add(k, k + "k");
            } else {
                // Integer arithmetic runs before the "k" is appended, giving k + 4i. For k=31, i=1
                // this is 35k; for k=32, i=2 it is 40k; for k=64, i=34 it is 200k.
                moneyList.add(k, k - i * 1 + 5 * i + "k");
                moneyLists.add(k, k - i * 1 + 5 * i + "k");
                i++;
            }
        }

        // Choosing index 0 in either column shows only the first column's text, e.g. (0, x) gives
        // "面议" and (5, 0) gives "5k". Otherwise a range is shown, e.g. (5, 10) gives "5k-10k".
        moneyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0 || option2 == 0) {
                    moneyTv.setText(moneyList.get(options1));
                } else {
                    moneyTv.setText(moneyList.get(options1) + "-" + moneyLists.get(option2));
                }
            }
        })
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setTitleText("期望薪资")
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)//设置两横线上下换行间隔,类型float [1.2 - 4.0]
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0, 0)
                .build();

        // setNPicker makes the two columns independent, so a lower bound above the upper one can
        // be chosen.
        moneyOptions.setNPicker(moneyList, moneyLists, null);
    }

    /**
     * Builds a linked two-level education picker: the degree list comes from the education_type
     * array, and the second column depends on the degree.
     */
    private void initEducationPicker() {
        List<String> educationList = new ArrayList<>();//初始化学历类型
        List<List<String>> levelList = new ArrayList<>();//初始化全日制
        List<String> list = new ArrayList<>();
        List<String> series = new ArrayList<>();
        series.add("");
        list.add("全日制");
        list.add("非全日制");
        String[] stringArray = getResources().getStringArray(R.array.education_type);
        for (int d = 0; d < stringArray.length; d++) {//循环学历类型
            educationList.add(d, stringArray[d]);//给学历赋值
        }
        // The first three degrees get a single empty option, so their text is the degree alone.
        // Every later degree gets the same two-item list, so the text is the degree followed by
        // "全日制" or "非全日制".
        for (int y = 0; y < educationList.size(); y++) {//循环全日制
            if (y > 2) {
                levelList.add(list);//给全日制数据赋值
            } else {
                levelList.add(y, series);
            }
        }
        // Joins the chosen degree and study-mode strings with no separator.
        educationPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (educationList != null && educationList.size() > 0) {
                String tx = educationList.get(options1);
                if (levelList.size() > 0 && levelList != null) {
                    String level = levelList.get(options1).get(option2);
                    educationTv.setText(tx + level);
                }
            }

        })
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)//设置两横线上下换行间隔,类型float [1.2 - 4.0]
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(3)
                .build();

        // The second setPicker call replaces the single-column data with the linked degree and
        // study-mode columns.
        educationPicker.setPicker(educationList);
        educationPicker.setPicker(educationList, levelList);
    }

    /**
     * The start-month picker shows year and month only. Its range runs from a lower bound in 2000
     * (Calendar.set takes a zero-based month) up to the current moment.
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Records the month for the range text, then stores it as the overall start or the
                // entry start depending on type.
                timeStart = getTimes(date);
                if (type.equals("all")) {
                    stime = getTimes(date);
                } else {
                    postionStartTime = getTimes(date);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.start_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                pvCustomLunar.dismiss();
                            }
                        });
                        // returnData hands the wheel's current date to the OnTimeSelectListener
                        // above, and the end picker then opens to finish the range.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                pvCustomTime.show();

                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年、月
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)//设置两横线上下换行间隔,类型float [1.2 - 4.0]
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setLabel("年", "月", "日", null, null, null)
                .build();
    }

    /**
     * The end-month picker mirrors the start picker's range and callback, but its own buttons
     * decide what happens after a pick.
     */
    private void initTimePickerEnd() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeEnd = getTimes(date);
                if (type.equals("all")) {
                    etime = getTimes(date);
                } else {
                    postionEndTime = getTimes(date);
                }
            }
        })
                .setDate(selectedDate)
                .setLabel("年", "月", "日", null, null, null)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.end_cancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.end_confirm);
                        final TextView endTime = (TextView) v.findViewById(R.id.end_time);
                        // Cancel still records the end month through returnData, then goes back to
                        // the start picker rather than closing the range flow.
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        // Confirm records the end month and writes "start-end" to the overall
                        // work-time field or the current entry's time field. The result has the
                        // form yyyy-MM-yyyy-MM, since each part already contains a hyphen.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                if (type.equals("all")) {
                                    workTimeTv.setText(timeStart + "-" + timeEnd);
                                } else {
                                    postTimeTv.setText(timeStart + "-" + timeEnd);
                                }
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年、月
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)//设置两横线上下换行间隔,类型float [1.2 - 4.0]
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * Formats a picked date as year and month, yyyy-MM, the form used for every stored time value
     * and every displayed range.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * On success the screen closes. The success page opens only after publishing, with the
     * existing id in edit mode or the id from the response data in create mode. A broadcast then
     * goes out; the message toast appears whether or not the request succeeded.
     */
    public void submitResumeResult(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            finish();
            if (id != null) {
                if (status == 1) {
                    Router.newIntent(context).putString("type", "9").putString("id", id).to(IssueSucceedActivity.class).launch();
                }
            } else {
                if (status == 1){
                    Router.newIntent(context).putString("type", "9").putString("id", myNIckNameBean.getData()).to(IssueSucceedActivity.class).launch();
                }
            }
            // Sent only on success, after the optional success page is launched.
            Intent intent = new Intent("com.wumei.message");
            //发送广播
            context.sendBroadcast(intent);
        }
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the label dialog if it is still showing when the activity is destroyed.
        if (chooseLabelDialog != null && chooseLabelDialog.isVisible()) {
            chooseLabelDialog.dismiss();
        }
    }

    /**
     * 获取城市列表结果
     */
    public void getCityListResult() {
        // Reads the bundled city.json asset into a CityBean and turns it into province and city
        // columns for a linked picker.
        CityBean json = ReadJsonUtils.getJson("city.json", context);
        //选项1
        List<String> province = new ArrayList<>();//省

        //选项2
        List<List<String>> city_list = new ArrayList<>();//城市
        List<String> code = new ArrayList<>();//省code 代号
        List<List<String>> cityCode = new ArrayList<>();//城市code 代号
        // Province names are collected first. The second pass builds, for each province index, its
        // city names and city codes in the same order, so one index pair selects both a name and a
        // code.
        for (int i = 0; i < json.getData().size(); i++) {//遍历省
            province.add(i, json.getData().get(i).getName());
            code.add(i, json.getData().get(i).getCode());
        }
        for (int i = 0; i < province.size(); i++) {//遍历省
            List<String> city = new ArrayList<>();//该省的城市列表（第二级）
            List<String> cities = new ArrayList<>();//该省的城市列表Code
            List<String> areaList = new ArrayList<>();
            for (int k = 0; k < json.getData().get(i).getChildren().size(); k++) {//遍历该省份的所有城市
                city.add(json.getData().get(i).getChildren().get(k).getName());
                cities.add(json.getData().get(i).getChildren().get(k).getCode());
            }
            city_list.add(city);
            cityCode.add(cities);
        }
        // this.code is needed because a local list named code shadows the field. The stored value
        // is the city's code, and the text shows "province city".
        cityPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (province != null && province.size() > 0) {
                String tx = province.get(options1);
                if (city_list.size() > 0 && city_list != null) {
                    String city = city_list.get(options1).get(option2);
                    this.code = cityCode.get(options1).get(option2);
                    workAddressTv.setText(tx + " " + city);
                }
            }
        })
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)//设置两横线上下换行间隔,类型float [1.2 - 4.0]
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        // The second call installs the linked province-city data and replaces the province-only
        // column set just before.
        cityPicker.setPicker(province);//省级
        cityPicker.setPicker(province, city_list);//省级联动
    }


    /**
     * Fills the form from a loaded resume and restores code, stime, etime and positionLabel, so
     * saving without reopening a picker resends the loaded values.
     */
    public void getResumeDetailResult(ResumeDetailBean resumeDetailBean) {
        if (resumeDetailBean.getData() != null) {
            data = resumeDetailBean.getData();
            code = resumeDetailBean.getData().getCode();
            stime = data.getStime();
            etime = data.getEtime();
            positionTv.setText(resumeDetailBean.getData().getPosition());
            positionTv.setSelection(positionTv.getText().length());
            positionLabel = resumeDetailBean.getData().getPositionLabel();
            chooseLabel.setText(resumeDetailBean.getData().getPositionLabelName());
            workTimeTv.setText(resumeDetailBean.getData().getStime() + "-" + resumeDetailBean.getData().getEtime());
            workAddressTv.setText(resumeDetailBean.getData().getPositionPlace());
            educationTv.setText(resumeDetailBean.getData().getEducation());
            moneyTv.setText(resumeDetailBean.getData().getSalary());
            myselfEt.setText(resumeDetailBean.getData().getSelfIntroduction());
            // Existing work entries go into list and are shown through a RecyclerView adapter
            // built on that same list. An empty or null list leaves the view without an adapter.
            if (resumeDetailBean.getData().getList() != null && resumeDetailBean.getData().getList().size() > 0) {
                list.addAll(resumeDetailBean.getData().getList());
                recycle.setLayoutManager(new LinearLayoutManager(context));
                homeResumeListAdapter = new ResumeDetailAdapter(R.layout.item_work, list);
                recycle.setAdapter(homeResumeListAdapter);
            }
        }
    }

    /**
     * Scans the three label levels in order, and any later checked item overwrites an earlier one.
     * The last checked entry across listOne, listTwo and listThree therefore supplies both the
     * shown name and the positionLabel id.
     */
    @Override
    public void onBtnClickListener(List<ForeignLabelsRangeBean.DataBean.ListOneBean> listOne, List<ForeignLabelsRangeBean.DataBean.ListTwoBean> listTwo, List<ForeignLabelsRangeBean.DataBean.ListThreeBean> listThree) {
        for (ForeignLabelsRangeBean.DataBean.ListOneBean listOneBean : listOne) {
            if (listOneBean.isCheck()) {
                lablename = listOneBean.getLablename();
                positionLabel = listOneBean.getLableid();
            }
        }
        for (ForeignLabelsRangeBean.DataBean.ListTwoBean listTwoBean : listTwo) {
            if (listTwoBean.isCheck()) {
                lablename = listTwoBean.getLablename();
                positionLabel = listTwoBean.getLableid();
            }
        }
        for (ForeignLabelsRangeBean.DataBean.ListThreeBean listThreeBean : listThree) {
            if (listThreeBean.isCheck()) {
                lablename = listThreeBean.getLablename();
                positionLabel = listThreeBean.getLableid();
            }
        }
        // If nothing was checked, the label text and positionLabel keep their previous values.
        chooseLabel.setText(lablename);
        chooseLabelDialog.dismiss();
    }
}
