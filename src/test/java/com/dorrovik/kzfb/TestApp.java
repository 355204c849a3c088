/*
 * Test helper that reproduces a cold start: it writes preference values, resets billing to unpaid,
 * runs LogoActivity and builds the shop from the Intent that LogoActivity fired. clicked reads and
 * then clears the play record of LogoActivity's static SoundPool.
 */
package com.dorrovik.kzfb;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;

import billingstub.MmBilling;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Starts the game as a player does: saved data, LogoActivity, then the shop it opens. */
public final class TestApp {

	/** Saves the given key, value pairs, leaves billing unpaid and starts the game. */
	public static ShopActivity start(Object... saved) {
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
				.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < saved.length; i += 2) {
			// Arguments alternate key and value; a non-String key, a non-Integer value or an odd
			// count throws.
			editor.putInt((String) saved[i], (Integer) saved[i + 1]);
		}
		// commit stores the values synchronously, before LogoActivity's load reads them.
		editor.commit();
		MmBilling.setPaid(false);
		LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
		return Robolectric.buildActivity(ShopActivity.class,
				shadowOf(logo).getNextStartedActivity()).setup().get();
	}

	/** Whether the click sound played since the last call. */
	public static boolean clicked() {
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getStaticField(
				LogoActivity.class, "soundPool"));
		boolean played = pool.wasResourcePlayed(R.raw.click);
		pool.clearPlayed();
		return played;
	}
}
