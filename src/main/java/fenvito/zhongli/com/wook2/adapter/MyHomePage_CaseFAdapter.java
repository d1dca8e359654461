/*
 * Binds the user's own case posts: title, subtitle, review status, a nested three-column grid of
 * up to three images, time, like, comment, heat and collection counts. setIsShow toggles the
 * delete area on every row and rebinds all rows through notifyDataSetChanged. The delete, like,
 * comment and collect views are registered as child clicks, so their handling happens in the
 * BaseQuickAdapter item-child listener set by the caller, not here.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;

public class MyHomePage_CaseFAdapter extends BaseQuickAdapter<MyHomePageCaseBean.DataBean, BaseViewHolder> {
    /**
     * Whether the delete area rel_visible is shown on each row; false until setIsShow is called.
     */
    private boolean isShow=false;
    /**
     * Image URLs for the row being bound, handed to that row's nested image adapter.
     */
    private List<String> stringList = new ArrayList<>();

    public MyHomePage_CaseFAdapter(int layoutResId, @Nullable List<MyHomePageCaseBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, MyHomePageCaseBean.DataBean item) {
        helper.addOnClickListener(R.id.my_homePage_caseDelete);
        TextView title = helper.getView(R.id.my_homePage_case_title);
        TextView copywriter = helper.getView(R.id.my_homePage_case_copywrite);//副标题
        TextView tv_homepage_state = helper.getView(R.id.tv_homepage_state);//审核状态
        RelativeLayout rel_visible = helper.getView(R.id.rel_visible);
        String image = item.getImage();
        // Keeps at most the first three comma-separated URLs, e.g. "a,b,c,d" becomes [a, b, c].
        if (!RxDataTool.isNullString(image)) {
            String[] ss = image.split(",");
            stringList.clear();
            for (int i = 0; i < ss.length; i++) {
                if (i < 3) {
                    stringList.add(ss[i]);
                }
            }
        }
        // Audit "0" shows the in-review label and "2" the failed label; any other value hides the
        // label. When the audit value is null or empty, the label's visibility is left as it was.
        if (!TextUtils.isEmpty(item.getAudit())) {
            String audit = item.getAudit();//0:审核中   1审核成功   2：审核失败
            if (audit.equals("0")) {
                tv_homepage_state.setText("审核中");
                tv_homepage_state.setVisibility(View.VISIBLE);
            } else if (audit.equals("2")) {
                tv_homepage_state.setText("审核失败");
                tv_homepage_state.setVisibility(View.VISIBLE);
            } else {
                tv_homepage_state.setVisibility(View.GONE);
            }

        }

        title.setText(item.getTheme());
        copywriter.setText(item.getDescription());

        NoTouchRecyclerView rlv = helper.getView(R.id.my_homePage_case_rlv);
        // The grid is hidden when the raw image field is null or empty and shown otherwise.
        if (TextUtils.isEmpty(image)) {
            rlv.setVisibility(View.GONE);
        } else {
            rlv.setVisibility(View.VISIBLE);
        }
        // A new layout manager and SuccessfulImgsAdapter are created per bind, and setType is
        // called with "type" before the adapter is attached.
        rlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(mContext,stringList);
        successfulImgsAdapter.setDatas(stringList);
        successfulImgsAdapter.setType("type");
        rlv.setAdapter(successfulImgsAdapter);

        ImageView caseDelete = helper.getView(R.id.my_homePage_caseDelete);
        // rel_visible follows isShow, so all rows switch together when setIsShow rebinds them.
        if (isShow){
            rel_visible.setVisibility(View.VISIBLE);
        }else {
            rel_visible.setVisibility(View.GONE);
        }
        helper.setText(R.id.time,item.getCreateDate());

        helper.addOnClickListener(R.id.my_homePage_case_praise);
        TextView my_homePage_case_praise_tv = helper.getView(R.id.my_homePage_case_praise_tv);
        ImageView my_homePage_case_praise_iv = helper.getView(R.id.my_homePage_case_praise_iv);
        my_homePage_case_praise_tv.setText(item.getLaud());
        // ifLaud "0" selects the plain like icon and "1" the liked icon; other values leave the
        // current icon. The value must be non-null, since equals is called on it.
        String ifLaud = item.getIfLaud();
        if (ifLaud.equals("0")) {
            my_homePage_case_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (ifLaud.equals("1")) {
            my_homePage_case_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }


        helper.addOnClickListener(R.id.my_homePage_case_comment);
        TextView my_homePage_case_comment_tv = helper.getView(R.id.my_homePage_case_comment_iv);
        my_homePage_case_comment_tv.setText(item.getComments());

        TextView my_homePage_case_heat_iv = helper.getView(R.id.my_homePage_case_heat_iv);
        my_homePage_case_heat_iv.setText(item.getFrequency());//热度

        helper.addOnClickListener(R.id.my_homePage_case_collect);
        ImageView my_homePage_case_collect_iv = helper.getView(R.id.my_homePage_case_collect_iv);
        TextView my_homePage_case_collect_tv = helper.getView(R.id.my_homePage_case_collect_tv);
        my_homePage_case_collect_tv.setText(item.getCollections());
        // collection "0" shows the black star and "1" the yellow one; as with ifLaud, it must not
        // be null and other values keep the current icon.
        String collection = item.getCollection();
        if (collection.equals("0")) {
            my_homePage_case_collect_iv.setImageResource(R.mipmap.star_black);
        } else if (collection.equals("1")) {
            my_homePage_case_collect_iv.setImageResource(R.mipmap.star_yellow);
        }
    }


}
