/*
 * Bottom dialog for picking business days from seven weekday entries shown in a three-column grid.
 * Tapping an entry toggles its check flag. Pressing ok turns the checked entries into one text and
 * passes it to the BusinessClickListener before dismissing. The text is either the checked types
 * joined by 、, or "first至last" when more than one is checked and their positions are consecutive.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.AddOutletsActivity;
import fenvito.zhongli.com.wook2.bean.CheckBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ChooseBusinessTimeDialog extends BaseBottomDialog {
    private RecyclerView recycleview;
    private List<ForeignLabelsRangeBean.DataBean.ListOneBean> list;
    /**
     * type accumulates separated values during one ok press and types holds the text sent; both
     * are reset to empty after each send.
     */
    private String type = "";
    private String types = "";
    private boolean isTrue = false;
    /**
     * Checked types with their positions, in ascending order of position because a forward loop
     * collects them.
     */
    private List<CheckBean> checkList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.item_choose_business;
    }

    @Override
    public void bindView(View v) {
        recycleview = v.findViewById(R.id.recycleview);
        // A fresh list is built on every bind, so earlier check flags are not carried over.
        list = new ArrayList<>();
        list.add(new ForeignLabelsRangeBean.DataBean.ListOneBean("周一"));
        list.add(new ForeignLabelsRangeBean.DataBean.ListOneBean("周二"));
        list.add(new ForeignLabelsRangeBean.DataBean.ListOneBean("周三"));
        list.add(new ForeignLabelsRangeBean.DataBean.ListOneBean("周四"));
        list.add(new ForeignLabelsRangeBean.DataBean.ListOneBean("周五"));
        list.add(new ForeignLabelsRangeBean.DataBean.ListOneBean("周六"));
        list.add(new ForeignLabelsRangeBean.DataBean.ListOneBean("周日"));
        WeekTimeAdapter adapter = new WeekTimeAdapter(R.layout.item_label, list);
        recycleview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new WeekTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                list.get(position).setCheck(!list.get(position).isCheck());
                adapter.notifyDataSetChanged();
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        type += list.get(i).getType() + "、";
                        // Drops the trailing 、 each time; e.g. types A and B checked give type
                        // "A、B、" and types "A、B".
                        types = type.substring(0, type.length()-1);
                        checkList.add(new CheckBean(list.get(i).getType(), i));
                    }
                }
                if (checkList != null && checkList.size() != 0) {
                    int[] numArray = new int[checkList.size()];
                    for (int i = 0; i < checkList.size(); i++) {
                        numArray[i] = checkList.get(i).getPosition();
                    }
                    // Positions 0,1,2 pass and give "first至last"; positions 0,2 fail because 2 - 0
                    // ≠ 1, so the joined text stays. A single checked entry keeps its own type,
                    // and none checked sends an empty string.
                    if (isContinusArray(numArray) && checkList != null && checkList.size()>1) {
                        types = checkList.get(0).getType() + "至" + checkList.get(checkList.size() - 1).getType();
                    }
                }
                onBtnClickListener.BusinessClickListener(types);
                dismiss();
                // Cleared after sending so the next ok press starts from nothing.
                type = "";
                types = "";
                checkList.clear();
            }
        });
    }

    /**
     * Takes min and max over the array; entries of 0 after the first are not compared, and since
     * the positions are distinct and ascending only the first can be 0. The array counts as
     * consecutive when max - min equals length - 1, and it needs at least one element.
     */
    static boolean isContinusArray(int[] numArray) {
        int min = numArray[0], max = numArray[0];
        //取最大值和最小值
        for (int i = 1; i < numArray.length; i++) {
            if (numArray[i] < min&&numArray[i]!=0) {
                min = numArray[i];
            }
            if (numArray[i] > max&&numArray[i]!=0) {
                max = numArray[i];
            }
        }
        //若最大值-最小值=个数-1，说明是连续的（没有重复值）
        if ((max - min) == numArray.length - 1) {
            return true;
        } else {
            return false;
        }
    }

    public interface BusinessClickListener {
        void BusinessClickListener(String type);
    }

    private ChooseBusinessTimeDialog.BusinessClickListener onBtnClickListener;

    /**
     * AddOutletsActivity implements BusinessClickListener; call this before ok is pressed.
     */
    public void setBusinessClickListener(AddOutletsActivity listener) {
        this.onBtnClickListener = listener;
    }
}
