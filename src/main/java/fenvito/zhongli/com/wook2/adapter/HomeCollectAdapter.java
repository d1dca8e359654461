/*
 * Binds rows of resume or job cards. Which description and years fields are shown depends on the
 * "userType" value in shared preferences, and rows whose status is not 1 are dimmed. Row taps and
 * connect taps are forwarded to a single listener set through setOnSlidListener, and removeData
 * lets the screen drop a card with an item-removed animation.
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

public class HomeCollectAdapter extends BaseQuickAdapter<HomeResumeListBean.DataDTO, BaseViewHolder> {
    /**
     * Must be set before any tap, because the click handlers call it without a null check.
     */
    public onSlidingViewClickListener onSvcl;

    public HomeCollectAdapter(int layoutResId, List<HomeResumeListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeResumeListBean.DataDTO item) {
        if (item!=null){
            ImageView view = viewHolder.getView(R.id.image);
            ImageLoader.loadCircular(mContext, item.getUserUrl(), view);
            // The preference is read on every bind. A missing key returns "", which takes the else
            // branch, as does any value other than "0".
            String userType = SharedPref.getInstance().getString("userType", "");
            if(userType.equals("0")){
                viewHolder.setText(R.id.descTv, item.getJobRequirements());
                viewHolder.setText(R.id.timeTv, item.getYears());
            }else{
                viewHolder.setText(R.id.descTv, item.getSelfIntroduction());
                viewHolder.setText(R.id.timeTv,item.getWorkYear());
            }
            // Status 1 hides the status view and uses the normal colours; every other status shows
            // it and greys the title and description.
            if(item.getStatus() == 1){
                viewHolder.getView(R.id.status).setVisibility(View.GONE);
                viewHolder.setTextColor(R.id.titleTv,mContext.getResources().getColor(R.color.black_33));
                viewHolder.setTextColor(R.id.descTv,mContext.getResources().getColor(R.color.grey_99));
                viewHolder.setTextColor(R.id.moneyTv,mContext.getResources().getColor(R.color.iv_main_select));
            }else{
                viewHolder.getView(R.id.status).setVisibility(View.VISIBLE);
                viewHolder.setTextColor(R.id.titleTv,mContext.getResources().getColor(R.color.gery_c6));
                viewHolder.setTextColor(R.id.descTv,mContext.getResources().getColor(R.color.grey_do));
                viewHolder.setTextColor(R.id.moneyTv,mContext.getResources().getColor(R.color.red_55));
            }
            viewHolder.setText(R.id.titleTv, item.getPosition());
            viewHolder.setText(R.id.educationTv, item.getEducation());
            viewHolder.setText(R.id.addressTv, item.getPositionPlace());
            viewHolder.setText(R.id.companyNameTv, item.getUserName());
        }

        // These listeners are attached outside the null check, so with a null item the callbacks
        // receive null. The position is read at tap time, so it reflects earlier removals.
        viewHolder.getView(R.id.connectTv).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                int position = viewHolder.getLayoutPosition();
                onSvcl.connect(position, item);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onSvcl.onItemClick(item);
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
        // The position must index the current list, otherwise List.remove throws.
        // notifyItemRemoved then animates only that row instead of rebinding everything.
        getData().remove(position);
        notifyItemRemoved(position);
    }

    public interface onSlidingViewClickListener {
        void onItemClick( HomeResumeListBean.DataDTO item);

        void connect( int position, HomeResumeListBean.DataDTO item);
    }
}
