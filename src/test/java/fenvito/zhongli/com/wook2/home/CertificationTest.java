/*
 * Drives the real-name certification screen under Robolectric against the test server. The test
 * logs in and opens the screen as a personal user, then checks that submit is refused before any
 * photo is chosen. It then feeds one photo per card side through the picker's result path and
 * waits on each side's upload flag. pickPhoto plays the picture picker, and uploaded reads the
 * screen's private flags by name. Once both sides are in, the stored user has a front-card entry,
 * and the next submit opens the success screen and marks the user real.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationSuccessActivity;

/**
 * Real-name certification: both sides of the identity card photographed and uploaded, then
 * the request sent; without the photos it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /** Picks a photo for the side the tapped view asks for, as the picture picker answers. */
    private static void pickPhoto(CertificationActivity screen, int sideId) throws Exception {
        click(screen.findViewById(sideId));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(picker);
        // Also takes the same start off the plain started-activity queue, so the later look at the
        // next started screen returns the success screen and not this picker.
        shadowOf(screen).getNextStartedActivity();
        // The file only has to exist with some content, since the screen is handed its path as the
        // picked photo.
        File photo = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x01});
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getPath(), photo.getPath()));
        // Hands the result to the very intent the screen started, under the extra key the picker
        // library reads back, so the screen's own result handler runs as if a photo had been
        // chosen.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked));
    }

    /** Whether the screen took the upload of a side as a readable card. */
    private static boolean uploaded(CertificationActivity screen, String side) {
        // Reads a private boolean field of the screen by the name the caller passes, here
        // isSucceedOne or isSucceedTwo.
        return org.robolectric.util.ReflectionHelpers.getField(screen, side);
    }

    @Test
    public void bothCardSidesAreUploadedAndTheRequestSent() throws Exception {
        TestServer.url();
        String uid = logIn();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class,
                new Intent().putExtra("userType", "0").putExtra("uid", uid)).setup().get();
        // A personal user is shown the two ID-card slots and not the licence slot.
        waitFor(() -> "实名认证".equals(textOf(screen.getWindow().getDecorView(), R.id.type)));
        assertTrue(screen.findViewById(R.id.iv_identity_card_z).isShown());
        assertFalse(screen.findViewById(R.id.certification_businessLicense).isShown());

        // Submitting before any upload is refused with a toast, and the screen stays put.
        click(screen.findViewById(R.id.certification_submit));
        assertEquals("请上传所有证件", latestToast());

        pickPhoto(screen, R.id.iv_identity_card_z);
        // The upload runs against the server, so the flag is polled until it turns true rather
        // than checked once.
        waitFor(() -> uploaded(screen, "isSucceedOne"));
        pickPhoto(screen, R.id.iv_identity_card_f);
        waitFor(() -> uploaded(screen, "isSucceedTwo"));
        assertNotNull(store().get("user", uid).get("idCardFront"));

        click(screen.findViewById(R.id.certification_submit));
        // The certification request goes out only on this second submit, so ifReal in the store
        // turns "1" only after the success screen has started.
        assertEquals(CertificationSuccessActivity.class.getName(), screenName(waitForStart(screen)));
        assertEquals("1", store().get("user", uid).get("ifReal"));
    }
}
