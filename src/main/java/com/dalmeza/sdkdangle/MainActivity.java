/*
 * Test screen that passes each Android lifecycle step and each button action to the GameProxy
 * singleton, which it fetches again on every call. The public methods that take a View have the
 * form Android uses for XML onClick handlers. Each lifecycle override calls super first and then
 * the matching proxy method, so the proxy sees this activity in onCreate before any button runs.
 * Most callbacks are left empty; only login success and logout print anything.
 */
package com.dalmeza.sdkdangle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalmeza.callback.YYWAnimCallBack;
import com.dalmeza.callback.YYWExitCallback;
import com.dalmeza.callback.YYWPayCallBack;
import com.dalmeza.callback.YYWUserCallBack;
import com.dalmeza.domain.YYWOrder;
import com.dalmeza.domain.YYWUser;
import com.dalmeza.proxy.GameProxy;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		GameProxy.getInstent().onCreate(this);
	}

	/**
	 * Only a successful login prints the user; logout and failure are ignored.
	 */
	public void login(View v) {
		GameProxy.getInstent().login(this, new YYWUserCallBack() {

			@Override
			public void onLogout(Object data) {

			}

			@Override
			public void onLoginSuccess(YYWUser user, Object data) {
				System.out.println("登录成功" + user);

			}

			@Override
			public void onLoginFailed(String message, Object data) {

			}
		});
	}

	public void pay(View v) {
		// Fixed sample order: an id, a goods name, an amount of 100 as a long, and an empty ext
		// string, in that argument order.
		YYWOrder yywOrder = new YYWOrder("1234834", "霜之哀伤", 100L,
				"");
		GameProxy.getInstent().pay(this, yywOrder, new YYWPayCallBack() {

			@Override
			public void onPaySuccess(YYWUser user, YYWOrder order, Object data) {

			}

			@Override
			public void onPayFailed(String message, Object data) {

			}

			@Override
			public void onPayCancel(String message, Object data) {

			}
		});
	}

	public void exit(View v) {
		GameProxy.getInstent().exit(this, new YYWExitCallback() {

			@Override
			public void onExit() {

			}
		});
	}

	/**
	 * Switching account uses the proxy's logout with a user callback; only onLogout prints.
	 */
	public void switchAccount(View v) {
		GameProxy.getInstent().logout(this, new YYWUserCallBack() {

			@Override
			public void onLogout(Object data) {
				System.out.println("logout");
			}

			@Override
			public void onLoginSuccess(YYWUser user, Object data) {

			}

			@Override
			public void onLoginFailed(String message, Object data) {

			}
		});
	}

	/**
	 * Calls the proxy's anim; success, failure and cancel are all ignored.
	 */
	public void manager(View v) {
		 GameProxy.getInstent().anim(this, new YYWAnimCallBack() {
			@Override
			public void onAnimSuccess(String message, Object data) {

			}

			@Override
			public void onAnimFailed(String message, Object data) {

			}

			@Override
			public void onAnimCancel(String message, Object data) {

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		GameProxy.getInstent().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameProxy.getInstent().onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameProxy.getInstent().onDestroy(this);
	}

}
