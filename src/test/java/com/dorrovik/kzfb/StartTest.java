/*
 * Checks the launch path end to end: LogoActivity must start ShopActivity and finish, the shop
 * must show the saved coin count, and its recharge button must open a dialog that shows the first
 * pack.
 */
package com.dorrovik.kzfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void logoOpensShopWithSavedCoins() {
		LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(logo.isFinishing());

		// A second launch with jinbNumb saved as 1234 proves that the label's value came from
		// preferences through load.
		ShopActivity shop = TestApp.start("jinbNumb", 1234);
		assertEquals("1234", ((TextView) shop.findViewById(R.id.coin_num)).getText().toString());
		shop.findViewById(R.id.shop_chongzhi).performClick();
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cz_p1).isShown());
	}
}
