/*
 * Lets a user publish a bidding demand, or edit one passed in as the "data" extra, and sends it
 * through the presenter. Form state is split between the views and a set of fields. strings backs
 * the row adapter, list_img holds each row's comma-joined image URLs by row index, and the address
 * result fills the region, address, phone and coordinates. Opening a row's image picker records
 * showPosition, the picked files are uploaded, and getUploadPicturesData merges the returned URLs
 * into that row. The type dialog and the two chained date pickers fill the header views; submit
 * re-reads the rows from the laid-out row views, validates them, and calls either updateDemand or
 * getBiddingDemandReturnData.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxDataTool;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.adapter.Bidding_DemandAdapter;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandReturnBean;
import fenvito.zhongli.com.wook2.bean.mybean.UpLoadBean;
import fenvito.zhongli.com.wook2.presenter.PBiddingDemandA;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.Bidding_DemandDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * Implements the adapter's OnClickShowImage so the row adapter reports image taps (show) and image
 * removals (delete) with the row position.
 */
public class Bidding_DemandActivity extends XActivity<PBiddingDemandA> implements Bidding_DemandAdapter.OnClickShowImage {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bidding_demand_ed1)
    EditText biddingDemandEd1;
    @BindView(R.id.bidding_demand_tv1)
    TextView biddingDemandTv1;
    @BindView(R.id.bidding_demand_ed3)
    EditText biddingDemandEd3;
    @BindView(R.id.bidding_demand_tv3)
    TextView biddingDemandTv3;
    @BindView(R.id.bidding_demand_tv4)
    TextView biddingDemandTv4;
    @BindView(R.id.bidding_demand_fabu)
    TextView biddingDemandFabu;
    @BindView(R.id.bidding_demand_rlv)
    RecyclerView biddingDemandRlv;
    @BindView(R.id.bidding_demand_danwei)
    EditText biddingDemandDanwei;
    @BindView(R.id.line_danwei)
    LinearLayout lineDanwei;
    @BindView(R.id.view_num)
    View viewNum;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.nameAndPhone)
    TextView nameAndPhone;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    private Bidding_DemandAdapter bidding_demandAdapter;
    /**
     * Row beans shown by the adapter, which is built on this same list, so changing it and then
     * notifying the adapter changes the rows. The add-row button stops adding at 25.
     */
    private List<BiddingDemandBean> strings = new ArrayList<>();
    /**
     * Created once by initDialog and reused each time the type view is tapped.
     */
    private Bidding_DemandDialog bidding_demandDialog;
    /**
     * Start-date picker; its confirm opens pvCustomTime, the end-date picker.
     */
    private TimePickerView pvCustomLunar;
    private TimePickerView pvCustomTime;
    private String city;
    /**
     * Plain phone number checked for 11 digits on submit; set from the address result or, when
     * editing, from data.
     */
    private String conTactPhone;
    /**
     * Province, city and area joined and sent as the region; in edit mode it starts as data's
     * address.
     */
    private String cityName;
    private String proviceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Street address plus house number, sent alongside cityName.
     */
    private String address;
    /**
     * yyyy-MM-dd strings from the two pickers; submit sends these, not the text shown in
     * biddingDemandTv4.
     */
    private String timeStart, timeEnd;
    private String useId;
    /**
     * Views of the row whose label was last tapped; the category result is written into them, so
     * they must be set before the category screen returns.
     */
    private TextView label;
    private TextView bidding_demand_label;
    /**
     * Coordinates of the chosen address, sent only when creating a new demand.
     */
    private String lngs;
    private String lats;
    private EditText bidding_demand_copyWriter;
    private EditText bidding_demand_num;
    /**
     * Row whose image picker was opened last; upload results are merged into this row.
     */
    private int showPosition = 0;
    private TextView tv_order_label;
    /**
     * Prefix for the upload's second argument, followed by useId and six random characters.
     */
    private String string = "cdn.example/";
    /**
     * Images already on the row being picked for, used to cap how many more can be chosen.
     */
    private List<String> objects;
    /**
     * Scratch list reused by several methods to split and rejoin one row's images.
     */
    private List<String> list = new ArrayList<>();
    /**
     * One comma-joined image string per row index, read by submit at the matching child index;
     * gaps are filled with empty strings so each stored entry sits at its row's index.
     */
    private List<String> list_img = new ArrayList<>();
    /**
     * Demand being edited; null means a new demand. It decides between update and create, and
     * whether success opens the success screen.
     */
    private BidOneDetailsBean data;
    /**
     * Last address returned by the address screen.
     */
    private AddressListBean.DataDTO addressData;

    private boolean isShow = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        // User id from shared preferences, empty if none is stored; it goes into every request and
        // into the upload name.
        useId = SharedPref.getInstance().getString("useId", "");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId())).init();
        title.setText("需求发布");
        // Both pickers are built here, before any click, because the start picker's confirm shows
        // pvCustomTime and the end picker's cancel shows pvCustomLunar.
        initTimePickerEnd();
        initTimePicker();
        //信息
        data = (BidOneDetailsBean) getIntent().getSerializableExtra("data");
        //有获取到就是编辑
        if (data!=null){
            // The address block is shown straight away because data already carries the address
            // and phone.
            addressRl.setVisibility(View.VISIBLE);
            biddingDemandEd1.setText(data.getTheme());
            // Genre "0" shows as single demand; any other value shows as full package.
            biddingDemandTv1.setText(data.getGenre().equals("0")?"单项需求":"全案总包");
            biddingDemandEd3.setText(data.getBudget());
            biddingDemandDanwei.setText(data.getUnit());
            // Shows the same "start-end" form the pickers produce, while timeStart and timeEnd get
            // the raw values that submit sends.
            biddingDemandTv4.setText(data.getDates()+"-"+data.getEdate());
            cityName = data.getAddress();
            address = data.getSendAddress();
            addressTv.setText(data.getAddress()+data.getSendAddress());
            nameAndPhone.setText(data.getPhone());
            timeStart = data.getDates();
            timeEnd = data.getEdate();
            lngs = data.getLongitude();
            lats = data.getLatitude();
            strings.addAll(data.getList());
            city = data.getAddress();
            conTactPhone = data.getPhone();

            // Keeps the dialog's pending choice in step with the loaded type, so confirming
            // without tapping a tab keeps this type.
            demandType = data.getGenre().equals("0") ? 0 : 1;
            // The add-row view is offered only for full package.
            if (data.getGenre().equals("1")){
                biddingDemandTv3.setVisibility(View.VISIBLE);
            }else {
                biddingDemandTv3.setVisibility(View.GONE);
            }

            // Only rows with a non-empty image string get their joined images stored in list_img,
            // with empty entries filling any gap before them.
            for (int i = 0; i < data.getList().size(); i++) {
                if (!RxDataTool.isNullString(data.getList().get(i).getImage())) {
                    String[] split = data.getList().get(i).getImage().split(",");
                    list.clear();
                    for (int j = 0; j < split.length; j++) {
                        String s = split[j];
                        list.add(s);
                    }
                    strings.get(i).setImage(data.getList().get(i).getImage());
                    // Example: when only rows 0 and 2 have images, list_img is [a] after row 0,
                    // row 1 is skipped, then padding gives [a, ""] and the insert at 2 gives [a,
                    // "", c].
                    while (list_img.size() < i) {
                        list_img.add("");
                    }
                    list_img.add(i, StringUtil.join(list,","));
                }
                // labelId is copied for every row, whether or not it has images.
                strings.get(i).setLabelId(data.getList().get(i).getLabelId());
            }
        }else {
            // A new demand starts with one empty row.
            strings.add(new BiddingDemandBean());
        }
        biddingDemandRlv.setLayoutManager(new LinearLayoutManager(context));
        bidding_demandAdapter = new Bidding_DemandAdapter(R.layout.item_bidding_demand, strings);
        biddingDemandRlv.setAdapter(bidding_demandAdapter);
        bidding_demandAdapter.setOnClickShowImage(this);
        bidding_demandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the label view of a row opens the category picker. That row's label and id
                // views are captured so that onActivityResult for request 1 can fill them.
                if (view.getId() == R.id.bidding_demand_label) {
                    Intent intent = new Intent(context, Category_SelectionActivity.class);
                    startActivityForResult(intent, 1);
                    label = (TextView) bidding_demandAdapter.getViewByPosition(biddingDemandRlv, position, R.id.bidding_demand_label);
                    tv_order_label = (TextView) bidding_demandAdapter.getViewByPosition(biddingDemandRlv, position, R.id.tv_order_label);
                }
            }
        });

        initDialog();
    }

    @Override
    public PBiddingDemandA newP() {
        return new PBiddingDemandA();
    }

    /**
     * Type chosen in the dialog: 0 is single demand, 1 is full package. The tabs only set it;
     * confirm applies it. Submit reads the type shown in biddingDemandTv1, not this field.
     */
    private int demandType = 0;

    private void initDialog() {
        // The dialog and its listeners are set up once; later calls do nothing.
        if (bidding_demandDialog == null) {
            bidding_demandDialog = new Bidding_DemandDialog(context);
            TextView cancel = bidding_demandDialog.getCancel();
            TextView confirm = bidding_demandDialog.getConfirm();
            TextView bid = bidding_demandDialog.getBid();
            TextView issue = bidding_demandDialog.getIssue();

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bidding_demandDialog.dismiss();
                }
            });
            // Either type throws away all rows and their images and starts over with one empty
            // row, so rows from the previous type are not kept.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // list_img is cleared so that no old image strings line up with the fresh row.
                    list_img.clear();
                    if (demandType == 0) {
                        biddingDemandTv1.setText("单项需求");
                        strings.clear();
                        BiddingDemandBean bean = new BiddingDemandBean();
                        bean.setLabel("");
                        bean.setDescription("");
                        bean.setImage("");
                        bean.setNum("");
                        strings.add(bean);
                        bidding_demandAdapter.notifyDataSetChanged();
                        // Single demand shows the unit line, and hides the add-row view, which
                        // keeps it to one row.
                        lineDanwei.setVisibility(View.VISIBLE);
                        viewNum.setVisibility(View.VISIBLE);
                        biddingDemandDanwei.setText("");
                        biddingDemandTv3.setVisibility(View.GONE);
                    } else if (demandType == 1) {
                        biddingDemandTv1.setText("全案总包");
                        biddingDemandTv3.setVisibility(View.VISIBLE);
                        strings.clear();
                        BiddingDemandBean bean = new BiddingDemandBean();
                        bean.setLabel("");
                        bean.setDescription("");
                        bean.setImage("");
                        bean.setNum("");
                        strings.add(bean);
                        bidding_demandAdapter.notifyDataSetChanged();
                        // Full package hides the unit line; submit skips the unit check for this
                        // type.
                        lineDanwei.setVisibility(View.GONE);
                        viewNum.setVisibility(View.GONE);
                        biddingDemandDanwei.setText("");
                    }
                    bidding_demandDialog.dismiss();
                }
            });

            bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tabs only record the choice and restyle themselves. Nothing changes
                    // until confirm, and cancel leaves the rows as they are while demandType keeps
                    // the tapped tab.
                    demandType = 0;
                    bid.setTextColor(getResources().getColor(R.color.black_34));
                    bid.setTextSize(16);
                    issue.setTextColor(getResources().getColor(R.color.grey_9a));
                    issue.setTextSize(15);
                }
            });

            issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    demandType = 1;
                    issue.setTextColor(getResources().getColor(R.color.black_34));
                    issue.setTextSize(16);
                    bid.setTextColor(getResources().getColor(R.color.grey_9a));
                    bid.setTextSize(15);
                }
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding__demand;
    }

    @OnClick({R.id.back, R.id.bidding_demand_tv1, R.id.bidding_demand_tv3, R.id.bidding_demand_tv4, R.id.bidding_demand_fabu, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            //填写地址
            case R.id.add:
                // Opens the address list; the picked address comes back under request 1001.
                Intent intent = new Intent(context, ShipAddressActivity.class);
                startActivityForResult(intent,1001);
                break;
            case R.id.bidding_demand_tv1:
                hideSoftKeyboard(this);
                bidding_demandDialog.show();
                break;
            case R.id.bidding_demand_tv3:
                // Up to 25 rows; the new empty row is appended and only that item is reported as
                // inserted.
                if (strings.size() < 25) {
                    list.clear();
                    BiddingDemandBean bean = new BiddingDemandBean();
                    bean.setLabel("");
                    bean.setDescription("");
                    bean.setImage("");
                    bean.setNum("");
                    strings.add(bean);
                    bidding_demandAdapter.notifyItemInserted(strings.size() - 1);
                } else {
                    Toast.makeText(context, "最多可添加25条类别标签", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bidding_demand_tv4:
                hideSoftKeyboard(this);
                // Opens the start picker; its confirm then leads to the end picker, which fills
                // biddingDemandTv4.
                pvCustomLunar.show();
                break;
            case R.id.bidding_demand_fabu:
                // Rows are rebuilt from the row views instead of strings, because the typed text
                // lives in those views.
                List<BiddingDemandBean> rows = new ArrayList<>();
                if (TextUtils.isEmpty(biddingDemandEd1.getText().toString())) {
                    Toast.makeText(context, "主题不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(biddingDemandTv1.getText().toString())) {
                    Toast.makeText(context, "招标类别不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Walks the row views the RecyclerView currently holds as children, so a row is
                // read only while it is laid out; child i takes its image from list_img at the
                // same index.
                for (int i = 0; i < biddingDemandRlv.getChildCount(); i++) {
                    View childAt = biddingDemandRlv.getChildAt(i);
                    TextView biddingDemandLabel = (TextView) childAt.findViewById(R.id.bidding_demand_label);
                    EditText biddingDemandCopyWriter = (EditText) childAt.findViewById(R.id.bidding_demand_copyWriter);
                    TextView tvOrderLabel = (TextView) childAt.findViewById(R.id.tv_order_label);
                    EditText biddingDemandNum = (EditText) childAt.findViewById(R.id.bidding_demand_num);

                    BiddingDemandBean bean = new BiddingDemandBean();
                    // The label sent is the text of tv_order_label, which holds the label id from
                    // the category result, not the category name shown.
                    bean.setLabel(tvOrderLabel.getText().toString());//类别
                    bean.setDescription(biddingDemandCopyWriter.getText().toString());//文案
                    bean.setNum(biddingDemandNum.getText().toString());
                    // A row with no list_img entry at its index is sent without an image.
                    if (list_img != null && list_img.size() > 0 && i< list_img.size()) {
                        bean.setImage(list_img.get(i));//图片
                    }

                    rows.add(bean);
                }
                // This is hit only when no row view is laid out.
                if (rows.size() <= 0) {
                    Toast.makeText(context, "类别标签不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(biddingDemandEd3.getText().toString())) {
                    Toast.makeText(context, "项目预算不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The unit is required unless the shown type is full package.
                if (!"全案总包".equals(biddingDemandTv1.getText().toString()) && TextUtils.isEmpty(biddingDemandDanwei.getText().toString())) {
                    Toast.makeText(context, "数量单位不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(biddingDemandTv4.getText().toString())) {
                    Toast.makeText(context, "时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(addressTv.getText().toString())) {
                    Toast.makeText(context, "地址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(nameAndPhone.getText().toString())) {
                    Toast.makeText(context, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //手机号须为11位
                if (conTactPhone.length()!=11) {
                    Toast.makeText(context, "请输入正确的11位数手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                //主题
                String theme = biddingDemandEd1.getText().toString();
                //类型
                String type = biddingDemandTv1.getText().toString();
                //预算
                String budget = biddingDemandEd3.getText().toString();
                //时间
                String time = biddingDemandTv4.getText().toString();

                // An edit sends data's id and the coordinates stored in data; a new demand sends
                // lngs and lats from the chosen address. The type goes as "0" or "1", taken from
                // the shown type text.
                if (data!=null){
                    if (type.equals("单项需求")) {
                        getP().updateDemand(data.getId(),useId, theme, rows, "0", budget, timeStart, timeEnd, cityName,
                                conTactPhone, biddingDemandDanwei.getText().toString(), data.getLongitude(), data.getLatitude(),address, "");
                    } else if (type.equals("全案总包")) {
                        getP().updateDemand(data.getId(),useId, theme, rows, "1", budget, timeStart, timeEnd, cityName, conTactPhone, biddingDemandDanwei.getText().toString(),
                                data.getLongitude(), data.getLatitude(), address, "");
                    }
                }else {
                    if (type.equals("单项需求")) {
                        getP().getBiddingDemandReturnData(useId, theme, rows, "0", budget, timeStart, timeEnd, cityName, conTactPhone, biddingDemandDanwei.getText().toString(),
                                lngs, lats, address, "");
                    } else if (type.equals("全案总包")) {
                        getP().getBiddingDemandReturnData(useId, theme, rows, "1", budget, timeStart, timeEnd, cityName, conTactPhone, biddingDemandDanwei.getText().toString(),
                                lngs, lats, address, "");
                    }
                }
                break;
        }
    }

    //隐藏键盘
    public static void hideSoftKeyboard(Activity activity) {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        View view;
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if ((view = activity.getCurrentFocus()) != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Called with the URLs of a finished upload. It appends them to the row's existing images. For
     * example, "a,b" plus [c] gives "a,b,c". The row bean is then rebuilt from the texts currently
     * typed in that row's views, so rebinding the row does not wipe them. Only that row is rebound,
     * since the other rows' beans do not hold what was typed or chosen in them.
     */
    public void getUploadPicturesData(UpLoadBean bean) {
        list.clear();
        List<String> data = bean.getData();
        //获取当前的图片
        String image = strings.get(showPosition).getImage();
        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            list.clear();
            for (int i = 0; i < split.length; i++) {
                String s = split[i];

                list.add(s);
            }
        }
        list.addAll(data);
        BiddingDemandBean bean1 = new BiddingDemandBean();
        String join = StringUtil.join(list, ",");
        // Padding lets set() work when earlier rows never had images; for example, showPosition 2
        // with an empty list_img grows it to three entries first.
        while (list_img.size() <= showPosition) {
            list_img.add("");
        }
        list_img.set(showPosition, join);

        // The row's view is looked up by its adapter position here.
        View childAt = biddingDemandRlv.getLayoutManager().findViewByPosition(showPosition);
        // When the row is off screen there is no typed text to copy, so only the image string is
        // stored in the existing bean.
        if (childAt == null) {
            strings.get(showPosition).setImage(join);
            bidding_demandAdapter.notifyItemChanged(showPosition);
            return;
        }
        bidding_demand_label = (TextView) childAt.findViewById(R.id.bidding_demand_label);
        bidding_demand_copyWriter = (EditText) childAt.findViewById(R.id.bidding_demand_copyWriter);
        bidding_demand_num = (EditText) childAt.findViewById(R.id.bidding_demand_num);

        bean1.setLabel(bidding_demand_label.getText().toString());
        bean1.setDescription(bidding_demand_copyWriter.getText().toString());
        bean1.setNum(bidding_demand_num.getText().toString());
        // The label id comes from the row's id view, so the rebound row keeps its chosen category.
        bean1.setLabelId(((TextView) childAt.findViewById(R.id.tv_order_label)).getText().toString());
        bean1.setImage(StringUtil.join(list, ","));
        bidding_demandAdapter.getData().set(showPosition, bean1);
        bidding_demandAdapter.notifyItemChanged(showPosition);


    }

    /**
     * Shows the message in both cases. On success, a new demand opens IssueSucceedActivity with
     * type "6" and the returned id, while an edit just closes; on failure the form stays open as
     * filled in.
     */
    public void getBiddingDemandReturnDatas(BiddingDemandReturnBean bean) {
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            if (data==null){
                Router.newIntent(context).putString("type","6").putString("id", bean.getData().getId()).to(IssueSucceedActivity.class).launch();
            }
            finish();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Inside this method data is the result Intent, which hides the field of the same name.
        super.onActivityResult(requestCode, resultCode, data);
        // Category result: it needs result code 2 and the row views captured by the label click.
        if (requestCode == 1 && resultCode == 2) {
            String category = data.getStringExtra("category");
            String labelid = data.getStringExtra("labelid");
            label.setText(category);
            tv_order_label.setText(labelid);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Each picked image is sent as its compressed file, which relies on compress(true) in
            // SelectPicture.
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            List<MultipartBody.Part> list = new ArrayList<>();
            for (int i = 0; i < localMedia.size(); i++) {
                String compressPath = localMedia.get(i).getCompressPath();
                File file = new File(compressPath);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                list.add(MultipartBody.Part.createFormData("file", file.getName(), body));
                // The loading indicator is shown once per image inside the loop.
                ViewUtil.showLoading(context, true);
            }
            // One upload call carries all parts; its name is the prefix, then useId, then six
            // random characters.
            getP().getUploadPicturesData(list, string + useId + getRandomString(6));
        }

        //收货地址返回
        if (requestCode==1001 && resultCode==RESULT_OK){
             addressData = (AddressListBean.DataDTO) data.getSerializableExtra("data");
            lats = addressData.getLatitude();
            lngs = addressData.getLongitude();
            cityName = addressData.getProvince() + addressData.getCity() + addressData.getArea();
            proviceCode = addressData.getProvinceCode();
            cityCode = addressData.getCityCode();
            areaCode = addressData.getAreaCode();
            address = addressData.getAddress() + addressData.getHouseNum();
            addressTv.setText(cityName + address);
            conTactPhone = addressData.getConTactPhone();
            nameAndPhone.setText("联系电话：" + addressData.getConTactPhone());
            addressRl.setVisibility(View.VISIBLE);
            // After an address is chosen, the add view reads as a change button.
            add.setText("更改");
        }
    }

    /**
     * Builds length characters, each drawn uniformly from 26 lowercase letters and 10 digits.
     * nextInt(36) returns 0 to 35, exactly the indexes of str, so length 6 gives one of 36^6
     * strings, and length 0 gives an empty string.
     */
    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    private void initTimePicker() {
        /**
         * @description
         *时间按钮的customListener，我们可以自行实现界面，确定和取消控件
         *
         */
        Calendar selectedDate = java.util.Calendar.getInstance();//系统当前时间
        // Calendar months count from 0, so month 0 day 1 is the first of January and month 11 day
        // 31 is the last of December; the picker can't go outside this range.
        Calendar startDate = java.util.Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = java.util.Calendar.getInstance();
        endDate.set(2035, 11, 31);

        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs only when returnData is called, which here happens in confirm.
                timeStart = getTimes(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.start_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect, so timeStart is stored before the
                                // end picker opens.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                pvCustomTime.show();

                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    private void initTimePickerEnd() {
        /**
         * @description
         *时间按钮的customListener，我们可以自行实现界面，确定和取消控件
         *
         */
        Calendar selectedDate = java.util.Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = java.util.Calendar.getInstance();
        endDate.set(2035, 11, 31);

        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeEnd = getTimes(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.end_cancel);
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.end_confirm);
                        TextView tv_time = (TextView) v.findViewById(R.id.end_time);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel still stores the end date through returnData, then
                                // returns to the start picker so the start can be chosen again.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();

                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Shows the range as "yyyy-MM-dd-yyyy-MM-dd", built from the start
                                // picker's value and this picker's value.
                                biddingDemandTv4.setText(timeStart + "-" + timeEnd);
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * 通过date获取时间
     */
    private String getTimes(Date date) {
        // Formats in the device's default time zone, so the day shown is the local day of the
        // picked date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Adapter callback for a row's add-image tap; it opens the picker for that row.
     */
    @Override
    public void show(int position) {
        //获取第几个
        SelectPicture(position);
    }

    /**
     * Removes image imgposition from the row at position; for example "a,b,c" with imgposition 1
     * becomes "a,c", and the same string replaces the row's entry in list_img.
     */
    @Override
    public void delete(int position, int imgposition) {
        //根据位置删除图片

        //获取当前的图片
        String image = strings.get(position).getImage();
        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            list.clear();
            for (int i = 0; i < split.length; i++) {
                String s = split[i];

                list.add(s);
            }
        }
        //删除这个
        list.remove(imgposition);
        // The bean is changed in place, so strings and the adapter see the new image string
        // without a set().
        BiddingDemandBean bean = strings.get(position);
        bean.setImage(StringUtil.join(list, ","));
        // The row is rebound from its bean, so what was typed or chosen in it goes into the bean first.
        View childAt = biddingDemandRlv.getLayoutManager().findViewByPosition(position);
        if (childAt != null) {
            bean.setLabel(((TextView) childAt.findViewById(R.id.bidding_demand_label)).getText().toString());
            bean.setDescription(((EditText) childAt.findViewById(R.id.bidding_demand_copyWriter)).getText().toString());
            bean.setNum(((EditText) childAt.findViewById(R.id.bidding_demand_num)).getText().toString());
            bean.setLabelId(((TextView) childAt.findViewById(R.id.tv_order_label)).getText().toString());
        }
        // Removing and then inserting at the same index replaces the entry, leaving the other
        // rows' indexes unchanged.
        list_img.remove(position);
        list_img.add(position, StringUtil.join(list, ","));

        // Only this row is rebound, with its typed text already copied into the bean.
        bidding_demandAdapter.notifyItemChanged(position);


    }

    /**
     * Collects the row's current images, then opens the gallery for multiple images, limited so
     * the row holds at most 9. For example, 3 existing images allow 6 more, and none allows 9.
     */
    private void SelectPicture(int showPosition) {
        if (strings.size() != 0) {
            objects = new ArrayList<>();
            objects.clear();
            String image = strings.get(showPosition).getImage();
            if (!RxDataTool.isNullString(image)) {
                String[] split = image.split(",");
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    objects.add(s);
                }
            }
        }
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine());
        int num;
        // objects is null only before the first call, which is treated like a row with no images.
        if (objects != null) {
            if (objects.size() == 0) {
                num = 9;
            } else {
                num = 9 - objects.size();
            }
        } else {
            num = 9;
        }

        pictureSelectionModel
                .maxSelectNum(num)//可选择图片的数量
                .minSelectNum(1)//图片的最小选择数量
                .imageSpanCount(3)//每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//多选 PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)//是否显示拍摄图标
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .compress(true)     // 是否压缩 true or false
                .glideOverride(160, 160) //glide加载宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);

        // showPosition is stored here; the picked images come back later through onActivityResult,
        // and the upload result is merged into this row.
        this.showPosition = showPosition;
    }
}
