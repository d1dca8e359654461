/*
 * Binds each bidding-demand row: fills the label, description and quantity fields from the bean,
 * splits its comma-separated image string into a list, and gives the row a fresh five-column
 * MyGridAdapter for its pictures. Picture actions leave the adapter through OnClickShowImage:
 * adding a picture first asks for storage write permission and then calls show with the row
 * position, and deleting calls delete with the row and picture index. The list and adapter fields
 * are shared by all rows and are overwritten on every bind, so they refer to the row bound most
 * recently.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.Manifest;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxDataTool;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.MyGridAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;

public class Bidding_DemandAdapter extends BaseQuickAdapter<BiddingDemandBean, BaseViewHolder> {
    /**
     * Reused for every row: cleared and refilled in convert, then handed to that row's grid
     * adapter.
     */
    private List<String> list = new ArrayList<>();
    private String image;
    private List<String> imageList = new ArrayList<>();
    private OnClickShowImage onClickShowImage;
    /**
     * Grid adapter of the row bound last; null until convert has run once.
     */
    private MyGridAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();

    public Bidding_DemandAdapter(int layoutResId, List<BiddingDemandBean> data) {
        super(layoutResId, data);
    }
    /**
     * Call this only after at least one row is bound, because adapter is assigned in convert; the
     * refresh reaches only the last-bound row's grid.
     */
    public void setSelectList(List<LocalMedia> selectList){
        this.selectList=selectList;
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, BiddingDemandBean item) {
        // Registers the label for the base adapter's child-click callback, so taps on it reach the
        // item-child click listener.
        helper.addOnClickListener(R.id.bidding_demand_label);
        TextView label = helper.getView(R.id.bidding_demand_label);
        EditText copyWriter = helper.getView(R.id.bidding_demand_copyWriter);
        EditText etNum = helper.getView(R.id.bidding_demand_num);
        label.setText(item.getLabel());
        copyWriter.setText(item.getDescription());
        etNum.setText(item.getNum());
        if (item.getLabelId() != null) {
            helper.setText(R.id.tv_order_label, item.getLabelId());
        }
        image = item.getImage();
        if (!RxDataTool.isNullString(image)) {
            // For example "a.jpg,b.jpg" splits into two entries, and a string with no comma gives
            // one entry.
            String[] strings = image.split(",");
            list.clear();
            for (int i = 0; i < strings.length; i++) {
                String imgUrl = strings[i];
                Log.e("--------", imgUrl);
                list.add(imgUrl);
            }
        } else {
            list.clear();
        }
        RecyclerView recyclerView = helper.getView(R.id.bidding_demand_rlv);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyGridAdapter(mContext, new MyGridAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {//有空间权限的
                // requestEach emits one Permission per requested permission, so accept runs once
                // here; the cast requires mContext to be an Activity.
                new RxPermissions((Activity) mContext)
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {//同意
                                    // onClickShowImage must be set before the add button is
                                    // tapped.
                                    onClickShowImage.show(helper.getLayoutPosition());
                                } else {//用户拒绝权限.
                                    Toast.makeText(mContext, "拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        adapter.setList(list);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyGridAdapter.OnItemClickListener() {
            @Override
            public void onItemDeleteClick(int i, View view) {
                // i is the picture index inside the row's grid; getLayoutPosition is read at click
                // time, so it matches the row's current place.
                onClickShowImage.delete(helper.getLayoutPosition(), i);
            }

            @Override
            public void onItemClick(int i, View view) {

            }
        });
    }

    public interface OnClickShowImage {
        void show(int p);

        void delete(int p, int i);
    }

    public void setOnClickShowImage(OnClickShowImage onClickShowImage) {
        this.onClickShowImage = onClickShowImage;
    }

    /**
     * Copies the entries into imageList, so later changes to the caller's list don't reach it,
     * then rebinds every row.
     */
    public void setDatas(List<String> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);
        notifyDataSetChanged();

    }

}
