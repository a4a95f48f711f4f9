package com.miui.zeus.mimo.sdk.listener;

/** Stand-in for the Xiaomi ad SDK: what a rewarded video worker reports besides the ad's events. */
public interface MimoRewardVideoListener extends MimoAdListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();
}
