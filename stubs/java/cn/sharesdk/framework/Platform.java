/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform (a third-party sign-in platform, not
 * served). No sign-in service is reachable here, so authorize() reports an error to the
 * listener (on the main thread, as the app's listeners show toasts). There is no real sign-in.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

	public static final int ACTION_AUTHORIZING = 1;

	private final Context context;
	private final PlatformDb db;
	private final String clientPackage;
	private PlatformActionListener listener;

	protected Platform(Context context, String clientPackage) {
		this.context = context;
		this.db = new PlatformDb();
		this.clientPackage = clientPackage;
	}

	public abstract String getName();

	public PlatformDb getDb() {
		return db;
	}

	/** True when the platform's own app is installed. */
	public boolean isClientValid() {
		try {
			context.getPackageManager().getPackageInfo(clientPackage, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void removeAccount() {
		db.clear();
	}

	/** Chooses between the platform's app and its web page for sign-in; both need the service. */
	public void SSOSetting(boolean disabled) {
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void authorize() {
		final PlatformActionListener l = listener;
		if (l == null) {
			return;
		}
		final Platform plat = this;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				l.onError(plat, ACTION_AUTHORIZING,
						new IllegalStateException(getName() + " sign-in service not available"));
			}
		});
	}
}
