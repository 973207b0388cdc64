package com.dalmeza.domain;

/** Stand-in for the game SDK's user. */
public class YYWUser {
	public String userName;
	public String uid;
	public String token;
	public String money;
	public String lasttime;
	public String icon;
	public String nick;

	@Override
	public String toString() {
		return "YYWUser[uid=" + uid + ", userName=" + userName + ", nick=" + nick + ", token=" + token + "]";
	}
}
