package com.miui.zeus.mimo.sdk.ad;

/** Stand-in for the Xiaomi ad SDK: a worker for the ad of one position. */
public interface IAdWorker {
    void load(String posId);

    boolean isReady();

    void show();

    void recycle();
}
