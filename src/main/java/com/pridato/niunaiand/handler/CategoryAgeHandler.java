/*
 * Answers category and age list requests carried in Android Messages. handle switches on the
 * request code in arg1. Each branch casts obj to a DataRequest, runs it through the inherited
 * request method to get a parsed bean, and posts the outcome to the MessageController with the
 * incoming what and arg1 echoed back, plus a status and a payload. Codes 2001 and 2003 both take
 * the category path, and 2002 takes the age path.
 */
package com.pridato.niunaiand.handler;

import android.os.Message;

import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.controller.MessageHandler;
import com.pridato.niunaiand.exception.ApiException;
import com.pridato.niunaiand.model.AgeListBean;
import com.pridato.niunaiand.model.CategoryListBean;
import com.pridato.niunaiand.net.CachedRequest;

public class CategoryAgeHandler extends CachedRequest implements MessageHandler {

    private static final String TAG = CategoryAgeHandler.class.getSimpleName();
    // Status sent to the controller: 0 success, 1 API error message, 120 unexpected error.
    private MessageController listener;

    public CategoryAgeHandler(MessageController listener) {
        this.listener = listener;
    }

    // Dispatches on the request code in arg1; returns false for codes not served here.
    @Override
    public boolean handle(Message message) {
        boolean handled = true;
        switch (message.arg1) {
            case 2001:
                handleCategoryList(message);
                break;
            case 2002:
                handleAgeList(message);
                break;
            case 2003:
                handleCategoryList(message);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Yields a CategoryListBean. An ApiException sends status 1 with its message. Any other
     * exception, including a ClassCastException when obj is not a DataRequest, sends status 120
     * with the inherited appErrorMsg.
     */
    private void handleCategoryList(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            CategoryListBean bean = request(request, CategoryListBean.class);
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
     * Same flow and error mapping as handleCategoryList, parsed into an AgeListBean.
     */
    private void handleAgeList(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            AgeListBean bean = request(request, AgeListBean.class);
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
}
