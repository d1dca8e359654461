/*
 * Binds manufacturer recommendations with an avatar, username, level tag and an optional address.
 * Taps on the head area and on the look and promptly buttons are registered as child clicks, which
 * BaseQuickAdapter passes to its item-child click listener. The adapter handles no clicks itself.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class Group_ManufacturerRecomFAdapter extends BaseQuickAdapter<Group_ManufacturerReuseBean.DataBean.ResultBean, BaseViewHolder> {


    public Group_ManufacturerRecomFAdapter(int layoutResId, List<Group_ManufacturerReuseBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group_ManufacturerReuseBean.DataBean.ResultBean item) {
        helper.addOnClickListener(R.id.line_head);
        helper.addOnClickListener(R.id.group_manufacturerRemcom_look);
        helper.addOnClickListener(R.id.group_manufacturerRemcom_promptly);

        ImageView head = helper.getView(R.id.group_manufacturerRemcom_head);
        TextView name = helper.getView(R.id.tv_manu_name);
        TextView classs = helper.getView(R.id.tv_manu_classs);
        TextView address = helper.getView(R.id.tv_manu_address);


        ImageLoader.loadCicle(mContext,item.getUserUrl(),head);
        name.setText(item.getUsername());

        classs.setText("Lv " + item.getLevel());
        // The address is hidden when it is null or empty and shown again otherwise. Setting
        // visibility both ways stops a recycled row from keeping a hidden or stale address.
        if (TextUtils.isEmpty(item.getAddress())) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
            address.setText(item.getAddress());
        }

    }
}
