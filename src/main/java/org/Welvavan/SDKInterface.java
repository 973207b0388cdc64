/*
 * Connects script messages to GameProxy. initSDK stores the activity, registers this object with
 * Dispatcher for "platform" messages and calls the proxy's onCreate. syncMessage reads "function"
 * and sends it to login, pay, submit or quit. Every handler returns an empty string at once, and
 * only login reports results, later and asynchronously, as JSON sent through
 * Dispatcher.sendMessageToScript.
 */
package org.Welvavan;

import android.app.Activity;
import android.util.Log;

import com.dalmeza.callback.YYWExitCallback;
import com.dalmeza.callback.YYWPayCallBack;
import com.dalmeza.callback.YYWUserCallBack;
import com.dalmeza.domain.YYWOrder;
import com.dalmeza.domain.YYWUser;
import com.dalmeza.proxy.GameProxy;

import org.common.Dispatcher;
import org.common.DispatcherHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKInterface implements DispatcherHandler.IScriptInfoCollector {
	
	/**
	 * Created on the first getSingleton call and reused afterwards.
	 */
	private static SDKInterface m_singleton = null;
	/**
	 * Null until initSDK runs; every GameProxy call below passes it.
	 */
	private Activity main_activity = null;


	public static SDKInterface getSingleton() {
		if (m_singleton==null)
			m_singleton = new SDKInterface();
		return m_singleton;
	}
	
	public void initSDK(Activity context){ 
		Log.d(SDKConfig.GAME_TAG, "initSDK");
		main_activity = context;
		// A null activity is only logged; registration and onCreate still go ahead with null.
		if (main_activity == null)
			Log.d(SDKConfig.GAME_TAG,"main_activity is null");
		Dispatcher.addInfoCollector(SDKConfig.MESSAGE_TYPE, this);    
		GameProxy.getInstent().onCreate(main_activity);
	}
	
	public void destroy(){
		GameProxy.getInstent().onDestroy(main_activity);
	}
	
	@Override
	public String syncMessage(String message,JSONObject params)
	{
		try {
			// A missing "function" key throws JSONException, which is caught below, and the method
			// returns "". Any other name, including exchange, also falls through to "".
			String function = params.getString(SDKConfig.FUNCTION_KEY);
			if(function.equals(SDKConfig.FUNC_LOGIN))
				return login(params);
			if(function.equals(SDKConfig.FUNC_PAY))
				return pay(params);
			if(function.equals(SDKConfig.FUNC_SUBMIT_INFO))
				return submit(params);
			if(function.equals(SDKConfig.FUNC_QUIT))
				return quit(params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		 
		return "";
	}
	public String submit(JSONObject params)
	{
		// Fields default to "". getString stops at the first missing key, so with role_level
		// absent, role_name is set, the rest stay "", and setRoleData is still called.
		String role_name = "";
		String role_level ="";
		String role_id = "";
		String server_id = "";
		String server_name = "";
		try {
			role_name = params.getString("role_name");
			role_level =params.getString("role_level");
			role_id =params.getString("role_id");
			server_id =params.getString("server_id");
			server_name =params.getString("server_name");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The arguments go in a different order from the reads: id, name, level, server id, server
		// name.
		GameProxy.getInstent().setRoleData(main_activity, role_id,
				role_name, role_level, server_id, server_name);
		return "";
	}
	public String quit(JSONObject params)
	{
		// Returns without waiting for the exit callback, which only prints.
		GameProxy.getInstent().exit(main_activity, new YYWExitCallback() {
			
			@Override
			public void onExit() {
				System.out.println("退出");
			}
		});
		return "";
	}
	public String login(JSONObject params)
	{
		GameProxy.getInstent().login(main_activity, new YYWUserCallBack() {

			@Override
			public void onLogout(Object data) {
				
				// A logout sends a login-function message that carries no user fields.
				JSONObject jdata = new JSONObject();
				try {
					jdata.put(SDKConfig.MESSAGE_TYPE_KEY, SDKConfig.MESSAGE_TYPE);
					jdata.put(SDKConfig.FUNCTION_KEY, SDKConfig.FUNC_LOGIN);
				 
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Dispatcher.sendMessageToScript(jdata.toString());
			}

			@Override
			public void onLoginSuccess(YYWUser user, Object data) {
					// Success sends the same two keys plus the user's fields. If a put fails, the
					// fields added so far are still sent.
					JSONObject jdata = new JSONObject();
					try {
						jdata.put(SDKConfig.MESSAGE_TYPE_KEY, SDKConfig.MESSAGE_TYPE);
						jdata.put(SDKConfig.FUNCTION_KEY, SDKConfig.FUNC_LOGIN);

						jdata.put("user_name", user.userName);
						jdata.put("uid", user.uid);
						jdata.put("token", user.token);
						jdata.put("money", user.money);
						jdata.put("last_time", user.lasttime);
						jdata.put("icon", user.icon);
						jdata.put("nick", user.nick);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					Dispatcher.sendMessageToScript(jdata.toString());
			}

			// A failed login sends nothing back to the script.
			@Override
			public void onLoginFailed(String message, Object data) {
				
			}
		});
		return "";

	}

	/**
	 * A missing field is only printed and no order is submitted. The pay callbacks report nothing
	 * back.
	 */
	public String pay(JSONObject params) throws JSONException {
		String orderId = "";
		String goods = "";
		long money = 0;
		String ext="";
		try {
			orderId= params.getString("order_id");
		goods=params.getString("goods");
		 // getLong also accepts numeric strings, for example "100" gives 100.
		 money=params.getLong("money");
		 ext=params.getString("ext");
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
		
		

		YYWOrder yywOrder = new YYWOrder(orderId, goods,
				money, ext);
		// The result returned to the caller does not depend on how the payment ends.
		GameProxy.getInstent().pay(main_activity, yywOrder,
				new YYWPayCallBack() {

					@Override
					public void onPaySuccess(final YYWUser user, YYWOrder order,
							Object data) {
					}

					@Override
					public void onPayFailed(String message, Object data) {
                       
					}

					@Override
					public void onPayCancel(String message, Object data) {
						
					}
				});
		return "";
	}

}
