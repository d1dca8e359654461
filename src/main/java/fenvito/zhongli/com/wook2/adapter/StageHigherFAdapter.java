/*
 * Binds a site-showcase row: author avatar, name, level, followers, address, certification icon
 * and badges, an optional case block with title and description, up to three images and up to
 * three label names. Icon and badge selection follow the ifCertification and userType rules used
 * for skill reuse rows. Images pass through the shared stringList into a new
 * SuccessfulImgsAdapter. Labels pass through a per-row labelList into a new
 * StageHigherLabelAdapter. Each sits in its own three-column grid, rebuilt on every bind, and the
 * chat button is registered as a child click for the host.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.StageHigherLabelAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;

/**
 * @description 工地展示的adapter
 */
public class StageHigherFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {
    /**
     * Rebuilt in convert before being handed to the child adapters: the image list is shared by
     * every row (its adapter copies it), the label list is a new one for each row.
     */
    private List<String> stringList = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();

    public StageHigherFAdapter(int layoutResId, @Nullable List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillHigherBean.DataBean.ResultBean item) {
        ImageView img_url = helper.getView(R.id.img_stage_url);//头像
        TextView tv_name = helper.getView(R.id.tv_stage_name);//姓名
        TextView tv_level = helper.getView(R.id.tv_stage_level);//等级
        TextView tv_fans = helper.getView(R.id.tv_stage_fans);//粉丝
        TextView tv_title = helper.getView(R.id.tv_stage_title);//标题
        TextView tv_desc = helper.getView(R.id.tv_stage_desc);//文案
        TextView tv_dian = helper.getView(R.id.tv_stage_dian);//点点
        NoTouchRecyclerView rect_img = helper.getView(R.id.rec_stage_img);//图片
        NoTouchRecyclerView rect_label = helper.getView(R.id.rec_stage_label); //标签
        LinearLayout line_case = helper.getView(R.id.line_case);//案例判断
        ImageView statusv = helper.getView(R.id.status);//判认证

        tv_name.setText(item.getUserName()); //姓名
        tv_level.setText(item.getLevel());//等级
        tv_fans.setText(item.getFollows());//粉丝
        // Only a null address falls back to 全国; an empty string is shown as empty.
        helper.setText(R.id.address,item.getAddress()!=null?item.getAddress():"全国");

        //认证状态
        if (item.getIfCertification() == 1) {

            // Certified: userType 0, 1, 3 and 4 get the certified icons, while 2 gets
            // provider_unrz. Other values leave the icon unchanged.
            if (item.getUserType() == 0) {
                statusv.setImageResource(R.mipmap.user_rz);//一般用户 通过认证
            } else if (item.getUserType() == 1) {
                statusv.setImageResource(R.mipmap.provider_rz);//平台-已认证
            } else if (item.getUserType() == 2) {
                statusv.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            } else if (item.getUserType() == 3) {
                statusv.setImageResource(R.mipmap.provider_rz);//供方-已认证
            } else if (item.getUserType() == 4) {
                statusv.setImageResource(R.mipmap.provider_rz);//平台-已认证
            }


            //供方
            if (item.getUserType() == 3) {

                // Certified type 3 shows only gfrz, and certified type 1 only renter. Each branch
                // sets all five badges because the row view may be recycled.
                helper.getView(R.id.gfrz).setVisibility(View.VISIBLE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
                //租方
            } else if (item.getUserType() == 1) {
                helper.getView(R.id.renter).setVisibility(View.VISIBLE);
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
            } else if (item.getUserType() == 0) {//个人

                // Certified type 0 starts with every badge hidden and turns each on by its own
                // flag. Example: ifLabor 1, ifTechnology 1 and maintenance 0 show labour and
                // technology and keep repari hidden.
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.renter).setVisibility(View.GONE);

                helper.getView(R.id.labour).setVisibility(View.GONE);

                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);

                if (item.getIfLabor() == 1) {//劳务认证 1通过
                    helper.getView(R.id.labour).setVisibility(View.VISIBLE);
                }
                if (item.getIfTechnology() == 1) {//技能认证  1通过
                    helper.getView(R.id.technology).setVisibility(View.VISIBLE);
                }
                // Maintenance values 1 and 2 both show repari.
                if (item.getMaintenance() == 1 || item.getMaintenance() == 2) {
                    helper.getView(R.id.repari).setVisibility(View.VISIBLE);
                }

            } else {
                // Certified types 2 and 4, and any other type, get no badge.
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
            }


        } else {
            // Uncertified: type 3 still shows provider_rz, types 1, 2 and 4 show provider_unrz,
            // and type 0 shows user_unrz. Other types leave the icon unchanged. Every badge is
            // hidden in this branch.
            if (item.getUserType() == 0) {
                statusv.setImageResource(R.mipmap.user_unrz);//普通个人-未认证
            } else if (item.getUserType() == 1) {
                statusv.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            } else if (item.getUserType() == 2) {
                statusv.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            } else if (item.getUserType() == 3) {
                statusv.setImageResource(R.mipmap.provider_rz);//供方-已认证
            } else if (item.getUserType() == 4) {
                statusv.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            }
            helper.getView(R.id.gfrz).setVisibility(View.GONE);
            helper.getView(R.id.renter).setVisibility(View.GONE);
            helper.getView(R.id.labour).setVisibility(View.GONE);
            helper.getView(R.id.technology).setVisibility(View.GONE);
            helper.getView(R.id.repari).setVisibility(View.GONE);
        }
        // An empty theme hides the whole case block, although the title and description text are
        // still set below.
        if (TextUtils.isEmpty(item.getTheme())) {
            line_case.setVisibility(View.GONE);
        } else
            line_case.setVisibility(View.VISIBLE);

