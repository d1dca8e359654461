/*
 * Binds latest-work feed rows: up to three images in a nested three-column grid, title,
 * description, avatar, author name, label id and a formatted creation time. Each row also shows
 * like, comment, view and collect counts. The like and collect icons are picked from "0"/"1"
 * string flags on the item. The like, comment and collect areas are registered as child click
 * targets, so whoever listens on the adapter handles any change of those states. The stringList
 * field is a single image buffer shared by all rows and refilled on binds that have an image
 * string.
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

public class LabourLatestWorkFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {
    private boolean isZan = false;
    private int zanC = 0;
    /**
     * Handed to each row's new SuccessfulImgsAdapter. It is cleared and refilled only when the
     * current item has an image string.
     */
    private List<String> stringList=new ArrayList<>();
    public LabourLatestWorkFAdapter(int layoutResId, List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillHigherBean.DataBean.ResultBean item) {
        //init images
        String imgurl = item.getImage();
        if (!RxDataTool.isNullString(imgurl)) {
            // Only indexes 0 to 2 are kept, so a string of five URLs gives three images, each also
            // written to the log.
            String[] split = imgurl.split(",");
            stringList.clear();
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    String s = split[i];
                    Log.e("--------", s);
                    stringList.add(s);
                }
            }
        }
        NoTouchRecyclerView imgRlv = helper.getView(R.id.labourLatestWork_imgRlv);
        // Keeps the inner grid out of nested scrolling so the outer list scrolls as one.
        imgRlv.setNestedScrollingEnabled(false);
        if (TextUtils.isEmpty(imgurl)) {//为空隐藏该item
            imgRlv.setVisibility(View.GONE);
        } else {
            imgRlv.setVisibility(View.VISIBLE);
        }
        imgRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        //创建adapter
        SuccessfulImgsAdapter img_adapter = new SuccessfulImgsAdapter(mContext, stringList);
        //设置数据
        img_adapter.setDatas(stringList);
        //设置给recyclerview
        imgRlv.setAdapter(img_adapter);


        //标题
        TextView title = helper.getView(R.id.labourLatestwork_title);
        //内容
        TextView copywrite = helper.getView(R.id.labourLatestwork_copywrite);
        //发件时间
        TextView time = helper.getView(R.id.tv_labours_time);
        //发件人
        TextView name = helper.getView(R.id.tv_labour_name);
        //标签
        TextView label = helper.getView(R.id.tv_labour_label);
        //头像
        ImageView img_head = helper.getView(R.id.img_labour_head);

        title.setText(item.getTheme());
        copywrite.setText(item.getDescription());
        ImageLoader.loadCircular(mContext, item.getUserUrl(), img_head);
        name.setText(item.getUserName());
        label.setText(item.getLableId());
        // time is formatted only when createDate is non-empty, otherwise cleared.
        if (!TextUtils.isEmpty(item.getCreateDate())){
            time.setText(Utils.formatDataForDisplay(item.getCreateDate()));
        } else {
            time.setText("");
        }


        //点赞
        helper.addOnClickListener(R.id.labour_latestWork_praise);
        // The like count and icon only mirror the item as bound. Taps on the like area go to the
        // adapter's item-child click listener.
        TextView praise_tv = helper.getView(R.id.labour_latestWork_praise_tv);
        ImageView praise_iv = helper.getView(R.id.labour_latestWork_praise_iv);
        praise_tv.setText(item.getLaud());
        String ifLaud = item.getIfLaud();//0 未点赞 1点赞
        // ifLaud must not be null, since equals is called on it. A value other than "0" or "1"
        // leaves the icon as it was.
        if (ifLaud.equals("0")) {
            praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (ifLaud.equals("1")) {
            praise_iv.setImageResource(R.mipmap.iv_zaned);
        }

        //评论
        helper.addOnClickListener(R.id.labour_latestWork_comment);
        TextView comment_tv = helper.getView(R.id.labour_latestWork_comment_tv);
        comment_tv.setText(item.getComments());


        //浏览
        TextView look_tv = helper.getView(R.id.labour_latestWork_look_tv);
        look_tv.setText(item.getFrequency());

        //收藏
        helper.addOnClickListener(R.id.labour_latestWork_collect);
        ImageView collect_iv = helper.getView(R.id.labour_latestWork_collect_iv);
        TextView collect_tv = helper.getView(R.id.equipmentNewcase_collect_tv);
        collect_tv.setText(item.getCollections());
        String collection = item.getCollection();//0 未收藏 1已收藏
        // Same rule as ifLaud: collection must be non-null, and other values leave the star
        // unchanged.
        if (collection.equals("0")) {
            collect_iv.setImageResource(R.mipmap.star_black);
        } else if (collection.equals("1")) {
            collect_iv.setImageResource(R.mipmap.star_yellow);
        }

    }
}
