/*
 * Builds server requests as DataRequest objects; each static factory fills a parameter map and
 * picks a URL, and nothing is sent here. Maps start from DataRequest.baseParams, from routeParams
 * with three route segments, from commonParams, or from an empty HashMap where only the listed
 * keys are put. URLs take one of three forms: a fixed host, ApiConfig.getBaseUrl (sometimes plus
 * index.php), or a REST-style path with ids and paging built into it.
 */
package com.pridato.niunaiand;

import android.content.Context;

import com.pridato.main.data.config.ApiConfig;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.data.util.HashUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ApiRequests {
	/**
	 * The only factory that uses the constructor's boolean argument, passed as false; the key here
	 * is "userId" with a capital I, while getItem uses "userid".
	 */
	public static DataRequest signOn(Context context, String userid) {
		Map<String, String> params = DataRequest.baseParams(context);
		params.put("userId", userid);
		return new DataRequest(context,
				"http://www.appsite.example/service/SignOn", params,
				false);
	}

	/**
	 * The route params alone select the endpoint, and the request goes to the bare base URL
	 * without the index.php suffix that the search methods append.
	 */
	public static DataRequest getCategoryList(Context context) {
		Map<String, String> params = DataRequest.routeParams(context, "api",
				"getcategorylist", "index");
		return new DataRequest(context, ApiConfig.getBaseUrl(context), params);
	}

	/**
	 * Page size is fixed at 20, so pageIndex picks a 20-item window. If sort is null,
	 * String.valueOf turns it into the text "null"; status is put as given, null included.
	 */
	public static DataRequest getItemListByCategory(Context context,
			String categoryId, int pageIndex, String sort, String status) {
		Map<String, String> params = DataRequest.routeParams(context, "api",
				"getitemlistbycate", "index");
		params.put("cid", categoryId);
		params.put("pageindex", String.valueOf(pageIndex));
		params.put("sort", String.valueOf(sort));
		params.put("status", status);
		params.put("pagesize", String.valueOf(20));
		return new DataRequest(context, ApiConfig.getBaseUrl(context), params);
	}

	/**
	 * Sends the same keys as getItemListByCategory plus an encoded keyword, but to base URL plus
	 * index.php. The one-argument URLEncoder.encode uses the platform default charset and throws
	 * NullPointerException on a null keyword; for example, "a b" becomes "a+b".
	 */
	public static DataRequest searchFromTab(Context context, String categoryId,
			int pageIndex, String sort, String status, String keyword) {
		Map<String, String> params = DataRequest.routeParams(context, "api",
				"searchfromtab", "index");
		params.put("cid", categoryId);
		params.put("pageindex", String.valueOf(pageIndex));
		params.put("sort", String.valueOf(sort));
		params.put("status", status);
		params.put("keyword", URLEncoder.encode(keyword));
		params.put("pagesize", String.valueOf(20));
		return new DataRequest(context, ApiConfig.getBaseUrl(context) + "index.php",
				params);
	}

	/**
	 * Identical to searchFromTab except for the route action "searchitem", so shared keys must be
	 * changed in both.
	 */
	public static DataRequest searchItems(Context context, String categoryId,
			int pageIndex, String sort, String status, String keyword) {
		Map<String, String> params = DataRequest.routeParams(context, "api",
				"searchitem", "index");
		params.put("cid", categoryId);
		params.put("pageindex", String.valueOf(pageIndex));
		params.put("sort", String.valueOf(sort));
		params.put("status", status);
		params.put("keyword", URLEncoder.encode(keyword));
		params.put("pagesize", String.valueOf(20));
		return new DataRequest(context, ApiConfig.getBaseUrl(context) + "index.php",
				params);
	}

	/**
	 * Uses the same endpoint as getItem; the only difference is the extra likelistcount key.
	 */
	public static DataRequest getItemWithLikes(Context context, String itemid,
			String userid, int likelistcount) {
		Map<String, String> params = DataRequest.baseParams(context);
		params.put("id", itemid);
		params.put("userid", userid);
		params.put("likelistcount", String.valueOf(likelistcount));
		return new DataRequest(context,
				"http://www.appsite.example/service/getitem/", params);
	}

	public static DataRequest getItem(Context context, String itemid,
			String userid) {
		Map<String, String> params = DataRequest.baseParams(context);
		params.put("id", itemid);
		params.put("userid", userid);
		return new DataRequest(context,
				"http://www.appsite.example/service/getitem/", params);
	}

	/**
	 * The only factory that passes a CachePolicy, here CYCLE_NETWORK; the others use constructors
	 * that take none.
	 */
	public static DataRequest getAgeList(Context context) {
		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://www.appsite.example/service/getagelist", params,
				CachePolicy.CYCLE_NETWORK);
	}

	public static DataRequest getContribution(Context context,
			String contributionId, String userid) {
		Map<String, String> params = DataRequest.baseParams(context);
		params.put("id", contributionId);
		params.put("userid", userid);
		return new DataRequest(context,
				"http://www.appsite.example/service/GetContribution/",
				params);
	}

	/**
	 * Starts from an empty map, so baseParams entries are not added here; goodORBad is sent as its
	 * decimal string, so 1 becomes "1".
	 */
	public static DataRequest addGoodOrBad(Context context, String itemId,
			String userId, int goodORBad) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("itemid", itemId);
		params.put("userid", userId);
		params.put("goodorbad", String.valueOf(goodORBad));

		return new DataRequest(context,
				"http://www.appsite.example/service/addgoodorbad/",
				params);
	}

	/**
	 * The like argument is sent under the key "type".
	 */
	public static DataRequest addLike(Context context, String itemId,
			String userId, int like) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("itemid", itemId);
		params.put("userid", userId);
		params.put("type", String.valueOf(like));

		return new DataRequest(context,
				"http://www.appsite.example/service/addlike/", params);
	}

	/**
	 * Uses camel-case "pageIndex" and "pageSize", while the route-based calls use lower case; map
	 * keys are case-sensitive, so copy each endpoint's spelling exactly.
	 */
	public static DataRequest getReviewList(Context context, String itemid,
			int pageindex, int type) {
		Map<String, String> params = DataRequest.baseParams(context);
		params.put("itemid", itemid);
		params.put("type", String.valueOf(type));
		params.put("pageIndex", String.valueOf(pageindex));
		params.put("pageSize", String.valueOf(20));
		return new DataRequest(context,
				"http://www.appsite.example/service/getreviewlist/",
				params);
	}

	/**
	 * itemid is always sent as "0"; only userid and type vary, and the map starts empty.
	 */
	public static DataRequest getUserReviews(Context context, String userid,
			int type) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("itemid", "0");
		params.put("userid", userid);
		params.put("type", String.valueOf(type));
		return new DataRequest(context,
				"http://www.appsite.example/service/GetUserReviews",
				params);
	}

	/**
	 * status is fixed at "-1" and page size at 20; only the user and page vary.
	 */
	public static DataRequest getContributions(Context context, String userid,
			int pageIndex) {
		Map<String, String> params = DataRequest.baseParams(context);
		params.put("pageIndex", String.valueOf(pageIndex));
		params.put("pageSize", String.valueOf(20));
		params.put("userId", userid);
		params.put("status", "-1");
		return new DataRequest(context,
				"http://www.appsite.example/service/GetContributions",
				params);
	}

	public static DataRequest getContact(Context context) {
		Map<String, String> params = DataRequest.baseParams(context);

		return new DataRequest(context,
				"http://www.appsite.example/service/Contact", params);

	}

	/**
	 * Paging goes in the path rather than the params, so pageIndex 2 with pageSize 10 gives
	 * "/reports/2/10".
	 */
	public static DataRequest getTrialReports(Context context, int pageIndex,
			int pageSize) {
		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/reports/" + pageIndex + "/"
						+ pageSize, params);
	}

	public static DataRequest getTrialSliders(Context context) {
		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/sliders", params);
	}

	public static DataRequest getTrialProducts(Context context, int pageIndex,
			int pageSize) {
		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/products/" + pageIndex + "/"
						+ pageSize, params);
	}

	/**
	 * Uses the same URL as reportTrial; the two differ in that reportTrial sends a "report" param
	 * from an empty map.
	 */
	public static DataRequest getReport(Context context, String reportId) {

		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/report/" + reportId,
				params);
	}

	/**
	 * The first route segment is empty; the category list uses action "cat", while
	 * getSpecialTopics uses "show".
	 */
	public static DataRequest getSpecialCategories(Context context) {
		Map<String, String> params = DataRequest.routeParams(context, "", "zhuanti",
				"cat");
		return new DataRequest(context,
				ApiConfig.getBaseUrl(context) + "index.php", params);
	}

	/**
	 * cateId is sent under the key "sort", not "cid", and no page size is added.
	 */
	public static DataRequest getSpecialTopics(Context context, String cateId,
			int pageIndex) {
		Map<String, String> params = DataRequest.routeParams(context, "", "zhuanti",
				"show");

		params.put("sort", cateId);
		params.put("pageindex", String.valueOf(pageIndex));

		return new DataRequest(context,
				ApiConfig.getBaseUrl(context) + "index.php", params);
	}

	/**
	 * Uses commonParams instead of baseParams, as getUserProduct does.
	 */
	public static DataRequest getProduct(Context context, String productId) {

		Map<String, String> params = DataRequest.commonParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/product/" + productId,
				params);
	}
	/**
	 * userId is added as a path segment, giving "/product/{productId}/user/{userId}"; string
	 * concatenation turns a null id into the text "null" in the URL.
	 */
	public static DataRequest getUserProduct(Context context, String productId,String userId) {

		Map<String, String> params = DataRequest.commonParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/product/" + productId
						+ "/user/" + userId,
				params);
	}

	public static DataRequest getProductReports(Context context,
			String productId, int pageIndex, int pageSize) {

		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/product/" + productId
						+ "/reports/" + pageIndex + "/" + pageSize, params);
	}

	/**
	 * status goes in the params, while paging and userId are in the path: page 1, size 20 and user
	 * 7 give "/applications/1/20/user/7".
	 */
	public static DataRequest getTrialApplications(Context context,
			String userId, int pageIndex, int pageSize, int status) {
		Map<String, String> params = DataRequest.baseParams(context);
		params.put("status", String.valueOf(status));
		return new DataRequest(context,
				"http://api.appsite.example/trial/applications/" + pageIndex
						+ "/" + pageSize + "/user/" + userId, params);
	}

	public static DataRequest getUserReports(Context context, String userId,
			int pageIndex, int pageSize) {
		
		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/user/" + userId
						+ "/reports/" + pageIndex + "/" + pageSize, params);
	}

	/**
	 * Unlike the other index.php calls, this uses a fixed host instead of ApiConfig.getBaseUrl, so
	 * changing the base URL does not move this request.
	 */
	public static DataRequest getHomePage(Context context) {
		Map<String, String> params = DataRequest.routeParams(context, "", "appapi",
				"");

		return new DataRequest(context,
				"http://www.appsite.example/index.php", params);

	}

	/**
	 * All three route segments are empty strings.
	 */
	public static DataRequest getMainPage(Context context) {
		Map<String, String> params = DataRequest.routeParams(context, "", "", "");

		return new DataRequest(context,
				ApiConfig.getBaseUrl(context) + "index.php", params);

	}

	public static DataRequest getBanners(Context context) {
		Map<String, String> params = DataRequest.routeParams(context, "",
				"indexbanner", "");

		return new DataRequest(context,
				ApiConfig.getBaseUrl(context) + "index.php", params);

	}

	/**
	 * Starts from an empty map, so only contact and content are sent.
	 */
	public static DataRequest submitQuestion(Context context,
			String userMobile, String userQuestion) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("contact", userMobile);
		params.put("content", userQuestion);
		return new DataRequest(context,
				"http://www.appsite.example/service/Question", params);
	}

	/**
	 * The text goes under "comment", and reportId builds the path that ends in "/comment".
	 */
	public static DataRequest postReportComment(Context context,
			String reportId, String commentContent) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("comment", commentContent);
		return new DataRequest(context,
				"http://api.appsite.example/trial/report/" + reportId
						+ "/comment", params);
	}
	
	/**
	 * The comment argument is sent under the key "report", to the same URL getReport reads from.
	 */
	public static DataRequest reportTrial(Context context,
			String reportId, String comment) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("report", comment);
		return new DataRequest(context,
				"http://api.appsite.example/trial/report/" + reportId,
				params);
	}
	public static DataRequest reportProduct(Context context,
			String productId, String comment) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("report", comment);
		return new DataRequest(context,
				"http://api.appsite.example/trial/product/" + productId + "/report",
				params);
	}

	/**
	 * Report id, page and size are all path segments: id 5, page 1, size 20 give
	 * "/report/5/comments/1/20".
	 */
	public static DataRequest getReportComments(Context context,
			String reportId, int pageIndex, int pageSize) {

		Map<String, String> params = DataRequest.baseParams(context);
		return new DataRequest(context,
				"http://api.appsite.example/trial/report/" + reportId
						+ "/comments/" + pageIndex + "/" + pageSize, params);
	}

	/**
	 * The url may arrive percent-encoded and is decoded as UTF-8 before use, so "%2F" becomes "/".
	 * If the checked UnsupportedEncodingException is thrown, the raw url is used instead, so a
	 * request is still returned. Paging keys are added to empty route params.
	 */
	public static DataRequest getPageByUrl(Context context, String url,
			int pageIndex) {
		Map<String, String> params = DataRequest.routeParams(context, "", "", "");
		DataRequest dataRequest = null;
		params.put("pageindex", String.valueOf(pageIndex));
		params.put("pagesize", String.valueOf(20));
		try {
			dataRequest = new DataRequest(context, URLDecoder.decode(url,
					"utf-8"), params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			dataRequest = new DataRequest(context, url, params);
		}

		return dataRequest;
	}

	/**
	 * sign is the hash of username, email, password and the salt joined with no separator; for
	 * "a", "b" and "c" the hashed input is "abc" followed by the salt, so changing the order or
	 * the fields changes the sign.
	 */
	public static DataRequest register(Context context, String username,
			String email, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		params.put("email", email);
		params.put("password", password);
		params.put("sign", HashUtil.hash(StringUtils.join(new String[] {
				username, email, password, "YOUR_SIGN_SALT" }, "")));
		// Joining with an empty separator simply concatenates the base URL and the query path.
		return new DataRequest(context, StringUtils.join(new String[] {
				ApiConfig.getBaseUrl(context), "index.php?m=user&a=register" }, ""),
				params);
	}

	/**
	 * Uses the same sign scheme as register but without the email: the hash of username plus
	 * password plus salt.
	 */
	public static DataRequest login(Context context, String username,
			String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		params.put("password", password);
		params.put("sign", HashUtil.hash(username + password + "YOUR_SIGN_SALT"));

		return new DataRequest(context,
				ApiConfig.getBaseUrl(context) + "index.php?m=user&a=login",
				params);
	}

	/**
	 * The sign here is the hash of the username alone, with no salt; the request shares the
	 * register URL and carries no email or password.
	 */
	public static DataRequest checkUsername(Context context, String username) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		params.put("sign", HashUtil.hash(username));
		return new DataRequest(context, StringUtils.join(new String[] {
				ApiConfig.getBaseUrl(context), "index.php?m=user&a=register" }, ""),
				params);
	}

	/**
	 * No sign key is added, unlike register, login, checkUsername and updateUserInfo.
	 */
	public static DataRequest changePassword(Context context, String uid,
			String username, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("username", username);
		params.put("password", password);
		return new DataRequest(context, StringUtils.join(new String[] {
				ApiConfig.getBaseUrl(context), "index.php?m=user&a=password" }, ""),
				params);
	}

	/**
	 * The sign covers only uid plus salt, so the other fields can change without changing the
	 * sign.
	 */
	public static DataRequest updateUserInfo(Context context, String uid,
			String realname, String email, String qq, String mobile,
			String address, String province, String city, String count) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("realname", realname);

		params.put("qq", qq);
		params.put("mobile", mobile);
		params.put("address", address);

		params.put("province", province);
		params.put("city", city);
		params.put("count", count);

		params.put("email", email);
		params.put("uid", uid);

		params.put("sign", HashUtil.hash(uid + "YOUR_SIGN_SALT"));
		return new DataRequest(context, StringUtils.join(new String[] {
				ApiConfig.getBaseUrl(context), "index.php?m=user&a=info" }, ""),
				params);

	}

	/**
	 * Route-based, yet it uses the camel-case pageIndex and pageSize keys, with page size fixed at
	 * 20.
	 */
	public static DataRequest getUserLikes(Context context, String uid,
			int pageIndex) {
		Map<String, String> params = DataRequest.routeParams(context, "", "user",
				"like");
		params.put("uid", uid);
		params.put("pageIndex", String.valueOf(pageIndex));
		params.put("pageSize", String.valueOf(20));
		return new DataRequest(context,
				ApiConfig.getBaseUrl(context) + "index.php", params);
	}

	/**
	 * The target URL is taken whole from the caller, and only a content key is sent.
	 */
	public static DataRequest postContent(Context context, String postContent,
			String url) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("content", postContent);
		return new DataRequest(context, url, params);
	}
}
