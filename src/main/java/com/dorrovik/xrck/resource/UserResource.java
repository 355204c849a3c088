/*
 * Keeps the player's progress in one lazily created object backed by the "user" SharedPreferences
 * file. load copies the saved ints into fields and builds the level table; getters then read
 * memory, while setters update the field and queue a write. getDomeNum instead reads the file on
 * every call. Until load runs, the table is null and the counters are 0.
 */
package com.dorrovik.xrck.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

/**
 * The player's saved data, one instance for the whole game. LogoActivity reads it with load(), and
 * every setter that takes a Context saves its value at once.
 */
public class UserResource {

	/**
	 * TestApp and the tests write to this same file name before starting the game.
	 */
	static final String PREFS = "user";
	static final int LEVELS = 10;
	static final int BRANCHES = 3;

	/** Number of trial plays before the full game must be opened. */
	public static int domeNumTot = 5;

	private static UserResource instance;

	/** The player's level record. */
	public static class Level {
		public int mLevel;
	}

	private int jinbNumb;
	private int currentLevel;
	private int currentBranch;
	private int mainGate;
	private final Level level = new Level();
	private SparseArray<SparseArray<GameLevel>> gameLevel;

	public static UserResource getInstance() {
		if (instance == null) {
			// The object lives for the whole process, so each later load refills this same
			// instance in place.
			instance = new UserResource();
		}
		return instance;
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Reads the saved data, with the level table of LEVELS levels of BRANCHES branches each. */
	public void load(Context context) {
		SharedPreferences sp = prefs(context);
		// Missing keys give 0, so a fresh install starts with no coins, level 0 and branch 0.
		jinbNumb = sp.getInt("jinbNumb", 0);
		currentLevel = sp.getInt("currentLevel", 0);
		currentBranch = sp.getInt("currentBranch", 0);
		mainGate = sp.getInt("mainGate", 0);
		level.mLevel = sp.getInt("mLevel", 0);
		// Every load builds a new table, so GameLevel objects fetched before it are no longer the
		// ones in use.
		gameLevel = new SparseArray<SparseArray<GameLevel>>();
		for (int l = 0; l < LEVELS; l++) {
			SparseArray<GameLevel> branches = new SparseArray<GameLevel>();
			for (int b = 0; b < BRANCHES; b++) {
				// Indices run 0..LEVELS-1 and 0..BRANCHES-1, which gives 30 entries, each starting
				// from its saved score or 0.
				branches.put(b, new GameLevel(l, b, sp.getInt(GameLevel.key(l, b), 0)));
			}
			gameLevel.put(l, branches);
		}
	}

	public int getJinbNumb() {
		return jinbNumb;
	}

	public void setJinbNumb(Context context, int jinbNumb) {
		this.jinbNumb = jinbNumb;
		// The field is set first, so getJinbNumb sees the new value at once, while apply writes in
		// the background.
		prefs(context).edit().putInt("jinbNumb", jinbNumb).apply();
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public int getCurrentBranch() {
		return currentBranch;
	}

	public int getMainGate() {
		return mainGate;
	}

	public void setMainGate(Context context, int mainGate) {
		this.mainGate = mainGate;
		prefs(context).edit().putInt("mainGate", mainGate).apply();
	}

	public Level getLevel() {
		return level;
	}

	/** Trial plays used so far. */
	public int getDomeNum(Context context) {
		return prefs(context).getInt("domeNum", 0);
	}

	/** Indexed get(level).get(branch); either gives null where the table has no such entry. */
	public SparseArray<SparseArray<GameLevel>> getGameLevel() {
		return gameLevel;
	}
}
