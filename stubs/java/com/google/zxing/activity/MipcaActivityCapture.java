/*
 * Stand-in for the barcode scanner activity com.google.zxing.activity.MipcaActivityCapture (a
 * camera capture screen, not served). There is no camera here: the screen says so and closes on
 * its button.
 */
package com.google.zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MipcaActivityCapture extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("扫一扫");
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		TextView message = new TextView(this);
		message.setText("未找到相机，无法扫描");
		message.setGravity(Gravity.CENTER);
		layout.addView(message);
		Button back = new Button(this);
		back.setText("返 回");
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		layout.addView(back);
		setContentView(layout);
	}
}
