/*
 * Nothing is asserted here; the test is a runnable walkthrough whose printed log is read by eye.
 * Each ad step idles the main looper, because the stub ad workers answer loads by posting there.
 * The purchase completes only when an item of the pay dialog is tapped.
 */
package com.obvotor.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obvotor.ad.util.InterstitialAdUtil;
import com.obvotor.ad.util.RewardVideoUtil;
import com.obvotor.gamecenter.PayUtil;
import com.obvotor.um.UmUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part: Robolectric starts AdApplication from the manifest, then the game shows a
 * rewarded video and an interstitial and buys pay id 0; the log, Unity's messages among it, goes
 * to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

	@Test
	public void play() {
		// Sends each log line to stdout as it is written, Unity's messages included.
		ShadowLog.stream = System.out;
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		UmUtil.onResume(game);
		new RewardVideoUtil(game).loadAd(1);
		// Delivers the worker's posted load callback before the next request starts.
		shadowOf(Looper.getMainLooper()).idle();
		new InterstitialAdUtil(game).loadAd(2);
		shadowOf(Looper.getMainLooper()).idle();
		new PayUtil(game, PayUtil.PAY_ID_0).pay();
		// Row 0 is the first channel, which the HyDJ stub answers unpaid through onError, so the
		// purchase fails back to Unity.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		UmUtil.onPause(game);
	}
}
