/*
 * Tests the launcher's version check and the tab screen's customer-service call. Each update test
 * publishes a Store.Release on the server, and the @After method clears it with null so later
 * tests see none. Before each test the user is signed out and the phone-state and call permissions
 * are granted. Screens are built, idled and followed with AccountJobsTest's start, idle and next
 * helpers.
 */
package com.galdarix.rendanheyi.view.activity;

import static com.galdarix.rendanheyi.view.activity.AccountJobsTest.idle;
import static com.galdarix.rendanheyi.view.activity.AccountJobsTest.next;
import static com.galdarix.rendanheyi.view.activity.AccountJobsTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.service.DownloadService;
import com.galdarix.rendanheyi.view.widget.CustomerServicerDialog;
import com.galdarix.rendanheyi.view.widget.PushLiveDialog;
import com.galdarix.rendanheyi.view.widget.UpdateDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.Store;

/**
 * The version check at start (a too-old version is sent to the app market; a newer one offered
 * is downloaded from the server) and the customer-service call, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndServiceJobsTest {
    private final BackendServer server = TestBackend.server();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshPhone() {
        TestLogin.reset();
        // Granting both permissions up front means neither the version check nor the call is
        // stopped by a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    @After
    public void noRelease() {
        server.store().publishRelease(null);
    }

    @Test
    public void aTooOldVersionIsSentToTheAppMarket() {
        // The app is 1.0.1; 1.0.3 is out and nothing below 1.0.2 may be used.
        server.store().publishRelease(new Store.Release("1.0.3", "1.0.2", "download/rendanheyi-1.0.3.apk", "download/update.png"));
        LauncherActivity launcher = start(LauncherActivity.class);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PushLiveDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("版本更新", ((TextView) prompt.findViewById(R.id.dialog_content_tv)).getText().toString());
        // While the prompt is up, two seconds pass and no screen is started.
        idle(Duration.ofSeconds(2));
        assertNull("the start went on", shadowOf(launcher).getNextStartedActivity());

        prompt.findViewById(R.id.tv_ok).performClick();
        Intent market = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
    }

    @Test
    public void aNewerVersionOfferedIsDownloadedFromTheServer() throws IOException {
        // The package is a short known byte string, compared byte for byte with the file after the
        // download.
        byte[] apk = "rendanheyi 1.0.2".getBytes();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A real 4x4 PNG, so the offer dialog gets an image it can decode.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        server.files().put("download/rendanheyi-1.0.2.apk", apk, "application/vnd.android.package-archive");
        server.files().put("download/update.png", picture.toByteArray(), "image/png");
        // 1.0.2 is newer than the app, and its minimum is 1.0.0, so the update is offered without
        // being forced.
        server.store().publishRelease(new Store.Release("1.0.2", "1.0.0", "download/rendanheyi-1.0.2.apk", "download/update.png"));

        LauncherActivity launcher = start(LauncherActivity.class);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        idle(Duration.ofSeconds(2));
        assertNull("the start went on", shadowOf(launcher).getNextStartedActivity());

        // Its picture starts the download; the start goes on.
        offer.findViewById(R.id.update_content_img).performClick();
        Intent download = shadowOf(launcher).getNextStartedService();
        assertEquals(server.rootUrl() + "download/rendanheyi-1.0.2.apk", download.getStringExtra(DownloadService.EXTRA_URL));
        // The start goes on to the login screen, because no user is signed in.
        assertEquals(LoginActivity.class.getName(), next(launcher).getComponent().getClassName());

        // create alone does not deliver the start intent, so onStartCommand is called directly
        // with it.
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        service.onStartCommand(download, 0, 1);
        // The service starts the install screen from the application, so the test reads the
        // application's started activities.
        TestBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertTrue(install.toString(), install.getData() != null);
        // The package is saved under the app's external Downloads directory, with the file name
        // from the download path.
        File file = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "rendanheyi-1.0.2.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void theFloatingButtonCallsCustomerService() {
        // A new student is signed in, so the launcher is skipped and the tab screen opens
        // directly.
        TestLogin.asNewUser("13800138010", ChooseGuessActivity.USER_GUESS_STUDENT);
        StudentTabActivity tabs = start(StudentTabActivity.class);
        tabs.findViewById(R.id.customer_service_img).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomerServicerDialog && dialog.isShowing());
        TextView number = dialog.findViewById(R.id.tel_phone_tv);
        assertEquals(app.getString(R.string.customer_service_tel), number.getText().toString());

        number.performClick();
        TestBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        // A direct call, not a dialer screen; it relies on the CALL_PHONE permission granted in
        // the setup.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + app.getString(R.string.customer_service_tel), call.getDataString());
    }
}
