/*
 * Under Robolectric, builds the demo's MainActivity and clicks each view whose resource id name
 * appears in the buttons property, then pauses and destroys it. If a messages file is given, it
 * initialises SDKInterface on a bare Activity and prints whatever reaches the script. It then
 * feeds each file line to Dispatcher.syncMessage, printing the returned string, and finally
 * destroys the SDK.
 */
package com.dalmeza.sdkdangle;

import android.app.Activity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.Welvavan.SDKInterface;
import org.common.Dispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, with Robolectric as Android's host: -Dbuttons=login,pay,... presses the demo's buttons
 * in that order; -Dmessages=FILE plays the game engine, passing each line to Dispatcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		// Sends Log output to stdout, so the stubbed SDK's logged calls appear in the run's
		// output.
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		// With no property, splitting "" yields one empty name, which the isEmpty check skips.
		for (String name : System.getProperty("buttons", "").split(","))
			if (!name.isEmpty())
				app.get().findViewById(app.get().getResources().getIdentifier(name, "id", app.get().getPackageName()))
						.performClick();
		app.pause().destroy();
		if (System.getProperty("messages") == null)
			return;
		SDKInterface.getSingleton().initSDK(Robolectric.buildActivity(Activity.class).setup().get());
		// The receiver is set before the first line is sent, so anything pushed back while
		// handling a line is printed.
		Dispatcher.setScriptReceiver(message -> System.out.println("script gets " + message));
		for (String line : Files.readAllLines(Paths.get(System.getProperty("messages"))))
			System.out.println("returns \"" + Dispatcher.syncMessage(line) + "\" for " + line);
		SDKInterface.getSingleton().destroy();
	}
}
