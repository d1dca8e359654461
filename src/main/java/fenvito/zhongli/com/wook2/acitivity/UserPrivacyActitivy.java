/*
 * Shows one of two server-hosted web pages in a WebView and sets the matching title from the
 * "type" extra. The only interaction is the back view, which finishes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 隐私政策；"type" 为 "use" 时显示用户协议。两页都由后台提供
 */
public class UserPrivacyActitivy extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding has to follow setContentView, because ButterKnife looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        // Any other value, or a missing extra, selects the privacy page.
        boolean use = "use".equals(getIntent().getStringExtra("type"));
        title.setText(use ? "用户协议" : "隐私政策");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // A system property api.url, when set, replaces Api.URL as the base. The page name is
        // appended directly, so the base must end with a path separator.
        webView.loadUrl(System.getProperty("api.url", Api.URL) + (use ? "agreement.html" : "privacy.html"));
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
