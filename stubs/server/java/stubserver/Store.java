/*
 * Stand-in of the app's HTTP server, for tests and the README's start command (see StubServer):
 * the in-memory store, seeded from stubs/server/seed.json, and the work of every endpoint the app
 * calls, answered in the JSON shapes its beans read (shared/notes/API.md).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

	private static final String IMG = "http://www.appsite.example/upload/";
	private static final String GOODS = "http://www.goods.example/Home/Detail/";

	private final JsonObject seed;
	private JsonObject s;
	private List<JsonObject> categories, commodities, banners, ages, weeklyClasses, trials, sliders;
	private List<JsonObject> users, applications, reports, comments, reviews, posts;
	private final List<JsonObject> questions = new ArrayList<JsonObject>();
	/** "userId|itemId", in the order liked. */
	private final Set<String> likes = new LinkedHashSet<String>();
	private final Set<String> votes = new HashSet<String>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/** The last user to log in or register; the app's profile request names nobody. */
	private String currentUser;

	Store(File seedFile) throws IOException {
		seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8))
				.getAsJsonObject();
		reset();
	}

	synchronized void reset() {
		s = seed.deepCopy();
		categories = list("categories");
		commodities = list("commodities");
		banners = list("banners");
		ages = list("ages");
		weeklyClasses = list("weeklyClasses");
		trials = list("trials");
		sliders = list("trialSliders");
		users = list("users");
		applications = list("applications");
		reports = list("reports");
		comments = list("reportComments");
		reviews = list("reviews");
		posts = list("posts");
		for (JsonObject c : commodities) {
			c.addProperty("pic_url", IMG + "goods_" + str(c, "id") + ".png");
			c.addProperty("url", GOODS + str(c, "id"));
		}
		questions.clear();
		likes.clear();
		votes.clear();
		files.clear();
		currentUser = null;
	}

	synchronized Object answer(StubServer.Req r) {
		Map<String, String> p = r.p;
		String path = r.path.toLowerCase(Locale.ROOT).replaceAll("(.)/+$", "$1");
		String[] seg = r.path.replaceAll("^/+|/+$", "").split("/");
		if (path.equals("/") || path.equals("/index.php")) {
			return route(nz(p.get("m")), nz(p.get("a")), r);
		} else if (path.startsWith("/service/")) {
			return service(path.substring(9), p);
		} else if (path.startsWith("/trial/")) {
			return trial(r.method, seg, p);
		} else if (path.equals("/upload")) {
			return r.files.isEmpty() ? null : upload(r.files.get(0), p.get("remark"));
		} else if (path.startsWith("/upload/")) {
			byte[] stored = files.get(seg[1]);
			int w = seg.length > 3 ? Math.min(num(seg[2], 240), 1500) : 240;
			int h = seg.length > 3 ? Math.min(num(seg[3], 240), 1500) : 240;
			return stored != null ? stored : StubServer.png(Math.max(w, 1), Math.max(h, 1), 0x808080 | (seg[1].hashCode() & 0x7f7f7f));
		} else if (path.startsWith("/item/") && seg.length == 5 && seg[4].equals("review")) {
			return postReview(seg[1], seg[3], p.get("content"));
		} else if (path.startsWith("/topic/")) {
			JsonObject b = find(banners, "id", seg[1]);
			return b == null ? null : items(page(commodityList(str(b, "cid"), null, null, null), p.get("pageindex"), p.get("pagesize")));
		} else if (path.equals("/contact.html")) {
			return "<html><body><h3>联系我们</h3><p>客服邮箱 service@appsite.example</p></body></html>";
		} else if (path.startsWith("/home/detail/")) {
			JsonObject c = find(commodities, "id", seg[2]);
			return c == null ? null : "<html><body><h3>" + str(c, "title") + "</h3><p>￥" + str(c, "coupon_price") + "</p></body></html>";
		}
		return null;
	}

	// ---- index.php?g=&m=&a= (ThinkPHP route, DataRequest.routeParams) ----

	private Object route(String m, String a, StubServer.Req r) {
		Map<String, String> p = r.p;
		if (m.equals("appapi")) {
			JsonArray urls = new JsonArray();
			urls.add(str(s, "baseUrl"));
			return urls;
		} else if (m.equals("getcategorylist")) {
			return with(state(0, ""), "item", array(categories));
		} else if (m.equals("getitemlistbycate")) {
			return items(page(commodityList(p.get("cid"), p.get("status"), p.get("sort"), null), p.get("pageindex"), p.get("pagesize")));
		} else if (m.equals("searchfromtab") || m.equals("searchitem")) {
			return items(page(commodityList(p.get("cid"), p.get("status"), p.get("sort"), nz(p.get("keyword"))), p.get("pageindex"), p.get("pagesize")));
		} else if (m.equals("indexbanner")) {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject b : banners) {
				out.add(without(b, "cid"));
			}
			return with(state(0, ""), "item", array(out));
		} else if (m.equals("zhuanti") && a.equals("cat")) {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject w : weeklyClasses) {
				out.add(without(w, "items"));
			}
			return with(state(0, ""), "item", array(out));
		} else if (m.equals("zhuanti") && a.equals("show")) {
			JsonObject w = find(weeklyClasses, "ename", p.get("sort"));
			List<JsonObject> all = new ArrayList<JsonObject>();
			for (JsonElement id : w == null ? new JsonArray() : w.getAsJsonArray("items")) {
				JsonObject c = find(commodities, "id", id.getAsString());
				if (c != null) {
					all.add(c);
				}
			}
			JsonObject out = state(0, "");
			out.addProperty("count", String.valueOf(all.size()));
			return with(out, "item", array(page(all, p.get("pageindex"), p.get("pagesize"))));
		} else if (m.equals("user")) {
			return userModule(a, r);
		} else if (m.equals("")) {
			JsonObject u = user(first(p, "uid", "userid", "userId", "id"));
			if (u == null) {
				u = user(currentUser);
			}
			return u == null ? new JsonObject() : userJson(u);
		}
		return null;
	}

	/** The user module: ResponseBean with code "1" = success, "0" = refused (msg says why). */
	private Object userModule(String a, StubServer.Req r) {
		Map<String, String> p = r.p;
		if (a.equals("login")) {
			JsonObject u = byName(p.get("username"));
			if (u == null || !str(u, "password").equals(p.get("password"))) {
				return response("0", "用户名或密码错误", null);
			}
			currentUser = str(u, "id");
			return response("1", "登录成功", userJson(u));
		} else if (a.equals("register") && !p.containsKey("password")) {
			return byName(p.get("username")) == null ? response("1", "该用户名可以注册", null)
					: response("0", "该用户名已被注册", null);
		} else if (a.equals("register")) {
			String name = p.get("username");
			if (blank(name) || blank(p.get("password"))) {
				return response("0", "用户名和密码不能为空", null);
			}
			if (byName(name) != null || byName(p.get("email")) != null) {
				return response("0", "该用户名已被注册", null);
			}
			JsonObject u = new JsonObject();
			put(u, "id", String.valueOf(nextId(users, "id")), "username", name, "password", p.get("password"),
					"email", nz(p.get("email")), "realname", name, "score", "0", "gender", "1", "mobile", "", "qq", "",
					"province", "", "city", "", "district", "", "address", "", "avatar", IMG + "avatar.png");
			users.add(u);
			currentUser = str(u, "id");
			return response("1", "注册成功", userJson(u));
		} else if (a.equals("password")) {
			JsonObject u = user(p.get("uid"));
			if (u == null) {
				u = byName(p.get("username"));
			}
			if (u == null) {
				return response("0", "用户不存在", null);
			}
			if (blank(p.get("password"))) {
				return response("0", "新密码不能为空", null);
			}
			u.addProperty("password", p.get("password"));
			return response("1", "密码修改成功", null);
		} else if (a.equals("info")) {
			JsonObject u = user(p.get("uid"));
			if (u == null) {
				return response("0", "用户不存在", null);
			}
			for (String k : new String[] { "realname", "email", "qq", "mobile", "address", "province", "city" }) {
				if (p.containsKey(k)) {
					u.addProperty(k, p.get(k));
				}
			}
			if (p.containsKey("count")) {
				u.addProperty("district", p.get("count"));
			}
			return response("1", "资料保存成功", userJson(u));
		} else if (a.equals("upload_avatar")) {
			JsonObject u = user(p.get("uid"));
			if (u == null) {
				return response("0", "用户不存在", null);
			}
			if (r.files.isEmpty()) {
				return response("0", "请选择头像", null);
			}
			u.addProperty("avatar", IMG + upload(r.files.get(0), "").get("Guid").getAsString());
			JsonObject item = new JsonObject();
			item.addProperty("avatar", str(u, "avatar"));
			return response("1", "头像更新成功", item);
		} else if (a.equals("like")) {
			String who = who(p.get("uid"));
			List<JsonObject> liked = new ArrayList<JsonObject>();
			for (String key : likes) {
				if (key.startsWith(who + "|")) {
					JsonObject c = find(commodities, "id", key.substring(who.length() + 1));
					if (c != null) {
						liked.add(0, c);
					}
				}
			}
			return items(page(liked, p.get("pageIndex"), p.get("pageSize")));
		}
		return null;
	}

	/** Commodities of a category ("0" or none = all), status ("all" = any) and keyword, sorted. */
	private List<JsonObject> commodityList(String cid, String status, final String sort, String keyword) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject c : commodities) {
			if (!blank(cid) && !cid.equals("0") && !cid.equals(str(c, "cate_id"))) {
				continue;
			}
			if (!blank(status) && !status.equals("all") && !status.equals(str(c, "status"))) {
				continue;
			}
			if (keyword != null && !containsAll(str(c, "title").toLowerCase(Locale.ROOT), keyword.toLowerCase(Locale.ROOT).trim().split("\\s+"))) {
				continue;
			}
			out.add(c);
		}
		Collections.sort(out, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				if ("new".equals(sort)) {
					return Double.compare(dnum(b, "add_time"), dnum(a, "add_time"));
				} else if ("hot".equals(sort)) {
					return Double.compare(dnum(b, "volume"), dnum(a, "volume"));
				} else if ("price".equals(sort)) {
					return Double.compare(dnum(a, "coupon_price"), dnum(b, "coupon_price"));
				}
				return Double.compare(dnum(a, "id"), dnum(b, "id"));
			}
		});
		return out;
	}

	// ---- www.appsite.example/service/<Name> (stateCode/Info, PascalCase) ----

	private Object service(String name, Map<String, String> p) {
		if (name.equals("getagelist")) {
			return with(state(0, ""), "Data", array(ages));
		} else if (name.equals("getitem")) {
			return item(p);
		} else if (name.equals("addgoodorbad")) {
			JsonObject c = find(commodities, "id", p.get("itemid"));
			String who = who(p.get("userid"));
			if (c == null) {
				return state(1, "商品不存在");
			} else if (who.length() == 0) {
				return state(1, "请先登录");
			} else if (!votes.add(who + "|" + str(c, "id"))) {
				return state(1, "您已经评价过该商品了");
			}
			boolean good = "0".equals(p.get("goodorbad"));
			bump(c, good ? "good" : "bad", 1);
			return state(0, good ? "感谢您的推荐^_^" : "感谢您的反馈，我们会改进");
		} else if (name.equals("addlike")) {
			JsonObject c = find(commodities, "id", p.get("itemid"));
			String who = who(p.get("userid"));
			if (c == null) {
				return response("1", "商品不存在", null);
			} else if (who.length() == 0) {
				return response("1", "请先登录", null);
			} else if (!likes.add(who + "|" + str(c, "id"))) {
				return response("1", "您已经收藏过该商品了", null);
			}
			bump(c, "likes", 1);
			return response("0", "收藏成功", integral(addScore(user(who), 5)));
		} else if (name.equals("getreviewlist")) {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject v : newest(reviews, "AddDate")) {
				if (str(v, "itemId").equals(p.get("itemid"))) {
					out.add(reviewJson(v));
				}
			}
			return with(state(0, ""), "Data", array(page(out, p.get("pageIndex"), p.get("pageSize"))));
		} else if (name.equals("getuserreviews")) {
			String who = who(p.get("userid"));
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject v : newest(reviews, "AddDate")) {
				if (str(v, "userId").equals(who)) {
					out.add(reviewJson(v));
				}
			}
			return with(state(0, ""), "Data", array(out));
		} else if (name.equals("getcontributions")) {
			String who = who(p.get("userId"));
			int status = num(p.get("status"), -1);
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject post : newest(posts, "AddDate")) {
				if (str(post, "userId").equals(who) && (status < 0 || status == num(str(post, "Status"), 0))) {
					out.add(postJson(post, false));
				}
			}
			return with(state(0, ""), "Data", array(page(out, p.get("pageIndex"), p.get("pageSize"))));
		} else if (name.equals("getcontribution")) {
			JsonObject post = find(posts, "ShareID", p.get("id"));
			return post == null ? state(1, "投稿不存在") : with(state(0, ""), "Data", postJson(post, true));
		} else if (name.equals("contact")) {
			return with(state(0, ""), "Data", s.get("contactUrl"));
		} else if (name.equals("signon")) {
			JsonObject u = user(p.get("userId"));
			String today = now().substring(0, 10);
			if (u == null) {
				return response("1", "请先登录", null);
			} else if (today.equals(str(u, "signDay"))) {
				return response("1", "今天已经签到过了", null);
			}
			u.addProperty("signDay", today);
			return response("0", "签到成功", integral(addScore(u, 5)));
		} else if (name.equals("question")) {
			String content = nz(p.get("content"));
			if (blank(content)) {
				return state(1, "请填写反馈内容");
			}
			JsonObject q = new JsonObject();
			put(q, "contact", nz(p.get("contact")), "content", content, "AddDate", now());
			questions.add(q);
			return state(0, "感谢您的反馈，我们会尽快处理！");
		}
		return null;
	}

	private JsonObject item(Map<String, String> p) {
		JsonObject c = find(commodities, "id", p.get("id"));
		if (c == null) {
			return state(1, "商品不存在");
		}
		bump(c, "hits", 1);
		String id = str(c, "id");
		String pic = str(c, "pic_url");
		int reviewCount = 0;
		for (JsonObject v : reviews) {
			reviewCount += str(v, "itemId").equals(id) ? 1 : 0;
		}
		JsonObject d = new JsonObject();
		put(d, "ID", id, "Name", str(c, "title"), "Title", str(c, "title"), "Price", str(c, "coupon_price"),
				"Tabs", str(c, "tags"), "Url", str(c, "url"), "GoBuy", str(c, "url"), "ImageUrl", pic,
				"OrginalImageUrl", pic, "AddDate", date(num(str(c, "add_time"), 0) * 1000L), "Good", str(c, "good"),
				"Bad", str(c, "bad"), "LikeCount", str(c, "likes"), "Hits", str(c, "hits"),
				"ReviewCount", String.valueOf(reviewCount), "UserName", str(c, "nick"), "CategoryID", str(c, "cate_id"),
				"IsUserLike", String.valueOf(likes.contains(who(p.get("userid")) + "|" + id)), "Display", "true",
				"Info", "<p>" + str(c, "title") + "</p><p>原价￥" + str(c, "price") + "，券后￥" + str(c, "coupon_price")
						+ "</p><img src=\"" + pic + "\"/>");
		JsonObject site = new JsonObject();
		put(site, "ID", "1", "Name", str(c, "nick"), "Color", "#ff5000", "SortIndex", "1");
		d.add("WebSite", site);
		d.add("Site", site.deepCopy());
		JsonObject cat = new JsonObject();
		cat.addProperty("ID", num(str(c, "cate_id"), 0));
		cat.addProperty("Name", str(c, "cate_name"));
		d.add("Category", cat);
		JsonArray images = new JsonArray();
		for (String url : new String[] { pic, IMG + "goods_" + id + "_2.png" }) {
			JsonObject img = new JsonObject();
			put(img, "ID", String.valueOf(images.size() + 1), "ItemID", id, "Url", url, "WebUrl", url);
			images.add(img);
		}
		List<JsonObject> liked = new ArrayList<JsonObject>();
		for (JsonObject o : commodityList(str(c, "cate_id"), null, "hot", null)) {
			if (!o.equals(c) && liked.size() < num(p.get("likelistcount"), 6)) {
				JsonObject l = new JsonObject();
				put(l, "ID", str(o, "id"), "Name", str(o, "title"), "Price", str(o, "coupon_price"), "Tag", str(o, "tags"),
						"Hits", str(o, "hits"), "OrginalImageUrl", str(o, "pic_url"), "Url", str(o, "url"));
				liked.add(l);
			}
		}
		JsonObject out = with(state(0, ""), "Data", d);
		out.add("ImageList", images);
		return with(out, "LikeList", array(liked));
	}

	private JsonObject reviewJson(JsonObject v) {
		JsonObject u = user(str(v, "userId"));
		JsonObject c = find(commodities, "id", str(v, "itemId"));
		JsonObject o = new JsonObject();
		put(o, "ID", str(v, "ID"), "Content", str(v, "Content"), "AddDate", str(v, "AddDate"), "UserName", name(u, "匿名用户"),
				"UserImageUrl", avatar(u), "ItemID", str(v, "itemId"), "ItemName", str(c, "title"));
		return o;
	}

	private JsonObject postJson(JsonObject post, boolean detail) {
		JsonObject u = user(str(post, "userId"));
		JsonObject o = without(post, "userId");
		if (!detail) {
			o.remove("Images");
			o.remove("Content");
		}
		put(o, "UserName", name(u, "匿名用户"), "UserImageUrl", avatar(u));
		return o;
	}

	/** api.shop.example/item/{itemId}/user/{userId}/review, form content: ResponseBean, "0" = done. */
	private JsonObject postReview(String itemId, String userId, String content) {
		JsonObject u = user(userId);
		if (find(commodities, "id", itemId) == null) {
			return response("1", "商品不存在", null);
		} else if (u == null) {
			return response("1", "请先登录", null);
		} else if (blank(content)) {
			return response("1", "评论内容不能为空", null);
		}
		JsonObject v = new JsonObject();
		put(v, "ID", String.valueOf(nextId(reviews, "ID")), "itemId", itemId, "userId", str(u, "id"), "Content", content,
				"AddDate", now());
		reviews.add(v);
		return response("0", "评论成功", integral(addScore(u, 2)));
	}

	// ---- api.appsite.example/trial/... (bare arrays/objects, PascalCase) ----

	private Object trial(String method, String[] g, Map<String, String> p) {
		int n = g.length;
		String k = n > 1 ? g[1] : "";
		if (k.equals("products") && n == 4) {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject t : slice(trials, g[2], g[3])) {
				out.add(product(t));
			}
			return array(out);
		} else if (k.equals("sliders") && n == 2) {
			return array(sliders);
		} else if (k.equals("reports") && n == 4) {
			return reportList(null, null, g[2], g[3]);
		} else if (k.equals("report") && n == 3 && method.equals("GET")) {
			JsonObject r = find(reports, "Guid", g[2]);
			return r == null ? null : reportJson(r);
		} else if (k.equals("report") && n == 3) {
			return saveReport(find(reports, "Guid", g[2]), null, p.get("report"));
		} else if (k.equals("report") && n == 6 && g[3].equals("comments")) {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject c : newest(comments, "CreatedOn")) {
				if (str(c, "report").equals(g[2])) {
					out.add(commentJson(c));
				}
			}
			return array(slice(out, g[4], g[5]));
		} else if (k.equals("report") && n == 4 && g[3].equals("comment")) {
			return postComment(g[2], p.get("comment"));
		} else if (k.equals("product") && (n == 3 || n == 5 && g[3].equals("user"))) {
			return productForUser(g[2], n == 5 ? g[4] : null);
		} else if (k.equals("product") && n == 6 && g[3].equals("reports")) {
			return reportList(g[2], null, g[4], g[5]);
		} else if (k.equals("product") && n == 4 && g[3].equals("report")) {
			JsonObject t = find(trials, "Guid", g[2]);
			return t == null ? response("1", "试用商品不存在", null) : saveReport(null, t, p.get("report"));
		} else if (k.equals("user") && n == 6 && g[3].equals("reports")) {
			return reportList(null, who(g[2]), g[4], g[5]);
		} else if (k.equals("applications") && n == 6 && g[4].equals("user")) {
			String who = who(g[5]);
			String status = p.get("status");
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject a : newest(applications, "CreatedOn")) {
				if (str(a, "userId").equals(who) && (blank(status) || str(a, "Status").equals(status))) {
					out.add(applicationJson(a));
				}
			}
			return array(slice(out, g[2], g[3]));
		}
		return null;
	}

	private JsonObject product(JsonObject t) {
		JsonObject o = t.deepCopy();
		int count = 0;
		int passed = 0;
		for (JsonObject a : applications) {
			if (str(a, "product").equals(str(t, "Guid"))) {
				count++;
				passed += str(a, "Status").equals("1") ? 1 : 0;
			}
		}
		put(o, "ApplicationCount", String.valueOf(count), "ApplicationPassedCount", String.valueOf(passed));
		o.addProperty("IsAvailable", !ended(t));
		o.addProperty("IsHidden", false);
		return o;
	}

	/** The product, the user's report of it and whether the user may apply (code "0" = yes). */
	private Object productForUser(String guid, String userId) {
		JsonObject t = find(trials, "Guid", guid);
		if (t == null) {
			return null;
		}
		JsonObject u = user(userId);
		JsonObject application = null;
		JsonObject report = null;
		for (JsonObject a : applications) {
			if (u != null && str(a, "product").equals(guid) && str(a, "userId").equals(str(u, "id"))) {
				application = a;
			}
		}
		for (JsonObject r : reports) {
			if (u != null && str(r, "product").equals(guid) && str(r, "userId").equals(str(u, "id"))) {
				report = r;
			}
		}
		String status = str(application, "Status");
		JsonObject can = new JsonObject();
		if (application == null && ended(t)) {
			put(can, "code", "501", "msg", "申请已结束");
		} else if (application == null) {
			put(can, "code", "0", "msg", "");
		} else if (status.equals("0")) {
			put(can, "code", "503", "msg", "您已申请，请耐心等待审核");
		} else if (status.equals("1") && report == null) {
			put(can, "code", "502", "msg", "申请已通过，请提交试用报告");
		} else if (status.equals("1")) {
			put(can, "code", "505", "msg", "您已提交试用报告");
		} else {
			put(can, "code", "504", "msg", "很遗憾，您的申请未通过");
		}
		JsonObject out = new JsonObject();
		out.add("Product", product(t));
		out.add("Report", report == null ? JsonNull.INSTANCE : reportJson(report));
		out.add("CanUserApplyForProduct", can);
		return out;
	}

	private JsonObject applicationJson(JsonObject a) {
		JsonObject t = find(trials, "Guid", str(a, "product"));
		JsonObject u = user(str(a, "userId"));
		JsonObject o = new JsonObject();
		put(o, "Guid", str(a, "Guid"), "Title", str(t, "Title"), "PictureUri", str(t, "PictureUri"), "CreatedOn",
				str(a, "CreatedOn"), "CreatedById", str(a, "userId"), "CreatedByName", name(u, ""), "LegacyId", "0", "Link", "");
		o.addProperty("Status", num(str(a, "Status"), 0));
		o.add("Product", t == null ? new JsonObject() : product(t));
		return o;
	}

	private JsonArray reportList(String productGuid, String userId, String offset, String limit) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject r : newest(reports, "CreatedOn")) {
			if ((productGuid == null || str(r, "product").equals(productGuid)) && (userId == null || str(r, "userId").equals(userId))) {
				out.add(reportJson(r));
			}
		}
		return array(slice(out, offset, limit));
	}

	private JsonObject reportJson(JsonObject r) {
		JsonObject u = user(str(r, "userId"));
		JsonObject t = find(trials, "Guid", str(r, "product"));
		JsonArray contents = r.getAsJsonArray("Contents");
		String summary = contents.size() > 0 ? str(contents.get(0).getAsJsonObject(), "Body") : "";
		int commentCount = 0;
		for (JsonObject c : comments) {
			commentCount += str(c, "report").equals(str(r, "Guid")) ? 1 : 0;
		}
		JsonObject o = new JsonObject();
		put(o, "Guid", str(r, "Guid"), "Title", str(r, "Title"), "SubTitle", "", "Summary", summary, "PictureUri",
				str(r, "PictureUri"), "Link", "", "Sort", "0", "CreatedOn", str(r, "CreatedOn"), "CreatedById",
				str(r, "userId"), "CreatedByName", name(u, ""));
		o.addProperty("CommentCount", commentCount);
		o.addProperty("IsDraft", false);
		o.addProperty("IsApproved", true);
		JsonObject main = new JsonObject();
		put(main, "Head", "", "Body", summary, "Foot", "", "PictureUri", str(r, "PictureUri"), "Summary", summary);
		o.add("MainContent", main);
		o.add("Contents", contents.deepCopy());
		o.add("CreatedBy", createdBy(u, ""));
		o.add("Product", t == null ? new JsonObject() : product(t));
		return o;
	}

	/**
	 * Creates (PUT /trial/product/{id}/report, report == null) or updates (POST /trial/report/{id})
	 * a report from the app's SendServerReportBean JSON: ResponseBean, "0" = saved.
	 */
	private JsonObject saveReport(JsonObject report, JsonObject trial, String json) {
		if (report == null && trial == null) {
			return response("1", "报告不存在", null);
		}
		JsonObject in;
		try {
			in = JsonParser.parseString(nz(json)).getAsJsonObject();
		} catch (RuntimeException e) {
			return response("1", "报告内容有误", null);
		}
		JsonObject u = user(str(in, "CreatedById"));
		if (u == null) {
			return response("1", "请先登录", null);
		} else if (blank(str(in, "Title"))) {
			return response("1", "请填写报告标题", null);
		} else if (report != null && !str(report, "userId").equals(str(u, "id"))) {
			return response("1", "只能修改自己的报告", null);
		}
		if (report == null) {
			for (JsonObject r : reports) {
				if (str(r, "product").equals(str(trial, "Guid")) && str(r, "userId").equals(str(u, "id"))) {
					return response("1", "您已提交过该商品的试用报告", null);
				}
			}
			report = new JsonObject();
			put(report, "Guid", UUID.randomUUID().toString(), "product", str(trial, "Guid"), "userId", str(u, "id"),
					"CreatedOn", now());
			reports.add(report);
		}
		JsonArray contents = new JsonArray();
		for (JsonElement e : in.has("Contents") ? in.getAsJsonArray("Contents") : new JsonArray()) {
			JsonObject c = e.getAsJsonObject();
			String guid = str(c, "Guid");
			JsonObject o = new JsonObject();
			put(o, "Guid", blank(guid) || guid.startsWith("00000000-") ? UUID.randomUUID().toString() : guid, "Head",
					str(c, "Head"), "Body", str(c, "Body"), "PictureUri", str(c, "PictureUri"), "CreatedOn", now());
			o.addProperty("Sort", num(str(c, "Sort"), contents.size() + 1));
			contents.add(o);
		}
		put(report, "Title", str(in, "Title"), "PictureUri", str(in, "PictureUri"));
		report.add("Contents", contents);
		JsonObject item = new JsonObject();
		item.addProperty("Guid", str(report, "Guid"));
		return response("0", trial == null ? "修改成功" : "保存成功", item);
	}

	private JsonObject commentJson(JsonObject c) {
		JsonObject u = user(str(c, "userId"));
		JsonObject o = new JsonObject();
		put(o, "Guid", str(c, "Guid"), "CreatedOn", str(c, "CreatedOn"), "CreatedById", str(c, "userId"),
				"CreatedByName", name(u, ""));
		JsonObject main = new JsonObject();
		put(main, "Body", str(c, "Body"));
		o.add("MainContent", main);
		o.add("CreatedBy", createdBy(u, ""));
		return o;
	}

	/** PUT /trial/report/{id}/comment, form comment = a report JSON whose MainContent.Body is the text. */
	private JsonObject postComment(String reportGuid, String json) {
		if (find(reports, "Guid", reportGuid) == null) {
			return response("1", "报告不存在", null);
		}
		JsonObject in;
		try {
			in = JsonParser.parseString(nz(json)).getAsJsonObject();
		} catch (RuntimeException e) {
			return response("1", "评论内容有误", null);
		}
		JsonObject u = user(str(in, "CreatedById"));
		String body = in.has("MainContent") && in.get("MainContent").isJsonObject() ? str(in.getAsJsonObject("MainContent"), "Body") : "";
		if (u == null) {
			return response("1", "请先登录", null);
		} else if (blank(body)) {
			return response("1", "评论内容不能为空", null);
		}
		JsonObject c = new JsonObject();
		put(c, "Guid", UUID.randomUUID().toString(), "report", reportGuid, "userId", str(u, "id"), "Body", body,
				"CreatedOn", now());
		comments.add(c);
		return response("0", "发送成功", null);
	}

	/** Keeps an uploaded file, served back at .../upload/{Guid}: an UploadResponseBean. */
	private JsonObject upload(StubServer.Part file, String remark) {
		String guid = UUID.randomUUID().toString();
		files.put(guid, file.data);
		JsonObject o = new JsonObject();
		put(o, "Guid", guid, "OriginalName", file.filename, "ContentType", "application/octet-stream", "Remark", nz(remark),
				"CreatedOn", now(), "ContentLength", String.valueOf(file.data.length));
		return o;
	}

	// ---- users ----

	private JsonObject user(String key) {
		for (JsonObject u : users) {
			if (!blank(key) && key.equals(str(u, "id"))) {
				return u;
			}
		}
		return byName(key);
	}

	private JsonObject byName(String name) {
		for (JsonObject u : users) {
			if (!blank(name) && (name.equalsIgnoreCase(str(u, "username")) || name.equalsIgnoreCase(str(u, "email")))) {
				return u;
			}
		}
		return null;
	}

	/** The id of the user a request names (by id, user name or e-mail), else the text as sent. */
	private String who(String key) {
		JsonObject u = user(key);
		return u != null ? str(u, "id") : blank(key) ? "" : key;
	}

	/** The user as UserBean reads it: strings only, no password. */
	private static JsonObject userJson(JsonObject u) {
		JsonObject o = without(u, "password");
		o.remove("signDay");
		o.addProperty("score_level", String.valueOf(Math.min(9, 1 + num(str(u, "score"), 0) / 100)));
		return o;
	}

	/** CreatedBy of the trial API: the user's fields plus Realname and ImageUrl. */
	private static JsonObject createdBy(JsonObject u, String name) {
		JsonObject o = u == null ? new JsonObject() : userJson(u);
		put(o, "realname", name(u, name), "Realname", name(u, name), "ImageUrl", avatar(u));
		return o;
	}

	private static String name(JsonObject u, String none) {
		return u == null ? none : blank(str(u, "realname")) ? str(u, "username") : str(u, "realname");
	}

	private static String avatar(JsonObject u) {
		return u == null ? IMG + "avatar.png" : str(u, "avatar");
	}

	private static int addScore(JsonObject u, int n) {
		if (u == null) {
			return 0;
		}
		u.addProperty("score", String.valueOf(num(str(u, "score"), 0) + n));
		return n;
	}

	// ---- helpers ----

	private List<JsonObject> list(String key) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonElement e : s.has(key) ? s.getAsJsonArray(key) : new JsonArray()) {
			out.add(e.getAsJsonObject());
		}
		return out;
	}

	private static JsonObject state(int code, String info) {
		JsonObject o = new JsonObject();
		o.addProperty("stateCode", code);
		o.addProperty("Info", info);
		return o;
	}

	private static JsonObject response(String code, String msg, JsonObject item) {
		JsonObject o = new JsonObject();
		put(o, "code", code, "msg", msg);
		if (item != null) {
			o.add("item", item);
		}
		return o;
	}

	private static JsonObject integral(int n) {
		JsonObject o = new JsonObject();
		o.addProperty("_integral", n);
		return o;
	}

	private static JsonObject items(List<JsonObject> list) {
		return with(state(0, ""), "item", array(list));
	}

	private static JsonObject with(JsonObject o, String key, JsonElement value) {
		o.add(key, value);
		return o;
	}

	private static JsonObject without(JsonObject o, String key) {
		JsonObject copy = o.deepCopy();
		copy.remove(key);
		return copy;
	}

	private static void put(JsonObject o, String... keyValues) {
		for (int i = 0; i < keyValues.length; i += 2) {
			o.addProperty(keyValues[i], keyValues[i + 1]);
		}
	}

	private static JsonArray array(List<JsonObject> list) {
		JsonArray a = new JsonArray();
		for (JsonObject o : list) {
			a.add(o);
		}
		return a;
	}

	private static JsonObject find(List<JsonObject> list, String key, String value) {
		for (JsonObject o : list) {
			if (value != null && value.equals(str(o, key))) {
				return o;
			}
		}
		return null;
	}

	private static List<JsonObject> newest(List<JsonObject> list, final String dateKey) {
		List<JsonObject> out = new ArrayList<JsonObject>(list);
		Collections.sort(out, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return str(b, dateKey).compareTo(str(a, dateKey));
			}
		});
		return out;
	}

	/** Whether the text holds every one of the words. */
	private static boolean containsAll(String text, String[] words) {
		for (String w : words) {
			if (!text.contains(w)) {
				return false;
			}
		}
		return true;
	}

	/** Page pageIndex (1-based) of pageSize items (20 when not sent). */
	private static <T> List<T> page(List<T> all, String pageIndex, String pageSize) {
		int size = Math.max(1, num(pageSize, 20));
		return slice(all, String.valueOf((Math.max(1, num(pageIndex, 1)) - 1) * size), String.valueOf(size));
	}

	private static <T> List<T> slice(List<T> all, String offset, String limit) {
		int from = Math.min(all.size(), Math.max(0, num(offset, 0)));
		return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + Math.max(0, num(limit, 20)))));
	}

	private static int nextId(List<JsonObject> list, String key) {
		int max = 0;
		for (JsonObject o : list) {
			max = Math.max(max, num(str(o, key), 0));
		}
		return max + 1;
	}

	private static void bump(JsonObject o, String key, int n) {
		o.addProperty(key, String.valueOf(num(str(o, key), 0) + n));
	}

	private static boolean ended(JsonObject trial) {
		return str(trial, "ApplyEndOn").compareTo(now()) < 0;
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	private static String first(Map<String, String> p, String... keys) {
		for (String k : keys) {
			if (!blank(p.get(k))) {
				return p.get(k);
			}
		}
		return null;
	}

	private static int num(String v, int none) {
		try {
			return Integer.parseInt(v.trim());
		} catch (RuntimeException e) {
			return none;
		}
	}

	private static double dnum(JsonObject o, String key) {
		try {
			return Double.parseDouble(str(o, key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static boolean blank(String v) {
		return v == null || v.trim().length() == 0 || v.equals("null");
	}

	private static String nz(String v) {
		return v == null ? "" : v;
	}

	private static String now() {
		return date(System.currentTimeMillis());
	}

	private static String date(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
	}
}
