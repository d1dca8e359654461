/*
 * Lists followed users: each row has a circular avatar, a user name and a my_attention_look view
 * registered for item-child clicks. The LinearLayout with id line is hidden when followId is "1".
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyAttentionBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class MyAttentionAdapter extends BaseQuickAdapter<MyAttentionBean.DataBean.ResultBean, BaseViewHolder> {
    public MyAttentionAdapter(int layoutResId, List<MyAttentionBean.DataBean.ResultBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAttentionBean.DataBean.ResultBean item) {
        helper.addOnClickListener(R.id.my_attention_look);
        ImageView myAttentionHead = helper.getView(R.id.my_attention_head);
        TextView myAttentionName = helper.getView(R.id.my_attention_name);
        LinearLayout line = helper.getView(R.id.line);
        // followId must be non-null because equals is called on it. Every other value, including
        // "0" or "", shows the line.
        if (item.getFollowId().equals("1")){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
        // ImageLoader.loadCircular takes the avatar URL and crops it to a circle in the head view.
        ImageLoader.loadCircular(mContext,item.getUserUrl(),myAttentionHead);
        myAttentionName.setText(item.getUserName());
    }
}
