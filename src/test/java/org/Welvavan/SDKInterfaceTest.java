/*
 * Checks SDKInterface through Dispatcher, as a game script would use it. Each test initialises the
 * SDK on a fresh Activity and installs a receiver that appends pushed messages to script. It then
 * sends platform messages through send and compares script or the stubbed GameProxy log.
 */
package org.Welvavan;

import static com.dalmeza.sdkdangle.MainActivityTest.gameProxyLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalmeza.sdkdangle.MainActivity;
import com.dalmeza.sdkdangle.R;

import java.util.ArrayList;
import java.util.List;

import org.common.Dispatcher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKInterfaceTest {
	/**
	 * Holds messages pushed to the script, in arrival order; JUnit makes a new instance for each
	 * test, so each test starts with an empty list.
	 */
	private final List<String> script = new ArrayList<>();
	private Activity activity;

	@Before
	public void initSDK() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SDKInterface.getSingleton().initSDK(activity);
		Dispatcher.setScriptReceiver(script::add);
	}

	private String send(String fields) {
		// Wraps the given comma-joined JSON pairs, written without braces, into a message whose
		// type is platform.
		return Dispatcher.syncMessage("{\"message_type\":\"platform\"," + fields + "}");
	}

	@Test
	public void initSDKAndDestroyReachGameProxy() {
		SDKInterface.getSingleton().destroy();
		assertEquals("onCreate " + activity + "\nonDestroy " + activity + "\n", gameProxyLog());
	}

	@Test
	public void loginSendsTheUserWithoutNullFieldsAndSignOutSendsNoUser() {
		send("\"function\":\"login\"");
		// The pattern has no money, lasttime or icon keys; the stub's login leaves those null, and
		// the test expects them to be omitted.
		assertTrue(script.get(0).matches("\\{\"message_type\":\"platform\",\"function\":\"login\","
				+ "\"user_name\":\"guest\\d+\",\"uid\":\"\\d+\",\"token\":\"\\w+\",\"nick\":\"Guest \\d+\"}"));
		// This click on a separate MainActivity reaches the same singleton. The stub's logout also
		// calls the login callback stored by the earlier login, which yields the second, user-less
		// message.
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.switchAccount).performClick();
		assertEquals("{\"message_type\":\"platform\",\"function\":\"login\"}", script.get(1));
	}

	@Test
	public void failedLoginWithNoActivitySendsNothing() {
		ShadowLog.clear();
		SDKInterface.getSingleton().initSDK(null);
		// The test expects initSDK(null) to log at least two entries under GAME_TAG, the second
		// being this warning, and a later login to push nothing.
		assertEquals("main_activity is null", ShadowLog.getLogsForTag(SDKConfig.GAME_TAG).get(1).msg);
		send("\"function\":\"login\"");
		assertTrue(script.isEmpty());
	}

	@Test
	public void payAndAMissingFieldSubmitsNoOrder() {
		send("\"function\":\"pay\",\"order_id\":\"A\",\"goods\":\"B\",\"money\":6,\"ext\":\"C\"");
		// This second message lacks goods, and the test expects the log to end with the first
		// order only.
		send("\"function\":\"pay\",\"order_id\":\"A\",\"money\":6,\"ext\":\"C\"");
		assertTrue(gameProxyLog().endsWith("pay id=A goods=B money=6 ext=C\n"));
	}

	@Test
	public void submitInfoAndAMissingFieldLeavesTheRest() {
		send("\"function\":\"submit_info\",\"role_name\":\"A\",\"role_level\":\"B\",\"role_id\":\"C\",\"server_id\":\"D\",\"server_name\":\"E\"");
		// Without role_level, the test expects only role_name to survive, with the other four
		// values empty.
		send("\"function\":\"submit_info\",\"role_name\":\"A\",\"role_id\":\"C\",\"server_id\":\"D\",\"server_name\":\"E\"");
		assertTrue(gameProxyLog().endsWith("setRoleData C,A,B,D,E\nsetRoleData ,A,,,\n"));
	}

	@Test
	public void quit() {
		send("\"function\":\"quit\"");
		assertTrue(gameProxyLog().endsWith("\nexit\n"));
	}

	@Test
	public void unroutableMessagesReturnNothingAndCallNothing() {
		ShadowLog.clear();
		// Covers a missing function, an unknown function, another message type and text that is
		// not JSON; all of them must return "" and reach GameProxy not at all.
		assertEquals("", send("\"no_function\":\"login\""));
		assertEquals("", send("\"function\":\"exchange\""));
		assertEquals("", Dispatcher.syncMessage("{\"message_type\":\"game\",\"function\":\"login\"}"));
		assertEquals("", Dispatcher.syncMessage("login"));
		assertEquals("", gameProxyLog());
	}
}
