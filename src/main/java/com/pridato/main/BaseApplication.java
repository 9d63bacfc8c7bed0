/*
 * Application subclass that fills AppConfig's static screen size, version name and device info
 * when the process starts, so other code can read them from there.
 */
package com.pridato.main;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

public class BaseApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AppConfig.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
		AppConfig.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
		try {
			// If the package lookup fails, the stack trace is printed and versionName stays null.
			AppConfig.versionName = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Brand and Android release joined by a comma.
		AppConfig.deviceInfo = Build.BRAND + "," + Build.VERSION.RELEASE;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
