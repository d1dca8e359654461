/*
 * Binds integral records to rows: theme, creation date, and the integral with a plus sign. The
 * title text and an accent view are tinted with the record's colour string, or with a fixed colour
 * when none is given.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.IntegraBean;

public class IntergralListAdapter extends BaseQuickAdapter<IntegraBean.ResultDTO, BaseViewHolder> {
    public IntergralListAdapter(int layoutResId, List<IntegraBean.ResultDTO> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegraBean.ResultDTO item) {
        helper.setText(R.id.title, item.getTheme() + "");
        helper.setText(R.id.time, item.getCreateDate());

        // An integral of 20 displays as +20.
        helper.setText(R.id.num, "+" + item.getIntegral());
        TextView tv = helper.getView(R.id.title);
        View view = helper.getView(R.id.tv);

        // A non-null colour must be a string Color.parseColor accepts, such as #RRGGBB, or the
        // call throws IllegalArgumentException.
        if (item.getColor() != null) {
            tv.setTextColor(Color.parseColor(item.getColor()));
            view.setBackgroundColor(Color.parseColor(item.getColor()));
        } else {
            tv.setTextColor(Color.parseColor("#84BBC3"));
            view.setBackgroundColor(Color.parseColor("#84BBC3"));
        }

    }
}
