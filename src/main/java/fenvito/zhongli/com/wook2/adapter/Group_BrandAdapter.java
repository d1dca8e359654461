/*
 * Binds user rows showing an avatar loaded through ImageLoader, the username, a level tag and a
 * follower count.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BrandRecommendTwoBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class Group_BrandAdapter extends BaseQuickAdapter<BrandRecommendTwoBean.DataBean.ResultBean, BaseViewHolder> {


    public Group_BrandAdapter(int layoutResId, List<BrandRecommendTwoBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandRecommendTwoBean.DataBean.ResultBean item) {
        ImageView head = helper.getView(R.id.img_group_more);
        TextView name = helper.getView(R.id.tv_group_name);
        TextView classs = helper.getView(R.id.tv_group_grade);
        TextView follow = helper.getView(R.id.tv_group_num);


        ImageLoader.loadCicle(mContext,item.getUserUrl(),head);
        name.setText(item.getUsername());

        // The level gets an "Lv " prefix, so level 3 reads "Lv 3".
        classs.setText("Lv " + item.getLevel());
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows a
        // count of "0" instead of blank text.
        if (TextUtils.isEmpty(item.getFollows())){
            follow.setText("0");
        }else {
            follow.setText(item.getFollows());
        }

    }
}
