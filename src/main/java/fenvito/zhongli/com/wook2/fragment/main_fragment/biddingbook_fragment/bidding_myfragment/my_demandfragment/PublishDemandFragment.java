/*
 * Builds and publishes a bidding demand from a form with these parts: a subject, a type picked in
 * a dialog (single demand or full package), a list of category rows, a budget, a unit, a date
 * range and a delivery address. Each row carries a category, a description, a quantity and up to
 * nine images. Images picked for one row are uploaded through the presenter. showPosition records
 * which row opened the picker, and getUploadPicturesData merges the returned URLs into that row's
 * bean and into list_img. Category, address and picture choices come back through
 * onActivityResult, matched by request code. Publishing validates the fields in a fixed order,
 * reads the rows from the attached row views and passes everything to the presenter.
 * getBiddingDemandReturnDatas handles the answer.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.adapter.Bidding_DemandAdapter;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandReturnBean;
import fenvito.zhongli.com.wook2.bean.mybean.UpLoadBean;
import fenvito.zhongli.com.wook2.presenter.PAccount_PhoneA;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.Bidding_DemandDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * 订单发布_发布：the "发布" tab of Bidding_BookActivity. It publishes a new demand the way
 * Bidding_DemandActivity does, inside the tab host, so its own title bar is hidden.
 */
