/*
 * Lists the shipping addresses of the user whose id is stored under "useId", and lets the user
 * add, edit, delete or mark one as default. When another screen opened it for a result, it hands
 * back the tapped address. initData builds the adapter over dataBeans once. Every later load goes
 * through the presenter, and addressListResult, delete and defaultAddress handle the replies.
 * dataBeans is the one list the adapter reads, so it is refilled in place and never replaced.
 * onResume reloads the list, so returning from the add or edit screen shows the changes.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.app.Activity;
import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.warehouse.PShipAddressA;

/**
 * 收货地址列表：添加、编辑、删除、设为默认。以 startActivityForResult 打开时，点一条地址即以
 * RESULT_OK 把它放在 "data" 里返回。
 */
public class ShipAddressActivity extends XActivity<PShipAddressA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.add)
    TextView add;
    /**
     * The adapter holds this same list object. addressListResult clears and refills it, and the
     * click handlers index it by adapter position, so it must always hold exactly the rows the
     * adapter shows.
     */
    private List<AddressListBean.DataDTO> dataBeans = new ArrayList<>();
    private BaseQuickAdapter<AddressListBean.DataDTO, BaseViewHolder> adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("收货地址");
        recycle.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the shared list at construction. Reassigning dataBeans later would
        // disconnect it, which is why updates mutate the list and then call notifyDataSetChanged.
        adapter = new BaseQuickAdapter<AddressListBean.DataDTO, BaseViewHolder>(R.layout.item_ship_address, dataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, AddressListBean.DataDTO item) {
                helper.setText(R.id.nameTv, item.getConTactName());
                helper.setText(R.id.phoneTv, item.getConTactPhone());
                // Province, city, area, street address and house number are joined with no
                // separator into a single line.
                helper.setText(R.id.addressTv, item.getProvince() + item.getCity() + item.getArea() + item.getAddress() + item.getHouseNum());
                // getIsDefault() is turned into a string before the comparison, so the check works
                // whatever type it returns. A value of 1 shows 默认地址; 0 or null shows 设为默认.
                helper.setText(R.id.defaultTv, "1".equals(item.getIsDefault() + "") ? "默认地址" : "设为默认");
                // Registering these three child ids sends taps on them to the child-click listener
                // below instead of the row's item-click listener.
                helper.addOnClickListener(R.id.defaultTv);
                helper.addOnClickListener(R.id.editTv);
                helper.addOnClickListener(R.id.deleteTv);
            }
        };
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 选择地址：只在调用方等待结果时返回
                if (getCallingActivity() != null) {
                    Intent intent = new Intent();
                    // The confirm-order screen reads this back with getSerializableExtra under the
                    // same "data" key, so the key and the item's type must stay matched.
                    intent.putExtra("data", dataBeans.get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position comes from the adapter and indexes dataBeans directly, which relies on
                // the two holding the same rows.
                AddressListBean.DataDTO item = dataBeans.get(position);
                switch (view.getId()) {
                    case R.id.defaultTv:
                        // Ids are sent as strings. The list is reloaded only after defaultAddress
                        // receives a success reply.
                        getP().setDefaultAddress(item.getId() + "");
                        break;
                    case R.id.editTv:
                        Intent intent = new Intent(context, AddShipAddressActivity.class);
                        intent.putExtra("data", item);
                        // Started without a request code, so no result comes back. The edited
                        // address appears because onResume reloads the list.
                        startActivity(intent);
                        break;
                    case R.id.deleteTv:
                        // Rows are not removed locally. The row disappears only when the delete
                        // reply succeeds and the list is fetched again.
                        getP().deleteAddress(item.getId() + "");
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从添加 / 编辑页返回时重新加载
        getP().getAddress(SharedPref.getInstance().getString("useId", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ship_address;
    }

    @Override
    public PShipAddressA newP() {
        return new PShipAddressA();
    }

    @OnClick({R.id.back, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.add:
                Router.newIntent(context).to(AddShipAddressActivity.class).launch();
                break;
        }
    }

    /**
     * Contents are replaced only when the call succeeded; on failure the old rows and empty-view
     * state remain. A null data set counts as empty, so emptyRl is shown.
     */
    public void addressListResult(AddressListBean result) {
        if (result.isSuccess()) {
            dataBeans.clear();
            if (result.getData() != null) {
                dataBeans.addAll(result.getData());
            }
            adapter.notifyDataSetChanged();
            emptyRl.setVisibility(dataBeans.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The server message is shown whether or not the call worked. Only a success triggers a
     * reload, so a failed delete leaves the list as it was.
     */
    public void delete(MyNIckNameBean result) {
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        if (result.isSuccess()) {
            getP().getAddress(SharedPref.getInstance().getString("useId", ""));
        }
    }

    /**
     * Works the same way as delete: the message is always shown, and on success the list is
     * reloaded so the default label moves to the new row.
     */
    public void defaultAddress(MyNIckNameBean result) {
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        if (result.isSuccess()) {
            getP().getAddress(SharedPref.getInstance().getString("useId", ""));
        }
    }
}
