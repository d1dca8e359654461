/*
 * Binds collected case items into rows showing the theme, description, author avatar and name,
 * like, comment, heat and collect status, plus a grid of up to three images. The comma-separated
 * image string is split into the shared stringList. Each bind hands that list to a freshly built
 * SuccessfulImgsAdapter in a three-column grid. The layout's collect, user and time sections are
 * hidden in this list. Row taps and star taps go to separate OnItemClickListener callbacks, which
 * must be registered before any click.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.SuccessfulImgsAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;

//case案例
public class CollectCaseAdapter extends BaseRecyclerAdapter<MyCollectBean.DataBean.ResultBean> {
    private List<MyCollectBean.DataBean.ResultBean> list;
    private Context context;
    /**
     * One list reused across all rows. Each bind that has images clears and refills it before
     * giving it to that row's image adapter, so every row's image adapter holds this same
     * instance.
     */
    private List<String> stringList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CollectCaseAdapter(Context context, List<MyCollectBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_information_successful;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MyCollectBean.DataBean.ResultBean item, final int position) {

        String images = item.getImage();
        // Keeps only the first three URLs; for example, "a,b,c,d" yields a, b and c. The list is
        // cleared only in this branch, so when images is empty it still holds the previous row's
        // URLs, but the grid is hidden in that case.
        if (!RxDataTool.isNullString(images)) {
            String[] split = images.split(",");
            stringList.clear();
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }
        }

        TextView successCase_theme = holder.getItemView(R.id.successCase_theme);//成功案例主题
        TextView successCase_description = holder.getItemView(R.id.successCase_description);//描述
        ImageView successCase_head = holder.getItemView(R.id.successCase_head);//发布用户头像
        TextView successCase_userName = holder.getItemView(R.id.successCase_userName);//发布用户名字
        LinearLayout line_case_collect = holder.getItemView(R.id.line_case_collect);
        // These three sections are hidden on every bind, so the list shows no collect bar, user
        // bar or time for any item.
        line_case_collect.setVisibility(View.GONE);

        LinearLayout line_case_user = holder.getItemView(R.id.line_case_user);
        line_case_user.setVisibility(View.GONE);

        TextView tv_successCase_time = holder.getItemView(R.id.tv_successCase_time);
        tv_successCase_time.setVisibility(View.GONE);

        successCase_theme.setText(item.getTheme());//主题
        successCase_description.setText(item.getDescription());//内容

        ImageLoader.loadCircular(context, item.getUserUrl(), successCase_head);//头像
        successCase_userName.setText(item.getUserName());//昵称

        TextView successful_praise_tv = (TextView) holder.getItemView(R.id.successful_praise_tv);
        ImageView successful_praise_iv = holder.getItemView(R.id.successful_praise_iv);
        successful_praise_tv.setText(item.getLaud());//点赞
        String ifLaud = item.getIfLaud();
        // getIfLaud must be non-null, and any value other than "0" or "1" leaves the icon from the
        // reused row.
        if (ifLaud.equals("0")) {//未点赞状态
            successful_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (ifLaud.equals("1")) {//点赞状态
            successful_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }
        ((TextView) holder.getItemView(R.id.successful_comment_iv)).setText(item.getComments());//评论

        TextView successful_heat_iv = (TextView) holder.getItemView(R.id.successful_heat_iv);
        successful_heat_iv.setText(item.getFrequency());//热度

        ImageView successful_collect_iv = holder.getItemView(R.id.successful_collect_iv);
        String collection = item.getCollection();
        // Same rule for collection: "0" shows star_black, "1" shows star_yellow, and the value
        // must be non-null.
        if (collection.equals("0")) {//未收藏状态
            successful_collect_iv.setImageResource(R.mipmap.star_black);
        } else if (collection.equals("1")) {//收藏状态
            successful_collect_iv.setImageResource(R.mipmap.star_yellow);
        }

        NoTouchRecyclerView imgrlv = holder.getItemView(R.id.successful_imgRlv);

        // The grid is hidden only when the image string is null or empty.
        if (TextUtils.isEmpty(images)) {
            imgrlv.setVisibility(View.GONE);
        } else {
            imgrlv.setVisibility(View.VISIBLE);
        }
        // A new layout manager and adapter are built on every bind, with three columns to match
        // the three-image limit. Nested scrolling is switched off, so the inner grid does not take
        // part in nested scrolling with the outer list.
        imgrlv.setLayoutManager(new GridLayoutManager(context, 3));
        SuccessfulImgsAdapter adapter = new SuccessfulImgsAdapter(context, stringList);
        adapter.setDatas(stringList);
        imgrlv.setAdapter(adapter);
        imgrlv.setNestedScrollingEnabled(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        // The star has its own listener, which consumes the tap, so collecting does not also fire
        // the row click.
        successful_collect_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemCollect(view, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemCollect(View view, int pos);
    }
}
