/*
 * Binds each result item to a row of item_equipment_vender, showing a circular avatar, the name,
 * level and follower count, and a status icon chosen from the certification flag and the user
 * type. BaseRecyclerAdapter supplies the holder and calls onBindViewHolder with the item for each
 * position, and getLayoutResId names the row layout. Taps on the row and taps on tv_equipment_hi
 * are passed to the OnItemClickListener with the bound position. A listener must therefore be set
 * through setOnItemClickListener before the first tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.EquipmentVenderBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class EquipmentVenderAdapter extends BaseRecyclerAdapter<EquipmentVenderBean.ResultBean> {
    private Context context;
    private List<EquipmentVenderBean.ResultBean> list;
    private OnItemClickListener onItemClickListener;

    public EquipmentVenderAdapter(Context context, List<EquipmentVenderBean.ResultBean> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, EquipmentVenderBean.ResultBean str,final int position) {
        ImageView img_equipment_head = (ImageView) holder.getItemView(R.id.img_equipment_head);
        TextView tv_equipment_name = (TextView) holder.getItemView(R.id.tv_equipment_name);
        TextView level = (TextView) holder.getItemView(R.id.level);
        TextView fans = (TextView) holder.getItemView(R.id.fans);
        TextView tv_equipment_hi = (TextView) holder.getItemView(R.id.tv_equipment_hi);
        ImageView status = (ImageView) holder.getItemView(R.id.status);
        ImageLoader.loadCircular(context, str.getUserUrl(), img_equipment_head);
        tv_equipment_name.setText(str.getUserName());
        level.setText(str.getLevel());
        fans.setText(str.getFollows());

        // The icon depends on the certification flag and on user type 0–4. Type 2 always gets
        // provider_unrz and type 3 always gets provider_rz, whatever the flag. Any other type
        // sets no image, so the view keeps what it showed before.
        if (str.getIfCertification()==1){
            // 认证状态图标按用户类型区分
            if(str.getUserType() ==0) {
                status.setImageResource(R.mipmap.user_rz); //普通用户认证
            }else if (str.getUserType() ==1){
                status.setImageResource(R.mipmap.provider_rz); //厂家认证
            }else if (str.getUserType()==2){
                status.setImageResource(R.mipmap.provider_unrz);
            }else if (str.getUserType()==3){
                status.setImageResource(R.mipmap.provider_rz); //认证过
            }else if (str.getUserType()==4){
                status.setImageResource(R.mipmap.provider_rz);
            }
        }else {
            if(str.getUserType() ==0){
                status.setImageResource(R.mipmap.user_unrz); //未认证
            }else if (str.getUserType()==1){
                status.setImageResource(R.mipmap.provider_unrz);
            }else if (str.getUserType()==2){
                status.setImageResource(R.mipmap.provider_unrz); //未认证
            }else if (str.getUserType()==3){
                status.setImageResource(R.mipmap.provider_rz); //认证过
            }else if (str.getUserType()==4){
                status.setImageResource(R.mipmap.provider_unrz);
            }
        }
        //跳转详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        //点他
        tv_equipment_hi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onItemClickListener.onItemHi(v,position);
            }
        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.item_equipment_vender;
    }
    //定义个接口
    public interface  OnItemClickListener{
        void onItemClick(View view, int position);
        void onItemHi(View view, int position);
    }
    /**外界赋值*/
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
