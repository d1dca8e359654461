/*
 * Bottom-sheet dialog that loads three groups of labels from the server and shows each in a
 * four-column grid, letting the user pick one label across all groups. bindView finds the views,
 * builds the adapters and starts getTaskLabelSelect, whose result fills the adapters and sets
 * data. The lists strings1, strings2 and strings3 are shared by the adapters, the item click
 * handlers, setDates and the completion callback, and each bean's check flag records the
 * selection. A caller registers setBtnClickListener and may call setDates to preselect a label by
 * id once the lists are filled.
 */
package fenvito.zhongli.com.wook2.utils;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeDeduceAdapter;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeLabourAdapter;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeTechnologyAdapter;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.net.Api;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ChooseLabelDialog extends BaseBottomDialog {
    /**
     * Backing lists handed to the three adapters; item clicks index these by adapter position, and
     * the completion callback receives them as they stand, check flags included.
     */
    private List<ForeignLabelsRangeBean.DataBean.ListOneBean> strings1 = new ArrayList<>();
    private List<ForeignLabelsRangeBean.DataBean.ListTwoBean> strings2 = new ArrayList<>();
    private List<ForeignLabelsRangeBean.DataBean.ListThreeBean> strings3 = new ArrayList<>();
    @BindView(R.id.foreignLabelsRange_technologyRlv)
    RecyclerView foreignLabelsRangeTechnologyRlv;
    private ForeignLabelsRangeTechnologyAdapter foreignLabelsRangeTechnologyAdapter;
    @BindView(R.id.foreignLabelsRange_labourRlv)
    RecyclerView foreignLabelsRangeLabourRlv;
    private ForeignLabelsRangeLabourAdapter foreignLabelsRangeLabourAdapter;
    @BindView(R.id.foreignLabelsRange_deduceRlv)
    RecyclerView foreignLabelsRangeDeduceRlv;
    private ForeignLabelsRangeDeduceAdapter foreignLabelsRangeDeduceAdapter;
    /**
     * Server payload from the last successful load; null until then, which keeps the completion
     * button inert.
     */
    private ForeignLabelsRangeBean.DataBean data;
    private OnBtnClickListener onBtnClickListener;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_label;
    }

    /**
     * Clears the check flag in all three groups; each click handler runs this first, so at most
     * one label across the groups is checked at a time.
     */
    private void initCateStatus() {
        for (ForeignLabelsRangeBean.DataBean.ListOneBean bean : strings1) {
            bean.setCheck(false);
        }
        for (ForeignLabelsRangeBean.DataBean.ListTwoBean bean : strings2) {
            bean.setCheck(false);
        }
        for (ForeignLabelsRangeBean.DataBean.ListThreeBean bean : strings3) {
            bean.setCheck(false);
        }

    }

    @Override
    public void bindView(View v) {
        // The views are looked up here from the dialog's own layout, even though the fields also
        // carry binding annotations.
        foreignLabelsRangeTechnologyRlv = v.findViewById(R.id.foreignLabelsRange_technologyRlv);
        foreignLabelsRangeLabourRlv = v.findViewById(R.id.foreignLabelsRange_labourRlv);
        foreignLabelsRangeDeduceRlv = v.findViewById(R.id.foreignLabelsRange_deduceRlv);
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getTaskLabelSelect();
        foreignLabelsRangeTechnologyRlv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        foreignLabelsRangeTechnologyAdapter = new ForeignLabelsRangeTechnologyAdapter(R.layout.item_label, strings1);
        foreignLabelsRangeTechnologyRlv.setAdapter(foreignLabelsRangeTechnologyAdapter);
        foreignLabelsRangeTechnologyAdapter.setType("recruit");
        foreignLabelsRangeTechnologyAdapter.setOnItemClickListener(new ForeignLabelsRangeTechnologyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Because the reset runs before the toggle, isCheck is always false at this point,
                // so a tap always leaves the tapped label checked: tapping a checked label keeps
                // it checked rather than clearing it.
                initCateStatus();
                strings1.get(position).setCheck(
                        !strings1.get(position).isCheck()
                );
                // All three adapters are refreshed because the reset may have unchecked a label in
                // another group.
                foreignLabelsRangeTechnologyAdapter.notifyDataSetChanged();
                foreignLabelsRangeLabourAdapter.notifyDataSetChanged();
                foreignLabelsRangeDeduceAdapter.notifyDataSetChanged();
            }
        });
        foreignLabelsRangeLabourRlv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        foreignLabelsRangeLabourAdapter = new ForeignLabelsRangeLabourAdapter(R.layout.item_label, strings2);
        foreignLabelsRangeLabourRlv.setAdapter(foreignLabelsRangeLabourAdapter);
        foreignLabelsRangeLabourAdapter.setType("recruit");
        foreignLabelsRangeLabourAdapter.setOnItemClickListener(new ForeignLabelsRangeLabourAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same single-selection rule as the first grid, applied to the second list.
                initCateStatus();
                strings2.get(position).setCheck(
                        !strings2.get(position).isCheck()
                );
                foreignLabelsRangeTechnologyAdapter.notifyDataSetChanged();
                foreignLabelsRangeLabourAdapter.notifyDataSetChanged();
                foreignLabelsRangeDeduceAdapter.notifyDataSetChanged();
            }
        });
        foreignLabelsRangeDeduceRlv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        foreignLabelsRangeDeduceAdapter = new ForeignLabelsRangeDeduceAdapter(R.layout.item_label, strings3);
        foreignLabelsRangeDeduceRlv.setAdapter(foreignLabelsRangeDeduceAdapter);
        foreignLabelsRangeDeduceAdapter.setType("recruit");
        foreignLabelsRangeDeduceAdapter.setOnItemClickListener(new ForeignLabelsRangeDeduceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initCateStatus();
                strings3.get(position).setCheck(
                        !strings3.get(position).isCheck()
                );
                foreignLabelsRangeTechnologyAdapter.notifyDataSetChanged();
                foreignLabelsRangeLabourAdapter.notifyDataSetChanged();
                foreignLabelsRangeDeduceAdapter.notifyDataSetChanged();
            }
        });

        v.findViewById(R.id.tv_label_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported until a load has succeeded; the listener gets the live
                // lists, so it finds the choice by reading each bean's check flag.
                if (data != null) {
                    onBtnClickListener.onBtnClickListener(strings1, strings2, strings3);
                }
            }
        });
    }

    public void getTaskLabelSelect() {
        // Sent with no query parameters.
        Map<String, String> map = new HashMap<>();
        Api.getRequestService()
                .getTaskLabelSelect(map)
                .compose(XApi.<ForeignLabelsRangeBean>getApiTransformer())
                .compose(XApi.<ForeignLabelsRangeBean>getScheduler())
                .subscribe(new ApiSubscriber<ForeignLabelsRangeBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The dialog may no longer be attached when the error arrives, in which
                        // case there is no context for the toast.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(ForeignLabelsRangeBean bean) {
                        data = bean.getData();
                        List<ForeignLabelsRangeBean.DataBean.ListOneBean> listOne = bean.getData().getListOne();
                        List<ForeignLabelsRangeBean.DataBean.ListTwoBean> listTwo = bean.getData().getListTwo();
                        List<ForeignLabelsRangeBean.DataBean.ListThreeBean> listThree = bean.getData().getListThree();
                        // A missing group leaves that adapter's current items in place rather than
                        // clearing them.
                        if (listOne != null) {
                            foreignLabelsRangeTechnologyAdapter.replaceData(listOne);
                        }
                        if (listTwo != null) {
                            foreignLabelsRangeLabourAdapter.replaceData(listTwo);
                        }
                        if (listThree != null) {
                            foreignLabelsRangeDeduceAdapter.replaceData(listThree);
                        }
                    }
                });
    }

    /**
     * Completion callback carrying all three label groups.
     */
    public interface OnBtnClickListener {
        void onBtnClickListener(List<ForeignLabelsRangeBean.DataBean.ListOneBean> strings1
                , List<ForeignLabelsRangeBean.DataBean.ListTwoBean> strings2
                , List<ForeignLabelsRangeBean.DataBean.ListThreeBean> strings3);
    }

    /**
     * Must be set before the completion button is tapped after a load, since the click handler
     * calls it directly.
     */
    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /**
     * Checks every label in any group whose id equals str, without clearing earlier checks, so
     * calling it for several ids checks all of them; a null str matches nothing. It has effect
     * only after the lists are loaded.
     */
    public void setDates(String str) {
        for (int i = 0; i < strings1.size(); i++) {
            if (strings1.get(i).getLableid().equals(str)) {
                strings1.get(i).setCheck(true);
                // The first group refreshes just the changed row; the other two refresh their
                // whole grid for each match.
                foreignLabelsRangeTechnologyAdapter.notifyItemChanged(i);
            }
        }
        for (ForeignLabelsRangeBean.DataBean.ListTwoBean bean : strings2) {
            if (bean.getLableid().equals(str)) {
                bean.setCheck(true);
                foreignLabelsRangeLabourAdapter.notifyDataSetChanged();
            }
        }
        for (ForeignLabelsRangeBean.DataBean.ListThreeBean bean : strings3) {
            if (bean.getLableid().equals(str)) {
                bean.setCheck(true);
                foreignLabelsRangeDeduceAdapter.notifyDataSetChanged();
            }
        }
    }
}
