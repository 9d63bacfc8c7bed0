package com.pridato.main.common.http;

import android.content.Context;

import com.pridato.main.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the server: its URL, its parameters and how HttpHelper and CachedRequest send it.
 */
public class DataRequest {

	private Context context;
	private String baseUrl;
	private Map<String, String> params;
	private boolean cached = true;
	private CachePolicy cachePolicy = CachePolicy.ONLY_NETWORK;

	public DataRequest( Context context, String baseUrl, Map<String, String> params ) {
		this.context = context;
		this.baseUrl = baseUrl;
		this.params = params;
	}

	public DataRequest( Context context, String baseUrl, Map<String, String> params, boolean cached ) {
		this( context, baseUrl, params );
		this.cached = cached;
	}

	public DataRequest( Context context, String baseUrl, Map<String, String> params,
			CachePolicy cachePolicy ) {
		this( context, baseUrl, params );
		this.cachePolicy = cachePolicy;
	}

	/**
	 * The app's version, sent with the trial API's requests.
	 */
	public static Map<String, String> commonParams( Context context ) {
		Map<String, String> params = new HashMap<String, String>();
		params.put( "version", AppConfig.versionName );
		return params;
	}

	/**
	 * commonParams plus the device ("brand,release").
	 */
	public static Map<String, String> baseParams( Context context ) {
		Map<String, String> params = commonParams( context );
		params.put( "device", AppConfig.deviceInfo );
		return params;
	}

	/**
	 * baseParams plus the route of index.php: group g, module m and action a.
	 */
	public static Map<String, String> routeParams( Context context, String group, String module,
			String action ) {
		Map<String, String> params = baseParams( context );
		params.put( "g", group );
		params.put( "m", module );
		params.put( "a", action );
		return params;
	}

	public Context getContext() {
		return context;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * No request of the app carries extra pairs or files, and every one sends the cookies held.
	 */
	public List<String[]> getExtraParams() {
		return new ArrayList<String[]>();
	}

	public Map<String, String> getCacheParams() {
		return params;
	}

	public Map<String, File> getFiles() {
		return null;
	}

	public boolean isWithCookies() {
		return true;
	}

	public int getTimeout() {
		return AppConfig.requestTimeout;
	}

	public boolean isCached() {
		return cached;
	}

	public CachePolicy getCachePolicy() {
		return cachePolicy;
	}

	public void setCachePolicy( CachePolicy cachePolicy ) {
		this.cachePolicy = cachePolicy;
	}
}
