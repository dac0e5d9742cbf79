/* Stand-in for the ad SDK's splash listener (see SplashAD). */
package com.qq.e.ads.splash;

public interface SplashADListener {
    void onNoAD(int errorCode);

    void onADPresent();

    void onADDismissed();
}
