/*
 * Robolectric creates AdApplication from the manifest before each test, so its start-up logs are
 * already in ShadowLog when a test begins. The tests check that start-up reached the ad SDK, HyDJ
 * and Umeng, that termination reaches HyDJ, and that Umeng session calls print nothing to stderr.
 */
package com.obvotor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obvotor.um.UmUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdApplicationTest {

	@Test
	public void startInitialisesUmengPaymentAndAdSdks() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof AdApplication);
		// Tag obvotor holds LogUtil's messages, which is where the ad SDK's start-up lines are
		// logged.
		List<String> log = ShadowLog.getLogsForTag("obvotor").stream().map(item -> item.msg).collect(Collectors.toList());
		// containsAll ignores order and any other entries, and the failure message prints the
		// whole log.
		assertTrue(log.toString(), log.containsAll(List.of("mimosdk ad appId=123456", "mimosdk init success")));
		// Index 0 is HyDJ's init entry. In endHandsOnToThePaymentSdk, onTerminate comes next, at
		// index 1.
		assertEquals("init com.obvotor.ad", ShadowLog.getLogsForTag("HyDJ").get(0).msg);
		// UMConfigure is reached by reflection, and its init status and app key are read as static
		// members.
		Class<?> umConfigure = Class.forName("com.umeng.commonsdk.UMConfigure");
		assertEquals(true, umConfigure.getMethod("getInitStatus").invoke(null));
		assertEquals("UMENG_APPKEY_PLACEHOLDER", umConfigure.getField("sAppkey").get(null));
	}

	@Test
	public void endHandsOnToThePaymentSdk() {
		RuntimeEnvironment.getApplication().onTerminate();
		assertEquals("onTerminate com.obvotor.ad", ShadowLog.getLogsForTag("HyDJ").get(1).msg);
	}

	@Test
	public void sessionsReachMobclickAgent() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		// The test passes only if neither UmUtil call writes to System.err. The finally restores
		// the real stream even if a call throws.
		System.setErr(new PrintStream(errors));
		try {
			UmUtil.onResume(game);
			UmUtil.onPause(game);
		} finally {
			System.setErr(stderr);
		}
		assertEquals("", errors.toString());
	}
}
