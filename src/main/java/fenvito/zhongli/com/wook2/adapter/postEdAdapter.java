/*
 * Binds each posted-resume entry to a row with a round avatar, name, position, salary and date. It
 * then shows either action buttons or a status line, depending on the entry's status and, for
 * pending entries, the stored user type. Rows are recycled and unsuitable or rejected entries
 * recolour their texts, so every bind first restores the default text colours cached from the
 * first row. All four taps go to the single onClickListener set through setListener, which must be
 * set before any tap.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.PostResumeBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class postEdAdapter extends BaseQuickAdapter<PostResumeBean.DataDTO, BaseViewHolder> {

    public onClickListener onSvcl;

    /**
     * The text views whose colours setTextView changes and restoreRowColors puts back; this array
     * and defaultRowColors share indexes.
     */
    private static final int[] ROW_TEXT_IDS = {R.id.companyNameTv, R.id.positionTv, R.id.moneyTv, R.id.timeTv};
    /**
     * Null until the first bind fills it; holds one entry per id in ROW_TEXT_IDS.
     */
    private ColorStateList[] defaultRowColors;

    public postEdAdapter(int layoutResId, List<PostResumeBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostResumeBean.DataDTO item) {

        ImageView view= (ImageView) helper.getView(R.id.image);

        ImageLoader.loadCircular(mContext, item.getUserUrl(), view);

        // Must run before the status branches, since statuses 3 and 5 recolour these views and a
        // recycled row would otherwise keep those colours.
        restoreRowColors(helper);
        helper.setText(R.id.companyNameTv,item.getUserName());
        helper.setText(R.id.positionTv,item.getPosition());
        helper.setText(R.id.moneyTv,item.getSalary());
        helper.setText(R.id.timeTv,item.getCreateDate());

        //0：没有得到回应，1：已约面，3：不合适，4：已结束面试，5：被拒绝
        if (item.getStatus()==0){
            helper.getView(R.id.status).setVisibility(View.GONE);
            // When no user type is stored, the default empty string is not "0", so the interview
            // and decline buttons are shown.
            String type = SharedPref.getInstance().getString("userType", "");
            if (type.equals("0")) {
                helper.getView(R.id.chooseInterview).setVisibility(View.GONE);
                helper.getView(R.id.notChoose).setVisibility(View.GONE);
                helper.getView(R.id.communicate).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.chooseInterview).setVisibility(View.VISIBLE);
                helper.getView(R.id.notChoose).setVisibility(View.VISIBLE);
                helper.getView(R.id.communicate).setVisibility(View.GONE);
            }
        }else {

            // Any non-zero status hides all three buttons and shows the status text, coloured per
            // status.
            helper.getView(R.id.chooseInterview).setVisibility(View.GONE);
            helper.getView(R.id.notChoose).setVisibility(View.GONE);
            helper.getView(R.id.communicate).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            if (item.getStatus()==1){
                // Status 1 appends the interview date to the prefix; for example, a date value "D"
                // gives "已约面：D".
                helper.setText(R.id.status,"已约面："+item.getInterviewDate());
                helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.orange_intered));
            }else if (item.getStatus()==3){
                helper.setText(R.id.status,"不合适");
                helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.login_bt));
                setTextView(helper);
            }else if (item.getStatus()==4){
                helper.setText(R.id.status,"已结束面试");
                helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.blue));
            }else if (item.getStatus()==5){
                helper.setText(R.id.status,"被拒绝");
                helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.login_bt));
                setTextView(helper);
            }
        }

        helper.getView(R.id.notChoose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, while id and item are the ones captured at
                // bind time.
                onSvcl.noChoose(helper.getLayoutPosition(),item.getId());
            }
        });

        helper.getView(R.id.chooseInterview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSvcl.interview(helper.getLayoutPosition(),item.getId(),item);
            }
        });
        helper.getView(R.id.communicate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSvcl.communcation(helper.getLayoutPosition(),item.getId());
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSvcl.itemOnClick(item);
            }
        });

    }

    /**
     * Puts back the layout's own colours for name, position, salary and time. They are read
     * from the first row bound, which is always freshly inflated.
     */
    private void restoreRowColors(BaseViewHolder helper) {
        if (defaultRowColors == null) {
            defaultRowColors = new ColorStateList[ROW_TEXT_IDS.length];
            // getTextColors returns the whole state list, so pressed or disabled colours are
            // restored as well.
            for (int i = 0; i < ROW_TEXT_IDS.length; i++) {
                defaultRowColors[i] = ((TextView) helper.getView(ROW_TEXT_IDS[i])).getTextColors();
            }
        }
        // Runs on every bind, including the first, where it writes back the values just read.
        for (int i = 0; i < ROW_TEXT_IDS.length; i++) {
            ((TextView) helper.getView(ROW_TEXT_IDS[i])).setTextColor(defaultRowColors[i]);
        }
    }

    /**
     * Greys out name and position and applies the other colours to salary and time;
     * restoreRowColors undoes this the next time the view is bound.
     */
    public void setTextView(BaseViewHolder helper){
        helper.setTextColor(R.id.companyNameTv,mContext.getResources().getColor(R.color.grey_55));
        helper.setTextColor(R.id.positionTv,mContext.getResources().getColor(R.color.grey_55));
        helper.setTextColor(R.id.moneyTv,mContext.getResources().getColor(R.color.red_55));
        helper.setTextColor(R.id.timeTv,mContext.getResources().getColor(R.color.tran_99));
    }

    /**
     * Row actions: decline, schedule an interview (with the full item), communicate, and open the
     * details.
     */
    public interface onClickListener {
        void noChoose(int pos,String id);
        void interview(int pos, String id, PostResumeBean.DataDTO item);
        void communcation(int pos,String id);
        void itemOnClick(PostResumeBean.DataDTO dto);

    }

    /**
     * Replaces any earlier listener; the public field can also be set directly.
     */
    public void setListener(postEdAdapter.onClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }

}
