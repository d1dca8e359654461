/*
 * Lets a user create or edit a repair-worker resume, filling the screen from presenter callbacks:
 * real-name status, user info, stored resume detail, uploaded photo URL and publish result.
 * Work-history rows live in workList, shown through ResumeDetailAdapter, and their start and end
 * months are kept by row index in the parallel lists sTimes and eTimes. A chosen photo must be
 * uploaded first; its returned URL is kept in avatorUrl, which publishing requires. On publish,
 * the rows on screen are read back into workList and serialized to JSON. The result is sent as an
 * update when the intent extra "type" is present, or as a new resume otherwise.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.adapter.ResumeDetailAdapter;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.ResumeWorksBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.UserInfoBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.PublishRepariResumePresenter;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.Bidding_DemandDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishRepariResumeActivity extends XActivity<PublishRepariResumePresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.Line)
    LinearLayout Line;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.rz)
    TextView rz;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.phoneTv)
    EditText phoneTv;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.addWorkTv)
    TextView addWorkTv;
    @BindView(R.id.myselfEt)
    EditText myselfEt;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.state)
    TextView state;
    /**
     * Built on workList itself, so each add or remove on that list here is followed by a notify
     * call to keep the rows in step.
     */
    private ResumeDetailAdapter homeResumeListAdapter;
    /**
     * One bean per work-history row; an index here is meant to match the adapter position and the
     * same index in sTimes and eTimes.
     */
    private List<ResumeWorksBean> workList = new ArrayList<>();
    @BindView(R.id.unRealTv)
    TextView unRealTv;
    /**
     * Built once in getCityListResult from the bundled city.json and shown from the city field's
     * click handler.
     */
    private OptionsPickerView cityPicker;
    private AddressListBean.DataDTO dataDTO;
    private File fileFront;
    /**
     * Set by the city picker or by detailResult; publishing is refused while it is empty.
     */
    private String cityName;
    private String cityCode;
    /**
     * Real-name flag from getIsRealname; only the value "0" shows the certification prompt and
     * lets the name or rz views open CertificationActivity.
     */
    private String ifReal;
    /**
     * Intent extra that switches the screen to edit mode; it is passed unchanged to
     * repairResumeDetail and updateRepairResume.
     */
    private String type;
    private String frontPic;
    private Bidding_DemandDialog modeDialog;
    /**
     * Working state sent to the server as a string: 0 is shown with the first status label, 1 with
     * the second; bid sets it to 0 and issue sets it to 1.
     */
    private int modes = 0;
    /**
     * Start and end months as "yyyy-MM" strings (or "" for placeholders), read by index when rows
     * are collected for publishing.
     */
    private List<String> sTimes = new ArrayList<>();
    private List<String> eTimes = new ArrayList<>();
    /**
     * Last picked start and end months, written by the pickers' select callbacks each time
     * returnData is called.
     */
    private String timeStart;
    private String timeEnd;
    /**
     * Start-month picker; its confirm button chains to pvCustomTime, the end-month picker.
     */
    private TimePickerView pvCustomLunar;
    private TimePickerView pvCustomTime;
    private int current_choose = 1;
    /**
     * Row index whose dates are being picked, set by the adapter's chooseTime callback and read
     * when the end picker confirms.
     */
    private int positions;
    /**
     * Defaults to 100 when the extra is absent; only 0 opens an existing resume directly in
     * editable mode.
     */
    private int isEdit;
    /**
     * Prefix of the storage key built for each uploaded photo in onActivityResult.
     */
    private String string = "uploads.example/";
    private Uri resultUri;
    /**
     * URL of the uploaded photo, set by getUploadPicturesData or detailResult; publishing is
     * refused while it is empty.
     */
    private String avatorUrl;
    /**
     * Toggled by the state button: true means the read-only resume has been unlocked for editing.
     */
    private boolean edit = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Started first so its callback can either show the certification prompt or request the
        // user's name, age, phone and gender.
        getP().getIsRealname();

        title.setText("简历");
        type = getIntent().getStringExtra("type");
        isEdit = getIntent().getIntExtra("isEdit", 100);
        state.setText("修改");
        // The dialog and both pickers are built here, before any click can arrive, because the
        // click handlers show them without null checks.
        initDialog();
        initTimePicker();
        initTimePickerEnd();
        getCityListResult();
        recycle.setLayoutManager(new LinearLayoutManager(context));
        homeResumeListAdapter = new ResumeDetailAdapter(R.layout.item_work, workList);
        recycle.setAdapter(homeResumeListAdapter);
        homeResumeListAdapter.setOnItemClickListener(new ResumeDetailAdapter.OnItemClickListener() {
            @Override
            public void chooseTime(int positions) {
                // Stored before showing the start picker so the end picker's confirm knows which
                // row to update.
                PublishRepariResumeActivity.this.positions = positions;
                pvCustomLunar.show();
            }

            @Override
            public void delete(int position) {
                workList.remove(position);
                // Guarded because the time lists can be shorter than workList; in create mode the
                // first blank row has no time entry.
                if (sTimes.size() > position) {
                    sTimes.remove(position);
                    eTimes.remove(position);
                }
                // Only the removed row is refreshed; positions after it shift down in workList and
                // in the time lists alike.
                homeResumeListAdapter.notifyItemRemoved(position); //仅刷新指定位置
            }
        });

        if (type != null) {
            // Edit mode with isEdit 0 shows the publish and add-row controls at once; any other
            // value starts read-only and needs the state button to unlock.
            if (isEdit == 0) { //可执行编辑与执行发布
                state.setVisibility(View.GONE);
                publishTv.setVisibility(View.VISIBLE);
                addWorkTv.setVisibility(View.VISIBLE);
            } else {
                state.setVisibility(View.VISIBLE);
                publishTv.setVisibility(View.GONE);
                phoneTv.setEnabled(false);
                statusTv.setEnabled(false);
                myselfEt.setEnabled(false);
                cityTv.setEnabled(false);
                image.setEnabled(false);
                // Passing "noEdit" to the adapter puts its rows into the same read-only state as
                // the fields disabled above.
                homeResumeListAdapter.setType("noEdit");
                addWorkTv.setVisibility(View.GONE);
            }
            // detailResult appends the stored rows, so workList starts empty in this branch.
            getP().repairResumeDetail(type);
        } else {
            // Create mode starts with one blank row and no matching time entries; a confirmed date
            // for row 0 is then inserted at index 0 of the empty lists.
            workList.add(new ResumeWorksBean());
            publishTv.setVisibility(View.VISIBLE);
            addWorkTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_repari_resume;
    }

    @Override
    public PublishRepariResumePresenter newP() {
        return new PublishRepariResumePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.Line, R.id.addWorkTv, R.id.state, R.id.publishTv, R.id.cityTv, R.id.rz, R.id.statusTv, R.id.back, R.id.image, R.id.name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Line:
            case R.id.image:
                // The album opens only after both permissions are granted.
                requestPermission(); //判断拍照权限和相册权限
                break;
            case R.id.addWorkTv:
                // A blank row and empty time placeholders are appended together so the new row's
                // index exists in all three lists.
                workList.add(new ResumeWorksBean());
                sTimes.add("");
                eTimes.add("");
                homeResumeListAdapter.notifyItemInserted(workList.size() - 1); //仅刷新指定位置
                break;

            case R.id.back:
                finish();
                break;
            case R.id.cityTv:
                Utils.hideSoftKeyboard(context);
                cityPicker.show();
                break;
            case R.id.rz:
            case R.id.name:
                // Opens certification only when the real-name flag is exactly "0"; verified users'
                // taps do nothing.
                if (ifReal != null && ifReal.equals("0")) {
                    Router.newIntent(context)
                            .to(CertificationActivity.class)
                            .launch();
                }
                break;
            case R.id.statusTv:
                Utils.hideSoftKeyboard(context);
                modeDialog.show();
                break;

            case R.id.publishTv:
                // Checks run in order photo, status, age, phone, city; the first one that fails
                // shows its toast and stops the publish.
                if (TextUtils.isEmpty(avatorUrl)) {
                    RxToast.showToast("请上传证件照");
                    return;
                }
                if (TextUtils.isEmpty(statusTv.getText().toString())) {
                    RxToast.showToast("请选择工作状态");
                    return;
                }
                if (TextUtils.isEmpty(ageTv.getText().toString())) {
                    RxToast.showToast("请输入年龄");
                    return;
                }
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    RxToast.showToast("请选择联系电话");
                    return;
                }
                if (TextUtils.isEmpty(cityName)) {
                    RxToast.showToast("请选择城市");
                    return;
                }


                // workList is rebuilt from the row views attached to the RecyclerView: each
                // child's text fields give company, position and description, and its index picks
                // the months from sTimes and eTimes, or "" when that list is too short.
                workList.clear();
                for (int i = 0; i < recycle.getChildCount(); i++) {
                    View view1 = recycle.getChildAt(i);
                    EditText companyNameTv = view1.findViewById(R.id.companyNameTv);
                    EditText workPosition = view1.findViewById(R.id.workPosition);
                    EditText positiondescEt = view1.findViewById(R.id.positiondescEt);
                    ResumeWorksBean resumeWorksBean = new ResumeWorksBean();
                    resumeWorksBean.setStime(sTimes.size() > i ? sTimes.get(i) : "");
                    resumeWorksBean.setEtime(eTimes.size() > i ? eTimes.get(i) : "");
                    resumeWorksBean.setWorkContent(positiondescEt.getText().toString());
                    resumeWorksBean.setCompany(companyNameTv.getText().toString());
                    resumeWorksBean.setPosition(workPosition.getText().toString());
                    workList.add(resumeWorksBean);

                }
                if (type != null) {
                    // The update strips the age suffix that detailResult appends, so a shown "25岁"
                    // is sent as "25"; the phone field's text is passed as both the first and
                    // third argument.
                    getP().updateRepairResume(phoneTv.getText().toString(), name.getText().toString(), phoneTv.getText().toString(),
                            avatorUrl, ageTv.getText().toString().replace("岁", ""), modes + "", myselfEt.getText().toString(), "1",
                            JSON.toJSONString(workList), type, cityName, cityCode, sexTv.getText().toString());
                } else {
                    // New resumes are sent without the type id and with the age text as shown.
                    getP().publishRepairResume(phoneTv.getText().toString(), name.getText().toString(), phoneTv.getText().toString(),
                            avatorUrl, ageTv.getText().toString(), modes + "", myselfEt.getText().toString(), "1",
                            JSON.toJSONString(workList), cityName, cityCode, sexTv.getText().toString());
                }


                break;
            case R.id.state:
                // Each tap flips between editable and read-only and switches the button label;
                // both branches notify the adapter so every row redraws with the new type.
                edit = !edit;
                if (edit) {
                    state.setText("取消");
                    publishTv.setVisibility(View.VISIBLE);
                    statusTv.setEnabled(true);
                    phoneTv.setEnabled(true);
                    myselfEt.setEnabled(true);
                    cityTv.setEnabled(true);
                    image.setEnabled(true);
                    // A null type clears the "noEdit" mode set in initData, so rows become
                    // editable again.
                    homeResumeListAdapter.setType(null);
                    homeResumeListAdapter.notifyDataSetChanged();
                    addWorkTv.setVisibility(View.VISIBLE);
                } else {
                    state.setText("修改");
                    publishTv.setVisibility(View.GONE);
                    statusTv.setEnabled(false);
                    phoneTv.setEnabled(false);
                    myselfEt.setEnabled(false);
                    cityTv.setEnabled(false);
                    image.setEnabled(false);
                    homeResumeListAdapter.setType("");
                    homeResumeListAdapter.notifyDataSetChanged();
                    addWorkTv.setVisibility(View.GONE);
                }

                break;
        }
    }

    private void initDialog() {
        // Built only once; a second call leaves the existing dialog and listeners in place.
        if (modeDialog == null) {
            modeDialog = new Bidding_DemandDialog(context);
            TextView cancel = modeDialog.getCancel();
            TextView confirm = modeDialog.getConfirm();
            TextView bid = modeDialog.getBid();
            TextView issue = modeDialog.getIssue();
            modeDialog.setType("repairResume");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog, so a mode tapped before cancelling stays in
                    // modes while the label keeps its old text.
                    modeDialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is written from modes at confirm time, so it reflects whichever of
                    // bid or issue was tapped last.
                    if (modes == 0) {
                        statusTv.setText("可接单");
                    } else {
                        statusTv.setText("休息中");
                    }
                    modeDialog.dismiss();
                }
            });
            bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modes = 0;
                    // The chosen option is highlighted in dark 16sp text and the other dimmed to
                    // grey 15sp.
                    bid.setTextColor(getResources().getColor(R.color.black_34));
                    bid.setTextSize(16);
                    issue.setTextColor(getResources().getColor(R.color.grey_9a));
                    issue.setTextSize(15);
                }
            });
            issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modes = 1;
                    issue.setTextColor(getResources().getColor(R.color.black_34));
                    issue.setTextSize(16);
                    bid.setTextColor(getResources().getColor(R.color.grey_9a));
                    bid.setTextSize(15);
                }
            });
        }
    }

    /**
     * Fills name, age, phone and gender from the presenter's user info; when the call fails the
     * views keep their current text.
     */
    public void getUserInfo(UserInfoBean bean) {
        if (bean.isSuccess()) {
            name.setText(bean.getData().getName());
            ageTv.setText(bean.getData().getAge());
            phoneTv.setText(bean.getData().getIphone());
            sexTv.setText(bean.getData().getGender());
        }
    }

    /**
     * Fills the form from a stored resume; nothing changes if the call was not successful.
     */
    public void detailResult(ResumeDetailBean bean) {
        if (bean.isSuccess()) {
            avatorUrl = bean.getData().getImage();
            ImageLoader.loadCircular(context, bean.getData().getImage(), image);
            // The age suffix added here is what updateRepairResume strips before sending.
            ageTv.setText(bean.getData().getAge() + "岁");
            name.setText(bean.getData().getName());
            phoneTv.setSelection(phoneTv.getText().toString().length());
            cityTv.setText(bean.getData().getCity());
            cityName = bean.getData().getCity();
            cityCode = bean.getData().getCityCode();
            // A working state of "0" maps to modes 0; every other value maps to modes 1.
            if (bean.getData().getWorkingState().equals("0")) {
                modes = 0;
                statusTv.setText("可接单");
            } else {
                modes = 1;
                statusTv.setText("休息中");
            }

            phoneTv.setText(bean.getData().getPhone());
            myselfEt.setText(bean.getData().getSelfIntroduction());
            // Stored rows are appended with their months copied into sTimes and eTimes at the same
            // indices, so row i and time entry i line up; with no stored rows one blank row is
            // added without time entries.
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                workList.addAll(bean.getData().getList());
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    sTimes.add(i, bean.getData().getList().get(i).getStime());
                    eTimes.add(i, bean.getData().getList().get(i).getEtime());
                }
            } else {
                ResumeWorksBean resumeWorksBean = new ResumeWorksBean();
                workList.add(resumeWorksBean);
            }


            homeResumeListAdapter.notifyDataSetChanged();

            // The photo placeholder layout is hidden once a photo URL exists and shown otherwise.
            if (avatorUrl != null) {
                Line.setVisibility(View.GONE);
            } else {
                Line.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * On success the screen closes; the server message is shown as a toast either way.
     */
    public void getPublishResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            finish();
        }
        RxToast.showToast(bean.getMsg());
    }

    public void getIsRealname(IsLoginLabelBean bean) { //是否实名
        // A failed call leaves ifReal null and the views unchanged.
        if (bean.isSuccess()) {
            ifReal = bean.getData().getIfReal();
            // "0" shows the certification prompt in place of the name; any other value, null
            // included, hides it and asks the presenter for the user's info.
            if (bean.getData().getIfReal() != null && bean.getData().getIfReal().equals("0")) {
                rz.setVisibility(View.VISIBLE);
                name.setText("去实名认证");
                unRealTv.setVisibility(View.VISIBLE);
            } else {
                rz.setVisibility(View.GONE);
                unRealTv.setVisibility(View.GONE);
                getP().getRealUserInfo();
            }
        }
    }

    /**
     * Reads the bundled city.json into name lists and code lists at matching indices (province,
     * city, district), then builds the city picker on the province and city levels.
     */
    public void getCityListResult() {
        CityBean cityBean = ReadJsonUtils.getJson("city.json", context);
        List<String> provinceList = new ArrayList<>();
        List<List<String>> cityList1 = new ArrayList<>();
        List<List<List<String>>> cityList2 = new ArrayList<>();

        List<String> provinceCodeList = new ArrayList<>();
        List<List<String>> cityCodeList1 = new ArrayList<>();
        List<List<List<String>>> cityCodeList2 = new ArrayList<>();

        // Province names and codes are added at the same index so a picker option index finds
        // both.
        for (int i = 0; i < cityBean.getData().size(); i++) {
            provinceList.add(i, cityBean.getData().get(i).getName());
            provinceCodeList.add(i, cityBean.getData().get(i).getCode());
        }

        for (int i = 0; i < provinceList.size(); i++) {
            List<String> city1List = new ArrayList<>();
            List<String> city1CodeList = new ArrayList<>();
            List<List<String>> provinceListTemp = new ArrayList<>();
            List<List<String>> provinceCodeListTemp = new ArrayList<>();
            // For each province, every child city adds its name and code at matching indices; a
            // city's own children are collected only when that list is non-null.
            for (int j = 0; j < cityBean.getData().get(i).getChildren().size(); j++) {
                city1List.add(cityBean.getData().get(i).getChildren().get(j).getName());
                city1CodeList.add(cityBean.getData().get(i).getChildren().get(j).getCode());
                List<String> city2List = new ArrayList<>();
                List<String> city2CodeList = new ArrayList<>();
                if (cityBean.getData().get(i).getChildren().get(j).getChildren() != null) {
                    for (int k = 0; k < cityBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                        city2List.add(cityBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName());
                        city2CodeList.add(cityBean.getData().get(i).getChildren().get(j).getChildren().get(k).getCode());
                    }
                    provinceListTemp.add(city2List);
                    provinceCodeListTemp.add(city2CodeList);
                }
            }
            cityList1.add(city1List);
            cityList2.add(provinceListTemp);

            cityCodeList1.add(city1CodeList);
            cityCodeList2.add(provinceCodeListTemp);
        }
        cityPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                if (provinceList.size() > 0 && provinceList != null) {
                    // The stored city name and code both come from the second level at
                    // option1/option2.
                    cityName = cityList1.get(option1).get(option2);
                    if (cityList1.size() > 0 && cityList1 != null) {
                        // Taking the code from cityCodeList1 at the same two indices keeps
                        // cityName and cityCode from the same city entry.
                        cityCode = cityCodeList1.get(option1).get(option2);
                        cityTv.setText(cityName);
                    }
                }
            }
        })
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.black_66))//设置没有被选中项文字的颜色
                .setBgColor(getResources().getColor(R.color.white_ff))//设置背景颜色
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        // The later two-level call supplies the city wheel, so a selection resolves to a province
        // index and a city index.
        cityPicker.setPicker(provinceList);
        cityPicker.setPicker(provinceList, cityList1);
    }

    /**
     * Keeps the uploaded photo's URL from the response and shows it in the avatar view.
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        avatorUrl = bean.getData();
        ImageLoader.loadCicle(context, avatorUrl, image);

        // Once a URL exists the placeholder layout is hidden, which keeps the avatar view as the
        // only tap target for changing the photo.
        if (avatorUrl != null) {
            Line.setVisibility(View.GONE);
        } else {
            Line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the year-and-month start picker, limited from the start date below up to the current
     * moment and opening at today.
     */
    private void initTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Runs when returnData is called, so timeStart holds the wheel's month at that
                // moment.
                timeStart = getTimes(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView end_cancel = v.findViewById(R.id.start_cancel);
                        TextView end_confirm = v.findViewById(R.id.start_confirm);
                        end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        end_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData is called before dismissing so timeStart is set
                                // before the end picker opens.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                pvCustomTime.show();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.black_66))//设置没有被选中项文字的颜色
                .setBgColor(getResources().getColor(R.color.white_ff))//设置背景颜色
                .setOutSideCancelable(true)
                .setLabel("年", "月", "日", null, null, null)
                .build();
    }

    /**
     * Builds the year-and-month end picker, with the same range as the start picker; its confirm
     * is the step that writes a row's dates.
     */
    private void initTimePickerEnd() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                timeEnd = getTimes(date);

            }
        })
                .setDate(selectedDate)
                .setLabel("年", "月", "日", null, null, null)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView end_cancel = v.findViewById(R.id.end_cancel);
                        TextView end_confirm = v.findViewById(R.id.end_confirm);
                        TextView end_time = v.findViewById(R.id.end_time);
                        end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 返回开始时间选择
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        end_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sets timeEnd from the wheel before both months are stored for
                                // the row.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Times replace the entry at the chosen row index when one exists;
                                // otherwise they are inserted there, so the lists must already hold
                                // at least that many entries or the insert throws
                                // IndexOutOfBoundsException.
                                if (sTimes.size() > positions) {
                                    sTimes.set(positions, timeStart);
                                    eTimes.set(positions, timeEnd);
                                } else {
                                    sTimes.add(positions, timeStart);
                                    eTimes.add(positions, timeEnd);
                                }
                                // Reads the row's child view at the same index and copies its
                                // typed company, position and description into the bean together
                                // with the new months, before the row is refreshed.
                                View view = recycle.getChildAt(positions);
                                EditText companyNameTv = view.findViewById(R.id.companyNameTv);
                                EditText workPosition = view.findViewById(R.id.workPosition);
                                EditText positiondescEt = view.findViewById(R.id.positiondescEt);

                                workList.get(positions).setPosition(workPosition.getText().toString());
                                workList.get(positions).setCompany(companyNameTv.getText().toString());
                                workList.get(positions).setWorkContent(positiondescEt.getText().toString());
                                workList.get(positions).setStime(timeStart);
                                workList.get(positions).setEtime(timeEnd);

                                homeResumeListAdapter.notifyItemChanged(positions); //仅刷新指定位置
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.black_66))//设置没有被选中项文字的颜色
                .setBgColor(getResources().getColor(R.color.white_ff))//设置背景颜色
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * Formats a picked date as a four-digit year, a hyphen and a two-digit month; the day and time
     * are dropped.
     */
    private String getTimes(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    private void requestPermission() {
        // The Consumer gets true only when both camera and storage permissions are granted;
        // otherwise a warning toast is shown and the album does not open.
        getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            showAlbum();
                        } else {
                            RxToast.warning("权限MyRxDialogChoose被拒，不能更换头像，请打开拍照权限重试");
                        }
                    }
                });
    }

    private void showAlbum() {
        // Opens the image gallery with a camera button for exactly one compressed image; the
        // result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so avatorUrl keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in showAlbum.
                case PictureConfig.CHOOSE_REQUEST: // 相册回调
                    // Only the first selected item is used, read from its compressed file path,
                    // which exists because compress(true) was set in showAlbum.
                    String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    File file = new File(path);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                    // The file is sent as a multipart form part named "file", keeping its on-disk
                    // file name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    ViewUtil.showLoading(context, true);
                    //添加上传文件请求
                    String useId = SharedPref.getInstance().getString("useId", "");
                    // The key joins the prefix, the stored "useId" and six random characters; with
                    // a useId of "42" it becomes the prefix plus "42" plus something like
                    // "k3x9a0".
                    String key = string + useId + getRandomString(6);
                    getP().getUploadPicturesData(part, key);
                    break;
            }
        }
    }

    /**
     * Builds a string of the given length by drawing each character at random from 26 lowercase
     * letters and 10 digits; nextInt(36) yields indexes 0 to 35, covering all of them, and a
     * length of zero returns an empty string.
     */
    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }


}
