/*
 * Starts the game: onCreate fills the UserResource singleton from saved preferences, builds a
 * one-stream static SoundPool holding the click, then opens ShopActivity and finishes itself.
 * playSound uses those statics, so onCreate must have run first.
 */
package com.dorrovik.kzfb;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;

import com.dorrovik.xrck.resource.UserResource;

/** The launcher: reads the saved user data, loads the click sound and opens the shop. */
public class LogoActivity extends Activity {

	private static SoundPool soundPool;
	private static int clickSound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserResource.getInstance().load(this);
		soundPool = new SoundPool.Builder().setMaxStreams(1).build();
		clickSound = soundPool.load(this, R.raw.click, 1);
		startActivity(new Intent(this, ShopActivity.class));
		finish();
	}

	/** Plays the button click. */
	public static void playSound() {
		soundPool.play(clickSound, 1f, 1f, 0, 0, 1f);
	}
}
