/*
 * Binds skill entries to rows showing a circular avatar loaded through ImageLoader, the user name
 * and a label. Two child views, the home and work reuse controls, are registered with the
 * library's child-click mechanism. Taps on them reach the adapter's item-child click listener with
 * the tapped view, so the host tells the two apart by view id.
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

public class SkillHigherFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {

    private boolean isZan =false;
    private int zanC = 0;

    private List<String> stringList =new ArrayList<>();

    public SkillHigherFAdapter(int layoutResId, List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillHigherBean.DataBean.ResultBean item) {
        // Registered on every bind so that recycled rows keep delivering child clicks for these
        // two views.
        helper.addOnClickListener(R.id.techs_skillReuse_home);
        helper.addOnClickListener(R.id.techs_skillReuse_work);
        ImageView imageView = helper.getView(R.id.techS_skillHigher_headImg);
        TextView  tvName = helper.getView(R.id.techS_skillHigher_name);
        TextView  tvLabel = helper.getView(R.id.tv_skill_label);
        ImageLoader.loadCircular(mContext,item.getUserUrl(),imageView);
        tvName.setText(item.getUserName());

        tvLabel.setText(item.getLableId());
    }
}
