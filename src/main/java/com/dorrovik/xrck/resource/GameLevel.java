/*
 * Holds the best score of one level branch; setBest_score stores it under the key that
 * UserResource.load reads back at start.
 */
package com.dorrovik.xrck.resource;

import android.content.Context;

/** One branch of one level, with its saved best score. */
public class GameLevel {

	private final int level;
	private final int branch;
	private int best_score;

	GameLevel(int level, int branch, int best_score) {
		this.level = level;
		this.branch = branch;
		this.best_score = best_score;
	}

	static String key(int level, int branch) {
		// Level 2, branch 1 gives "best_score_2_1".
		return "best_score_" + level + "_" + branch;
	}

	public int getBest_score() {
		return best_score;
	}

	public void setBest_score(Context context, int best_score) {
		this.best_score = best_score;
		UserResource.prefs(context).edit().putInt(key(level, branch), best_score).apply();
	}
}
