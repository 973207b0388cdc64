package com.dalmeza.callback;

import com.dalmeza.domain.YYWUser;

/** Stand-in for the game SDK's callback. */
public interface YYWUserCallBack {
	void onLogout(Object data);

	void onLoginSuccess(YYWUser user, Object data);

	void onLoginFailed(String message, Object data);
}
