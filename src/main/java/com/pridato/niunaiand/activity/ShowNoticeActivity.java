/*
 * Shows a notification's title and alert text from the JPush intent extras in a full-screen
 * TextView, keeping a fixed placeholder label when there is no intent.
 */
package com.pridato.niunaiand.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

public class ShowNoticeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView t = new TextView(this);
		t.setText("用户自定义打开的Activity");
		if (null != getIntent()) {
			Bundle bundle = getIntent().getExtras();
			// A missing title or alert key prints as "null".
			t.setText("Title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE) + "  " + "Content : "
					+ bundle.getString(JPushInterface.EXTRA_ALERT));
		}
		addContentView(t, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
