package com.pridato.main.common.http;

/**
 * How CachedRequest serves a GET: from the cache only, from the network (falling back to the cache
 * when offline), or from the network at most once per throttle window.
 */
public enum CachePolicy {
	ONLY_CACHE, ONLY_NETWORK, CYCLE_NETWORK
}
