/*
 * Shows the details of one equipment listing and lets the viewer favourite it, follow or visit its
 * publisher, phone or message them, open its address on a map, view its images full screen, browse
 * listings of the same model and share it. initData reads the logged-in id and the intent extras,
 * sets which rows show by whether the viewer owns the listing, wires the two lists and the two
 * dialogs, then asks the presenter for the details. onRestart asks again. The presenter answers
 * through the public get...Datas methods, which fill the views and store the publisher uid,
 * listing id, phone, coordinates and follow and favourite flags in fields. The click handler reads
 * those fields, so they are null until the first details answer arrives.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.previewlibrary.GPreviewBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity.Equipment_ProductDetails_MoreActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_RentoutActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.EquipmentProductDetailsAdapter;
import fenvito.zhongli.com.wook2.adapter.EquipmentProductDetailsImgAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsBean;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsSameStyleBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PLamplight_DetailsA;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.gaode.OpenMapUtil;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * Screen driven by a PLamplight_DetailsA presenter, which XActivity creates through newP and
 * returns from getP. Network results come back as calls to the public methods below.
 */
public class Equipment_ProductDetailsActivity extends XActivity<PLamplight_DetailsA> {

    @BindView(R.id.equipment_productDetails_imgRlv)
    RecyclerView equipmentProductDetailsImgRlv;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.renter)
    ImageView renter;
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    @BindView(R.id.line_tuijian)
    LinearLayout lineTuijian;
    @BindView(R.id.view_tuijian)
    View viewTuijina;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.backgroud_shopimg)
    FrameLayout backgroudShopimg;
    @BindView(R.id.line_equipment_user)
    RelativeLayout lineEquipmentUser;
    @BindView(R.id.img_equipment_edit)
    ImageView imgEquipmentEdit;
    @BindView(R.id.line_img_back)
    RelativeLayout lineImgBack;
    @BindView(R.id.equipment_productDetails_load)
    ImageView equipmentProductDetailsLoad;
    @BindView(R.id.equipment_productDetails_stick)
    ImageView equipmentProductDetailsStick;
    @BindView(R.id.equipment_productDetails_theme)
    TextView equipmentProductDetailsTheme;
    @BindView(R.id.equipment_productDetails_collect)
    ImageView equipmentProductDetailsCollect;
    @BindView(R.id.equipment_productDetails_share)
    ImageView equipmentProductDetailsShare;
    @BindView(R.id.equipment_productDetails_head)
    ImageView equipmentProductDetailsHead;
    @BindView(R.id.equipment_productDetails_userName)
    TextView equipmentProductDetailsUserName;
    @BindView(R.id.equipment_productDetails_address)
    TextView equipmentProductDetailsAddress;
    @BindView(R.id.lam_deta_shopLike)
    TextView lamDetaShopLike;
    @BindView(R.id.lam_deta_shoptv)
    TextView lamDetaShoptv;
    @BindView(R.id.equipment_productDetails_shop)
    LinearLayout equipmentProductDetailsShop;
    @BindView(R.id.equipment_productDetails_scroll)
    StickScrollView equipmentProductDetailsScroll;
    @BindView(R.id.equipment_productDetails_price)
    TextView equipmentProductDetailsPrice;
    @BindView(R.id.equipment_productDetails_factory)
    TextView equipmentProductDetailsFactory;
    @BindView(R.id.equipment_productDetails_frequency)
    TextView equipmentProductDetailsFrequency;
    @BindView(R.id.equipment_productDetails_leave)
    TextView equipmentProductDetailsLeave;
    @BindView(R.id.equipment_productDetails_telephone)
    LinearLayout equipmentProductDetailsTelephone;
    @BindView(R.id.equipment_productDetails_service)
    LinearLayout equipmentProductDetailsService;
    @BindView(R.id.equipment_productDetails_like)
    LinearLayout equipmentProductDetailsLike;
    @BindView(R.id.equipment_productDetails_rlv)
    RecyclerView equipmentProductDetailsRlv;
    @BindView(R.id.equipment_productDetails_more)
    LinearLayout equipmentProductDetailsMore;
    @BindView(R.id.img_equipment_title)
    ImageView imgEquipmentTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status)
    ImageView status;


    /**
     * Listing id taken from the "id" extra. It is sent with the details, same-model, more and
     * share requests.
     */
    private String id;
    /**
     * Publisher uid from the "uid" extra. It is compared with useId only to choose the owner or
     * visitor layout and icon states.
     */
    private String uid;
    /**
     * Favourite flag from the details answer, "0" or "1". The favourite callbacks flip it, and it
     * decides which request the favourite button sends.
     */
    private String collection;
    /**
     * Follow flag from the details answer, "0" or "1". The follow and unfollow callbacks flip it,
     * and it decides whether a tap follows or asks to confirm an unfollow.
     */
    private String ifFollow;
    /**
     * Listing id as returned by the server. Favourite requests send this value, not the intent
     * extra.
     */
    private String idHim;
    /**
     * Publisher uid as returned by the server, used for follow, messaging and homepage routing.
     * The value "1" routes to the official home screen instead of a user homepage.
     */
    private String uidHim;
    /**
     * Publisher phone from the details answer. Empty means the call dialog is never shown.
     */
    private String phone;
    /**
     * Image URLs split from the comma-separated images field. The list is rebuilt on each details
     * answer, and its first entry feeds both the header image and the share thumbnail.
     */
    private List<String> listImg;
    /**
     * Backing list for the same-model grid adapter. Its contents are swapped through replaceData.
     */
    private List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> strings = new ArrayList<>();

    private EquipmentProductDetailsAdapter equipmentProductDetailsAdapter;
    private EquipmentProductDetailsImgAdapter equipmentProductDetailsImgAdapter;

    /**
     * Number field inside the call dialog. Its text, not the phone field, is what the confirm
     * button dials.
     */
    private TextView telePhone;
    private Information_LatestHeadDialog information_latestHeadDialog;
    /**
     * Listing fields kept from the details answer so the edit button can forward them to
     * Share_RentoutActivity unchanged.
     */
    private String theme, genre, name, model, price, description, factory, images, userUrl, username, unit,num;
    /**
     * Logged-in id from SharedPref. It defaults to "" so the equals checks against it do not throw
     * when nobody is stored.
     */
    private String useId;
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * Coordinates kept as strings. They are parsed with Double.parseDouble only when the address
     * row is tapped.
     */
    private String latitude, longitude;
    /**
     * Listing summary handed to ResumeMessageUtils.conversionDevice when the viewer messages the
     * publisher. It is rebuilt on every details answer.
     */
    private EquipmentReuseDataBean.DataBean.ResultBean resultBean;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.gfrz)
    ImageView gfrz;
    /**
     * Initial list given to the image adapter. Later updates replace the adapter data rather than
     * this list.
     */
    private  List<String> stringImg = new ArrayList<>();
    /**
     * Preview entries kept in the same order as listImg, so an adapter position is also a valid
     * preview index.
     */
    private List<UserViewInfo> stringList=new ArrayList<>();
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.lines_equipment)
    LinearLayout linesEquipment;
    @BindView(R.id.line_equipment_address)
    LinearLayout lineEquipmentAddress;
    private Boolean isShow = true;
    @BindView(R.id.line_equipment_btn)
    LinearLayout lineEquipmentBtn;
    @BindView(R.id.technology)
    ImageView technology;
    @BindView(R.id.labour)
    ImageView labour;
    /**
     * Share popup, built on the first share tap and reused after that.
     */
    private SharePop sharePop;
    /**
     * Edge length in pixels of the square share thumbnail.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Share target chosen in the popup: "1" is a chat session and "2" is the timeline.
     */
    private String type;

    /**
     * Builds the presenter that XActivity holds. Every getP() call below talks to this instance.
     */
    @Override
    public PLamplight_DetailsA newP() {
        return new PLamplight_DetailsA();
    }


    /**
     * Runs setup in a fixed order: read identity and extras, set visibility, request details,
     * build dialogs, then wire the lists. The network answer comes back later through
     * getEquipmentProductDetailsDatas.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        // Applies dark status bar text and pads the bar using the view returned by getViewId.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).
                keyboardEnable(false).statusBarView(findViewById(getViewId())).init();

        // Loading layout, shown until the details answer hides it again.
        linearLayout.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        uid = getIntent().getStringExtra("uid");
        String statuss = getIntent().getStringExtra("statuss");
        // With no "uid" extra, neither branch runs and the layout keeps its XML visibility.
        if (!TextUtils.isEmpty(uid)) {
            // The owner sees no publisher row, contact buttons or edit icon. A visitor sees the
            // publisher row and buttons. The edit icon stays hidden in both cases.
            if (useId.equals(uid)) {
                linesEquipment.setVisibility(View.GONE);
                imgEquipmentEdit.setVisibility(View.GONE);
                lineEquipmentUser.setVisibility(View.GONE);
                lineEquipmentBtn.setVisibility(View.GONE);
                lineTuijian.setVisibility(View.VISIBLE);
            } else {
                linesEquipment.setVisibility(View.VISIBLE);
                imgEquipmentEdit.setVisibility(View.GONE);
                lineEquipmentUser.setVisibility(View.VISIBLE);

                lineEquipmentBtn.setVisibility(View.VISIBLE);
                lineTuijian.setVisibility(View.VISIBLE);

            }

        }
        // Any non-empty "statuss" extra hides the publisher row, buttons and recommendations. It
        // runs after the owner check, so it overrides that check.
        // getEquipmentProductDetailsSameStyleDatas tests the same extra again.
        if (!TextUtils.isEmpty(statuss)) {
            lineEquipmentUser.setVisibility(View.GONE);
            lineEquipmentBtn.setVisibility(View.GONE);
            lineTuijian.setVisibility(View.GONE);
        }
        // The answer arrives at getEquipmentProductDetailsDatas. The same call is repeated in
        // onRestart.
        getP().getEquipmentProductDetailsData(id,useId);
        // Both dialogs are built here, before any click can reach the handlers that show them.
        initDiglogTelePhone();
        initDialogAttentionCancel();
        // Nested scrolling is turned off so both lists move with the outer StickScrollView instead
        // of scrolling on their own.
        equipmentProductDetailsImgRlv.setNestedScrollingEnabled(false);
        equipmentProductDetailsRlv.setNestedScrollingEnabled(false);
        equipmentProductDetailsScroll.setOnScrollListener(new StickScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The back-to-top button shows only from scrollY 100 up. At 150 it is visible, and
                // at 50 or 5 it is hidden. The edit icon is set to GONE in every branch.
                if (scrollY >= 100) {
                    equipmentProductDetailsStick.setVisibility(View.VISIBLE);
                    imgEquipmentEdit.setVisibility(View.GONE);
                } else if (scrollY <= 10) {
                    equipmentProductDetailsStick.setVisibility(View.GONE);
                    if (useId.equals(uid)) {
                        imgEquipmentEdit.setVisibility(View.GONE);
                    } else {
                        imgEquipmentEdit.setVisibility(View.GONE);
                    }
                } else {
                    equipmentProductDetailsStick.setVisibility(View.GONE);
                    if (useId.equals(uid)) {
                        imgEquipmentEdit.setVisibility(View.GONE);
                    } else {
                        imgEquipmentEdit.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Listing images are stacked in a vertical list.
        equipmentProductDetailsImgRlv.setLayoutManager(new LinearLayoutManager(context));
        equipmentProductDetailsImgAdapter = new EquipmentProductDetailsImgAdapter(R.layout.item_information_success_imgs, stringImg);
        equipmentProductDetailsImgRlv.setAdapter(equipmentProductDetailsImgAdapter);
        // A tap opens the full-screen preview at the same position. This works because stringList
        // is filled in the same order as listImg.
        equipmentProductDetailsImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GPreviewBuilder.from(Equipment_ProductDetailsActivity.this)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                        .start();//启动
            }
        });
        // Same-model listings are shown in a four-column grid. A tap opens a new instance of this
        // screen for that item, passing its uid and id.
        equipmentProductDetailsRlv.setLayoutManager(new GridLayoutManager(context, 4));
        equipmentProductDetailsAdapter = new EquipmentProductDetailsAdapter(R.layout.item_equipment_productdetails, strings);
        equipmentProductDetailsRlv.setAdapter(equipmentProductDetailsAdapter);
        equipmentProductDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Router.newIntent(context).putString("uid", equipmentProductDetailsAdapter.getData().get(position).getUid())
                        .putString("id", equipmentProductDetailsAdapter.getData().get(position).getId())
                        .to(Equipment_ProductDetailsActivity.class)
                        .launch();
            }
        });
        equipmentProductDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    /**
     * Builds the unfollow confirmation dialog once. Confirming sends the unfollow request for
     * uidHim, whose answer arrives at getMyAttentionCancelDatas. Cancel only dismisses.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getP().getMyAttentionCancelData(uidHim, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    /**
     * Builds the call dialog once and keeps a reference to its number field in telePhone.
     * Confirming dials the shown number if it is not blank and dismisses the dialog either way.
     */
    private void initDiglogTelePhone() {
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);
            TextView cancel = information_latestHeadDialog.getCancel();
            TextView affirm = information_latestHeadDialog.getAffirm();
            telePhone = information_latestHeadDialog.getTelePhone();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    information_latestHeadDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The local variable shadows the field, so the field is read through the outer
                    // instance.
                    String telePhone = Equipment_ProductDetailsActivity.this.telePhone.getText().toString();
                    if (!RxDataTool.isNullString(telePhone)) {
                        call(telePhone);
                    }
                    Log.i("ly", Equipment_ProductDetailsActivity.this.telePhone.getText().toString());
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }


    /**
     * Asks for the details again on return from screens opened here, such as the edit screen or a
     * homepage, so changes made there show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getP().getEquipmentProductDetailsData(id,useId);
    }


    /**
     * Binds the ButterKnife views and click handlers to this activity after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipemnt_productdetails;
    }

    /**
     * One handler covers every clickable id listed. Several cases read fields filled only by the
     * details answer.
     */
    @OnClick({R.id.back, R.id.equipment_productDetails_like, R.id.equipment_productDetails_more,
            R.id.equipment_productDetails_stick, R.id.equipment_productDetails_share, R.id.line_equipment_user, R.id.equipment_productDetails_shop,
            R.id.equipment_productDetails_telephone, R.id.img_equipment_edit, R.id.equipment_productDetails_service
            , R.id.lam_deta_shopLike, R.id.line_equipment_address,R.id.lam_deta_shoptv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            // Opens the map popup only when both coordinates are set. The shown address text is
            // passed as the place label.
            case R.id.line_equipment_address:
                String address = equipmentProductDetailsAddress.getText().toString();
                if (latitude!=null &&longitude!=null){
                    OpenMapUtil.openMapPopupWindow(context,view,address,Double.parseDouble(latitude),Double.parseDouble(longitude));
                }
                break;
            // "0" sends a favourite request and "1" sends a removal. Any other value does nothing.
            // The matching callback then flips the flag and the star.
            case R.id.equipment_productDetails_like:
                if (collection.equals("0")) {
                    getP().getCollectData(idHim,useId);
                } else if (collection.equals("1")) {
                    getP().getCollectCancelData(idHim,useId);
                }
                break;
            // Opens the extra detail screen with the listing id and model.
            case R.id.equipment_productDetails_more:
                Router.newIntent(context)
                        .putString("id", id)
                        .putString("model",model)
                        .to(Equipment_ProductDetails_MoreActivity.class)
                        .launch();
                break;
            // The scroll is posted twice so it runs after two passes of the main message queue,
            // once pending layout has settled. It then jumps to the top and hides the button.
            case R.id.equipment_productDetails_stick:
                equipmentProductDetailsScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        equipmentProductDetailsScroll.post(new Runnable() {
                            @Override
                            public void run() {
                                equipmentProductDetailsScroll.fullScroll(View.FOCUS_UP);
                                equipmentProductDetailsStick.setVisibility(View.GONE);
                                if (useId.equals(uid)) {
                                    imgEquipmentEdit.setVisibility(View.GONE);
                                } else {
                                    imgEquipmentEdit.setVisibility(View.GONE);
                                }
                            }
                        });

                    }
                });
                break;
            // The popup's listener is set again on each tap. Both items store the target type and
            // share only if the WeChat app is installed; otherwise they show a toast.
            case R.id.equipment_productDetails_share:
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View view) {
                            type="1";
                            if (Utils.isWeixinAvilible(Equipment_ProductDetailsActivity.this)) {
                                getShare(type);
                            } else {
                                Toast.makeText(Equipment_ProductDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                            }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                            type="2";
                            if (Utils.isWeixinAvilible(Equipment_ProductDetailsActivity.this)) {
                                getShare(type);
                            } else {
                                Toast.makeText(Equipment_ProductDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                            }
                    }
                });
                break;
            // The three publisher views share one route. uidHim "1" opens the official home
            // screen, and any other uid opens that user's homepage as "followId".
            case R.id.lam_deta_shoptv:
            case R.id.line_equipment_user:
            case R.id.equipment_productDetails_shop:
                if (uidHim.equals("1")) {
                    Router.newIntent(context)
                            .to(OfficialHomeActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("followId", uidHim)
                            .to(MyHomePageActivity.class)
                            .launch();
                }
                break;
            // Viewers cannot message themselves. Otherwise the resultBean built from the last
            // details answer is passed to the messaging helper.
            case R.id.equipment_productDetails_telephone:
                if (useId.equals(uidHim)) {
                    Toast.makeText(context, "自己不可以给自己发消息哦！", Toast.LENGTH_SHORT).show();
                } else {
                   ResumeMessageUtils.conversionDevice(context,resultBean);
                }

                break;
            // Opens the publish screen in edit mode, state "1", filled with the fields stored from
            // the last details answer.
            case R.id.img_equipment_edit:
                Router.newIntent(context)
                        .putString("state", "1")
                        .putString("id",id)
                        .putString("theme",theme)
                        .putString("model",model)
                        .putString("genre",genre)
                        .putString("name",name)
                        .putString("factory",factory)
                        .putString("price",price)
                        .putString("unit",unit)
                        .putString("num",num)
                        .putString("description",description)
                        .putString("images",images)
                        .to(Share_RentoutActivity.class)
                        .launch();
                break;

            // When not following, the viewer's own uid is refused and any other uid sends a follow
            // request. When following, the confirmation dialog asks before the unfollow.
            case R.id.lam_deta_shopLike:
                if (ifFollow.equals("0")) {
                    if (useId.equals(uidHim)) {
                        Toast.makeText(context, "自己不可以关注自己哟！", Toast.LENGTH_SHORT).show();
                    } else {
                        getP().getMyAttentionSaveData(uidHim, useId);
                    }

                } else if (ifFollow.equals("1")) {
                    attentionCancelDialog.show();
                }
                break;

            // The dialog number is set before the empty check, so the dialog always shows the
            // current phone.
            case R.id.equipment_productDetails_service:
                telePhone.setText(phone);
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "该用户暂未设置电话号码", Toast.LENGTH_SHORT).show();
                } else {
                    information_latestHeadDialog.show();
                }
                break;
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     * FLAG_ACTIVITY_NEW_TASK starts it as a new task.
     */
    private void call(String tele) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + tele));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Details callback from the presenter. It fills every view, stores the fields later clicks
     * need and starts the same-model request. With null data, only the loading layout is hidden.
     */
    public void getEquipmentProductDetailsDatas(EquipmentProductDetailsBean bean) {
        linearLayout.setVisibility(View.GONE);
        if (bean.getData() != null) {
            // Badge icon by userType. Type 3 always gets provider_rz, and type 2 always gets
            // provider_unrz, whatever the certification flag. Type 4 gets provider_rz only when
            // certified. Other types leave the icon unchanged.
            int ifCertification = bean.getData().getIfCertification();
            int userType = bean.getData().getUserType();
            if (ifCertification==1){
                if (userType==0){
                    status.setImageResource(R.mipmap.user_rz);
                }else if (userType==1) {
                    status.setImageResource(R.mipmap.provider_rz);
                }else if (userType==2){
                    status.setImageResource(R.mipmap.provider_unrz);
                }else if (userType==3){
                    status.setImageResource(R.mipmap.provider_rz);
                }else if (userType==4){
                    status.setImageResource(R.mipmap.provider_rz);
                }
                // Badge views change only for certified publishers. Type 3 shows gfrz, 1 shows
                // renter, and 0 shows labour and technology according to their flags. Any other
                // type hides all four. Uncertified publishers keep the XML visibility.
                if (bean.getData().getUserType()==3){
                    gfrz.setVisibility(View.VISIBLE);
                }else if (bean.getData().getUserType()==1){
                    renter.setVisibility(View.VISIBLE);
                }else if (bean.getData().getUserType()==0){
                    if (bean.getData().getIfLabor()==1){
                        labour.setVisibility(View.VISIBLE);
                    }
                    if (bean.getData().getIfTechnology()==1){
                        technology.setVisibility(View.VISIBLE);
                    }
                }else {

                    gfrz.setVisibility(View.GONE);
                    technology.setVisibility(View.GONE);
                    labour.setVisibility(View.GONE);
                    renter.setVisibility(View.GONE);
                }


            }else {
                if (userType==0){
                    status.setImageResource(R.mipmap.user_unrz);
                }else if (userType==1) {
                    status.setImageResource(R.mipmap.provider_unrz);
                }else if (userType==2){
                    status.setImageResource(R.mipmap.provider_unrz);
                }else if (userType==3){
                    status.setImageResource(R.mipmap.provider_rz);
                }else if (userType==4){
                    status.setImageResource(R.mipmap.provider_unrz);
                }
            }

            // These values drive later favourite, follow, call, message and map clicks.
            uidHim = bean.getData().getUid();
            idHim = bean.getData().getId();
            phone = bean.getData().getPhone();
            latitude = bean.getData().getLatitude();
            longitude = bean.getData().getLongitude();
            // The same-model list is requested only when a model exists. Otherwise the grid keeps
            // whatever it showed before.
            if (!TextUtils.isEmpty(bean.getData().getModel())) {
                getP().getEquipmentProductDetailsSameStyleData(id, "", bean.getData().getModel(), "", "", "",
                        "1", "8");
            }
            // Keeps the call dialog's number in step with the latest phone.
            telePhone.setText(phone);
            ifFollow = bean.getData().getIfFollow();
            // Both states share colour and background; only the label differs. A flag other than
            // "0" or "1" leaves the label as it was.
            if (ifFollow.equals("0")) {
                lamDetaShopLike.setText("关注Ta");
                lamDetaShopLike.setTextColor(getResources().getColor(R.color.purple_706));
                lamDetaShopLike.setBackgroundResource(R.drawable.orange_radius_line_two);
            } else if (ifFollow.equals("1")) {
                lamDetaShopLike.setText("取消关注");
                lamDetaShopLike.setTextColor(getResources().getColor(R.color.purple_706));
                lamDetaShopLike.setBackgroundResource(R.drawable.orange_radius_line_two);
            }
            // A yellow star means favourited and a black star means not.
            collection = bean.getData().getCollection();
            if (collection.equals("0")) {
                equipmentProductDetailsCollect.setImageResource(R.mipmap.star_black);
            } else if (collection.equals("1")) {
                equipmentProductDetailsCollect.setImageResource(R.mipmap.star_yellow);
            }


            theme = bean.getData().getTheme();
            genre = bean.getData().getGenre();
            name = bean.getData().getName();
            model = bean.getData().getModel();
            description = bean.getData().getDescription();
            factory = bean.getData().getFactory();
            price = bean.getData().getPrice();
            num = bean.getData().getNum();
            images = bean.getData().getImages();
            String frequency = bean.getData().getFrequency();
            String address = bean.getData().getAddress();
             username = bean.getData().getUserName();
            userUrl = bean.getData().getUserUrl();
            String level = bean.getData().getLevel();
            unit = bean.getData().getUnit();

            /**设置Data*/

            equipmentProductDetailsTheme.setText(theme);
            // Loads the publisher avatar, cropped to a circle.
            ImageLoader.loadCircular(context,userUrl, equipmentProductDetailsHead);
            equipmentProductDetailsUserName.setText(username);
            equipmentProductDetailsAddress.setText(address);
            equipmentProductDetailsPrice.setText(price);
            equipmentProductDetailsFactory.setText("厂家："+factory);
            tvDescription.setText(description);
            // The unit is shown after a fixed currency prefix.
            tvUnit.setText("元"+unit);
            tvModel.setText("型号："+model);
            number.setText("库存："+num);
            // An empty frequency is shown as "0".
            if (TextUtils.isEmpty(frequency)){
                equipmentProductDetailsFrequency.setText("0");
            }else {
                equipmentProductDetailsFrequency.setText(frequency);
            }
            equipmentProductDetailsLeave.setText(level);
            // A fresh list and a cleared stringList stop repeated answers, such as after
            // onRestart, from stacking duplicate preview entries. For example, "a.jpg,b.jpg" gives
            // two URLs and two preview entries. String.split keeps empty middle parts, so "a,,b"
            // gives three entries, one of them "".
            listImg=new ArrayList<>();
            stringList.clear();
            if (!RxDataTool.isNullString(images)){
                listImg.clear();
                String[] split = images.split(",");
                for (int i = 0; i < split.length; i++) {
                    String url = split[i];
                    listImg.add(url);
                    stringList.add(new UserViewInfo(url));
                }
            }


            // The first image becomes the header picture. The header block is hidden when there
            // are no images.
            equipmentProductDetailsImgAdapter.replaceData(listImg);
            if (listImg.size()>0 ){
                Glide.with(context).load(listImg.get(0)).into(imgEquipmentTitle);
                lineImgBack.setVisibility(View.VISIBLE);
            }else {
                lineImgBack.setVisibility(View.GONE);
            }


            // A new summary is built on each answer, so messaging always uses the latest details.
            resultBean = new EquipmentReuseDataBean.DataBean.ResultBean();
            resultBean.setAddress(address);
            resultBean.setUnit(unit);
            resultBean.setId(idHim);
            resultBean.setUid(uidHim);
            resultBean.setImages(images);
            resultBean.setModel(model);
            resultBean.setPrice(price);
            resultBean.setTheme(theme);
            resultBean.setUserName(username);
            resultBean.setUserUrl(userUrl);

        }
    }

    /**
     * Same-model callback. It replaces the grid contents, then shows the recommendation header
     * only when there are results and no "statuss" extra was passed.
     */
    public void getEquipmentProductDetailsSameStyleDatas(EquipmentProductDetailsSameStyleBean bean) {
        List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> result = bean.getData().getResult();
        equipmentProductDetailsAdapter.replaceData(result);
        if (result.size() > 0 && result != null && TextUtils.isEmpty(getIntent().getStringExtra("statuss"))) {
            viewTuijina.setVisibility(View.VISIBLE);
            lineTuijian.setVisibility(View.VISIBLE);
        } else {
            viewTuijina.setVisibility(View.GONE);
            lineTuijian.setVisibility(View.GONE);
        }

    }

    /**
     * Share-report callback. Its result is not acted on.
     */
    public void getShareId(MyBeans bean) {
        bean.isSuccess();
    }

    /**
     * 取消关注
     */
    public void getMyAttentionCancelDatas(MyAttentionSaveBean bean) {
        // Resets the flag so the next tap on the follow button sends a follow again.
        ifFollow = "0";
        lamDetaShopLike.setText("关注Ta");
        lamDetaShopLike.setTextColor(getResources().getColor(R.color.purple_706));
        lamDetaShopLike.setBackgroundResource(R.drawable.orange_radius_line_two);
    }

    /**
     * 关注
     */
    public void getMyAttentionSaveDatas(MyAttentionSaveBean bean) {
        // Sets the flag so the next tap asks to confirm an unfollow.
        ifFollow = "1";
        lamDetaShopLike.setText("取消关注");
        lamDetaShopLike.setTextColor(getResources().getColor(R.color.purple_706));
        lamDetaShopLike.setBackgroundResource(R.drawable.orange_radius_line_two);
    }

    /**
     * 收藏
     */
    public void getCollectDatas(CollectBean bean) {
        // Marks the listing as favourited so the next tap sends a removal.
        collection = "1";
        equipmentProductDetailsCollect.setImageResource(R.mipmap.star_yellow);
    }

    /**
     * 取消收藏
     */
    public void getCollectCancelDatas(CollectCancelBean bean) {
        // Marks the listing as not favourited so the next tap sends a favourite request.
        collection = "0";
        equipmentProductDetailsCollect.setImageResource(R.mipmap.star_black);
    }

    /**
     * Builds and sends a WeChat webpage share on a worker thread, since downloading the thumbnail
     * over the network is not allowed on the main thread. The title and text come from theme and
     * description, and the thumbnail comes from the first listing image. Any exception is printed
     * and the share is dropped, including the share report.
     */
    private void getShare(String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = null;
                    if (listImg.size()>0){
                        url =listImg.get(0);
                    }
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.app-share.example:8081/down";

                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = theme;
                    msg.description = description;
                    // With no image URL, no thumbnail is attached and the share goes out without
                    // one.
                    if (!TextUtils.isEmpty(url)) {
                        InputStream in = new URL(url).openStream();
                        Bitmap bmp;
                        try {
                            bmp = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        // The thumbnail is always scaled to THUMB_SIZE by THUMB_SIZE, 150 x 150,
                        // whatever the source aspect ratio. A separate full-size bitmap is
                        // recycled at once, since only the scaled copy is needed.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                        if (thumbBmp != bmp) {
                            bmp.recycle();
                        }
                        msg.thumbData = bmpToByteArray(thumbBmp, true);
                    }else {
                        msg.setThumbImage(null);
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // "1" targets a chat session and "2" targets the timeline. Any other value
                    // leaves the scene at its default.
                    if (type.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }

                    MyApplication.api.sendReq(req);
                    // After sending, the share is reported through the presenter with the listing
                    // and viewer ids.
                    getP().getShareId(id,useId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and returns the bytes. It recycles the bitmap
     * first when asked, which is safe because the bytes are already in the stream. Closing a
     * ByteArrayOutputStream has no effect, but the call is wrapped because close declares
     * IOException.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
