/*
 * Drives the login, web-view, photo-viewer and home screens under Robolectric. Each test checks
 * which screen a tap starts, what title that screen shows and which address its web view was told
 * to load. The two legal pages are also fetched over HTTP through assertPageWithTitle. That way a
 * test fails both when a screen points at the wrong address and when that address does not serve a
 * page holding the expected title.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.PhotoViewActivity;
import fenvito.zhongli.com.wook2.acitivity.UserPrivacyActitivy;
import fenvito.zhongli.com.wook2.acitivity.WebViewActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.CustomerServiceActivity;

/**
 * The privacy and user-agreement pages from login with their text, a web page, the photo
 * viewer, and customer service from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** The page a web view loads: it answers, and holds the title its screen shows. */
    private static void assertPageWithTitle(WebView view, String title) throws Exception {
        // Robolectric's WebView renders nothing, so the last URL handed to it is requested again
        // here with a plain HttpURLConnection.
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(view).getLastLoadedUrl()).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // The body is decoded as UTF-8 so the Chinese title compares as text, and a substring
            // match lets the title sit anywhere in the page.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title));
        }
    }

    @Test
    public void privacyAndAgreementOpenFromLogin() throws Exception {
        // TestServer.url() is called first and its value is discarded here; later calls only build
        // the addresses the screens are expected to use.
        TestServer.url();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The intent from started(login) is passed to openScreen, which gives the privacy screen
        // as a live activity to inspect.
        click(login.findViewById(R.id.login_protocol));
        UserPrivacyActitivy privacy = openScreen(started(login));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title)).getText().toString());
        // The expected address is the server root joined directly to privacy.html, so the value of
        // TestServer.url() must end with a slash; files/none below relies on the same thing.
        assertEquals(TestServer.url() + "privacy.html", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        assertPageWithTitle(privacy.findViewById(R.id.webView), "隐私政策");

        // The user-agreement link opens the same activity class, and its intent carries type use,
        // which the privacy link's intent is not checked for.
        click(login.findViewById(R.id.login_user));
        Intent next = started(login);
        assertEquals("use", next.getStringExtra("type"));
        UserPrivacyActitivy agreement = openScreen(next);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title)).getText().toString());
        assertPageWithTitle(agreement.findViewById(R.id.webView), "用户协议");
    }

    @Test
    public void webPageAndPhotoViewer() {
        TestServer.url();
        // The web screen takes its address and title from the url and title extras. The test
        // checks only that files/none was requested, not what the server returns for it.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", TestServer.url() + "files/none").putExtra("title", "活动")).setup().get();
        assertEquals("活动", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(TestServer.url() + "files/none", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The back control finishes this screen rather than starting another one.
        click(web.findViewById(R.id.back));
        assertTrue(web.isFinishing());

        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class,
                new Intent().putExtra("url", TestServer.url() + "files/none")).setup().get();
        // Tapping the picture itself closes the photo viewer.
        click(photo.findViewById(R.id.photo_view));
        assertTrue(photo.isFinishing());
    }

    @Test
    public void customerServiceFromHome() {
        TestServer.url();
        // The user is logged in before MainActivity is built, and the service entry is checked
        // only by the class of the screen it starts.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.serviceRoad));
        assertEquals(CustomerServiceActivity.class.getName(), screenName(started(main)));
    }
}
