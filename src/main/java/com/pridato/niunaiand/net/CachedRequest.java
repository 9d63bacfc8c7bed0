/*
 * Wraps HttpHelper calls and turns network failures into ApiException carrying a user-facing
 * message. request routes through dispatch, which picks cache, network or both from the request's
 * cache policy. Repeated CYCLE_NETWORK calls are throttled with timestamps stored per cache key.
 * requestNetwork and requestDirect skip the policy and go straight to HttpHelper.
 */
package com.pridato.niunaiand.net;

import android.content.Context;
import android.os.NetworkOnMainThreadException;

import com.pridato.main.common.http.CacheKeyBuilder;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.common.http.HttpHelper;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.cache.DataUtils;
import com.pridato.niunaiand.exception.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class CachedRequest {
	/**
	 * Messages placed in each ApiException: connect timeout, generic network error, bad address,
	 * application error and read timeout.
	 */
	public static String connectTimeoutMsg = "连接超时！";
	public static String networkErrorMsg = "非常抱歉，网络请求异常！";
	public static String badUrlMsg = "请求网络地址错误！";
	public static String appErrorMsg = "非常抱歉，应用异常！";
	public static String requestTimeoutMsg = "请求超时！";

    // 请求时引入缓存
    public static <T> T request(DataRequest request, Class<T> klass)
            throws ApiException {
        // An ApiException thrown inside dispatch passes straight through. Only the four network
        // exception types and NetworkOnMainThreadException, raised when networking runs on the
        // main thread, are translated.
        try {
            return dispatch(request, klass);
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            throw new ApiException(connectTimeoutMsg);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new ApiException(requestTimeoutMsg);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new ApiException(badUrlMsg);
        } catch (ConnectException e) {
            e.printStackTrace();
            throw new ApiException(networkErrorMsg);
        } catch (NetworkOnMainThreadException e){
            throw new ApiException(appErrorMsg);
        }
    }

    // 同一缓存键在600秒内再次请求时返回true
    private static boolean checkThrottle(String url, Context context) {
        // Times are in whole seconds. With no cache entry or no stored timestamp it stores now and
        // returns false. The window counts from its stored start, not from the last call. With
        // start 1000, a call at 1300 gives interval 300 and returns true without touching the
        // timestamp; a call at 1600 gives 600, resets the start to 1600 and returns false.
        long now = DateUtils.parseDate(DateUtils.getCurrentTime())
                .getTime() / 1000;
        if (CacheUtils.hasCache(context, url)) {
            long start = DataUtils.getTimestamp(context,
                    url);
            if (start > 0) {
                long interval = now - start;
                if (interval >= 600) {
                    // 重新记时
                    DataUtils.saveTimestamp(context, url,
                            now);
                    return false;
                }
                return true;
            } else {
                DataUtils.saveTimestamp(context, url, now);
                return false;
            }
        } else {
            DataUtils.saveTimestamp(context, url, now);
            return false;
        }
    }

    public static <T> T requestNetwork(DataRequest request, Class<T> klass)
            throws ApiException {
        try {
            // Calls HttpHelper.requestJson with no cache policy check and the same exception
            // mapping as request.
            return HttpHelper.requestJson(request, klass);
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            throw new ApiException(connectTimeoutMsg);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new ApiException(requestTimeoutMsg);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new ApiException(badUrlMsg);
        } catch (ConnectException e) {
            e.printStackTrace();
            throw new ApiException(networkErrorMsg);
        } catch (NetworkOnMainThreadException e){
            throw new ApiException(appErrorMsg);
        }
    }

    public static <T> T requestDirect(DataRequest request, Class<T> klass)
            throws ApiException {
        try {
            // Same exception mapping, wrapped around HttpHelper.parseDataJson instead.
            return HttpHelper.parseDataJson(request, klass);
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            throw new ApiException(connectTimeoutMsg);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new ApiException(requestTimeoutMsg);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new ApiException(badUrlMsg);
        } catch (ConnectException e) {
            e.printStackTrace();
            throw new ApiException(networkErrorMsg);
        } catch (NetworkOnMainThreadException e){
            throw new ApiException(appErrorMsg);
        }
    }

    /**
     * Fallback for the offline branches of dispatch: it parses the cached JSON, or throws
     * networkErrorMsg when nothing is cached.
     */
    private static <T> T readCache(DataRequest request, Class<T> klass)
            throws ApiException {
        String cacheKey = CacheKeyBuilder.build(request);
        if (CacheUtils.hasCache(request.getContext(),
                cacheKey)) {
            String data = CacheUtils.getCache(request.getContext(),
                    cacheKey);
            return HttpHelper.parseJson(data, klass);
        }
        throw new ApiException(networkErrorMsg);
    }

    private static <T> T dispatch(DataRequest request, Class<T> klass)
            throws ApiException, ConnectTimeoutException, SocketTimeoutException,
            UnknownHostException, ConnectException {
        String cacheKey = CacheKeyBuilder.build(request);
        switch (request.getCachePolicy()) {
            // ONLY_CACHE never touches the network and returns null rather than throwing when the
            // key has no entry.
            case ONLY_CACHE:
                if (CacheUtils.hasCache(request.getContext(),
                        cacheKey)) {
                    String data = CacheUtils.getCache(request.getContext(),
                            cacheKey);
                    return HttpHelper.parseJson(data, klass);
                }
                return null;
            case ONLY_NETWORK:
                // Despite its name, ONLY_NETWORK falls back to the cache when no network is
                // available. It then fails with networkErrorMsg if the cache is empty.
                if (!HttpHelper.isNetworkAvailable(request.getContext())) {
                    return readCache(request, klass);
                }
                return HttpHelper.requestWithFallback(request, klass);
            case CYCLE_NETWORK:
                if (!HttpHelper.isNetworkAvailable(request.getContext())) {
                    return readCache(request, klass);
                }
                // The throttle check runs on every online call and may update the stored
                // timestamp. Its result goes to requestWithCache as the last argument.
                return HttpHelper.requestWithCache(request.getContext(), request, klass,
                        checkThrottle(cacheKey, request.getContext()));

            // Any other policy value yields null.
            default:
                return null;
        }
    }
}
