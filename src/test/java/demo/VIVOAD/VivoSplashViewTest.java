/*
 * Drives the splash activity against the stub splash ad, which shows a skip button and times out
 * after 5000 ms. It checks that the ad view appears, that back is ignored, and that time-out,
 * skip, load failure and pause-then-resume each finish the activity.
 */
package demo.VIVOAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.igame.mfsflymn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VivoSplashViewTest {
    /**
     * Idles the main looper after setup so that the ad's posted load runs and its view is in
     * place.
     */
    private static ActivityController<VivoSplashView> open(String splashid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VivoSplashView.class);
        ActivityController<VivoSplashView> controller = Robolectric.buildActivity(VivoSplashView.class, intent.putExtra("splashid", splashid)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Button adView(VivoSplashView splash) {
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        // The test fails unless the container holds just the one ad view.
        assertEquals(1, container.getChildCount());
        return (Button) container.getChildAt(0);
    }

    @Test
    public void showsAdAndFinishesWhenTimeIsOver() {
        VivoSplashView splash = open("splash-position").get();
        assertEquals("跳过", adView(splash).getText().toString());

        // Back must not end the splash early: at 4900 ms the activity is still open, and the 5000
        // ms time-out then closes it.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipFinishesAtOnce() {
        VivoSplashView splash = open("splash-position").get();
        adView(splash).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void finishesWhenAdFails() {
        // A null position id makes the stub load fail, and the activity should finish at once.
        assertTrue(open(null).get().isFinishing());
    }

    @Test
    public void finishesOnResumeAfterPause() {
        VivoSplashView splash = open("splash-position").pause().resume().get();
        assertTrue(splash.isFinishing());
    }
}
