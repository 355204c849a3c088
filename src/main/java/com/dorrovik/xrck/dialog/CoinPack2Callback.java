/*
 * Adds 40000 to the JinbNumb count when the payment for code "012" reports isOk true with result
 * "success", then refreshes the count through the static ShopActivity instance; any other outcome
 * changes nothing.
 */
package com.dorrovik.xrck.dialog;

import android.content.Context;

import com.dorrovik.kzfb.ShopActivity;
import com.dorrovik.xrck.resource.UserResource;

/** 每个按钮对应一个 **/
class CoinPack2Callback implements MyDialog.CallBack {

	final CoinPack2ClickListener owner;
	private final Context context;

	CoinPack2Callback(CoinPack2ClickListener clickListener, Context context) {
		owner = clickListener;
		this.context = context;
	}

	@Override
	public void callBack(boolean isOk, String result) {
		if (isOk && result.equals("success")) {
			int num = UserResource.getInstance().getJinbNumb();
			// Example: a stored count of 5000 is saved as 45000.
			UserResource.getInstance().setJinbNumb(context, num + 40000);
			ShopActivity._instance.setCoinNum();
		}
	}

}
