/*
 * Lets a user edit their profile: name, city, bio, phone, specialty text and a grid of
 * qualification photos, all prefilled from the launching intent. Photos are picked from the album,
 * and each compressed file is uploaded through the presenter; the returned URL is appended to
 * picturesList when its reply arrives. Deleting a photo queues its URL in pendingDeletes and asks
 * the presenter to delete it, and the URL leaves the list only on a successful reply. The city
 * field opens a picker built from a bundled JSON file. Publish checks the phone length, then sends
 * every field through the presenter with the photo URLs joined by commas; getUploadPicturesData,
 * getDeletePicture and updateMy take the result beans.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.vondear.rxtool.view.RxToast;
import com.xw.repo.xedittext.XEditText;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.HomeImageAdapter;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PLatestHeadA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uses PLatestHeadA as its presenter, created by newP and reached through getP() for uploads,
 * deletes and the profile update.
 */
public class EditUserInfoActivity extends XActivity<PLatestHeadA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusType)
    TextView statusType;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.phoneTv)
    EditText phoneTv;
    @BindView(R.id.infoEt)
    XEditText infoEt;
    @BindView(R.id.rec_follow)
    RecyclerView recFollow;
    @BindView(R.id.name)
    EditText name;

    /**
     * Comma-separated photo URLs from the intent; initData splits them into picturesList, e.g.
     * "a,b" gives two entries.
     */
    private String qualifications;
    private OptionsPickerView cityPicker;
    private String cityName, area;
    private HomeImageAdapter adapter;
    /**
     * One cap shared by the grid adapter and by every album opening in showAlbum.
     */
    private int maxSelectNum = 9;
    /**
     * Prefix of the upload names built in onActivityResult.
     */
    private String imageHost = "images.example/";
    /**
     * Photo URLs in display order: upload replies append to it, confirmed deletes remove from it,
     * and publish joins it with commas.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * URLs whose delete request is in flight, oldest first, so each delete reply can be paired
     * with the tap that caused it.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    /**
     * Scratch list for the image preview, refilled on every tap.
     */
    private List<UserViewInfo> img_List = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * useId and userType come from shared preferences with an empty-string default, so
     * userType.equals never runs on null.
     */
    private String useId, type, userType;

    @Override
    public void initData(Bundle savedInstanceState) {

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false)
                .statusBarView(findViewById(getViewId())).init();

        useId = SharedPref.getInstance().getString("useId", "");
        userType = SharedPref.getInstance().getString("userType", "");
        title.setText("编辑资料");
        initEdit();
        getCityListResult();
        initList();

        type = getIntent().getStringExtra("type");
        name.setText(getIntent().getStringExtra("userName"));
        cityTv.setText(getIntent().getStringExtra("city"));
        infoEt.setText(getIntent().getStringExtra("personalProfile"));
        phoneTv.setText(getIntent().getStringExtra("iphone"));
        editContent.setText(getIntent().getStringExtra("beGood"));
        // Moves the cursor to the end of the prefilled name instead of leaving it at the start.
        name.setSelection(name.getText().toString().length());

        qualifications = getIntent().getStringExtra("qualifications");
        if (!TextUtils.isEmpty(qualifications)) {
            String[] split = qualifications.split(",");
            for (int i = 0; i < split.length; i++) {
                picturesList.add(split[i]);
            }
            adapter.notifyDataSetChanged();
        }

        // Types 0, 2 and 4 may pick a city and get dark text with no arrow; every other type gets
        // the field disabled, a grey-blue colour and a right arrow.
        if (userType.equals("0") || userType.equals("2") || userType.equals("4")) {
            cityTv.setEnabled(true);
            cityTv.setTextColor(Color.parseColor("#333333"));
            cityTv.setCompoundDrawables(null, null, null, null);
        } else {
            cityTv.setEnabled(false);
            cityTv.setTextColor(Color.parseColor("#849BBF"));
            Drawable right = getResources().getDrawable(R.mipmap.next_black);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // first set to its minimum size.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            cityTv.setCompoundDrawables(null, null, right, null);
        }


    }

    /**
     * Shows the photos in a three-column grid whose adapter gets picturesList, the add-photo
     * listener and the same cap as the album.
     */
    private void initList() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context,
                3, GridLayoutManager.VERTICAL, false);
        recFollow.setLayoutManager(manager);

        // onAddPicClickListener is a field initializer, so it is already set when initData calls
        // this.
        adapter = new HomeImageAdapter(context, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setIsShow(true);
        adapter.setSelectMax(maxSelectNum);
        recFollow.setAdapter(adapter);

        adapter.setOnItemClickListener(new HomeImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Rebuilt from picturesList on each tap so the preview shows every add and delete
                // since the last one; position indexes that same list.
                img_List.clear();
                for (int i = 0; i < picturesList.size(); i++) {
                    img_List.add(new UserViewInfo(picturesList.get(i)));
                }
                GPreviewBuilder.from(context)
                        .setData(img_List)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // Queued before the request so getDeletePicture can pair the reply; the photo
                // stays in the grid until the server confirms.
                pendingDeletes.add(picturesList.get(position));
                String deletePic = picturesList.get(position);
                getP().getDeletePicture(picturesList.get(position));
            }
        });
    }

    public void initEdit() {
        infoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: the toast repeats on every change while the length is 20 or more,
                // and nothing trims the text.
                if (infoEt.getText().toString().length() >= 20) {
                    RxToast.showToast("最多输入20个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the characters of the specialty text, e.g. 37 characters shows "37/200";
                // the 200 appears only in this label.
                String chineseNow = editContent.getText().toString();  // 得到现在的字符串（即已经输入的汉字）
                int number = chineseNow.length();
                num.setText(number + "/" + "200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The view binder routes clicks from back, cityTv and publish to this method.
     */
    @OnClick({R.id.back, R.id.cityTv, R.id.publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back opens MyHomePageActivity again and closes this screen, rather than only
                // finishing.
                Router.newIntent(context).to(MyHomePageActivity.class).launch();
                finish();
                break;
            case R.id.cityTv:
                // cityPicker is built by getCityListResult during initData, so it exists before
                // any click; the keyboard is hidden so it does not cover the wheels.
                cityPicker.show();
                Utils.hideSoftKeyboard(context);
                break;
            case R.id.publish:
                // Only the length is checked: exactly 11 characters passes, and any 10-character
                // entry shows the error toast instead of sending.
                if (phoneTv.getText().toString().length() == 11) {
                    getP().updateMy(useId, name.getText().toString(), cityTv.getText().toString(),
                            infoEt.getText().toString(), phoneTv.getText().toString(), listToString1(picturesList),
                            editContent.getText().toString());
                } else {
                    RxToast.showToast("请输入正确的手机号");
                }
                break;
        }
    }

    /**
     * Appends one URL per reply, so photos appear in the order the replies arrive, not the order
     * they were picked.
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        String data = bean.getData();
        picturesList.add(data);
        adapter.notifyDataSetChanged();
    }

    public void getDeletePicture(MyBeans bean) {
        // Dequeued even when the reply reports failure, so later replies still line up with their
        // own taps; an empty queue gives null, and remove(null) removes nothing unless the list
        // holds a null.
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess()) {
            // Removes the URL queued in onItemDeleteClick, so replies match taps in the order sent.
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On success, returns to MyHomePageActivity and closes this screen; the server message is
     * toasted in both cases.
     */
    public void updateMy(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            Router.newIntent(context).to(MyHomePageActivity.class).launch();
            finish();
        }
        RxToast.showToast(bean.getMsg());
    }

    @Override
    public PLatestHeadA newP() {
        return new PLatestHeadA();
    }

    //获取全国城市列表
    public void getCityListResult() {
        //解析json文件
        CityBean jsonBean = ReadJsonUtils.getJson("citys.json", context);
        // Builds parallel lists from citys.json: level one holds the province names, level two
        // each province's city names in order, and level three each city's district names; the
        // Code lists mirror them with codes.
        List<String> provinceBeanList = new ArrayList<>();
        List<List<String>> cityList = new ArrayList<>();
        List<List<List<String>>> districtsList = new ArrayList<>();
        List<String> provinceBeanCodeList = new ArrayList<>();
        List<List<String>> cityCodeList = new ArrayList<>();
        List<List<List<String>>> districtsCodeList = new ArrayList<>();
        //遍历json数据
        for (int i = 0; i < jsonBean.getData().size(); i++) {
            //将省份放入集合
            provinceBeanList.add(i, jsonBean.getData().get(i).getName());
            provinceBeanCodeList.add(i, jsonBean.getData().get(i).getCode());
        }

        for (int i = 0; i < provinceBeanList.size(); i++) {
            //将城市放到集合里面
            List<String> cityTempList = new ArrayList<>();
            List<String> cityTempCodeList = new ArrayList<>();
            //区域的二级集合
            List<List<String>> districtsTempList = new ArrayList<>();
            List<List<String>> districtsTempCodeList = new ArrayList<>();
            for (int j = 0; j < jsonBean.getData().get(i).getChildren().size(); j++) {

                cityTempList.add(jsonBean.getData().get(i).getChildren().get(j).getName());
                cityTempCodeList.add(jsonBean.getData().get(i).getChildren().get(j).getCode());

                //区域三级集合
                List<String> district = new ArrayList<>();
                List<String> districtCodeList = new ArrayList<>();
                if (jsonBean.getData().get(i).getChildren().get(j).getChildren() != null) {
                    for (int k = 0; k < jsonBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                        district.add(jsonBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName());
                        districtCodeList.add(jsonBean.getData().get(i).getChildren().get(j).getChildren().get(k).getCode());
                    }
                    districtsTempList.add(district);
                    districtsTempCodeList.add(districtCodeList);
                }
            }
            cityList.add(cityTempList);
            districtsList.add(districtsTempList);
            cityCodeList.add(cityTempCodeList);
            districtsCodeList.add(districtsTempCodeList);
        }
        // On confirm, the wheel indexes choose the city and district, and the province is left out
        // of the label, e.g. city index 1 and district index 0 under province 0 gives
        // "<city>-<district>".
        cityPicker = new OptionsPickerBuilder(context, (OnOptionsSelectListener) (options1, option2, options3, v) -> {
            if (provinceBeanList.size() > 0 && provinceBeanList != null && cityList.size() > 0 && cityList != null) {
                //返回的分别是三个级别的选中位置
                cityName = cityList.get(options1).get(option2);
                area = districtsList.get(options1).get(option2).get(options3);
                cityTv.setText(cityName + "-" + area);
            }
        }).isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.grey_e5)) // 分割线的颜色
                .setContentTextSize(16) // 条目字体大小
                .setLineSpacingMultiplier(4f) // 设置两横线之间的间隔倍数
                .setOutSideCancelable(false)   //点击外部不消失
                .setItemVisibleCount(3)  //显示的条目数量
                .setTextColorCenter(context.getResources().getColor(R.color.black_33)) // 文字的颜色
                .setTextColorOut(context.getResources().getColor(R.color.black_66)) // 没有被选中的文字颜色
                .setBgColor(context.getResources().getColor(R.color.white_ff)) //滚轮的背景颜色
                .setOutSideCancelable(true) // 点击外部是否关闭弹出器
                .setSelectOptions(0) // 初始时默认选中的位置
                .build();
        //将二级、三级数据放进一级内即可
        cityPicker.setPicker(provinceBeanList);
        cityPicker.setPicker(provinceBeanList, cityList, districtsList);
    }

    ////上传图片start
    private HomeImageAdapter.onAddPicClickListener onAddPicClickListener = new HomeImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Asks for camera and storage together; RxPermissions' request emits one boolean, true
            // only when both are granted, and only then does the album open.
            getRxPermissions().request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                showAlbum();
                            } else {
                                RxToast.warning("权限未通过，请打开拍照权限重试");
                            }
                        }
                    });
        }

    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //判断约定常量，不相等就走了
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    selectList.clear();
                    selectList.addAll(images);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < images.size(); i++) {
                        LocalMedia media = images.get(i);
                        // Uses the compressed file path, which relies on compress(true) in
                        // showAlbum.
                        String newPath = media.getCompressPath();
                        final File file = new File(newPath);
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                        MultipartBody.Part filedata = MultipartBody.Part.createFormData("file", file.getName(), body);
                        ViewUtil.showLoading(context, true);
                        String useId = SharedPref.getInstance().getString("useId", "");
                        // Sends one request per file, named imageHost + useId + loop index + six
                        // random characters, e.g. useId "15" and i 2 give imageHost + "152" +
                        // "k3x9ab". The random tail keeps names apart across picks, since each
                        // pick restarts i at 0.
                        getP().getUploadPicturesData(filedata, imageHost + useId + i + getRandomString(6));
                    }
                    break;
            }
        }
    }

    //打开相册
    private void showAlbum() {
        // Opens a multi-select album with a camera button that needs one to maxSelectNum images;
        // its result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩 true or false
                .glideOverride(96, 70)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(36) yields 0 to 35, one index per letter or digit in str, so charAt never
            // goes out of range.
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Joins with commas and no trailing comma, e.g. ["a","b"] gives "a,b"; null or empty gives "",
     * matching how initData splits qualifications.
     */
    public static String listToString1(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }
   ////上传图片end
}
