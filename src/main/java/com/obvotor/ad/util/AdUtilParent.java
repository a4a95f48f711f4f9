/*
 * Helpers that extend this class call isLoadAd before starting a load. The first call sets
 * isAdLoading, and nothing in this class clears it, so until a subclass resets the flag, every
 * later call toasts and returns false.
 */
package com.obvotor.ad.util;

import android.app.Activity;

/**
 * State shared by the ad helpers: the game's activity, the ad id of the request, the loading mark
 * and the Unity object that receives the callbacks.
 */
public abstract class AdUtilParent {
	protected Activity mActivity;
	/**
	 * The game's id for one request. AdsTest sees it echoed back to Unity: for example, loadAd(7)
	 * ends as GameManager.OnShowAdSuccess(7).
	 */
	protected int mAdId;
	protected boolean isAdLoading;
	protected String callbackName;

	public AdUtilParent(Activity activity) {
		mActivity = activity;
		callbackName = AdUtil.getUnityCallbackClassName(activity);
	}

	/**
	 * Lets a load start and marks it loading; while one is loading, calls toastLoadingAd and
	 * refuses.
	 */
	protected boolean isLoadAd() {
		if (isAdLoading) {
			toastLoadingAd();
			return false;
		}
		isAdLoading = true;
		return true;
	}

	protected abstract void toastLoadingAd();
}
