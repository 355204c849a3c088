/*
 * Tests how round results update saved progress. game_BestScore and pve_game_total use
 * UserResource's current level and branch, keep a best score only when it is strictly higher, add
 * coins and move mainGate. Indices outside the level table are skipped without error. Values are
 * checked in memory and again after a fresh TestApp.start reloads preferences.
 */
package com.dorrovik.xrck.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrovik.kzfb.ShopActivity;
import com.dorrovik.kzfb.TestApp;
import com.dorrovik.xrck.resource.UserResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundResultTest {

	/**
	 * This is the singleton the game uses, reloaded in place by each TestApp.start.
	 */
	private final UserResource user = UserResource.getInstance();

	private SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	private int best(int level, int branch) {
		return user.getGameLevel().get(level).get(branch).getBest_score();
	}

	private static MyDialog.PveRes round(int mark, int coin) {
		// Only the mark (sixth argument) and the coin vary; every other field is 0.
		MyDialog.PveRes res = new MyDialog.PveRes(0, 0, 0, 0, 0, mark, 0, 0, 0);
		res.setCoin(coin);
		return res;
	}

	@Test
	public void bestScoreKeepsOnlyStrictlyHigherAndSurvivesReload() {
		ShopActivity shop = TestApp.start("currentLevel", 2, "currentBranch", 1);
		MyDialog.game_BestScore(shop, 0);
		// A score of 0 is not above the default 0, so nothing is saved.
		assertFalse(saved().contains("best_score_2_1"));
		MyDialog.game_BestScore(shop, 150);
		MyDialog.game_BestScore(shop, 120);
		assertEquals(150, best(2, 1));

		TestApp.start();
		assertEquals(150, best(2, 1));
		assertEquals(0, best(2, 0));
	}

	@Test
	public void missingLevelOrBranchIsSkipped() {
		ShopActivity shop = TestApp.start("currentLevel", 99, "jinbNumb", 7);
		MyDialog.game_BestScore(shop, 10);
		MyDialog.pve_game_total(shop, round(10, 5));
		shop = TestApp.start("currentLevel", 0, "currentBranch", 99);
		MyDialog.game_BestScore(shop, 10);
		// Coins still grow from 7 to 7 + 5 = 12 even though level 99 has no table entry.
		assertEquals(12, user.getJinbNumb());
		for (String key : saved().getAll().keySet()) {
			assertFalse(key, key.startsWith("best_score"));
		}
	}

	@Test
	public void pveRoundMovesGateAddsCoinsAndKeepsBest() {
		ShopActivity shop = TestApp.start("mainGate", 4, "currentLevel", 4, "mLevel", 5,
				"jinbNumb", 1000);
		MyDialog.pve_game_total(shop, round(300, 200));
		// From mainGate 4 this round moves it to 5; the later case with mLevel 3 and mark 0 leaves
		// it at 4.
		assertEquals(5, user.getMainGate());
		assertEquals(1200, user.getJinbNumb());
		assertEquals(300, best(4, 0));

		MyDialog.pve_game_total(shop, round(100, 0));
		assertEquals(5, user.getMainGate());
		assertEquals(1200, user.getJinbNumb());
		assertEquals(300, best(4, 0));

		shop = TestApp.start("mainGate", 4, "mLevel", 3);
		MyDialog.pve_game_total(shop, round(0, 0));
		assertEquals(4, user.getMainGate());
		TestApp.start();
		// The coins earned earlier were saved, so a fresh start still reads 1200.
		assertEquals(1200, user.getJinbNumb());
	}
}
