/*
 * The list dialog is built once in the constructor. A tap hands the row index unchanged to
 * payUtil.doPay, and show only displays the dialog.
 */
package com.obvotor.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Lets the player choose the payment channel; the index of the choice is PayUtil.doPay's payType.
 */
public class PayDialog {
	/**
	 * Order is the contract: row 0, 1 and 2 arrive as payType 0, 1 and 2, and PayUtilTest expects
	 * row 2 to end in qqPay.
	 */
	private static final String[] PAY_TYPES = {"支付宝支付", "微信支付", "qq支付"};

	private AlertDialog mDialog;

	public PayDialog(Activity activity, final PayUtil payUtil) {
		mDialog = new AlertDialog.Builder(activity).setItems(PAY_TYPES, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				payUtil.doPay(which);
			}
		}).create();
	}

	public void show() {
		mDialog.show();
	}
}
