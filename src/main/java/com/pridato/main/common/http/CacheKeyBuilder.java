package com.pridato.main.common.http;

import com.pridato.main.data.util.HashUtil;

import java.util.Map;

/**
 * Builds the key a GET reply is cached under: the request's URL with its query string, as
 * getWithParams sends it. Enabled, the key is hashed; the app turns that off, because
 * HttpHelper.requestWithCache fetches the key itself as the URL.
 */
public class CacheKeyBuilder {

	private static boolean enabled = true;

	public static void setEnabled( boolean enabled ) {
		CacheKeyBuilder.enabled = enabled;
	}

	public static String build( DataRequest request ) {
		return build( request.getBaseUrl(), request.getCacheParams() );
	}

	public static String build( String baseUrl, Map<String, String> params ) {
		StringBuilder sb = new StringBuilder( baseUrl );
		if ( params != null && !params.isEmpty() ) {
			String mark = "?";
			for ( String key : params.keySet() ) {
				sb.append( mark + key + "=" + params.get( key ) );
				mark = "&";
			}
		}
		return enabled ? HashUtil.hash( sb.toString() ) : sb.toString();
	}
}
