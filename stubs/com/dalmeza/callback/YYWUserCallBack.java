package com.dalmeza.callback;

import com.dalmeza.domain.YYWUser;

/** Stand-in for the game SDK's sign-in callback: only the methods that this project overrides. */
public interface YYWUserCallBack {
	void onLogout(Object data);

	void onLoginSuccess(YYWUser user, Object data);

	void onLoginFailed(String message, Object data);
}
