/*
 * Binds user posting rows: avatar, name, level, follower count, address, and a certification badge
 * and role tags from the certification flag and userType. Title and description are hidden when
 * empty, and up to three images appear in a nested three-column grid. Certified type 0 users get
 * an extra repari tag driven by the maintenance value. There is no search highlighting, and the
 * image adapter is given a type. The strings field is one list shared by all rows, refilled on
 * binds that have an image string.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class LabourReuseFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {
    /**
     * Reused by every bind. convert clears and refills it only when the item has an image string,
     * then hands it to a new nested adapter.
     */
    private List<String> strings = new ArrayList<>();

    public LabourReuseFAdapter(int layoutResId, List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  TechSavvySkillHigherBean.DataBean.ResultBean item) {
        // These child views report taps to the adapter's item-child click listener rather than to
        // the row click.
        helper.addOnClickListener(R.id.techs_labourReuse_home);
        helper.addOnClickListener(R.id.techs_labourReuse_work);

        ImageView headImg = helper.getView(R.id.techs_labourReuse_headImg);
        TextView name = (TextView) helper.getView(R.id.techs_labourReuse_name);
        TextView title = (TextView) helper.getView(R.id.techs_labourReuse_title);
        TextView copywrite = (TextView) helper.getView(R.id.techs_labourReuse_copywrite);
        TextView address = (TextView) helper.getView(R.id.techs_labourReuse_address);
        RecyclerView success_imgs = (RecyclerView) helper.getView(R.id.rec_reuse_details);

        //认证状态
        ImageView status = (ImageView) helper.getView(R.id.status);

        //粉丝数
        TextView fans = (TextView) helper.getView(R.id.fans);
        TextView level2 = (TextView) helper.getView(R.id.level);
        level2.setText(item.getLevel());
        fans.setText(item.getFollows());
        // The address is written as given, and its view is never hidden here, unlike title and
        // description.
        address.setText(item.getAddress());

        // userType 3 shows provider_rz with or without certification. Type 2 always shows
        // provider_unrz, and type 4 shows provider_rz only when certified.
        if (item.getIfCertification() == 1) {
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);
            }

            //用户类型
            if (item.getUserType() == 3) {
                // Role tags show only when certified. Type 3 shows gfrz, type 1 shows renter, and
                // type 0 shows labour, technology and repari by its own flags. Other types hide
                // all five.
                helper.getView(R.id.gfrz).setVisibility(View.VISIBLE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
            } else if (item.getUserType() == 1) {
                helper.getView(R.id.renter).setVisibility(View.VISIBLE);
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
            } else if (item.getUserType() == 0) {//用户
                // Every tag is hidden first so a recycled view drops the tags of the row it showed
                // before. Then each flag turns its own tag back on.
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
                if (item.getIfLabor() == 1) {
                    helper.getView(R.id.labour).setVisibility(View.VISIBLE);
                }
                if (item.getIfTechnology() == 1) {
                    helper.getView(R.id.technology).setVisibility(View.VISIBLE);
                }
                // Maintenance 1 or 2 shows repari, while 0 or any other value leaves it hidden.
                // For example, maintenance 2 with ifLabor 0 and ifTechnology 0 shows only repari.
                if (item.getMaintenance()==1||item.getMaintenance()==2){
                    helper.getView(R.id.repari).setVisibility(View.VISIBLE);
                }
            } else {
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
            }

        } else {
            // A userType outside 0 to 4 sets no badge here or in the certified branch, leaving the
            // recycled image as it was.
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);
            }
            //用户类型
            helper.getView(R.id.gfrz).setVisibility(View.GONE);
            // Uncertified users never see role tags, whatever their flags.
            helper.getView(R.id.renter).setVisibility(View.GONE);
            helper.getView(R.id.labour).setVisibility(View.GONE);
            helper.getView(R.id.technology).setVisibility(View.GONE);
            helper.getView(R.id.repari).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getTheme())) {//为空隐藏该item
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDescription())) {//为空隐藏该item
            copywrite.setVisibility(View.VISIBLE);
        } else {
            copywrite.setVisibility(View.GONE);
        }
        ImageLoader.loadCircular(mContext, item.getUserUrl(), headImg);
        name.setText(item.getUserName());
        title.setText(item.getTheme());
        copywrite.setText(item.getDescription());
        String imgurl = item.getImage();

        // The grid is shown whenever the image string is non-empty, however many URLs it holds.
        if (!TextUtils.isEmpty(imgurl)) {//为空隐藏该item
            success_imgs.setVisibility(View.VISIBLE);
        } else {
            success_imgs.setVisibility(View.GONE);
        }

        if (!RxDataTool.isNullString(imgurl)) {
            // Keeps the first three comma-separated URLs: "x,y,z,w" yields x, y and z.
            String[] split = imgurl.split(",");
            strings.clear();
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    strings.add(split[i]);
                }
            }
        }

        //3列网格
        success_imgs.setLayoutManager(new GridLayoutManager(mContext, 3));

        //设置adapter
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, strings);
        // The same shared list goes in through the constructor and through setDatas. Each bind
        // builds a fresh layout manager and nested adapter over it.
        successfulImgsAdapter.setDatas(strings);
        // Gives the nested adapter the type "type", which the other row adapters here do not set.
        successfulImgsAdapter.setType("type");
        success_imgs.setAdapter(successfulImgsAdapter);

    }

}
