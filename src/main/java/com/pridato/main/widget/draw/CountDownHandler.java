/*
 * Handler that shows the int stored under the "time" key of each message's data bundle as the text
 * of its CountDownTextView.
 */
package com.pridato.main.widget.draw;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class CountDownHandler extends Handler {
	final CountDownTextView view;

	CountDownHandler(CountDownTextView v) {
		super();
		this.view = v;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		int data = b.getInt("time");
		view.setText(data + "");
	}
}
