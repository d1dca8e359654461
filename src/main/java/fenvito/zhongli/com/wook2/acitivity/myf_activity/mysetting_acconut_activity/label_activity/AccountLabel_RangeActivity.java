/*
 * Lets the user edit the labels saved under the stored useId. The labels fall into four
 * categories, and each category shows a grid of chosen labels and a grid of unchosen ones.
 * initData reads the id, asks the presenter to load both sets, builds the eight adapters and wires
 * their item clicks. The loaded bean is handled by getMyUpDataLabelRangeDatas, which fills the
 * adapters and caches the chosen lists. Add mode lets the user tick unchosen labels, and delete
 * mode lets them move chosen labels back to the unchosen grids. Each confirm posts the resulting
 * comma-joined id list through getMySaveLabelsData, and getMySaveLabelsDatas then reloads the
 * screen.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity;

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
import fenvito.zhongli.com.wook2.adapter.RangeDeduceCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeDeduceUnCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeLabourCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeLabourUnCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeRepairCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeRepairUnCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeTechnologyCheckAdapter;
import fenvito.zhongli.com.wook2.adapter.RangeTechnologyUnCheckAdapter;
import fenvito.zhongli.com.wook2.bean.MySaveLabelsBean;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelRangeBean;
import fenvito.zhongli.com.wook2.presenter.PAccountLabel_RangeA;

import org.jsoup.helper.StringUtil;

public class AccountLabel_RangeActivity extends XActivity<PAccountLabel_RangeA> {
    /**
     * Read from SharedPref in initData, with an empty-string default, and passed to every load and
     * save call made here.
     */
    private String useId;
    /**
     * One chosen and one unchosen adapter per category: the chosen adapters are attached to the
     * Rlv1 grids and the unchosen ones to the Rlv2 grids.
     */
    private RangeTechnologyCheckAdapter rangeTechnologyCheckAdapter;
    private RangeTechnologyUnCheckAdapter rangeTechnologyUnCheckAdapter;
    private RangeLabourCheckAdapter rangeLabourCheckAdapter;
    private RangeLabourUnCheckAdapter rangeLabourUnCheckAdapter;
    private RangeDeduceCheckAdapter rangeDeduceCheckAdapter;
    private RangeDeduceUnCheckAdapter rangeDeduceUnCheckAdapter;
    private RangeRepairCheckAdapter rangeRepairCheckAdapter;
    private RangeRepairUnCheckAdapter repairUnCheckAdapter;
    /**
     * Lists the chosen adapters are built on. Both confirm branches read label ids straight from
     * these fields rather than through getData(), so what gets saved as chosen comes from these
     * lists.
     */
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListOneBean> technologyCheckList = new ArrayList<>();
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListTwoBean> labourCheckList = new ArrayList<>();
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListThreeBean> deduceCheckList = new ArrayList<>();
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListFourBean> repairCheckList = new ArrayList<>();
    /**
     * Lists the unchosen adapters are built on. Each element carries an isCheck flag that the
     * unchosen click handlers flip and that the add-mode confirm reads to pick newly added labels.
     */
    private List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListOneBeanX> technologyUnCheckList = new ArrayList<>();
    private List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX> labourUnCheckList = new ArrayList<>();
    private List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListThreeBeanX> deduceUnCheckList = new ArrayList<>();
    private List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListFourBeanX> repairUnCheckList = new ArrayList<>();


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.range_addLabel_gray)
    TextView rangeAddLabelGray;
    @BindView(R.id.range_addLabel_black)
    TextView rangeAddLabelBlack;
    /**
     * Cancel/confirm pair inside range_choose1, which is visible only while add mode is open.
     */
    @BindView(R.id.range_choose_cancel1)
    TextView rangeChooseCancel1;
    @BindView(R.id.range_choose_confirm1)
    TextView rangeChooseConfirm1;
    @BindView(R.id.range_choose1)
    LinearLayout rangeChoose1;
    /**
     * Trash icon that opens delete mode. It is hidden while add mode is open and shown again when
     * add mode closes.
     */
    @BindView(R.id.range_rubbish_black)
    ImageView rangeRubbishBlack;
    /**
     * Shown only while one of the two edit modes is open, and hidden again by each cancel and
     * confirm branch.
     */
    @BindView(R.id.range_view)
    View rangeView;
    /**
     * Containers of the chosen grids (suffix 1). Opening or leaving delete mode sets them to
     * visible.
     */
    @BindView(R.id.range_technology1)
    LinearLayout rangeTechnology1;
    @BindView(R.id.range_labour1)
    LinearLayout rangeLabour1;
    @BindView(R.id.range_deduce1)
    LinearLayout rangeDeduce1;
    @BindView(R.id.range_repair1)
    LinearLayout rangeRepair1;
    @BindView(R.id.range_technologyRlv1)
    RecyclerView rangeTechnologyRlv1;
    @BindView(R.id.range_labourRlv1)
    RecyclerView rangeLabourRlv1;
    @BindView(R.id.range_deduceRlv1)
    RecyclerView rangeDeduceRlv1;
    @BindView(R.id.range_repairRlv1)
    RecyclerView rangeRepairRlv1;
    /**
     * Containers of the unchosen grids (suffix 2). Only the add-mode opener shows them; every
     * other branch that touches them hides them.
     */
    @BindView(R.id.range_technology2)
    LinearLayout rangeTechnology2;
    @BindView(R.id.range_labour2)
    LinearLayout rangeLabour2;
    @BindView(R.id.range_deduce2)
    LinearLayout rangeDeduce2;
    @BindView(R.id.range_repair2)
    LinearLayout rangeRepair2;
    @BindView(R.id.range_technologyRlv2)
    RecyclerView rangeTechnologyRlv2;
    @BindView(R.id.range_labourRlv2)
    RecyclerView rangeLabourRlv2;
    @BindView(R.id.range_deduceRLv2)
    RecyclerView rangeDeduceRLv2;
    @BindView(R.id.range_repairRlv2)
    RecyclerView rangeRepairRlv2;
    /**
     * Cancel/confirm pair inside range_choose2, which is visible only while delete mode is open.
     */
    @BindView(R.id.range_choose_cancel2)
    TextView rangeChooseCancel2;
    @BindView(R.id.range_choose_confirm2)
    TextView rangeChooseConfirm2;
    @BindView(R.id.range_choose2)
    LinearLayout rangeChoose2;
    /**
     * Category headings. getMyUpDataLabelRangeDatas shows each one only when its chosen grid holds
     * at least one label.
     */
    @BindView(R.id.jishuTv)
    TextView jishuTv;
    @BindView(R.id.laowuTv)
    TextView laowuTv;
    @BindView(R.id.yanyiTv)
    TextView yanyiTv;
    @BindView(R.id.repariTv)
    TextView repariTv;

    /**
     * Chosen lists from the last successful load in which that category was non-null. Both cancel
     * branches replay them into the chosen adapters to undo unsaved moves. Each stays null until
     * such a load, and the cancel branches check for that.
     */
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListOneBean> listOne;
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListTwoBean> listTwo;
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListThreeBean> listThree;
    private List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListFourBean> listFour;
    //0: delete mode, clicking a chosen label moves it back to the unchosen list
    private int ctrl = 4;

    /**
     * Sets up the status bar and starts the first load, then gives each of the eight grids a
     * four-column layout and its adapter. Last, it wires the move-on-tap handler for each chosen
     * grid and the tick toggle for each unchosen grid.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status bar text, keyboard handling off, and the view from getViewId used as the
        // status bar placeholder.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // When nothing is stored under useId, the default is used and the load below is sent with
        // it anyway.
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getMyUpDataLabelRangeData(useId);
        // Both edit modes start closed, and rangeView is only shown while one of them is open.
        rangeView.setVisibility(View.GONE);
        // Four columns per grid: for example, six labels lay out as a row of four and a row of
        // two.
        rangeTechnologyRlv1.setLayoutManager(new GridLayoutManager(context, 4));
        rangeLabourRlv1.setLayoutManager(new GridLayoutManager(context, 4));
        rangeDeduceRlv1.setLayoutManager(new GridLayoutManager(context, 4));
        rangeRepairRlv1.setLayoutManager(new GridLayoutManager(context, 4));

        rangeTechnologyRlv2.setLayoutManager(new GridLayoutManager(context, 4));
        rangeLabourRlv2.setLayoutManager(new GridLayoutManager(context, 4));
        rangeDeduceRLv2.setLayoutManager(new GridLayoutManager(context, 4));
        rangeRepairRlv2.setLayoutManager(new GridLayoutManager(context, 4));

        // Each chosen adapter is built on its checkList field and each unchosen adapter on its
        // unCheckList field, all with the same item layout.
        rangeTechnologyCheckAdapter = new RangeTechnologyCheckAdapter(R.layout.item_account_labour_rangelabel, technologyCheckList);
        rangeTechnologyRlv1.setAdapter(rangeTechnologyCheckAdapter);
        rangeTechnologyUnCheckAdapter = new RangeTechnologyUnCheckAdapter(R.layout.item_account_labour_rangelabel, technologyUnCheckList);
        rangeTechnologyRlv2.setAdapter(rangeTechnologyUnCheckAdapter);

        rangeLabourCheckAdapter = new RangeLabourCheckAdapter(R.layout.item_account_labour_rangelabel, labourCheckList);
        rangeLabourRlv1.setAdapter(rangeLabourCheckAdapter);
        rangeLabourUnCheckAdapter = new RangeLabourUnCheckAdapter(R.layout.item_account_labour_rangelabel, labourUnCheckList);
        rangeLabourRlv2.setAdapter(rangeLabourUnCheckAdapter);

        rangeDeduceCheckAdapter = new RangeDeduceCheckAdapter(R.layout.item_account_labour_rangelabel, deduceCheckList);
        rangeDeduceRlv1.setAdapter(rangeDeduceCheckAdapter);
        rangeDeduceUnCheckAdapter = new RangeDeduceUnCheckAdapter(R.layout.item_account_labour_rangelabel, deduceUnCheckList);
        rangeDeduceRLv2.setAdapter(rangeDeduceUnCheckAdapter);

        rangeRepairCheckAdapter = new RangeRepairCheckAdapter(R.layout.item_account_labour_rangelabel, repairCheckList);
        rangeRepairRlv1.setAdapter(rangeRepairCheckAdapter);
        repairUnCheckAdapter = new RangeRepairUnCheckAdapter(R.layout.item_account_labour_rangelabel, repairUnCheckList);
        rangeRepairRlv2.setAdapter(repairUnCheckAdapter);


        // Runs only in delete mode (ctrl == 0). The tapped label is copied into the unchosen
        // adapter as a new bean carrying its id and name, and then removed here. Example: chosen
        // [A, B, C], tap position 1, and the result is chosen [A, C] with B appended to the end of
        // the unchosen grid. The copy must happen before remove, because remove shifts later items
        // down one position.
        rangeTechnologyCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ctrl == 0) {
                    rangeTechnologyUnCheckAdapter.addData(new MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListOneBeanX(rangeTechnologyCheckAdapter.getData().get(position).getLableid(), rangeTechnologyCheckAdapter.getData().get(position).getLablename()));
                    rangeTechnologyCheckAdapter.remove(position);
                    rangeTechnologyCheckAdapter.notifyDataSetChanged();
                    rangeTechnologyUnCheckAdapter.notifyDataSetChanged();
                }

            }
        });
        // Flips the tapped label's isCheck flag; nothing limits how many labels can be ticked. The
        // full refresh redraws the tick state, and the tick matters only to the add-mode confirm.
        rangeTechnologyUnCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (rangeTechnologyUnCheckAdapter.getData().get(position).isCheck()) {
                    rangeTechnologyUnCheckAdapter.getData().get(position).setCheck(false);
                } else {
                    rangeTechnologyUnCheckAdapter.getData().get(position).setCheck(true);
                }
                rangeTechnologyUnCheckAdapter.notifyDataSetChanged();
            }
        });

        // Same move-on-delete rule as the first category, copying into a ListTwoBeanX before
        // removing.
        rangeLabourCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ctrl == 0) {
                    rangeLabourUnCheckAdapter.addData(new MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX(rangeLabourCheckAdapter.getData().get(position).getLableid(), rangeLabourCheckAdapter.getData().get(position).getLablename()));
                    rangeLabourCheckAdapter.remove(position);
                    rangeLabourCheckAdapter.notifyDataSetChanged();
                    rangeLabourUnCheckAdapter.notifyDataSetChanged();
                }

            }
        });
        // Same tick toggle as the first unchosen grid.
        rangeLabourUnCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (rangeLabourUnCheckAdapter.getData().get(position).isCheck()) {
                    rangeLabourUnCheckAdapter.getData().get(position).setCheck(false);
                } else {
                    rangeLabourUnCheckAdapter.getData().get(position).setCheck(true);
                }
                rangeLabourUnCheckAdapter.notifyDataSetChanged();
            }
        });

        // Same move-on-delete rule, copying into a ListThreeBeanX before removing.
        rangeDeduceCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ctrl == 0) {
                    rangeDeduceUnCheckAdapter.addData(new MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListThreeBeanX(rangeDeduceCheckAdapter.getData().get(position).getLableid(), rangeDeduceCheckAdapter.getData().get(position).getLablename()));
                    rangeDeduceCheckAdapter.remove(position);
                    rangeDeduceCheckAdapter.notifyDataSetChanged();
                    rangeDeduceUnCheckAdapter.notifyDataSetChanged();
                }

            }
        });
        // Same tick toggle as the first unchosen grid.
        rangeDeduceUnCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (rangeDeduceUnCheckAdapter.getData().get(position).isCheck()) {
                    rangeDeduceUnCheckAdapter.getData().get(position).setCheck(false);
                } else {
                    rangeDeduceUnCheckAdapter.getData().get(position).setCheck(true);
                }
                rangeDeduceUnCheckAdapter.notifyDataSetChanged();
            }
        });
        // Same move-on-delete rule, copying into a ListFourBeanX before removing.
        rangeRepairCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ctrl == 0) {
                    repairUnCheckAdapter.addData(new MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListFourBeanX(rangeRepairCheckAdapter.getData().get(position).getLableid(), rangeRepairCheckAdapter.getData().get(position).getLablename()));
                    rangeRepairCheckAdapter.remove(position);
                    rangeRepairCheckAdapter.notifyDataSetChanged();
                    repairUnCheckAdapter.notifyDataSetChanged();
                }

            }
        });
        // Same tick toggle as the first unchosen grid.
        repairUnCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (repairUnCheckAdapter.getData().get(position).isCheck()) {
                    repairUnCheckAdapter.getData().get(position).setCheck(false);
                } else {
                    repairUnCheckAdapter.getData().get(position).setCheck(true);
                }
                repairUnCheckAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates the presenter that getP() returns for the load and save calls.
     */
    @Override
    public PAccountLabel_RangeA newP() {
        return new PAccountLabel_RangeA();
    }

    /**
     * Drives both edit modes by switching view visibility. Add mode is opened by addLabel_black,
     * closed and restored by cancel1, and saved by confirm1. Delete mode is opened by
     * rubbish_black, closed, restored and reloaded by cancel2, and saved by confirm2.
     * range_choose1, range_choose2 and range_addLabel_gray have no case, so their clicks fall
     * through the switch with no effect.
     */
    @OnClick({R.id.back, R.id.range_addLabel_black, R.id.range_choose_cancel1, R.id.range_choose_confirm1, R.id.range_rubbish_black, R.id.range_choose_cancel2, R.id.range_choose_confirm2, R.id.range_choose1, R.id.range_addLabel_gray, R.id.range_choose2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.range_addLabel_black:
                // Opens add mode: hides the add and trash buttons and shows the add-mode
                // cancel/confirm row and all four unchosen grids.
                rangeAddLabelBlack.setVisibility(View.GONE);
                rangeChoose1.setVisibility(View.VISIBLE);
                rangeRubbishBlack.setVisibility(View.GONE);
                rangeView.setVisibility(View.VISIBLE);
                rangeTechnology2.setVisibility(View.VISIBLE);
                rangeLabour2.setVisibility(View.VISIBLE);
                rangeDeduce2.setVisibility(View.VISIBLE);
                rangeRepair2.setVisibility(View.VISIBLE);
                break;
            // Closes add mode without saving and puts each cached chosen list back into its
            // adapter. A null cache, as before any load has filled it, leaves that adapter as it
            // is.
            case R.id.range_choose_cancel1:
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeChoose1.setVisibility(View.GONE);
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.GONE);
                rangeTechnology2.setVisibility(View.GONE);
                rangeLabour2.setVisibility(View.GONE);
                rangeDeduce2.setVisibility(View.GONE);
                rangeRepair2.setVisibility(View.GONE);
                if (listOne != null) rangeTechnologyCheckAdapter.replaceData(listOne);
                rangeTechnologyCheckAdapter.notifyDataSetChanged();
                if (listTwo != null) rangeLabourCheckAdapter.replaceData(listTwo);
                rangeLabourCheckAdapter.notifyDataSetChanged();
                if (listThree != null) rangeDeduceCheckAdapter.replaceData(listThree);
                rangeDeduceCheckAdapter.notifyDataSetChanged();
                if (listFour != null) rangeRepairCheckAdapter.replaceData(listFour);
                rangeRepairCheckAdapter.notifyDataSetChanged();
                break;
            // Closes add mode and saves. The id list holds every chosen label, then every ticked
            // unchosen label, each part in the category order of the fields.
            case R.id.range_choose_confirm1:
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeChoose1.setVisibility(View.GONE);
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.GONE);
                rangeTechnology2.setVisibility(View.GONE);
                rangeLabour2.setVisibility(View.GONE);
                rangeDeduce2.setVisibility(View.GONE);
                rangeRepair2.setVisibility(View.GONE);
                // Example: chosen ids 3 and 7 plus one ticked unchosen label with id 9 give the
                // list [3, 7, 9], joined below as "3,7,9".
                List<String> arr1 = new ArrayList<>();
                arr1.clear();
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListOneBean listBean : technologyCheckList) {
                    arr1.add(listBean.getLableid());
                }
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListTwoBean bean : labourCheckList) {
                    arr1.add(bean.getLableid());
                }
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListThreeBean bean : deduceCheckList) {
                    arr1.add(bean.getLableid());
                }
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListFourBean bean : repairCheckList) {
                    arr1.add(bean.getLableid());
                }

                // These locals shadow the fields of the same names and read the unchosen adapters'
                // current data. Only items whose isCheck flag is set are added.
                List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListOneBeanX> technologyUnCheckList = rangeTechnologyUnCheckAdapter.getData();
                for (int i = 0; i < technologyUnCheckList.size(); i++) {
                    if (technologyUnCheckList.get(i).isCheck()) {
                        arr1.add(technologyUnCheckList.get(i).getLableid());
                    }
                }
                List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX> labourUnCheckList = rangeLabourUnCheckAdapter.getData();
                for (int i = 0; i < labourUnCheckList.size(); i++) {
                    if (labourUnCheckList.get(i).isCheck()) {
                        arr1.add(labourUnCheckList.get(i).getLableid());
                    }
                }
                List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListThreeBeanX> deduceUnCheckList = rangeDeduceUnCheckAdapter.getData();
                for (int i = 0; i < deduceUnCheckList.size(); i++) {
                    if (deduceUnCheckList.get(i).isCheck()) {
                        arr1.add(deduceUnCheckList.get(i).getLableid());
                    }
                }
                List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListFourBeanX> repairUnCheckList = repairUnCheckAdapter.getData();
                for (int i = 0; i < repairUnCheckList.size(); i++) {
                    if (repairUnCheckList.get(i).isCheck()) {
                        arr1.add(repairUnCheckList.get(i).getLableid());
                    }
                }
                // Sends the comma-joined ids together with the literal "1" as the third argument.
                getP().getMySaveLabelsData(useId, StringUtil.join(arr1, ","), "1");
                break;
            // Opens delete mode. ctrl becomes 0 so chosen-grid taps move labels, each chosen
            // adapter gets its delete flag set to true, and the unchosen grids are hidden.
            case R.id.range_rubbish_black:
                rangeRubbishBlack.setVisibility(View.GONE);
                rangeChoose2.setVisibility(View.VISIBLE);
                rangeAddLabelBlack.setVisibility(View.GONE);
                rangeAddLabelGray.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.VISIBLE);
                rangeTechnology1.setVisibility(View.VISIBLE);
                rangeLabour1.setVisibility(View.VISIBLE);
                rangeDeduce1.setVisibility(View.VISIBLE);
                rangeRepair1.setVisibility(View.VISIBLE);
                rangeTechnology2.setVisibility(View.GONE);
                rangeLabour2.setVisibility(View.GONE);
                rangeDeduce2.setVisibility(View.GONE);
                rangeRepair2.setVisibility(View.GONE);
                ctrl = 0;
                rangeTechnologyCheckAdapter.setLlTechnologyDelete(true);
                rangeLabourCheckAdapter.setLlLabourDelete(true);
                rangeDeduceCheckAdapter.setLlDeduceDelete(true);
                rangeRepairCheckAdapter.setRepairDelete(true);
                break;
            // Leaves delete mode without saving. It clears the chosen adapters' delete flags,
            // restores the cached chosen lists, and reloads through the presenter. The load
            // response then also replaces the unchosen lists that received moved labels.
            case R.id.range_choose_cancel2:
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeChoose2.setVisibility(View.GONE);
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeAddLabelGray.setVisibility(View.GONE);
                rangeTechnology1.setVisibility(View.VISIBLE);
                rangeLabour1.setVisibility(View.VISIBLE);
                rangeDeduce1.setVisibility(View.VISIBLE);
                rangeRepair1.setVisibility(View.VISIBLE);
                // Any value other than 0 stops chosen-grid taps from moving labels.
                ctrl = 1;
                rangeTechnologyCheckAdapter.setLlTechnologyDelete(false);
                rangeLabourCheckAdapter.setLlLabourDelete(false);
                rangeDeduceCheckAdapter.setLlDeduceDelete(false);
                rangeRepairCheckAdapter.setRepairDelete(false);
                if (listOne != null) rangeTechnologyCheckAdapter.replaceData(listOne);
                rangeTechnologyCheckAdapter.notifyDataSetChanged();
                if (listTwo != null) rangeLabourCheckAdapter.replaceData(listTwo);
                rangeLabourCheckAdapter.notifyDataSetChanged();
                if (listThree != null) rangeDeduceCheckAdapter.replaceData(listThree);
                rangeDeduceCheckAdapter.notifyDataSetChanged();
                if (listFour != null) rangeRepairCheckAdapter.replaceData(listFour);
                rangeRepairCheckAdapter.notifyDataSetChanged();
                rangeView.setVisibility(View.GONE);
                getP().getMyUpDataLabelRangeData(useId);


                break;
            // Leaves delete mode and saves only the labels still in the chosen lists, so labels
            // moved out are dropped. Example: chosen ids [3, 7, 9] with 7 moved out post "3,9".
            // Unchosen ticks are not read in this branch.
            case R.id.range_choose_confirm2:
                rangeRubbishBlack.setVisibility(View.VISIBLE);
                rangeChoose2.setVisibility(View.GONE);
                rangeAddLabelBlack.setVisibility(View.VISIBLE);
                rangeAddLabelGray.setVisibility(View.GONE);
                rangeTechnology1.setVisibility(View.VISIBLE);
                rangeLabour1.setVisibility(View.VISIBLE);
                rangeDeduce1.setVisibility(View.VISIBLE);
                rangeRepair1.setVisibility(View.VISIBLE);
                rangeView.setVisibility(View.GONE);
                ctrl = 2;
                rangeTechnologyCheckAdapter.setLlTechnologyDelete(false);
                rangeLabourCheckAdapter.setLlLabourDelete(false);
                rangeDeduceCheckAdapter.setLlDeduceDelete(false);
                rangeRepairCheckAdapter.setRepairDelete(false);
                List<String> arr = new ArrayList<>();
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListOneBean listBean : technologyCheckList) {
                    arr.add(listBean.getLableid());
                }
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListTwoBean bean : labourCheckList) {
                    arr.add(bean.getLableid());
                }
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListThreeBean bean : deduceCheckList) {
                    arr.add(bean.getLableid());
                }
                for (MyUpDataLabelRangeBean.DataBean.LableListBean.ListFourBean bean : repairCheckList) {
                    arr.add(bean.getLableid());
                }
                getP().getMySaveLabelsData(useId, StringUtil.join(arr, ","), "1");

                break;
        }
    }

    /**
     * Fills all eight adapters from a load response and does nothing when isSuccess is false. Only
     * the first element of lableList and of meixuan is read. A null chosen category keeps its
     * adapter's current content and its cached list. Each unchosen list is passed to replaceData
     * with no null check.
     */
    public void getMyUpDataLabelRangeDatas(MyUpDataLabelRangeBean myUpDataLabelRangeBean) {
        if (myUpDataLabelRangeBean.isSuccess()) {
            if (myUpDataLabelRangeBean.getData().getLableList().get(0).getListOne() != null) {
                listOne = myUpDataLabelRangeBean.getData().getLableList().get(0).getListOne();
                rangeTechnologyCheckAdapter.replaceData(listOne);
            }
            List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListOneBeanX> meixuanListOne = myUpDataLabelRangeBean.getData().getMeixuan().get(0).getListOne();
            rangeTechnologyUnCheckAdapter.replaceData(meixuanListOne);
            if (myUpDataLabelRangeBean.getData().getLableList().get(0).getListTwo() != null) {
                listTwo = myUpDataLabelRangeBean.getData().getLableList().get(0).getListTwo();
                rangeLabourCheckAdapter.replaceData(listTwo);
            }
            List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX> meixuanListTwo = myUpDataLabelRangeBean.getData().getMeixuan().get(0).getListTwo();
            rangeLabourUnCheckAdapter.replaceData(meixuanListTwo);
            if (myUpDataLabelRangeBean.getData().getLableList().get(0).getListThree() != null) {
                listThree = myUpDataLabelRangeBean.getData().getLableList().get(0).getListThree();
                rangeDeduceCheckAdapter.replaceData(listThree);
            }
            List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListThreeBeanX> meixuanListThree = myUpDataLabelRangeBean.getData().getMeixuan().get(0).getListThree();
            rangeDeduceUnCheckAdapter.replaceData(meixuanListThree);
            if (myUpDataLabelRangeBean.getData().getLableList().get(0).getListFour() != null) {
                listFour = myUpDataLabelRangeBean.getData().getLableList().get(0).getListFour();
                rangeRepairCheckAdapter.replaceData(listFour);
            }
            List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListFourBeanX> meixuanListFour = myUpDataLabelRangeBean.getData().getMeixuan().get(0).getListFour();
            repairUnCheckAdapter.replaceData(meixuanListFour);
            // Headings follow each chosen adapter's size after the replace. A category whose list
            // came back null keeps its old content, so its heading reflects that content.
            if (rangeTechnologyCheckAdapter.getData().size() > 0) {
                jishuTv.setVisibility(View.VISIBLE);
            } else {
                jishuTv.setVisibility(View.GONE);
            }
            if (rangeLabourCheckAdapter.getData().size() > 0) {
                laowuTv.setVisibility(View.VISIBLE);
            } else {
                laowuTv.setVisibility(View.GONE);
            }
            if (rangeDeduceCheckAdapter.getData().size() > 0) {
                yanyiTv.setVisibility(View.VISIBLE);
            } else {
                yanyiTv.setVisibility(View.GONE);
            }
            if (rangeRepairCheckAdapter.getData().size() > 0) {
                repariTv.setVisibility(View.VISIBLE);
            } else {
                repariTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the labels after a save without reading the save response, so the grids show
     * whatever the next load returns.
     */
    public void getMySaveLabelsDatas(MySaveLabelsBean mySaveLabelsBean) {
        getP().getMyUpDataLabelRangeData(useId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_labelrange;
    }

}
