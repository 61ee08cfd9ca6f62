/*
 * Full-screen activity that fetches a landscape splash ad for the placement id passed in the
 * "splashid" intent extra and shows it in a container view. It closes itself when the ad is
 * skipped, runs out of time or fails, or when the activity is paused and later resumed. onCreate
 * reads the id, builds the request parameters, then creates and loads the ad, and the listener
 * receives the ready ad view and hands it to showAd. The back key is ignored, so only these paths
 * end the screen.
 */
package demo.VIVOAD;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.igame.mfsflymn.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class VivoSplashView extends Activity {
    private static final String TAG = "Splash";

    // 开屏广告容器
    private ViewGroup mContainerView;

    // 广告待渲染View
    private View adView;
    // 是否强制调用跳转main方法
    private boolean isForceMain = false;
    // 开屏广告对象
    private UnifiedVivoSplashAd splashAd;
    // 广告请求参数
    private AdParams adParams;
    private String splashid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        mContainerView = findViewById(R.id.container_splash_ad_view);
        // Read before initLandscapeParams, which builds the request from this id; the ad object
        // created next needs adParams to be set already.
        splashid=getIntent().getStringExtra("splashid");
        initLandscapeParams();
        splashAd = new UnifiedVivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();

    }
    @Override
    public void onBackPressed()
    {
        // Back does nothing here, so the user cannot leave the splash before the ad flow or a
        // pause-and-resume finishes it.
        return;
    }
    /**
     * 初始化横屏广告请求参数
     */
    private void initLandscapeParams() {
        AdParams.Builder builder = new AdParams.Builder(splashid);
        builder.setFetchTimeout(4000);
        builder.setWxAppid("自己媒体申请的微信 appid");
        // 设置开屏拉取方向为横屏
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    protected int getLayoutRes() {
        return 0;
    }



    /**
     * 开屏广告事件监听器
     */
    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: ");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed:" + error.getCode() + "===" + error.getMsg());
            finish();
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady: ");
            // Kept in a field so that skip and time-over can clear it before the activity
            // finishes.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: ");

        }

        @Override
        public void onAdSkip() {
            // 广告被跳过时关闭页面
            adView = null;
            Log.d(TAG, "onAdSkip: ");
            finish();
        }

        @Override
        public void onAdTimeOver() {
            // 广告展示完毕触发
            adView = null;
            Log.d(TAG, "onAdTimeOver: ");
            finish();
        }
    };





    /*
     * 关闭开屏页面
     */
    private void goToMainActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 监听是否需要强制跳转
        if (isForceMain) {
            goToMainActivity();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once the activity has been paused, for example when another screen covers it, the next
        // onResume finishes it instead of returning to the splash ad.
        isForceMain = true;
    }

    private void showAd() {
        // 将广告View添加到容器中展示
        if (adView != null) {
            // Clearing first keeps at most one ad view in the container if the ready callback
            // fires more than once.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }
}
