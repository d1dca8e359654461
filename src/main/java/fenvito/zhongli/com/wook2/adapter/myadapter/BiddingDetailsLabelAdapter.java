/*
 * Binds each bidding demand to a row showing its label, an optional description and a nested
 * five-column image grid built from a comma-separated image string. The mode set through setData
 * picks the grid. With a type set, it is an ImageAdapter whose add button asks for storage
 * permission and then reports the row through OnClickShowImage; with none, it is a
 * BiddingDetailsAdapter. Both image lists are fields shared by all rows, so each bind refills them
 * before handing them to a new nested adapter.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxDataTool;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BiddingDetailsAdapter;
import fenvito.zhongli.com.wook2.adapter.ImageAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;

public class BiddingDetailsLabelAdapter extends BaseRecyclerAdapter<BiddingDemandBean> {
    private List<BiddingDemandBean> list;
    private OnClickShowImage onClickShowImage;
    /**
     * Image paths of the row being bound; cleared and refilled on each bind rather than kept per
     * row.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * The same paths wrapped as UserViewInfo, kept in step with strings index by index.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();

    /**
     * Null means detail view; any non-null value, whatever its text, means publish mode.
     */
    private String type;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    //添加照片、视频监听
    private MyGridAdapter.onAddPicClickListener mOnAddPicClickListener;

    private Context context;

    public BiddingDetailsLabelAdapter(Context context, List<BiddingDemandBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_biddingdetail_label;
    }

    /**
     * 是否显示添加Item
     */
    private boolean isShowAddItem(int position) {
        // True only for the index one past the last bean; for example, position 3 when the list
        // holds three beans.
        return position == list.size();
    }

    @Override
    public int getItemViewType(int position) {
        //根据位置，判断是否显示添加item
        if (isShowAddItem(position)) {
            // The base adapter inflates the same layout for either view type.
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;

        }
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, BiddingDemandBean bean, int position) {
        TextView label = (TextView) holder.getItemView(R.id.biddingDetails_label);
        TextView describe = (TextView) holder.getItemView(R.id.biddingDetails_describe);
        RecyclerView rlv = (RecyclerView) holder.getItemView(R.id.biddingDetails_rlv);
        label.setText(bean.getLabel());
        describe.setText(bean.getDescription());

        // Both null and empty descriptions hide the view, so the row collapses.
        if (bean.getDescription() != null && !bean.getDescription().equals("")) {
            describe.setVisibility(View.VISIBLE);
        } else {
            describe.setVisibility(View.GONE);
        }
        //字符串的转换
        String imgs = bean.getImage();
        if (!RxDataTool.isNullString(imgs)) {
            // For example, "a.jpg,b.jpg" yields two entries in each list; String.split also drops
            // trailing empty strings.
            String[] split = imgs.split(",");
            //列表中有会进行一次清空，防止数据重复
            strings.clear();
            stringList.clear();
            //将split下的值全都转换成一条一条数据
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                strings.add(s);

                UserViewInfo userViewInfo = new UserViewInfo(s);
                stringList.add(userViewInfo);
            }
        } else {
            // Cleared here as well, so a row without images does not show the previous row's
            // images.
            strings.clear();
            stringList.clear();
        }
        //全局布局的标识 在发布时有  在详情也有   这边做了一个区别
        if (type != null) {
            //发布
            final ImageAdapter imageAdapter = new ImageAdapter(context);
            // A new nested adapter is created on every bind; the grid always has five columns.
            rlv.setLayoutManager(new GridLayoutManager(context, 5));
            rlv.setAdapter(imageAdapter);
            imageAdapter.setData(strings);
            imageAdapter.setOnAddImageBtnCLickLisetner(new ImageAdapter.OnAddImageBtnClickListener() {
                @Override
                public void onAddImageBtnClick() {
                    // The context must be an Activity, since RxPermissions is built from it and
                    // the cast fails otherwise. requestEach emits one Permission result per
                    // requested permission, here just one.
                    new RxPermissions((Activity) context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // The row position is read at tap time through getLayoutPosition,
                                // so it stays right if rows moved after binding; onClickShowImage
                                // must be set by then.
                                onClickShowImage.show(holder.getLayoutPosition());
                            } else {
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


                }
            });

        } else {
            //详情
            BiddingDetailsAdapter biddingDetailsAdapter = new BiddingDetailsAdapter(context, strings);
            rlv.setLayoutManager(new GridLayoutManager(context, 5));
            rlv.setAdapter(biddingDetailsAdapter);
            // Receives both the plain paths and their UserViewInfo wrappers, which share indexes.
            biddingDetailsAdapter.setDatas(strings);
            biddingDetailsAdapter.setList(stringList);
        }

    }

    /**
     * Sets only the mode flag, not row data. Call it before binding so rows pick the right nested
     * adapter.
     */
    public void setData(String type) {
        this.type = type;
    }

    public void setOnClickShowImage(OnClickShowImage onClickShowImage) {
        this.onClickShowImage = onClickShowImage;
    }

    public interface OnClickShowImage {
        void show(int pos);
    }
}
