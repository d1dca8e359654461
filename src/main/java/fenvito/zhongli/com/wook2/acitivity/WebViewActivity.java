/*
 * Shows a web page whose address comes from the "url" extra, with the "title" extra as the header
 * text and JavaScript enabled. The back button walks back through the page history before it
 * closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PWebViewA;

/**
 * 网页：打开 "url"，标题取 "title"
 */
public class WebViewActivity extends XActivity<PWebViewA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this view rather than handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public PWebViewA newP() {
        return new PWebViewA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Back pops the activity through Router only when there is no earlier page to return to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Router.pop(context);
        }
    }
}
