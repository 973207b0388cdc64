package com.dalmeza.callback;

/** Stand-in for the game SDK's exit callback. */
public interface YYWExitCallback {
	void onExit();
}
