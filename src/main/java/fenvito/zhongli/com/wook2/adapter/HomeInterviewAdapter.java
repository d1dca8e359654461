/*
 * Binds rows of interview invitations. Which controls and status icon appear depends on both the
 * interview status and the viewer's "userType" from shared preferences. For each handled status,
 * the four views btnRl, cancel, statusTv and image_time are set together, and the icon is chosen
 * per viewer side, so the same status can show a different icon to each side. Taps on the row,
 * route, cancel, agree and reject go to one listener with the current layout position; the last
 * three also pass the invitation id, recruitment id and recruitment uid.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class HomeInterviewAdapter extends BaseQuickAdapter<HomeResumeListBean.DataDTO, BaseViewHolder> {
    /**
     * Must be set through setOnSlidListener before any tap, because every handler calls it without
     * a null check.
     */
    public onSlidingViewClickListener onSvcl;

    public HomeInterviewAdapter(int layoutResId, List<HomeResumeListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeResumeListBean.DataDTO item) {
        // statusTv is an ImageView despite its name; it holds the status icon set in the branches
        // below.
        ImageView statusImg = viewHolder.getView(R.id.statusTv);
        String userType = SharedPref.getInstance().getString("userType", "");
        // For viewer type "0": status 1 shows btnRl and status 2 shows cancel. Statuses 5, 6 and 8
        // show the icon (user_rejected, df_canceled, user_reject_resume), and status 7 shows only
        // image_time. A status outside 1, 2 and 5 to 8 changes none of the four views, so they
        // keep whatever the holder last had.
        if(userType.equals("0")){
           if(item.getStatus() == 1){
                viewHolder.getView(R.id.btnRl).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.GONE);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
            }else if(item.getStatus() == 2){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.GONE);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
            }else if(item.getStatus() == 5){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
                statusImg.setImageResource(R.mipmap.user_rejected);
            }else if(item.getStatus() == 6){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.VISIBLE);
                statusImg.setImageResource(R.mipmap.df_canceled);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
            }else if(item.getStatus() == 7){
                viewHolder.getView(R.id.image_time).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.GONE);
            }else if(item.getStatus() == 8){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.VISIBLE);
                statusImg.setImageResource(R.mipmap.user_reject_resume);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
            }
        }else{
            // For any other viewer type the layout is the same, except that status 1 shows the
            // wait_df_agree icon instead of btnRl. The icons for 5, 6 and 8 become df_rejected,
            // user_reject_resume and df_canceled.
            if(item.getStatus() == 1){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
                statusImg.setImageResource(R.mipmap.wait_df_agree);
            }else if(item.getStatus() == 2){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.GONE);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
            }else if(item.getStatus() == 5){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
                statusImg.setImageResource(R.mipmap.df_rejected);
            }else if(item.getStatus() == 6){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
                statusImg.setImageResource(R.mipmap.user_reject_resume);
            }else if(item.getStatus() == 7){
                viewHolder.getView(R.id.image_time).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.GONE);
            }else if(item.getStatus() == 8){
                viewHolder.getView(R.id.btnRl).setVisibility(View.GONE);
                viewHolder.getView(R.id.cancel).setVisibility(View.GONE);
                viewHolder.getView(R.id.statusTv).setVisibility(View.VISIBLE);
                statusImg.setImageResource(R.mipmap.df_canceled);
                viewHolder.getView(R.id.image_time).setVisibility(View.GONE);
            }
        }

        // Only status 2, the one where cancel is shown on both sides, gets the active colours;
        // every other status uses the muted set.
        if(item.getStatus() == 2){
            viewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.grey_8d));
            viewHolder.setTextColor(R.id.time,mContext.getResources().getColor(R.color.bluest));
            viewHolder.setTextColor(R.id.moneyTv,mContext.getResources().getColor(R.color.iv_main_select));
        }else{
            viewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.gery_c6));
            viewHolder.setTextColor(R.id.time,mContext.getResources().getColor(R.color.grey_do));
            viewHolder.setTextColor(R.id.moneyTv,mContext.getResources().getColor(R.color.red_55));
        }
        ImageView view = viewHolder.getView(R.id.image);
        ImageLoader.loadCircular(mContext, item.getUserUrl(), view);
        // String concatenation turns a null interview date into the text "null" after the label.
        viewHolder.setText(R.id.time, "面试时间："+item.getInterviewDate());
        viewHolder.setText(R.id.title, item.getPosition());
        viewHolder.setText(R.id.moneyTv, item.getSalary());
        viewHolder.setText(R.id.companyNameTv, item.getUserName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Reading the position at tap time rather than at bind time keeps it correct after
                // earlier rows were removed with removeData.
                int position = viewHolder.getLayoutPosition();
                onSvcl.onItemClick(v, position);
            }
        });

        viewHolder.getView(R.id.route).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                int position = viewHolder.getLayoutPosition();
                onSvcl.route(position);
            }
        });
        viewHolder.getView(R.id.cancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The cancel, agree and reject callbacks all pass the same three identifiers. The
                // adapter itself sends no request and changes no data for these taps.
                onSvcl.onCancelInterView(viewHolder.getLayoutPosition(), item.getId(),item.getRecruitmentId(),item.getRecruitmentUid());
            }
        });
        viewHolder.getView(R.id.agree).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onSvcl.agree(viewHolder.getLayoutPosition(), item.getId(),item.getRecruitmentId(),item.getRecruitmentUid());
            }
        });
        viewHolder.getView(R.id.reject).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onSvcl.reject(viewHolder.getLayoutPosition(), item.getId(),item.getRecruitmentId(),item.getRecruitmentUid());
            }
        });
    }

    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }


    /**
     * 删除当前卡片
     *
     */
    public void removeData(int position) {
        // The position must lie within the current list, or List.remove throws. notifyItemRemoved
        // then animates just that row.
        getData().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Positions passed here are layout positions read at tap time, and the string ids come
     * directly from the bound item, so they can be null.
     */
    public interface onSlidingViewClickListener {
        void onItemClick(View v, int position);

        void route(int position);

        void reject(int position,String id,String recruitmentId,String recruitmentUid);

        void agree(int position,String id,String recruitmentId,String recruitmentUid);

        void onCancelInterView(int position,String id,String recruitmentId,String recruitmentUid);

    }
}
