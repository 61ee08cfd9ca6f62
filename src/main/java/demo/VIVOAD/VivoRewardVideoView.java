/*
 * Loads a rewarded video ad for a given placement id and plays it as soon as it is ready,
 * reporting the outcome to script code through JSBridge. loadAD stores the activity and creates a
 * fresh ad object bound to the two listener fields. The ad listener's ready callback then calls
 * showad, and its failure and reward callbacks each send a fixed code pair to JSBridge.JsCall. The
 * media listener only logs playback events.
 */
package demo.VIVOAD;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.JSBridge;

public class VivoRewardVideoView {

    private static final String TAG = "RewardVideo";
    private AdParams.Builder builder;
    private Activity mactivity;
    /**
     * Replaced on every loadAD call and null until the first one, which is the case the null check
     * in showad guards against.
     */
    private UnifiedVivoRewardVideoAd vivoVideoAd;




    public void showad() {
        // 激励视频加载成功后，调用show接口播放视频
        if (vivoVideoAd != null) {
            vivoVideoAd.showAd(mactivity);
        }
    }





    private void initView() {
    }


    /**
     * 广告事件监听器
     */
    private UnifiedVivoRewardVideoAdListener videoAdListener = new UnifiedVivoRewardVideoAdListener() {
        // The listener is an instance field, so it already exists when loadAD hands it to the ad;
        // showing from here means callers never need to call showad themselves.
        @Override
        public void onAdReady() {
            // 收到onAdReady()回调后立即展示广告
            showad();
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClose() {
            // 广告关闭时执行
            Log.d(TAG, "onAdClose");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // Failure logs the code and message, shows a short toast on the stored activity, and
            // sends 10004 with 93007 to script, while a verified reward sends 10004 with 93006.
            Log.d(TAG, "错误码：" + error.getCode() + "===错误消息：" + error.getMsg());
            Toast.makeText(mactivity, "广告播放错误，请稍后再试", Toast.LENGTH_SHORT).show();
            //JS回调
            JSBridge.JsCall(10004,93007,null);
        }

        @Override
        public void onRewardVerify() {
            // 激励发放回调，收到此回调后发放奖励
            Toast.makeText(mactivity, "广告播放成功，发放奖励", Toast.LENGTH_SHORT).show();
            JSBridge.JsCall(10004,93006,null);
        }
    };


    /**
     * 视频播放状态监听器
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    /**
     * Must run before showad can do anything; calling it again drops the previous ad reference and
     * starts a new load that reports to the same listeners.
     */
    public void loadAD(Activity act, String posId){
        mactivity=act;
        builder = new AdParams.Builder(posId);
        // 设置微信AppId
        builder.setWxAppid("开发者自己的微信appid");
        // 创建广告实例对象
        vivoVideoAd = new UnifiedVivoRewardVideoAd(mactivity, builder.build(), videoAdListener);
        // 设置媒体状态监听器
        vivoVideoAd.setMediaListener(mediaListener);
        // Loading starts only after both listeners are attached, so the ready, failure and media
        // callbacks of this ad all reach them.
        vivoVideoAd.loadAd();
    }
}
