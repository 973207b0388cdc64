package com.dalmeza.proxy;

import android.app.Activity;
import android.util.Log;

import com.dalmeza.callback.YYWAnimCallBack;
import com.dalmeza.callback.YYWExitCallback;
import com.dalmeza.callback.YYWPayCallBack;
import com.dalmeza.callback.YYWUserCallBack;
import com.dalmeza.domain.YYWOrder;
import com.dalmeza.domain.YYWUser;

/**
 * Stand-in for the channel's game SDK, a sign-in and billing service that is not rebuilt here:
 * it logs each call, signs in a local account and answers every payment as unpaid.
 */
public class GameProxy {
	private static final String TAG = "GameProxy";
	private static final GameProxy instance = new GameProxy();
	private int logins = 0;
	private YYWUserCallBack userCallBack;

	public static GameProxy getInstent() {
		return instance;
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate " + activity);
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume " + activity);
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause " + activity);
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy " + activity);
	}

	public void login(Activity activity, YYWUserCallBack callBack) {
		Log.d(TAG, "login");
		userCallBack = callBack;
		if (activity == null) {
			callBack.onLoginFailed("no activity to sign in on", null);
			return;
		}
		YYWUser user = new YYWUser();
		user.uid = String.valueOf(++logins);
		user.userName = "guest" + logins;
		user.nick = "Guest " + logins;
		user.token = Long.toHexString(System.nanoTime());
		callBack.onLoginSuccess(user, null);
	}

	public void logout(Activity activity, YYWUserCallBack callBack) {
		Log.d(TAG, "logout");
		callBack.onLogout(null);
		if (userCallBack != null && userCallBack != callBack)
			userCallBack.onLogout(null);
	}

	public void pay(Activity activity, YYWOrder order, YYWPayCallBack callBack) {
		Log.d(TAG, "pay id=" + order.id + " goods=" + order.goods + " money=" + order.money + " ext=" + order.ext);
		callBack.onPayFailed("unpaid", null);
	}

	public void anim(Activity activity, YYWAnimCallBack callBack) {
		Log.d(TAG, "anim");
		callBack.onAnimSuccess("anim", null);
	}

	public void exit(Activity activity, YYWExitCallback callBack) {
		Log.d(TAG, "exit");
		callBack.onExit();
	}

	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
			String serverId, String serverName) {
		Log.d(TAG, "setRoleData " + roleId + "," + roleName + "," + roleLevel + "," + serverId + "," + serverName);
	}
}
