/*
 * Keeps a static registry from message type to collector, plus one receiver. syncMessage parses a
 * script's JSON, looks up a collector by its message_type and returns that collector's string.
 * sendMessageToScript pushes text the other way. Collectors must be registered before the script
 * sends, or its messages get "".
 */
package org.common;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Routes a game script's JSON messages by "message_type", and hands messages back to the script. */
public class Dispatcher {
	private static final Map<String, DispatcherHandler.IScriptInfoCollector> collectors = new HashMap<>();
	private static DispatcherHandler.IScriptReceiver receiver = null;

	public static void addInfoCollector(String type, DispatcherHandler.IScriptInfoCollector collector) {
		// Registering a second collector under the same type replaces the first.
		collectors.put(type, collector);
	}

	public static void setScriptReceiver(DispatcherHandler.IScriptReceiver scriptReceiver) {
		receiver = scriptReceiver;
	}

	/** The entry that a game script calls; "" when the message is not JSON or no collector has its type. */
	public static String syncMessage(String message) {
		try {
			JSONObject params = new JSONObject(message);
			DispatcherHandler.IScriptInfoCollector collector = collectors.get(params.optString("message_type"));
			// The collector gets both the raw text and the parsed object, so it need not parse
			// again.
			return collector == null ? "" : collector.syncMessage(message, params);
		} catch (JSONException e) {
			return "";
		}
	}

	public static void sendMessageToScript(String message) {
		// With no receiver set, outgoing messages are only logged at debug level and go nowhere
		// else.
		if (receiver == null)
			Log.d("Dispatcher", "to script: " + message);
		else
			receiver.onMessage(message);
	}
}
