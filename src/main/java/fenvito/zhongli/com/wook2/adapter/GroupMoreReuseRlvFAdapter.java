/*
 * Binds user rows showing a circular avatar, the username and a status badge chosen from the
 * certification flag and the user type. Taps on the look and goutong buttons are not handled in
 * this adapter. They are registered as child clicks, so BaseQuickAdapter reports them to its
 * item-child click listener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BrandRecommendTwoBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class GroupMoreReuseRlvFAdapter extends BaseQuickAdapter<BrandRecommendTwoBean.DataBean.ResultBean, BaseViewHolder> {
    public GroupMoreReuseRlvFAdapter(int layoutResId, List<BrandRecommendTwoBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandRecommendTwoBean.DataBean.ResultBean item) {
        helper.addOnClickListener(R.id.tv_group_look);
        helper.addOnClickListener(R.id.tv_group_goutong);

        ImageView img = helper.getView(R.id.img_group_more);
        TextView tv_name = helper.getView(R.id.tv_group_name);

        ImageLoader.loadCircular(mContext,item.getUserUrl(),img);
        tv_name.setText(item.getUsername());

        ImageView status = helper.getView(R.id.status);

        // Badge depends on certification state and user type
        if (item.getIfCertification() == 1) {
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);
            } else if(item.getUserType() == 1){
                status.setImageResource(R.mipmap.provider_rz);
            }else if(item.getUserType() == 2){
                status.setImageResource(R.mipmap.provider_unrz);
            }else if(item.getUserType() == 3){
                status.setImageResource(R.mipmap.provider_rz);
            }else if(item.getUserType() == 4){
                status.setImageResource(R.mipmap.provider_rz);
            }
        } else {
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);
            } else if(item.getUserType() == 1){
                status.setImageResource(R.mipmap.provider_unrz);
            }
            else if(item.getUserType() == 2){
                status.setImageResource(R.mipmap.provider_unrz);
            }else if(item.getUserType() == 3){
                status.setImageResource(R.mipmap.provider_rz);
            }else if(item.getUserType() == 4){
                status.setImageResource(R.mipmap.provider_unrz);
            }

        }

    }
}
