package com.xiaomi.hy.dj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xiaomi.hy.dj.purchase.Purchase;

/**
 * Stand-in for the Xiaomi payment SDK: it takes no money, so every payment is answered unpaid,
 * through onError. Only a test may put a paying subclass in place of the instance.
 */
public class HyDJ {
    private static final String TAG = "HyDJ";
    protected static HyDJ instance = new HyDJ();

    public static HyDJ getInstance() {
        return instance;
    }

    public void init(Application application) {
        // The real SDK's init prepares it for payments; this stub only logs the package name.
        Log.i(TAG, "init " + application.getPackageName());
    }

    public void onTerminate(Context context) {
        Log.i(TAG, "onTerminate " + context.getPackageName());
    }

    public void aliPay(Activity activity, Purchase purchase, PayResultCallback callback) {
        unpaid("aliPay", purchase, callback);
    }

    public void wxPay(Activity activity, Purchase purchase, PayResultCallback callback) {
        unpaid("wxPay", purchase, callback);
    }

    public void qqPay(Activity activity, Purchase purchase, PayResultCallback callback) {
        unpaid("qqPay", purchase, callback);
    }

    private void unpaid(String channel, Purchase purchase, PayResultCallback callback) {
        Log.i(TAG, channel + " " + purchase + ": unpaid");
        callback.onError(-1, channel + " unpaid: the stand-in takes no money");
    }
}
