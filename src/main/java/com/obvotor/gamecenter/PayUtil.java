/*
 * Runs one in-app purchase for a numeric pay id and reports the outcome to Unity. The constructor
 * fixes the pay id and looks up the Unity callback object name. pay builds a RepeatPurchase and
 * opens a PayDialog that holds this instance. doPay then sends the stored purchase through Alipay,
 * WeChat Pay or QQ Pay via HyDJ. pay must run before doPay, because doPay uses the purchase that
 * pay stores.
 */
package com.obvotor.gamecenter;

import android.app.Activity;

import com.obvotor.ad.util.AdUtil;
import com.obvotor.ad.util.LogUtil;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.PayResultCallback;
import com.xiaomi.hy.dj.purchase.Purchase;
import com.xiaomi.hy.dj.purchase.RepeatPurchase;

public class PayUtil {
	
	/**
	 * Pay ids expected from the caller; only 0 through 3 map to a charge code in pay.
	 */
	public static final int PAY_ID_0 = 0;
	public static final int PAY_ID_1 = 1;
	public static final int PAY_ID_2 = 2;
	public static final int PAY_ID_3 = 3;
	public static final int PAY_ID_4 = 4;
	public static final int PAY_ID_5 = 5;
	public static final int PAY_ID_6 = 6;
	public static final int PAY_ID_7 = 7;
	public static final int PAY_ID_8 = 8;
	public static final int PAY_ID_9 = 9;
	public static final int PAY_ID_10 = 10;
	public static final int PAY_ID_11 = 11;
	public static final int PAY_ID_12 = 12;
	public static final int PAY_ID_13 = 13;
	public static final int PAY_ID_14 = 14;
	public static final int PAY_ID_15 = 15;
	public static final int PAY_ID_16 = 16;
	public static final int PAY_ID_17 = 17;
	public static final int PAY_ID_18 = 18;
	public static final int PAY_ID_19 = 19;
	
	private Purchase mPurchase;
	private Activity mActivity;
	private int mPayId;
	private String callbackName;
	public PayUtil(Activity activity, int payId) {
		mActivity = activity;
		mPayId = payId;
		callbackName = AdUtil.getUnityCallbackClassName(mActivity);
	}
	
	/**
	 * 支付
	 */
	public void pay() {
		// Ids other than 0 to 3 leave the charge code null, and the purchase is still built with
		// it.
		String chargeCode = null;
		if(mPayId == PAY_ID_0) {
			chargeCode = "xiaoniao_001";
		} else if(mPayId == PAY_ID_1) {
			chargeCode = "xiaoniao_002";
		} else if(mPayId == PAY_ID_2) {
			chargeCode = "xiaoniao_003";
		} else if(mPayId == PAY_ID_3) {
			chargeCode = "xiaoniao_004";
		}
		RepeatPurchase purchase = new RepeatPurchase();
		// Uses the current time in milliseconds as the merchant order id, so two orders started in
		// the same millisecond share an id.
		purchase.setCpOrderId("" + System.currentTimeMillis());
		purchase.setChargeCode(chargeCode); 
		
		mPurchase = purchase;
		PayDialog payDialog = new PayDialog(mActivity, this);
		payDialog.show();
	}
	
	/**
	 * Any payType other than 0, 1 or 2 does nothing, so Unity gets no result. Every branch sends
	 * the pay id, not the order id, as the message argument.
	 */
	public void doPay(int payType) {
		if(payType == 0) {
			//支付宝支付
			HyDJ.getInstance().aliPay(mActivity, mPurchase, new PayResultCallback() {
				
				@Override
				public void onError(int errCode, String msg) {
					LogUtil.i("支付失败="+msg);
					UnityPlayer.UnitySendMessage(callbackName, "OnPayFail", "" + mPayId);
				}
				
				@Override
				public void onSuccess(String cpOrderId) {
					LogUtil.i("支付成功");
					UnityPlayer.UnitySendMessage(callbackName, "OnPaySuccess", "" + mPayId);
				}
			});
		} else if(payType == 1) {
			//微信支付
			HyDJ.getInstance().wxPay(mActivity, mPurchase, new PayResultCallback() {
				
				@Override
				public void onError(int errCode, String msg) {
					LogUtil.i("支付失败="+msg);
					UnityPlayer.UnitySendMessage(callbackName, "OnPayFail", "" + mPayId);
				}
				
				@Override
				public void onSuccess(String cpOrderId) {
					LogUtil.i("支付成功");
					UnityPlayer.UnitySendMessage(callbackName, "OnPaySuccess", "" + mPayId);
				}
			});
		} else if(payType == 2) {
			//qq支付
			HyDJ.getInstance().qqPay(mActivity, mPurchase, new PayResultCallback() {
				
				@Override
				public void onError(int errCode, String msg) {
					LogUtil.i("支付失败="+msg);
					UnityPlayer.UnitySendMessage(callbackName, "OnPayFail", "" + mPayId);
				}
				
				@Override
				public void onSuccess(String cpOrderId) {
					LogUtil.i("支付成功");
					UnityPlayer.UnitySendMessage(callbackName, "OnPaySuccess", "" + mPayId);
				}
			});
		}
	}
}
