/*
 * Handles upload request messages: handle switches on msg.arg1, sending 7001 to
 * handleUploadResponse and accepting 7002 without doing anything, while any other code returns
 * false.
 */
package com.pridato.niunaiand.handler;

import android.os.Message;

import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.controller.MessageHandler;
import com.pridato.niunaiand.exception.ApiException;
import com.pridato.niunaiand.model.UploadResponseBean;
import com.pridato.niunaiand.net.CachedRequest;

public class UploadHandler extends CachedRequest implements MessageHandler {

	private static final String TAG = UploadHandler.class.getSimpleName();

	private MessageController callback;

	public UploadHandler(MessageController callback) {
		this.callback = callback;
	}
	
	private void handleNoop(Message msgobj) {
		// No-op
	}

	private void handleUploadResponse(Message msgobj) {
		try {
			// Uses requestDirect into UploadResponseBean, then replies with status 0 and the bean,
			// 1 with the ApiException message, or 120 with the inherited appErrorMsg.
			UploadResponseBean uploadInfo = requestDirect(
					(DataRequest) msgobj.obj, UploadResponseBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0,
					uploadInfo);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}

	@Override
	public boolean handle(Message msgobj) {
		boolean handled = true;
		switch (msgobj.arg1) {
		case 7001:
			handleUploadResponse(msgobj);
			break;
		case 7002:
			// Code 7002 makes handle return true yet sends no reply through callback.
			handleNoop(msgobj);
			break;
		default:
			handled = false;
			break;
		}

		return handled;
	}
}
