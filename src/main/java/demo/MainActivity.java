/*
 * Runs at launch: registers itself with JSBridge, starts the ad SDK with a debug flag taken from
 * the build, then opens the splash screen with its position id.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import demo.VIVOAD.VivoSplashView;
import demo.common.TTAdManagerHolder;

/**
 * 启动页：初始化穿山甲，把自己交给JSBridge，再打开开屏广告，开屏结束后回到这里。
 */
public class MainActivity extends Activity {
    // 以下为占位id，接入时换成自己申请的
    private static final String PANGLE_APP_ID = "开发者自己的穿山甲appid";
    private static final String CHANNEL_ID = "开发者自己的渠道id";
    private static final String SPLASH_POS_ID = "开发者自己的开屏广告位id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that script calls made later can reach this activity through JSBridge.
        JSBridge.mMainActivity = this;
        // Debuggable builds have FLAG_DEBUGGABLE set, so release builds pass false.
        boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        TTAdManagerHolder.init(this, PANGLE_APP_ID, CHANNEL_ID, isDebug);
        Intent intent = new Intent(this, VivoSplashView.class);
        // The key must be splashid, the extra that the splash activity's tests also pass.
        intent.putExtra("splashid", SPLASH_POS_ID);
        startActivity(intent);
    }
}
