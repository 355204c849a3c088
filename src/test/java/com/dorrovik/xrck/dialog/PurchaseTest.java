/*
 * Tests the paid path: initSendMsg must pass on MmBilling's answer. Each recharge pack must send
 * pay code 011 to 018 and add its coins only when billing reports paid, updating both UserResource
 * and the shop's coin label.
 */
package com.dorrovik.xrck.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import billingstub.MmBilling;

import com.dorrovik.kzfb.R;
import com.dorrovik.kzfb.ShopActivity;
import com.dorrovik.kzfb.TestApp;
import com.dorrovik.xrck.resource.UserResource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	private static final int[] PACKS = { R.id.dialog_cz_p1, R.id.dialog_cz_p2, R.id.dialog_cz_p3,
			R.id.dialog_cz_p4, R.id.dialog_cz_p5, R.id.dialog_cz_p6, R.id.dialog_cz_p7,
			R.id.dialog_cz_p8 };
	/**
	 * Coins that each pack adds, matched by index to PACKS.
	 */
	private static final int[] COINS = { 30000, 40000, 70000, 120000, 140000, 180000, 250000,
			500000 };

	@Test
	public void payReportsWhatBillingAnswers() {
		TestApp.start();
		List<Object> calls = new ArrayList<Object>();
		// TestApp.start left billing unpaid, so this first call reports false.
		MyDialog.initSendMsg(ShopActivity._instance, (f, msg) -> calls.add(f + " " + msg), "005");
		MmBilling.setPaid(true);
		MyDialog.initSendMsg(ShopActivity._instance, (f, msg) -> calls.add(f + " " + msg), "006");
		assertEquals(List.of("false fail", "true success"), calls);
		assertEquals("006", MmBilling.lastPayCode());
	}

	/** Opens the recharge dialog from the shop's button and taps pack (0-based); returns it. */
	private static Dialog buyPack(ShopActivity shop, int pack) {
		shop.findViewById(R.id.shop_chongzhi).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(PACKS[pack]).performClick();
		assertTrue(TestApp.clicked());
		// Pack index 0 gives "011" and index 7 gives "018".
		assertEquals(String.format("01%d", pack + 1), MmBilling.lastPayCode());
		return dialog;
	}

	@Test
	public void chongzhiPacksAddCoinsOnlyWhenPaid() {
		ShopActivity shop = TestApp.start("jinbNumb", 100);
		TextView coins = (TextView) shop.findViewById(R.id.coin_num);
		// While unpaid, the dialog still closes but the 100 saved coins stay.
		assertFalse(buyPack(shop, 0).isShowing());
		assertEquals(100, UserResource.getInstance().getJinbNumb());

		MmBilling.setPaid(true);
		// The running total is 100 + 30000 = 30100 after the first pack and 1330100 after all
		// eight.
		int expected = 100;
		for (int pack = 0; pack < PACKS.length; pack++) {
			buyPack(shop, pack);
			expected += COINS[pack];
			assertEquals(expected, UserResource.getInstance().getJinbNumb());
			// The label changes without reopening the shop, so a paid pack must also refresh the
			// shop's display.
			assertEquals(String.valueOf(expected), coins.getText().toString());
		}

		shop.findViewById(R.id.shop_chongzhi).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_cz_no).performClick();
		assertTrue(TestApp.clicked());
		assertFalse(dialog.isShowing());
		// The code is still 018 from the last pack, so cancelling ordered nothing.
		assertEquals("018", MmBilling.lastPayCode());
		assertEquals(expected, UserResource.getInstance().getJinbNumb());
	}
}
