/*
 * Binds a skill post row with its author's identity: avatar, name, address, level, follower count,
 * a certification icon and up to five qualification badges, followed by title, description and at
 * most three images. The icon is chosen from ifCertification and userType. Badges appear only for
 * certified users of type 0, 1 or 3. Images come from the comma-separated image field, cut to
 * three paths in the field stringList and handed to a new three-column SuccessfulImgsAdapter on
 * each bind. The home and work areas are registered as child clicks for the host's listener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class SkillReuseFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {
    /**
     * This list lasts for the adapter's life and is cleared and refilled only when the image field
     * passes the RxDataTool check. The same instance is passed to every row's
     * SuccessfulImgsAdapter, both through the constructor and through setDatas.
     */
    private List<String> stringList = new ArrayList<>();

    public SkillReuseFAdapter(int layoutResId, @Nullable List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillHigherBean.DataBean.ResultBean item) {
        // Taps on these two views reach the host's BaseQuickAdapter OnItemChildClickListener
        // together with this row's position.
        helper.addOnClickListener(R.id.techs_skillReuse_home);
        helper.addOnClickListener(R.id.techs_skillReuse_work);
        ImageView techs_skillReuse_headImg = helper.getView(R.id.techs_skillReuse_headImg);//头像
        TextView techs_skillReuse_name = helper.getView(R.id.techs_skillReuse_name);//姓名
        TextView techs_skillReuse_title = helper.getView(R.id.techs_skillReuse_title);//标题
        TextView techs_skillReuse_copywrite = helper. getView(R.id.techs_skillReuse_copywrite);//内容
        TextView techs_skillReuse_address = helper.getView(R.id.techs_skillReuse_address);//地址
        NoTouchRecyclerView rec_skill_details = helper.getView(R.id.rec_skill_details);//rlv
        ImageView status = helper.getView(R.id.status);



        techs_skillReuse_address.setText(item.getAddress());
        TextView fans = helper.getView(R.id.fans);
        TextView level = helper.getView(R.id.level);
        level.setText(item.getLevel());
        fans.setText(item.getFollows());

        //认证状态
        if (item.getIfCertification() != 1) {
            // Not certified (any value other than 1): type 3 still gets provider_rz, types 1, 2
            // and 4 get provider_unrz, and type 0 gets user_unrz. Any other type leaves the icon
            // unchanged.
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);//普通个人-未认证
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);//供方-已认证
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            }
            // All five badges are hidden for uncertified users. Each branch sets all five
            // explicitly because a recycled row may still show badges from a certified user.
            helper.getView(R.id.gfrz).setVisibility(View.GONE);
            helper.getView(R.id.renter).setVisibility(View.GONE);
            helper.getView(R.id.labour).setVisibility(View.GONE);
            helper.getView(R.id.technology).setVisibility(View.GONE);
            helper.getView(R.id.repari).setVisibility(View.GONE);

        } else {

            // Certified: userType 0, 1, 3 and 4 get the certified icons, while 2 still gets
            // provider_unrz.
            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);//一般用户 通过认证
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);//平台-已认证
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);//平台-未认证
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);//供方-已认证
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);//平台-已认证
            }

            //供方
            if (item.getUserType() == 3) {

                // Certified type 3 shows only gfrz, and certified type 1 below shows only renter.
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

                // For certified type 0, every badge is hidden first, then labour, technology and
                // repari are switched on independently. Example: ifLabor 1, ifTechnology 0 and
                // maintenance 2 leave labour and repari visible and technology hidden.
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
                // Maintenance values 1 and 2 both show repari; any other value keeps it hidden.
                if (item.getMaintenance() == 1 || item.getMaintenance() == 2) {
                    helper.getView(R.id.repari).setVisibility(View.VISIBLE);
                }

            } else {
                // Certified types 2 and 4, and any other type, show no badge.
                helper.getView(R.id.gfrz).setVisibility(View.GONE);
                helper.getView(R.id.renter).setVisibility(View.GONE);
                helper.getView(R.id.labour).setVisibility(View.GONE);
                helper.getView(R.id.technology).setVisibility(View.GONE);
                helper.getView(R.id.repari).setVisibility(View.GONE);
            }


        }


        //设置头像
        ImageLoader.loadCircular(mContext, item.getUserUrl(), techs_skillReuse_headImg);

        //设置图片
        String image = item.getImage();
        // The grid is shown or hidden from the raw field. When it is hidden, stringList may still
        // hold an earlier row's paths, because it is cleared only when the field is non-empty.
        if (!TextUtils.isEmpty(image)) {//不为空是显示
            rec_skill_details.setVisibility(View.VISIBLE);
        } else {
            rec_skill_details.setVisibility(View.GONE);
        }

        if (!RxDataTool.isNullString(image)) {//如果字符串不为空
            String[] split = image.split(",");//截取
            stringList.clear();
            // Keeps indexes 0 to 2, so "a,b,c,d" leaves [a, b, c].
            for (int i = 0; i < split.length; i++) {//遍历，只显示三张
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }
        }


        // The title and description views collapse when their text is empty; their text is still
        // set further down either way.
        if (!TextUtils.isEmpty(item.getTheme())) {//如果标题不为空  显示不然隐藏
            techs_skillReuse_title.setVisibility(View.VISIBLE);
        } else {
            techs_skillReuse_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDescription())) {//如果内容不为空  显示不然隐藏
            techs_skillReuse_copywrite.setVisibility(View.VISIBLE);
        } else {
            techs_skillReuse_copywrite.setVisibility(View.GONE);
        }
        //作者姓名
        techs_skillReuse_name.setText(item.getUserName());

        //设置标题
        techs_skillReuse_title.setText(item.getTheme());

        //设置内容
        techs_skillReuse_copywrite.setText(item.getDescription());

        //适配器
        rec_skill_details.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new three-column grid and adapter are built on every bind, so a recycled row is handed
        // only the current contents of stringList.
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, stringList);
        successfulImgsAdapter.setDatas(stringList);
        successfulImgsAdapter.setType("type");
        rec_skill_details.setAdapter(successfulImgsAdapter);
    }
}
