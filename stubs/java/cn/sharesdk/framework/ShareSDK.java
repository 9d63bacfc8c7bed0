/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (third-party sign-in and share, not
 * served): gives out the app's platforms, QQ and WeChat.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

	private static Context appContext;

	public static void initSDK(Context context) {
		appContext = context.getApplicationContext();
	}

	/** Returns the platform of that name, or null for an unknown name or before initSDK. */
	public static Platform getPlatform(String name) {
		if (appContext == null) {
			return null;
		}
		if (QQ.NAME.equals(name)) {
			return new QQ(appContext);
		}
		if (Wechat.NAME.equals(name)) {
			return new Wechat(appContext);
		}
		return null;
	}

	public static Platform[] getPlatformList(Context context) {
		initSDK(context);
		return new Platform[] { getPlatform(QQ.NAME), getPlatform(Wechat.NAME) };
	}
}
