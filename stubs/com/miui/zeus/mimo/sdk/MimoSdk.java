package com.miui.zeus.mimo.sdk;

import android.content.Context;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

/**
 * Stand-in for the Xiaomi ad SDK's entry point: init succeeds when it gets an app id, fails when
 * it gets none, and remembers which; ads load only after a success.
 */
public class MimoSdk {
    private static boolean sdkReady;

    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        sdkReady = appId != null && !appId.isEmpty();
        if (sdkReady) {
            listener.onSdkInitSuccess();
        } else {
            listener.onSdkInitFailed();
        }
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }
}
