/*
 * Shows the player's coin total from UserResource and opens the recharge dialog when its button is
 * tapped. onCreate stores the activity in the static _instance and must set the layout before
 * setCoinNum, because setCoinNum looks up coin_num in that layout.
 */
package com.dorrovik.kzfb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrovik.xrck.dialog.MyDialog;
import com.dorrovik.xrck.resource.UserResource;

/** The shop: shows the player's coins and opens the recharge dialog. */
public class ShopActivity extends Activity {

	public static ShopActivity _instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this;
		setContentView(R.layout.shop);
		setCoinNum();
		findViewById(R.id.shop_chongzhi).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyDialog.OnChongzhi(ShopActivity.this);
			}
		});
	}

	/** Shows the current coin count. */
	public void setCoinNum() {
		((TextView) findViewById(R.id.coin_num)).setText(String.valueOf(UserResource
				.getInstance().getJinbNumb()));
	}
}
