package com.miui.zeus.mimo.sdk.api;

/** Stand-in for the Xiaomi ad SDK: told whether MimoSdk.init succeeded. */
public interface IMimoSdkListener {
    void onSdkInitSuccess();

    void onSdkInitFailed();
}
