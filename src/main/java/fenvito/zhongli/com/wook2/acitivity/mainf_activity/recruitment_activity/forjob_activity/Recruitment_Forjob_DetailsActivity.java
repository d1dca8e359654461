/*
 * Shows the details of one recruitment post and handles what can be done from it: calling,
 * chatting, delivering a resume, collecting and sharing it, or, when the intent carries a "type"
 * extra, editing it, opening or closing it and listing what was posted to it. initData reads the
 * intent extras, picks which button row to show, asks the presenter for the details and starts the
 * map view. detailsResult fills the screen and the fields that the click handlers use later: data,
 * id, recruitmentUid and ifCollection. The other result callbacks (statusResult, collectResult,
 * postResumeResult, getShareId) show the server message and update button state.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.MapViewActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateRecruitActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.PostedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_ForJobActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_MyRecruitmentActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PRecruitmentForjobDetailsA;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

public class Recruitment_Forjob_DetailsActivity extends XActivity<PRecruitmentForjobDetailsA> {


    /**
     * Collection flag from the server: 1 draws the yellow star, any other value the white one. 0
     * makes the star click send collect, and any other value sends cancel.
     */
    private int ifCollection;
    /**
     * Kept with position as the WeChat share description; position is the share title.
     */
    private String jobRequirements;
    private AMap mAMap;
    private ResumeDetailBean.DataDTO data;
    /**
     * Post id from detailsResult. It stays null before that and is sent by open, close, edit,
     * goList and the share counter.
     */
    private String id;
    private SharePop sharePop;
    /**
     * "1" shares to a WeChat chat and "2" to the WeChat timeline. getShare also receives it as an
     * argument.
     */
    private String types;
    /**
     * Poster's uid from detailsResult, sent as a string with the resume delivery.
     */
    private int recruitmentUid;
    /**
     * Starts as the intent extra and is replaced by the server's id once detailsResult succeeds.
     */
    private String recruitmentId;
    private String resumeId;
    private final static int THUMB_SIZE = 150;
    private String position;
    private Information_LatestHeadDialog information_latestHeadDialog;
    /**
     * Any non-null value selects the owner layout in initData and turns the phone icon into the
     * edit button.
     */
    private String type;
    /**
     * When non-null, detailsResult hides the delivery button whatever ifDelivery says.
     */
    private String interview;
    private List<String> strings = new ArrayList<>();
    /**
     * Set only by a successful statusResult and read by onPause.
     */
    private boolean isBack = false;
    /**
     * 0 shows the open button; any other value, including the default 100 when the extra is
     * absent, shows the close button.
     */
    private int status;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avator)
    ImageView avator;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.positionTv)
    TextView positionTv;
    @BindView(R.id.workTimeTv)
    TextView workTimeTv;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.myrecruitment_details_collect)
    ImageView myrecruitment_details_collect;

    @BindView(R.id.btnRl)
    LinearLayout btnRl;
    @BindView(R.id.communicate)
    TextView communicate;
    @BindView(R.id.delivery)
    TextView delivery;

    @BindView(R.id.thirdRl)
    LinearLayout thirdRl;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.goList)
    TextView goList;
    @BindView(R.id.positonList)
    TextView positonList;


    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("招聘详情");
        // Same key and value that onPause writes before it relaunches a list.
        SharedPref.getInstance().putString("type", "resume");
        recruitmentId = getIntent().getStringExtra("recruitmentId");
        resumeId = getIntent().getStringExtra("resumeId");
        //当type不为空时，是我的岗位，隐藏底部按钮
        type = getIntent().getStringExtra("type");
        interview = getIntent().getStringExtra("interview");
        // Example: without a "status" extra this is 100, so the else branch below shows close and
        // hides open.
        status = getIntent().getIntExtra("status", 100);
        if (type != null) {
            phone.setImageResource(R.mipmap.edit_white);
            btnRl.setVisibility(View.GONE);
            thirdRl.setVisibility(View.VISIBLE);
            myrecruitment_details_collect.setVisibility(View.GONE);
            if (status == 0) {
                close.setVisibility(View.GONE);
                open.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.VISIBLE);
                open.setVisibility(View.GONE);
            }
        } else {
            btnRl.setVisibility(View.VISIBLE);
            thirdRl.setVisibility(View.GONE);
            myrecruitment_details_collect.setVisibility(View.VISIBLE);
        }
        // data stays null until detailsResult succeeds. Until then the click paths that read data
        // (position list, map view, chat, delivery, goList) do nothing, and sharing sends nothing.
        getP().recruitDetail(recruitmentId);
        initDiglogTelePhone();
        // The map view must get onCreate before initAMap calls getMap(). onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * Called only from detailsResult after data is known to be non-null. The camera is centred on
     * the post's coordinates at zoom 15, with tilt 0 and bearing 30.
     */
    private void initAMap() {
        mAMap = mMapView.getMap();
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(data.getLatitude(), data.getLongitude()), 15, 0, 30));
        mAMap.moveCamera(cu);
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-100);//隐藏logo
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        drawMarkers();
    }

    /**
     * The marker icon is the view from getMyView, rendered to a bitmap. Tapping the marker opens
     * MapViewActivity with the address and the coordinates as strings.
     */
    public void drawMarkers() {
        MarkerOptions markerOptions = new MarkerOptions().
                position(new LatLng(data.getLatitude(),
                        data.getLongitude())).icon(BitmapDescriptorFactory.fromView(getMyView())).draggable(false);
        Marker marker = mAMap.addMarker(markerOptions);
        marker.showInfoWindow();
        AMap.OnMarkerClickListener onMarkerClickListener = new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                Router.newIntent(context)
                        .putString("address", data.getAddress())
                        .putString("Latitude", data.getLatitude() + "")
                        .putString("Longitude", data.getLongitude() + "")
                        .to(MapViewActivity.class).launch();
                // Returning true marks the tap as handled, so AMap skips its default marker
                // behaviour.
                return true;
            }
        };
        mAMap.setOnMarkerClickListener(onMarkerClickListener);

    }

    /**
     * Inflated with no parent because it only serves as the source of the marker bitmap. It shows
     * the poster's name and the address.
     */
    private View getMyView() {
        View myView = getLayoutInflater().inflate(R.layout.item_map, null);
        TextView company = myView.findViewById(R.id.company);
        TextView address = myView.findViewById(R.id.address);
        company.setText(data.getUserName());
        address.setText(data.getAddress());
        return myView;
    }

    @Override
    public PRecruitmentForjobDetailsA newP() {
        return new PRecruitmentForjobDetailsA();
    }

    /**
     * status already holds the value requested in onViewClicked, so success only has to sync the
     * buttons to it. isBack makes onPause broadcast and reopen the list when the screen is left.
     */
    public void statusResult(MyNIckNameBean myNIckNameBean) {
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (myNIckNameBean.isSuccess()) {
            isBack = true;
            if (status == 0) {
                close.setVisibility(View.GONE);
                open.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.VISIBLE);
                open.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles every button on the screen. Branches that read data return early until detailsResult
     * has stored it.
     */
    @OnClick({R.id.back, R.id.communicate, R.id.delivery, R.id.myrecruitment_details_collect,
            R.id.phone, R.id.positonList, R.id.views,
            R.id.myrecruitment_details_share, R.id.open, R.id.close, R.id.goList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.positonList:
                if (data == null) break;
                Router.newIntent(context)
                        .putString("personId", data.getUid() + "")
                        .putString("recruitId", data.getId())
                        .putString("resumeId", resumeId)
                        .to(CompanyPositionListActivity.class).launch();
                break;
            case R.id.myrecruitment_details_share:
                // The popup is built once and reused. The listener below is set again on each
                // share click.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {

                    @Override
                    public void onItemPengyouquan(View view) {
                        types = "2";
                        // Both share targets check that WeChat is installed before starting the
                        // background share.
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemHaoyou(View view) {
                        types = "1";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.views:
                //在地图中查看
                if (data == null) break;
                Router.newIntent(context)
                        .putString("address", data.getPositionPlace() + data.getAddress())
                        .putString("Latitude", data.getLatitude() + "")
                        .putString("Longitude", data.getLongitude() + "")
                        .putString("distance", data.getDistance())
                        .to(MapViewActivity.class).launch();

                break;
            case R.id.phone:
                // In owner mode the phone icon opens the editor for this post's id.
                if (type != null) {
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(CreateRecruitActivity.class).launch();
                } else {
                    if (data != null) {
                        if (data.getPhone() != null) {
                            // The dialog shows the number; its confirm button opens the dialer
                            // with it, as set up in initDiglogTelePhone.
                            information_latestHeadDialog.setDatas(data.getPhone(), "确认拨打");
                            information_latestHeadDialog.show();
                        } else {
                            Toast.makeText(context, "该用户没有设置手机号", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.communicate:
                //沟通 直聊
                if (data == null) break;
                // Opens a chat with the poster, passing the poster, position and delivery state
                // along with resumeId.
                ResumeMessageUtils.conversion(context, data.getUid() + "", data.getUserName(), data.getPosition(), resumeId, data.getId(),
                        data.getIfDelivery() + "", data.getPositionPlace(), data.getUserUrl());
                break;
            case R.id.delivery:
                if (data == null) break;
                // The data guard makes sure recruitmentId and recruitmentUid already come from
                // detailsResult.
                getP().postResume(resumeId, recruitmentId, recruitmentUid + "");

                break;
            case R.id.myrecruitment_details_collect:
                // collectResult flips the flag only after the server confirms, so a repeated tap
                // before that sends the same request again.
                if (ifCollection == 0) {
                    getP().collect(recruitmentId);
                } else {
                    getP().cancelCollect(recruitmentId);
                }
                break;
            case R.id.open:
                // Example: tapping open sets status to 1, so a successful statusResult shows close
                // and hides open.
                status = 1;
                getP().updateRecruitStatus(id, status + "");
                break;
            case R.id.close:
                status = 0;
                getP().updateRecruitStatus(id, status + "");
                break;
            case R.id.goList:
                if (data == null) break;
                Router.newIntent(context)
                        .putString("id", id)
                        .putString("address", data.getAddress())
                        .to(PostedActivity.class).launch();
                break;
            default:
                break;
        }
    }


    /**
     * Receives the post details. data is stored even when the request fails, which keeps the click
     * guards closed on an empty response.
     */
    public void detailsResult(ResumeDetailBean resumeDetailBean) {
        data = resumeDetailBean.getData();
        //判断岗位是否存在
        if (resumeDetailBean.isSuccess() && data != null) {
            // Runs first because initAMap and drawMarkers read data's coordinates, name and
            // address.
            initAMap();
            jobRequirements = data.getJobRequirements();
            position = data.getPosition();
            id = data.getId();
            recruitmentUid = data.getUid();
            // Replaces the intent value, so collect, cancel and delivery then use the server's id.
            recruitmentId = data.getId();
            moneyTv.setText(data.getSalary());
            positionTv.setText(data.getPosition());
            workTimeTv.setText(data.getYears());
            educationTv.setText(data.getEducation());
            addressTv.setText(data.getPositionPlace());
            descTv.setText(data.getJobRequirements());
            ImageLoader.loadCircular(context, data.getUserUrl(), avator);
            name.setText(data.getUserName());
            ifCollection = data.getIfCollection();
            // The star is hidden in owner mode, so its icon is only drawn for other users.
            if (type == null) {
                initFocusStatus(ifCollection);
            }
            if (interview != null) {
                delivery.setVisibility(View.GONE);
            } else {
                //是否投递
                if (data.getIfDelivery() == 0) {
                    delivery.setVisibility(View.VISIBLE);
                } else {
                    delivery.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(context, "该数据不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the flag to an icon: 1 gives the yellow star and any other value the white star.
     */
    private void initFocusStatus(int ifCollection) {
        if (ifCollection == 1) {
            myrecruitment_details_collect.setImageResource(R.mipmap.star_yellow);
        } else {
            myrecruitment_details_collect.setImageResource(R.mipmap.star_white);
        }
    }

    /**
     * The flag is flipped locally rather than reread from the server, and only when the server
     * accepted the request. It must therefore start from the value detailsResult loaded.
     */
    public void collectResult(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            if (ifCollection == 0) {
                ifCollection = 1;
            } else {
                ifCollection = 0;
            }
            initFocusStatus(ifCollection);
        }
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Receives the response to the share counter request made in getShare and reports it with a
     * toast.
     */
    public void getShareId(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on a new thread because URL.openStream does network I/O, which Android forbids on the
     * main thread. Any exception is only printed, so a failed download or decode sends nothing and
     * shows the user no message.
     */
    private void getShare(String type) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    String url = data.getUserUrl();
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The shared page is a fixed download page, not the post itself.
                    webpage.webpageUrl = "http://www.app-download.example:8081/down";

                    WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
                    mediaMessage.title = position;
                    mediaMessage.description = jobRequirements;
                    Bitmap originalBitmap;
                    // try-with-resources closes the image stream even when decoding fails.
                    try (InputStream in = new URL(url).openStream()) {
                        originalBitmap = BitmapFactory.decodeStream(in);
                    }

                    // 150x150 thumbnail. A separate original is recycled right after scaling, and
                    // bmpToByteArray recycles the scaled copy.
                    Bitmap bitmap = Bitmap.createScaledBitmap(originalBitmap, THUMB_SIZE, THUMB_SIZE, true);

                    // createScaledBitmap can return the same object, so the original is recycled
                    // only when it is a separate bitmap.
                    if (bitmap != originalBitmap) {
                        originalBitmap.recycle();
                    }
                    mediaMessage.thumbData = bmpToByteArray(bitmap, true);  // 设置缩略图
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // A millisecond timestamp, so each share request gets its own transaction tag.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = mediaMessage;

                    // Any type other than "1" or "2" leaves scene unset.
                    if (type.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.api.sendReq(req);
                    //添加分享量
                    getP().getShareId(id, SharedPref.getInstance().getString("useId", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    /**
     * Encodes as JPEG at quality 100. The bytes are taken from the stream after the bitmap is
     * recycled, which is fine because compress has already written them.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so this catch never fires in
            // practice.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold every id bound above, including views and
        // myrecruitment_details_share, which only appear in @OnClick.
        return R.layout.activity_recruitment_forjobdetails;
    }

    /**
     * Creates the call dialog once. Cancel only dismisses it; confirm reads the number that
     * setDatas put into the dialog's phone view.
     */
    private void initDiglogTelePhone() {
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);
            final TextView cancel = information_latestHeadDialog.getCancel();
            final TextView affirm = information_latestHeadDialog.getAffirm();
            final TextView telePhone = information_latestHeadDialog.getTelePhone();
            cancel.setOnClickListener(new View.OnClickListener() {//取消
                @Override
                public void onClick(View view) {
                    information_latestHeadDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String phone = telePhone.getText().toString();
                    call(phone);
                    information_latestHeadDialog.dismiss();
                }
            });
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the server's message. Only a successful delivery marks the post as delivered, disables
     * the button and opens the automatic chat with the poster.
     */
    public void postResumeResult(MyNIckNameBean myNIckNameBean) {
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (!myNIckNameBean.isSuccess()) return;
        delivery.setText("已投递");
        delivery.setTextColor(getResources().getColor(R.color.grey_d5));
        delivery.setClickable(false);
        // data is non-null here because the delivery click that led to this callback requires it.
        ResumeMessageUtils.autoConversion(context, data.getUid() + "", data.getUserName(), data.getPosition(), resumeId, data.getId(),
                data.getIfDelivery() + "", data.getPositionPlace());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume to the map view, as its lifecycle requires.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // This runs when the screen is finishing once a status change has succeeded, not when it
        // opens the editor or the posted list or the app goes to the background. Before
        // relaunching, it broadcasts so the resume list can refresh. userType "0" returns to the
        // job-seeking list and any other value to the recruiter's list.
        if (isBack && isFinishing()) {
            Intent intent = new Intent("com.wumei.resumelist");
            context.sendBroadcast(intent);
            // An empty or missing userType counts as "not 0" and leads to the recruiter list.
            if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                SharedPref.getInstance().putString("type", "resume");
                Router.newIntent(context).to(Recruitment_ForJobActivity.class).launch();
            } else {
                SharedPref.getInstance().putString("type", "resume");
                Router.newIntent(context).to(Recruitment_MyRecruitmentActivity.class).launch();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle that initData later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy(), whose unbind clears mMapView.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
