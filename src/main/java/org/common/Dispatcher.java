package org.common;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes a game script's JSON messages to the collector registered for their "message_type", and
 * hands the collectors' messages back to the script side.
 */
public class Dispatcher {
	private static final String TAG = "Dispatcher";
	private static final String MESSAGE_TYPE_KEY = "message_type";

	private static final Map<String, DispatcherHandler.IScriptInfoCollector> collectors = new HashMap<>();
	private static DispatcherHandler.IScriptReceiver receiver = null;

	public static void addInfoCollector(String type, DispatcherHandler.IScriptInfoCollector collector) {
		collectors.put(type, collector);
	}

	public static void setScriptReceiver(DispatcherHandler.IScriptReceiver scriptReceiver) {
		receiver = scriptReceiver;
	}

	/**
	 * The entry that a game script calls with one message. Returns "" when the message is not JSON
	 * or no collector has its type.
	 */
	public static String syncMessage(String message) {
		try {
			JSONObject params = new JSONObject(message);
			DispatcherHandler.IScriptInfoCollector collector = collectors.get(params.optString(MESSAGE_TYPE_KEY));
			if (collector == null) {
				Log.d(TAG, "no collector for " + message);
				return "";
			}
			return collector.syncMessage(message, params);
		} catch (JSONException e) {
			Log.d(TAG, "not JSON: " + message);
			return "";
		}
	}

	public static void sendMessageToScript(String message) {
		if (receiver == null)
			Log.d(TAG, "to script: " + message);
		else
			receiver.onMessage(message);
	}
}
