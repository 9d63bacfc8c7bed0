/*
 * Handles two JPush broadcast actions and ignores any other. A received custom message is
 * broadcast again inside the app's own package, and an opened notification starts an activity
 * carrying all the push extras.
 */
package com.pridato.niunaiand;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.activity.ShowNoticeActivity;

/**
 * The app's push receiver: a custom message is passed on to MainActivity while it is in front,
 * an opened notification opens ShowNoticeActivity.
 */
public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			// A message that arrives while MainActivity is not in front is dropped here, not
			// queued.
			if (MainActivity.isForeground) {
				Intent msgIntent = new Intent("com.iniunai.jpush.MESSAGE_RECEIVED_ACTION");
				msgIntent.setPackage(context.getPackageName());
				msgIntent.putExtra("message", bundle.getString(JPushInterface.EXTRA_MESSAGE));
				msgIntent.putExtra("extras", bundle.getString(JPushInterface.EXTRA_EXTRA));
				context.sendBroadcast(msgIntent);
			}
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Intent noticeIntent = new Intent(context, ShowNoticeActivity.class);
			noticeIntent.putExtras(bundle);
			// NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP reuses
			// a ShowNoticeActivity already in the task and closes the activities above it.
			noticeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(noticeIntent);
		}
	}
}
