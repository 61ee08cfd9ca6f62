/*
 * Tests the reward flow from script call to script answer. The script runtime logs each script, so
 * the last entry under ScriptRuntime is the answer, and the latest toast shows what the user was
 * told.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    @Before
    public void startApp() {
        // Setting up the activity fills JSBridge.mMainActivity, which showRewardVideo needs.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void rewardedVideoPlaysAndGrantsReward() {
        assertEquals("JsCall(10004,93006,null)", playRewardVideo("reward-position"));
        assertEquals("广告播放成功，发放奖励", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedVideoWithoutPositionIdReportsError() {
        // An empty position id makes the ad load fail, so the error code comes back instead.
        assertEquals("JsCall(10004,93007,null)", playRewardVideo(""));
        assertEquals("广告播放错误，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** Returns the last script that the script runtime was given. */
    private static String playRewardVideo(String posId) {
        JSBridge.showRewardVideo(posId);
        // Runs the posted UI-thread load and the ad's main-looper callbacks before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag("ScriptRuntime");
        return scripts.get(scripts.size() - 1).msg;
    }
}
