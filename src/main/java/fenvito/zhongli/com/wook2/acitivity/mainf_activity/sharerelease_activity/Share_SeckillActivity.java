/*
 * Runs the screen that publishes a new flash-sale listing or edits an existing one, through the
 * presenter PShareSeckillA. It collects text fields, a label from Group_LabelActivity, a start/end
 * time pair from two chained time pickers and up to nine images. Each image is uploaded on its
 * own, and the presenter's callbacks feed the returned values into picturesList. That list is
 * shared with the grid adapter, the album limit and the publish request. A non-empty "state" extra
 * turns on edit mode: fields are prefilled from intent extras and publishing calls the update
 * request with "id" instead of the create request.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.gyf.barlibrary.ImmersionBar;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Group_LabelActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.ShareTreasureBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PShareSeckillA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.LimitInputTextWatcher;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

public class Share_SeckillActivity extends XActivity<PShareSeckillA> {



    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_seckill_ed1)
    EditText shareSeckillEd1;
    @BindView(R.id.share_seckill_ed2)
    EditText shareSeckillEd2;
    @BindView(R.id.share_seckill_tv1)
    TextView shareSeckillTv1;
    @BindView(R.id.share_seckill_ed3)
    EditText shareSeckillEd3;
    @BindView(R.id.share_seckill_ed4)
    EditText shareSeckillEd4;
    @BindView(R.id.share_seckill_ed5)
    EditText shareSeckillEd5;
    @BindView(R.id.share_seckill_ed6)
    EditText shareSeckillEd6;
    @BindView(R.id.share_rentout_ed7)
    EditText share_rentout_ed7;
    @BindView(R.id.share_seckill_tv2)
    TextView shareSeckillTv2;
    @BindView(R.id.share_seckill_ed7)
    EditText shareSeckillEd7;
    @BindView(R.id.share_seckillRlv)
    RecyclerView shareSeckillRlv;
    @BindView(R.id.share_seckill_fabu)
    TextView shareSeckillFabu;

    private String types;
    /**
     * Display form of the chosen start, built by getTimes; only used for the time label text.
     */
    private String timeStart;
    private String timeEnd;
    private TimePickerView pvCustomTime, pvCustomLunar;
    /**
     * Second-precision start, set by the start picker's select callback through getTime.
     */
    private String timeS;
    private String timeAllE;
    private String timeE;
    /**
     * Hour-precision start sent to the server; set by the start picker or by the "stime" extra in
     * edit mode, and checked before publishing.
     */
    private String timealls;
    /**
     * Edit-mode flag: any non-empty value prefills the form and routes publishing to
     * getSkillUpdate.
     */
    private String state;
    private String id;
    private String category;
    /**
     * Label id sent with the listing; comes from the "genre" extra, and is replaced by the "uid"
     * result from the label screen.
     */
    private String labeluid;
    private String useId;
    private ShareImageAdapter adapter;

    /**
     * Cap on images; the album allows maxSelectNum minus the images already held, so with 3
     * uploaded the user may pick up to 6 more.
     */
    private int maxSelectNum = 9;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Values whose delete request is still waiting for a reply; each reply in getDeletePicture
     * takes the head, pairing replies with requests in the order they were sent.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    /**
     * Asks for storage permission on every tap of the add tile; the album opens only when it is
     * granted, otherwise a short toast is shown.
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(context);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showAlbum();
                            } else {
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_seckill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to an empty string when no user id is stored; this value is sent as the
        // publisher in both create and update.
        useId = SharedPref.getInstance().getString("useId","");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("秒杀发布");

        Intent intents = getIntent();
        types = intents.getStringExtra("types");


        share_rentout_ed7.addTextChangedListener(new LimitInputTextWatcher(share_rentout_ed7));

        // Five-column grid for the image thumbnails and the add tile.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        shareSeckillRlv.setLayoutManager(manager1);
        adapter = new ShareImageAdapter(this, onAddPicClickListener);
        // The adapter is handed the same list instance, so later adds and removes on picturesList
        // only need notifyDataSetChanged. The field is declared further down, but its initializer
        // has already run at construction, so it is not null here.
        adapter.setList(picturesList);
        // Lets the adapter stop offering the add tile once maxSelectNum images are shown.
        adapter.setSelectMax(maxSelectNum);
        shareSeckillRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // The tapped value is queued, and getDeletePicture removes it by value once the
                // server answers, so several taps before an answer stay apart.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });
        Intent intent = getIntent();
        // Same launching intent as above; the edit-mode extras are read from it.
        state = intent.getStringExtra("state");
        id = intent.getStringExtra("id");
        String theme = intent.getStringExtra("theme");
        String model = intent.getStringExtra("model");
        labeluid = intent.getStringExtra("genre");
        String name = intent.getStringExtra("name");
        String factory = intent.getStringExtra("factory");
        String present = intent.getStringExtra("present");
        String price = intent.getStringExtra("price");
        String unit = intent.getStringExtra("unit");
        String num = intent.getStringExtra("num");
        timealls = intent.getStringExtra("stime");
        timeAllE = intent.getStringExtra("etime");
        String desc = intent.getStringExtra("desc");
        String image = intent.getStringExtra("image");
        // Edit mode: copies the passed listing into the form so the user only changes what
        // differs.
        if (!TextUtils.isEmpty(state)) {
            shareSeckillEd1.setText(theme);
            shareSeckillEd2.setText(model);
            shareSeckillTv1.setText(name);
            shareSeckillEd3.setText(factory);
            shareSeckillEd4.setText(present);
            shareSeckillEd5.setText(price);
            shareSeckillEd6.setText(num);
            share_rentout_ed7.setText(unit);
            // Shows the raw stime and etime values joined by a dash; a fresh pick replaces this
            // with the picker's display form.
            shareSeckillTv2.setText(timealls + "-" + timeAllE);
            shareSeckillEd7.setText(desc);
            if (!RxDataTool.isNullString(image)) {
                // Stored images arrive as one comma-separated string, for example "a.jpg,b.jpg"
                // becomes two entries, which matches the join used on publish.
                String[] split = image.split(",");
                for (int i = 0; i < split.length; i++) {
                    picturesList.add(split[i]);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the gallery for multiple images with the camera option. Compression is on because
     * onActivityResult reads each item's compressed path.
     */
    private void showAlbum() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - picturesList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Prefix for the storage key passed with every upload request.
     */
    private String imageDomain = "uploads.example/";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获得选择之后的图片
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mSelected = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < mSelected.size(); i++) {
                String compressPath = mSelected.get(i).getCompressPath();
                File file = new File(compressPath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                ViewUtil.showLoading(context, true);
                String userId = SharedPref.getInstance().getString("useId", "");
                getP().getUploadPicturesData(body, imageDomain + userId + i + getRandomString(6));
            }
        }
        // Reply from Group_LabelActivity, started with request code 1, which signals a choice with
        // result code 2. The shown name goes to the label text and the id replaces labeluid.
        if (requestCode == 1 && resultCode == 2) {
            category = data.getStringExtra("category");
            labeluid = data.getStringExtra("uid");
            shareSeckillTv1.setText(category);
        }
    }

    /**
     * Server-side values of the images in display order; the same instance backs the adapter, caps
     * the album and is joined with commas when publishing.
     */
    private List<String> picturesList = new ArrayList<>();

    /**
     * Builds a random lowercase-alphanumeric string. nextInt(36) covers every index of the
     * 36-character alphabet, so six characters give 36^6 = 2,176,782,336 possible suffixes.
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
    public PShareSeckillA newP() {
        return new PShareSeckillA();
    }


    /**
     * Clicks on the edit fields are bound but match no case below, so they fall through with no
     * effect.
     */
    @OnClick({R.id.back, R.id.share_seckill_ed1, R.id.share_seckill_ed2, R.id.share_seckill_tv1,
            R.id.share_seckill_ed3, R.id.share_seckill_ed4, R.id.share_seckill_ed5, R.id.share_seckill_ed6,
            R.id.share_seckill_tv2, R.id.share_seckill_ed7, R.id.share_seckill_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;

            case R.id.share_seckill_tv1://添加标签
                Intent intents = new Intent(this, Group_LabelActivity.class);
                startActivityForResult(intents, 1);
                break;

            case R.id.share_seckill_tv2://发布时间
                // Hides the keyboard first so it does not cover the wheel dialog.
                Share_SeckillActivity.hideSoftKeyboard(Share_SeckillActivity.this);
                // The picker is rebuilt on every open, so its range always starts at the current
                // moment.
                initTimePicker();
                pvCustomLunar.show();
                break;

            case R.id.share_seckill_fabu://发布

                // Validation runs in screen order and stops at the first failure with a warning
                // toast, so no request is sent until every check passes.
                String etName = shareSeckillEd1.getText().toString();
                String etType = shareSeckillEd2.getText().toString();
                String etfactory = shareSeckillEd3.getText().toString();
                String originalPrice = shareSeckillEd4.getText().toString();
                String promotionPrice = shareSeckillEd5.getText().toString();
                String number = shareSeckillEd6.getText().toString();
                String descrip = shareSeckillEd7.getText().toString();

                String unit = this.share_rentout_ed7.getText().toString();

                if (TextUtils.isEmpty(etName)) {
                    RxToast.warning("名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etType)) {
                    RxToast.warning("型号不能为空");
                    return;
                }
                // The label check reads the displayed text, which is filled by prefill or by the
                // label screen's result.
                if (TextUtils.isEmpty(shareSeckillTv1.getText().toString())) {
                    RxToast.warning("标签不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etfactory)) {
                    RxToast.warning("厂家不能为空");
                    return;
                }
                if (TextUtils.isEmpty(originalPrice)) {
                    RxToast.warning("原价不能为空");
                    return;
                }
                if (TextUtils.isEmpty(promotionPrice)) {
                    RxToast.warning("现价不能为空");
                    return;
                }

                if (TextUtils.isEmpty(unit)) {
                    RxToast.warning("单位不能为空");
                    return;
                }

                if (TextUtils.isEmpty(number)) {
                    RxToast.warning("数量不能为空");
                    return;
                }
                // The times are checked through the server-format fields, which only a picker
                // confirm or edit-mode prefill can set.
                if (TextUtils.isEmpty(timealls)) {
                    RxToast.warning("起始时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(timeAllE)) {
                    RxToast.warning("结束时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(descrip)) {
                    RxToast.warning("设备不能为空");
                    return;
                }

                // Descriptions shorter than ten characters are rejected, so a nine-character text
                // stops here even though it passed the empty check.
                if (!RxDataTool.isNullString(descrip) && descrip.length() < 10) {
                    RxToast.warning("设备描述不得少于10个字");
                    return;
                }

                // At least one uploaded image must be held; images still uploading are not counted
                // until their callback adds them.
                if (picturesList.size() == 0) {
                    RxToast.warning("请至少选择一张图片");
                    return;
                }

                // Create and update send the same fields in the same order; update adds the
                // listing id first. The unit has runs of four slashes removed and gets one leading
                // slash, so "kg" is sent as "/kg".
                if (TextUtils.isEmpty(state)) {
                    getP().getShareSeckillData(etName, etType, labeluid, descrip, etfactory, promotionPrice, originalPrice
                            , number, StringUtil.join(picturesList, ","), timealls, timeAllE, "2", useId, "/" + unit.replaceAll("////", ""));
                } else {
                    getP().getSkillUpdate(id, etName, etType, labeluid, descrip, etfactory, promotionPrice, originalPrice
                            , number, StringUtil.join(picturesList, ","), timealls, timeAllE, "2", useId, "/" + unit.replaceAll("////", ""));
                }

                break;
        }
    }

    /**
     * Presenter callback for create. On success it closes this screen and opens
     * IssueSucceedActivity with type "0" and the id the server returned. On failure it only shows
     * the server message and keeps the form.
     */
    public void getShareSeckillDatas(ShareTreasureBean bean) {
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.pop(Share_SeckillActivity.this);
            Router.newIntent(context)
                    .putString("type", "0")
                    .putString("id", bean.getData())
                    .to(IssueSucceedActivity.class)
                    .launch();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Presenter callback for update; it behaves like the create callback, including the type "0"
     * and the returned id.
     */
    public void getSkillUpdate(MyBeans bean) {
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.pop(Share_SeckillActivity.this);
            Router.newIntent(context)
                    .putString("type", "0")
                    .putString("id", bean.getData())
                    .to(IssueSucceedActivity.class)
                    .launch();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Does nothing when no view has focus, because there is no window token to hide from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Builds the start picker with month, day and hour wheels, ranging from now to the last day of
     * next year. Confirming fires the select callback, then builds and shows the end picker, so
     * the two dialogs always run in that order.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int date = selectedDate.get(Calendar.DATE);
        int hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        int minute = selectedDate.get(Calendar.MINUTE);
        int sec = selectedDate.get(Calendar.SECOND);
        //起始时间
        Calendar startDate = Calendar.getInstance();
        Calendar.getInstance().set(2019, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Months are zero-based in Calendar, so 11 is December; the latest selectable day is
        // December 31 of the following year.
        endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                timeStart = getTimes(date);
                // Stores the same choice in three formats: display text, second precision and the
                // hour precision sent to the server.
                timeS = getTime(date);
                timealls = getTimeALL(date);


            }
        })
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView cancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView confirm = (TextView) v.findViewById(R.id.start_confirm);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the select callback, so the start values are
                                // stored before the end picker is built.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                initTimePickerEnd();
                                pvCustomTime.show();
                            }
                        });
                    }
                })
                .setType(new boolean[]{false, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setOutSideCancelable(true)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .build();
    }

    /**
     * Builds the end picker with the same wheels and range as the start picker. Its confirm writes
     * the combined label, and its cancel goes back to the start picker.
     */
    private void initTimePickerEnd() {

        //起始时间
        Calendar startDate = Calendar.getInstance();
        Calendar.getInstance().set(2019, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31);
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                timeEnd = getTimes(date);
                timeE = getTime(date);
                timeAllE = getTimeALL(date);

            }
        })
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView cancel = (TextView) v.findViewById(R.id.end_cancel);
                        final TextView confirm = (TextView) v.findViewById(R.id.end_confirm);
                        // Looked up from the custom layout but not given any text or listener
                        // here.
                        TextView endTime = (TextView) v.findViewById(R.id.end_time);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel still fires the select callback, so the end value at that
                                // moment is stored before returning to the start picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                initTimePicker();
                                pvCustomLunar.show();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Only here does the label change after picking, and it shows both
                                // display forms, such as a start and end each in month-day-hour
                                // form.
                                shareSeckillTv2.setText(timeStart + "-" + timeEnd);
                            }
                        });
                    }
                })
                .setType(new boolean[]{false, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .build();
    }

    /**
     * Display pattern with the minutes fixed to 00, so a choice at 14:37 shows the hour as 14:00.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("MM月dd号HH:00");
        return format.format(date);
    }

    /**
     * Second-precision form; the chosen instant is also logged in milliseconds.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Hour-precision form sent as the listing's start or end; a choice at 15:40 keeps only the
     * hour 15 after the date.
     */
    private String getTimeALL(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        return format.format(date);
    }


    /**
     * Upload callback: appends the value the server returned for one image, so images appear in
     * the order these callbacks run, not necessarily the order they were picked.
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        String data = bean.getData();
        picturesList.add(data);
        adapter.notifyDataSetChanged();
    }


    /**
     * Removes the image only when the server reports success, taking the oldest pending value.
     */
    public void getDeletePicture(MyBeans bean) {
        // A reply always takes the oldest pending value, even on failure, so the queue stays
        // matched with later replies. An empty queue gives null and nothing is removed.
        String pending = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess() && pending != null) {
            // Removal is by value and removes only the first equal entry.
            picturesList.remove(pending);
            adapter.notifyDataSetChanged();
        }
    }
}
