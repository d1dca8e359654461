/*
 * Collects a repair order (title, type, service mode, date range, fault description, photos,
 * address, price) and sends it through PublishPairPresenter, whose answers return via
 * submitResult, getBalance, getUploadPicturesData and getDeletePicture. Photos are uploaded one
 * file per request, and the keys the server returns are kept in picturesList, shown by the grid
 * adapter and joined into the order. The value in modes decides the price fields: on-site repair
 * (0) derives the total as unit price times head count, mail-in (1) takes it as typed. The balance
 * is fetched on every onResume and, once loaded, blocks totals above it.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.repair_fragment;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PublishPairPresenter;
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
 * 描述：发布维修订单
 */
public class PublishRepareFragment extends XFragment<PublishPairPresenter> {
    @BindView(R.id.titles)
    EditText titles;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.nameAndPhone)
    TextView nameAndPhone;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recycleview)
    RecyclerView shareShareRlv;
    @BindView(R.id.descEt)
    EditText descEt;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.priceInfo)
    TextView priceInfo;
    @BindView(R.id.totalPriceTv)
    EditText totalPriceTv;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.numberRl)
    LinearLayout numberRl;
    @BindView(R.id.priceRl)
    RelativeLayout priceRl;
    /**
     * Address chosen on ShipAddressActivity. It and the location and contact fields below are
     * filled only in onActivityResult for request 1001, and stay null until then.
     */
    private AddressListBean.DataDTO dataDTO;
    private String longitude;
    private String latitude;
    private String provice;
    private String cityName;
    private String area;
    private String address;
    /**
     * Start and end of the repair window as "yyyy-MM-dd" strings, set by the select callbacks of
     * the two date pickers.
     */
    private String timeStart;
    private String timeEnd;
    /**
     * Insufficient-balance dialog, created on first need in showDeleteDialog and reused after
     * that.
     */
    private Information_LatestHeadDialog dialog;
    private String houseNum;
    private String conTactName;
    private String conTactPhone;
    private Bidding_DemandDialog modeDialog;
    /**
     * Set as soon as an option is tapped in the mode dialog. The visible mode text and the field
     * layout only follow it when confirm is pressed; cancel sets it back to the visible mode.
     */
    private int modes = 0;//0上门维修  1委托方邮寄

    /**
     * End-date picker, opened only from the start picker's confirm button.
     */
    private TimePickerView pvCustomTime;
    /**
     * Start-date picker, the one opened by tapping the time field.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Photo cap given to the adapter; showAlbum uses its own literal 9 for the same limit.
     */
    private int maxSelectNum = 9;

    //地址ID
    private String proviceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Balance as the server's string. It is null until getBalance sees a successful answer, and
     * while it is null the balance checks in publish are skipped.
     */
    private String balance;//账户余额
    /**
     * Keys returned by the upload service, in upload order. They are joined with commas into the
     * order, and the grid shows them after each notifyDataSetChanged.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Keys whose delete request is still waiting for an answer, oldest first.
     */
    private List<String> pendingDeletes = new ArrayList<>();

    /**
     * Head count and unit price that totalPrice is derived from in on-site mode; confirming
     * mail-in mode resets them to 1 and 0.
     */
    private int num = 1;
    private int prices = 0;
    /**
     * Sent as the order total. In mail-in mode it is overwritten from totalPriceTv at publish
     * time.
     */
    private int totalPrice;
    private ShareImageAdapter adapter;
    /**
     * Prefix of the upload key built in onActivityResult.
     */
    private String imageHost = "uploads.example/";


    /**
     * 添加图片
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // Asks for write-storage permission on each tap. requestEach emits one Permission per
            // requested permission, so accept runs once here, and only a grant opens the album.
            RxPermissions rxPermissions = new RxPermissions(context);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                //同意权限
                                showAlbum();
                            } else {
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the mode dialog and both date pickers up front, so the click handlers can show
        // them directly.
        initDialog();
        initTimePickerEnd();
        initTimePicker();
        // modes starts at 0, so the total field starts read-only, because on-site totals are
        // computed rather than typed.
        if (modes == 0) {
            totalPriceTv.setEnabled(false);
        } else {
            totalPriceTv.setEnabled(true);
        }
        // 展示图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
        shareShareRlv.setLayoutManager(manager);
        adapter = new ShareImageAdapter(getContext(), onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);

        shareShareRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // The key is queued before the request so getDeletePicture can tell which photo an
                // answer is for; the photo stays in the list until the server confirms.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }

        });
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the total in step with the count. For example, a price of 300 and a count
                // of 3 give totalPrice 900, which is written into the total field.
                if (TextUtils.isEmpty(s.toString())) {
                    num = 0;
                } else {
                    num = Integer.valueOf(s.toString());
                    totalPrice = prices * num;
                    totalPriceTv.setText("" + totalPrice);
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
                // Same recomputation from the price side: a price of 500 with num 2 yields 1000.
                if (TextUtils.isEmpty(s.toString())) {
                    prices = 0;
                } else {
                    prices = Integer.valueOf(s.toString());
                    totalPrice = prices * num;
                    totalPriceTv.setText("" + totalPrice);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the price hint for any non-empty price below 400. For example, 350 shows
                // it, while 400 or an emptied field hides it.
                if (!TextUtils.isEmpty(s.toString()) && Integer.valueOf(s.toString()) < 400) {
                    priceInfo.setVisibility(View.VISIBLE);
                } else {
                    priceInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_repare;
    }

    @Override
    public PublishPairPresenter newP() {
        return new PublishPairPresenter();
    }

    @OnClick({R.id.publish, R.id.mode, R.id.add, R.id.time, R.id.addressRl})
    public void onViewClicked(View view) {

        // addressRl does nothing on click. The add button opens the address list with request code
        // 1001, which onActivityResult matches.
        switch (view.getId()) {
            case R.id.addressRl:
                break;
            case R.id.add:
                startActivityForResult(new Intent(context, ShipAddressActivity.class), 1001);
                break;
            case R.id.mode:
                //隐藏软键盘
                Utils.hideSoftKeyboard(context);
                // Tapping an option in the dialog only records it; the mode text changes on
                // confirm.
                modeDialog.show();
                break;
            case R.id.time:
                //隐藏软键盘
                Utils.hideSoftKeyboard(context);
                // Opens the start picker first; the end picker follows from its confirm button.
                pvCustomLunar.show();
                break;
            case R.id.publish:

                // Checks run in this order and stop at the first failure with a toast, so only one
                // message shows per tap.
                if (TextUtils.isEmpty(titles.getText().toString())) {
                    RxToast.showToast("请输入维修标题");
                    return;
                }
                if (TextUtils.isEmpty(type.getText().toString())) {
                    RxToast.showToast("请选择维修类型");
                    return;
                }
                if (TextUtils.isEmpty(mode.getText().toString())) {
                    RxToast.showToast("请选择维修方式");
                    return;
                }

                if (TextUtils.isEmpty(time.getText().toString())) {
                    RxToast.showToast("请输入维修时间");
                    return;
                }

                if (TextUtils.isEmpty(descEt.getText().toString())) {
                    RxToast.showToast("请输入故障描述");
                    return;
                }
                // Length is counted in chars: a 9-character description is refused, while 10
                // passes.
                if (!TextUtils.isEmpty(descEt.getText().toString()) && descEt.getText().toString().length() < 10) {
                    Toast.makeText(context, "故障描述不得少于10个字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On-site mode needs both head count and unit price; totalPrice already holds
                // their product from the text watchers.
                if (modes == 0) {
                    if (TextUtils.isEmpty(number.getText().toString())) {
                        RxToast.showToast("请输入维修人数");
                        return;
                    }
                    if (TextUtils.isEmpty(price.getText().toString())) {
                        RxToast.showToast("请输入单人维修费用");
                        return;
                    }
                    // Skipped while balance is null. Otherwise a total above the balance opens the
                    // top-up dialog instead of publishing: a balance of "800" against a total of
                    // 900 stops here.
                    if (balance != null && Double.valueOf(balance) < totalPrice) {
                        //需要充值的对话框
                        showDeleteDialog();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(totalPriceTv.getText().toString())) {
                        RxToast.showToast("请输入维修总费用");
                        return;
                    }
                    // Mail-in mode takes the total as typed and stores it in totalPrice, so that
                    // is the value sent.
                    String replace = totalPriceTv.getText().toString();
                    totalPrice = Integer.valueOf(replace);
                    if (balance != null && Double.valueOf(balance) < Double.valueOf(replace)) {
                        //需要充值的对话框
                        showDeleteDialog();
                        return;
                    }
                }
                // The address is checked after the balance, so a short balance is reported even
                // before an address is picked.
                if (TextUtils.isEmpty(addressTv.getText().toString())) {
                    RxToast.showToast("请选择地址");
                    return;
                }
                // Street address and house number are sent joined into one string, and the photo
                // keys go as one comma-separated string.
                getP().insertRepairOrder(titles.getText().toString(), type.getText().toString(), modes,
                        provice, cityName, area,
                        proviceCode, cityCode, areaCode,
                        address + houseNum, latitude, longitude,
                        num, prices,
                        timeStart, timeEnd,
                        descEt.getText().toString(), StringUtil.join(picturesList, ","), conTactName, conTactPhone, totalPrice);
                break;
        }
    }

    /**
     * 显示需要充值对话框
     */
    private void showDeleteDialog() {
        // Built and wired once; later calls only show the existing instance.
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView mCancel = dialog.getCancel();
            TextView mAffirm = dialog.getAffirm();
            dialog.setDatas("当前余额不足", "去充值");
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            mAffirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the balance screen for topping up. The balance is loaded again in
                    // onResume when the user comes back.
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
     * On success, opens IssueSucceedActivity with type "12" and the new order id from data, then
     * finishes the host activity. The server message is toasted in both cases.
     */
    public void submitResult(MyNIckNameBean s) {
        if (s.isSuccess()) {
            Router.newIntent(context)
                    .putString("type", "12")
                    .putString("id", s.getData())
                    .to(IssueSucceedActivity.class)
                    .launch();
            getActivity().finish();
        }
        RxToast.showToast(s.getMsg());
    }

    public void getBalance(BalanceBean s) {
        // A failed answer keeps the previous balance, which may still be null.
        if (s.isSuccess()) {
            balance = s.getData().getBalance();
        }
    }

    /**
     * Builds the start-date picker showing year, month and day only, limited to the range below.
     * Calendar months are zero-based, so 0 and 11 are the first and last month of the year.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeStart = getTimes(date);

            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView start_cancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView start_confirm = (TextView) v.findViewById(R.id.start_confirm);
                        start_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        start_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel's date to onTimeSelect, filling
                                // timeStart, before the end picker opens, so the two pickers act
                                // as one two-step choice.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                pvCustomTime.show();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setItemVisibleCount(3)//设置选项的个数
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * Builds the end-date picker with the same look. Its range starts at the current moment, so
     * unlike the start picker it offers no earlier dates.
     */
    private void initTimePickerEnd() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeEnd = getTimes(date);

            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView end_cancel = (TextView) v.findViewById(R.id.end_cancel);
                        final TextView end_confirm = (TextView) v.findViewById(R.id.end_confirm);
                        final TextView end_time = (TextView) v.findViewById(R.id.end_time);
                        end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel still records the wheel's date in timeEnd and steps back
                                // to the start picker; only confirm writes the time field.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        end_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Start and end are joined with "-", and each part has its own
                                // dashes, giving the shape yyyy-MM-dd-yyyy-MM-dd.
                                time.setText(timeStart + "-" + timeEnd);
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setItemVisibleCount(3)//设置选项的个数
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    //上传图片
    public void getUploadPicturesData(UploadPicturesBean s) {
        // The stored key is the one in the server answer, not the key built in onActivityResult;
        // each answer adds one photo.
        String key = s.getData();
        picturesList.add(key);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each answer is paired with the oldest queued key, which holds only if answers come back in
     * the order the deletes were sent. The key leaves the queue even on failure, so a failed
     * delete leaves the photo shown and it can be tried again.
     */
    public void getDeletePicture(MyBeans s) {
        String key = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (s.isSuccess()) {
            // Removes by the key queued when delete was tapped, not by index.
            picturesList.remove(key);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示相册
     */
    private void showAlbum() {
        // Opens the gallery for several images, with camera, preview and compression on. The
        // result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine());
        int selectNum;
        // Photos still allowed: 3 already uploaded leave 6 to choose, and an empty list allows all
        // 9.
        if (picturesList == null || picturesList.size() == 0) {
            selectNum = 9;
        } else {
            selectNum = 9 - picturesList.size();
        }
        model
                .maxSelectNum(selectNum) // 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks length characters uniformly from 26 lowercase letters and 10 digits; nextInt(36)
     * covers every index of the 36-character alphabet.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address result needs request 1001 with RESULT_OK and a data intent. Its fields are
        // copied for the order, the shown text joins province, city, area, street and house
        // number, and the add button is relabelled as change.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {//地址
            dataDTO = (AddressListBean.DataDTO) data.getSerializableExtra("data");
            latitude = dataDTO.getLatitude();
            longitude = dataDTO.getLongitude();
            cityName = dataDTO.getCity();
            provice = dataDTO.getProvince();
            area = dataDTO.getArea();
            proviceCode = dataDTO.getProvinceCode();
            cityCode = dataDTO.getCityCode();
            areaCode = dataDTO.getAreaCode();
            houseNum = dataDTO.getHouseNum();
            address = dataDTO.getAddress();
            conTactName = dataDTO.getConTactName();
            conTactPhone = dataDTO.getConTactPhone();
            addressTv.setText(provice + cityName + area + address + houseNum);
            nameAndPhone.setText(dataDTO.getConTactName() + "" + "     " + dataDTO.getConTactPhone());
            addressRl.setVisibility(View.VISIBLE);
            add.setText("更改");
        } else {
            // This request is the picture selector. The compressed path is uploaded, matching
            // compress(true) in showAlbum.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //上传图片
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Each picked file is posted as its own multipart request under the form field
                // "file" with the file's name, and a loading indicator is shown per file. Keys
                // join imageHost, the user id saved under "useId", the loop index and six random
                // characters, so the second file carries index 1.
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).getCompressPath();
                    File file = new File(path);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    ViewUtil.showLoading(context, true);
                    String userId = SharedPref.getInstance().getString("useId", "");
                    String key = imageHost + userId + i + getRandomString(6);
                    getP().getUploadPicturesData(body, imageHost + userId + i + getRandomString(6));
                }
            }
        }
    }

    /**
     * Formats with the default locale and time zone, using a new formatter on each call.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 初始化选择维修方式弹窗
     */
    private void initDialog() {
        // Guarded so repeated calls keep one dialog and one set of listeners.
        if (modeDialog == null) {
            modeDialog = new Bidding_DemandDialog(context);
            TextView cancel = modeDialog.getCancel();
            TextView confirm = modeDialog.getConfirm();
            TextView bid = modeDialog.getBid();
            TextView issue = modeDialog.getIssue();
            modeDialog.setType("repair");
            // A back press or outside tap restores modes from the visible text, as the cancel
            // button does, so an unconfirmed tap does not change what publish sends.
            modeDialog.setOnCancelListener(d -> modes = "委托方邮寄".equals(mode.getText().toString()) ? 1 : 0);
            //取消
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modes = "委托方邮寄".equals(mode.getText().toString()) ? 1 : 0;
                    modeDialog.dismiss();
                }
            });


            //确认
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In on-site mode, num, prices and the total are recomputed from the fields,
                    // with empty fields counted as 0, so an empty count gives a total of 0. In
                    // mail-in mode, num is reset to 1 and prices to 0, so the total field starts
                    // at 0 and becomes editable.
                    if (modes == 0) {
                        mode.setText("上门维修");
                        numberRl.setVisibility(View.VISIBLE);
                        priceRl.setVisibility(View.VISIBLE);
                        text.setText("维修地址");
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
                        prices = 0;
                        num = 1;
                        totalPrice = num * prices;
                        totalPriceTv.setText(totalPrice + "");
                        totalPriceTv.setEnabled(true);
                    }
                    modeDialog.dismiss();
                }


            });
            //上门维修
            bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only records the choice and highlights this option at size 16 against 15;
                    // the layout waits for confirm.
                    modes = 0;
                    bid.setTextColor(getResources().getColor(R.color.black_34));
                    bid.setTextSize(16);
                    issue.setTextColor(getResources().getColor(R.color.grey_9a));
                    issue.setTextSize(15);
                }
            });
            //委托方邮寄
            issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same as the on-site option, with the highlight swapped.
                    modes = 1;
                    issue.setTextColor(getResources().getColor(R.color.black_34));
                    issue.setTextSize(16);
                    bid.setTextColor(getResources().getColor(R.color.grey_9a));
                    bid.setTextSize(15);
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Fetches the balance again each time the fragment resumes, which covers coming back from
        // BalanceActivity.
        super.onResume();
        getP().getBalance();
    }

    @Override
    public void onDestroyView() {
        // Dismisses any open dialog so it does not outlive the view it was shown over.
        super.onDestroyView();
        if (modeDialog != null && modeDialog.isShowing()) {
            modeDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
