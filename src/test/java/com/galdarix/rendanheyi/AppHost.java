/*
 * Drives the app through its first screens under Robolectric. After the test backend starts, each
 * loop round photographs the current activity, acts on it, then builds the activity whose start it
 * requested. The loop ends after ten screens or when a screen starts nothing. shown numbers the
 * saved pictures in order, and MOBILE links the number typed in to the SMS code the backend
 * records.
 */
package com.galdarix.rendanheyi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galdarix.rendanheyi.view.activity.ChooseGuessActivity;
import com.galdarix.rendanheyi.view.activity.InputTelNumActivity;
import com.galdarix.rendanheyi.view.activity.LauncherActivity;
import com.galdarix.rendanheyi.view.activity.LoginActivity;
import com.galdarix.rendanheyi.view.activity.VertifyCodeReceiveActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's host: Robolectric plays the phone. It starts the backend stand-in, then the
 * application and LauncherActivity as Android would, then each screen the app asks for next, and
 * saves a picture of each screen under target/screens/. Where a screen waits for a person, it
 * does what a person would: accepts the policy, logs in by phone with the code from the SMS log,
 * and picks the student role. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private static final String MOBILE = "13700137000";
    private final File screens = new File("target/screens");
    private int shown;

    @Test
    public void run() throws IOException {
        TestBackend.start();
        screens.mkdirs();
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (int step = 0; step < 10 && activity != null; step++) {
            save(activity);
            actLikeAPerson(activity);
            // Removes the intent from the shadow's queue, so each requested start is followed
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The intent carries only the class name, so the class is loaded by reflection.
            Class<? extends Activity> type = load(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private void actLikeAPerson(Activity activity) {
        idle();
        if (activity instanceof LoginActivity) {
            ((CheckBox) activity.findViewById(R.id.check_privacy)).setChecked(true);
            activity.findViewById(R.id.login_code_tv).performClick();
        } else if (activity instanceof InputTelNumActivity) {
            ((EditText) activity.findViewById(R.id.tel_edit)).setText(MOBILE);
            activity.findViewById(R.id.next_btn).performClick();
        } else if (activity instanceof VertifyCodeReceiveActivity) {
            // Runs the main looper until the backend store holds a code for MOBILE, failing after
            // ten seconds.
            TestBackend.waitFor(() -> TestBackend.server().store().lastSmsCode(MOBILE) != null);
            ((EditText) activity.findViewById(R.id.et_code)).setText(TestBackend.server().store().lastSmsCode(MOBILE));
            // A second picture of this screen, with the code typed in.
            save(activity);
            activity.findViewById(R.id.make_sure_btn).performClick();
            // Peek leaves the intent queued, so run's getNextStartedActivity still finds it.
            TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } else if (activity instanceof ChooseGuessActivity) {
            activity.findViewById(R.id.card_student).performClick();
        }
        idle();
    }

    private void save(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view after setup and idling.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Counter first, then screen: the third picture of LoginActivity is named
        // 03-LoginActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("screen: " + file.getPath());
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds, running tasks posted with delays up to
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
