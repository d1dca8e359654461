/*
 * Shows the provider's selected labels by name. One adapter-wide flag shows or hides every row's
 * delete icon together.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.UpdateProLabelBean;

public class ProviderLabelCheckAdapter extends BaseQuickAdapter<UpdateProLabelBean.DataDTO.YixuanDTO, BaseViewHolder> {
    /**
     * Applies to every row and changes only through setLlTechnologyDelete.
     */
    private boolean isVisibility = false;

    public ProviderLabelCheckAdapter(int layoutResId, @Nullable List<UpdateProLabelBean.DataDTO.YixuanDTO> data) {
        super(layoutResId, data);

    }

    /**
     * 设置服务商模块已选择模块的每一项 删除按钮是否可见
     *
     * @param visibility true = 显示  false = 不显示
     */
    public void setLlTechnologyDelete(boolean visibility) {
        isVisibility = visibility;
        // Rebinds all rows so convert applies the new flag to each delete icon at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateProLabelBean.DataDTO.YixuanDTO item) {
        ImageView head = helper.getView(R.id.delete);
        if (isVisibility) {
            head.setVisibility(View.VISIBLE);
        } else {
            head.setVisibility(View.GONE);
        }
        helper.setText(R.id.name, item.getName());
    }
}
