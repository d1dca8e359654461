/*
 * Binds a user's homepage case posts into rows of item_my_homepage_case. Each row shows a date,
 * theme and description, up to three images in a nested three-column grid, like count and state,
 * comment and view counts, collection state and a highlight background. A tapped row becomes the
 * selected one: the click handler stores its position in index, tells the listener, and rebinds
 * the whole list so only that row shows rel_back. The listener must be set through
 * setOnItemClickListener before any tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.SuccessfulImgsAdapter;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;

public class ContentCaseAdapter extends BaseRecyclerAdapter<MyHomePageCaseBean.DataBean> {

    private List<MyHomePageCaseBean.DataBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * One list is shared by every bind. It is cleared and refilled only when the bean has images,
     * and each bind hands it to a new inner adapter.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    private int index = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ContentCaseAdapter(Context context, List<MyHomePageCaseBean.DataBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_my_homepage_case;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, MyHomePageCaseBean.DataBean itemBean, final int position) {
        TextView my_homePage_case_title = (TextView) holder.getItemView(R.id.my_homePage_case_title);
        TextView my_homePage_case_time = (TextView) holder.getItemView(R.id.time);
        TextView my_homePage_case_copywrite = (TextView) holder.getItemView(R.id.my_homePage_case_copywrite);
        RelativeLayout rl_back = (RelativeLayout) holder.getItemView(R.id.rel_back);
        my_homePage_case_time.setText(itemBean.getCreateDate());
        String image = itemBean.getImage();
        if(!RxDataTool.isNullString(image)){
            int i1;
            // image is comma-separated, and only the first three parts are kept: "a,b,c,d" gives
            // a, b and c.
            String[] split = image.split(",");
            stringList.clear();
            for (i1 = 0; i1 < split.length; i1++) {
                if (i1 < 3) {
                    stringList.add(split[i1]);
                }

            }
        }
        my_homePage_case_title.setText(itemBean.getTheme());
        my_homePage_case_copywrite.setText(itemBean.getDescription() );
        RecyclerView my_homPage_case_rlv = (RecyclerView) holder.getItemView(R.id.my_homePage_case_rlv);
        // The grid is hidden when image is null or empty and shown otherwise.
        if (TextUtils.isEmpty(image)){
            my_homPage_case_rlv.setVisibility(View.GONE);
        }else {
            my_homPage_case_rlv.setVisibility(View.VISIBLE);
        }

        // A new three-column GridLayoutManager and SuccessfulImgsAdapter are set on every bind,
        // replacing whatever the recycled row held.
        my_homPage_case_rlv.setLayoutManager(new GridLayoutManager(context,3));
        SuccessfulImgsAdapter successfulImgAdapter = new SuccessfulImgsAdapter(context, stringList);
        successfulImgAdapter.setDatas(stringList);
        successfulImgAdapter.setType("type");
        my_homPage_case_rlv.setAdapter(successfulImgAdapter);

        // Nested scrolling is off, so the inner grid does not scroll on its own and moves with the
        // outer list.
        my_homPage_case_rlv.setNestedScrollingEnabled(false);

        // 点赞
        TextView tv_my_homePage_case_praise = (TextView) holder.getItemView(R.id.my_homePage_case_praise_tv);
        ImageView iv_my_homePage_case_praise = (ImageView) holder.getItemView(R.id.my_homePage_case_praise_iv);
        tv_my_homePage_case_praise.setText(itemBean.getLaud());
        String ifLaud = itemBean.getIfLaud();
        // ifLaud "0" shows iv_zan and "1" shows iv_zaned; any other value leaves the icon from the
        // row's previous bind.
        if (ifLaud.equals("0")){
            iv_my_homePage_case_praise.setImageResource(R.mipmap.iv_zan);
        }else if(ifLaud.equals("1")){
            iv_my_homePage_case_praise.setImageResource(R.mipmap.iv_zaned);
        }

        TextView my_homePage_case_comment = (TextView) holder.getItemView(R.id.my_homePage_case_comment_iv);
        my_homePage_case_comment.setText(itemBean.getComments());

        TextView my_homePage_case_heat = (TextView) holder.getItemView(R.id.my_homePage_case_heat_iv);
        my_homePage_case_heat.setText(itemBean.getFrequency());

        ImageView iv_my_homePage_case_collect = (ImageView) holder.getItemView(R.id.my_homePage_case_collect_iv);
        String Collection = itemBean.getCollection();
        // Collection follows the same scheme: "0" is star_black, "1" is star_yellow, and anything
        // else leaves the old icon.
        if (Collection.equals("0")){
            iv_my_homePage_case_collect.setImageResource(R.mipmap.star_black);
        }else if(Collection.equals("1")){
            iv_my_homePage_case_collect.setImageResource(R.mipmap.star_yellow);
        }

        if (index== position){
            rl_back.setVisibility(View.VISIBLE);
        }else {
            rl_back.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                onItemClickListener.onItemClick(view,position);
                // notifyDataSetChanged rebinds every row, so the previously selected row hides
                // rel_back and the tapped row shows it.
                notifyDataSetChanged();
            }
        });
    }
}