public class PublishDemandFragment extends XFragment<PAccount_PhoneA> implements Bidding_DemandAdapter.OnClickShowImage {

    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bidding_demand_ed1)
    EditText biddingDemandEd1;
    /**
     * Holds the chosen type's text; publishing derives the genre and whether a unit is required
     * from this text, not from demandType.
     */
    @BindView(R.id.bidding_demand_tv1)
    TextView biddingDemandTv1;
    @BindView(R.id.bidding_demand_tv3)
    TextView biddingDemandTv3;
    @BindView(R.id.bidding_demand_ed3)
    EditText biddingDemandEd3;
    @BindView(R.id.bidding_demand_tv4)
    TextView biddingDemandTv4;
    @BindView(R.id.bidding_demand_fabu)
    TextView biddingDemandFabu;
    @BindView(R.id.bidding_demand_rlv)
    RecyclerView biddingDemandRlv;
    @BindView(R.id.line_danwei)
    LinearLayout lineDanwei;
    @BindView(R.id.bidding_demand_danwei)
    EditText biddingDemandDanwei;
    @BindView(R.id.view_num)
    View viewNum;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.nameAndPhone)
    TextView nameAndPhone;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;

    /**
     * Built over strings in initData; later updates go through its notify calls.
     */
    private Bidding_DemandAdapter bidding_demandAdapter;
    /**
     * Backs the adapter, one entry per category row.
     */
    private List<BiddingDemandBean> strings = new ArrayList<>();
    /**
     * Created once in initDialog and reused for every type change.
     */
    private Bidding_DemandDialog bidding_demandDialog;
    /**
     * Start-date picker; its confirm button opens pvCustomTime.
     */
    private TimePickerView pvCustomLunar;
    /**
     * End-date picker; its confirm button writes the combined range into biddingDemandTv4.
     */
    private TimePickerView pvCustomTime;
    /**
     * Set only from the address result; publishing requires exactly 11 characters.
     */
    private String conTactPhone;
    /**
     * Province, city and area joined with no separator.
     */
    private String cityName;
    /**
     * Street address followed by house number, also with no separator.
     */
    private String address;
    /**
     * Each is a yyyy-MM-dd string written by the matching picker's select listener; both stay null
     * until their picker returns data.
     */
    private String timeStart, timeEnd;
    /**
     * Read from SharedPref key "useId" with an empty default; sent with the demand and embedded in
     * the upload path.
     */
    private String useId;
    /**
     * label and tv_order_label belong to the row whose category was tapped last; onActivityResult
     * writes the category name and id into them.
     */
    private TextView label;
    private TextView tv_order_label;
    /**
     * Longitude and latitude copied as strings from the chosen address.
     */
    private String lngs;
    private String lats;
    /**
     * Row whose picture picker was opened last; the upload result lands on it.
     */
    private int showPosition = 0;
    /**
     * Prefix of the upload path.
     */
    private String string = "cdn.example/";
    /**
     * Images the row already had when the picker opened; their count caps how many more can be
     * picked.
     */
    private List<String> objects;
    /**
     * Scratch list shared by getUploadPicturesData and delete; each clears it before use.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Comma-joined image URLs per row, read by row index when publishing.
     */
    private List<String> list_img = new ArrayList<>();
    /**
     * 0 single demand, 1 full package; chosen in the type dialog.
     */
    private int demandType = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty useId is not rejected here; it is sent as-is.
        useId = SharedPref.getInstance().getString("useId", "");
        // The tab host shows its own title.
        titleRl.setVisibility(View.GONE);
        initTimePickerEnd();
        initTimePicker();
        // The form starts with one category row.
        strings.add(new BiddingDemandBean());
        biddingDemandRlv.setLayoutManager(new LinearLayoutManager(context));
        bidding_demandAdapter = new Bidding_DemandAdapter(R.layout.item_bidding_demand, strings);
        biddingDemandRlv.setAdapter(bidding_demandAdapter);
        // The adapter calls show and delete on this fragment for a row's image actions.
        bidding_demandAdapter.setOnClickShowImage(this);
        bidding_demandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bidding_demand_label) {
                    // Request code 1 opens category selection; the row's label views are kept so
                    // onActivityResult can fill them.
                    startActivityForResult(new Intent(context, Category_SelectionActivity.class), 1);
                    label = (TextView) bidding_demandAdapter.getViewByPosition(biddingDemandRlv, position, R.id.bidding_demand_label);
                    tv_order_label = (TextView) bidding_demandAdapter.getViewByPosition(biddingDemandRlv, position, R.id.tv_order_label);
                }
            }
        });
        // Must run before the type text is clicked, since onViewClicked calls show on the dialog
        // without a null check.
        initDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding__demand;
    }

    @Override
    public PAccount_PhoneA newP() {
        return new PAccount_PhoneA();
    }

    /**
     * The null check makes this a one-time setup. bid and issue only record demandType and restyle
     * the two options: the chosen one is 16 sp in dark text, the other 15 sp in grey. The form
     * changes only when confirm is pressed.
     */
    private void initDialog() {
        if (bidding_demandDialog == null) {
            bidding_demandDialog = new Bidding_DemandDialog(context);
            TextView cancel = bidding_demandDialog.getCancel();
            TextView confirm = bidding_demandDialog.getConfirm();
            final TextView bid = bidding_demandDialog.getBid();
            final TextView issue = bidding_demandDialog.getIssue();

            // Cancel keeps demandType as last tapped but leaves the displayed type unchanged;
            // publishing reads the displayed text, so nothing sent changes.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bidding_demandDialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching type leaves one blank row. The unit shows only for single demand,
                    // the add-row button only for full package.
                    if (demandType == 0) {
                        biddingDemandTv1.setText("单项需求");
                        biddingDemandTv3.setVisibility(View.GONE);
                        lineDanwei.setVisibility(View.VISIBLE);
                        viewNum.setVisibility(View.VISIBLE);
                    } else if (demandType == 1) {
                        biddingDemandTv1.setText("全案总包");
                        biddingDemandTv3.setVisibility(View.VISIBLE);
                        lineDanwei.setVisibility(View.GONE);
                        viewNum.setVisibility(View.GONE);
                    }
                    // list_img is cleared together with strings so row indexes and image entries
                    // stay aligned from zero.
                    strings.clear();
                    list_img.clear();
                    strings.add(newRow());
                    bidding_demandAdapter.notifyDataSetChanged();
                    // The unit is cleared because it belongs to the previous type.
                    biddingDemandDanwei.setText("");
                    bidding_demandDialog.dismiss();
                }
            });
            bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    /**
     * Blank category row with every text field set to an empty string.
     */
    private BiddingDemandBean newRow() {
        BiddingDemandBean bean = new BiddingDemandBean();
        bean.setLabel("");
        bean.setDescription("");
        bean.setImage("");
        bean.setNum("");
        return bean;
    }

    @OnClick({R.id.back, R.id.bidding_demand_tv1, R.id.bidding_demand_tv3, R.id.bidding_demand_tv4, R.id.bidding_demand_fabu, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(getActivity());
                break;
            //填写地址
            case R.id.add:
                // Request code 1001; onActivityResult handles it only when the result is
                // RESULT_OK.
                startActivityForResult(new Intent(context, ShipAddressActivity.class), 1001);
                break;
            case R.id.bidding_demand_tv1:
                // The keyboard is hidden first so it does not cover the dialog.
                Bidding_DemandActivity.hideSoftKeyboard(getActivity());
                bidding_demandDialog.show();
                break;
            case R.id.bidding_demand_tv3:
                // At most 25 rows.
                if (strings.size() < 25) {
                    strings.add(newRow());
                    bidding_demandAdapter.notifyItemInserted(strings.size() - 1);
                } else {
                    Toast.makeText(context, "最多可添加25条类别标签", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bidding_demand_tv4:
                Bidding_DemandActivity.hideSoftKeyboard(getActivity());
                // Only the start picker opens here; the end picker follows from its confirm
                // button.
                pvCustomLunar.show();
                break;
            case R.id.bidding_demand_fabu:
                // The checks run in this order: subject, type, category rows, budget, unit, time,
                // address, phone. The first failure shows a toast and stops the publish.
                if (TextUtils.isEmpty(biddingDemandEd1.getText().toString())) {
                    Toast.makeText(context, "主题不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(biddingDemandTv1.getText().toString())) {
                    Toast.makeText(context, "招标类别不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rows are read from the attached child views; child i pairs with list_img i.
                List<BiddingDemandBean> rows = new ArrayList<>();
                for (int i = 0; i < biddingDemandRlv.getChildCount(); i++) {
                    View childAt = biddingDemandRlv.getChildAt(i);
                    EditText biddingDemandCopyWriter = (EditText) childAt.findViewById(R.id.bidding_demand_copyWriter);
                    TextView tvOrderLabel = (TextView) childAt.findViewById(R.id.tv_order_label);
                    EditText biddingDemandNum = (EditText) childAt.findViewById(R.id.bidding_demand_num);

                    BiddingDemandBean bean = new BiddingDemandBean();
                    bean.setLabel(tvOrderLabel.getText().toString());//类别
                    bean.setDescription(biddingDemandCopyWriter.getText().toString());//文案
                    bean.setNum(biddingDemandNum.getText().toString());
                    // list_img can be shorter than the number of rows, because it only grows when
                    // a row uploads images; rows beyond its end are sent without an image value.
                    if (i < list_img.size()) {
                        bean.setImage(list_img.get(i));//图片
                    }
                    rows.add(bean);
                }
                // The list is empty only when no row view is attached at all.
                if (rows.size() <= 0) {
                    Toast.makeText(context, "类别标签不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(biddingDemandEd3.getText().toString())) {
                    Toast.makeText(context, "项目预算不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The unit is required for every type except 全案总包. An empty type was already
                // rejected above, so this covers the single demand.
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
                //手机号须为11位
                if (conTactPhone == null || conTactPhone.length() != 11) {
                    Toast.makeText(context, "请输入正确的11位数手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String type = biddingDemandTv1.getText().toString();
                // Example: "全案总包" gives "1" and "单项需求" gives "0", the same numbering as
                // demandType.
                String genre = type.equals("全案总包") ? "1" : "0";
                // Each row's label is taken from tv_order_label, which holds the labelid returned
                // by the category screen, not the displayed category name.
                getP().getBiddingDemandReturnData(useId, biddingDemandEd1.getText().toString(), rows, genre,
                        biddingDemandEd3.getText().toString(), timeStart, timeEnd, cityName, conTactPhone,
                        biddingDemandDanwei.getText().toString(), lngs, lats, address, "");
                break;
        }
    }

    /**
     * Appends the uploaded URLs to the row's images, keeping what is typed in that row.
     */
    public void getUploadPicturesData(UpLoadBean bean) {
        list.clear();
        // Existing images come from the row's bean. Example: bean image "a,b" and returned data
        // [c] give "a,b,c".
        String image = strings.get(showPosition).getImage();
        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }
        list.addAll(bean.getData());
        String join = StringUtil.join(list, ",");
        // Pads list_img with empty strings up to this row. Example: size 0 and showPosition 2 give
        // ["", "", ""] before index 2 is set.
        while (list_img.size() <= showPosition) {
            list_img.add("");
        }
        list_img.set(showPosition, join);

        // If the row is scrolled off-screen, only its bean's image changes; its other fields are
        // already in the bean and the rebind restores them.
        View childAt = biddingDemandRlv.getLayoutManager().findViewByPosition(showPosition);
        if (childAt == null) {
            strings.get(showPosition).setImage(join);
            bidding_demandAdapter.notifyItemChanged(showPosition);
            return;
        }
        // notifyItemChanged rebinds the row from its bean, so a fresh bean is filled from the
        // row's current views first. Otherwise typed text, quantity and the chosen category id
        // would be lost.
        BiddingDemandBean bean1 = new BiddingDemandBean();
        bean1.setLabel(((TextView) childAt.findViewById(R.id.bidding_demand_label)).getText().toString());
        bean1.setDescription(((EditText) childAt.findViewById(R.id.bidding_demand_copyWriter)).getText().toString());
        bean1.setNum(((EditText) childAt.findViewById(R.id.bidding_demand_num)).getText().toString());
        bean1.setLabelId(((TextView) childAt.findViewById(R.id.tv_order_label)).getText().toString());
        bean1.setImage(join);
        bidding_demandAdapter.getData().set(showPosition, bean1);
        bidding_demandAdapter.notifyItemChanged(showPosition);
    }

    /**
     * On success the new demand's success page opens and the form starts over.
     */
    public void getBiddingDemandReturnDatas(BiddingDemandReturnBean bean) {
        // The server message is shown whether or not the publish succeeded.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            // Opens the success screen with type "6" and the new demand's id.
            Router.newIntent(getActivity()).putString("type", "6").putString("id", bean.getData().getId()).to(IssueSucceedActivity.class).launch();
            biddingDemandEd1.setText("");
            biddingDemandEd3.setText("");
            biddingDemandDanwei.setText("");
            biddingDemandTv4.setText("");
            // Address, contact phone and type are kept, so the next demand reuses them; rows and
            // images restart from one blank row.
            strings.clear();
            list_img.clear();
            strings.add(newRow());
            bidding_demandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Results are told apart by request code: 1 for category (accepted only with result code 2),
     * PictureConfig.CHOOSE_REQUEST for images and 1001 for address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Category screen answers with result code 2.
        if (requestCode == 1 && resultCode == 2) {
            // Writes into the views saved when the category was tapped, not into the row's bean.
            label.setText(data.getStringExtra("category"));
            tv_order_label.setText(data.getStringExtra("labelid"));
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < localMedia.size(); i++) {
                // Each picked image's compressed file is uploaded, under the form field name
                // "file".
                File file = new File(localMedia.get(i).getCompressPath());
                RequestBody body = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
                ViewUtil.showLoading(context, true);
            }
            // One call uploads every picked file. The path is the prefix, then useId, then six
            // random characters; for example, useId "42" gives the prefix followed by "42" and a
            // code like "k3x9ab". The reply is routed back to the row by showPosition.
            getP().getUploadPicturesData(parts, string + useId + getRandomString(6));
        }
        //收货地址返回
        if (requestCode == 1001 && resultCode == android.app.Activity.RESULT_OK) {
            AddressListBean.DataDTO addressData = (AddressListBean.DataDTO) data.getSerializableExtra("data");
            lats = addressData.getLatitude();
            lngs = addressData.getLongitude();
            // Example: province "广东省", city "深圳市" and area "南山区" become "广东省深圳市南山区".
            cityName = addressData.getProvince() + addressData.getCity() + addressData.getArea();
            address = addressData.getAddress() + addressData.getHouseNum();
            addressTv.setText(cityName + address);
            // The only source of the contact phone that publishing checks.
            conTactPhone = addressData.getConTactPhone();
            nameAndPhone.setText("联系电话：" + addressData.getConTactPhone());
            addressRl.setVisibility(View.VISIBLE);
            // Once an address is chosen, the add button's text changes to "更改".
            add.setText("更改");
        }
    }

    /**
     * Each character is drawn from 36 lowercase letters and digits, so a length of 6 gives 36^6 =
     * 2,176,782,336 possible strings.
     */
    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(36)));
        }
        return sb.toString();
    }

    /**
     * Start picker for year, month and day only. Calendar months count from 0, so (2019, 0, 1) to
     * (2035, 11, 31) spans the first of January 2019 to the last of December 2035.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeStart = getTimes(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView cancel = (TextView) v.findViewById(R.id.start_cancel);
                        TextView confirm = (TextView) v.findViewById(R.id.start_confirm);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report its current wheel date to the
                                // select listener, which stores timeStart before the end picker
                                // opens.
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
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * End picker with the same range and wheels as the start picker. Its cancel button keeps the
     * end date it shows and goes back to the start picker. Its confirm button writes the range as
     * timeStart, a hyphen, then timeEnd, in the form yyyy-MM-dd-yyyy-MM-dd.
     */
    private void initTimePickerEnd() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeEnd = getTimes(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView cancel = (TextView) v.findViewById(R.id.end_cancel);
                        TextView confirm = (TextView) v.findViewById(R.id.end_confirm);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // timeStart is already set, because the end picker opens only from
                                // the start picker's confirm button, which stores it first.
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
     * Formats with the default locale; a new formatter is made per call.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Adapter callback that opens the image picker for the row at position.
     */
    @Override
    public void show(int position) {
        SelectPicture(position);
    }

    /**
     * Removes one image from a row. Example: image "a,b,c" with imgposition 1 becomes "a,c".
     * list_img is updated only when it already holds an entry for the row.
     */
    @Override
    public void delete(int position, int imgposition) {
        list.clear();
        String image = strings.get(position).getImage();
        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }
        list.remove(imgposition);
        strings.get(position).setImage(StringUtil.join(list, ","));
        if (position < list_img.size()) {
            list_img.set(position, StringUtil.join(list, ","));
        }
        // The row is rebound from its bean, so what was typed or chosen in it goes into the bean first.
        View childAt = biddingDemandRlv.getLayoutManager().findViewByPosition(position);
        if (childAt != null) {
            BiddingDemandBean bean = strings.get(position);
            bean.setLabel(((TextView) childAt.findViewById(R.id.bidding_demand_label)).getText().toString());
            bean.setDescription(((EditText) childAt.findViewById(R.id.bidding_demand_copyWriter)).getText().toString());
            bean.setNum(((EditText) childAt.findViewById(R.id.bidding_demand_num)).getText().toString());
            bean.setLabelId(((TextView) childAt.findViewById(R.id.tv_order_label)).getText().toString());
        }
        bidding_demandAdapter.notifyItemChanged(position);
    }

    /**
     * Each row holds at most 9 images.
     */
    private void SelectPicture(int showPosition) {
        objects = new ArrayList<>();
        String image = strings.get(showPosition).getImage();
        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            for (int i = 0; i < split.length; i++) {
                objects.add(split[i]);
            }
        }
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine());
        // Picks fill up to nine images per row; for example, a row with 4 images allows 5 more.
        pictureSelectionModel
                .maxSelectNum(9 - objects.size())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Recorded after launch; this is safe because the result arrives later, and it tells
        // getUploadPicturesData which row the upload belongs to.
        this.showPosition = showPosition;
    }
}
