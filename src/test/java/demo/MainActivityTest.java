/*
 * Checks the launch sequence. The ad manager holder is empty before MainActivity starts and holds
 * the SDK's manager after. The bridge points at the activity, and the splash activity is started
 * with a position id. A repeated init must change nothing.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import demo.VIVOAD.VivoSplashView;
import demo.common.TTAdManagerHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // TTAdManagerHolder's state is static: this is the only test in its JVM that inits it.
    @Test
    public void startInitsPangleOnceAndOpensSplash() {
        // Before any init, get throws rather than returning null.
        assertThrows(RuntimeException.class, TTAdManagerHolder::get);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(TTAdSdk.getAdManager(), TTAdManagerHolder.get());
        assertSame(activity, JSBridge.mMainActivity);
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(VivoSplashView.class.getName(), splash.getComponent().getClassName());
        assertNotNull(splash.getStringExtra("splashid"));

        // A second init, here with an empty app id that would fail, is ignored.
        TTAdManagerHolder.init(activity, "", "", true);
        // Init results are logged under the tag "0". A second success or failure entry here would
        // mean that the second init ran.
        List<ShadowLog.LogItem> initLogs = ShadowLog.getLogsForTag("0");
        assertEquals(1, initLogs.size());
        assertEquals("穿山甲初始化成功", initLogs.get(0).msg);
    }
}
