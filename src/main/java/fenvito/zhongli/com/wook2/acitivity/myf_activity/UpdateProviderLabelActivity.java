/*
 * Lets the user edit their technology-range labels in two four-column grids: the selected labels
 * and the unselected labels. On start it reads the stored useId and asks the presenter for the
 * label data. getMyUpDataLabelRangeDatas then fills both grids and keeps the selected list in
 * listOne. Add mode shows the unselected grid, where taps toggle a check flag, and its confirm
 * button sends the selected ids plus the checked ids. Delete mode sets ctrl to 0 so that tapping a
 * selected label moves it down to the unselected grid, and its confirm button sends the selected
 * ids that remain. After a save, getMySaveLabelsDatas requests the label data again.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.ProviderLabelCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.ProviderLabelUnCheckAdapter;
import fenvito.zhongli.com.wook2.bean.MySaveLabelsBean;
import fenvito.zhongli.com.wook2.bean.UpdateProLabelBean;
import fenvito.zhongli.com.wook2.presenter.PSpellSubscribeDetailsA;

import org.jsoup.helper.StringUtil;

public class UpdateProviderLabelActivity extends XActivity<PSpellSubscribeDetailsA> {
    @BindView(R.id.back)//返回
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.range_addLabel_black)//新增范围
    TextView rangeAddLabelBlack;
    @BindView(R.id.range_addLabel_gray)//新增范围
    TextView rangeAddLabelGray;
    @BindView(R.id.range_choose_cancel1)//关闭当前选择
    TextView rangeChooseCancel1;
    @BindView(R.id.range_choose_confirm1)//确认新增
    TextView rangeChooseConfirm1;
    @BindView(R.id.range_choose1)//选择范围
    LinearLayout rangeChoose1;
    @BindView(R.id.range_rubbish_black)//垃圾桶
    ImageView rangeRubbishBlack;
    @BindView(R.id.range_choose_cancel2)//关闭当前选择
    TextView rangeChooseCancel2;
    @BindView(R.id.range_choose_confirm2)//确认删除
    TextView rangeChooseConfirm2;
    @BindView(R.id.range_choose2)//选择范围
    LinearLayout rangeChoose2;
    @BindView(R.id.range_technologyRlv1)//技术范围
    RecyclerView rangeTechnologyRlv1;
    @BindView(R.id.range_technology1)
    LinearLayout rangeTechnology1;
    @BindView(R.id.range_technologyRlv2)//技术范围
    RecyclerView rangeTechnologyRlv2;
    @BindView(R.id.range_technology2)
    LinearLayout rangeTechnology2;
    @BindView(R.id.jishuTv)//技术范围
    TextView jishuTv;
    @BindView(R.id.range_view)
    View rangeView;
    private ProviderLabelCheckAdapter rangeTechnologyCheckAdapter;//技术范围adapter
    private ProviderLabelUnCheckAdapter rangeTechnologyUnCheckAdapter;//技术范围adapter
    /**
     * This is the list the check adapter was built with. Both confirm handlers read the selected
     * ids from it.
     */
    private List<UpdateProLabelBean.DataDTO.YixuanDTO> technologyCheckList = new ArrayList<>();//技术范围listbean//已选
    /**
     * This is the list the uncheck adapter was built with.
     */
    private List<UpdateProLabelBean.DataDTO.WeixuanDTO> technologyUnCheckList = new ArrayList<>();//技术范围listbean//未选
    private String useId;
    /**
     * Starts at 4, and the only value ever tested is 0, in the selected-grid tap listener. Labels
     * can therefore be moved only between a rubbish-bin click and the next cancel2 or confirm2.
     */
    private int ctrl=4;//0为删除模式//1为取消删除//2为确认删除
    /**
     * This is the last selected list received from the server, and both cancel buttons restore the
     * selected list from it. It stays empty until a response with a non-null yixuan arrives.
     */
    private List<UpdateProLabelBean.DataDTO.YixuanDTO> listOne = new ArrayList<>();
    @Override
    public void initData(Bundle bundle) {
        //初始化并设置沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        // If no useId is stored, the empty default is used. The same value is passed to every
        // presenter call in this class.
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getMyUpDataLabelRangeData(useId);
        rangeView.setVisibility(View.GONE);
        // Both grids lay out four labels per row and share one item layout.
        rangeTechnologyRlv1.setLayoutManager(new GridLayoutManager(context, 4));
        rangeTechnologyRlv2.setLayoutManager(new GridLayoutManager(context, 4));
        rangeTechnologyCheckAdapter = new ProviderLabelCheckAdapter(R.layout.item_account_labour_rangelabel, technologyCheckList);
        rangeTechnologyRlv1.setAdapter(rangeTechnologyCheckAdapter);
        rangeTechnologyUnCheckAdapter = new ProviderLabelUnCheckAdapter(R.layout.item_account_labour_rangelabel, technologyUnCheckList);
        rangeTechnologyRlv2.setAdapter(rangeTechnologyUnCheckAdapter);

        rangeTechnologyCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside delete mode, taps on selected labels are ignored.
                if (ctrl==0){
                    // The moved label becomes a new unselected entry with the same id and name. It
                    // is appended to the lower grid and removed from the upper one, and both grids
                    // are redrawn.
                    UpdateProLabelBean.DataDTO.WeixuanDTO weixuanBean = new UpdateProLabelBean.DataDTO.WeixuanDTO(
                            rangeTechnologyCheckAdapter.getData().get(position).getId(),
                            rangeTechnologyCheckAdapter.getData().get(position).getName());
                    rangeTechnologyUnCheckAdapter.addData(weixuanBean);
                    rangeTechnologyCheckAdapter.remove(position);
                    rangeTechnologyCheckAdapter.notifyDataSetChanged();
                    rangeTechnologyUnCheckAdapter.notifyDataSetChanged();
                }

            }
        });
        rangeTechnologyUnCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check flag toggles in every mode. Only confirm1 reads these flags.
                if (rangeTechnologyUnCheckAdapter.getData().get(position).isCheck()){
                    rangeTechnologyUnCheckAdapter.getData().get(position).setCheck(false);
                }else {
                    rangeTechnologyUnCheckAdapter.getData().get(position).setCheck(true);
                }
                rangeTechnologyUnCheckAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public PSpellSubscribeDetailsA newP() {
        return new PSpellSubscribeDetailsA();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind attaches UpdateProviderLabelActivity_ViewBinding. That class fills the
        // @BindView fields and sends the ten listed clicks to onViewClicked.
        ButterKnife.bind(UpdateProviderLabelActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_provider_label;
    }

    @OnClick({R.id.back, R.id.range_addLabel_black, R.id.range_addLabel_gray, R.id.range_choose_cancel1, R.id.range_choose_confirm1, R.id.range_choose1, R.id.range_rubbish_black, R.id.range_choose_cancel2, R.id.range_choose_confirm2, R.id.range_choose2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            // Enters add mode: the add and rubbish buttons hide, and the confirm/cancel bar,
            // rangeView and the unselected grid appear. ctrl is left unchanged.
            case R.id.range_addLabel_black:
                rangeAddLabelBlack.setVisibility(View.GONE);
                rangeChoose1.setVisibility(View.VISIBLE);
                rangeRubbishBlack.setVisibility(View.GONE);
                rangeView.setVisibility(View.VISIBLE);
                rangeTechnology2.setVisibility(View.VISIBLE);

                break;
            case R.id.range_addLabel_gray:

                break;
            // Leaves add mode without saving and resets the selected grid to listOne.
            case R.id.range_choose_cancel1:
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeChoose1.setVisibility(View.GONE);
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.GONE);
                rangeTechnology2.setVisibility(View.GONE);
                rangeTechnologyCheckAdapter.replaceData(listOne);
                rangeTechnologyCheckAdapter.notifyDataSetChanged();
                break;
            case R.id.range_choose_confirm1: {
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeChoose1.setVisibility(View.GONE);
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.GONE);
                rangeTechnology2.setVisibility(View.GONE);
                // Example: the selected ids are 3 and 7, and unselected label 9 is checked, so the
                // string "3,7,9" is sent together with useId and "2".
                List<String> list = new ArrayList<>();
                list.clear();
                for (UpdateProLabelBean.DataDTO.YixuanDTO bean:technologyCheckList){
                    list.add(bean.getId());
                }
                // The checked labels are read from the adapter's current data, so labels moved
                // there in delete mode are included too.
                List<UpdateProLabelBean.DataDTO.WeixuanDTO> weixuan = rangeTechnologyUnCheckAdapter.getData();
                for (int i=0;i<weixuan.size();i++){
                    if (weixuan.get(i).isCheck()){
                        list.add(weixuan.get(i).getId());
                    }

                }
                getP().getMySaveLabelsData(useId,StringUtil.join(list,","),"2");
                break;
            }
            case R.id.range_choose1:


                break;
            // Enters delete mode. The unselected grid hides, the selected grid shows, ctrl becomes
            // 0 and the check adapter receives true.
            case R.id.range_rubbish_black:
                rangeRubbishBlack.setVisibility(View.GONE);
                rangeChoose2.setVisibility(View.VISIBLE);
                rangeAddLabelBlack.setVisibility(View.GONE);
                rangeAddLabelGray.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.VISIBLE);
                rangeTechnology1.setVisibility(View.VISIBLE);
                rangeTechnology2.setVisibility(View.GONE);
                ctrl=0;
                rangeTechnologyCheckAdapter.setLlTechnologyDelete(true);
                break;
            case R.id.range_choose_cancel2:
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeChoose2.setVisibility(View.GONE);
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeAddLabelGray.setVisibility(View.GONE);
                rangeTechnology1.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.GONE);
                ctrl=1;
                rangeTechnologyCheckAdapter.setLlTechnologyDelete(false);
                // The selected list goes back to the last server copy. Labels moved to the
                // unselected list are taken out of it again.
                rangeTechnologyCheckAdapter.replaceData(listOne);
                rangeTechnologyCheckAdapter.notifyDataSetChanged();
                // These ids identify the labels that were moved down, so they can be taken back
                // out of the unselected grid.
                List<String> restoredIds = new ArrayList<>();
                for (UpdateProLabelBean.DataDTO.YixuanDTO bean:listOne){
                    restoredIds.add(bean.getId());
                }
                List<UpdateProLabelBean.DataDTO.WeixuanDTO> unCheckData = rangeTechnologyUnCheckAdapter.getData();
                // The loop walks backwards so that removing index i does not shift the entries
                // that are still to be tested. Example: with restored ids [5, 8] and unselected
                // [2, 5, 8], it removes 8 at index 2 and then 5 at index 1, which leaves [2].
                for (int i=unCheckData.size()-1;i>=0;i--){
                    if (restoredIds.contains(unCheckData.get(i).getId())){
                        unCheckData.remove(i);
                    }
                }
                rangeTechnologyUnCheckAdapter.notifyDataSetChanged();
                break;
            case R.id.range_choose_confirm2: {
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeChoose2.setVisibility(View.GONE);
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeAddLabelGray.setVisibility(View.GONE);
                rangeTechnology1.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.GONE);
                ctrl=2;
                rangeTechnologyCheckAdapter.setLlTechnologyDelete(false);

                // Only the labels that remain selected are sent, so a label is deleted by leaving
                // it out. Example: the selected labels are 3, 7 and 9, and the user taps 7, so
                // "3,9" is sent.
                List<String> list = new ArrayList<>();
                for (UpdateProLabelBean.DataDTO.YixuanDTO bean:technologyCheckList){
                    list.add(bean.getId());
                }
                getP().getMySaveLabelsData(useId,StringUtil.join(list,","),"2");
                break;
            }
        }
    }
    public void getMyUpDataLabelRangeDatas(UpdateProLabelBean bean) {//获取技术范围信息
        // An unsuccessful response leaves both grids and listOne as they were.
        if (bean.isSuccess()){
            // If yixuan is null, both listOne and the selected grid keep their earlier contents.
            if (bean.getData().getYixuan()!=null){
                listOne = bean.getData().getYixuan();
                rangeTechnologyCheckAdapter.replaceData(listOne);
            }
            List<UpdateProLabelBean.DataDTO.WeixuanDTO> weixuanBean = bean.getData().getWeixuan();
            // The unselected grid is replaced on every successful response.
            rangeTechnologyUnCheckAdapter.replaceData(weixuanBean);
            // This count is taken after any replacement above, so jishuTv is shown only while at
            // least one label is selected.
            if (rangeTechnologyCheckAdapter.getData().size()>0){
                jishuTv.setVisibility(View.VISIBLE);
            }else {
                jishuTv.setVisibility(View.GONE);
            }

        }
    }

    public void getMySaveLabelsDatas(MySaveLabelsBean bean) {//保存后重新获取技术范围
       // The save response is not read. The label data is simply requested again for the same
       // useId.
       getP().getMyUpDataLabelRangeData(useId);
    }
}
