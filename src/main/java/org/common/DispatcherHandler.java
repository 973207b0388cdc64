/*
 * Declares the two callbacks that Dispatcher stores: collectors answer a script message
 * synchronously with a string, and receivers take pushed messages.
 */
package org.common;

import org.json.JSONObject;

/** Collectors answer the script's messages of one type; the receiver gets what they send back. */
public class DispatcherHandler {

	public interface IScriptInfoCollector {
		String syncMessage(String message, JSONObject params);
	}

	public interface IScriptReceiver {
		void onMessage(String message);
	}
}
