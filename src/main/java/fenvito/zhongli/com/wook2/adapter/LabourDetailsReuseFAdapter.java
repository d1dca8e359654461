/*
 * Binds user posting rows: avatar, name, level, follower count, and a certification badge and role
 * tags picked from the certification flag and userType. Title and description are hidden when
 * empty, and up to three images appear in a nested three-column grid. A search term set through
 * setTextSearch sends the name and address through Utils.setTextColors instead of plain setText.
 * The strings field is one buffer shared by all rows. Each bind refills it from the item's
 * comma-separated image string and hands it to a fresh SuccessfulImgsAdapter.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.Utils;

public class LabourDetailsReuseFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {
    /**
     * Reused for every row rather than allocated per bind. convert clears and refills it only when
     * the item has an image string.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Null or empty means no highlighting, and name and address are shown as plain text.
     */
    private String search;

    public LabourDetailsReuseFAdapter(int layoutResId, List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    //用于匹配搜索结果改变文字颜色
    public void setTextSearch(String search) {
        // Only rows bound after this call use the new term, so the caller needs to refresh the
        // list to apply it to visible rows.
        this.search = search;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TechSavvySkillHigherBean.DataBean.ResultBean item) {
        // Registers these child views so their taps reach the item-child click listener set on the
        // BaseQuickAdapter instead of the row click.
        helper.addOnClickListener(R.id.labour_detailsReuse_home);
        helper.addOnClickListener(R.id.labour_detailsReuse_work);

        ImageView headImg = helper.getView(R.id.labour_detailsReuse_headImg);
        TextView name = (TextView) helper.getView(R.id.labour_detailsReuse_name);
        TextView title = (TextView) helper.getView(R.id.labour_detailsReuse_title);
        TextView copywrite = (TextView) helper.getView(R.id.labour_detailsReuse_copywrite);
        TextView address = (TextView) helper.getView(R.id.labour_detailsReuse_address);
        NoTouchRecyclerView success_imgs = (NoTouchRecyclerView) helper.getView(R.id.rec_labour_details);
        ImageLoader.loadCircular(mContext, item.getUserUrl(), headImg);

        //认证状态
        ImageView status = (ImageView) helper.getView(R.id.status);

        //粉丝数
        TextView fans = (TextView) helper.getView(R.id.fans);
        TextView level2 = (TextView) helper.getView(R.id.level);
        level2.setText(item.getLevel());
        fans.setText(item.getFollows());

        // userType 3 gets provider_rz whether certified or not. Type 2 always gets
        // provider_unrz, and type 4 gets provider_rz only when certified.
        if (item.getIfCertification() == 1) {
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            }else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            }else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);
            }

            //用户类型
            if (item.getUserType() == 3) {
                // Role tags appear only for certified users. Type 3 shows gfrz, type 1 shows
                // renter, and type 0 shows labour and technology according to its flags. Any other
                // type hides all four.
                helper.getView(R.id.gfrz).setVisibility(View.VISIBLE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
            } else if (item.getUserType() == 1) {
                helper.getView(R.id.renter).setVisibility(View.VISIBLE);
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
            } else if (item.getUserType() == 0) {//用户
                // All four are hidden first because the view may be recycled from another row. For
                // example, ifLabor 1 with ifTechnology 0 leaves only labour visible.
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                if (item.getIfLabor() == 1) {
                    helper.getView(R.id.labour).setVisibility(View.VISIBLE);
                }
                if (item.getIfTechnology() == 1) {
                    helper.getView(R.id.technology).setVisibility(View.VISIBLE);
                }
            } else {
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
            }

        } else {
            // A userType outside 0 to 4 sets no image in either branch, so the badge keeps
            // whatever this recycled view last showed.
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            }else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            }else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);
            }
            //用户类型
            helper.getView(R.id.gfrz).setVisibility(View.GONE);
            // Uncertified users never show role tags, whatever their flags.
            helper.getView(R.id.renter).setVisibility(View.GONE);
            helper.getView(R.id.labour).setVisibility(View.GONE);
            helper.getView(R.id.technology).setVisibility(View.GONE);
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
        // With no search term the name is set directly. Otherwise the TextView, the term and the
        // name are handed to Utils.setTextColors, and no plain setText is done here.
        if (TextUtils.isEmpty(search)) {
            name.setText(item.getUserName());
        } else {
            Utils.setTextColors(name, mContext, search, item.getUserName());
        }

        title.setText(item.getTheme());
        copywrite.setText(item.getDescription());

        //地址
        String a = item.getAddress();
        // An empty address hides the view and skips setting text, so any earlier text stays but is
        // not shown.
        if (TextUtils.isEmpty(a)) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(search)) {
                address.setText(a);
            } else {
                Utils.setTextColors(address, mContext, search, a);//设置颜色
            }

        }

        String imgurl = item.getImage();
        // Keeps only the first three comma-separated URLs: "a.jpg,b.jpg,c.jpg,d.jpg" yields a.jpg,
        // b.jpg and c.jpg. The loop walks the rest without adding them.
        if (!RxDataTool.isNullString(imgurl)) {
            String[] split = imgurl.split(",");
            strings.clear();
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    strings.add(split[i]);
                }
            }
        }
        // Grid visibility follows whether the raw image string is empty, not how many URLs were
        // kept.
        if (!TextUtils.isEmpty(imgurl)) {
            success_imgs.setVisibility(View.VISIBLE);
        } else {
            success_imgs.setVisibility(View.GONE);
        }

        //3列网格
        success_imgs.setLayoutManager(new GridLayoutManager(mContext, 3));

        //设置adapter
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, strings);
        // A new layout manager and nested adapter are built on every bind. The three columns fit
        // the at most three kept images in one row.
        successfulImgsAdapter.setDatas(strings);
        success_imgs.setAdapter(successfulImgsAdapter);


    }

}
