/*
 * Checks that the dialog row picks the HyDJ channel, and that the SDK's answer reaches Unity with
 * the pay id. Two answers are used: the stub's unpaid onError and a subclass that pays. Each test
 * starts a payment with pay, then taps a row of the latest AlertDialog.
 */
package com.obvotor.gamecenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.PayResultCallback;
import com.xiaomi.hy.dj.purchase.Purchase;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	/** Answers WeChat payments paid, as the real SDK does once the player has paid. */
	private static class PaidHyDJ extends HyDJ {
		/**
		 * The last order seen by wxPay, as Purchase.toString text, read once the test is done.
		 */
		String order;

		static void use(HyDJ hyDJ) {
			// instance is the stub's protected static field, so assigning it changes what
			// getInstance returns to every caller, PayUtil included.
			instance = hyDJ;
		}

		@Override
		public void wxPay(Activity activity, Purchase purchase, PayResultCallback callback) {
			order = purchase.toString();
			callback.onSuccess("paid");
		}
	}

	private static List<String> unity() {
		return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static ShadowAlertDialog payDialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void chosenChannelPaysThroughItAndUnpaidFailsToUnity() {
		new PayUtil(game, PayUtil.PAY_ID_1).pay();
		assertArrayEquals(new CharSequence[] {"支付宝支付", "微信支付", "qq支付"}, payDialog().getItems());
		payDialog().clickOnItem(2);
		// Index 1 because index 0 is the application's init entry. The first word of the stub's
		// log line names the channel.
		assertEquals("qqPay", ShadowLog.getLogsForTag("HyDJ").get(1).msg.split(" ")[0]);
		// The stub answers through onError, which reaches Unity as OnPayFail carrying the pay id,
		// 1 for PAY_ID_1.
		assertEquals(List.of("GameManager.OnPayFail(1)"), unity());
	}

	@Test
	public void paidOrderCarriesItsChargeCodeAndSucceedsToUnity() {
		HyDJ unpaid = HyDJ.getInstance();
		PaidHyDJ paid = new PaidHyDJ();
		PaidHyDJ.use(paid);
		// instance is static, so the finally puts the unpaid instance back even if the payment
		// throws, and tests that run later in this JVM do not get PaidHyDJ.
		try {
			new PayUtil(game, PayUtil.PAY_ID_1).pay();
			// Row 1 is WeChat, the only channel PaidHyDJ overrides to pay.
			payDialog().clickOnItem(1);
		} finally {
			PaidHyDJ.use(unpaid);
		}
		assertEquals(List.of("GameManager.OnPaySuccess(1)"), unity());
		// The stub's toString gives "order <id> chargeCode=<code>", so word 2 is the charge code;
		// PAY_ID_1 carries xiaoniao_002.
		assertEquals("chargeCode=xiaoniao_002", paid.order.split(" ")[2]);
	}
}
