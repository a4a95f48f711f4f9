package com.xiaomi.hy.dj;

/** Stand-in for the Xiaomi payment SDK: the answer to one payment. */
public interface PayResultCallback {
    void onError(int errCode, String msg);

    void onSuccess(String cpOrderId);
}
