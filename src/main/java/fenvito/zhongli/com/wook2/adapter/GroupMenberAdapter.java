/*
 * Lists group members with a circular avatar and a username, and reports the tapped member's uid
 * through the onSvcl listener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupMenberBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class GroupMenberAdapter extends BaseQuickAdapter<GroupMenberBean.ResultDTO, BaseViewHolder> {


    public GroupMenberAdapter(int layoutResId, List<GroupMenberBean.ResultDTO> result) {
        super(layoutResId, result);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupMenberBean.ResultDTO item) {

        ImageLoader.loadCircular(mContext,item.getUserUrl(),(ImageView) helper.getView(R.id.mainF_item_img));
        helper.setText(R.id.mainF_item_tv,item.getUsername());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSvcl can be set through setOnSlidListener or directly, since the field is
                // public. It is called without a null check, so it must be set before any row is
                // tapped.
                onSvcl.onItemClick(item.getUid());

            }
        });
    }

    public interface onSlidingViewClickListener {
        void onItemClick(String uid);
    }

    public onSlidingViewClickListener onSvcl;

    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }
}
