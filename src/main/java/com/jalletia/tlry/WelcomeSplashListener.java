/*
 * Connects the splash ad's callbacks to WelcomeActivity: a failed ad load and a dismissed ad both
 * lead to skipToMain, while the ad appearing changes nothing.
 */
package com.jalletia.tlry;

import com.qq.e.ads.splash.SplashADListener;

class WelcomeSplashListener implements SplashADListener {
    final WelcomeActivity activity;

    WelcomeSplashListener(WelcomeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onNoAD(int errorCode) {

        activity.skipToMain();
    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADDismissed() {

        activity.skipToMain();
    }
}
