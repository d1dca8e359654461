/*
 * Android screen that creates a recruitment post, or edits one when it is started with an "id"
 * extra. initData builds the wheel pickers for work years, education, salary and
 * province/city/county, then, in edit mode, asks the presenter for the post; detailsResult fills
 * the form from the reply. Each picker and the label dialog write their choice into a TextView,
 * and positionLabel, code, city, latitude and longitude hold the hidden values behind those
 * choices. submit checks the fields in a fixed order, builds a string map and sends it to the
 * presenter as an edit or a new post. The presenter answers through submitRecruit or editResult,
 * which read the status set at click time.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.SearchDetailAddressActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.presenter.CreateRecruitPresenter;
import fenvito.zhongli.com.wook2.utils.ChooseLabelDialog;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;

public class CreateRecruitActivity extends XActivity<CreateRecruitPresenter> implements ChooseLabelDialog.OnBtnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.positionTv)
    EditText positionTv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    @BindView(R.id.detailRl)
    LinearLayout detailRl;
    private OptionsPickerView educationPicker;       //学历要求
    private OptionsPickerView pickerBuilder;         //工作年限选择器
    private OptionsPickerView moneyOptions;          //期望薪资选择器
    private ChooseLabelDialog chooseLabelDialog;
    private OptionsPickerView cityPicker; //省市区选择器
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.workAddressTv)
    TextView workAddressTv;
    @BindView(R.id.workDetailAddressTv)
    TextView workDetailAddressTv;
    @BindView(R.id.workTimeTv)
    TextView workTimeTv;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.descEt)
    EditText descEt;
    /**
     * Label id sent as "positionLabel"; set by onBtnClickListener or detailsResult, while typeTv
     * only shows the label name.
     */
    private String positionLabel;

    //记录定位经纬度
    private String latitude, longitude;
    private String id;
    /**
     * Province name from the last city pick, passed to SearchDetailAddressActivity as the "city"
     * extra.
     */
    private String city;
    /**
     * 1 for publish and 0 for save, kept after submit so the presenter callbacks can decide
     * whether to open the success screen.
     */
    private int status;
    /**
     * Region code sent as "positionPlace": the county code from the city picker, the city code
     * when that city has no counties, or the stored code in edit mode.
     */
    String code ="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_recruit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // Every picker and the city data are built here, before the user can tap a field that
        // calls show() on them.
        initWorkTimePicker();
        initEducationPicker();
        initMoneyPicker();
        getCityListResult();
        id = getIntent().getStringExtra("id");
        // A non-null id selects edit mode: the post is loaded and the address rows start visible;
        // otherwise they start hidden until "change" is tapped.
        if (id != null) {
            getP().recruitDetail(id);
            title.setText("编辑招聘职位");
            addressRl.setVisibility(View.VISIBLE);
            detailRl.setVisibility(View.VISIBLE);
        } else {
            title.setText("创建招聘职位");
            addressRl.setVisibility(View.GONE);
            detailRl.setVisibility(View.GONE);
        }
    }

    /**
     * 期望薪资
     */
    private void initMoneyPicker() {
        // Both wheels share one value scale; index 0 is "面议" on the first wheel and an empty
        // string on the second.
        List<String> startMoney = new ArrayList<>();
        List<String> endMoney = new ArrayList<>();
        int biaoji = 1;
        // 65 entries: index 0, then 1k to 30k in steps of 1, then 35k to 200k in steps of 5.
        for (int i = 0; i < 65; i++) {
            if (i == 0) {
                startMoney.add(i, "面议");
                endMoney.add(i, "");
            } else if (i <= 30 && i > 0) {
                startMoney.add(i, i + "k");
                endMoney.add(i, i + "k");
            } else {
                // biaoji equals i - 30 here, so number = 5i - 120; i = 31 gives 35k, i = 32 gives
                // 40k, i = 64 gives 200k.
                int number = (i - biaoji * 1 + biaoji * 5);
                startMoney.add(i, number + "k");
                endMoney.add(i, number + "k");
                biaoji++;
            }
        }
        moneyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View view) {
                // When either wheel is at index 0 only the first value is shown, e.g. (0, 5) gives
                // "面议" and (10, 0) gives "10k"; otherwise (10, 20) gives "10k-20k".
                if (option1 == 0 || option2 == 0) {
                    moneyTv.setText(startMoney.get(option1));
                } else {
                    moneyTv.setText(startMoney.get(option1) + "-" + endMoney.get(option2));
                }
            }
        }).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setTitleText("期望薪资")
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        moneyOptions.setNPicker(startMoney, endMoney, null);
    }

    /**
     * 工作年限选择
     */
    private void initWorkTimePicker() {
        final List<String> options1Items = new ArrayList<>();
        // The work-year choices come from the work_time string array, so their order and text are
        // set in resources.
        String[] arr_workTime = getResources().getStringArray(R.array.work_time);
        for (int i = 0; i < arr_workTime.length; i++) {
            options1Items.add(i, arr_workTime[i]);
        }
        pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen text itself is shown and later sent as "years"; no index or code is
                // kept.
                String tx = options1Items.get(options1);
                workTimeTv.setText(tx);
            }
        }).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        pickerBuilder.setPicker(options1Items);//一级选择器
    }

    @Override
    public CreateRecruitPresenter newP() {
        return new CreateRecruitPresenter();
    }

    @OnClick({R.id.back, R.id.change, R.id.workDetailAddressTv, R.id.typeTv, R.id.workTimeTv, R.id.workAddressTv, R.id.educationTv, R.id.moneyTv, R.id.saveTv, R.id.publishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.publishTv:
                // The status is sent as the string "1" or "0" and also stored in the field for the
                // result callbacks.
                status = 1;
                submit(status + "");
                break;
            case R.id.saveTv:
                status = 0;
                submit(status + "");
                break;
            case R.id.moneyTv:
                moneyOptions.show();
                break;
            case R.id.educationTv:
                educationPicker.show();
                break;
            case R.id.workAddressTv:  //工作城市
                // cityPicker stays null until getCityListResult has run in initData.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.workTimeTv:
                pickerBuilder.show();
                break;
            case R.id.typeTv:      //招聘类型
                // The dialog is made once and reused; this activity is its button listener, and it
                // is handed the current positionLabel each time it opens.
                if (chooseLabelDialog != null) {
                    chooseLabelDialog.setDates(positionLabel);
                    chooseLabelDialog.show(getSupportFragmentManager());
                } else {
                    chooseLabelDialog = new ChooseLabelDialog();
                    chooseLabelDialog.setBtnClickListener(this);
                    chooseLabelDialog.show(getSupportFragmentManager());
                    chooseLabelDialog.setDates(positionLabel);
                }
                break;
            case R.id.change:    //更换当前城市
                // isChange both toggles the address rows and decides whether submit checks and
                // sends the address, region code and coordinates.
                isChange = !isChange;
                if (isChange) {
                    addressRl.setVisibility(View.VISIBLE);
                    detailRl.setVisibility(View.VISIBLE);
                    change.setText("取消更改");
                    change.setTextColor(Color.parseColor("#EC6810"));
                } else {
                    addressRl.setVisibility(View.GONE);
                    detailRl.setVisibility(View.GONE);
                    change.setText("点击更换");
                    change.setTextColor(Color.parseColor("#EC1010"));
                }
                break;
            case R.id.workDetailAddressTv:
                // Opens the address search with the province name from the city picker; the result
                // returns through onActivityResult under request code 1001.
                Intent intent = new Intent(this, SearchDetailAddressActivity.class);
                intent.putExtra("city",city);
                startActivityForResult(intent, 1001);
                break;
            default:
                break;
        }
    }

    private void submit(String status) {
        // Checks run in form order and stop at the first empty field with a toast, so only one
        // message shows per tap.
        if (TextUtils.isEmpty(positionTv.getText().toString())) {
            Toast.makeText(this, "请输入招聘职位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(typeTv.getText().toString())) {
            Toast.makeText(this, "请选择招聘类别", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(workTimeTv.getText().toString())) {
            Toast.makeText(this, "请选择工作年限", Toast.LENGTH_SHORT).show();
            return;
        }
        // The address fields are checked only when the user has chosen to change the location.
        if (isChange) {
            if (TextUtils.isEmpty(workAddressTv.getText().toString())) {
                Toast.makeText(this, "请选择招聘地点", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(workDetailAddressTv.getText().toString())) {
                Toast.makeText(this, "请选择详细地址", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(educationTv.getText().toString())) {
            Toast.makeText(this, "请选择学历要求", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(moneyTv.getText().toString())) {
            Toast.makeText(this, "请选择薪资范围", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(descEt.getText().toString())) {
            Toast.makeText(this, "请输入职位要求", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The user id is read from SharedPref key "useId"; if it is missing an empty string is
        // sent.
        params.put("uid", SharedPref.getInstance().getString("useId", ""));
        params.put("position", positionTv.getText().toString());//招聘职位
        params.put("positionLabel", positionLabel);
        params.put("years", workTimeTv.getText().toString());
        params.put("education", educationTv.getText().toString());
        params.put("salary", moneyTv.getText().toString());
        params.put("jobRequirements", descEt.getText().toString());
        params.put("status", status);
        // Without a location change no address keys are sent at all; with one, latitude and
        // longitude are whatever the last address search returned, or null if none was made.
        if (isChange) {
            params.put("address", workDetailAddressTv.getText().toString());
            params.put("positionPlace", code);
            params.put("latitude", latitude);
            params.put("longitude", longitude);
        }

        Log.e("招聘职位", JSON.toJSONString(params));
        // The id is added after the log line, so the log shows only the form values; its presence
        // routes the map to editRecruit instead of SubmitRecruit.
        if (id != null) {
            params.put("id", id);
            getP().editRecruit(params);
        } else {
            getP().SubmitRecruit(params);
        }
    }

    /**
     * 学历选择
     */
    private void initEducationPicker() {
        //条件选择器1
        final List<String> options1Items = new ArrayList<>();
        //条件选择器2
        final List<List<String>> options2Items = new ArrayList<>();
        // Second-wheel lists: a single empty entry for the first three education levels, and
        // full-time and part-time for the rest.
        final List<String> options2Items_01 = new ArrayList<>();
        final List<String> options2Items_03 = new ArrayList<>();
        options2Items_01.add("");
        options2Items_03.add("全日制");
        options2Items_03.add("非全日制");

        String[] arr_education = getResources().getStringArray(R.array.education_type);
        for (int i = 0; i < arr_education.length; i++) {
            options1Items.add(i, arr_education[i]);
        }
        // Builds one second-wheel list per education level in the same order, so
        // options2Items.get(options1) matches the first wheel.
        for (int i = 0; i < options1Items.size(); i++) {
            if (i > 2) {
                options2Items.add(options2Items_03);
            } else {
                options2Items.add(i, options2Items_01);
            }
        }
        // The shown text joins both wheels, e.g. a level above index 2 plus "全日制", or a level at
        // index 0 to 2 plus the empty entry. The wheel opens at index 3.
        educationPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1Items.size() > 0 && options1Items != null) {
                String tx = options1Items.get(options1);
                if (options2Items.size() > 0 && options2Items != null) {
                    String tx2 = options2Items.get(options1).get(option2);
                    educationTv.setText(tx + tx2);
                }
            }
        }).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(3)
                .build();
        educationPicker.setPicker(options1Items);//一级选择器
        // The two-level call supplies the second-wheel lists, paired by index with options1Items.
        educationPicker.setPicker(options1Items, options2Items);//二级选择器
    }

    /**
     * 获取市级地址数据
     */
    public void getCityListResult() {
        // The province/city/county tree is read from the bundled city.json asset; the code assumes
        // it is present and non-empty.
        CityBean cityBean = ReadJsonUtils.getJson("city.json", context);
        List<String> provinceName = new ArrayList();
        List<List<String>> cityName = new ArrayList();
        List<List<List<String>>> countyName = new ArrayList();
        List<String> cityCodeName = new ArrayList();
        List<List<String>> cityCode = new ArrayList();
        List<List<List<String>>> countCode = new ArrayList();

        //第1层   冀，津，豫
        for (int i = 0; i < cityBean.getData().size(); i++) {
            // Names and codes are filled at the same index, so a province's position matches
            // across every list built below.
            provinceName.add(i, cityBean.getData().get(i).getName());
            cityCodeName.add(i, cityBean.getData().get(i).getCode());
        }

        //第2层 省   保定市,  唐山市， 秦皇岛，
        for (int i = 0; i < provinceName.size(); i++) {
            // Each province gets its own city and county lists, so cityName.get(i) and
            // countyName.get(i) belong to province i.
            List<String> cityNames = new ArrayList<>();
            List<String> cityCodes = new ArrayList<>();
            List<List<String>> countyItem = new ArrayList<>();
            List<List<String>> countyItemCode = new ArrayList<>();
            //第3层 市 area
            for (int j = 0; j < cityBean.getData().get(i).getChildren().size(); j++) {
                {
                    cityNames.add(cityBean.getData().get(i).getChildren().get(j).getName());
                    cityCodes.add(cityBean.getData().get(i).getChildren().get(j).getCode());
                }
                //第四层 区县
                {
                    List<String> area = new ArrayList<>();
                    List<String> counyCode = new ArrayList<>();
                    // A county list is added for every city, so the city and county lists stay
                    // aligned by index. A city without children gets one empty entry with its own code.
                    if (cityBean.getData().get(i).getChildren().get(j).getChildren() != null) {
                        for (int k = 0; k < cityBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                            area.add(cityBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName());
                            counyCode.add(cityBean.getData().get(i).getChildren().get(j).getChildren().get(k).getCode());
                        }
                    } else {
                        area.add("");
                        counyCode.add(cityBean.getData().get(i).getChildren().get(j).getCode());
                    }
                    countyItem.add(area);
                    countyItemCode.add(counyCode);
                }

            }
            // Appended once per province in the outer loop, keeping all nested name and code lists
            // aligned by index with provinceName.
            cityName.add(cityNames);
            countyName.add(countyItem);
            cityCode.add(cityCodes);
            countCode.add(countyItemCode);
        }

        cityPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            if (provinceName.size() > 0 && provinceName != null) {
                // The province name is stored separately in city and passed on to the address
                // search.
                city = provinceName.get(options1);
                if (cityName.size() > 0 && cityName != null) {
                    // The address joins the city and county names, e.g. "保定市" plus a county name;
                    // for a city without counties the county part is the empty entry.
                    String address = cityName.get(options1).get(option2) + countyName.get(options1).get(option2).get(options3);
                     // The code is taken from the same indices as the names, so it is the county
                     // code, or the city code when there are no counties.
                     code = countCode.get(options1).get(option2).get(options3);
                    workAddressTv.setText(city + " " + address);
                }
            }
        }).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        cityPicker.setPicker(provinceName);//一级选择器
        // The three-level call supplies the city and county wheels, whose lists line up by index
        // with provinceName.
        cityPicker.setPicker(provinceName, cityName, countyName);//三级选择器
    }

    /**
     * Presenter callback for a new post. On success the screen closes, the success screen opens
     * only after a publish, and a broadcast is sent to any receiver of "com.wumei.message".
     */
    public void submitRecruit(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            finish();

            // bean.getData() is used as the new post's id for IssueSucceedActivity, with type "8".
            if (status == 1) {
                Router.newIntent(context)
                        .putString("type", "8")
                        .putString("id", bean.getData())
                        .to(IssueSucceedActivity.class)
                        .launch();
            }
            Intent intent = new Intent("com.wumei.message");
            context.sendBroadcast(intent);
        }
        // The server message is shown whether the request succeeded or not; on failure the form
        // stays open for another try.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Starts false, so address data is only sent after "change" has been tapped, even in edit
     * mode.
     */
    private boolean isChange = false;
    @BindView(R.id.change)
    TextView change;
    private boolean isBack = false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void detailsResult(ResumeDetailBean bean) {
        // Fills the form from the loaded post; a reply without data leaves the form empty.
        if (bean.getData() != null) {
            ResumeDetailBean.DataDTO data = bean.getData();
            positionTv.setText(data.getPosition());
            // Storing the saved region code lets an edit resend it as positionPlace without
            // picking the city again.
            code =   data.getCode();
            // Puts the cursor at the end of the loaded position text.
            positionTv.setSelection(data.getPosition().length());
            positionLabel = data.getPositionLabel();
            typeTv.setText(data.getPositionLabelName());
            workDetailAddressTv.setText(data.getAddress());
            workTimeTv.setText(data.getYears());
            workAddressTv.setText(data.getPositionPlace());
            educationTv.setText(data.getEducation());
            moneyTv.setText(data.getSalary());
            descEt.setText(data.getJobRequirements());
            workDetailAddressTv.setText(data.getAddress());
        }
    }

    /**
     * Presenter callback for an edit; the success screen gets the id this screen was opened with,
     * since the edit reply is not read for one.
     */
    public void editResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            if (status == 1) {

                Router.newIntent(context)
                        .putString("type", "8")
                        .putString("id", id)
                        .to(IssueSucceedActivity.class)
                        .launch();
            }
            finish();
        }
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request 1001 with RESULT_OK are read; a cancelled search keeps the
        // earlier address and coordinates.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String detailAddress = data.getStringExtra("detailAddress");
            // The coordinates are stored here for submit and are sent only when isChange is true.
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            workDetailAddressTv.setText(detailAddress);
        }
    }

    private String lablename;

    /**
     * 完结。确定兴趣
     *
     * @param data1
     * @param data2
     * @param data3
     */
    @Override
    public void onBtnClickListener(List<ForeignLabelsRangeBean.DataBean.ListOneBean> data1, List<ForeignLabelsRangeBean.DataBean.ListTwoBean> data2, List<ForeignLabelsRangeBean.DataBean.ListThreeBean> data3) {
        // The three levels are scanned in order and every checked item overwrites the last, so a
        // checked item in data3 wins over data2 and data1.
        for (ForeignLabelsRangeBean.DataBean.ListOneBean bean : data1) {
            if (bean.isCheck()) {
                lablename = bean.getLablename();
                positionLabel = bean.getLableid();
            }
        }
        for (ForeignLabelsRangeBean.DataBean.ListTwoBean bean : data2) {
            if (bean.isCheck()) {
                lablename = bean.getLablename();
                positionLabel = bean.getLableid();
            }
        }
        for (ForeignLabelsRangeBean.DataBean.ListThreeBean bean : data3) {
            if (bean.isCheck()) {
                lablename = bean.getLablename();
                positionLabel = bean.getLableid();
            }
        }
        // If nothing is checked, lablename and positionLabel keep their earlier values, so the
        // shown label is unchanged.
        typeTv.setText(lablename);
        chooseLabelDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it was created and is still showing when the activity is
        // destroyed.
        if (chooseLabelDialog != null) {
            if (chooseLabelDialog.isVisible()) {
                chooseLabelDialog.dismiss();
            }
        }
    }
}
