/*
 * Lets the user pick labels from three categories and hands the picks back to the caller. The
 * presenter loads the categories and answers in getTaskLabelSelect, which fills three four-column
 * grids. The complete button then walks the three lists in order and gathers every checked label.
 * It returns ids and names as two index-aligned string lists with result code 6. Back closes the
 * screen without setting a result.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeDeduceAdapter;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeLabourAdapter;
import fenvito.zhongli.com.wook2.adapter.ForeignLabelsRangeTechnologyAdapter;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskLabelSelectA;

/**
 * @功能:标签选择页面
 */
public class TaskLabelSelectActivity extends XActivity<PTaskLabelSelectA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.foreignLabelsRange_technologyRlv)
    RecyclerView foreignLabelsRangeTechnologyRlv;
    @BindView(R.id.foreignLabelsRange_labourRlv)
    RecyclerView foreignLabelsRangeLabourRlv;
    @BindView(R.id.foreignLabelsRange_deduceRlv)
    RecyclerView foreignLabelsRangeDeduceRlv;


    private ForeignLabelsRangeTechnologyAdapter foreignLabelsRangeTechnologyAdapter;
    private ForeignLabelsRangeLabourAdapter foreignLabelsRangeLabourAdapter;
    private ForeignLabelsRangeDeduceAdapter foreignLabelsRangeDeduceAdapter;
    /**
     * The three lists are given to the adapters here and read back for isCheck flags when the
     * complete button is tapped.
     */
    private List<ForeignLabelsRangeBean.DataBean.ListOneBean> strings1 = new ArrayList<>();
    private List<ForeignLabelsRangeBean.DataBean.ListTwoBean> strings2 = new ArrayList<>();
    private List<ForeignLabelsRangeBean.DataBean.ListThreeBean> strings3=new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();

        title.setText("定向标签选择");
        //初始化数据
        getP().getTaskLabelSelect();
        //技术标签
        foreignLabelsRangeTechnologyRlv.setLayoutManager(new GridLayoutManager(context, 4));
        foreignLabelsRangeTechnologyAdapter = new ForeignLabelsRangeTechnologyAdapter(R.layout.item_label, strings1);

        foreignLabelsRangeTechnologyRlv.setAdapter(foreignLabelsRangeTechnologyAdapter);

        //劳务标签
        foreignLabelsRangeLabourRlv.setLayoutManager(new GridLayoutManager(context, 4));
        foreignLabelsRangeLabourAdapter = new ForeignLabelsRangeLabourAdapter(R.layout.item_label, strings2);

        foreignLabelsRangeLabourRlv.setAdapter(foreignLabelsRangeLabourAdapter);

        //第三类标签
        foreignLabelsRangeDeduceRlv.setLayoutManager(new GridLayoutManager(context, 4));
        foreignLabelsRangeDeduceAdapter = new ForeignLabelsRangeDeduceAdapter(R.layout.item_label, strings3);

        foreignLabelsRangeDeduceRlv.setAdapter(foreignLabelsRangeDeduceAdapter);

    }

    @Override
    public PTaskLabelSelectA newP() {
        return new PTaskLabelSelectA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_label_select;
    }


    @OnClick({R.id.back, R.id.tv_label_complete})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tv_label_complete:

                    // These are parallel lists, so entry i of labelid and labelName belong to the
                    // same label. The loops add the first list, then the second, then the third.
                    // With A checked in the first grid and C in the third, label_id is A's id then
                    // C's id, and label_name matches.
                    ArrayList<String> labelName=new ArrayList<>();
                ArrayList<String> labelid=new ArrayList<>();

                //遍历选择好的标签

                for (ForeignLabelsRangeBean.DataBean.ListOneBean taskBean:strings1){
                    if (taskBean.isCheck()){
                        labelid.add(taskBean.getLableid());
                        labelName.add(taskBean.getLablename());

                    }
                }
                for (ForeignLabelsRangeBean.DataBean.ListTwoBean taskBean:strings2){
                    if (taskBean.isCheck()){
                        labelid.add(taskBean.getLableid());
                        labelName.add(taskBean.getLablename());

                    }
                }
                for (ForeignLabelsRangeBean.DataBean.ListThreeBean taskBean:strings3){
                    if (taskBean.isCheck()){
                        labelid.add(taskBean.getLableid());
                        labelName.add(taskBean.getLablename());

                    }
                }
                // Reuses the launching intent as the result, so its original extras go back along
                // with the two lists.
                Intent intent=getIntent();
                intent.putStringArrayListExtra("label_name",labelName);
                intent.putStringArrayListExtra("label_id",labelid);
                // The result code is 6, not RESULT_OK, so the caller must check for 6.
                setResult(6,intent);

                finish();
                break;
        }

    }



    public void getTaskLabelSelect(ForeignLabelsRangeBean foreignLabelsRangeBean) {
       // getData() is used without a null check, while each category list inside it may be null.
       List<ForeignLabelsRangeBean.DataBean.ListOneBean> listOne=foreignLabelsRangeBean.getData().getListOne();
        List<ForeignLabelsRangeBean.DataBean.ListTwoBean> listTwo=foreignLabelsRangeBean.getData().getListTwo();
        List<ForeignLabelsRangeBean.DataBean.ListThreeBean> listThree=foreignLabelsRangeBean.getData().getListThree();

        // A null list leaves that grid with whatever it held. A non-null one replaces it, so an
        // empty list clears the grid.
        if (listOne!=null){
            foreignLabelsRangeTechnologyAdapter.replaceData(listOne);

        }
        if (listTwo!=null){
            foreignLabelsRangeLabourAdapter.replaceData(listTwo);
        }
        if (listThree!=null){
            foreignLabelsRangeDeduceAdapter.replaceData(listThree);
        }



    }
}
