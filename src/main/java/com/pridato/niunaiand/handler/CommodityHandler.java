/*
 * Serves commodity requests passed as Messages, keyed by the code in arg1. Each handler takes the
 * request from obj, fetches and parses it through a method inherited from CachedRequest, and
 * reports back through broadcastToOutbox with what and arg1 unchanged. Success sends status 0 and
 * the bean, an API error sends 1 and the ApiException message, and anything else sends 120 and
 * appErrorMsg. Most paths use request, while the 3004 and 3005 paths use requestNetwork. Only 3002
 * takes a map of requests rather than a single DataRequest.
 */
package com.pridato.niunaiand.handler;

import android.os.Message;

import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.controller.MessageHandler;
import com.pridato.niunaiand.exception.ApiException;
import com.pridato.niunaiand.model.BaseBean;
import com.pridato.niunaiand.model.CommodityDetailBean;
import com.pridato.niunaiand.model.CommodityGotoBean;
import com.pridato.niunaiand.model.CommodityListBean;
import com.pridato.niunaiand.model.ListBean;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.net.CachedRequest;

import java.util.HashMap;
import java.util.Map;

public class CommodityHandler extends CachedRequest implements MessageHandler {

    private static final String TAG = CommodityHandler.class.getSimpleName();
    // Status sent to the controller: 0 success, 1 API error message, 120 unexpected error.
    private MessageController listener;

    public CommodityHandler(MessageController listener) {
        this.listener = listener;
    }

    // Dispatches on the request code in arg1; returns false for codes not served here.
    @Override
    public boolean handle(Message message) {
        boolean handled = true;
        // 3001 is a commodity list, 3002 a keyed commodity list, 3003 a detail, 3004 a BaseBean,
        // 3005 a ResponseBean, 3006 a ListBean and 3007 a CommodityGotoBean; any other code
        // returns false and is left unhandled here.
        switch (message.arg1) {
            case 3001:
                handleCommodityList(message);
                break;
            case 3002:
                handleCommodityMap(message);
                break;
            case 3003:
                handleCommodityDetail(message);
                break;
            case 3004:
                handleBaseResponse(message);
                break;
            case 3005:
                handleResponse(message);
                break;
            case 3006:
                handleList(message);
                break;
            case 3007:
                handleCommodityGoto(message);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Code 3007: parses the reply into a CommodityGotoBean.
     */
    private void handleCommodityGoto(Message message) {
        try {
            DataRequest dataRequest = (DataRequest) message.obj;
            CommodityGotoBean gotoBean = request(dataRequest, CommodityGotoBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, gotoBean);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 3006: parses into a generic ListBean.
     */
    private void handleList(Message message) {
        try {
            DataRequest dataRequest = (DataRequest) message.obj;
            ListBean listBean = request(dataRequest, ListBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, listBean);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 3001: parses into a CommodityListBean.
     */
    private void handleCommodityList(Message message) {
        try {
            DataRequest dataRequest = (DataRequest) message.obj;
            CommodityListBean listBean = request(dataRequest, CommodityListBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, listBean);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 3002: obj holds a Map from a caller-chosen key to a DataRequest. Only the first key the
     * map's iterator yields is served. The result goes back inside a new HashMap under that same
     * key, so the receiver can tell which request it answers; for example, {"hot" -> req} comes
     * back as {"hot" -> CommodityListBean}. Further entries are ignored.
     */
    private void handleCommodityMap(Message message) {
        try {
            @SuppressWarnings("unchecked")
            Map<String, DataRequest> map = (Map<String, DataRequest>) message.obj;
            String key = "";
            // An empty map leaves key at its initial value, and map.get then finds no entry for
            // it.
            if (map.keySet().iterator().hasNext())
                key = map.keySet().iterator().next();
            CommodityListBean listBean = request(map.get(key), CommodityListBean.class);
            Map<String, CommodityListBean> response = new HashMap<String, CommodityListBean>();
            response.put(key, listBean);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, response);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    

    /**
     * Code 3003: parses into a CommodityDetailBean.
     */
    private void handleCommodityDetail(Message message) {
        try {
            DataRequest dataRequest = (DataRequest) message.obj;
            CommodityDetailBean detailBean = request(dataRequest, CommodityDetailBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, detailBean);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 3004: calls requestNetwork rather than request and returns the bare BaseBean.
     */
    private void handleBaseResponse(Message message) {

        try {
            DataRequest dataRequest = (DataRequest) message.obj;
            BaseBean baseBean = requestNetwork(dataRequest, BaseBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, baseBean);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 3005: same as handleBaseResponse but parsed into a ResponseBean.
     */
    private void handleResponse(Message message) {
        try {
            DataRequest dataRequest = (DataRequest) message.obj;
            ResponseBean response = requestNetwork(dataRequest, ResponseBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, response);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }
}
