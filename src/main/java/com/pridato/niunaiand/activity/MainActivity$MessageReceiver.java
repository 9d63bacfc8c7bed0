/*
 * MainActivity registers this receiver for the push message action; it formats the message and any
 * extras into one text and shows it as a toast through the activity.
 */
package com.pridato.niunaiand.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridato.main.layout.StringUtils2;

public class MainActivity$MessageReceiver extends BroadcastReceiver {
	final MainActivity activity;
	public MainActivity$MessageReceiver(MainActivity activity){
		 this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.iniunai.jpush.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
			String messge = intent.getStringExtra("message");
			String extras = intent.getStringExtra("extras");
			StringBuilder showMsg = new StringBuilder();
			showMsg.append("message : " + messge + "\n");
			// The extras line is added only when StringUtils2 reports extras non-empty; the
			// message line is always added, and a missing message prints as "null".
			if (!StringUtils2.isEmpty(extras)) {
				showMsg.append("extras : " + extras + "\n");
			}
			activity.showToast(showMsg.toString());
		}
	}
}
