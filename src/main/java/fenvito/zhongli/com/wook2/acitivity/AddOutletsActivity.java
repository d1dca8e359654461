/*
 * Builds a form for adding or editing an after-sales outlet (name, business dates and hours,
 * phone, region, address and house number) and sends it through the presenter. When a serialized
 * "data" extra is present, initData fills the form from it; in every case it then creates the two
 * time dialogs and the three-level region picker read from city.json. The dialogs, the picker and
 * the address-search screen write back into the text views and into shared fields that hold region
 * codes and coordinates. submits reads both the views and those fields. Whether "data" was present
 * alone decides if the id is added and edit or submit is called.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.ChooseBusinessTimeDialog;
import fenvito.zhongli.com.wook2.adapter.ChooseWorkTimeDialog;
import fenvito.zhongli.com.wook2.bean.AfterSalesBean;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PCertification_EnterA;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;

/**
 * 添加网点
 */
public class AddOutletsActivity extends XActivity<PCertification_EnterA>
    implements ChooseWorkTimeDialog.OnBtnClickListener, ChooseBusinessTimeDialog.BusinessClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.nameTv)
    EditText nameTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.worktimeTv)
    TextView worktimeTv;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    @BindView(R.id.detailAddressEt)
    TextView detailAddressEt;
    @BindView(R.id.homeNum)
    EditText homeNum;
    @BindView(R.id.detailRl)
    LinearLayout detailRl;
    @BindView(R.id.submit)
    TextView submit;

    private ChooseWorkTimeDialog chooseWorkTimeDialog;
    private ChooseBusinessTimeDialog chooseBusinessTimeDialog;
    /**
     * Null until getCityListResult has built it at the end of initData.
     */
    private OptionsPickerView cityPicker;
    private String timeStart, endTimes;
    /**
     * city holds the province name chosen in the picker and is passed to the address search.
     * prvovinceCode, longitude and latitude go straight into the submit map.
     */
    private String city, detailAddress, prvovinceCode, longitude, latitude;
    /**
     * The outlet being edited, or null when adding. It decides the title and whether submits calls
     * edit or submit.
     */
    private AfterSalesBean.ResultDTO data;
    /**
     * City and area codes, set by the picker or copied from the edited outlet.
     */
    private String cityCode, code;

    @Override
    public void initData(Bundle savedInstanceState) {

        // When the extra is present, the region codes and coordinates are copied from it too. An
        // edit that never touches the region or address therefore resends the stored codes and
        // coordinates.
        data = (AfterSalesBean.ResultDTO) getIntent().getSerializableExtra("data");
        if (data != null) {
            title.setText("编辑售后网点");
            nameTv.setText(data.getName());
            timeTv.setText(data.getBusinessDate());
            worktimeTv.setText(data.getBusinessTime());
            phoneEt.setText(data.getPhone());
            cityTv.setText(data.getProvinceCityDistrict());
            detailAddressEt.setText(data.getAddress());
            homeNum.setText(data.getHouseNumber());
            prvovinceCode = data.getPrvovince();
            longitude = data.getLongitude();
            latitude = data.getLatitude();
            cityCode = data.getCity();
            code = data.getArea();
        } else {
            title.setText("添加售后网点");
        }

        // The picker starts at the first option (setSelectOptions(0)), not at the edited outlet's
        // region, and replaces the codes only when the user confirms a choice.
        initWorkTime();
        initBusinessTime();
        getCityListResult();

    }

    private void initBusinessTime() {
        chooseBusinessTimeDialog = new ChooseBusinessTimeDialog();
        chooseBusinessTimeDialog.setBusinessClickListener(this);
    }

    private void initWorkTime() {
        chooseWorkTimeDialog = new ChooseWorkTimeDialog();
        chooseWorkTimeDialog.setBtnClickListener(this);
    }

    @Override
    public PCertification_EnterA newP() {
        return new PCertification_EnterA();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_outlets;
    }

    /**
     * One handler serves all six clickable views wired in the binding class, and the view id picks
     * the action.
     */
    @OnClick({R.id.back, R.id.cityTv, R.id.detailAddressEt, R.id.submit, R.id.timeTv, R.id.worktimeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cityTv:
                if (cityPicker != null)
                    cityPicker.show();
                break;
            case R.id.detailAddressEt:
                // city is set only by the picker, so it is null here until a region has been
                // chosen on this screen, even when editing. The result comes back in
                // onActivityResult under request code 1001.
                Intent intent = new Intent(AddOutletsActivity.this, SearchDetailAddressActivity.class);
                intent.putExtra("city", city);
                startActivityForResult(intent, 1001);
                break;
            case R.id.submit:
                submits();
                break;
            case R.id.timeTv:
                chooseBusinessTimeDialog.show(getSupportFragmentManager());
                break;
            case R.id.worktimeTv:
                chooseWorkTimeDialog.show(getSupportFragmentManager());
                break;

        }
    }

    /**
     * Checks the fields in order and stops at the first empty one with a toast, so each tap shows
     * at most one message. The house number is not required and may be sent as an empty string.
     */
    private void submits() {
        if (TextUtils.isEmpty(nameTv.getText().toString())) {
            Toast.makeText(context, "请输入网点名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(timeTv.getText().toString())) {
            Toast.makeText(context, "请选择营业日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(worktimeTv.getText().toString())) {
            Toast.makeText(context, "请选择工作日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            Toast.makeText(context, "请输入电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cityTv.getText().toString())) {
            Toast.makeText(context, "请选择城市", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(detailAddressEt.getText().toString())) {
            Toast.makeText(context, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }

        // Text values come from the views. Region codes and coordinates come from the fields set
        // by the picker, by the address search or by the edited outlet, and stay null if none of
        // these set them.
        Map<String, Object> map = new HashMap<>();
        // The stored user id string is parsed to an Integer before it is sent.
        map.put("uid", Integer.valueOf(SharedPref.getInstance().getString("useId", "")));
        map.put("name", nameTv.getText().toString());
        map.put("businessDate", timeTv.getText().toString());
        map.put("businessTime", worktimeTv.getText().toString());
        map.put("phone", phoneEt.getText().toString());
        map.put("prvovince", prvovinceCode);
        map.put("city", cityCode);
        map.put("area", code);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("address", detailAddressEt.getText().toString());
        map.put("houseNumber", homeNum.getText().toString());
        // Editing adds the outlet id as a string (id 15 becomes "15") and calls edit. Adding
        // leaves out "id" and calls submit.
        if (data != null) {
            map.put("id", data.getId() + "");
            getP().edit(map);
        } else {
            getP().submit(map);

        }
    }

    /**
     * Only a 1001 result with RESULT_OK is used. The address search returns the address text and
     * its coordinates, which replace any earlier or loaded ones. The parameter data here hides the
     * field of the same name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            detailAddress = data.getStringExtra("detailAddress");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            detailAddressEt.setText(detailAddress);
        }
    }


    /**
     * Callback from the work-time dialog. Its string becomes the hours text that submits sends as
     * businessTime.
     */
    @Override
    public void onBtnClickListener(String s) {
        worktimeTv.setText(s);
    }


    /**
     * Callback from the business-date dialog. Its string becomes the text that submits sends as
     * businessDate.
     */
    @Override
    public void BusinessClickListener(String s) {
        timeTv.setText("");
        timeTv.setText(s);
    }


    /**
     * Flattens the JSON region tree into six parallel lists of names and codes: per province, per
     * province-city pair and per province-city-area triple. All are indexed [i][j][k], so one
     * picker selection maps to both a name and a code. A province with no children still gets an
     * empty city list, which keeps the indexes aligned.
     */
    public void getCityListResult() {
        CityBean cityListBean = ReadJsonUtils.getJson("city.json", context);
        List<String> provinceList = new ArrayList<>();
        List<List<String>> cityList = new ArrayList<>();
        List<List<List<String>>> areaList = new ArrayList<>();
        List<String> provinceCodeList = new ArrayList<>();
        List<List<String>> cityCodeList = new ArrayList<>();
        List<List<List<String>>> areaCodeList = new ArrayList<>();

        // Provinces go in first, in file order, so index i here matches getData() index i in the
        // next loop.
        for (int i = 0; i < cityListBean.getData().size(); i++) {
            provinceList.add(i, cityListBean.getData().get(i).getName());
            provinceCodeList.add(i, cityListBean.getData().get(i).getCode());
        }
        for (int i = 0; i < provinceList.size(); i++) {
            List<String> city = new ArrayList<>();
            List<String> cityCode = new ArrayList<>();
            List<List<String>> area = new ArrayList<>();
            List<List<String>> areaCode = new ArrayList<>();
            if (cityListBean.getData().get(i).getChildren() != null) {
                for (int j = 0; j < cityListBean.getData().get(i).getChildren().size(); j++) {
                    city.add(cityListBean.getData().get(i).getChildren().get(j).getName());
                    cityCode.add(cityListBean.getData().get(i).getChildren().get(j).getCode());
                    List<String> oneCounty = new ArrayList<>();
                    List<String> oneCountyCode = new ArrayList<>();
                    // A city without children still adds an empty area list, so area index j
                    // always matches city index j.
                    if (cityListBean.getData().get(i).getChildren().get(j).getChildren() != null) {
                        for (int k = 0; k < cityListBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                            oneCounty.add(cityListBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName());
                            oneCountyCode.add(cityListBean.getData().get(i).getChildren().get(j).getChildren().get(k).getCode());
                        }
                    }
                    area.add(oneCounty);
                    areaCode.add(oneCountyCode);
                }
            }
            cityList.add(city);
            areaList.add(area);
            cityCodeList.add(cityCode);
            areaCodeList.add(areaCode);
        }
        // Runs when the user confirms a selection. Example: options (2, 0, 1) sets city to
        // province 2's name, cityCode to cityCodeList[2][0] and code to area 1 of that city, then
        // shows "province cityName+areaName". If that city has no areas, code becomes null and
        // only the city name follows the province.
        cityPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (provinceList.size() > 0 && provinceList != null) {
                city = provinceList.get(options1);
                prvovinceCode = provinceCodeList.get(options1);
                if (cityList.size() > 0 && cityList != null) {
                    List<String> areaNames = areaList.get(options1).get(options2);
                    List<String> areaCodes = areaCodeList.get(options1).get(options2);
                    String cityText = cityList.get(options1).get(options2) + (areaNames.isEmpty() ? "" : areaNames.get(options3));
                    cityCode = cityCodeList.get(options1).get(options2);
                    code = areaCodes.isEmpty() ? null : areaCodes.get(options3);
                    cityTv.setText(city + " " + cityText);
                }
            }
        }).isCenterLabel(false)
            .setDividerColor(getResources().getColor(R.color.grey_e5))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(4)
            .setOutSideCancelable(false)
            .setItemVisibleCount(3)
            .setTextColorCenter(getResources().getColor(R.color.black_33))
            .setTextColorOut(getResources().getColor(R.color.black_66))
            .setBgColor(getResources().getColor(R.color.white_ff))
            .setOutSideCancelable(true)
            .setSelectOptions(0)
            .build();
        // The three-list call supplies the linked city and area columns that the selection handler
        // indexes.
        cityPicker.setPicker(provinceList);
        cityPicker.setPicker(provinceList, cityList, areaList);
    }

    /**
     * Handles the response to submit or edit. It closes the screen on success and shows the server
     * message in both cases.
     */
    public void submitResult(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            finish();
        }
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();
    }


}
