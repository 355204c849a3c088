/*
 * Stand-in for the PAY_BY_MM channel's billing SDK, an outside billing service that can't be had
 * here. It charges nothing and answers every order unpaid; only a test's own call to setPaid(true)
 * makes it answer paid.
 */
package billingstub;

public final class MmBilling {

	public interface OnResult {
		void onResult(String payCode, boolean paid);
	}

	private static boolean paid;
	private static String lastPayCode;

	/** For tests only. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	/** The pay code of the latest order, for tests. */
	public static String lastPayCode() {
		return lastPayCode;
	}

	/** Orders payCode and reports the outcome to listener. */
	public static void order(String payCode, OnResult listener) {
		lastPayCode = payCode;
		listener.onResult(payCode, paid);
	}
}
