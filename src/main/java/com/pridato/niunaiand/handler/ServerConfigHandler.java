/*
 * Serves server configuration requests passed as Messages, switching on the code in arg1. Codes
 * 1002 and 1003 cast obj to a DataRequest, fetch and parse it with the inherited request method,
 * and report to the MessageController with what and arg1 echoed. The status is 0 with the bean, 1
 * with the ApiException message, or 120 with appErrorMsg. Code 1001 is accepted but only prints a
 * line.
 */
package com.pridato.niunaiand.handler;

import android.os.Message;

import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.controller.MessageHandler;
import com.pridato.niunaiand.exception.ApiException;
import com.pridato.niunaiand.model.BaseServerUrlBean;
import com.pridato.niunaiand.model.StringDataBean;
import com.pridato.niunaiand.net.CachedRequest;

public class ServerConfigHandler extends CachedRequest implements MessageHandler {

    private static final String TAG = ServerConfigHandler.class.getSimpleName();
    // Status sent to the controller: 0 success, 1 API error message, 120 unexpected error.
    private MessageController listener;

    public ServerConfigHandler(MessageController listener) {
        this.listener = listener;
    }

    // Dispatches on the request code in arg1; returns false for codes not served here.
    @Override
    public boolean handle(Message message) {
        boolean handled = true;
        switch (message.arg1) {
            case 1001:
                handleMenuImage(message);
                break;
            case 1002:
                handleStringData(message);
                break;
            case 1003:
                handleServerUrl(message);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Code 1003: parses the reply into a BaseServerUrlBean.
     */
    private void handleServerUrl(Message message) {
        try {
            DataRequest dataRequest = (DataRequest) message.obj;
            BaseServerUrlBean serverUrlBean = request(dataRequest, BaseServerUrlBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, serverUrlBean);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 1002: parses into a StringDataBean. A ClassCastException from an obj that is not a
     * DataRequest falls into the status 120 branch.
     */
    private void handleStringData(Message message) {

        try {
            DataRequest request = (DataRequest) message.obj;
            StringDataBean bean = request(request, StringDataBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, bean);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 1001: writes one line to standard output and broadcasts nothing, so no outbox message
     * follows for this code even though handle returns true.
     */
    private void handleMenuImage(Message message) {


        try {
            System.out.println("--->请求菜单图片。。。");
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
