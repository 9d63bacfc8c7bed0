/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: what the platform knows of the
 * account it authorized. Empty here, since no sign-in service is reachable.
 */
package cn.sharesdk.framework;

public class PlatformDb {

	private String userId;
	private String userName;
	private String userIcon;
	private String userGender;

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserIcon() {
		return userIcon;
	}

	public String getUserGender() {
		return userGender;
	}

	void clear() {
		userId = null;
		userName = null;
		userIcon = null;
		userGender = null;
	}
}
