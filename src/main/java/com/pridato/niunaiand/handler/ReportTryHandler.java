/*
 * Answers request messages for the try and report screens: handle switches on msg.arg1, and each
 * case casts msg.obj to a DataRequest, fetches it through a call inherited from CachedRequest into
 * a bean class, and replies through the MessageController given to the constructor. Every reply
 * carries the incoming what and arg1 plus a status: 0 with the parsed bean, 1 with an ApiException
 * message, or 120 with the inherited appErrorMsg for any other Exception. Several codes share one
 * parse, and any arg1 outside 5001 to 5014 makes handle return false without a reply.
 */
package com.pridato.niunaiand.handler;

import android.os.Message;

import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.controller.MessageHandler;
import com.pridato.niunaiand.exception.ApiException;
import com.pridato.niunaiand.model.MyTryDetailsBean;
import com.pridato.niunaiand.model.MyTryListBean;
import com.pridato.niunaiand.model.ReportListBean;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.TryListBean;
import com.pridato.niunaiand.model.TrySliderBean;
import com.pridato.niunaiand.net.CachedRequest;

public class ReportTryHandler extends CachedRequest implements MessageHandler {

	private static final String TAG = ReportTryHandler.class.getSimpleName();

	/**
	 * Receives every reply through broadcastToOutbox; it is set only in the constructor and read
	 * by each handler method.
	 */
	private MessageController callback;

	public ReportTryHandler(MessageController callback) {
		this.callback = callback;
	}
	
	private void handleTrySlider(Message msgobj){
		try {
			// The cast sits inside the try, so a msg.obj that is not a DataRequest throws
			// ClassCastException and is answered with status 120 instead of escaping handle.
			TrySliderBean apiresult = request((DataRequest) msgobj.obj, TrySliderBean.class);
			// Status 0 carries the parsed TrySliderBean; what and arg1 are copied unchanged from
			// the request message.
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			// The ApiException's own message is forwarded with status 1.
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			// Any other Exception is reported with status 120 and the inherited appErrorMsg, not
			// the exception text.
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}
	/**
	 * 试用列表
	 * @param msgobj
	 */
	private void handleTryList(Message msgobj){
		try {
			TryListBean apiresult = request((DataRequest) msgobj.obj, TryListBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}

	private void handleMyTryDetails(Message msgobj){
		try {
			MyTryDetailsBean apiresult = request((DataRequest) msgobj.obj, MyTryDetailsBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}

	private void handleMyTryList(Message msgobj){
		try {
			// Shared by codes 5004, 5005 and 5006; because the reply keeps the incoming arg1, the
			// three stay distinguishable although they parse into the same MyTryListBean.
			MyTryListBean apiresult = request((DataRequest) msgobj.obj, MyTryListBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}

	private void handleReportList(Message msgobj) {
		try {
			// Codes 5007, 5009, 5010 and 5013 each reach their own method, but all four bodies
			// make this same request call into ReportListBean.
			ReportListBean apiresult = request((DataRequest) msgobj.obj, ReportListBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}
	private void handleReportListAlt(Message msgobj) {
		try {
			ReportListBean apiresult = request((DataRequest) msgobj.obj, ReportListBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}
	
	private void handleReportListTwo(Message msgobj) {
		try {
			ReportListBean apiresult = request((DataRequest) msgobj.obj, ReportListBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}
	private void handleReportListThree(Message msgobj) {
		try {
			ReportListBean apiresult = request((DataRequest) msgobj.obj, ReportListBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}
	
	private void handleReportData(Message msgobj) {
		try {
			// For code 5008 the response is parsed into the nested ReportListBean.Data type rather
			// than the whole ReportListBean.
			ReportListBean.Data apiresult = request((DataRequest) msgobj.obj, ReportListBean.Data.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0, apiresult);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}
	
	private void handleResponseBean(Message msgobj) {
		try {
			// Uses requestDirect instead of request; handleResponse makes the identical call for
			// code 5014.
			ResponseBean bean = requestDirect((DataRequest) msgobj.obj,
					ResponseBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0,
					bean);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}

	private void handleResponse(Message msgobj) {
		try {
			ResponseBean result = requestDirect((DataRequest) msgobj.obj,
					ResponseBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0,
					result);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}
	
	private void handleResponseAlt(Message msgobj) {
		try {
			// The only method here that calls requestNetwork, though the reply holds the same
			// ResponseBean type as codes 5011 and 5014.
			ResponseBean result = requestNetwork((DataRequest) msgobj.obj,
					ResponseBean.class);
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 0,
					result);
		} catch (ApiException e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1, 1, e.getMessage());
		} catch (Exception e) {
			callback.broadcastToOutbox(msgobj.what, msgobj.arg1,
					120, appErrorMsg);
		}
	}

	@Override
	public boolean handle(Message msgobj) {

		// Starts true and is cleared only by the default branch, so every listed code counts as
		// handled even when its method sent an error reply.
		boolean handled = true;
		// Dispatch uses arg1 only; what is just passed through into the reply.
		switch (msgobj.arg1) {
		case 5001:
			handleTrySlider(msgobj);
			break;
		case 5002:
			handleTryList(msgobj);
			break;
		case 5003:
			handleMyTryDetails(msgobj);
			break;
		case 5004:
			handleMyTryList(msgobj);
			break;
		case 5005:
			handleMyTryList(msgobj);
			break;
		case 5006:
			handleMyTryList(msgobj);
			break;
		case 5007:
			handleReportList(msgobj);
			break;
		case 5008:
			handleReportData(msgobj);
			break;
		case 5009:
			handleReportListAlt(msgobj);
			break;
		case 5010:
			handleReportListTwo(msgobj);
			break;
		case 5011:
			handleResponseBean(msgobj);
			break;
		case 5012:
			handleResponseAlt(msgobj);
			break;
		case 5013:
			handleReportListThree(msgobj);
			break;
		case 5014:
			handleResponse(msgobj);
			break;
		default:
			// Unknown codes trigger no request and no reply.
			handled = false;
			break;
		}

		return handled;
	}

}
