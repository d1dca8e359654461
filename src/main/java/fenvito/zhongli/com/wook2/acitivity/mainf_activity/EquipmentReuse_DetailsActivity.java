/*
 * Shows equipment-rental listings as a tab strip over a pager with one EquipmentReuseFragment per
 * tab, plus a city label and a search box above it. initData reads the stored user id and asks the
 * presenter for the city and for the tab list; the presenter answers by calling getAddress and
 * getEquipmentReuseTabDatas on this activity. No search runs here: the query text is sent out as a
 * "com.wumei.search" broadcast for whoever listens. The chosen city is kept in SharedPref under
 * "city_reuse", written both from the presenter's reply and from the address picker's result.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.EquipmentReuseAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.main_fragment.equipment_fragment.EquipmentReuseFragment;
import fenvito.zhongli.com.wook2.presenter.PEquipmentReuse_DetailsA;

public class EquipmentReuse_DetailsActivity extends XActivity<PEquipmentReuse_DetailsA> {

    @BindView(R.id.equipmentReuse_back)
    ImageView eqReuseBack;
    @BindView(R.id.tv_lamplight_address)
    TextView tvLamplightAddress;
    @BindView(R.id.equipmentReuse_tab)
    TabLayout equipmentReuseTab;
    @BindView(R.id.equipmentReuse_vp)
    ViewPager equipmentReuseVp;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_search_equip)
    EditText edtSearchEquip;
    @BindView(R.id.img_equip_search)
    ImageView imgEquipSearch;
    @BindView(R.id.img_search_equip_delete)
    ImageView imgSearchEquipDelete;

    /**
     * Filled in getEquipmentReuseTabDatas in the same order as the tab data, so page i of the
     * adapter belongs to tab i.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private EquipmentReuseAdapter equipmentReuseAdapter;
    /**
     * Read from SharedPref in initData, empty string if none is stored, and passed unchanged to
     * both presenter requests.
     */
    private String useId;
    @Override
    public PEquipmentReuse_DetailsA newP() {
        return new PEquipmentReuse_DetailsA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
       useId = SharedPref.getInstance().getString("useId", "");

        title.setText("设备租赁");

        // The replies come back through getAddress and getEquipmentReuseTabDatas below.
        getP().getAddress(useId);
        getP().getEquipmentReuseTabData(useId);


        edtSearchEquip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text. When the box becomes empty, by
                // typing or by the clear icon, an empty query is broadcast at once; a non-empty
                // query waits for the keyboard's search action.
                if (!TextUtils.isEmpty(edtSearchEquip.getText().toString())) {
                    imgSearchEquipDelete.setVisibility(View.VISIBLE);
                } else {
                    imgSearchEquipDelete.setVisibility(View.GONE);
                    Intent intents = new Intent("com.wumei.search");
                    intents.putExtra("search", edtSearchEquip.getText().toString());
                    context.sendBroadcast(intents);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearchEquip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId) {
                    // Only the keyboard's search action sends the current text; returning true
                    // consumes it, and other actions fall through to default handling.
                    case EditorInfo.IME_ACTION_SEARCH:
                        String strs = edtSearchEquip.getText().toString();
                        Intent intents = new Intent("com.wumei.search");
                        intents.putExtra("search", edtSearchEquip.getText().toString());
                        context.sendBroadcast(intents);
                        return true;
                    default:
                        return false;
                }
            }
        });
        imgSearchEquipDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field triggers onTextChanged above, which hides this icon and
                // broadcasts the empty query.
                edtSearchEquip.setText("");
            }
        });

    }

    private String TAG="ly";



    @Override
    public int getLayoutId() {
        return R.layout.activity_lamplight;
    }



    @OnClick({R.id.equipmentReuse_back, R.id.edt_search_equip, R.id.tv_lamplight_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.equipmentReuse_back:

                Router.pop(context);

                break;
            case R.id.edt_search_equip:
                // Restores focus in touch mode so the field can be edited after a tap.
                edtSearchEquip.setFocusableInTouchMode(true);
                edtSearchEquip.setFocusable(true);
                break;
            case R.id.tv_lamplight_address:

                // Request code 0 is the one onActivityResult checks for.
                startActivityForResult(new Intent(EquipmentReuse_DetailsActivity.this,AllAddressActivity.class),0);
               break;
        }
    }
    public void getEquipmentReuseTabDatas(EquipmentReuseTabBean equipmentReuseTabBeans) {
        List<EquipmentReuseTabBean.DataBean> data = equipmentReuseTabBeans.getData();
        // One fragment per tab, keyed by that tab's uid.
        for (int i=0;i<data.size();i++){
            fragments.add(EquipmentReuseFragment.newInstance(data.get(i).getUid()));
        }
        equipmentReuseAdapter = new EquipmentReuseAdapter(getSupportFragmentManager(),data,fragments);
        equipmentReuseVp.setAdapter(equipmentReuseAdapter);
        equipmentReuseTab.setupWithViewPager(equipmentReuseVp);
        // The limit equals the tab count, so every tab's fragment stays alive; with 4 tabs the
        // limit is 4, and switching tabs does not rebuild pages.
        equipmentReuseVp.setOffscreenPageLimit(data.size());

        // A caller may pass "index" to open a given tab. A missing extra means tab 0, and -1 skips
        // the call, which leaves the pager on its first page.
        int index = this.getIntent().getIntExtra("index",0);
        if (index != -1){
            equipmentReuseVp.setCurrentItem(index);
        }
    }

//获取城市
    public void getAddress(MyBeans myBeans){
        if(myBeans.isSuccess()){
            String d=myBeans.getData();
            // A non-null empty city is shown as "全国" (nationwide). Any other value, including
            // null, is shown as it is, and the raw value is stored either way.
            if(myBeans.getData()!=null&&myBeans.getData().equals("")  ){
                tvLamplightAddress.setText("全国");
            }else{
                tvLamplightAddress.setText(d);
            }

            SharedPref.getInstance().putString("city_reuse",d);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 0 from the address picker with result code 2 is handled; the city in the
        // "citys" extra replaces both the label and the stored value.
        if(requestCode==0&&resultCode==2){
            String city=data.getStringExtra("citys");


            SharedPref.getInstance().putString("city_reuse",city);
            tvLamplightAddress.setText(city);



        }
    }
}
