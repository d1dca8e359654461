/*
 * Runs a form for publishing a call for bids. The user fills in the text fields, picks a category
 * on another screen, picks up to nine pictures and sets a start and end time, then taps publish.
 * Each picked picture is uploaded as soon as the pick returns, and getUploadPicturesData collects
 * the returned addresses in picturesList, paired by index with uploadedMedia. The grid's delete
 * callback keeps both lists in step with selectList. The time row opens a start picker, and
 * confirming it opens an end picker; together they fill timealls and timeAllE. Publishing joins
 * the collected addresses with commas and passes every field to the presenter, and the reply is
 * handled in getShareCallBidsDatas.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import fenvito.zhongli.com.wook2.bean.ShareCallBidsBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.presenter.PShareCallBidsIssueA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.GridImageAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * The presenter is the PShareCallBidsIssueA made by newP and reached through getP().
 */
public class Share_CallbidsActivity extends XActivity<PShareCallBidsIssueA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_callBids_ed1)
    EditText shareCallBidsEd1;
    @BindView(R.id.share_callBids_tv1)
    TextView shareCallBidsTv1;
    @BindView(R.id.share_callBids_label)
    TextView shareCallBidsLabel;
    @BindView(R.id.share_callBids_copyWriter)
    EditText shareCallBidsCopyWriter;
    @BindView(R.id.share_callBids_rlv)
    RecyclerView shareCallBidsRlv;
    @BindView(R.id.share_callBids_ed3)
    EditText shareCallBidsEd3;
    @BindView(R.id.share_callBids_num)
    EditText shareCallBidsNum;
    @BindView(R.id.share_callBids_tv4)
    TextView shareCallBidsTv4;
    @BindView(R.id.share_callBids_ed4)
    EditText shareCallBidsEd4;
    @BindView(R.id.share_callBids_ed5)
    EditText shareCallBidsEd5;
    @BindView(R.id.share_callBids_fabu)
    TextView shareCallBidsFabu;

    /**
     * timeStart and timeEnd hold the "MM月dd号HH:00" display strings that are joined into the time
     * label.
     */
    private String timeStart;//选择框确定的时间
    private String timeEnd;//选择框确定的时间
    /**
     * timeS and timeE keep the same picks to the second, through getTime.
     */
    private String timeS;
    private String timeE;
    /**
     * timeAllE and timealls keep the picks to the hour and are what publishing sends. Both stay
     * null until the matching picker's onTimeSelect runs.
     */
    private String timeAllE;
    private String timealls;
    /**
     * category is only shown on the label. labeluid is sent on publish and stays null until a
     * category screen returns with result code 2.
     */
    private String category;
    private String labeluid;

    /**
     * Read once in initData, with "" when nothing is stored. The same value is sent as the last
     * publish argument.
     */
    private String useId;


    /**
     * Caps both the grid (setSelectMax) and the gallery (maxSelectNum).
     */
    private int maxSelectNum = 9;//选择照片的最大数量
    private GridImageAdapter adapter;//此属性是你定义选择图片后gridView的adapter
    /**
     * The same list instance is handed to the adapter. onActivityResult clears and refills it
     * rather than replacing it, so this field and the grid keep referring to one list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        useId= SharedPref.getInstance().getString("useId","");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        //九宫格
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        shareCallBidsRlv.setLayoutManager(manager);
        // onAddPicClickListener is a field initialised at construction, so it already exists when
        // initData runs.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        shareCallBidsRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onItemDeleteClick(int position,View v) {
                // The grid has already taken the picture out of selectList; its address goes too.
                for (int i = uploadedMedia.size() - 1; i >= 0; i--) {
                    // Removing the same index from both lists keeps picturesList.get(i) the
                    // address uploaded for uploadedMedia.get(i).
                    if (!selectList.contains(uploadedMedia.get(i))) {
                        uploadedMedia.remove(i);
                        picturesList.remove(i);
                    }
                }
            }
        });
    }
    /**
     * Opens the gallery with selectList preselected, so the returned pick holds the earlier
     * pictures plus any new ones. The result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private void showAlbum(){
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide加载宽高
                .selectionMedia(selectList)// 当前已选中的图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // This local shadows the field; the field is reached through this.selectList.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    this.selectList.clear();
                    this.selectList.addAll(selectList);
                    adapter.setList(this.selectList);
                    adapter.notifyDataSetChanged();
                    // 重新选择后只保留本次上传的图片
                    picturesList.clear();
                    uploadedMedia.clear();
                    for (int k = 0; k < selectList.size(); k++) {
                        String path = selectList.get(k).getPath();
                        File file = new File(path);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        // Called once for each picture, so an n-picture pick calls it n times.
                        ViewUtil.showLoading(context, true);

                        String userId = SharedPref.getInstance().getString("useId","");
                        // Key example: useId "u1", k 2 and suffix "a3f9kz" give
                        // "images.example/u12a3f9kz". The index k separates pictures within one
                        // pick, and the random suffix separates repeated picks.
                        getP().getUploadPicturesData(part,imageDomain+userId+k+getRandomString(6),selectList.get(k));

                    }
                    break;
            }
        }
        // Request code 1 is the one used to start Category_SelectionActivity in onViewClicked.
        // Only a result code of 2 is read.
        if (requestCode == 1 && resultCode == 2) {
            category = data.getStringExtra("category");
            labeluid = data.getStringExtra("labelid");
            shareCallBidsLabel.setText(category);
        }
    }
    /**
     * nextInt(36) returns 0 to 35, which covers exactly the 36 characters of str. A length of 0
     * returns "".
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
     * Runs on each tap of the grid's add cell. The album opens only when storage permission is
     * granted; otherwise a short refusal toast is shown.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            new RxPermissions(context)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // requestEach emits one Permission for each requested permission, and
                            // here only one is requested.
                            if(permission.granted){
                                showAlbum();
                            }else {
                                Toast.makeText(context,"拒绝",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };
    @Override
    public PShareCallBidsIssueA newP() {
        return new PShareCallBidsIssueA();
    }

    /**
     * Only back, label, tv4 and fabu act. The other listed ids fall through to empty cases.
     */
    @OnClick({R.id.back, R.id.share_callBids_ed1, R.id.share_callBids_tv1,
            R.id.share_callBids_label, R.id.share_callBids_copyWriter, R.id.share_callBids_ed3,
            R.id.share_callBids_num, R.id.share_callBids_tv4, R.id.share_callBids_ed4,
            R.id.share_callBids_ed5, R.id.share_callBids_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.share_callBids_ed1:
                break;
            case R.id.share_callBids_tv1:
                break;
            case R.id.share_callBids_label:
                startActivityForResult(new Intent(this, Category_SelectionActivity.class),1);
                break;
            case R.id.share_callBids_copyWriter:
                break;
            case R.id.share_callBids_ed3:
                break;
            case R.id.share_callBids_num:
                break;
            case R.id.share_callBids_tv4:
                // The start picker is built again on every tap, and it must be built before show
                // because pvCustomLunar starts out null.
                initTimePicker();
                pvCustomLunar.show();
                break;
            case R.id.share_callBids_ed4:
                break;
            case R.id.share_callBids_ed5:
                break;
            case R.id.share_callBids_fabu:
                String title = shareCallBidsEd1.getText().toString();
                String contents = shareCallBidsCopyWriter.getText().toString();
                String companys = shareCallBidsEd3.getText().toString();
                String companyEmails= shareCallBidsEd4.getText().toString();
                String companyPhones = shareCallBidsEd5.getText().toString();
                // The address argument is read from the shareCallBidsNum field.
                String companyAddress= shareCallBidsNum.getText().toString();
                // An empty picturesList joins to "". If a picker or the category screen was never
                // completed, labeluid, timealls or timeAllE are sent as null.
                getP().getShareCallBidsData(title,contents, StringUtil.join(picturesList,","),"0",labeluid,companys,timealls,timeAllE,companyEmails,companyPhones,companyAddress,useId);
                Log.i("---img---",StringUtil.join(picturesList,","));
                break;
        }
    }
    /**
     * Both pickers are rebuilt each time they are opened, so a stale instance is never shown.
     */
    private TimePickerView pvCustomLunar;
    private TimePickerView pvCustomTime;
    private void initTimePicker() {//时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();


        Calendar nowTime = Calendar.getInstance();
        int year = nowTime.get(Calendar.YEAR);
        int month = nowTime.get(Calendar.MONTH);
        int day = nowTime.get(Calendar.DAY_OF_MONTH);
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int minute = nowTime.get(Calendar.MINUTE);
        int second = nowTime.get(Calendar.SECOND);
        // The start picker's range is anchored at the current minute.
        startDate.set(year, month, day, hour, minute);

        Calendar endDate = Calendar.getInstance();
        int year1 = nowTime.get(Calendar.YEAR);
        int month1 = nowTime.get(Calendar.MONTH);
        int day1 = nowTime.get(Calendar.DAY_OF_MONTH);
        int hour1 = nowTime.get(Calendar.HOUR_OF_DAY);
        int minute1 = nowTime.get(Calendar.MINUTE);
        endDate.set(year1, month1, day1, hour1, minute1);
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeStart = getTimes(date);
                timeS = getTime(date);
                timealls = getTimeALL(date);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{false, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4f)
                .setOutSideCancelable(false)//点击外部不关闭
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        TextView start_cancel = (TextView) v.findViewById(R.id.start_cancel);
                        TextView start_confirm = (TextView) v.findViewById(R.id.start_confirm);
                        start_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        start_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel's current value, so
                                // timeStart, timeS and timealls are set before the end picker
                                // opens.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                // The end picker is built fresh here because pvCustomTime is used
                                // on the next line.
                                initTimePickerEnd();
                                pvCustomTime.show();
                            }
                        });
                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate).build();
    }
    /**
     * End-time picker. Its range runs from now to 31 December of the next year, because Calendar months are
     * zero-based and 11 is December.
     */
    private void initTimePickerEnd() {//时间选择器结束
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 1, 11, 31);
        //时间选择器结束
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeEnd = getTimes(date);
                timeE = getTime(date);
                timeAllE = getTimeALL(date);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{false, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4f)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        TextView end_cancel = (TextView) v.findViewById(R.id.end_cancel);
                        TextView end_confirm = (TextView) v.findViewById(R.id.end_confirm);
                        TextView end_time = (TextView) v.findViewById(R.id.end_time);
                        end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling still stores the end wheel's value through
                                // returnData. It then rebuilds the start picker and reopens it, so
                                // the user can pick again.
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
                                // The label shows the two display strings joined by a hyphen.
                                shareCallBidsTv4.setText(timeStart + "-" + timeEnd);
                            }
                        });
                    }
                })
                .setRangDate(selectedDate, endDate)
                .setDate(selectedDate).build();
    }

    /**
     * The hour is kept and the minutes are written as a literal "00", so a pick at 14:37 ends in
     * "14:00".
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("MM月dd号HH:00");
        return format.format(date);
    }
    /**
     * Keeps the time to the hour only, so 14:37 ends in " 14". This form is sent on publish.
     */
    private String getTimeALL(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        return format.format(date);
    }
    /**
     * Keeps the time to the second; the result is stored in timeS and timeE.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    /**
     * Prefix of the upload key built in onActivityResult.
     */
    private String imageDomain="images.example/";
    /**
     * Addresses returned by uploads, kept at the same index as their picture in uploadedMedia.
     */
    private List<String> picturesList=new ArrayList<>();
    /**
     * The picked picture each address in picturesList was uploaded for, at the same index.
     */
    private List<LocalMedia> uploadedMedia=new ArrayList<>();
    /**
     * Called for each finished upload. The returned address is appended in the order the results
     * arrive. A new pick clears the list, and the upload of a picture deleted or picked again since
     * is dropped.
     */
    public void getUploadPicturesData(UploadPicturesBean uploadPicturesBean, LocalMedia media) {
        if (!selectList.contains(media)) {
            return;
        }
        // The bean's data is the address stored for this picture.
        String data = uploadPicturesBean.getData();
        picturesList.add(data);
        uploadedMedia.add(media);

    }


    /**
     * The server message is shown either way. The app returns to MainActivity only when publishing
     * succeeded; a refused publish keeps the form for correcting.
     */
    public void getShareCallBidsDatas(ShareCallBidsBean shareCallBidsBean) {
        //发布招标
        if (shareCallBidsBean.isSuccess()){
            // Moving to MainActivity happens only on this branch.
            Toast.makeText(context,shareCallBidsBean.getMsg(),Toast.LENGTH_SHORT).show();
            Router.newIntent(context).to(MainActivity.class).launch();
        }else {
            Toast.makeText(context,shareCallBidsBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share__callbids;
    }
}
