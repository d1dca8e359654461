/*
 * Shows and edits the signed-in user's profile: an address chosen from a two-level province/city
 * picker, a phone number, a "good at" text, a company row and a grid of up to maxSelectNum
 * qualification images. initData builds the picker, wires the image grid and asks the presenter
 * for the profile. The presenter then calls back into the public get* methods with the server's
 * beans. picturesList is the one list shared by the adapter, the preview, the upload callback and
 * the delete flow. Deletes are paired with their responses through the pendingDeletes queue.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.HomeImageAdapter;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageUpdataDataBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PMyHomePage_DataF;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every server round trip goes through the PMyHomePage_DataF presenter, which reports back through
 * the public get* methods below, so those methods run only after a matching request was sent.
 */
public class MyHomePage_DataFragment extends XFragment<PMyHomePage_DataF> {
    @BindView(R.id.tv_data_address)
    TextView tvDataAddress;
    @BindView(R.id.edt_data_good)
    EditText edtDataGood;
    @BindView(R.id.edt_data_phone)
    EditText edtDataPhone;
    @BindView(R.id.rec_data)
    RecyclerView recData;


    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyRl)
    LinearLayout companyRl;
    private OptionsPickerView cityPicker;
    private String city;//省份
    private String district;//城市


    private String beGood;
    private String useId;


    /**
     * Upper bound on images in the grid, and also what showAlbum subtracts the current count from.
     */
    private int maxSelectNum = 9;
    /**
     * Start of the name sent with each upload, followed by the user id, the image index and random
     * characters.
     */
    private String picturePrefix = "images.example/";

    private HomeImageAdapter adapter;
    private String address;
    private int position;
    /**
     * Holds the image URLs shown by the adapter; it is passed to the adapter by reference, so
     * every change here must be followed by notifyDataSetChanged.
     */
    private List<String> picturesList = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * FIFO of paths waiting for a delete response, oldest first.
     */
    private List<String> pendingDeletes = new ArrayList<>();

    private List<UserViewInfo> img_List=new ArrayList<>();//图片预览用的集合
    private String code;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty-string default means a missing login still sends a request, just with an empty
        // id.
        useId = SharedPref.getInstance().getString("useId", "");
        // The picker is built before any click can reach onViewClicked, which only shows it when
        // it is non-null.
        getCityListResult();
        getP().getMyHomePageMyData(useId);

        tvDataAddress.setClickable(false);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        recData.setLayoutManager(manager);
        adapter = new HomeImageAdapter(context, onAddPicClickListener);
        // The adapter gets the same list instance, not a copy, so additions from the profile and
        // upload callbacks show up after a notify.
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        recData.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview list is rebuilt from picturesList on each tap, so it always matches
                // the grid at that moment, including recent uploads and deletes.
                img_List.clear();

                for (int i=0;i<picturesList.size();i++)
                {
                    img_List.add(new UserViewInfo(picturesList.get(i)));
                }

                GPreviewBuilder.from(context)
                        .setData(img_List)//设置Url数据集合
                        .setCurrentIndex(position)//设置当前开始的预览图片的index
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setDrag(true)//是否禁用图片拖拽返回
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }

            @Override
            public void onItemDeleteClick(int pos, View v) {
                // The path is queued so that getDeletePicture can remove the same entry once the
                // server confirms the delete.
                position = pos;
                String imgPath = picturesList.get(position);
                pendingDeletes.add(imgPath);

                // Only the path is sent; picturesList is left as is until getDeletePicture gets
                // the server's answer.
                getP().getDeletePicture(picturesList.get(position));
            }
        });
    }


    @Override
    public PMyHomePage_DataF newP() {
        return new PMyHomePage_DataF();
    }

    public void getMyHomePageMyDatas(MyHomePageMyBean bean) {
        if (bean.isSuccess()) {
            address = bean.getData().getAddress();//所在地址
            String mobile = bean.getData().getIphone();//手机号码
            String qualification = bean.getData().getQualifications();//资质证明
            beGood = bean.getData().getBeGood();//擅长
            String className = bean.getData().getClassName();//公司名称

            tvDataAddress.setText(address);
            edtDataPhone.setText(mobile);
            edtDataGood.setText(beGood);
            companyName.setText(className);


            // A user type of "0" hides the company row, and any other value shows it.
            if (bean.getData().getUserType().equals("0")) {
                companyRl.setVisibility(View.GONE);
            } else
                companyRl.setVisibility(View.VISIBLE);

            // A comma-separated string such as "a.jpg,b.jpg" becomes two grid entries; an empty or
            // null string adds nothing.
            if (!RxDataTool.isNullString(qualification)) {
                String[] qualifications = qualification.split(",");
                for (int i = 0; i < qualifications.length; i++) {
                    // Entries are appended, so the list has to be empty before this runs;
                    // getMyHomePageUpdataDatas clears it before refetching.
                    picturesList.add(qualifications[i]);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void getMyHomePageUpdataDatas(MyHomePageUpdataDataBean bean) {
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            // Clearing first keeps the refetched qualifications from being appended after the old
            // ones.
            picturesList.clear();

            getP().getMyHomePageMyData(useId);
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getUploadPicturesData(UploadPicturesBean bean) {
        String url = bean.getData();
        // Each finished upload adds one URL at the end, so several uploads from one pick arrive as
        // separate calls.
        picturesList.add(url);

        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the oldest path queued in onItemDeleteClick, and only when the server reports success.
     */
    public void getDeletePicture(MyBeans bean) {
        // Pairing relies on responses coming back in request order: deleting A then B queues [A,
        // B], and the first response removes A. The queue entry is dropped even on failure, so a
        // failed delete does not shift later pairings. With an empty queue, path is null and the
        // remove below changes the list only if it holds a null entry.
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess()) {
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.edt_data_good, R.id.edt_data_phone, R.id.tv_data_address})
    public void onViewClicked(View view) {
        // Only the address view acts on a click; the phone and "good at" cases are left empty.
        switch (view.getId()) {
            case R.id.edt_data_good:
                break;
            case R.id.edt_data_phone:
                break;
            case R.id.tv_data_address:
                // The keyboard is hidden first so it does not stay open behind the picker.
                hideSoftKeyboard(context);
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // 当前获取焦点的view
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //初始化城市数据
    public void getCityListResult() {
        CityBean cityBean = ReadJsonUtils.getJson("city.json", context);

        // Four parallel lists indexed by province: names and codes at the first level, and
        // per-province lists of city names and codes at the second, so one index pair picks the
        // matching name and code.
        List<String> provinceArray = new ArrayList<>();
        List<List<String>> cityArray = new ArrayList<>();
        List<String> provinceCode = new ArrayList<>();
        List<List<String>> cityCode = new ArrayList<>();
        for (int i = 0; i < cityBean.getData().size(); i++) {
            provinceArray.add(i, cityBean.getData().get(i).getName());
            provinceCode.add(i, cityBean.getData().get(i).getCode());
        }
        for (int i = 0; i < provinceArray.size(); i++) {
            List<String> cityLists = new ArrayList<>();
            List<String> cityCodes = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            for (int j = 0; j < cityBean.getData().get(i).getChildren().size(); j++) {
                cityLists.add(cityBean.getData().get(i).getChildren().get(j).getName());
                cityCodes.add(cityBean.getData().get(i).getChildren().get(j).getCode());
            }
            cityArray.add(cityLists);
            cityCode.add(cityCodes);
        }


        //返回的分别是三个级别的选中位置
        cityPicker = new OptionsPickerBuilder(context, (options1, options2, options3, v1) -> {

            if (provinceArray.size() > 0 && provinceArray != null) {

                city = provinceArray.get(options1);

                if (cityArray.size() > 0 && cityArray != null) {
                    district = cityArray.get(options1).get(options2);
                    code = cityCode.get(options1).get(options2);
                    tvDataAddress.setText(city + " " + district);
                }
            }
        }).isCenterLabel(false)//是否显示标签，如果为false，那么标签只会在选中项后面显示
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0F)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        cityPicker.setPicker(provinceArray);
        // The two-level call is the one the picker is left with, so it offers provinces and their
        // cities.
        cityPicker.setPicker(provinceArray, cityArray);

    }

    private HomeImageAdapter.onAddPicClickListener onAddPicClickListener = new HomeImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Both camera and storage access are requested together; the consumer gets true only
            // when all of them are granted.
            getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                //权限通过
                                showAlbum();
                            } else {
                                //权限未通过
                                RxToast.warning("权限未通过，请打开拍照权限重试");
                            }
                        }
                    });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks are ignored, as are request codes other than the gallery's.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectedPhotosList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    selectList.clear();//清空本地图片的空集合
                    selectList.addAll(selectedPhotosList);//把图片放到本地集合中
                    selectList = PictureSelector.obtainMultipleResult(data);//从data中获取图片集合

                    int imageSize = selectedPhotosList.size();//传过来的图片集合的长度
                    for (int i=0;i<imageSize;i++) {
                        // The compressed path is used because showAlbum turns compression on.
                        String compressPath = selectedPhotosList.get(i).getCompressPath();
                        // 用压缩后的图片构造请求体
                        File file = new File(compressPath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                        // 表单字段名为 file，附带文件名和请求体
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                        ViewUtil.showLoading(context, true);
                        String userId = SharedPref.getInstance().getString("useId", "");

                        // One upload is sent per image, each with its own name. For example, user
                        // id "42" and the second image (i = 1) give the prefix + "42" + "1" + six
                        // random characters.
                        getP().getUploadPicturesData(part, picturePrefix + userId + i + getRandomString(6));
                    }
                    break;
            }
        }
    }

    //打开相册
    private void showAlbum() {
        // A single pick can hold at most the remaining free slots and must hold at least one.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(maxSelectNum - picturesList.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .glideOverride(96, 70)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Builds the string from the 36 letters and digits above; nextInt(36) yields 0 to 35, so every
     * index is valid.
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

    //数组元素以逗号分隔，转为字符串(List集合转string)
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

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound by the view binding, or binding throws.
        return R.layout.fragment_myhome_page_data;
    }
}
