/*
 * Tests MyDialog's factory methods against a freshly started shop. Each test opens a dialog and
 * taps its buttons through tap, which also demands the click sound. It then uses assertCalls to
 * compare, in order, what the record callback collected. Offers that charge go through checkOffer,
 * which relies on TestApp leaving MmBilling unpaid, so a yes tap reports (false, "fail").
 */
package com.dorrovik.xrck.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import billingstub.MmBilling;

import com.dorrovik.kzfb.R;
import com.dorrovik.kzfb.ShopActivity;
import com.dorrovik.kzfb.TestApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {

	private ShopActivity shop;
	/**
	 * Each entry is {flag, message} from one callback, cleared after every assertCalls.
	 */
	private final List<Object[]> calls = new ArrayList<Object[]>();
	private final MyDialog.CallBack record = (f, msg) -> calls.add(new Object[] { f, msg });

	@Before
	public void startGame() {
		// Also resets MmBilling to unpaid, which checkOffer depends on.
		shop = TestApp.start();
	}

	/** Taps the button on the latest dialog, checks the click sound and returns the dialog. */
	private Dialog tap(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(id).performClick();
		// clicked also clears the record, so each tap checks only its own sound.
		assertTrue(TestApp.clicked());
		return dialog;
	}

	private void assertCalls(Object[]... expected) {
		// Compares element by element, so the order and count of callbacks both matter; with no
		// arguments it asserts that none were made.
		assertArrayEquals(expected, calls.toArray());
		calls.clear();
	}

	private String text(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	/** An offer: yes closes it and buys payCode for the caller; no closes it with (false, ""). */
	private void checkOffer(Runnable open, int yes, int no, String payCode) {
		open.run();
		assertFalse(tap(yes).isShowing());
		// The stub's order sets lastPayCode synchronously, so the code can be read right after the
		// tap.
		assertEquals(payCode, MmBilling.lastPayCode());
		assertCalls(new Object[] { false, "fail" });
		open.run();
		assertFalse(tap(no).isShowing());
		// Declining reports an empty message, which sets it apart from a failed purchase's "fail".
		assertCalls(new Object[] { false, "" });
	}

	@Test
	public void leadIShowsAndHandsOnTouches() {
		List<MotionEvent> touches = new ArrayList<MotionEvent>();
		Dialog dialog = MyDialog.LeadI(shop, touches::add);
		assertTrue(dialog.isShowing());
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
		dialog.findViewById(R.id.in_show).dispatchTouchEvent(down);
		assertEquals(List.of(down), touches);
		// A null listener must not throw when the view is touched.
		MyDialog.LeadI(shop, null).findViewById(R.id.in_show).dispatchTouchEvent(down);
	}

	@Test
	public void leadAddWingSubmitReportsTrue() {
		MyDialog.LeadAddWing(shop, record);
		assertEquals(shop.getString(R.string.d_yd_wing), text(R.id.text_d));
		assertFalse(tap(R.id.sibmit).isShowing());
		// The submit tap reports true with a null message rather than a pay result.
		assertCalls(new Object[] { true, null });
	}

	@Test
	public void sendMsgBuysRestartOrDeclines() {
		MyDialog.sendMsg(shop, record);
		assertEquals(shop.getString(R.string.dialog_restart_1), text(R.id.text_d));
		ImageButton yes = (ImageButton) ShadowDialog.getLatestDialog().findViewById(R.id.sibmit);
		assertEquals(R.drawable.dialog_pve_restart_select,
				shadowOf(yes.getDrawable()).getCreatedFromResId());
		assertNotNull(yes.getAnimation());
		// Set to paid here, so the restart purchase with code 003 succeeds.
		MmBilling.setPaid(true);
		assertFalse(tap(R.id.sibmit).isShowing());
		assertEquals("003", MmBilling.lastPayCode());
		assertCalls(new Object[] { true, "success" });

		MyDialog.sendMsg(shop, record);
		assertFalse(tap(R.id.dialog_btn_no).isShowing());
		// No gives a null message here, whereas the offers checked by checkOffer give "".
		assertCalls(new Object[] { false, null });
	}

	@Test
	public void showDialogBuildsLoadingDialogUnshown() {
		Dialog dialog = MyDialog.showDialog(shop, "Loading");
		// showDialog only builds the dialog; callers must show it themselves.
		assertFalse(dialog.isShowing());
		assertEquals("Loading", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
		// A null text hides the label but keeps its space, because the view is INVISIBLE rather
		// than GONE.
		assertEquals(View.INVISIBLE, MyDialog.showDialog(shop, null).findViewById(R.id.text)
				.getVisibility());
	}

	@Test
	public void pveStopGameContinuesOrReturns() {
		MyDialog.pve_stopGame(shop, record);
		assertFalse(tap(R.id.continuebtn).isShowing());
		MyDialog.pve_stopGame(shop, record);
		assertFalse(tap(R.id.returnbtn).isShowing());
		// Both buttons report "fail"; only the flag tells continue (true) from return (false).
		assertCalls(new Object[] { true, "fail" }, new Object[] { false, "fail" });

		MyDialog.pve_stopGame(shop, null);
		tap(R.id.continuebtn);
		// With no callback, the return tap is expected to leave the dialog open.
		assertTrue(tap(R.id.returnbtn).isShowing());
	}

	@Test
	public void everyDialogSwallowsBackOnly() {
		// showDialog is followed by show here, since it does not show itself.
		Runnable[] opens = { () -> MyDialog.LeadI(shop, null),
				() -> MyDialog.LeadAddWing(shop, record), () -> MyDialog.sendMsg(shop, record),
				() -> MyDialog.showDialog(shop, "Loading").show(),
				() -> MyDialog.pve_stopGame(shop, record), () -> MyDialog.OnOPenGame(shop, record),
				() -> MyDialog.OnNewPresent(shop, record), () -> MyDialog.OnJiesuo(shop, record),
				() -> MyDialog.OnChongzhi(shop), () -> MyDialog.onPayInsuance(shop, record),
				() -> MyDialog.onPayCoin(shop, record) };
		for (Runnable open : opens) {
			open.run();
			Dialog dialog = ShadowDialog.getLatestDialog();
			// Back down and back up must both be consumed and the dialog must stay open; any other
			// key must pass through.
			assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
			assertTrue(dialog.isShowing());
			assertFalse(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		}
		// Back presses must not trigger any callback.
		assertCalls();
	}

	@Test
	public void openGameCountsTrialPlaysAndOffersFullGame() {
		RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
				.edit().putInt("domeNum", 3).commit();
		MyDialog.OnOPenGame(shop, record);
		// Shows 2, which is domeNumTot 5 minus the 3 plays used.
		assertEquals(shop.getString(R.string.OpenGame, 2), text(R.id.text_1));
		assertFalse(tap(R.id.open_next).isShowing());
		assertCalls(new Object[] { false, "" });

		RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
				.edit().putInt("domeNum", 5).commit();
		MyDialog.OnOPenGame(shop, record);
		// Once domeNum reaches domeNumTot, the text switches to OpenGame1 with the total and the
		// dialog becomes the 001 purchase offer.
		assertEquals(shop.getString(R.string.OpenGame1, 5), text(R.id.text_1));
		checkOffer(() -> MyDialog.OnOPenGame(shop, record), R.id.dialog_openYes,
				R.id.dialog_cz_no, "001");
	}

	@Test
	public void newPresentBuysGift() {
		// Uses the same 001 pay code as the full-game offer.
		checkOffer(() -> MyDialog.OnNewPresent(shop, record), R.id.dialog_openYes,
				R.id.dialog_cz_no, "001");
	}

	@Test
	public void jiesuoBuysUnlock() {
		checkOffer(() -> MyDialog.OnJiesuo(shop, record), R.id.dialog_openYes, R.id.dialog_cz_no,
				"007");
	}

	@Test
	public void payInsuanceBuysInsurance() {
		MyDialog.onPayInsuance(shop, record);
		assertEquals(shop.getString(R.string.dialog_insurance), text(R.id.text_d));
		checkOffer(() -> MyDialog.onPayInsuance(shop, record), R.id.sibmit, R.id.dialog_btn_no,
				"002");
	}

	@Test
	public void payCoinBuysCoins() {
		MyDialog.onPayCoin(shop, record);
		assertEquals(shop.getString(R.string.coin_lack), text(R.id.text_d));
		checkOffer(() -> MyDialog.onPayCoin(shop, record), R.id.sibmit, R.id.dialog_btn_no, "004");
	}
}
