/*
 * Adds a handler as an outbox of the shared MessageController around each test, sends requests
 * with a request code, and reads back the first reply: arg1 echoes the code, arg2 is the status
 * and obj the parsed data or an error text. The tests cover a fetch after saving the server
 * address it returns, a network failure, and CachedRequest's cache policies called directly on the
 * test thread.
 */
package com.pridato.niunaiand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.data.config.ApiConfig;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.BaseServerUrlBean;
import com.pridato.niunaiand.model.CategoryListBean;
import com.pridato.niunaiand.net.CachedRequest;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Requests sent through MessageController to the stand-in server, and the replies. */
public class MessageControllerTest extends AppTestCase {

	private Context context;
	private final List<Message> replies = new ArrayList<Message>();
	private final Handler outbox = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// The looper recycles a message once it has been handled, clearing its fields, so a
			// copy is kept instead of the original.
			replies.add(Message.obtain(msg));
			// Returning true marks the message handled here, so the Handler's own handleMessage is
			// not called.
			return true;
		}
	});

	@Before
	public void register() {
		context = RuntimeEnvironment.getApplication();
		// Registered before and removed after each test, so an earlier test's handler does not
		// keep collecting replies.
		MessageController.getInstance().addOutboxHandler(outbox);
	}

	@After
	public void unregister() {
		MessageController.getInstance().removeOutboxHandler(outbox);
	}

	private Message send(int what, int arg1, DataRequest request) {
		// Cleared first so the wait ends on a reply to this request rather than an old one; only
		// the first reply is returned.
		replies.clear();
		MessageController.getInstance().sendToInbox(what, arg1, request);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !replies.isEmpty();
			}
		});
		Message reply = replies.get(0);
		// The reply must carry the same request code it was sent with.
		assertEquals(arg1, reply.arg1);
		return reply;
	}

	@Test
	public void serverUrlThenCategories() {
		DataRequest home = ApiRequests.getHomePage(context);
		// ONLY_NETWORK keeps a cached copy from answering, so this reply comes from the server.
		home.setCachePolicy(CachePolicy.ONLY_NETWORK);
		Message reply = send(1, 1003, home);
		assertEquals(0, reply.arg2);
		String url = ((BaseServerUrlBean) reply.obj).getDatas().get(0);
		assertEquals("http://www.appsite.example/", url);
		// Saved so that later requests go to the address just received.
		ApiConfig.saveServerUrl(context, url);

		reply = send(2, 2003, ApiRequests.getCategoryList(context));
		assertEquals(0, reply.arg2);
		List<CategoryListBean.Data> categories = ((CategoryListBean) reply.obj).getDatas();
		assertEquals(5, categories.size());
		assertEquals("奶粉", categories.get(1).getName());
		assertEquals(1, categories.get(1).getAndroid_ordid());
	}

	@Test
	public void unreachableServerIsStatusOneWithItsMessage() {
		// Nothing is expected to accept connections on port 1 of the loopback address, so the
		// request fails and the reply carries status 1 and the network error text.
		ApiConfig.saveServerUrl(context, "http://127.0.0.1:1/");
		Message reply = send(2, 2003, ApiRequests.getCategoryList(context));
		assertEquals(1, reply.arg2);
		assertEquals(CachedRequest.networkErrorMsg, reply.obj);
	}

	@Test
	public void cyclePolicyServesTheCacheWithinTenMinutes() throws Exception {
		DataRequest request = ApiRequests.getCategoryList(context);
		request.setCachePolicy(CachePolicy.ONLY_CACHE);
		// With an empty cache, ONLY_CACHE returns null rather than going to the network.
		assertNull(CachedRequest.request(request, CategoryListBean.class));

		request.setCachePolicy(CachePolicy.CYCLE_NETWORK);
		// CYCLE_NETWORK fetches here and stores the result, which the next call reuses.
		assertEquals(5, CachedRequest.request(request, CategoryListBean.class).getDatas().size());
		// Within ten minutes the second request is answered from the cache, not by this failure.
		StubServer.failNext("/", "{}");
		assertEquals(5, CachedRequest.request(request, CategoryListBean.class).getDatas().size());
	}
}
