/*
 * Drives the rewarded video and interstitial helpers against the stub Mimo SDK and reads the
 * results from ShadowLog and ShadowToast. Each test gets a fresh application and activity. Ad
 * callbacks arrive only when the main looper is idled.
 */
package com.obvotor.ad.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void rewardedVideoPlayedToTheEndReachesUnityAndRefusesRequestsWhileLoading() {
		RewardVideoUtil video = new RewardVideoUtil(game);
		video.loadAd(7);
		// The looper has not run yet, so isAdLoading is still set from request 7. Request 8 is
		// refused with a toast and never reaches Unity.
		video.loadAd(8);
		assertEquals("广告正在加载中，请不要频繁操作。。", ShadowToast.getTextOfLatestToast());
		// Idling delivers the stub's onAdLoaded, and the stub's show plays the video to the end,
		// so exactly one success, for 7, reaches Unity.
		idle();
		assertEquals(List.of("GameManager.OnShowAdSuccess(7)"), log("Unity"));
		video.destroy();
	}

	@Test
	public void adsFailToUnityWhenTheAdSdkHasNoAppId() {
		// With XIAOMI_APP_ID gone, the re-run of AdUtil.init hands MimoSdk.init no app id. The
		// stub keeps its ready flag in a static field, so this failure replaces the success from
		// application start, and later loads post onAdFailed.
		shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).applicationInfo.metaData.remove("XIAOMI_APP_ID");
		AdUtil.init(game);
		new RewardVideoUtil(game).loadAd(7);
		new InterstitialAdUtil(game).loadAd(8);
		idle();
		// Both helpers fail in request order, each with its own id.
		assertEquals(List.of("GameManager.OnShowAdFail(7)", "GameManager.OnShowAdFail(8)"), log("Unity"));
		assertEquals("暂无广告播放", ShadowToast.getTextOfLatestToast());
	}

	/** Instrumented, InterstitialAdUtil reads Robolectric's clock, which starts near 0: a minute passes first. */
	@Test
	@Config(instrumentedPackages = "com.obvotor.ad.util")
	public void interstitialShowsAtMostOncePerMinute() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		InterstitialAdUtil interstitial = new InterstitialAdUtil(game);
		interstitial.loadAd(1);
		idle();
		// This request comes under a minute after ad 1 was shown, so nothing is shown and the
		// helper logs loadInterstitialAdd<1min=2 instead.
		interstitial.loadAd(2);
		idle();
		// Another 61 seconds puts request 3 past the minute, so it shows. That gives two onAdShow
		// entries in all, for ids 1 and 3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		interstitial.loadAd(3);
		idle();
		List<String> log = log("obvotor");
		// The message prints the whole log on failure.
		assertEquals(log.toString(), 2, log.stream().filter("onAdShow"::equals).count());
		assertEquals(true, log.contains("loadInterstitialAdd<1min=2"));
		interstitial.destroy();
	}
}
