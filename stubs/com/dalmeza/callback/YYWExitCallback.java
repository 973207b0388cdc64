package com.dalmeza.callback;

/** Stand-in for the game SDK's callback. */
public interface YYWExitCallback {
	void onExit();
}
