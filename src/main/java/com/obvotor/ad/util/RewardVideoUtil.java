/*
 * Loads a rewarded video, plays it as soon as the SDK reports it loaded, and tells Unity whether
 * the reward was earned. loadAd passes the inherited isLoadAd gate, records mAdId and starts the
 * load. onAdLoaded then calls playVideo, and onVideoComplete sends OnShowAdSuccess. Any load or
 * show failure shows the user a toast and sends OnShowAdFail with the same id.
 */
package com.obvotor.ad.util;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class RewardVideoUtil extends AdUtilParent implements MimoRewardVideoListener {

	private IRewardVideoAdWorker mRewardVideoAd;
	
	public RewardVideoUtil(Activity activity) {
		super(activity);
		createAd();
	}
	
	private void createAd() {
		try {
			mRewardVideoAd = AdWorkerFactory.getRewardVideoAdWorker(mActivity, "REWARD_VIDEO_AD_POS_ID_PLACEHOLDER", AdType.AD_REWARDED_VIDEO);
			mRewardVideoAd.setListener(this);
		} catch (Exception e) {
			LogUtil.e("RewardVideoUtil init ad fail");
		}
	}
	
	public void loadAd(int adId) {
		// Recreates the worker if construction threw; a second failure shows up as an exception in
		// load, which onAdFailed handles.
		if(mRewardVideoAd==null) {
			createAd();
		}
		if(isLoadAd()) {
			LogUtil.i("loadRewardVideoAd ---"+adId);
			mAdId = adId;
			try {
				mRewardVideoAd.load();
			} catch (Exception e) {
				onAdFailed("exception loadAd");
			}
		} else {
			LogUtil.i("loadRewardVideoAd ---loading="+mAdId);
		}
	}
	
	@Override
	protected void toastLoadingAd() {
		AdUtil.toast(mActivity, "广告正在加载中，请不要频繁操作。。");
	}

	private void playVideo() {
		try {
			// If the ad is not ready, nothing is shown and isAdLoading stays set, so neither
			// success nor failure reaches Unity for that id.
			if (mRewardVideoAd.isReady()) {
				isAdLoading = false;
				mRewardVideoAd.show();
			}
		} catch (Exception e) {
			onAdFailed("exception showad");
		}
	}
	@Override
	public void onVideoStart() {
		LogUtil.i("onVideoStart");
	}

	@Override
	public void onVideoPause() {
		LogUtil.i("onVideoPause");
	}

	@Override
	public void onVideoComplete() {
		LogUtil.i("onVideoComplete");
		UnityPlayer.UnitySendMessage(callbackName, "OnShowAdSuccess", "" + mAdId);	//视频完整播放回调
	}

	@Override
	public void onAdPresent() {
		LogUtil.i("onAdPresent");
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
	public void onAdFailed(String message) {
		LogUtil.i("onAdFailed : " + message);
		isAdLoading = false;
		AdUtil.toast(mActivity, "暂无广告播放");
		UnityPlayer.UnitySendMessage(callbackName, "OnShowAdFail", "" + mAdId);
	}

	@Override
	public void onAdLoaded(int size) {
		LogUtil.i("onAdLoaded : " + size);
		playVideo();
	}

	@Override
	public void onStimulateSuccess() {
		LogUtil.i("onStimulateSuccess");
	}
	
	public void destroy() {
		if (mRewardVideoAd != null) {
			try {
				mRewardVideoAd.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