        tv_title.setText(item.getTheme());//主题

        tv_desc.setText(item.getDescription());//描述

        ImageLoader.loadCircular(mContext, item.getUserUrl(), img_url);//设置头像

        //图片
        String image = item.getImage();
        // Visibility follows the raw field. The shared stringList is cleared only when the split
        // runs, so a row without images passes the previous contents to a hidden grid.
        if (TextUtils.isEmpty(image)) {
            rect_img.setVisibility(View.GONE);
        } else {
            rect_img.setVisibility(View.VISIBLE);
        }

        if (!RxDataTool.isNullString(image)) {//如果字符串不为空
            String[] split = image.split(",");//截取
            stringList.clear();
            // Example: "a.jpg,b.jpg,c.jpg,d.jpg" keeps the first three paths.
            for (int i = 0; i < split.length; i++) {//遍历，只显示三张
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }
        }

        //适配器
        rect_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, stringList);
        successfulImgsAdapter.setDatas(stringList);
        successfulImgsAdapter.setType("type");
        rect_img.setAdapter(successfulImgsAdapter);

        //标签
        List<TechSavvySkillHigherBean.DataBean.ResultBean.ListBean> list = item.getList();
        // The dots become visible once there are more than two labels: three or more labels show
        // them, two or fewer make them INVISIBLE. INVISIBLE rather than GONE keeps their space in
        // the layout.
        if (list.size() > 2) {//如果大于2，显示点点
            tv_dian.setVisibility(View.VISIBLE);
        } else {
            tv_dian.setVisibility(View.INVISIBLE);//否则不显示
        }

        // Only the first three label names are kept, matching the three-column label grid. The
        // label adapter keeps the list, so each row gets its own, empty for a row without labels.
        labelList = new ArrayList<>();
        if (list.size() > 0) { //如果集合大于0
            for (int i = 0; i < list.size(); i++) {//遍历
                if (i < 3) {//判断位置
                    String lablename = list.get(i).getLablename();//获取名字
                    labelList.add(lablename);//添加
                }
            }
        }

        //适配器
        rect_label.setLayoutManager(new GridLayoutManager(mContext, 3));
        StageHigherLabelAdapter stageHigherLabelAdapter = new StageHigherLabelAdapter(mContext, labelList);
        rect_label.setAdapter(stageHigherLabelAdapter);
        // Chat taps reach the host's child-click listener with this row's position; no other code
        // in this adapter handles them.
        helper.addOnClickListener(R.id.tv_stage_liaotian);


    }
}
