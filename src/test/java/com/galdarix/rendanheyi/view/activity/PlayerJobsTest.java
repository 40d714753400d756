package com.galdarix.rendanheyi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.view.fragment.LearnerJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Courses;

/** The players (B6, B7) as a learner opens them from a feed, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    @Test
    public void landscapePlayerShowsAnUpcomingFreeLive() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("横屏播放器课", 0);
        LearnerJobsTest.learner();
        LiveActivity player = Robolectric.buildActivity(LiveActivity.class, opening(live)).setup().get();
        View screen = player.getWindow().getDecorView();
        TestBackend.waitFor(() -> LearnerJobsTest.texts(screen).toString().contains("横屏播放器课"));
        assertTrue(LearnerJobsTest.texts(screen).contains("了解我"));
        assertEquals(View.GONE, player.findViewById(R.id.btn_go_pay).getVisibility());
    }

    @Test
    public void portraitPlayerShowsAnUpcomingLive() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("竖屏播放器课", 1);
        LearnerJobsTest.learner();
        LiveVerticalActivity player = Robolectric.buildActivity(LiveVerticalActivity.class, opening(live)).setup().get();
        View screen = player.getWindow().getDecorView();
        TestBackend.waitFor(() -> LearnerJobsTest.texts(screen).toString().contains("竖屏播放器课"));
    }

    /** What a feed's tap sends to the player (CommonUtil.goToPlay). */
    private static Intent opening(Courses.Live live) {
        return new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("key_live_id", live.id).putExtra("key_course_id", live.id)
                .putExtra("key_live_name", live.liveTitle).putExtra("key_live_status", live.liveStatus);
    }
}
