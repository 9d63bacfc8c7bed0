package com.pridato.niunaiand.testing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.UserBean;

import java.util.concurrent.Callable;

/** Logs a user in as the login screen does: ApiRequests.login sent through MessageController (4, 4008). */
public final class Accounts {

	private Accounts() {
	}

	/**
	 * Returns the server's reply; on code "1" it first waits until UserHandler has set the user id
	 * (DeviceUtil) and cached the user, as after a login on the screen.
	 */
	public static ResponseBean login(final Context context, String user, String password) {
		final Message[] reply = new Message[1];
		Handler outbox = new Handler(Looper.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (msg.arg1 == 4008 && reply[0] == null) {
					reply[0] = Message.obtain(msg);
				}
				return false;
			}
		});
		MessageController.getInstance().addOutboxHandler(outbox);
		try {
			MessageController.getInstance().sendToInbox(4, 4008, ApiRequests.login(context, user, password));
			AppTestCase.waitUntil(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					return reply[0] != null;
				}
			});
		} finally {
			MessageController.getInstance().removeOutboxHandler(outbox);
		}
		if (reply[0].arg2 != 0) {
			throw new AssertionError("login failed: " + reply[0].obj);
		}
		ResponseBean response = (ResponseBean) reply[0].obj;
		if ("1".equals(response.getCode())) {
			final String id = String.valueOf(response.getPayload().get("id"));
			AppTestCase.waitUntil(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					return id.equals(DeviceUtil.getUserId(context))
							&& CacheUtils.load(context, id, UserBean.class) != null;
				}
			});
		}
		return response;
	}
}
