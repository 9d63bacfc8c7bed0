/*
 * Serves user requests passed as Messages, switching on the code in arg1. Each branch casts obj to
 * a DataRequest and obtains a bean through the inherited request or requestNetwork methods, or
 * through loadUser for 4001. It reports to the MessageController with what and arg1 echoed, plus
 * status 0 with the result, 1 with the ApiException message, or 120 with appErrorMsg. The 4008 and
 * 4009 paths also turn the response payload into a UserBean and, after broadcasting, store it and
 * the user id locally. loadUser picks cache or network from the request's cache policy.
 */
package com.pridato.niunaiand.handler;

import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.common.http.HttpHelper;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.controller.MessageHandler;
import com.pridato.niunaiand.exception.ApiException;
import com.pridato.niunaiand.model.CommodityListBean;
import com.pridato.niunaiand.model.ListBean;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.StringDataBean;
import com.pridato.niunaiand.model.UserBean;
import com.pridato.niunaiand.net.CachedRequest;

public class UserHandler extends CachedRequest implements MessageHandler {

    private static final String TAG = UserHandler.class.getSimpleName();
    // Status sent to the controller: 0 success, 1 API error message, 120 unexpected error.
    private MessageController listener;

    public UserHandler(MessageController listener) {
        this.listener = listener;
    }

    // Dispatches on the request code in arg1; returns false for codes not served here.
    @Override
    public boolean handle(Message message) {
        boolean handled = true;
        // Code 4005 has no case and, like any unknown code, falls to default and returns false.
        // The braces around later case bodies only scope them; the break after each block still
        // ends the case.
        switch (message.arg1) {
            case 4001:
                handleUser(message);
                break;
            case 4002:
                handleGenericResponse(message);
                break;
            case 4003:
                handleStringData(message);
                break;
            case 4004: {
                handleList(message);
            }
            break;
            case 4006: {
                handleCommodityList(message);
            }
            break;
            case 4007: {
                handleListAlt(message);
            }
            break;
            case 4008: {
                handleUserPayloadAlt(message);
            }
            break;
            case 4009: {
                handleUserPayload(message);
            }
            break;
            case 4010: {
                handleResponseAlt(message);
            }
            break;
            case 4011: {
                handleResponse(message);
            }
            break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Code 4011: fetches with requestNetwork and returns the ResponseBean unchanged.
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

    /**
     * Code 4010: same body as handleResponse.
     */
    private void handleResponseAlt(Message message) {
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

    /**
     * Code 4009. The result is broadcast before the cache step runs, so the receiver may act
     * before the user is stored. If the cache step throws, the catch blocks still run, so the
     * controller also gets a status 120 message for the same request after the status 0 one.
     */
    private void handleUserPayload(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            ResponseBean response = requestNetwork(request, ResponseBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, response);
            // update cache
            if (response.getPayload() != null) {
                Gson gson = new Gson();
                // Round-trips the payload through JSON so that whatever object Gson built for it
                // becomes a typed UserBean; the JSON string is what gets cached.
                String json = gson.toJson(response.getPayload());
                UserBean bean = gson.fromJson(json, UserBean.class);
                if (bean != null) {
                    // Records the user's id through DeviceUtil and stores the JSON under that id.
                    // If fromJson yields null, nothing is written.
                    DeviceUtil.setUserKey(request.getContext(), bean.getId());
                    CacheUtils.save(request.getContext(), bean.getId(), json);
                }
            }
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 4008: identical to handleUserPayload, including broadcasting before caching.
     */
    private void handleUserPayloadAlt(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            ResponseBean response = requestNetwork(request, ResponseBean.class);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, response);
            // update cache
            if (response.getPayload() != null) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getPayload());
                UserBean bean = gson.fromJson(json, UserBean.class);
                if (bean != null) {
                    DeviceUtil.setUserKey(request.getContext(), bean.getId());
                    CacheUtils.save(request.getContext(), bean.getId(), json);
                }
            }
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 4001: gets the user through loadUser, so the request's cache policy decides where it
     * comes from. A missing network turns into status 1.
     */
    private void handleUser(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            UserBean user = loadUser(request);
            listener.broadcastToOutbox(message.what, message.arg1,
                    0, user);
        } catch (ApiException e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    1, e.getMessage());
        } catch (Exception e) {
            listener.broadcastToOutbox(message.what, message.arg1,
                    120, appErrorMsg);
        }
    }

    /**
     * Code 4002: a network fetch into a ResponseBean, with no caching.
     */
    private void handleGenericResponse(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            ResponseBean response = requestNetwork(request, ResponseBean.class);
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
     * Code 4003: parses into a StringDataBean through request.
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
     * Code 4004: parses into a ListBean.
     */
    private void handleList(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            ListBean bean = request(request, ListBean.class);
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
     * Code 4006: parses into a CommodityListBean.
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
     * Code 4007: same as handleList.
     */
    private void handleListAlt(Message message) {
        try {
            DataRequest request = (DataRequest) message.obj;
            ListBean bean = request(request, ListBean.class);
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

    // Reads the user from the local cache or fetches it, caching a fetched user.
    private UserBean loadUser(DataRequest request) throws ApiException {
        // ONLY_CACHE reads the stored UserBean under the id DeviceUtil.getUserId returns and never
        // touches the network. A policy matched by neither case leaves user null, which handleUser
        // then sends with status 0.
        UserBean user = null;
        switch (request.getCachePolicy()) {
            case ONLY_CACHE:
                user = CacheUtils.load(request.getContext(),
                        DeviceUtil.getUserId(request.getContext()),
                        UserBean.class);
                break;
            case ONLY_NETWORK: {
                // Checks connectivity before the fetch. Without a network it throws an
                // ApiException carrying the inherited networkErrorMsg, which handleUser reports as
                // status 1.
                if (!HttpHelper.isNetworkAvailable(request.getContext()))
                    throw new ApiException(networkErrorMsg);
                user = request(request, UserBean.class);
                // Caches the bean object keyed by its own id; a null result is returned without
                // being cached.
                if (user != null)
                    CacheUtils.save(request.getContext(), user.getId(), user);
                // Debug log only; it is written on every network load, including when user is
                // null.
                Log.d(TAG, "---> net user bean");
            }
            break;
        }
        return user;
    }

}
