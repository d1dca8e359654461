/*
 * Lets the user fill in a shipping address and submit it either as a new one or as an edit of the
 * address passed in the intent extra "data". The region names and codes and the coordinates live
 * in fields written from three sources: the edit prefill in initData, the three-level region
 * picker that getCityListResult builds from the bundled city.json, and the result of the address
 * search screen opened with request code 1001. submits() checks the form, then passes these fields
 * with the typed text to the presenter's addAddress or editAddress. submitResult closes the screen
 * on success.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.SearchDetailAddressActivity;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.warehouse.PAddShipAddressA;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;

/**
 * 添加 / 编辑收货地址。intent 带 "data"（AddressListBean.DataDTO）时为编辑。
 */
public class AddShipAddressActivity extends XActivity<PAddShipAddressA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.detailAddressEt)
    TextView detailAddressEt;
    @BindView(R.id.homeNum)
    EditText homeNum;
    @BindView(R.id.submit)
    TextView submit;

    private OptionsPickerView cityPicker;
    /**
     * Address being edited; null means add mode, and it decides between editAddress and addAddress
     * in submits().
     */
    private AddressListBean.DataDTO data;
    /**
     * Region names and codes come from the prefill or the picker, and the coordinates from the
     * prefill or the address search; in add mode they stay null until chosen.
     */
    private String province, city, area, provinceCode, cityCode, areaCode, latitude, longitude;

    @Override
    public void initData(Bundle savedInstanceState) {
        data = (AddressListBean.DataDTO) getIntent().getSerializableExtra("data");
        // Edit mode copies the stored values, so saving without touching the picker or the search
        // sends the old region and coordinates.
        if (data != null) {
            title.setText("编辑收货地址");
            nameEt.setText(data.getConTactName());
            phoneEt.setText(data.getConTactPhone());
            province = data.getProvince();
            city = data.getCity();
            area = data.getArea();
            provinceCode = data.getProvinceCode();
            cityCode = data.getCityCode();
            areaCode = data.getAreaCode();
            latitude = data.getLatitude();
            longitude = data.getLongitude();
            // Same format as the picker callback: a space only after the province, with city and
            // area run together, e.g. P, C, A gives "P CA".
            cityTv.setText(province + " " + city + area);
            detailAddressEt.setText(data.getAddress());
            homeNum.setText(data.getHouseNum());
        } else {
            title.setText("添加收货地址");
        }
        // Built after the prefill; until this returns cityPicker is null, which the click handler
        // checks.
        getCityListResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ship_address;
    }

    @Override
    public PAddShipAddressA newP() {
        return new PAddShipAddressA();
    }

    @OnClick({R.id.back, R.id.cityTv, R.id.detailAddressEt, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.cityTv:
                if (cityPicker != null)
                    cityPicker.show();
                break;
            case R.id.detailAddressEt:
                Intent intent = new Intent(context, SearchDetailAddressActivity.class);
                // The current city goes to the search screen; in add mode it is null until a
                // region is picked.
                intent.putExtra("city", city);
                // Request code 1001 marks the answer that onActivityResult accepts.
                startActivityForResult(intent, 1001);
                break;
            case R.id.submit:
                submits();
                break;
        }
    }

    /**
     * 按界面顺序检查，第一个为空的项提示后返回；门牌号可以为空。
     */
    private void submits() {
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            Toast.makeText(context, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cityTv.getText().toString())) {
            Toast.makeText(context, "请选择所在地区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(detailAddressEt.getText().toString())) {
            Toast.makeText(context, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // Values are sent as typed, untrimmed; a field holding only spaces passes the checks
        // above.
        String name = nameEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String address = detailAddressEt.getText().toString();
        String houseNum = homeNum.getText().toString();
        if (data != null) {
            // The numeric id is made a string by concatenation and goes last, after the same
            // arguments that addAddress takes.
            getP().editAddress(name, phone, address, province, city, area, provinceCode, cityCode, areaCode, houseNum, latitude, longitude, data.getId() + "");
        } else {
            getP().addAddress(name, phone, address, province, city, area, provinceCode, cityCode, areaCode, houseNum, latitude, longitude);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request 1001 counts; a cancelled search keeps the previous address
        // and coordinates.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Coordinates are replaced together with the detail text, so the ones sent belong to
            // the address the search returned.
            latitude = intent.getStringExtra("latitude");
            longitude = intent.getStringExtra("longitude");
            detailAddressEt.setText(intent.getStringExtra("detailAddress"));
        }
    }

    /**
     * 省、市、区三级选择，名称与编码下标一一对应
     */
    public void getCityListResult() {
        CityBean cityListBean = ReadJsonUtils.getJson("city.json", context);
        List<String> provinceList = new ArrayList<>();
        List<List<String>> cityList = new ArrayList<>();
        List<List<List<String>>> areaList = new ArrayList<>();
        List<String> provinceCodeList = new ArrayList<>();
        List<List<String>> cityCodeList = new ArrayList<>();
        List<List<List<String>>> areaCodeList = new ArrayList<>();
        // Six parallel lists are filled so that index i names the same province in every list,
        // index j the same city within it, and index k the same area.
        for (int i = 0; i < cityListBean.getData().size(); i++) {
            provinceList.add(cityListBean.getData().get(i).getName());
            provinceCodeList.add(cityListBean.getData().get(i).getCode());
            List<String> cityNames = new ArrayList<>();
            List<String> cityCodes = new ArrayList<>();
            List<List<String>> areaNames = new ArrayList<>();
            List<List<String>> areaCodes = new ArrayList<>();
            // A province without children still gets empty city and area lists, which keeps later
            // provinces at their indexes; a city without areas likewise gets empty area lists.
            if (cityListBean.getData().get(i).getChildren() != null) {
                for (int j = 0; j < cityListBean.getData().get(i).getChildren().size(); j++) {
                    cityNames.add(cityListBean.getData().get(i).getChildren().get(j).getName());
                    cityCodes.add(cityListBean.getData().get(i).getChildren().get(j).getCode());
                    List<String> oneArea = new ArrayList<>();
                    List<String> oneAreaCode = new ArrayList<>();
                    if (cityListBean.getData().get(i).getChildren().get(j).getChildren() != null) {
                        for (int k = 0; k < cityListBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                            oneArea.add(cityListBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName());
                            oneAreaCode.add(cityListBean.getData().get(i).getChildren().get(j).getChildren().get(k).getCode());
                        }
                    }
                    areaNames.add(oneArea);
                    areaCodes.add(oneAreaCode);
                }
            }
            cityList.add(cityNames);
            cityCodeList.add(cityCodes);
            areaList.add(areaNames);
            areaCodeList.add(areaCodes);
        }
        // The callback gets the chosen indexes. Province and city are read directly, while area
        // and areaCode fall back to "" when the chosen city has fewer areas than options3; for
        // example, a city with an empty area list gives "" for both.
        cityPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            province = provinceList.get(options1);
            provinceCode = provinceCodeList.get(options1);
            city = cityList.get(options1).get(options2);
            cityCode = cityCodeList.get(options1).get(options2);
            List<String> areas = areaList.get(options1).get(options2);
            area = areas.size() > options3 ? areas.get(options3) : "";
            areaCode = areas.size() > options3 ? areaCodeList.get(options1).get(options2).get(options3) : "";
            cityTv.setText(province + " " + city + area);
        }).isCenterLabel(false)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        // Only names are given to the picker; codes are looked up by the same indexes in the
        // callback.
        cityPicker.setPicker(provinceList, cityList, areaList);
    }

    /**
     * 添加和编辑都回到这里：成功则关闭页面，提示服务器消息。
     */
    public void submitResult(MyNIckNameBean myNIckNameBean) {
        // finish() only schedules the close, so the server message below is shown on success and
        // on failure alike.
        if (myNIckNameBean.isSuccess()) {
            finish();
        }
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
