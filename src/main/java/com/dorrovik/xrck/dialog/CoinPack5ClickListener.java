/*
 * Handles a tap on the dialog_cz_p5 button of OnChongzhi: plays the click sound, dismisses that
 * dialog, then starts payment code "015" with a CoinPack5Callback that adds 140000 on success.
 */
package com.dorrovik.xrck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dorrovik.kzfb.LogoActivity;

/** 每个按钮对应一个 **/
class CoinPack5ClickListener implements android.view.View.OnClickListener {

	private final Dialog dialog;
	private final Context context;

	CoinPack5ClickListener(Dialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		LogoActivity.playSound();
		dialog.dismiss();
		MyDialog.initSendMsg(context, new CoinPack5Callback(this, context),
				"015");
	}
}
