/*
 * Renders one feed entry per result bean, switching the layout between a plain card (when the
 * entry has no id) and a full post row. `setType` puts the list in a reduced mode that hides
 * author info and greys out entries whose status is not "0". `setIsShow` toggles an extra region
 * on every row. Each bind splits the comma-separated image string into at most three URLs and
 * hands them to a fresh nested `SuccessfulImgsAdapter` grid. Comment, praise, collect and delete
 * taps are forwarded to the host through child click registration.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.Utils;

public class LatestFrontAdapter extends BaseQuickAdapter<LatestFrontBean.DataBean.ResultBean, BaseViewHolder> {


    /**
     * Read on every bind to show or hide the `rel_visible` region, so changing it needs a full
     * redraw.
     */
    private boolean isShow = false;

    /**
     * Shared by all rows, so each bind refills it before building that row's nested image adapter.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Any non-null value switches binding to the reduced mode; the value itself is never
     * inspected.
     */
    private String type;


    public LatestFrontAdapter(int layoutResId, List<LatestFrontBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }


    /**
     * Calls `notifyDataSetChanged` so rows already on screen pick up the new visibility.
     */
    public void setIsShow(boolean flag) {
        this.isShow = flag;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the mode applies only to rows bound after the call.
     */
    public void setType(String type) {
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, LatestFrontBean.DataBean.ResultBean item) {
        TextView latest_title = helper.getView(R.id.latest_title);
        TextView latest_copywriter = helper.getView(R.id.latest_copywriter);

        ImageView latest_img = helper.getView(R.id.latest_img);
        TextView latest_name = helper.getView(R.id.latest_name);
        TextView tv_latest_time = helper.getView(R.id.tv_latest_time);
        NoTouchRecyclerView rec_latest_img = helper.getView(R.id.rec_latest_img);
        RelativeLayout lineInformationUser = helper.getView(R.id.line_information_user);
        ImageView ivMyPhoto = helper.getView(R.id.image);


        if (isShow) {
            helper.getView(R.id.rel_visible).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rel_visible).setVisibility(View.GONE);
        }

        // A null id marks an entry drawn as the card, whose photo comes from the same `image`
        // field that also feeds the grid.
        if (item.getId() == null) {
            helper.getView(R.id.cardview).setVisibility(View.VISIBLE);
            helper.getView(R.id.lineRL).setVisibility(View.GONE);
            ImageLoader.loadCircular(mContext, item.getImage(), ivMyPhoto);
            ivMyPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uid "1" opens the official home page and any other non-null uid opens
                    // MyHomePageActivity with the uid as "followId". A null uid ignores the tap.
                    if (item.getUid() != null && item.getUid().equals("1")) {
                        mContext.startActivity(new Intent(mContext, OfficialHomeActivity.class));
                    } else if (item.getUid() != null) {
                        mContext.startActivity(new Intent(mContext, MyHomePageActivity.class).putExtra("followId", item.getUid()));

                    }
                }
            });
        } else {
            helper.getView(R.id.cardview).setVisibility(View.GONE);
            helper.getView(R.id.lineRL).setVisibility(View.VISIBLE);
        }

        latest_title.setText(item.getTheme());
        latest_copywriter.setText(item.getDescription());

        // In reduced mode the author strip and `views` are hidden whatever the entry holds.
        if (type != null) {
            lineInformationUser.setVisibility(View.GONE);
            helper.getView(R.id.views).setVisibility(View.GONE);
            // Status "0" shows normal dark text with no close icon. Any other value, including
            // null, shows the close icon with lighter colours.
            if (item.getStatus() != null && item.getStatus().equals("0")) {
                helper.getView(R.id.closeIv).setVisibility(View.GONE);
                helper.setTextColor(R.id.latest_title, mContext.getResources().getColor(R.color.black_33));
                helper.setTextColor(R.id.latest_copywriter, mContext.getResources().getColor(R.color.grey_99));
            } else {
                helper.getView(R.id.closeIv).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.latest_title, mContext.getResources().getColor(R.color.gery_c6));
                helper.setTextColor(R.id.latest_copywriter, mContext.getResources().getColor(R.color.grey_do));
            }
        } else {

            // Outside reduced mode, the author strip shows only when both avatar URL and name are
            // non-empty.
            if (!TextUtils.isEmpty(item.getUserUrl()) && !TextUtils.isEmpty(item.getUserName())) {
                lineInformationUser.setVisibility(View.VISIBLE);
                ImageLoader.loadCircular(mContext, item.getUserUrl(), latest_img);
                latest_name.setText(item.getUserName());
            } else {
                lineInformationUser.setVisibility(View.GONE);
            }
        }

        // Uid "1" also marks the row with the `offcial` badge.
        if (item.getUid() != null && item.getUid().equals("1")) {
            helper.getView(R.id.offcial).setVisibility(View.VISIBLE);
        } else
            helper.getView(R.id.offcial).setVisibility(View.GONE);

        String image = item.getImage();

        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            stringList.clear();
            for (int i = 0; i < split.length; i++) {
                // Only the first three pieces are kept. For "a,b,c,d" the list becomes [a, b, c].
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }
        }

        // An empty or null create date hides the time view rather than formatting it.
        if (!TextUtils.isEmpty(item.getCreateDate())) {
            tv_latest_time.setVisibility(View.VISIBLE);
            tv_latest_time.setText(Utils.formatDataForDisplay(item.getCreateDate()));
        } else tv_latest_time.setVisibility(View.GONE);

        TextView latest_comment_iv = helper.getView(R.id.latest_comment_iv);
        TextView latest_heat_iv = helper.getView(R.id.latest_heat_iv);
        latest_comment_iv.setText(item.getComments());
        latest_heat_iv.setText(item.getFrequency());


        TextView latest_praise_tv = helper.getView(R.id.latest_praise_tv);
        ImageView latest_praise_iv = helper.getView(R.id.latest_praise_iv);
        latest_praise_tv.setText(item.getLaud());
        String ifLaud = item.getIfLaud();
        // "0" shows the empty praise icon and "1" the filled one. Any other value leaves whatever
        // icon the recycled view last had.
        if (ifLaud.equals("0")) {
            latest_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (ifLaud.equals("1")) {
            latest_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }

        ImageView latest_collect_iv = helper.getView(R.id.latest_collect_iv);
        TextView latest_collect_Tv = helper.getView(R.id.latest_collect_tv);
        latest_collect_Tv.setText(item.getCollections());
        String collection = item.getCollection();
        // Same two-value mapping for collection: "0" gives the black star and "1" the yellow star.
        if (collection.equals("0")) {
            latest_collect_iv.setImageResource(R.mipmap.star_black);
        } else if (collection.equals("1")) {
            latest_collect_iv.setImageResource(R.mipmap.star_yellow);
        }


        // Visibility follows the raw image string, not the trimmed list.
        if (TextUtils.isEmpty(image))
            rec_latest_img.setVisibility(View.GONE);
        else
            rec_latest_img.setVisibility(View.VISIBLE);

        // A new layout manager and adapter are built on every bind, so the nested grid never keeps
        // a previous row's data.
        rec_latest_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, stringList);
        successfulImgsAdapter.setDatas(stringList);
        // In reduced mode the nested adapter gets the literal "type" rather than this adapter's
        // own value.
        if (type != null) {
            successfulImgsAdapter.setType("type");
        }
        rec_latest_img.setAdapter(successfulImgsAdapter);
        rec_latest_img.setNestedScrollingEnabled(false);

        // These ids are forwarded to the host's child click listener, which receives the row
        // position.
        helper.addOnClickListener(R.id.latest_comment);
        helper.addOnClickListener(R.id.latest_praise);
        helper.addOnClickListener(R.id.latest_collect);
        helper.addOnClickListener(R.id.my_homePage_caseDelete);

    }
}
