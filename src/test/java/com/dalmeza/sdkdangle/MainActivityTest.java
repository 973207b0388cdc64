/*
 * Drives MainActivity through Robolectric and checks what each button makes the stubbed GameProxy
 * log or the app print. SDKInterfaceTest also uses gameProxyLog.
 */
package com.dalmeza.sdkdangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	/**
	 * Joins the messages logged under the GameProxy tag, one per line, in logging order; entries
	 * from earlier calls in the same test stay in, so callers compare tails or clear the log
	 * first.
	 */
	public static String gameProxyLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameProxy"))
			log.append(item.msg).append('\n');
		return log.toString();
	}

	/** Runs the screen through its lifecycle, pressing the buttons; returns GameProxy's log and what was printed. */
	private String press(int... buttons) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped so that output printed by button handlers is captured; it is
		// restored before the result is built.
		System.setOut(new PrintStream(printed, true));
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		activity = app.get();
		for (int button : buttons)
			activity.findViewById(button).performClick();
		app.pause().destroy();
		System.setOut(out);
		// The GameProxy log comes first and the printed text after it, so the assertions use
		// contains or endsWith rather than exact positions.
		return gameProxyLog() + printed;
	}

	@Test
	public void createAndLifecycleReachGameProxy() {
		String log = press();
		// %1$s reuses the activity argument, so the expected text is four lines, one per lifecycle
		// callback, all naming the same activity.
		assertEquals(String.format("onCreate %s\nonResume %1$s\nonPause %1$s\nonDestroy %1$s\n", activity), log);
	}

	@Test
	public void login() {
		assertTrue(press(R.id.login).contains("登录成功YYWUser[uid="));
	}

	@Test
	public void pay() {
		assertTrue(press(R.id.pay).contains("pay id=1234834 goods=霜之哀伤 money=100 ext=\n"));
	}

	@Test
	public void exit() {
		assertTrue(press(R.id.exit).contains("\nexit\n"));
	}

	@Test
	public void switchAccount() {
		// endsWith requires logout to be the very last thing logged or printed.
		assertTrue(press(R.id.switchAccount).endsWith("\nlogout\n"));
	}

	@Test
	public void manager() {
		assertTrue(press(R.id.manager).contains("\nanim\n"));
	}
}
