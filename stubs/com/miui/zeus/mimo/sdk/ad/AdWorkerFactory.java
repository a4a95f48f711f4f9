package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the Xiaomi ad SDK's workers: nothing is fetched or drawn. A load answers later on
 * the main looper, loaded when MimoSdk.init succeeded, else failed; the ad is ready until shown,
 * and showing a rewarded video plays it to the end.
 */
public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
        return new Worker(adType, null, listener);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String posId, AdType adType) {
        return new Worker(adType, posId, null);
    }

    private static class Worker implements IAdWorker, IRewardVideoAdWorker {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final AdType adType;
        private final String posId;
        private MimoAdListener listener;
        private boolean ready;

        Worker(AdType adType, String posId, MimoAdListener listener) {
            this.adType = adType;
            this.posId = posId;
            this.listener = listener;
        }

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void load() {
            load(posId);
        }

        @Override
        public void load(String posId) {
            handler.post(() -> {
                if (MimoSdk.isSdkReady()) {
                    ready = true;
                    listener.onAdLoaded(1);
                } else {
                    listener.onAdFailed("no " + adType + " for " + posId + ": MimoSdk not initialised");
                }
            });
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void show() {
            ready = false;
            listener.onAdPresent();
            if (listener instanceof MimoRewardVideoListener) {
                ((MimoRewardVideoListener) listener).onVideoStart();
                ((MimoRewardVideoListener) listener).onVideoComplete();
            }
        }

        @Override
        public void recycle() {
            handler.removeCallbacksAndMessages(null);
            ready = false;
        }
    }
}
