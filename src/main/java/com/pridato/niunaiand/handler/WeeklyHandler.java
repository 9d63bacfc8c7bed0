/*
 * Answers weekly-content request messages: handle picks a method by msg.arg1 (6001 to 6004), and
 * each method casts msg.obj to a DataRequest, fetches it with the inherited request call into its
 * own bean class, and sends one reply through the MessageController given at construction. A reply
 * keeps the request's what and arg1 and adds status 0 with the bean, 1 with an ApiException
 * message, or 120 with the inherited appErrorMsg when any other Exception occurs, including a
 * failed cast. Any other arg1 gets no reply, and handle returns false.
 */
package com.pridato.niunaiand.handler;

import android.os.Message;

import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.controller.MessageHandler;
import com.pridato.niunaiand.exception.ApiException;
import com.pridato.niunaiand.model.IndexSliderBean;
import com.pridato.niunaiand.model.WeeklyBean;
import com.pridato.niunaiand.model.WeeklyClassBean;
import com.pridato.niunaiand.model.WeeklyDetailsBean;
import com.pridato.niunaiand.net.CachedRequest;

public class WeeklyHandler extends CachedRequest implements MessageHandler {

	private static final String TAG = CommodityHandler.class.getSimpleName();

	private MessageController callback;

	public WeeklyHandler(MessageController callback) {
		this.callback = callback;
	}

	private void handleIndexSlider(Message msg) {
		try {
			// Index slider data is fetched here under code 6001, with the same request call the
			// weekly methods use, parsed into IndexSliderBean.
			IndexSliderBean ResultBean = request((DataRequest) msg.obj,
					IndexSliderBean.class);
			callback.broadcastToOutbox(msg.what, msg.arg1, 0, ResultBean);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 120, appErrorMsg);
		}
	}
	
	private void handleWeekly(Message msg) {
		try {
			WeeklyBean ResultBean = request((DataRequest) msg.obj,
					WeeklyBean.class);
			callback.broadcastToOutbox(msg.what, msg.arg1, 0, ResultBean);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 120, appErrorMsg);
		}
	}

	private void handleWeeklyDetails(Message msg) {
		try {
			WeeklyDetailsBean ResultBean = request((DataRequest) msg.obj,
					WeeklyDetailsBean.class);
			callback.broadcastToOutbox(msg.what, msg.arg1, 0, ResultBean);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 120, appErrorMsg);
		}
	}
	
	private void handleWeeklyClass(Message msg) {
		try {
			WeeklyClassBean ResultBean = request((DataRequest) msg.obj,
					WeeklyClassBean.class);
			callback.broadcastToOutbox(msg.what, msg.arg1, 0, ResultBean);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msg.what, msg.arg1, 120, appErrorMsg);
		}
	}
	
	@Override
	public boolean handle(Message msgobj) {

		// Cleared only in default, so a true result means one of the four methods ran.
		boolean handled = true;
		switch (msgobj.arg1) {
		
		case 6001:
			handleIndexSlider(msgobj);
			break;
		case 6002:
			handleWeekly(msgobj);
			break;
		case 6003:
			handleWeeklyDetails(msgobj);
			break;
		case 6004:
			handleWeeklyClass(msgobj);
			break;
			
		default:
			handled = false;
			break;
		}

		return handled;
	}
}
