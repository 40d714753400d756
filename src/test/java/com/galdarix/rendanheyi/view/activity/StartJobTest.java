/*
 * Follows one first start: launcher, login with the policy dialog, phone entry, SMS code, role
 * choice and each role's tab screen. Each screen is built from the intent the previous screen
 * started. The start(Intent, Class) overload checks that the intent targets the expected class
 * before building it. next and nextOrNull idle the main looper for two seconds, then take the next
 * started intent. The @Before method starts the backend and signs out, so the test begins with no
 * stored user.
 */
package com.galdarix.rendanheyi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.ui.createstore.CreateStoreFragment;
import com.galdarix.rendanheyi.view.widget.UserPolicyDialog;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launcher, privacy policy, phone login with an SMS code, role choice and the role's
 * tab screen, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private static final String MOBILE = "13900139000";

    @Before
    public void startBackend() {
        TestBackend.start();
        TestLogin.reset();
    }

    @Test
    public void firstStartLogsInByPhoneAndEachRoleOpensItsTabScreen() {
        // The launcher's first started intent must lead to the login screen.
        LoginActivity login = start(next(start(LauncherActivity.class, null)), LoginActivity.class);

        // The privacy policy shows on the first start only.
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof UserPolicyDialog && policy.isShowing());
        policy.dismiss();
        // A second login screen built on the same start shows no new dialog, so the latest dialog
        // is still the dismissed one.
        start(LoginActivity.class, null);
        assertSame(policy, ShadowDialog.getLatestDialog());

        // Phone login needs the privacy box ticked.
        login.findViewById(R.id.login_code_tv).performClick();
        // With the privacy box unticked, the tap starts no screen.
        assertNull(nextOrNull(login));
        ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
        login.findViewById(R.id.login_code_tv).performClick();
        InputTelNumActivity input = start(next(login), InputTelNumActivity.class);

        // An 11-digit number that is no mobile number is refused.
        EditText tel = input.findViewById(R.id.tel_edit);
        tel.setText("12345678901");
        assertFalse(input.findViewById(R.id.next_btn).isEnabled());
        tel.setText(MOBILE);
        assertTrue(input.findViewById(R.id.next_btn).isEnabled());
        input.findViewById(R.id.next_btn).performClick();
        Intent toCode = next(input);
        assertEquals(MOBILE, toCode.getStringExtra("key_tel_num"));
        VertifyCodeReceiveActivity verify = start(toCode, VertifyCodeReceiveActivity.class);

        // The screen asks for a code; a wrong code is refused, the right one logs in.
        TestBackend.waitFor(() -> TestBackend.server().store().lastSmsCode(MOBILE) != null);
        String code = TestBackend.server().store().lastSmsCode(MOBILE);
        EditText codeInput = verify.findViewById(R.id.et_code);
        // The wrong code is whichever of "0000" and "1111" differs from the one sent, so it is
        // always wrong.
        codeInput.setText(code.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.make_sure_btn).performClick();
        // Gives the refused check time to come back before the test asserts that nothing changed.
        idle(Duration.ofMillis(500));
        assertNull(nextOrNull(verify));
        assertNull(CommonUtil.getUserInfo());
        // The code is read again, taking the last one the server recorded for the number.
        codeInput.setText(TestBackend.server().store().lastSmsCode(MOBILE));
        verify.findViewById(R.id.make_sure_btn).performClick();
        TestBackend.waitFor(() -> CommonUtil.getUserInfo() != null);
        assertEquals(MOBILE, CommonUtil.getUserInfo().getMobile());
        // The token kept on the phone must be one the server knows.
        assertNotNull(TestBackend.server().store().userByToken(CommonUtil.getToken()));
        // The same choice intent is reused for each role, and each use builds a fresh choice
        // screen from it.
        Intent toChoose = next(verify);

        StudentTabActivity student = start(chooseRole(toChoose, R.id.card_student), StudentTabActivity.class);
        assertTrue(((TabLayout) student.findViewById(R.id.tab_layout)).getTabCount() > 1);
        // The institution has no store yet: it is asked to create one.
        ChooseGuessActivity choose = start(toChoose, ChooseGuessActivity.class);
        choose.findViewById(R.id.card_institutions).performClick();
        // The institution path starts its next screen only after an asynchronous answer, so the
        // test waits for it.
        TestBackend.waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        assertEquals(CreateStoreFragment.class.getName(), next(choose).getComponent().getClassName());
        LecturerTabActivity lecturer = start(chooseRole(toChoose, R.id.card_lecturer), LecturerTabActivity.class);
        assertTrue(((TabLayout) lecturer.findViewById(R.id.tab_layout)).getTabCount() > 1);

        // A second start with a stored user goes straight to the stored role's tab screen, the
        // one chosen last.
        assertEquals(LecturerTabActivity.class.getName(),
                next(start(LauncherActivity.class, null)).getComponent().getClassName());
    }

    private Intent chooseRole(Intent toChoose, int card) {
        ChooseGuessActivity choose = start(toChoose, ChooseGuessActivity.class);
        choose.findViewById(card).performClick();
        return next(choose);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Unlike the overload above, this one checks no target, and the intent may be null.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        Intent intent = nextOrNull(activity);
        assertNotNull("no screen was started", intent);
        return intent;
    }

    private static Intent nextOrNull(Activity activity) {
        // The two seconds let delayed starts, such as the launcher's, happen before the test reads
        // the next intent.
        idle(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
