/*
 * Constants shared by the script bridge: the log tag, the message_type and function keys, the
 * platform value that marks these messages, the function names SDKInterface routes on, and app
 * identifiers.
 */
package org.Welvavan;

public class SDKConfig {
	/** 日志tag */
	public static String GAME_TAG = "quanmingrenzhe";

	/** 消息类型key */
	public static final String MESSAGE_TYPE_KEY = "message_type";
	/** 消息类型key，对应的value */
	public static final String MESSAGE_TYPE = "platform";
	public static final String FUNCTION_KEY = "function";

	public static final String AppID = "YOUR_APP_ID";
	public static final String AppKey = "YOUR_APP_KEY";
	public static final String TestinAppKey = "YOUR_TESTIN_APP_KEY";
	public static final String FUNC_LOGIN = "login";
	public static final String FUNC_PAY = "pay";
	public static final String FUNC_EXCHANGE = "exchange";
	public static final String FUNC_SUBMIT_INFO = "submit_info";
	public static final String FUNC_QUIT = "quit";
}
