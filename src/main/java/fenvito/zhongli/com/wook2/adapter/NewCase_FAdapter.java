/*
 * Binds each success-case record into a feed card. The card shows the user avatar with rounded
 * corners, name, label and formatted post time, the title and text, and the like, comment, heat
 * and collect counts. Below them sits a three-column grid of at most three images. The praise,
 * comment and collect areas are registered as child clicks, so their taps reach the child-click
 * listener the caller sets on the adapter and are not handled here. The image grid gets a new
 * inner adapter on every bind.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.Utils;

public class NewCase_FAdapter extends BaseQuickAdapter<InformationSuccessfulCaseBean.DataBean.ResultBean, BaseViewHolder> {
    private boolean isZan = false;
    private int zanC = 0;
    private boolean isCollect = false;
    private int collectC = 0;
    /**
     * Image URLs for the row being bound; shared by all rows and handed to each row's inner
     * adapter.
     */
    private List<String> stringList = new ArrayList<>();

    public NewCase_FAdapter(int layoutResId, @Nullable List<InformationSuccessfulCaseBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationSuccessfulCaseBean.DataBean.ResultBean item) {

        String imgUrl = item.getImage();

        // Keeps at most the first three comma-separated URLs: "a,b,c,d" gives a, b, c.
        if (!RxDataTool.isNullString(imgUrl)) {
            stringList.clear();
            String mImgStr[] = imgUrl.split(",");
            for (int i = 0; i < mImgStr.length; i++) {
                if (i < 3) {
                    stringList.add(mImgStr[i]);
                    int size = stringList.size();
                }
            }
        }

        TextView equipmentNewcase_title = helper.getView(R.id.equipmentNewcase_title);
        TextView equipmentNewcase_copyWrite = helper.getView(R.id.equipmentNewcase_copyWrite);
        ImageView img_newcase_head = helper.getView(R.id.img_newcase_head);
        TextView tv_newcase_name = helper.getView(R.id.tv_newcase_name);
        TextView tv_newcase_time = helper.getView(R.id.tv_newcase_time);
        TextView tv_newcase_label = helper.getView(R.id.tv_newcase_label);

        // Rounded corners with a radius of 10 px, applied to this request only,
        // with the user head as placeholder and error image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(item.getUserUrl())//用户头像
                .apply(new RequestOptions()
                .placeholder(R.mipmap.userhead)
                .dontAnimate() //加载中和失败动画
                .error(R.mipmap.userhead)
                .apply(requestOptions))
                .apply(requestOptions).into(img_newcase_head);
        tv_newcase_name.setText(item.getUserName());//用户昵称
        tv_newcase_label.setText(item.getLableId());//标签
        //发布时间
        if (!TextUtils.isEmpty(item.getCreateDate())) {
            tv_newcase_time.setText(Utils.formatDataForDisplay(item.getCreateDate()));
        } else {
            tv_newcase_time.setText("");
        }

        equipmentNewcase_title.setText(item.getTheme());
        equipmentNewcase_copyWrite.setText(item.getDescription());

        NoTouchRecyclerView mRcy = helper.getView(R.id.newCase_imgRlv);

        // Registers the praise area for BaseQuickAdapter's child-click callback, which passes the
        // clicked view and the position to the caller's listener.
        helper.addOnClickListener(R.id.equipmentNewcase_praise);
        TextView equipmentNewcase_praise_tv = helper.getView(R.id.equipmentNewcase_praise_tv);
        ImageView equipmentNewcase_praise_iv = helper.getView(R.id.equipmentNewcase_praise_iv);

        equipmentNewcase_praise_tv.setText(item.getLaud());

        // Like flag "0" shows the plain icon and "1" the liked one; other values leave the
        // recycled image, and a null flag throws.
        String iflaud = item.getIfLaud();
        if (iflaud.equals("0")) {
            equipmentNewcase_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (iflaud.equals("1")) {
            equipmentNewcase_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }

        helper.addOnClickListener(R.id.equipmentNewcase_comment);
        TextView equipmentNewcase_comment = helper.getView(R.id.equipmentNewcase_comment_tv);
        equipmentNewcase_comment.setText(item.getComments());

        TextView equipmentNewcase_heat = helper.getView(R.id.equipmentNewcase_heat_iv);
        equipmentNewcase_heat.setText(item.getFrequency());

        helper.addOnClickListener(R.id.equipmentNewcase_collect);
        ImageView equipmentNewcase_collect = helper.getView(R.id.equipmentNewcase_collect_iv);
        TextView equipmentNewcase_collect_num = helper.getView(R.id.equipmentNewcase_collect_tv);
        equipmentNewcase_collect_num.setText(item.getCollections());

        // Same rule for the collect star: "0" is black and "1" yellow.
        String collect = item.getCollection();
        if (collect.equals("0")) {
            equipmentNewcase_collect.setImageResource(R.mipmap.star_black);
        } else if (collect.equals("1")) {
            equipmentNewcase_collect.setImageResource(R.mipmap.star_yellow);
        }

        // An empty or null image string hides the grid; the inner adapter below is built either
        // way.
        if (TextUtils.isEmpty(imgUrl)){
            mRcy.setVisibility(View.GONE);
        } else {
            mRcy.setVisibility(View.VISIBLE);
        }
        mRcy.setLayoutManager(new GridLayoutManager(mContext, 3));
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, stringList);
        successfulImgsAdapter.setDatas(stringList);
        mRcy.setAdapter(successfulImgsAdapter);
        // Turns off nested scrolling so the inner grid does not take scroll gestures from the
        // outer list.
        mRcy.setNestedScrollingEnabled(false);

    }
}
