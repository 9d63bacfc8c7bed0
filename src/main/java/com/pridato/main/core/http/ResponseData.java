package com.pridato.main.core.http;

/**
 * Result of an HttpRequest: the reply parsed into the requested bean class, or null when there was
 * no readable reply.
 */
public class ResponseData {

	public Object data;

	public ResponseData(Object data) {
		this.data = data;
	}
}
