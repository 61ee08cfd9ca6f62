/*
 * Holds a one-time, process-wide initialisation of TTAdSdk. init builds a config from the app id,
 * app name and debug flag and starts the SDK once. get then hands out the SDK's ad manager, and
 * throws if init has never been called.
 */
package demo.common;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static int timeOut=-1;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context,String advID, String chId,boolean isDebug) {
        // Repeated calls are ignored. The flag is set as soon as TTAdSdk.init returns, without
        // waiting for the success or fail callback, which only log the result.
        if (!sInit) {

            TTAdSdk.InitCallback initCallback = new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.d("0","穿山甲初始化成功");
                }
                @Override
                public void fail(int code, String msg) {
                    Log.e("0","穿山甲初始化失败："+msg);
                }
            };
            TTAdSdk.init(context, buildConfig(context,advID,chId,isDebug),initCallback);
            sInit = true;

        }
    }

    private static TTAdConfig buildConfig(Context context,String advID, String chId,boolean isDebug) {
        // advID becomes the SDK app id and chId the app name.
        return new TTAdConfig.Builder()
                .appId(advID)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(chId)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(isDebug) //调试模式
                .directDownloadNetworkType(4, 5, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .build();
    }
}
