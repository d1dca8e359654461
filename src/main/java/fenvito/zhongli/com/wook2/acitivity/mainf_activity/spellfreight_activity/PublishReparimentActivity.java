/*
 * Builds and submits a repair request form, either blank or prefilled from a list entry or a
 * detail record passed as serializable intent extras. Input is copied into fields (mode, count,
 * unit price, total, address parts, date window, picture strings), and the publish click checks
 * them in a fixed order before calling the presenter's insert or update method. Presenter replies
 * come back through the public methods submitResult, getBalance, getUploadPicturesData and
 * getDeletePicture. The balance is fetched again on every resume and blocks publishing when it is
 * known and lower than the total. The picture grid shows the strings the server returns for
 * uploads, and it shrinks only after the server confirms a delete.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.balance.BalanceActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PStartA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.Bidding_DemandDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * Views are bound by ButterKnife, the presenter comes from newP, and getLayoutId supplies the
 * layout that initData then fills in.
 */
public class PublishReparimentActivity extends XActivity<PStartA> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.numberRl)
    LinearLayout numberRl;
    @BindView(R.id.priceInfo)
    TextView priceInfo;
    @BindView(R.id.priceRl)
    RelativeLayout priceRl;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.descEt)
    EditText descEt;
    @BindView(R.id.recycleview)
    RecyclerView shareShareRlv;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.nameAndPhone)
    TextView nameAndPhone;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.totalPriceTv)
    EditText totalPriceTv;
    @BindView(R.id.titles)
    EditText titles;
    /**
     * Built once in initDialog and reused on every tap of the mode row; onDestroy dismisses it if
     * it is still showing.
     */
    private Bidding_DemandDialog modeDialog;
    private int modes = 0;//0：上门维修  1：委托方邮寄
    /**
     * List entry from the "data" extra; when it is non-null, publishing calls updateRepairOrder
     * with its id instead of insertRepairOrder.
     */
    private RepairListBean.DataDTO.ResultDTO data;
    private ShareImageAdapter adapter;
    /**
     * Caps the picture grid and, in showAlbum, the picker.
     */
    private int maxSelectNum = 9;
    /**
     * Picture strings returned by the upload call. Publishing joins them with commas, the adapter
     * receives this list, and showAlbum subtracts its size from the limit.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Start-date picker; its confirm button stores timeStart and then opens pvCustomTime.
     */
    private TimePickerView pvCustomLunar;
    /**
     * End-date picker; its confirm button stores timeEnd and writes both dates into the time view.
     */
    private TimePickerView pvCustomTime;
    /**
     * Kept in step with the number field by its watcher; an empty field sets it to 0.
     */
    private int num = 0;
    /**
     * Unit price kept in step with the price field by its watcher; an empty field sets it to 0.
     */
    private int prices = 0;
    private AddressListBean.DataDTO dataDTO;
    private String provice;
    private String cityName;
    private String area;
    private String proviceCode;
    private String cityCode;
    private String areaCode;
    private String address;//详细地址
    private String conTactName;
    private String conTactPhone;
    /**
     * Appended to address when the order is sent and shown after it. lookDetails sets it to an
     * empty string, because concatenating a null String in Java adds the text "null".
     */
    private String houseNum;
    private String longitude;
    private String latitude;
    /**
     * Start and end dates as yyyy-MM-dd strings from getTimes, or the raw values copied from the
     * prefill record.
     */
    private String timeStart;
    private String timeEnd;
    /**
     * In mode 0 it is recomputed as prices * num. In mode 1 it is parsed from the total field when
     * publish is tapped.
     */
    private int totalPrice;
    /**
     * Balance warning dialog, built on its first use in showDeleteDialog.
     */
    private Information_LatestHeadDialog dialog;
    /**
     * Balance string from the server, parsed with Double.valueOf. It stays null until a reply
     * succeeds, and while it is null the balance check on publish is skipped.
     */
    private String balance;

    @Override
    public PStartA newP() {
        return new PStartA();
    }


    /**
     * The order matters. Extras are read before lookDetails needs them, the dialog and pickers are
     * built before any click can open them, and the adapter is set before lookDetails adds
     * pictures and notifies it. The watchers are attached last, so lookDetails filling the fields
     * does not fire them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("维修发布");
        // modes still holds its initial 0 at this point, so this disables the total field;
        // lookDetails or the mode dialog may change it afterwards.
        if (modes == 0) {
            totalPriceTv.setEnabled(false);
        } else {
            totalPriceTv.setEnabled(true);
        }
        data = (RepairListBean.DataDTO.ResultDTO) getIntent().getSerializableExtra("data");
        datas = (RepairDetailBean.DataDTO) getIntent().getSerializableExtra("datas");
        initDialog();
        initTimePickerEnd();
        initTimePicker();
        // Five thumbnails per row in the picture grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        shareShareRlv.setLayoutManager(manager);
        adapter = new ShareImageAdapter(context, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        shareShareRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // The server reply comes back later in getDeletePicture, so the picture is kept
                // here. Each tap is queued, and replies are matched to taps in the order sent.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });

        // The list entry is passed even when it is null; in that case lookDetails reads every
        // value from datas instead.
        if (data != null || datas != null) {
            lookDetails(data);
        }
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field sets num to 0 but leaves the shown total unchanged. A value
                // is parsed with Integer.valueOf, so it must be a whole number, and the total is
                // recomputed: 3 workers at 150 each shows 450.
                if (TextUtils.isEmpty(s.toString())) {
                    num = 0;
                } else {
                    num = Integer.valueOf(s.toString());
                    totalPrice = prices * num;
                    totalPriceTv.setText(totalPrice + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same rule applies to the price: an empty field sets prices to 0 without
                // touching the total. With num 2, typing 300 gives a total of 600.
                if (TextUtils.isEmpty(s.toString())) {
                    prices = 0;
                } else {
                    prices = Integer.valueOf(s.toString());
                    totalPrice = prices * num;
                    totalPriceTv.setText(totalPrice + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // A price below 400 shows the price hint, so 399 shows it and 400 hides it; an
                    // empty field also hides it.
                    if (Integer.valueOf(s.toString()) < 400) {
                        priceInfo.setVisibility(View.VISIBLE);
                    } else {
                        priceInfo.setVisibility(View.GONE);
                    }
                } else {
                    priceInfo.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * The parameter shadows the field. Every value is taken from the list entry when it is
     * non-null, and from datas otherwise, so at least one of them must be set (the caller checks
     * this).
     */
    private void lookDetails(RepairListBean.DataDTO.ResultDTO data) {
        titles.setText(data != null ? data.getTheme() : datas.getTheme());
        modes = data != null ? data.getType() : datas.getType();
        // Mode 0 shows the count and price rows and locks the total field. Any other mode hides
        // those rows and lets the user type the total.
        if (modes == 0) {
            mode.setText("上门维修");
            numberRl.setVisibility(View.VISIBLE);
            priceRl.setVisibility(View.VISIBLE);
            text.setText("维修地址");
            totalPriceTv.setEnabled(false);
        } else {
            mode.setText("委托方邮寄");
            numberRl.setVisibility(View.GONE);
            priceRl.setVisibility(View.GONE);
            text.setText("发货地址");
            totalPriceTv.setEnabled(true);
        }
        add.setText("更改");
        houseNum = "";
        provice = data != null ? data.getProvince() : datas.getProvince();
        cityName = data != null ? data.getCity() : datas.getCity();
        area = data != null ? data.getArea() : datas.getArea();
        proviceCode = data != null ? data.getProvinceCode() : datas.getProvinceCode();
        cityCode = data != null ? data.getCityCode() : datas.getCityCode();
        areaCode = data != null ? data.getAreaCode() : datas.getAreaCode();
        address = data != null ? data.getAddress() : datas.getAddress();
        latitude = data != null ? data.getLatitude() : datas.getLatitude();
        longitude = data != null ? data.getLongitude() : datas.getLongitude();
        conTactName = data != null ? data.getContactName() : datas.getContactName();
        conTactPhone = data != null ? data.getContactPhone() : datas.getContactPhone();
        // The address line has no house number here, because houseNum was just cleared.
        addressTv.setText(provice + cityName + area + address);
        nameAndPhone.setText(conTactName + "     " + conTactPhone);
        addressRl.setVisibility(View.VISIBLE);
        // The watchers are not attached yet, so these setText calls do not update prices or
        // totalPrice. num is parsed directly on the next line instead.
        number.setText(data != null ? data.getNum() : datas.getNum());
        num = Integer.valueOf(data != null ? data.getNum() : datas.getNum());
        totalPriceTv.setText(data != null ? data.getMoney() : datas.getMoney());
        price.setText(data != null ? data.getMoney() : datas.getMoney());
        if (modes != 0) {
            totalPriceTv.setText(data != null ? data.getMoney() : datas.getMoney());
        }
        timeStart = data != null ? data.getStime() : datas.getStime();
        timeEnd = data != null ? data.getEtime() : datas.getEtime();
        time.setText(timeStart + "--" + timeEnd);
        descEt.setText(data != null ? data.getFaultDescribe() : datas.getFaultDescribe());
        // The image value is a comma-separated list. Each piece is appended to the grid list,
        // after any pictures already in it.
        if (!RxDataTool.isNullString(data != null ? data.getImage() : datas.getImage())) {
            if (data != null) {
                split = data.getImage().split(",");
            } else {
                split = datas.getImage().split(",");
            }

            for (int i = 0; i < split.length; i++) {
                picturesList.add(split[i]);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Holds the pieces of the last image string split in lookDetails.
     */
    private String[] split;

    /**
     * Each tap asks for storage write permission. requestEach emits one Permission for it, and the
     * picker opens only when it is granted; otherwise a short toast is shown.
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(context);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // 允许权限，有回调之后去做想要做的事情
                                showAlbum();
                            } else {
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * Click handler for the bound views; publish runs the whole check chain below.
     */
    @OnClick({R.id.add, R.id.back, 2131297621, R.id.mode, R.id.publish, R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                Intent shipIntent = new Intent(context, ShipAddressActivity.class);
                // Request code 1001 is matched in onActivityResult to read the chosen address.
                startActivityForResult(shipIntent, 1001);
                break;
            case R.id.time:
                Utils.hideSoftKeyboard(context);
                // Only the start picker is opened here; its confirm button opens the end picker.
                pvCustomLunar.show();
                break;
            case R.id.mode:
                Utils.hideSoftKeyboard(context);
                modeDialog.show();
                break;
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.publish:
                // The checks run top to bottom, and the first failing one shows its toast and
                // stops the publish.
                if (TextUtils.isEmpty(titles.getText().toString())) {
                    RxToast.showToast("请输入维修标题");
                } else if (TextUtils.isEmpty(type.getText().toString())) {
                    RxToast.showToast("请选择维修类型");
                } else if (TextUtils.isEmpty(mode.getText().toString())) {
                    RxToast.showToast("请选择维修方式");
                } else if (TextUtils.isEmpty(time.getText().toString())) {
                    RxToast.showToast("请输入维修时间");
                } else if (TextUtils.isEmpty(descEt.getText().toString())) {
                    RxToast.showToast("请输入故障描述");
                } else if (!TextUtils.isEmpty(descEt.getText().toString()) && descEt.getText().toString().length() < 10) {
                    Toast.makeText(context, "故障描述不得少于10个字", Toast.LENGTH_SHORT).show();
                } else if (modes == 0) {
                    if (TextUtils.isEmpty(number.getText().toString())) {
                        RxToast.showToast("请输入维修人数");
                    } else if (TextUtils.isEmpty(price.getText().toString())) {
                        RxToast.showToast("请输入单人维修费用");
                    } else {
                        // Balance 300 and total 450 opens the top-up dialog. With an unknown
                        // (null) balance the flow goes straight on to the address check.
                        if (balance != null && Double.valueOf(balance) < totalPrice) {
                            showDeleteDialog();
                        } else if (TextUtils.isEmpty(addressTv.getText().toString())) {
                            RxToast.showToast("请选择地址");
                        } else {
                            // Which call is made depends only on the list entry. A form prefilled
                            // from datas alone takes the insert branch.
                            if (data != null) {
                                getP().updateRepairOrder(titles.getText().toString(), type.getText().toString(), modes, provice, cityName, area, proviceCode, cityCode, areaCode, address + houseNum, latitude, longitude, num, prices, timeStart, timeEnd, descEt.getText().toString(), StringUtil.join(picturesList, ","), conTactName, conTactPhone, totalPrice, data.getId());
                            } else {
                                getP().insertRepairOrder(titles.getText().toString(), type.getText().toString(), modes, provice, cityName, area, proviceCode, cityCode, areaCode, address + houseNum, latitude, longitude, num, prices, timeStart, timeEnd, descEt.getText().toString(), StringUtil.join(picturesList, ","), conTactName, conTactPhone, totalPrice);
                            }
                        }
                    }
                } else {
                    // In mode 1 the total is typed by the user. It is parsed into totalPrice
                    // before the balance comparison, so the value sent is the typed one.
                    if (TextUtils.isEmpty(totalPriceTv.getText().toString())) {
                        RxToast.showToast("请输入维修总费用");
                    } else {
                        String t = totalPriceTv.getText().toString();
                        totalPrice = Integer.valueOf(t);
                        if (balance != null && Double.valueOf(balance) < Double.valueOf(t)) {
                            showDeleteDialog();
                        } else if (TextUtils.isEmpty(addressTv.getText().toString())) {
                            RxToast.showToast("请选择地址");
                        } else {
                            if (data != null) {
                                getP().updateRepairOrder(titles.getText().toString(), type.getText().toString(), modes, provice, cityName, area, proviceCode, cityCode, areaCode, address + houseNum, latitude, longitude, num, prices, timeStart, timeEnd, descEt.getText().toString(), StringUtil.join(picturesList, ","), conTactName, conTactPhone, totalPrice, data.getId());
                            } else {
                                getP().insertRepairOrder(titles.getText().toString(), type.getText().toString(), modes, provice, cityName, area, proviceCode, cityCode, areaCode, address + houseNum, latitude, longitude, num, prices, timeStart, timeEnd, descEt.getText().toString(), StringUtil.join(picturesList, ","), conTactName, conTactPhone, totalPrice);
                            }
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * The dialog and its two button listeners are built on the first call; later calls just show
     * the same instance.
     */
    private void showDeleteDialog() {
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView cancel = dialog.getCancel();
            TextView affirm = dialog.getAffirm();
            dialog.setDatas("当前余额不足", "去充值");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the balance page. onResume fetches the balance again when this screen
                    // returns.
                    Router.newIntent(context).to(BalanceActivity.class).launch();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }

    /**
     * A success opens the result page with type "12" and the returned data as the id, then closes
     * this screen. The server message is shown as a toast whether or not it succeeded.
     */
    public void submitResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            Router.newIntent(context).putString("type", "12").putString("id", bean.getData()).to(IssueSucceedActivity.class).launch();
            finish();
        }
        RxToast.showToast(bean.getMsg());
    }

    /**
     * A failed reply keeps the previous balance, including null.
     */
    public void getBalance(BalanceBean bean) {
        if (bean.isSuccess()) {
            balance = bean.getData().getBalance();
        }
    }

    /**
     * Year/month/day wheels only (the first three type flags). Dates can be picked from a fixed
     * start year up to the end bound below.
     */
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 in the end bound is December.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs only when returnData is called, which the confirm button below does.
                timeStart = getTimes(date);
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.start_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect first, so timeStart is already
                                // stored when the end picker opens.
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

    /**
     * The lower bound is the current moment, so the end date cannot be earlier than today. It is
     * not compared with the chosen start date.
     */
    private void initTimePickerEnd() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeEnd = getTimes(date);
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.end_cancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.end_confirm);
                        final TextView textTime = (TextView) v.findViewById(R.id.end_time);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel still stores the end wheel's current value through
                                // returnData, then returns to the start picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Joins the dates with a single dash; lookDetails uses a double
                                // dash for prefilled values.
                                time.setText(timeStart + "-" + timeEnd);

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

    private String string = "images.example/";

    /**
     * Called once per uploaded file. The returned string is appended to the grid, so pictures
     * appear in reply order.
     */
    public void getUploadPicturesData(UploadPicturesBean data) {
        String data1 = data.getData();
        picturesList.add(data1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Picture strings waiting for a delete reply, oldest first.
     */
    private List<String> pendingDeletes = new ArrayList<>();

    /**
     * Replies are matched to taps in FIFO order. A failed reply still removes its queue entry but
     * keeps the picture, so the next reply matches the next tap.
     */
    public void getDeletePicture(MyBeans data) {
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (data.isSuccess()) {
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The picker allows picking many images, with the camera shown and compression on. Its result
     * arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void showAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine());


        // The limit is whatever is left of the cap: with 4 pictures shown, up to 5 more can be
        // picked; with none, up to 9.
        int max = picturesList == null || picturesList.size() == 0 ? maxSelectNum : maxSelectNum - picturesList.size();
        pictureSelectionModel.maxSelectNum(max)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Each character is drawn from a 36-symbol alphabet, and nextInt(36) gives an index from 0 to
     * 35, so every symbol can appear. For example, length 6 gives something like "k3x0qa".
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

    /**
     * Formats with the device's default time zone; a new formatter is made on each call.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds the mode dialog once. The bid and issue taps change modes only for now; confirm
     * applies it to the form, and cancel restores it from the label shown.
     */
    private void initDialog() {
        if (modeDialog == null) {
            modeDialog = new Bidding_DemandDialog(context);
            TextView cancel = modeDialog.getCancel();
            TextView confirm = modeDialog.getConfirm();
            TextView bid = modeDialog.getBid();
            TextView issue = modeDialog.getIssue();
            modeDialog.setType("repair");
            // Dismissing the dialog any other way also restores modes from the current label. For
            // example, if the label is the mail mode, tapping bid and then backing out sets modes
            // back to 1.
            modeDialog.setOnCancelListener(d -> modes = "委托方邮寄".equals(mode.getText().toString()) ? 1 : 0);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modes = "委托方邮寄".equals(mode.getText().toString()) ? 1 : 0;
                    modeDialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (modes == 0) {
                        mode.setText("上门维修");
                        numberRl.setVisibility(View.VISIBLE);
                        priceRl.setVisibility(View.VISIBLE);
                        text.setText("维修地址");
                        // Recomputes from the fields as they are, because the watchers left num
                        // and prices at 0 when a field was emptied: 2 workers at 200 shows 400.
                        num = TextUtils.isEmpty(number.getText().toString()) ? 0 : Integer.valueOf(number.getText().toString());
                        prices = TextUtils.isEmpty(price.getText().toString()) ? 0 : Integer.valueOf(price.getText().toString());
                        totalPrice = prices * num;
                        totalPriceTv.setText(totalPrice + "");
                        totalPriceTv.setEnabled(false);
                    } else {
                        mode.setText("委托方邮寄");
                        numberRl.setVisibility(View.GONE);
                        priceRl.setVisibility(View.GONE);
                        text.setText("发货地址");
                        // Mail mode clears the count and price, shows a total of 0, and unlocks
                        // the total field for typing.
                        prices = 0;
                        num = 0;
                        totalPrice = prices * num;
                        totalPriceTv.setText(totalPrice + "");
                        totalPriceTv.setEnabled(true);
                    }
                    modeDialog.dismiss();
                }
            });
            bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the on-site option and highlights it; nothing on the form changes
                    // until confirm.
                    modes = 0;
                    bid.setTextColor(getResources().getColor(R.color.black_34));
                    bid.setTextSize(16);
                    issue.setTextColor(getResources().getColor(R.color.grey_9a));
                    issue.setTextSize(15);
                }
            });
            issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the mail option the same way.
                    modes = 1;
                    issue.setTextColor(getResources().getColor(R.color.black_34));
                    issue.setTextSize(16);
                    bid.setTextColor(getResources().getColor(R.color.grey_9a));
                    bid.setTextSize(15);
                }
            });
        }
    }

    /**
     * Detail record from the "datas" extra, used for prefilling when the list entry is missing.
     */
    private RepairDetailBean.DataDTO datas;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The chosen address includes the house number, which is appended both in the display
            // and in the order's address.
            dataDTO = (AddressListBean.DataDTO) data.getSerializableExtra("data");
            latitude = dataDTO.getLatitude();
            longitude = dataDTO.getLongitude();
            cityName = dataDTO.getCity();
            provice = dataDTO.getProvince();
            area = dataDTO.getArea();
            proviceCode = dataDTO.getProvinceCode();
            cityCode = dataDTO.getCityCode();
            areaCode = dataDTO.getAreaCode();
            address = dataDTO.getAddress();
            houseNum = dataDTO.getHouseNum();
            conTactName = dataDTO.getConTactName();
            conTactPhone = dataDTO.getConTactPhone();
            addressTv.setText(provice + cityName + area + address + houseNum);
            nameAndPhone.setText(dataDTO.getConTactName() + "     " + dataDTO.getConTactPhone());
            addressRl.setVisibility(View.VISIBLE);
            add.setText("更改");
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each selected image is sent on its own upload call, using its compressed path.
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < localMedia.size(); i++) {
                String path = localMedia.get(i).getCompressPath();
                File file = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part mFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // The loading indicator is turned on once for each file sent.
                ViewUtil.showLoading(context, true);
                String useId = SharedPref.getInstance().getString("useId", "");
                String key = string + useId + i + getRandomString(6);
                // The upload name is the fixed prefix, the stored user id, the file's index and
                // six random characters, so files from one pick get different names.
                getP().getUploadPicturesData(mFile, string + useId + i + getRandomString(6));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().getBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (modeDialog != null) {
            if (modeDialog.isShowing()) {
                modeDialog.dismiss();
            }
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_repariment;
    }
}
