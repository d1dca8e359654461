/*
 * Shows one bid to the publisher of the demand it was placed on, and lets the publisher refuse it
 * or agree to cooperate. initData reads the bid id and demand id from the intent, builds a
 * three-column picture grid and asks the presenter for the bid. The presenter answers through
 * getBidListDetails, which fills the text fields, splits the comma-separated picture addresses
 * into the grid and the preview list, and calls showState to choose between the action buttons and
 * an outcome label. A refuse or cooperation click goes through getBidCooperation; its answer shows
 * the server message and, on success, reloads the bid so the new status is drawn.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BiddingDetailsBidsAdapter;
import fenvito.zhongli.com.wook2.bean.BidAllDetailsBean;
import fenvito.zhongli.com.wook2.bean.BidCooperationBean;
import fenvito.zhongli.com.wook2.presenter.PBidListDetailsA;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;

//招标投标----投标详情（发布者查看，可拒绝或达成合作）
public class BidListDetailsActivity extends XActivity<PBidListDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_visible)
    LinearLayout lineVisible;
    @BindView(R.id.bidListDetails_name)
    TextView bidListDetailsName;
    @BindView(R.id.bidListDetails_theme)
    TextView bidListDetailsTheme;
    @BindView(R.id.bidListDetails_phone)
    TextView bidListDetailsPhone;
    @BindView(R.id.bidListDetails_price)
    TextView bidListDetailsPrice;
    @BindView(R.id.bidListDetails_describe)
    TextView bidListDetailsDescribe;
    @BindView(R.id.rec_bidListDetails)
    RecyclerView recBidListDetails;
    @BindView(R.id.bidListDetails_state)
    TextView bidListDetailsState;
    @BindView(R.id.line_cooperation)
    LinearLayout lineCooperation;
    @BindView(R.id.bidListDetails_refuse)
    TextView bidListDetailsRefuse;
    @BindView(R.id.bidListDetails_cooperation)
    TextView bidListDetailsCooperation;

    /**
     * id is the bid's id; biddingId is the demand it was placed on.
     */
    private String id;
    private String biddingId;
    private BiddingDetailsBidsAdapter biddingDetailsBidsAdapter;
    private List<String> strings = new ArrayList<>();
    private List<UserViewInfo> stringList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bid_list_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("投标详情");
        // This row is shown from the start and stays visible until the bid arrives, when
        // getBidListDetails hides it.
        lineVisible.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        biddingId = getIntent().getStringExtra("biddingId");
        recBidListDetails.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter is built on the strings list, which getBidListDetails clears and refills on
        // every load, including the reload after a cooperation answer.
        biddingDetailsBidsAdapter = new BiddingDetailsBidsAdapter(R.layout.item_bidding_details_bid, strings);
        recBidListDetails.setAdapter(biddingDetailsBidsAdapter);
        // The preview reads stringList rather than the adapter's data. Both lists are filled in
        // the same loop from the same addresses, so a grid position is also the index of that
        // picture in the preview.
        biddingDetailsBidsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GPreviewBuilder.from(BidListDetailsActivity.this)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
        // The request is sent only after the adapter and click listener exist, because the answer
        // writes straight into them.
        getP().getBidListDetails(id);
    }

    @Override
    public PBidListDetailsA newP() {
        return new PBidListDetailsA();
    }

    /**
     * type "1" reaches cooperation with this bidder, "2" refuses the bid; the same codes the bid's
     * status carries afterwards.
     */
    @OnClick({R.id.back, R.id.bidListDetails_refuse, R.id.bidListDetails_cooperation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.bidListDetails_refuse:
                // The bid id, the chosen code and the demand id are sent together. Nothing changes
                // on screen until getBidCooperation gets the answer.
                getP().getBidCooperation(id, "2", biddingId);
                break;
            case R.id.bidListDetails_cooperation:
                getP().getBidCooperation(id, "1", biddingId);
                break;
        }
    }

    public void getBidListDetails(BidAllDetailsBean bean) {
        lineVisible.setVisibility(View.GONE);
        bidListDetailsName.setText(bean.getUserName());
        bidListDetailsTheme.setText(bean.getTheme());
        bidListDetailsPhone.setText(bean.getPhone());
        bidListDetailsPrice.setText(bean.getPrice());
        bidListDetailsDescribe.setText(bean.getDescription());
        String image = bean.getImage();
        // Both lists are emptied before refilling, so reloading the same bid does not double its
        // pictures.
        strings.clear();
        stringList.clear();
        // A null or empty image string leaves both lists empty and the grid blank. "a.jpg,b.jpg"
        // gives two grid cells and two preview entries, in that order.
        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
                stringList.add(new UserViewInfo(split[i]));
            }
        }
        biddingDetailsBidsAdapter.replaceData(strings);
        showState(bean.getStatus());
    }

    /**
     * Status "0" is still open and offers both buttons; "1" and "2" show the outcome instead.
     */
    private void showState(String status) {
        // Any status other than "1" or "2", null included, falls through to the open state with
        // both buttons.
        if ("1".equals(status)) {
            lineCooperation.setVisibility(View.GONE);
            bidListDetailsState.setVisibility(View.VISIBLE);
            bidListDetailsState.setText("达成合作");
        } else if ("2".equals(status)) {
            lineCooperation.setVisibility(View.GONE);
            bidListDetailsState.setVisibility(View.VISIBLE);
            bidListDetailsState.setText("已拒绝");
        } else {
            lineCooperation.setVisibility(View.VISIBLE);
            bidListDetailsState.setVisibility(View.GONE);
        }
    }

    /**
     * The server message is shown whatever the outcome. Only a success triggers a reload, and the
     * reload lets showState hide the buttons.
     */
    public void getBidCooperation(BidCooperationBean bean) {
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            getP().getBidListDetails(id);
        }
    }
}
