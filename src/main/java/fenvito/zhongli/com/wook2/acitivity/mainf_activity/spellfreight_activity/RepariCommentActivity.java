/*
 * One screen serves two modes, chosen in initData by whether the "listId" extra is present. In
 * write mode, the rating bars update their text labels through level, and publish validates the
 * input before handing it to the presenter. The presenter answers in insertResult, which closes
 * the screen on success. In view mode, every input is locked, the presenter fetches the saved
 * comment, and detailResult copies it into the same views using the same level labels.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.CommentDetailBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.RepariCommentPresenter;

/**
 * 维修评价：带 "listId" 时评价维修人员（"uid" 维修人员，"id" 订单，"theme" 订单标题），
 * 只带 "id"（接单记录 id）时查看已有的评价。维修质量与服务态度各 1–5 分。
 */
public class RepariCommentActivity extends XActivity<RepariCommentPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.themeTv)
    TextView themeTv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.qualityRb)
    RatingBar qualityRb;
    @BindView(R.id.qualityTv)
    TextView qualityTv;
    @BindView(R.id.attitudeRb)
    RatingBar attitudeRb;
    @BindView(R.id.attitudeTv)
    TextView attitudeTv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.publish)
    TextView publish;

    /**
     * A null value means view mode. In write mode the value is also passed through unchanged to
     * insertComment.
     */
    private String listId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is the only check that separates the two modes; later steps in both modes rely on
        // it.
        listId = getIntent().getStringExtra("listId");
        if (listId != null) {
            title.setText("评价");
            themeTv.setText(getIntent().getStringExtra("theme"));
            // In write mode the time view is hidden, because nothing in this mode fills it; only
            // detailResult sets it.
            time.setVisibility(View.GONE);
            qualityRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The float rating is truncated, so 3.5 stars gives 3, which is "一般".
                    qualityTv.setText(level((int) rating));
                }
            });
            attitudeRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    attitudeTv.setText(level((int) rating));
                }
            });
        } else {
            title.setText("查看评价");
            // Indicator mode makes both bars display-only, so detailResult's values cannot be
            // changed by touch.
            qualityRb.setIsIndicator(true);
            attitudeRb.setIsIndicator(true);
            contentEt.setEnabled(false);
            publish.setVisibility(View.GONE);
            // The reply arrives in detailResult.
            getP().commentDetail(getIntent().getStringExtra("id"));
        }
    }

    /**
     * Maps a score from 5 down to 1 to a label, from very satisfied down to very poor. Any other
     * value, including 0 when no star is set, yields an empty label.
     */
    private String level(int score) {
        switch (score) {
            case 5:
                return "非常满意";
            case 4:
                return "满意";
            case 3:
                return "一般";
            case 2:
                return "差";
            case 1:
                return "非常差";
            default:
                return "";
        }
    }

    /**
     * Publish is hidden in view mode, so its branch only runs in write mode.
     */
    @OnClick({R.id.back, R.id.publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.publish:
                // Checks run in order: quality, then attitude, then content. Only the first
                // failure is reported. Because ratings are truncated to int, a bar showing half a
                // star counts as unrated.
                if ((int) qualityRb.getRating() == 0) {
                    RxToast.showToast("请评价维修质量");
                } else if ((int) attitudeRb.getRating() == 0) {
                    RxToast.showToast("请评价服务态度");
                } else if (TextUtils.isEmpty(contentEt.getText().toString())) {
                    RxToast.showToast("请输入评价内容");
                } else {
                    // Arguments are passed in this order: "uid", "id", listId, "theme", the
                    // content text, the quality score and the attitude score. The scores are the
                    // same truncated ints that were validated above.
                    getP().insertComment(getIntent().getStringExtra("uid"), getIntent().getStringExtra("id"), listId,
                            getIntent().getStringExtra("theme"), contentEt.getText().toString(),
                            (int) qualityRb.getRating(), (int) attitudeRb.getRating());
                }
                break;
        }
    }

    /**
     * The server message is always shown, but the screen closes only on success, so a failed
     * submission can be retried with the input still in place.
     */
    public void insertResult(MyNIckNameBean bean) {
        RxToast.showToast(bean.getMsg());
        if (bean.isSuccess()) {
            Router.pop(context);
        }
    }

    /**
     * If the request fails or returns no data, only the message is shown and the views keep their
     * layout defaults.
     */
    public void detailResult(CommentDetailBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            CommentDetailBean.DataDTO data = bean.getData();
            // The theme gets a "from order:" prefix here. Write mode shows the bare "theme" extra
            // instead.
            themeTv.setText("来自订单：" + data.getTheme());
            time.setText(data.getCreateDate());
            // The saved integer scores go both into the bar and, through level, into its label. A
            // score of 4 shows four stars and "满意".
            qualityRb.setRating(data.getMaintenanceSuccess());
            qualityTv.setText(level(data.getMaintenanceSuccess()));
            attitudeRb.setRating(data.getServiceAttitude());
            attitudeTv.setText(level(data.getServiceAttitude()));
            contentEt.setText(data.getContent());
        } else {
            RxToast.showToast(bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repari_comment;
    }

    @Override
    public RepariCommentPresenter newP() {
        return new RepariCommentPresenter();
    }
}
