package org.common;

import org.json.JSONObject;

/**
 * The two sides of Dispatcher: collectors answer the script's messages of one message type, and
 * the script side receives what the collectors send it.
 */
public class DispatcherHandler {

	public interface IScriptInfoCollector {
		/** Returns at once; "" when there is nothing to answer. */
		String syncMessage(String message, JSONObject params);
	}

	public interface IScriptReceiver {
		void onMessage(String message);
	}
}
