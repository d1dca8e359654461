/*
 * Binds one "latest work" post per row: up to three images in a nested three-column grid, the
 * theme, the description, the author's avatar, name and label, a formatted creation date, and the
 * praise, comment, view and collect counts with their state icons. Taps on praise, comment and
 * collect are not handled here. They are registered as child clicks, and the hosting screen
 * receives them through the base adapter.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.util.Log;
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

public class StageLatestWorkFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {

    private boolean isZan = false;
    private int zanC = 0;

    public StageLatestWorkFAdapter(int layoutResId, List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    /**
     * Holds the image URLs for the row being bound and is passed to that row's nested image
     * adapter.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillHigherBean.DataBean.ResultBean item) {
        String image = item.getImage();
        if (!RxDataTool.isNullString(image)) {
            // The image field is a comma-separated list of URLs. For "a,b,c,d" this gives four
            // parts, and the loop below keeps a, b and c.
            String[] imgs = image.split(",");
            // each item gets its own list so the image grids of other rows are not overwritten
            stringList = new ArrayList<>();
            // show at most the first three images
            for (int i = 0; i < imgs.length; i++) {
                if (i < 3) {
                    String simages = imgs[i];
                    Log.e("--------", simages);
                    stringList.add(simages);
                }
            }
        }
        NoTouchRecyclerView stageLatestWorkRlv = helper.getView(R.id.stageLatestWork_imgRlv);
        // With nested scrolling off, scroll gestures are left to the outer list and the image grid
        // does not scroll on its own.
        stageLatestWorkRlv.setNestedScrollingEnabled(false);
        // The grid is hidden for a null or empty image string and shown otherwise, so a recycled
        // row does not keep the previous row's visibility.
        if (TextUtils.isEmpty(image)) {
            stageLatestWorkRlv.setVisibility(View.GONE);
        } else {
            stageLatestWorkRlv.setVisibility(View.VISIBLE);
        }
        // A new layout manager and image adapter are created on every bind. With three columns and
        // the three-image cap, the grid never needs more than one line.
        stageLatestWorkRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        StageLatestWorkImgsAdapter adapter = new StageLatestWorkImgsAdapter(R.layout.item_successful_imgs, stringList);
        stageLatestWorkRlv.setAdapter(adapter);
        TextView tv_lastwork_label = helper.getView(R.id.tv_lastwork_label);
        TextView tv_lastwork_name = helper.getView(R.id.tv_lastwork_name);
        TextView tv_lastwork_time = helper.getView(R.id.tv_lastwork_time);
        ImageView img_lastwork_head = helper.getView(R.id.img_lastwork_head);
        TextView title = helper.getView(R.id.stageLatestWork_title);
        TextView copywrite = helper.getView(R.id.stageLatestWork_copywrite);

        title.setText(item.getTheme());
        copywrite.setText(item.getDescription());
        ImageLoader.loadCircular(mContext, item.getUserUrl(), img_lastwork_head);
        tv_lastwork_name.setText(item.getUserName());
        tv_lastwork_label.setText(item.getLableId());
        // The time is shown only when a creation date is present and is hidden otherwise, so a
        // recycled row never shows a leftover time.
        if (!TextUtils.isEmpty(item.getCreateDate())) {
            tv_lastwork_time.setText(Utils.formatDataForDisplay(item.getCreateDate()));
            tv_lastwork_time.setVisibility(View.VISIBLE);
        } else {
            tv_lastwork_time.setVisibility(View.GONE);
        }
        // In BaseQuickAdapter, addOnClickListener sends a tap on this view to the adapter's
        // item-child click listener, keyed by the view id.
        helper.addOnClickListener(R.id.stageLatestWork_praise);
        TextView tv_lastwork_zannum = helper.getView(R.id.stageLatestWork_praise_tv);
        ImageView img_zandianzan = helper.getView(R.id.stageLatestWork_praise_iv);
        tv_lastwork_zannum.setText(item.getLaud());
        String ifLaud = item.getIfLaud();
        // "0" means not praised and gets the plain icon, while "1" means praised and gets the
        // filled icon. Any other value sets no icon.
        if (ifLaud.equals("0")) {
            img_zandianzan.setImageResource(R.mipmap.iv_zan);
        } else if (ifLaud.equals("1")) {
            img_zandianzan.setImageResource(R.mipmap.iv_zaned);

        }
        helper.addOnClickListener(R.id.stageLatestWork_comment);
        TextView commentNum = helper.getView(R.id.stageLatestWork_comment_tv);
        commentNum.setText(item.getComments());
        TextView lookTv = helper.getView(R.id.stageLatestWork_look_tv);
        lookTv.setText(item.getFrequency());
        helper.addOnClickListener(R.id.stageLatestWork_collect);
        ImageView collectImg = helper.getView(R.id.stageLatestWork_collect_iv);
        TextView collectTv = helper.getView(R.id.stageLatestWork_collect_tv);
        collectTv.setText(item.getCollections());
        // The collect state uses the same encoding: "0" gives the black star and "1" the yellow
        // star.
        String collection = item.getCollection();
        if (collection.equals("0"))
        {
            collectImg.setImageResource(R.mipmap.star_black);
        }else   if (collection.equals("1"))
        {
            collectImg.setImageResource(R.mipmap.star_yellow);
        }
    }


}
