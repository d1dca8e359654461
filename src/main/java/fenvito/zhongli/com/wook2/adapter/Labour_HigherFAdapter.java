/*
 * Binds each higher-skill result to a row by loading the user's avatar as a circle and showing the
 * user name and label id. The two skill-reuse child views are registered so their taps reach the
 * host through the adapter's item-child click listener instead of being handled here.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class Labour_HigherFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {

    private boolean isZan = false;
    private int zanC = 0;
    private List<String> stringList = new ArrayList<>();

    public Labour_HigherFAdapter(int layoutResId, List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillHigherBean.DataBean.ResultBean item) {
        // Registering both ids on every bind keeps recycled rows forwarding child clicks with the
        // current position.
        helper.addOnClickListener(R.id.techs_skillReuse_home);
        helper.addOnClickListener(R.id.techs_skillReuse_work);

        ImageView labour_higher_headImg = helper.getView(R.id.labour_higher_headImg);
        TextView labour_higher_name = helper.getView(R.id.labour_higher_name);
        TextView tv_higher_label = helper.getView(R.id.tv_higher_label);


        ImageLoader.loadCircular(mContext, item.getUserUrl(), labour_higher_headImg);
        labour_higher_name.setText(item.getUserName());
        tv_higher_label.setText(item.getLableId());

    }
}
