package com.dalmeza.callback;

/** Stand-in for the game SDK's callback. */
public interface YYWAnimCallBack {
	void onAnimSuccess(String message, Object data);

	void onAnimFailed(String message, Object data);

	void onAnimCancel(String message, Object data);
}
