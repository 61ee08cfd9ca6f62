/*
 * Scripts ask for a rewarded video through showRewardVideo, which loads it on the UI thread with
 * the one shared ad view, and answers go back to them as JsCall(...) script text. showRewardVideo
 * needs mMainActivity to be set first.
 */
package demo;

import android.app.Activity;

import demo.VIVOAD.VivoRewardVideoView;
import eldetia.game.browser.ScriptRuntime;

/**
 * 游戏脚本与Java之间的桥：脚本调用这里的静态方法，Java通过JsCall把结果交回脚本。
 */
public class JSBridge {
    // MainActivity在onCreate中设置
    public static Activity mMainActivity;
    // 唯一的激励视频，每次加载替换上一次的广告
    private static final VivoRewardVideoView rewardVideoView = new VivoRewardVideoView();

    /**
     * 调用脚本端的JsCall，data为JSON文本或null
     */
    public static void JsCall(int type, int code, String data) {
        // data goes in unquoted and null prints as null, so (10004, 93006, null) gives
        // JsCall(10004,93006,null).
        ScriptRuntime.runScript("JsCall(" + type + "," + code + "," + data + ")");
    }

    /**
     * 脚本调用：在UI线程加载并播放指定广告位的激励视频
     */
    public static void showRewardVideo(final String posId) {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoView.loadAD(mMainActivity, posId);
            }
        });
    }
}
