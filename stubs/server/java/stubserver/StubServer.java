/*
 * Stand-in of the app's HTTP server, for tests and for the README's start command. It serves every
 * host the app names (mapped to 127.0.0.1 by stubs/hosts) on 127.0.0.1 port 80; Store does the work
 * of each endpoint from an in-memory store seeded from stubs/server/seed.json.
 *
 * Tests: StubServer.ensureStarted() once per JVM, StubServer.reset() before each test,
 * StubServer.failNext(..) to make the next matching request fail.
 * Start by hand: java -cp <test classpath> stubserver.StubServer [seed.json]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import com.google.gson.JsonElement;

public final class StubServer {

	private static final int PORT = 80;
	private static final String STALL = "\0stall";
	private static HttpServer server;
	/** True when another copy of this class (another Robolectric sandbox) runs the server. */
	private static boolean remote;
	private static Store store;
	private static final List<String[]> failures = new ArrayList<String[]>();

	private StubServer() {
	}

	/** Starts the server once per JVM, in daemon threads. */
	public static synchronized void ensureStarted() {
		if (server != null || remote) {
			return;
		}
		try {
			final HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
			try {
				store = new Store(seedFile());
			} catch (IOException | RuntimeException e) {
				s.stop(0);
				throw e;
			}
			s.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					serve(exchange);
				}
			});
			s.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "stub-server");
					t.setDaemon(true);
					return t;
				}
			}));
			// The dispatcher thread takes the daemon flag of the thread that starts it.
			Thread starter = new Thread(new Runnable() {
				@Override
				public void run() {
					s.start();
				}
			});
			starter.setDaemon(true);
			starter.start();
			starter.join();
			server = s;
		} catch (BindException e) {
			if (!"stub".equals(control("ping", null, null))) {
				throw new IllegalStateException("port " + PORT + " is taken by another program", e);
			}
			remote = true;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Puts the store back to the seed and forgets pending failures. */
	public static synchronized void reset() {
		ensureStarted();
		if (remote) {
			control("reset", null, null);
			return;
		}
		store.reset();
		synchronized (failures) {
			failures.clear();
		}
	}

	/**
	 * The next request whose path (e.g. "/index.php") or index.php module (e.g. "appapi") matches
	 * is answered with HTTP 500 and this body (one the app's bean cannot read, e.g. {"Data":"x"} for
	 * the server-URL request, makes the app report an error); with a null body it gets no answer
	 * for 15 s, past the app's read timeout.
	 */
	public static synchronized void failNext(String match, String body) {
		ensureStarted();
		if (remote) {
			control("fail", match, body);
			return;
		}
		synchronized (failures) {
			failures.add(new String[] { match, body == null ? STALL : body });
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length > 0) {
			System.setProperty("stubserver.seed", args[0]);
		}
		ensureStarted();
		System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/ (seed " + seedFile() + ")");
		Thread.currentThread().join();
	}

	private static File seedFile() {
		String path = System.getProperty("stubserver.seed");
		if (path != null) {
			return new File(path);
		}
		for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
			File f = new File(dir, "stubs/server/seed.json");
			if (f.isFile()) {
				return f;
			}
		}
		throw new IllegalStateException("stubs/server/seed.json not found from " + System.getProperty("user.dir"));
	}

	/** Reaches the running server over HTTP (used when another class copy owns it). */
	private static String control(String action, String match, String body) {
		try {
			String q = "?match=" + enc(match) + (body == null ? "&stall=1" : "&body=" + enc(body));
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/__stub/" + action + q).openConnection();
			c.setConnectTimeout(2000);
			c.setReadTimeout(2000);
			InputStream in = c.getInputStream();
			String answer = new String(readAll(in), StandardCharsets.UTF_8);
			in.close();
			return answer;
		} catch (IOException e) {
			return null;
		}
	}

	private static String enc(String s) throws IOException {
		return s == null ? "" : URLEncoder.encode(s, "UTF-8");
	}

	private static void serve(HttpExchange ex) throws IOException {
		try {
			Req r = Req.read(ex);
			if (r.path.startsWith("/__stub/")) {
				String action = r.path.substring(8);
				if (action.equals("reset")) {
					reset();
				} else if (action.equals("fail")) {
					failNext(r.p.get("match"), r.p.containsKey("stall") ? null : r.p.get("body"));
				}
				send(ex, 200, "text/plain", "stub".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String failure = takeFailure(r);
			if (failure == STALL) {
				Thread.sleep(15000);
				ex.close();
				return;
			} else if (failure != null) {
				send(ex, 500, "application/json; charset=utf-8", failure.getBytes(StandardCharsets.UTF_8));
				return;
			}
			Object answer = store.answer(r);
			if (answer instanceof JsonElement) {
				send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
			} else if (answer instanceof byte[]) {
				byte[] b = (byte[]) answer;
				String type = b.length > 1 && (b[0] & 0xff) == 0x89 ? "image/png"
						: b.length > 1 && (b[0] & 0xff) == 0xff ? "image/jpeg" : "application/octet-stream";
				send(ex, 200, type, b);
			} else if (answer instanceof String) {
				send(ex, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 404, "text/plain", ("no such endpoint: " + r.method + " " + r.host + r.path).getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static String takeFailure(Req r) {
		synchronized (failures) {
			for (int i = 0; i < failures.size(); i++) {
				String m = failures.get(i)[0];
				if (m != null && (r.path.equals(m) || m.equals(r.p.get("m")))) {
					return failures.remove(i)[1];
				}
			}
		}
		return null;
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/** A solid-colour RGB PNG of w x h, the placeholder behind every image URL. */
	static byte[] png(int w, int h, int rgb) {
		try {
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			DeflaterOutputStream z = new DeflaterOutputStream(raw);
			byte[] row = new byte[1 + w * 3];
			for (int x = 0; x < w; x++) {
				row[1 + x * 3] = (byte) (rgb >> 16);
				row[2 + x * 3] = (byte) (rgb >> 8);
				row[3 + x * 3] = (byte) rgb;
			}
			for (int y = 0; y < h; y++) {
				z.write(row);
			}
			z.close();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
			chunk(out, "IHDR", new byte[] { (byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
					(byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0 });
			chunk(out, "IDAT", raw.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		int n = data.length;
		out.write(new byte[] { (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n });
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long c = crc.getValue();
		out.write(new byte[] { (byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c });
	}

	/** One request: verb, host, decoded path, query and form/multipart params, uploaded files. */
	static final class Req {
		String method;
		String host;
		String path;
		final Map<String, String> p = new LinkedHashMap<String, String>();
		final List<Part> files = new ArrayList<Part>();

		static Req read(HttpExchange ex) throws IOException {
			Req r = new Req();
			r.method = ex.getRequestMethod().toUpperCase();
			String host = ex.getRequestHeaders().getFirst("Host");
			r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
			r.path = decode(ex.getRequestURI().getRawPath());
			form(ex.getRequestURI().getRawQuery(), r.p);
			byte[] body = readAll(ex.getRequestBody());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
			if (type != null && type.toLowerCase().startsWith("multipart/") && b.find()) {
				multipart(body, b.group(1), r);
			} else if (body.length > 0) {
				form(new String(body, StandardCharsets.ISO_8859_1), r.p);
			}
			return r;
		}

		/** Parses k=v&k=v; the app's GETs send values unencoded, so raw UTF-8 bytes are taken too. */
		private static void form(String raw, Map<String, String> into) {
			if (raw == null) {
				return;
			}
			for (String pair : raw.split("&")) {
				if (pair.length() == 0) {
					continue;
				}
				int eq = pair.indexOf('=');
				into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), decode(eq < 0 ? "" : pair.substring(eq + 1)));
			}
		}

		private static String decode(String s) {
			if (s == null) {
				return "";
			}
			String utf8 = new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
			try {
				return URLDecoder.decode(utf8, "UTF-8");
			} catch (Exception e) {
				return utf8;
			}
		}

		private static void multipart(byte[] body, String boundary, Req r) {
			byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
			int pos = indexOf(body, delim, 0);
			while (pos >= 0) {
				int start = pos + delim.length + 2;
				int next = indexOf(body, delim, start);
				int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
				if (next < 0 || headEnd < 0 || headEnd > next) {
					break;
				}
				String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
				byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
				String name = attr(head, "name");
				String filename = attr(head, "filename");
				if (filename != null) {
					r.files.add(new Part(name, filename, data));
				} else if (name != null) {
					r.p.put(name, new String(data, StandardCharsets.UTF_8));
				}
				pos = next;
			}
		}

		private static String attr(String head, String key) {
			Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
			return m.find() ? m.group(1) : null;
		}

		private static int indexOf(byte[] data, byte[] what, int from) {
			outer: for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
				for (int j = 0; j < what.length; j++) {
					if (data[i + j] != what[j]) {
						continue outer;
					}
				}
				return i;
			}
			return -1;
		}
	}

	/** An uploaded file. */
	static final class Part {
		final String name;
		final String filename;
		final byte[] data;

		Part(String name, String filename, byte[] data) {
			this.name = name;
			this.filename = filename;
			this.data = data;
		}
	}
}
