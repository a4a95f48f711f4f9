/*
 * Loads an interstitial ad and shows it immediately over the activity's decor view, reporting
 * failures to Unity. loadAd first checks the inherited isLoadAd gate and then a one-minute
 * cooldown since the last shown ad. The SDK then calls onAdLoaded, which shows the ad, and
 * onAdPresent, which clears the loading flag and records the show time. The isAdLoading, mAdId and
 * callbackName fields are inherited from AdUtilParent.
 */
package com.obvotor.ad.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class InterstitialAdUtil extends AdUtilParent implements MimoAdListener {
	private IAdWorker mAdWorker;
	
	/**
	 * Zero until the first ad shows, so the first load always passes the cooldown.
	 */
	private long lastShowAdTime;
	
	public InterstitialAdUtil(Activity activity) {
		super(activity);
		createAd();
	}
	
	private void createAd() {
		try {
			mAdWorker = AdWorkerFactory.getAdWorker(mActivity, (ViewGroup) mActivity.getWindow().getDecorView(), this, AdType.AD_INTERSTITIAL);
		} catch (Exception e) {
			LogUtil.e("InterstitialAdUtil init ad fail");
		}
	}
	public void destroy() {
		// 切勿忘记回收
		if (mAdWorker != null) {
			try {
				mAdWorker.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void loadAd(int adId) {
		// Retries creation if the constructor's attempt threw; if it fails again, the load call
		// throws and the failure goes through onAdFailed.
		if (mAdWorker == null) {
			createAd();
		}
		if (isLoadAd()) {
			if (isLoadAdPrivate()) {
				LogUtil.i("loadInterstitialAdd ---" + adId);
				mAdId = adId;
				try {
					mAdWorker.load("INTERSTITIAL_AD_POS_ID_PLACEHOLDER");
				} catch (Exception e) {
					onAdFailed("exception loadAd");
				}
			} else {
				LogUtil.i("loadInterstitialAdd<1min=" + adId);
				isAdLoading = false;
			}
		} else {
			LogUtil.i("loadInterstitialAdd ---loading=" + adId);
		}
	}
	
	private boolean isLoadAdPrivate() {
		long curTime = System.currentTimeMillis();
		// Example: if an ad was shown at t=0, a load at t=59,000 ms is skipped and a load at
		// t=61,000 ms goes ahead.
		return curTime - lastShowAdTime > 60000L;
	}
	
	@Override
	protected void toastLoadingAd() {
	}

	@Override
	public void onAdPresent() {
		LogUtil.i("onAdShow");
		isAdLoading = false;
		lastShowAdTime = System.currentTimeMillis();
	}

	@Override
	public void onAdClick() {
		LogUtil.i("onAdClick");
	}

	@Override
	public void onAdDismissed() {
		LogUtil.i("onAdDismissed");
	}

	@Override
	public void onAdFailed(String errMsg) {
		LogUtil.i("onAdFailed:errMsg=" + (errMsg != null ? errMsg : ""));
		isAdLoading = false;
		UnityPlayer.UnitySendMessage(callbackName, "OnShowAdFail", "" + mAdId);
	}

	@Override
	public void onAdLoaded(int size) {
		LogUtil.i("ad loaded");
		try {
			if (mAdWorker.isReady()) {
				mAdWorker.show();
			}
		} catch (Exception e) {
			onAdFailed("exception showad");
		}
	}
	
	@Override
	public void onStimulateSuccess() {
	}
}
