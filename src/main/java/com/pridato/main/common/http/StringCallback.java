/*
 * Receives the raw response text in HttpHelper's callback variants before parsing.
 */
package com.pridato.main.common.http;

public interface StringCallback {
	public void onResult(String result);
}
