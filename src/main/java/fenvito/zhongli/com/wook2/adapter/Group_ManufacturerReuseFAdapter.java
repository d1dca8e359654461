/*
 * Binds one list row of a user or company profile: avatar, name, level, follower count, region, a
 * certification badge, and a set of tag views chosen from the certification flag, user type and
 * service flags. BaseQuickAdapter calls convert for each visible row and reuses holders, so every
 * branch sets the visibility of all five tag views and the official marker explicitly instead of
 * relying on layout defaults. Taps on the home and contact children go through the adapter's
 * child-click listener. A tap on the row itself opens a profile screen chosen by uid.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class Group_ManufacturerReuseFAdapter extends BaseQuickAdapter<Group_ManufacturerReuseBean.DataBean.ResultBean, BaseViewHolder> {
        /**
         * Passes the row layout and the backing list straight to BaseQuickAdapter, which holds the
         * list; this adapter keeps no other state.
         */
        public Group_ManufacturerReuseFAdapter(int layoutResId, List<Group_ManufacturerReuseBean.DataBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Group_ManufacturerReuseBean.DataBean.ResultBean item) {
            // Registering these ids sends their taps to the OnItemChildClickListener set on this
            // adapter, together with the row position; the row-level click below is handled
            // separately.
            holder.addOnClickListener(R.id.group_manufacturerReuse_home);
            holder.addOnClickListener(R.id.tv_group_goutong);


            ImageView img_box=holder.getView(R.id.img_groups);
            TextView tv_group_names=holder.getView(R.id.tv_group_names);
            ImageLoader.loadCircular(mContext, item.getUserUrl(), img_box);
            tv_group_names.setText(item.getUsername());
            TextView fans=holder.getView(R.id.fans);
            TextView level=holder.getView(R.id.level);
            level.setText(item.getLevel());
            fans.setText(item.getFollows());
            // A null address falls back to a fixed region label, while an empty string is shown as
            // it is.
            holder.setText(R.id.address, item.getAddress()!=null ? item.getAddress() :"全国");
            ImageView status=holder.getView(R.id.status);
            // The badge depends on both the certification flag and userType. Only userType values
            // 0 to 4 set an icon. Type 3 shows provider_rz whether or not it is certified. Type 2
            // always shows provider_unrz, and type 4 shows provider_rz only when certified.
            if(item.getIfCertification() == 1){
                if(item.getUserType() == 0){
                    //user
                    status.setImageResource(R.mipmap.user_rz);
                }else if(item.getUserType() == 1){
                    status.setImageResource(R.mipmap.provider_rz);
                }else if(item.getUserType() == 2){
                    status.setImageResource(R.mipmap.provider_unrz);
                }else if(item.getUserType() == 3){
                    status.setImageResource(R.mipmap.provider_rz);
                }else if(item.getUserType() == 4){
                    status.setImageResource(R.mipmap.provider_rz);
                }
                // Type 3 shows only gfrz, and types 1 and 0 follow their own rules below. Any
                // other certified type, including 2 and 4, hides all five tags.
                if(item.getUserType() == 3){
                    holder.getView(R.id.gfrz).setVisibility(View.VISIBLE);
                    holder.getView(R.id.renter).setVisibility(View.GONE);
                    holder.getView(R.id.labour).setVisibility(View.GONE);
                    holder.getView(R.id.technology).setVisibility(View.GONE);
                    holder.getView(R.id.repari).setVisibility(View.GONE);
                }else if(item.getUserType() ==  1){
                    // For type 1 the renter tag is hidden when uid is "1", the same uid that marks
                    // the official account below; a null uid shows it.
                    if(item.getUid() != null && item.getUid().equals("1")){
                        holder.getView(R.id.renter).setVisibility(View.GONE);
                    }else{
                        holder.getView(R.id.renter).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.gfrz).setVisibility(View.GONE);
                    holder.getView(R.id.labour).setVisibility(View.GONE);
                    holder.getView(R.id.technology).setVisibility(View.GONE);
                    holder.getView(R.id.repari).setVisibility(View.GONE);

                }else if(item.getUserType() == 0){
                    // All tags are hidden first, and then the three service tags are switched back
                    // on by their flags, so a recycled row never keeps a tag from a previous item.
                    // For example, ifLabor 1, ifTechnology 0 and maintenance 2 leave only labour
                    // and repari visible.
                    holder.getView(R.id.gfrz).setVisibility(View.GONE);
                    holder.getView(R.id.renter).setVisibility(View.GONE);
                    holder.getView(R.id.labour).setVisibility(View.GONE);
                    holder.getView(R.id.technology).setVisibility(View.GONE);
                    holder.getView(R.id.repari).setVisibility(View.GONE);
                    if(item.getIfLabor() == 1){
                        holder.getView(R.id.labour).setVisibility(View.VISIBLE);
                    }
                    if(item.getIfTechnology() == 1){
                        holder.getView(R.id.technology).setVisibility(View.VISIBLE);
                    }
                    // Maintenance values 1 and 2 both show the repair tag; 0 or any other value
                    // leaves it hidden.
                    if(item.getMaintenance() == 1 || item.getMaintenance() == 2){
                        holder.getView(R.id.repari).setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.getView(R.id.gfrz).setVisibility(View.GONE);
                    holder.getView(R.id.renter).setVisibility(View.GONE);
                    holder.getView(R.id.labour).setVisibility(View.GONE);
                    holder.getView(R.id.technology).setVisibility(View.GONE);
                    holder.getView(R.id.repari).setVisibility(View.GONE);
                }
            }else{
                if(item.getUserType() == 0){
                    //user
                    status.setImageResource(R.mipmap.user_unrz);
                }else if(item.getUserType() == 1){
                    status.setImageResource(R.mipmap.provider_unrz);
                }else if(item.getUserType() == 2){
                    status.setImageResource(R.mipmap.provider_unrz);
                }else if(item.getUserType() == 3){
                    status.setImageResource(R.mipmap.provider_rz);
                }else if(item.getUserType() == 4){
                    status.setImageResource(R.mipmap.provider_unrz);
                }
                // An uncertified row never shows a tag, whatever its type or service flags.
                holder.getView(R.id.gfrz).setVisibility(View.GONE);
                holder.getView(R.id.renter).setVisibility(View.GONE);
                holder.getView(R.id.labour).setVisibility(View.GONE);
                holder.getView(R.id.technology).setVisibility(View.GONE);
                holder.getView(R.id.repari).setVisibility(View.GONE);
            }

           // The official marker depends only on uid "1", independent of certification and user
           // type.
           if(item.getUid() != null && item.getUid().equals("1")){
               holder.getView(R.id.offcial).setVisibility(View.VISIBLE);
           }else{
               holder.getView(R.id.offcial).setVisibility(View.GONE);
           }
            // The listener is replaced on each bind so that it captures the item now shown in this
            // holder, not the one the holder was first bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Comparing from the literal avoids a NullPointerException when uid is null.
                    // Such a row takes the else branch and opens MyHomePageActivity with a null
                    // followId extra.
                    if("1".equals(item.getUid())){
                        mContext.startActivity(new Intent(mContext, OfficialHomeActivity.class));
                    }else{
                        mContext.startActivity(new Intent(mContext, MyHomePageActivity.class).putExtra("followId",item.getUid()));
                    }
                }
            });

        }
    }
