/*
 * Shows a screen with two choices, each of which opens another activity, plus a back button that
 * leaves the screen. The layout comes from getLayoutId, the generated binding fills the view
 * fields, and onViewClicked picks the action from the tapped view's id.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.MyQuestionListActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.PublishAnswerActivity;
import fenvito.zhongli.com.wook2.presenter.PShareQuizA;

/**
 * 发布提问入口：去提问（发布页）或查看我的问答
 */
public class Share_QuizActivity extends XActivity<PShareQuizA> {

    /**
     * These fields are package-private because the generated binding in this package assigns them
     * directly.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_quiz_publish)
    TextView tvQuizPublish;
    @BindView(R.id.tv_quiz_mine)
    TextView tvQuizMine;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the text of the shared title bar for this screen.
        title.setText("提问");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_quiz;
    }

    @Override
    public PShareQuizA newP() {
        return new PShareQuizA();
    }

    @OnClick({R.id.back, R.id.tv_quiz_publish, R.id.tv_quiz_mine})
    public void onViewClicked(View view) {
        // Only the three ids in the annotation have listeners, and the switch has no default, so
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.tv_quiz_publish:
                Router.newIntent(context).to(PublishAnswerActivity.class).launch();
                break;
            case R.id.tv_quiz_mine:
                Router.newIntent(context).to(MyQuestionListActivity.class).launch();
                break;
        }
    }
}
