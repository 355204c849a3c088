/*
 * Puts the one billing channel behind a static call: pay hands the code to MmBilling.order and
 * passes the answer on to the caller's MyDialog.CallBack, once for each order.
 */
package com.dorrovik.xrck.pay;

import android.content.Context;

import billingstub.MmBilling;

import com.dorrovik.xrck.dialog.MyDialog;

/** Orders a pay code through a billing channel and reports the outcome. */
public class Pay {

	public enum PayType {
		PAY_BY_MM
	}

	/**
	 * Orders paycode through the channel's billing SDK; callBack gets (true, "success") when it is
	 * paid and (false, "fail") otherwise. PAY_BY_MM is the only channel.
	 */
	public static void pay(Context context, final MyDialog.CallBack callBack,
			String paycode, PayType type) {
		MmBilling.order(paycode, new MmBilling.OnResult() {
			@Override
			public void onResult(String payCode, boolean paid) {
				callBack.callBack(paid, paid ? "success" : "fail");
			}
		});
	}
}
