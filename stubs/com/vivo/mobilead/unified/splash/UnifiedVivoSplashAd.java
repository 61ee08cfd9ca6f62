// Stand-in for the vivo ad SDK's splash ad: no ad is fetched; the ad is a placeholder button
// worded 跳过 that skips it on a tap and times out 5 s after it shows.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private static final long SHOW_TIME_MS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            listener.onAdTimeOver();
        }
    };

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Nothing is fetched, so the only failure is a missing position id; the real SDK can also fail
     * on network errors or when no ad is returned.
     */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = VivoAdError.check(params);
                if (error != null) {
                    listener.onAdFailed(error);
                    return;
                }
                Button skip = new Button(activity);
                skip.setText("跳过");
                skip.setTextColor(Color.WHITE);
                skip.setBackgroundColor(Color.rgb(0x33, 0x66, 0xCC));
                skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.removeCallbacks(timeOver);
                        listener.onAdSkip();
                    }
                });
                listener.onAdReady(skip);
                listener.onAdShow();
                handler.postDelayed(timeOver, SHOW_TIME_MS);
            }
        });
    }
}
