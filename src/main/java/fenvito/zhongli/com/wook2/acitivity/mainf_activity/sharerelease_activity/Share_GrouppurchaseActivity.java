/*
 * Collects a group-purchase listing and submits it through the presenter, either as a new post or
 * as an update. The listing has a name, model, label, maker, two prices, unit, quantity, start and
 * end hour, description and up to nine pictures. Pictures are uploaded one at a time as soon as
 * they are picked, and getUploadPicturesData appends each returned value to picturesList. The grid
 * adapter renders that same list, and submit joins it with commas. Deleting a picture queues its
 * path in pendingDeletes, and getDeletePicture consumes that queue in order. The time range comes
 * from two chained pickers, where confirming the start builds and shows an end picker bounded
 * below by that start. A non-empty "state" extra prefills the form from the intent and sends
 * submission to the update call with the passed id.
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
import fenvito.zhongli.com.wook2.presenter.PShareGroupPurchaseA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.LimitInputTextWatcher;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * getP() reaches the PShareGroupPurchaseA instance returned by newP, and every network request on
 * this screen goes through it.
 */
public class Share_GrouppurchaseActivity extends XActivity<PShareGroupPurchaseA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_grouppurchase_ed1)
    EditText shareGrouppurchaseEd1;
    @BindView(R.id.share_grouppurchase_ed2)
    EditText shareGrouppurchaseEd2;
    @BindView(R.id.share_grouppurchase_tv1)
    TextView shareGrouppurchaseTv1;
    @BindView(R.id.share_grouppurchase_ed3)
    EditText shareGrouppurchaseEd3;
    @BindView(R.id.share_grouppurchase_ed4)
    EditText shareGrouppurchaseEd4;
    @BindView(R.id.share_grouppurchase_ed5)
    EditText shareGrouppurchaseEd5;
    @BindView(R.id.share_grouppurchase_ed6)
    EditText shareGrouppurchaseEd6;
    @BindView(R.id.share_rentout_ed7)
    EditText share_rentout_ed7;
    @BindView(R.id.share_group_tv2)
    TextView share_group_tv2;
    @BindView(R.id.share_grouppurchase_ed7)
    EditText shareGrouppurchaseEd7;
    @BindView(R.id.share_grouppurchase_rlv)
    RecyclerView shareGrouppurchaseRlv;
    @BindView(R.id.share_grouppurchase_fabu)
    TextView shareGrouppurchaseFabu;
    /**
     * Display text in "MM月dd号HH:00" form, written into share_group_tv2 only when the end picker is
     * confirmed.
     */
    private String timeStart, timeEnd;
    /**
     * Full "yyyy-MM-dd HH:mm:ss" text of the picked start and end, set by the picker callbacks.
     */
    private String timeS, timeE;
    /**
     * timealls and timeAllE are the hour-precision start and end that submit checks and sends. In
     * edit mode they come from the "stime" and "etime" extras, so a prefilled form passes the time
     * checks without opening the pickers.
     */
    private String types, category,timealls,timeAllE;
    /**
     * A non-empty state selects edit mode, and id is then the record passed first to
     * getSkillUpdate.
     */
    private String state, id;
    /**
     * labeluid starts from the "genre" extra and is replaced by the uid returned from
     * Group_LabelActivity. useId is the stored user id sent with every submit.
     */
    private String labeluid, useId;
    /**
     * Both pickers are rebuilt each time they open, so these fields always hold the most recently
     * built dialog.
     */
    private TimePickerView pvCustomTime;
    private TimePickerView pvCustomLunar;
    /**
     * Set in the start callback and used as both the initial value and the lower bound of the end
     * picker, so the end can't be earlier than the start.
     */
    private Calendar startPicked;
    /**
     * Caps both the grid and each gallery pick. The gallery gets only the remaining slots, so with
     * 4 pictures already present it allows 5 more.
     */
    private int maxSelectNum = 9;
    /**
     * The add tile asks for storage write permission on every tap. requestEach emits once for this
     * single permission, opening the album if granted and showing a toast otherwise.
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(context);
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
    private ShareImageAdapter adapter;
    /**
     * Prefix of the name sent with each upload, which is followed by the user id, the selection
     * index and six random characters.
     */
    private String string = "cdn.example/";
    /**
     * The adapter is given this list object itself, so adding or removing entries and calling
     * notifyDataSetChanged is all a grid refresh needs.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * FIFO of paths whose delete request is still outstanding, one entry per request, in tap
     * order.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    /**
     * Index of the most recently tapped picture for deletion. Paths awaiting a delete response
     * are queued in pendingDeletes, and getDeletePicture removes them in request order.
     */
    private int i;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false)
                .statusBarView(findViewById(getViewId())).init();
        Intent getintent = getIntent();
        types = getintent.getStringExtra("types");
        // The unit field gets its input filtered by LimitInputTextWatcher before anything is typed
        // or prefilled.
        share_rentout_ed7.addTextChangedListener(new LimitInputTextWatcher(share_rentout_ed7));
        title.setText("团购发布");
        // Five thumbnails per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5,
                GridLayoutManager.VERTICAL, false);
        shareGrouppurchaseRlv.setLayoutManager(manager);
        adapter = new ShareImageAdapter(this, onAddPicClickListener);
        adapter.setList(picturesList);
        // The adapter uses the same limit of nine to decide when the add tile is offered.
        adapter.setSelectMax(maxSelectNum);
        shareGrouppurchaseRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                i = position;
                // The path is queued rather than the position because picturesList can change
                // before the response arrives, and getDeletePicture removes by value.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });
        //是否为编辑进入
        state = getintent.getStringExtra("state");
        id = getintent.getStringExtra("id");
        String theme = getintent.getStringExtra("theme");
        String model = getintent.getStringExtra("model");
        labeluid = getintent.getStringExtra("genre");
        String genre = getintent.getStringExtra("name");
        String factory = getintent.getStringExtra("factory");
        String present = getintent.getStringExtra("present");
        String price = getintent.getStringExtra("price");
        String unit = getintent.getStringExtra("unit");
        String num = getintent.getStringExtra("num");
        timealls = getintent.getStringExtra("stime");
        timeAllE = getintent.getStringExtra("etime");
        String desc = getintent.getStringExtra("desc");
        String image = getintent.getStringExtra("image");
        // Edit mode: each extra goes into its field, and the label shows the "name" extra while
        // its uid comes from "genre".
        if (!TextUtils.isEmpty(state)) {
            shareGrouppurchaseEd1.setText(theme);
            shareGrouppurchaseEd2.setText(model);
            shareGrouppurchaseTv1.setText(genre);
            shareGrouppurchaseEd3.setText(factory);
            shareGrouppurchaseEd4.setText(present);
            shareGrouppurchaseEd5.setText(price);
            shareGrouppurchaseEd6.setText(num);
            share_rentout_ed7.setText(unit);
            // Shows the hour-precision values joined by "-", which differs from the "MM月dd号HH:00"
            // text the pickers write later.
            share_group_tv2.setText(timealls+"-"+timeAllE);
            shareGrouppurchaseEd7.setText(desc);
            if (!RxDataTool.isNullString(image)) {
                // The extra is the comma-joined form that submit itself produces, so splitting it
                // restores the list entry by entry.
                String[] split = image.split(",");
                for (int j = 0; j < split.length; j++) {
                    picturesList.add(split[j]);
                }

                adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Taps on the edit fields are bound here but match no case in the switch, so they do nothing
     * beyond normal focus.
     */
    @OnClick({R.id.back, R.id.share_grouppurchase_tv1, R.id.share_group_tv2, R.id.share_grouppurchase_fabu,
            R.id.share_grouppurchase_ed1, R.id.share_grouppurchase_ed2, R.id.share_grouppurchase_ed3, R.id.share_grouppurchase_ed4,
            R.id.share_grouppurchase_ed5, R.id.share_grouppurchase_ed6, R.id.share_grouppurchase_ed7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.share_grouppurchase_tv1:
                // Request code 1 is answered in onActivityResult only when the label screen
                // returns result code 2.
                startActivityForResult(new Intent(context, Group_LabelActivity.class), 1);
                break;
            case R.id.share_grouppurchase_fabu:
                // The click reads every field into locals that shadow the view fields, so later
                // code in this case works on text and not on views.
                String shareGrouppurchaseEd1 = Share_GrouppurchaseActivity.this.shareGrouppurchaseEd1.getText().toString();
                String shareGrouppurchaseEd2 = Share_GrouppurchaseActivity.this.shareGrouppurchaseEd2.getText().toString();
                String shareGrouppurchaseEd3 = Share_GrouppurchaseActivity.this.shareGrouppurchaseEd3.getText().toString();
                String shareGrouppurchaseEd4 = Share_GrouppurchaseActivity.this.shareGrouppurchaseEd4.getText().toString();
                String shareGrouppurchaseEd5 = Share_GrouppurchaseActivity.this.shareGrouppurchaseEd5.getText().toString();
                String shareGrouppurchaseEd6 = Share_GrouppurchaseActivity.this.shareGrouppurchaseEd6.getText().toString();
                String shareGrouppurchaseEd7 = Share_GrouppurchaseActivity.this.shareGrouppurchaseEd7.getText().toString();
                String share_rentout_ed7 = Share_GrouppurchaseActivity.this.share_rentout_ed7.getText().toString();
                // Fields are checked in screen order, and the first empty one shows a warning and
                // ends the click without any request.
                if (TextUtils.isEmpty(shareGrouppurchaseEd1)) {
                    RxToast.warning("名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shareGrouppurchaseEd2)) {
                    RxToast.warning("型号不能为空");
                    return;
                }
                // The label is checked through its displayed text, not through labeluid.
                if (TextUtils.isEmpty(shareGrouppurchaseTv1.getText().toString())) {
                    RxToast.warning("标签不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shareGrouppurchaseEd3)) {
                    RxToast.warning("厂家不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shareGrouppurchaseEd4)) {
                    RxToast.warning("原价不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shareGrouppurchaseEd5)) {
                    RxToast.warning("现价不能为空");
                    return;
                }
                if (TextUtils.isEmpty(share_rentout_ed7)) {
                    RxToast.warning("单位不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shareGrouppurchaseEd6)) {
                    RxToast.warning("数量不能为空");
                    return;
                }
                // The time checks use the stored values, not the text shown in share_group_tv2.
                if(TextUtils.isEmpty(timealls)){
                    RxToast.warning("起始时间不能为空");
                    return;
                }
                if(TextUtils.isEmpty(timeAllE)){
                    RxToast.warning("结束时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shareGrouppurchaseEd7)) {
                    RxToast.warning("请输入设备描述");
                    return;
                }
                if (!RxDataTool.isNullString(shareGrouppurchaseEd7)) {
                    // Counts UTF-16 chars, so a nine-character description is rejected and ten
                    // passes.
                    if (shareGrouppurchaseEd7.length()<10) {
                        RxToast.warning("设备描述不得少于10个字");
                        return;
                    }
                }
                // At least one uploaded or prefilled picture is required.
                if (picturesList.size() == 0) {
                    RxToast.warning("请至少选择一张图片");
                    return;
                }
                if (TextUtils.isEmpty(state)) {
                    // The presenter takes the description before the maker and the current price
                    // before the original price. The unit is sent with a leading slash, so "件"
                    // becomes "/件".
                    getP().getShareGroupData(shareGrouppurchaseEd1, shareGrouppurchaseEd2, labeluid,shareGrouppurchaseEd7, shareGrouppurchaseEd3,
                            shareGrouppurchaseEd5, shareGrouppurchaseEd4, shareGrouppurchaseEd6,
                            StringUtil.join(picturesList, ","), timealls, timeAllE, "0",useId,"/"+share_rentout_ed7.replaceAll("////", ""));
                } else {
                    // Same arguments as the create call, with the edited record's id in front.
                    getP().getSkillUpdate(id, shareGrouppurchaseEd1, shareGrouppurchaseEd2, labeluid, shareGrouppurchaseEd7,
                            shareGrouppurchaseEd3, shareGrouppurchaseEd5, shareGrouppurchaseEd4,
                            shareGrouppurchaseEd6, StringUtil.join(picturesList, ","), timealls, timeAllE, "0",useId,"/"+share_rentout_ed7.replaceAll("////", ""));
                }
                break;
            case R.id.share_group_tv2:
                // The keyboard is hidden before the start picker is freshly built and shown, so it
                // can't cover the dialog.
                hideSoftKeyboard(this);
                initTimePicker();
                pvCustomLunar.show();
                break;
        }

    }

    /**
     * 显示相册
     */
    private void showAlbum() {
        // 进入相册
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - picturesList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true).isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both results handled here can arrive on this screen: the gallery pick and the label
        // choice.
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each selected image is sent as its own request, using its compressed path since the
            // gallery was opened with compression on.
            List<LocalMedia> selectList_ = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList_.size(); i++) {
                String compressPath = selectList_.get(i).getCompressPath();
                File file = new File(compressPath);
                //把文件转换成RequestBody
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                //创建上传部件
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                ViewUtil.showLoading(context, true);
                // The user id is read again here, and the loop index keeps names within one batch
                // apart even before the random suffix.
                String useId = SharedPref.getInstance().getString("useId", "");
                //网址+id+for循环的索引+随机字母
                getP().getUploadPicturesData(part, string + useId + i + getRandomString(6));
            }

        }
        //分类选择后页面回显
        if (requestCode == 1 && resultCode == 2) {
            // Fills in the chosen category's name and uid, which replace any prefilled label.
            category = data.getStringExtra("category");
            labeluid = data.getStringExtra("uid");
            shareGrouppurchaseTv1.setText(category);

        }
    }

    //创建图片名
    public String getRandomString(int length) { //length表示生成字符串的长度
        // Each of the length positions is drawn from these 36 characters, so six positions give
        // 36^6 = 2,176,782,336 possible suffixes.
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(36) yields 0 to 35, which is always a valid index into base.
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public PShareGroupPurchaseA newP() {
        return new PShareGroupPurchaseA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_grouppurchase;
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //图片上传后添加到集合
    public void getUploadPicturesData(UploadPicturesBean datas) {
        // Appends in the order responses arrive, which may differ from the order the images were
        // selected.
        String data = datas.getData();
        picturesList.add(data);
        adapter.notifyDataSetChanged();
    }

    //团购发布结果
    public void getShareGroupDatas(ShareTreasureBean bean) {
        // On success the screen is closed and IssueSucceedActivity opens with type "1" and the new
        // record id. On failure only the message is shown and the form stays as it is.
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.pop(this);
            Router.newIntent(context).putString("type", "1").putString("id", bean.getData()).to(IssueSucceedActivity.class).launch();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    //信息更新
    public void getSkillUpdate(MyBeans bean) {
        // Update result, handled exactly like the create result, with the id also taken from the
        // response data.
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.pop(this);
            Router.newIntent(context).putString("type", "1").putString("id", bean.getData()).to(IssueSucceedActivity.class).launch();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //删除图片
    public void getDeletePicture(MyBeans data) {
        // The head of the queue is taken whether or not the call succeeded, so each response
        // consumes exactly one queued path and later responses stay matched to their own taps. An
        // empty queue yields null, and nothing is removed.
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (data.isSuccess() && path != null) {
            // Removes the path queued at tap time, and only on success. On failure the list and
            // grid stay unchanged.
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds the start picker, opening at the current time with the current time as its lower
     * limit and no upper limit.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH),
                selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), selectedDate.get(Calendar.SECOND));

        Calendar start = Calendar.getInstance();
        start.set(2019, 0, 1);
        Calendar end = Calendar.getInstance();
        end.set(selectedDate.get(Calendar.YEAR) + 1, 11, 31);

        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Each pick stores three formats of the same moment, plus a Calendar copy for the
                // end picker's bounds.
                timeStart = getTimes(date);
                timeS = getTime(date);
                timealls=getTimeALL(date);
                startPicked = Calendar.getInstance();
                startPicked.setTime(date);
            }
        }).setDate(startDate).setRangDate(startDate, null)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom start layout supplies its own cancel and confirm buttons,
                        // which replace the library's defaults.
                        final TextView end_cancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView end_confirm = (TextView) v.findViewById(R.id.start_confirm);

                        end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        end_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must run first because it fires onTimeSelect and sets
                                // startPicked, which initTimePickerEnd reads as its initial date
                                // and lower bound.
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
                .setLineSpacingMultiplier((float) 4.0)
                .setOutSideCancelable(true)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .build();

    }

    /**
     * Builds the end picker from startPicked, so it should only be reached after a start has been
     * confirmed.
     */
    private void initTimePickerEnd() {

        Calendar Nowdate = Calendar.getInstance();

        Calendar start = Calendar.getInstance();
        start.set(2019, 0, 1);
        Calendar end = Calendar.getInstance();
        end.set(Nowdate.get(Calendar.YEAR) + 1, 11, 31);

        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                timeEnd = getTimes(date);
                timeE = getTime(date);
                timeAllE=getTimeALL(date);
            }
        }).setDate(startPicked).setRangDate(startPicked, null)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView end_cancel = (TextView) v.findViewById(R.id.end_cancel);
                        final TextView end_confirm = (TextView) v.findViewById(R.id.end_confirm);
                        final TextView end_time = (TextView) v.findViewById(R.id.end_time);

                        end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel still stores the wheel's current end value, then reopens
                                // a freshly built start picker so the whole range can be picked
                                // again.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                initTimePicker();
                                pvCustomLunar.show();
                            }
                        });
                        end_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // The visible range is written only here. The values actually
                                // submitted are timealls and timeAllE, set by the two callbacks.
                                share_group_tv2.setText(timeStart + "-" + timeEnd);

                            }
                        });

                    }
                })
                .setType(new boolean[]{false, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier((float) 4.0)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .build();
    }

    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // Minutes are replaced by a literal "00", so a time of 14:37 is shown as 14:00.
        SimpleDateFormat  format = new SimpleDateFormat("MM月dd号HH:00");
        return format.format(date);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Second-precision text, with the picked instant logged in epoch milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private String getTimeALL(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Hour precision, so 14:37 on the picked day becomes that day's date followed by " 14".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        return format.format(date);
    }


}
