package com.dalmeza.callback;

import com.dalmeza.domain.YYWOrder;
import com.dalmeza.domain.YYWUser;

/** Stand-in for the game SDK's callback. */
public interface YYWPayCallBack {
	void onPaySuccess(YYWUser user, YYWOrder order, Object data);

	void onPayFailed(String message, Object data);

	void onPayCancel(String message, Object data);
}
