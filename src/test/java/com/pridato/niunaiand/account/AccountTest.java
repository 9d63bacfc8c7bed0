/*
 * Drives the account screens of DetailActvity under Robolectric. Each screen is opened by a
 * fragment_index extra: 4 gives the login screen, as its title check shows, 42 registration and 44
 * password change, and the remaining screens are reached through the intents these start. Helpers
 * type into EditTexts, click a view and poll until the latest toast has an expected text, or poll
 * until a screen finishes and check that it set RESULT_OK. Assertions then read the stored user id
 * from DeviceUtil, the cached UserBean from CacheUtils and login replies from Accounts, so the
 * tests check what each flow leaves behind as well as what it shows.
 */
package com.pridato.niunaiand.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.UserBean;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Log in, register, forgot password, change password, the agreement and third-party sign-in. */
public class AccountTest extends AppTestCase {

	/**
	 * Application context shared by the intent builders and by the DeviceUtil, CacheUtils and
	 * Accounts calls.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private static DetailActvity start(Intent intent) {
		// setup() takes the activity through create, start and resume, so its views exist when the
		// caller looks them up.
		return Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
	}

	private DetailActvity start(int index) {
		return start(new Intent(context, DetailActvity.class).putExtra("fragment_index", index));
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Clicks the view and waits for the toast it leads to. */
	private static void click(Activity a, int id, final String toast) {
		// Clearing earlier toasts first means a toast with the same text from an earlier click
		// cannot end the wait; only one shown after this click counts.
		ShadowToast.reset();
		a.findViewById(id).performClick();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Only an exact text match ends the poll, so a different message, such as a
				// validation error where a server reply was expected, keeps it going.
				return toast.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	private static void waitFinished(final Activity a) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return a.isFinishing();
			}
		});
		// Finishing is not enough: the screen must also have set RESULT_OK, which the login
		// screen's caller relies on in the register test.
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
	}

	@Test
	public void registerLogsTheNewUserInAndReturnsFromLogin() {
		DetailActvity login = start(4);
		login.getRightText().performClick();
		ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
		DetailActvity register = start(next.intent);
		// The register button stays disabled until the agreement box is clicked.
		assertFalse(register.findViewById(R.id.register).isEnabled());
		register.findViewById(R.id.agreement).performClick();
		assertTrue(register.findViewById(R.id.register).isEnabled());

		type(register, R.id.username, "xiaoming");
		type(register, R.id.phone, "mama@example.com");
		type(register, R.id.password, "abc123");
		type(register, R.id.confirm_password, "abc123");
		// The first attempt uses a name the server already holds, so the screen must stay open and
		// show the server's message.
		click(register, R.id.register, "该用户名已被注册");
		assertFalse(register.isFinishing());

		type(register, R.id.username, "mama");
		click(register, R.id.register, "注册成功");
		waitFinished(register);
		// The user id is read as soon as the screen finishes, but the cache entry stored under it
		// is polled for instead of being asserted at once.
		final String id = DeviceUtil.getUserId(context);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return CacheUtils.hasCache(context, id);
			}
		});
		assertEquals("mama", CacheUtils.load(context, id, UserBean.class).getUsername());

		// Handing the registration screen's RESULT_OK back to login, as the reply to its
		// startActivityForResult, must make the login screen finish too.
		shadowOf(login).receiveResult(next.intent, Activity.RESULT_OK, null);
		waitFinished(login);
	}

	@Test
	public void loginShowsTheServersMessageThenLogsIn() {
		DetailActvity login = start(4);
		assertEquals("登录", login.getTitleText().getText().toString());
		type(login, R.id.username, "xiaoming");
		type(login, R.id.password, "12345");
		click(login, R.id.submit, "用户名或密码错误");
		assertFalse(login.isFinishing());
		// A rejected login leaves the stored user id empty; the successful login below stores "1".
		assertEquals("", DeviceUtil.getUserId(context));

		type(login, R.id.password, "123456");
		click(login, R.id.submit, "登录成功");
		waitFinished(login);
		assertEquals("1", DeviceUtil.getUserId(context));
	}

	@Test
	public void emptyOrMalformedFieldsAreRefusedWithTheCodesMessage() {
		DetailActvity login = start(4);
		// Each click reports the first failing check in field order: empty name, then an illegal
		// name (here one with a space), then an empty password; a field is checked only once the
		// fields before it pass.
		click(login, R.id.submit, "用户名不能为空!");
		type(login, R.id.username, "xiao ming");
		click(login, R.id.submit, "非法的用户名!");
		type(login, R.id.username, "xiaoming");
		click(login, R.id.submit, "密码不能为空!");

		DetailActvity register = start(42);
		register.findViewById(R.id.agreement).performClick();
		// Registration checks in the order empty name, Chinese characters, email format, empty
		// password, then passwords that differ.
		click(register, R.id.register, "用户名不能为空!");
		type(register, R.id.username, "小明");
		click(register, R.id.register, "用户名不能包含中文字符!");
		type(register, R.id.username, "mama");
		type(register, R.id.phone, "mama@");
		click(register, R.id.register, "邮箱格式不正确!");
		type(register, R.id.phone, "mama@example.com");
		click(register, R.id.register, "密码不能为空!");
		type(register, R.id.password, "abc123");
		type(register, R.id.confirm_password, "abc124");
		click(register, R.id.register, "两次密码不一致!");

		DetailActvity change = start(44);
		click(change, R.id.submit, "用户名不能为空!");
		type(change, R.id.username, "xiaoming");
		click(change, R.id.submit, "新密码不能为空!");
		// No validation failure may close a screen.
		assertFalse(login.isFinishing() || register.isFinishing() || change.isFinishing());
	}

	@Test
	public void forgotPasswordChecksTheEmailAndShowsTheServersReply() {
		DetailActvity login = start(4);
		login.findViewById(R.id.forgot_password).performClick();
		DetailActvity forgot = start(shadowOf(login).getNextStartedActivity());
		click(forgot, R.id.btn_logon_do, "Email不能为空!");
		type(forgot, R.id.logon_email_id, "xiaoming@");
		click(forgot, R.id.btn_logon_do, "Email 格式不正确!");
		type(forgot, R.id.logon_email_id, "xiaoming@example.com");
		// Only a well-formed address reaches the server, and the server's reply text is what the
		// toast shows.
		click(forgot, R.id.btn_logon_do, "该用户名已被注册");
	}

	@Test
	public void agreementOpensTheBundledPage() {
		DetailActvity register = start(42);
		register.findViewById(R.id.user_agreement).performClick();
		DetailActvity page = start(shadowOf(register).getNextStartedActivity());
		assertEquals("用户使用协议", page.getTitleText().getText().toString());
		// The WebView is found by walking the decor view, and the agreement must have been loaded
		// as data with a base URL rather than from a URL.
		WebView web = findWebView(page.getWindow().getDecorView());
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意遵守本协议"));
	}

	/**
	 * Depth-first search that returns the first WebView met, or null when the tree holds none.
	 */
	private static WebView findWebView(android.view.View v) {
		if (v instanceof WebView) {
			return (WebView) v;
		}
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				WebView w = findWebView(g.getChildAt(i));
				if (w != null) {
					return w;
				}
			}
		}
		return null;
	}

	@Test
	public void changedPasswordLogsInAndTheOldFails() {
		// Code "1" from Accounts.login marks a successful login; checking it first proves the old
		// password works before it is changed.
		assertEquals("1", Accounts.login(context, "lili", "654321").getCode());
		DetailActvity change = start(new Intent(context, DetailActvity.class)
				.putExtra("title", "修改密码").putExtra("fragment_index", 44));
		type(change, R.id.username, "lili");
		type(change, R.id.password, "newpass");
		click(change, R.id.submit, "密码修改成功");
		waitFinished(change);

		// After the change the old password gets the wrong-credentials message and only the new
		// one logs in.
		assertEquals("用户名或密码错误", Accounts.login(context, "lili", "654321").getMsg());
		assertEquals("1", Accounts.login(context, "lili", "newpass").getCode());
	}

	@Test
	public void thirdPartySignInShowsTheResultAsAToast() {
		DetailActvity register = start(42);
		// Both sign-in buttons report their outcome as a toast while the register screen stays in
		// place.
		click(register, R.id.login_qq, "授权登录失败><! 请稍后再试！");
		click(register, R.id.login_wechat, "请安装微信客户端!");
	}
}
