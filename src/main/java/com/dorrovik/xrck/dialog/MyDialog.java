/*
 * Builds the game's modal dialogs and settles finished PVE rounds. Each show method inflates a
 * layout into a Dialog styled with R.style.dialog and wires buttons that play the click sound and
 * close the dialog. A button then either reports the choice through a CallBack or calls
 * initSendMsg with a pay code, which hands the code and the same CallBack to Pay.pay with
 * PAY_BY_MM, so the payment result reaches the caller's CallBack. Every dialog built here consumes
 * the back key. The round helpers write to the shared UserResource singleton: the JinbNumb count,
 * the main gate and the best score of the current level and branch.
 */
package com.dorrovik.xrck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrovik.kzfb.LogoActivity;
import com.dorrovik.kzfb.R;
import com.dorrovik.xrck.pay.Pay;
import com.dorrovik.xrck.resource.GameLevel;
import com.dorrovik.xrck.resource.UserResource;

public class MyDialog {

	/**
	 * Groups the views of a round summary so they can travel as one argument; pve_game_total
	 * passes null for it.
	 */
	static class GameTotal {
		TextView title;
		ImageView star_1;
		ImageView star_2;
		ImageView star_3;
		ImageView star_1_anim;
		ImageView star_2_anim;
		ImageView star_3_anim;
		TextView text_coin;
		TextView text_kill;
		TextView text_hurt;
		TextView text_inter;
		TextView text_bomb;
		TextView text_away;
		ImageButton btn_back;
	}

	/**
	 * isOk is the outcome flag. The dialogs here pass null, "" or "fail" as result when they
	 * decline. The coin pack callbacks credit coins only when result is "success".
	 */
	public interface CallBack {
		void callBack(boolean isOk, String result);
	}

	/**
	 * Implementers receive one of the three constants below as choice.
	 */
	public interface PveCallBack {
		int RETURN = 0;
		int NEXT = 1;
		int AGAIN = 2;

		void callBack(int choice);
	}

	/**
	 * Receives the raw touch events that LeadI forwards from its in_show layout.
	 */
	public interface onTouchMy {
		void onTouch(MotionEvent event);
	}
	
