/*
 * Binds each work post to a list row: title, description, author name and round avatar, label,
 * formatted creation time, and the like, comment, view and collection counts. The post's
 * comma-separated image field is cut to at most three paths, which go to a new three-column
 * SkillLatestWorkImgsAdapter inside the row. That grid is hidden when the field is empty. The
 * like, comment and collect areas are registered as child clicks, so the host handles them through
 * its BaseQuickAdapter child-click listener. This adapter only draws the liked and collected icons
 * from the item's "0"/"1" flags.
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
import fenvito.zhongli.com.wook2.utils.Utils;

public class SkillLatestWorkFAdapter extends BaseQuickAdapter<TechSavvySkillHigherBean.DataBean.ResultBean, BaseViewHolder> {
    private boolean isZan = false;
    private int zanC = 0;
    private List<String> stringList = new ArrayList<>();

    public SkillLatestWorkFAdapter(int layoutResId, @Nullable List<TechSavvySkillHigherBean.DataBean.ResultBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillHigherBean.DataBean.ResultBean item) {
        String image = item.getImage();
        stringList = new ArrayList<>();

        if (!RxDataTool.isNullString(image)) {//如果字符串不为空

            // String.split drops trailing empty pieces but keeps inner ones. For example,
            // "a.jpg,,b.jpg,c.jpg," gives ["a.jpg", "", "b.jpg", "c.jpg"], the first three are
            // kept, and SkillLatestWorkImgsAdapter hides the blank cell.
            String[] split = image.split(",");//截取

            // stringList gets a new list on every bind, so each row's grid keeps its own paths.
            stringList.clear();

            for (int i = 0; i < split.length; i++) {//遍历，只显示三张

                // Only indexes 0 to 2 are added; with five paths the loop still runs five times
                // but adds three.
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }

        }
        NoTouchRecyclerView recyclerView = helper.getView(R.id.skillLatestWork_imgRlv);
        recyclerView.setNestedScrollingEnabled(false);//不滑动
        // Visibility is checked with TextUtils.isEmpty, while the split is guarded by
        // RxDataTool.isNullString. When the split is skipped, the grid receives the empty list
        // created at the start of this call.
        if (!TextUtils.isEmpty(image)) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // A new layout manager and child adapter are built on every bind, because the row view may
        // be recycled from another post and must not keep that post's images.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        SkillLatestWorkImgsAdapter skillLatestWorkImgsAdapter = new SkillLatestWorkImgsAdapter(R.layout.item_successful_imgs, stringList);
        recyclerView.setAdapter(skillLatestWorkImgsAdapter);


        TextView skillLatestWork_title = helper.getView(R.id.skillLatestWork_title);//标题
        TextView skillLatestWork_copywrite = helper.getView(R.id.skillLatestWork_copywrite);//内容
        TextView tv_latework_time = helper.getView(R.id.tv_latework_time);//时间
        ImageView img_latework_head = helper.getView(R.id.img_latework_head);//头像
        TextView tv_latework_label = helper.getView(R.id.tv_latework_label);//标签
        TextView tv_latework_name = helper.getView(R.id.tv_latework_name);//作者姓名


        //设置标题
        skillLatestWork_title.setText(item.getTheme());

        //设置内容
        skillLatestWork_copywrite.setText(item.getDescription());

        //作者姓名
        tv_latework_name.setText(item.getUserName());

        //设置标签
        tv_latework_label.setText(item.getLableId());

        //设置时间
        if (!TextUtils.isEmpty(item.getCreateDate())) {

            // Only a non-empty createDate is formatted; otherwise the text is cleared so a
            // recycled row does not show the previous post's time.
            tv_latework_time.setText(Utils.formatDataForDisplay(item.getCreateDate()));
        } else {
            tv_latework_time.setText("");
        }

        //设置头像
        ImageLoader.loadCircular(mContext, item.getUserUrl(), img_latework_head);

        //点赞
        helper.addOnClickListener(R.id.skill_latestWork_praise);
        TextView skill_latestWork_praise_tv = helper.getView(R.id.skill_latestWork_praise_tv);//点赞数量
        ImageView skill_latestWork_praise_iv = helper.getView(R.id.skill_latestWork_praise_iv);//点赞图标
        skill_latestWork_praise_tv.setText(item.getLaud());

        // ifLaud "0" shows the unliked icon and "1" the liked one; any other value sets no icon,
        // so the view keeps whatever image it already had.
        String ifLaud = item.getIfLaud();
        if (ifLaud.equals("0")) {
            skill_latestWork_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (ifLaud.equals("1")) {
            skill_latestWork_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }

        //评论
        helper.addOnClickListener(R.id.skill_latestWork_comment);
        TextView skill_latestWork_comment_tv = helper.getView(R.id.skill_latestWork_comment_tv);//评论数量
        //浏览
        TextView skill_latestWork_look_tv = helper.getView(R.id.skill_latestWork_look_tv);

        skill_latestWork_comment_tv.setText(item.getComments());

        skill_latestWork_look_tv.setText(item.getFrequency());


        //收藏
        helper.addOnClickListener(R.id.skill_latestWork_collect);
        ImageView skill_latestWork_collect_iv = helper.getView(R.id.skill_latestWork_collect_iv);//收藏图标
        TextView skill_latestWork_collect_tv = helper.getView(R.id.skill_latestWork_collect_tv);//收藏数量
        
        skill_latestWork_collect_tv.setText(item.getCollections());
        // The collection flag uses the same scheme: "0" gives star_black, "1" gives star_yellow,
        // and any other value changes nothing.
        String ifCollection = item.getCollection();
        if (ifCollection.equals("0")) {
            skill_latestWork_collect_iv.setImageResource(R.mipmap.star_black); //未收藏
        } else if (ifCollection.equals("1")) {
            skill_latestWork_collect_iv.setImageResource(R.mipmap.star_yellow);//已收藏
        }

    }

}
