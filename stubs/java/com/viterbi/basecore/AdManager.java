/* Plain stand-in for the ad SDK com.viterbi.basecore: ads are not rebuilt; each call lets the app go on at once. */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InitCallback {
        void onReady();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onReady();
    }

    public boolean isShowing() {
        return false;
    }

    public void showSplashAd(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public void loadAd(Activity activity, ViewGroup container) {
    }
}