	/**
	 * Shows the lead_ins overlay and forwards each touch on in_show to onTouchListen, which may be
	 * null. No button is wired, so the Dialog is returned for the caller to dismiss.
	 */
	public static Dialog LeadI(Context context, final onTouchMy onTouchListen) {
		final Dialog dlg = new Dialog(context, R.style.dialog);
		dlg.setContentView(R.layout.lead_ins);
		dlg.setCancelable(true);
		dlg.show();
		stopBackKey(dlg);
		RelativeLayout layout = dlg.getWindow().findViewById(
				R.id.in_show);
		layout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (onTouchListen != null)
					onTouchListen.onTouch(event);
				// Returning false leaves the event unconsumed by this listener.
				return false;
			}
		});

		return dlg;
	}

	/**
	 * Reuses the lead_ins layout with the wing guide text; the submit button is the only button
	 * wired, and confirming dismisses the dialog and reports callBack(true, null). callback may be
	 * null.
	 */
	public static void LeadAddWing(Context context, final CallBack callback) {
		final Dialog dlg = new Dialog(context, R.style.dialog);
		dlg.setContentView(R.layout.lead_ins);
		dlg.setCancelable(true);
		dlg.show();
		stopBackKey(dlg);
		Window window = dlg.getWindow();
		TextView text = window.findViewById(R.id.text_d);
		text.setText(R.string.d_yd_wing);
		ImageButton btnYes = window.findViewById(R.id.sibmit);
		btnYes.setVisibility(View.VISIBLE);
		btnYes.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
				LogoActivity.playSound();
				if (callback != null) {
					callback.callBack(true, null);
				}
			}
		});
	}

	/**
	 * Offers a restart: confirming cancels the dialog and starts pay code "003" with callback, so
	 * the payment result goes straight to it; declining reports callBack(false, null). callback
	 * must be non-null, because the decline path calls it without a check.
	 */
	public static void sendMsg(final Context context, final CallBack callback) {

		final Dialog dlg = new Dialog(context, R.style.dialog);
		dlg.setContentView(R.layout.lead_ins);
		dlg.setCancelable(true);
		dlg.show();
		Window window = dlg.getWindow();
		stopBackKey(dlg);

		TextView text = window.findViewById(R.id.text_d);
		ImageButton btnYes = window.findViewById(R.id.sibmit);
		btnYes.setVisibility(View.VISIBLE);
		// Replaces the submit image of the shared lead_ins layout with the restart image.
		btnYes.setImageResource(R.drawable.dialog_pve_restart_select);

		ImageButton btnNo = window
				.findViewById(R.id.dialog_btn_no);
		btnNo.setVisibility(View.VISIBLE);

		// 闪烁动画
		Animation animation = AnimationUtils.loadAnimation(context,
				R.drawable.scale_anim);
		// startAnimation starts the animation at once, unlike the setAnimation calls in the other
		// dialogs.
		btnYes.startAnimation(animation);

		text.setText(context.getResources()
				.getString(R.string.dialog_restart_1));

		btnYes.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				LogoActivity.playSound();
				dlg.cancel();
				initSendMsg(context, callback, "003");
			}
		});

		btnNo.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				LogoActivity.playSound();
				dlg.cancel();
				callback.callBack(false, null);
			}
		});

	}

	/**
	 * Builds a loading dialog but never shows it; the caller must call show() and later dismiss
	 * it. A null textStr makes the text INVISIBLE, which still keeps its space in the layout.
	 */
	public static Dialog showDialog(Context context, String textStr) {
		final Dialog dlg = new Dialog(context, R.style.dialog);
		dlg.setContentView(R.layout.loadingdialog);
		dlg.setCancelable(true);
		Window window = dlg.getWindow();
		TextView text = window.findViewById(R.id.text);
		if (textStr != null)
			text.setText(textStr);
		else
			text.setVisibility(View.INVISIBLE);
		stopBackKey(dlg);
		return dlg;
	}

	/**
	 * Saves score as the best score of the current level and branch only when it is strictly
	 * higher. Example: stored 1200 and score 1500 saves 1500; score 1200 saves nothing. A null
	 * along the lookup chain throws NullPointerException, which is printed and ignored, so nothing
	 * is saved.
	 */
	public static void game_BestScore(Context context, int score) {
		UserResource userInfo = UserResource.getInstance();
		int clevel = userInfo.getCurrentLevel();
		int cbranch = userInfo.getCurrentBranch();
		try {
			GameLevel gamescore = userInfo.getGameLevel().get(clevel).get(cbranch);
			int oldBestScore = gamescore.getBest_score();
			if (score > oldBestScore) {
				gamescore.setBest_score(context, score);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewards of one PVP round; the fields are package-private and set only through the
	 * constructor.
	 */
	public static class PVPResource {
		int coin;
		int exp;
		int reputation;
		int gem;
		int rank;
		boolean win;

		public PVPResource(int coin, int exp, int rep, int gem, int rank,
				boolean win) {
			this.coin = coin;
			this.exp = exp;
			this.reputation = rep;
			this.gem = gem;
			this.rank = rank;
			this.win = win;
		}

	}

	/**
	 * Result of one PVE round. The constructor fills progress, insurance, energy, the three mark
	 * values and rank; kill counts and rewards such as coin arrive through the setters and stay 0
	 * until set.
	 */
	public static class PveRes {
		int coin;
		int exp;
		int reputation;
		int gem;
		int rank;
		int yuanbao;
		int kill;
		int hurt;
		int getShot;
		int runAway;
		int continuekill;
		boolean heti;
		int mark;// 总得分
		int mostMark;
		int totalMark;
		boolean star1;
		boolean star2;
		boolean star3;

		int insurance;
		int mostInsur;
		int progress;
		int energy;
		int mostEnergy;

		public PveRes(int progress, int insurance, int mostInsur, int energy,
				int mostEnergy, int mark, int mostMark, int totalMark, int rank) {
			this.progress = progress;
			this.insurance = insurance;
			this.mostInsur = mostInsur;
			this.energy = energy;
			this.mostEnergy = mostEnergy;
			this.mark = mark;
			this.mostMark = mostMark;
			this.totalMark = totalMark;
			this.rank = rank;
		}

		public void setGetShot(int getShot) {
			this.getShot = getShot;
		}

		public void setRunAway(int run) {
			this.runAway = run;
		}

		public void setHurt(int hurt) {
			this.hurt = hurt;
		}

		public void setKill(int kill) {
			this.kill = kill;
		}

		public void setContinueKill(int kill) {
			this.continuekill = kill;
		}

		public void setHeti(boolean heti) {
			this.heti = heti;
		}

		public void setExp(int exp) {
			this.exp = exp;
		}

		public void setCoin(int coin) {
			this.coin = coin;
		}

		public void setGem(int gem) {
			this.gem = gem;
		}

		public void setYuanbao(int yuanbao) {
			this.yuanbao = yuanbao;
		}

		public void setReputation(int reputation) {
			this.reputation = reputation;
		}
	}

	/**
	 * Settles a round in three steps: advance the main gate, add res.coin to JinbNumb, then update
	 * the best score with res.mark. info is not read.
	 */
	private static void pve_resource_total(final Context context, PveRes res,
			GameTotal info) {
		UserResource userInfo = UserResource.getInstance();
		int clevel = userInfo.getCurrentLevel();
		int cbranch = userInfo.getCurrentBranch();

		int level = userInfo.getMainGate();
		// The gate advances only when the round was played on the current main gate and the
		// player's mLevel has reached it. Example: main gate 3, current level 3 and mLevel 5 give
		// main gate 4; replaying level 2 leaves it at 3.
		if (level == clevel && userInfo.getLevel().mLevel >= level) {
			userInfo.setMainGate(context, level + 1);
		}

		// res.coin is the round's reward, added to the current count as the coin pack callbacks
		// add the pack size.
		userInfo.setJinbNumb(context, userInfo.getJinbNumb() + res.coin);
		// Same strictly-higher rule as game_BestScore, but on res.mark; the gate and the JinbNumb
		// count are already saved, so a failed lookup here does not undo them.
		try {
			GameLevel gamescore = userInfo.getGameLevel().get(clevel)
					.get(cbranch);
			int oldBestScore = gamescore.getBest_score();
			if (res.mark > oldBestScore) {
				gamescore.setBest_score(context, res.mark);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Public entry for settling a round; no summary views are passed, so only saved state changes.
	 */
	public static void pve_game_total(final Context context, PveRes res) {
		pve_resource_total(context, res, null);
	}

	// 发送短信
	public static void initSendMsg(Context context, CallBack lListener,
			String paycode) {
		// Every purchase in this class goes through here; the pay code and lListener reach Pay.pay
		// unchanged.
		Pay.pay(context, lListener, paycode, Pay.PayType.PAY_BY_MM);
	}

	/**
	 * Pause dialog: continue reports (true, "fail") and return reports (false, "fail"), so isOk
	 * carries the choice and result is always "fail". With a null callBack both buttons only play
	 * the sound and leave the dialog open, because cancel sits inside the null check.
	 */
	public static void pve_stopGame(final Context context,
			final CallBack callBack) {
		final Dialog dlg = new Dialog(context, R.style.dialog);
		dlg.setContentView(R.layout.dialog_pve_stop);
		dlg.setCancelable(true);
		dlg.show();
		Window window = dlg.getWindow();
		stopBackKey(dlg);

		ImageButton btnContinue = window.findViewById(R.id.continuebtn);
		ImageButton btnReturn = window.findViewById(R.id.returnbtn);

		btnContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				if (callBack != null) {
					dlg.cancel();
					callBack.callBack(true, "fail");
				}
			}
		});

		btnReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				if (callBack != null) {
					dlg.cancel();
					callBack.callBack(false, "fail");
				}
			}
		});

	}

	/**
	 * Returns true only for KEYCODE_BACK, so the back key is consumed on both its down and up
	 * events while every other key falls through to default handling. It replaces any key listener
	 * already set on the dialog.
	 */
	public static void stopBackKey(Dialog view) {

		view.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}

		});
	}

	/**
	 * Offer dialog that shows a count and buys with pay code "001". The back key is blocked inline
	 * with the same rule as stopBackKey.
	 */
	public static void OnOPenGame(final Context context,
			final CallBack pListener) {
		final Dialog dialog = new Dialog(context, R.style.dialog);
		UserResource userInfo = UserResource.getInstance();
		dialog.setContentView(R.layout.dialog_insurance_recharge);
		dialog.setCancelable(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}

		});

		Window window = dialog.getWindow();
		TextView textView = window.findViewById(R.id.text_1);
		TextPaint textpaint = textView.getPaint();
		// Fake bold draws the text thicker without needing a bold font.
		textpaint.setFakeBoldText(true);
		// dome is domeNumTot minus getDomeNum. Example: a total of 5 and 3 from getDomeNum show 2
		// through OpenGame; at 0 or below, OpenGame1 shows the total instead.
		int dome = UserResource.domeNumTot - userInfo.getDomeNum(context);
		if (dome <= 0) {
			textView.setText(context.getString(R.string.OpenGame1,
					UserResource.domeNumTot));
		} else {
			textView.setText(context.getString(R.string.OpenGame, dome));
		}
		// 充值按钮
		ImageButton btnYes = window
				.findViewById(R.id.dialog_openYes);
		btnYes.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				// Pay code "001" is also sent by OnNewPresent, so both dialogs make the same
				// request to Pay.pay.
				initSendMsg(context, pListener, "001");
			}
		});
		// 动画
		Animation animation = AnimationUtils.loadAnimation(context,
				R.drawable.scale_anim);
		// setAnimation only attaches the animation; the view plays it by its start time when
		// drawn, with no explicit start call.
		btnYes.setAnimation(animation);

		ImageButton btnNo = window
				.findViewById(R.id.dialog_cz_no);
		// The no and next buttons act alike: both dismiss and report (false, "") when pListener is
		// set.
		btnNo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				if (pListener != null) {
					pListener.callBack(false, "");
				}
			}
		});

		ImageButton nextSay = window
				.findViewById(R.id.open_next);
		nextSay.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				if (pListener != null) {
					pListener.callBack(false, "");
				}
			}
		});
		// Shown only after every listener is attached.
		dialog.show();
	}

	/**
	 * Same flow as OnOPenGame without the count text or next button: confirming pays with "001",
	 * declining reports (false, "").
	 */
	public static void OnNewPresent(final Context context,
			final CallBack pListener) {
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog_new_present);
		dialog.setCancelable(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}

		});

		Window window = dialog.getWindow();
		// 充值按钮
		ImageButton btnYes = window
				.findViewById(R.id.dialog_openYes);
		btnYes.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				initSendMsg(context, pListener, "001");
			}
		});
		// 动画
		Animation animation = AnimationUtils.loadAnimation(context,
				R.drawable.scale_anim);
		btnYes.setAnimation(animation);

		ImageButton btnNo = window
				.findViewById(R.id.dialog_cz_no);
		btnNo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				if (pListener != null) {
					pListener.callBack(false, "");
				}
			}
		});
		dialog.show();
	}

	/**
	 * Same flow with pay code "007"; declining reports (false, "") when pListener is set.
	 */
	public static void OnJiesuo(final Context context, final CallBack pListener) {
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog_jiesuo);
		dialog.setCancelable(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});

		Window window = dialog.getWindow();

		// 充值按钮
		ImageButton btnYes = window
				.findViewById(R.id.dialog_openYes);
		btnYes.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				initSendMsg(context, pListener, "007");
			}
		});
		// 动画
		Animation animation = AnimationUtils.loadAnimation(context,
				R.drawable.scale_anim);
		btnYes.setAnimation(animation);

		ImageButton btnNo = window
				.findViewById(R.id.dialog_cz_no);
		btnNo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				if (pListener != null) {
					pListener.callBack(false, "");
				}
			}
		});
		dialog.show();
	}

	/**
	 * 充值界面
	 * 
	 * @param context
	 */
	public static void OnChongzhi(final Context context) {
		// Each of the eight pack buttons gets its own listener, which dismisses this dialog and
		// pays with codes "011" to "018". The matching callbacks add 30000 up to 500000 to
		// JinbNumb and refresh ShopActivity themselves, which is why this method takes no
		// CallBack.
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog_chongzhi);
		dialog.setCancelable(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});

		Window window = dialog.getWindow();
		ImageButton btn_1 = window
				.findViewById(R.id.dialog_cz_p1);
		btn_1.setOnClickListener(new CoinPack1ClickListener(dialog, context));
		ImageButton btn_2 = window
				.findViewById(R.id.dialog_cz_p2);
		btn_2.setOnClickListener(new CoinPack2ClickListener(dialog, context));
		ImageButton btn_3 = window
				.findViewById(R.id.dialog_cz_p3);
		btn_3.setOnClickListener(new CoinPack3ClickListener(dialog, context));
		ImageButton btn_4 = window
				.findViewById(R.id.dialog_cz_p4);
		btn_4.setOnClickListener(new CoinPack4ClickListener(dialog, context));
		ImageButton btn_5 = window
				.findViewById(R.id.dialog_cz_p5);
		btn_5.setOnClickListener(new CoinPack5ClickListener(dialog, context));
		ImageButton btn_6 = window
				.findViewById(R.id.dialog_cz_p6);
		btn_6.setOnClickListener(new CoinPack6ClickListener(dialog, context));
		ImageButton btn_7 = window
				.findViewById(R.id.dialog_cz_p7);
		btn_7.setOnClickListener(new CoinPack7ClickListener(dialog, context));
		ImageButton btn_8 = window
				.findViewById(R.id.dialog_cz_p8);
		btn_8.setOnClickListener(new CoinPack8ClickListener(dialog, context));
		ImageButton btnNo = window
				.findViewById(R.id.dialog_cz_no);
		// The close button only dismisses; nothing is reported to anyone.
		btnNo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/** 付费车险 **/
	public static void onPayInsuance(final Context pContext,
			final CallBack callback) {
		// Reuses lead_ins with the insurance text; confirming pays with code "002", declining
		// reports (false, "") when callback is set.
		final Dialog dialog = new Dialog(pContext, R.style.dialog);
		dialog.setContentView(R.layout.lead_ins);
		dialog.setCancelable(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}

		});
		Window window = dialog.getWindow();
		((TextView) window.findViewById(R.id.text_d))
				.setText(R.string.dialog_insurance);
		ImageButton btnYes = window.findViewById(R.id.sibmit);
		btnYes.setVisibility(View.VISIBLE);
		btnYes.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				initSendMsg(pContext, callback, "002");
			}
		});

		// 闪烁动画
		Animation animation = AnimationUtils.loadAnimation(pContext,
				R.drawable.scale_anim);
		btnYes.setAnimation(animation);

		ImageButton btnNo = window
				.findViewById(R.id.dialog_btn_no);
		btnNo.setVisibility(View.VISIBLE);
		btnNo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				if (callback != null) {
					callback.callBack(false, "");
				}
			}
		});
		dialog.show();
	}

	/** 金币不足 **/
	public static void onPayCoin(final Context pContext,
			final CallBack callBack) {
		// Reuses lead_ins with the coin_lack text; confirming pays with code "004", declining
		// reports (false, "") when callBack is set.
		final Dialog dialog = new Dialog(pContext, R.style.dialog);
		dialog.setContentView(R.layout.lead_ins);
		((TextView) dialog.getWindow().findViewById(R.id.text_d))
				.setText(R.string.coin_lack);
		dialog.setCancelable(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}

		});
		ImageButton btnYes = dialog.getWindow().findViewById(
				R.id.sibmit);
		btnYes.setVisibility(View.VISIBLE);
		btnYes.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				initSendMsg(pContext, callBack, "004");
			}
		});
		// 闪烁动画
		Animation animation = AnimationUtils.loadAnimation(pContext,
				R.drawable.scale_anim);
		btnYes.setAnimation(animation);

		ImageButton btnNo = dialog.getWindow().findViewById(
				R.id.dialog_btn_no);
		btnNo.setVisibility(View.VISIBLE);
		btnNo.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogoActivity.playSound();
				dialog.dismiss();
				if (callBack != null) {
					callBack.callBack(false, "");
				}
			}
		});
		dialog.show();
	}
}
