/*
 * Static helpers that send GET, form-encoded POST and PUT, and multipart requests, read the
 * response body, and turn JSON text into objects with Gson, some of them writing the text through
 * CacheUtils. A DataRequest flows through buildFormParams and addParams (or buildQueryString for
 * GET) into postForm, putForm or getWithParams, then readResponseBody, then one of the parse
 * methods. Two pieces of static state are shared: CookieHolder's cookies, copied into a fresh
 * store per Apache client call, and the connections list, which tracks multipart uploads so
 * closeConnections can disconnect them. I/O failures in most methods are rethrown unchecked
 * through rethrow, so IOExceptions reach callers without being declared.
 */
package com.pridato.main.common.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.logging.printer.LogPrinter;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.layout.StringUtils2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.apache.commons.lang.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

	private static final String TAG = HttpHelper.class.getSimpleName();
	/**
	 * Shared Gson used by requestJsonWithCallback, parseDataJson, parseDataJsonWithCallback and
	 * parsePutJson; parseJson, parseAndCache and postFormWithFiles build a new Gson per call
	 * instead.
	 */
	private static Gson gson = new Gson();

	/**
	 * 发送POST请求
	 */
	public static <T>T requestJson( DataRequest request, Class<T> clazz )
			throws ConnectTimeoutException, SocketTimeoutException, UnknownHostException,
			ConnectException {
		// sendPostRequest declares nothing, but through rethrow any IOException, not only the four
		// declared here, can propagate from this call.
		String jsonStr = sendPostRequest( request );
		return parseJson( jsonStr, clazz );
	}

	public static <T>T requestJsonWithCallback( DataRequest request, Class<?> clazz,
			StringCallback callback ) {
		String jsonStr = sendPostRequest( request );
		// The callback sees the raw response text before any parsing, including blank text and
		// text that is not JSON.
		callback.onResult( jsonStr );
		if ( !StringUtils.isBlank( jsonStr ) ) {
			char startChar = jsonStr.charAt( 0 );
			char endChar = jsonStr.charAt( jsonStr.length() - 1 );
			// Any opening bracket with any closing bracket passes, and array text goes to Gson
			// unwrapped, unlike parseJson, so clazz must match the raw shape.
			if ( ( startChar == '{' || startChar == '[' ) && ( endChar == '}' || endChar == ']' ) ) {
				return (T) gson.fromJson( jsonStr, clazz );
			}
		}
		return null;
	}

	/**
	 * 将json转成javabean
	 */
	public static <T>T parseJson( String jsonStr, Class<T> clazz ) {
		// Null, empty or whitespace-only text yields null without touching Gson.
		if ( StringUtils.isBlank( jsonStr ) ) {
			return null;
		}
		char startChar = jsonStr.charAt( 0 );
		char endChar = jsonStr.charAt( jsonStr.length() - 1 );
		if ( startChar == '{' && endChar == '}' ) {
			return new Gson().fromJson( jsonStr, clazz );

		} else if ( startChar == '[' && endChar == ']' ) {
			// A top-level array is wrapped, for example [1,2] becomes {"Data":[1,2]}, so clazz
			// needs a field named Data; parseDataJson and parsePutJson use lowercase data instead.
			jsonStr = "{\"Data\":" + jsonStr + "}";
			return new Gson().fromJson( jsonStr, clazz );
		}
		// Text that is neither an object nor an array, such as an HTML error page, yields null.
		return null;
	}

	/**
	 * 发送GET请求
	 */
	public static String getUrl( Context context, String url ) {
		LogPrinter.tag( TAG ); // 打印log
		System.out.println( "net get url=\n" + url );
		// A new client per call with 5000 ms connect and socket timeouts; its connection manager
		// is shut down in the finally block.
		DefaultHttpClient client = new DefaultHttpClient();
		HttpParams params = new BasicHttpParams(); // 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout( params, 5000 );
		HttpConnectionParams.setSoTimeout( params, 5000 );
		client.setParams( params );
		HttpGet get = new HttpGet( url );
		setupGet( get ); // 设置参数
		// 设置Cookies
		applyCookies( client );

		String returnString = "";
		try {
			HttpResponse response = client.execute( get );
			returnString = readResponseBody( response );

		} catch ( IOException e ) {
			// The IOException escapes undeclared; the finally block still aborts the request and
			// shuts the client down first.
			throw rethrow( e );
		} finally {
			// Aborting releases the connection and shutdown closes the client's manager, so
			// nothing is pooled between calls.
			get.abort();
			client.getConnectionManager().shutdown();
		}
		if ( !StringUtils2.isEmpty( returnString ) )
			LogPrinter.printJson( returnString ); // 打印log
		return returnString;
	}

	/**
	 * 发送GET请求
	 */
	public static String getWithParams( DataRequest request ) {
		LogPrinter.tag( TAG );
		// The query string begins with "?" whenever it is non-empty, so the base URL is expected
		// to carry no query part of its own.
		String qs = buildQueryString( request );
		String url = request.getBaseUrl() + qs;
		System.out.println( "net get url=\n" + url );
		DefaultHttpClient client = new DefaultHttpClient();
		HttpParams params = new BasicHttpParams(); // 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout( params, 5000 );
		HttpConnectionParams.setSoTimeout( params, 5000 );
		client.setParams( params );
		HttpGet get = new HttpGet( url );
		// Timeouts come from request.getTimeout() here instead of the fixed 5000 ms that setupGet
		// uses.
		setupGetWithParams( get, request ); // 设置参数
		applyCookies( client );

		String returnString = "";
		try {
			HttpResponse response = client.execute( get );
			returnString = readResponseBody( response );

		} catch ( IOException e ) {
			throw rethrow( e );
		} finally {
			get.abort();
			client.getConnectionManager().shutdown();
		}
		if ( !StringUtils2.isEmpty( returnString ) )
			LogPrinter.printJson( returnString );
		return returnString;
	}

	/**
	 * 获得输入流并转换为字符字符串
	 */
	public static String readStream( InputStream is ) {
		InputStreamReader isr;
		BufferedReader reader = null;
		StringBuffer buf = new StringBuffer();

		try {
			// Bytes are decoded as UTF-8 regardless of any charset the server names.
			isr = new InputStreamReader( is, "utf-8" );
			reader = new BufferedReader( isr );
			String line;

			// readLine strips line terminators, so a body of "a\nb" comes back as "ab".
			while ( ( line = reader.readLine() ) != null ) {
				buf.append( line );
			}

		} catch ( IOException e ) {
			throw rethrow( e );
		} finally {

			// Closing the reader also closes the wrapped stream, including a GZIPInputStream
			// passed in by readResponseBody.
			if ( reader != null ) {
				try {
					reader.close();
				} catch ( IOException e ) {
					e.printStackTrace();
				}
			}
		}
		return buf.toString();
	}

	public static String sendMultipart( String method, String url, Map<String, String> params,
			Map<String, File> files ) throws IOException {
		LogPrinter.tag( TAG );
		// A random UUID makes the boundary unlikely to occur inside any field value or file
		// content.
		final String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
		final String PREFIX = "--", LINE_END = "\r\n";
		final String CONTENT_TYPE = "multipart/form-data"; // 内容类型

		DataOutputStream outStream = null;
		StringBuilder responseSb = new StringBuilder();

		URL uri = new URL( url );
		HttpURLConnection uploadConn = (HttpURLConnection) uri.openConnection();
		// Tracking lets closeConnections disconnect this upload from another thread; trackedConn
		// keeps the reference for the finally block because uploadConn is set to null once closed.
		trackConnection( uploadConn ); // 添加到查询队列里
		final HttpURLConnection trackedConn = uploadConn;
		try {

		// The later setReadTimeout call replaces this one, so reads time out after 60000 ms.
		uploadConn.setReadTimeout( 150000 );
		uploadConn.setConnectTimeout( 60000 );
		uploadConn.setReadTimeout( 60000 );
		uploadConn.setDoInput( true ); // 允许输入
		uploadConn.setDoOutput( true ); // 允许输出
		uploadConn.setUseCaches( false ); // 不允许使用缓存
		uploadConn.setRequestMethod( method );

		uploadConn.setRequestProperty( "connection", "keep-alive" );
		uploadConn.setRequestProperty( "Charsert", "UTF-8" );
		uploadConn.setRequestProperty( "Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY );

		StringBuilder sb = new StringBuilder();
		// params must not be null; each text part is "--BOUNDARY\r\n", three header lines, a blank
		// line, the value, then "\r\n".
		for ( Map.Entry<String, String> entry : params.entrySet() ) {
			sb.append( PREFIX );
			sb.append( BOUNDARY );
			sb.append( LINE_END );
			/**
			 * 这里重点注意：
			 * name里面的值为服务器端需要key只有这个key 才可以得到对应的值
			 * filename是文件的名字，包含后缀名的 比如:abc.png
			 */
			sb.append( "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" );
			sb.append( LINE_END );
			sb.append( "Content-Type: text/plain; charset=" + "UTF-8" );
			sb.append( LINE_END );
			sb.append( "Content-Transfer-Encoding: 8bit" );
			sb.append( LINE_END );
			sb.append( LINE_END );
			sb.append( entry.getValue() );
			sb.append( LINE_END );
		}
		LogPrinter.print( sb.toString() );
		outStream = new DataOutputStream( uploadConn.getOutputStream() );
		// getBytes() here uses the platform default charset.
		outStream.write( sb.toString().getBytes() );
		if ( files != null ) {
			// 发送文件数据
			for ( Map.Entry<String, File> file : files.entrySet() ) {
				String name = file.getValue().getName();
				// Only a map key of "special" has an effect, appending "?x1" to the filename;
				// every file part is sent under the field name "file" whatever its key.
				if ( file.getKey().equals( "special" ) ) {
					name = name + "?x1";
				}

				StringBuilder sb1 = new StringBuilder();
				sb1.append( PREFIX );
				sb1.append( BOUNDARY );
				sb1.append( LINE_END );

				/**
				 * 这里重点注意：
				 * name里面的值为服务器端需要key只有这个key 才可以得到对应的值
				 * filename是文件的名字，包含后缀名的 比如:abc.png
				 */
				sb1.append( "Content-Disposition: form-data; name=\"file\"; filename=\"" );
				sb1.append( name + "\"" );
				sb1.append( LINE_END );
				sb1.append( "Content-Type: application/octet-stream; charset=" + "UTF-8" );
				sb1.append( LINE_END );
				sb1.append( LINE_END );
				outStream.write( sb1.toString().getBytes() );
				InputStream is = new FileInputStream( file.getValue() );
				// The file stream is closed in finally even if writing to the connection fails
				// midway.
				try {
					byte[] buffer = new byte[1024];
					int len = 0;
					while ( ( len = is.read( buffer ) ) != -1 ) {
						outStream.write( buffer, 0, len );
					}
				} finally {
					is.close();
				}
				// The CRLF ends the file's content before the next boundary line.
				outStream.write( LINE_END.getBytes() );
				LogPrinter.print( sb1.toString() );
			}

		}
		// 请求结束标志
		byte[] end_data = ( PREFIX + BOUNDARY + PREFIX + LINE_END ).getBytes();
		// The closing delimiter is "--" + boundary + "--" followed by CRLF, which ends the
		// multipart body.
		outStream.write( end_data );
		outStream.flush();

		// getResponseCode sends the request and blocks until the server answers.
		int responseCode = uploadConn.getResponseCode();
		// Only a 200 response has its body read; any other status returns "" without reading the
		// error stream.
		switch ( responseCode ) {
		case HttpURLConnection.HTTP_OK:
			InputStream stream = uploadConn.getInputStream();
			InputStreamReader reader = new InputStreamReader( stream );
			BufferedReader bufferedReader = new BufferedReader( reader );
			String str = null;
			while ( ( str = bufferedReader.readLine() ) != null ) {
				responseSb.append( str );
			}
			// Closing here and setting both references to null keeps the finally block from
			// closing them a second time.
			outStream.close();
			outStream = null;
			uploadConn.disconnect();
			uploadConn = null;

			LogPrinter.print( responseSb.toString() );
			return responseSb.toString();
		}
		outStream.close();
		outStream = null;
		uploadConn.disconnect();
		uploadConn = null;
		LogPrinter.print( responseSb.toString() );
		return responseSb.toString();
		} finally {
			// Runs on success and on exception alike: the upload is always removed from tracking,
			// and whatever is still open is closed.
			getConnections().remove( trackedConn );
			try {
				if ( outStream != null ) {
					outStream.close();
				}
			} finally {
				if ( uploadConn != null ) {
					uploadConn.disconnect();
				}
			}
		}
	}

	/**
	 * 发送POST请求
	 */
	public static synchronized String postForm( String url, List<BasicNameValuePair> params,
			boolean withCookies ) {
		// This and putForm are both static synchronized, so they share the HttpHelper.class lock
		// and every form POST or PUT in the process runs one at a time.
		LogPrinter.tag( TAG );
		DefaultHttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost( url );
		System.out.println( "net post url=\n" + url );
		setupPost( post ); // 设置参数
		// Failures while encoding the entity or executing the request are caught below and
		// rethrown unchecked after the inner finally has shut the client down.
		try {
			// 设置post参数
			post.setEntity( new UrlEncodedFormEntity( params, HTTP.UTF_8 ) );
			// 设置Cookies
			if ( withCookies )
				applyCookies( client );

			String returnString = "";
			try {
				HttpResponse response = client.execute( post );
				returnString = readResponseBody( response );

			} finally {
				post.abort();
				client.getConnectionManager().shutdown();
			}
			if ( !StringUtils2.isEmpty( returnString ) )
				LogPrinter.printJson( returnString );
			// The body is also printed to standard output, unlike putForm.
			System.out.println( returnString );
			return returnString;

		} catch ( IOException e ) {
			throw rethrow( e );
		}
	}

	/**
	 * 如HttpResponse返回gzip流，则转换为string
	 */
	public static String readResponseBody( HttpResponse response ) {
		String returnString = "";
		try {
			switch ( response.getStatusLine().getStatusCode() ) {
			case HttpStatus.SC_OK:
				// gzip is handled only for 200; a compressed body under any other status is read
				// as plain UTF-8 text.
				Header contentEncoding = response.getFirstHeader( "Content-Encoding" );
				if ( contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase( "gzip" ) ) { // 如果服务器返回的是gzip压缩格式
					InputStream is = response.getEntity().getContent();
					LogPrinter.print( "gzip InputStream in post" );
					returnString = readStream( new GZIPInputStream( is ) );
				} else { // 如果没gzip压缩，按普通方式读取
					returnString = EntityUtils.toString( response.getEntity(), HTTP.UTF_8 );
				}
				break;
			// 400 and every other status return their body as text rather than throwing, so
			// callers tell errors apart only by the content.
			case HttpStatus.SC_BAD_REQUEST:
				returnString = EntityUtils.toString( response.getEntity(), HTTP.UTF_8 );
				break;
			default:
				returnString = EntityUtils.toString( response.getEntity(), HTTP.UTF_8 );
				break;
			}
		} catch ( IOException e ) {
			throw rethrow( e );
		}
		return returnString;
	}

	/**
	 * A CopyOnWriteArrayList lets closeConnections iterate while uploads on other threads add or
	 * remove entries.
	 */
	public static List<HttpURLConnection> connections = new CopyOnWriteArrayList<HttpURLConnection>();

	public static List<HttpURLConnection> getConnections() {
		// Re-created on demand because the field is public and can be set to null from outside.
		if ( connections == null ) {
			connections = new CopyOnWriteArrayList<HttpURLConnection>();
		}
		return connections;
	}

	public static void addParams( DataRequest data, List<BasicNameValuePair> params ) {
		// Nothing is added when either list is null; each extra entry is read as [key, value], and
		// an array shorter than two throws ArrayIndexOutOfBoundsException.
		if ( data.getExtraParams() != null && params != null ) {
			List<String[]> pList = data.getExtraParams();
			if ( !pList.isEmpty() ) {
				for ( String[] array : pList ) {
					params.add( new BasicNameValuePair( array[0], array[1] ) );
					System.out.println( "key=" + array[0] );
					System.out.println( "\t value=" + array[1] );
				}
			}
		}
	}

	/**
	 * 将查询放入队列中
	 */
	public static void trackConnection( HttpURLConnection con ) {
		// A null connection is ignored rather than stored.
		if ( con == null ) {
			return;
		}
		getConnections().add( con );
	}

	/**
	 * 设置get调用的参数
	 */
	public static void setupGet( HttpGet get ) {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout( params, 5000 );
		HttpConnectionParams.setSoTimeout( params, 5000 );
		get.setParams( params );
		// Requesting gzip pairs with readResponseBody, which decompresses gzip bodies on 200
		// responses.
		get.setHeader( "Accept-Encoding", "gzip" );
		get.setHeader( "User-Agent", "NiuNai" );
	}

	/**
	 * 设置get调用的参数
	 */
	public static void setupGetWithParams( HttpGet get, DataRequest request ) {
		// Without a request, the fixed 5000 ms timeouts and headers of setupGet apply.
		if ( request == null ) {
			setupGet( get );
			return;
		}
		HttpParams params = new BasicHttpParams();
		// The same value, in milliseconds, serves as both the connect timeout and the socket
		// timeout.
		HttpConnectionParams.setConnectionTimeout( params, request.getTimeout() );
		HttpConnectionParams.setSoTimeout( params, request.getTimeout() );
		get.setParams( params );

		get.setHeader( "Content-Type", "application/json; charset=utf-8" );
		get.setHeader( "Accept-Encoding", "gzip" );
		get.setHeader( "User-Agent", "NiuNai" );
	}

	/**
	 * 设置POST调用的参数
	 */
	public static void setupPost( HttpPost post ) {
		// 设置请求的Header信息
		HttpParams params = new BasicHttpParams(); // 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout( params, 5000 );
		HttpConnectionParams.setSoTimeout( params, 5000 );
		post.setParams( params );

		post.setHeader( "Accept-Encoding", "gzip" );
		post.setHeader( "User-Agent", "NiuNai" );
	}

	/**
	 * 设置PUT调用的参数
	 */
	public static void setupPut( HttpPut put ) {
		// 设置请求的Header信息
		HttpParams params = new BasicHttpParams(); // 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout( params, 5000 );
		HttpConnectionParams.setSoTimeout( params, 5000 );
		put.setParams( params );

		put.setHeader( "Accept-Encoding", "gzip" );
		put.setHeader( "User-Agent", "NiuNai" );
	}

	/**
	 * 在Request中存入Cookies
	 */
	public static void applyCookies( DefaultHttpClient client ) {
		// A new store on each call, so cookies the server sets during the request stay in this
		// store and are not copied back to CookieHolder by this code.
		CookieStore cookieStore = new BasicCookieStore();
		Map<String, Cookie> cookies = CookieHolder.getCookies();
		for ( String key : cookies.keySet() ) {
			cookieStore.addCookie( cookies.get( key ) );
		}
		client.setCookieStore( cookieStore );
	}

	/**
	 * 检测网络连接
	 */
	public static boolean isNetworkAvailable( Context context ) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService( Context.CONNECTIVITY_SERVICE );
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network, which getActiveNetworkInfo reports as null, counts as unavailable.
		return info != null && info.isAvailable();
	}

	/**
	 * 将json转换成javabean, 支持List->{data:List}这个格式
	 */
	public static <T>T parseDataJson( DataRequest request, Class<?> clazz )
			throws ConnectTimeoutException, SocketTimeoutException, UnknownHostException,
			ConnectException {
		// The request goes out as a form-encoded PUT, not a POST.
		String jsonStr = sendPutRequest( request );
		if ( StringUtils.isBlank( jsonStr ) ) {
			return null;
		}
		char startChar = jsonStr.charAt( 0 );
		char endChar = jsonStr.charAt( jsonStr.length() - 1 );
		if ( startChar == '{' && endChar == '}' ) {
			return (T) gson.fromJson( jsonStr, clazz );

		} else if ( startChar == '[' && endChar == ']' ) {
			// The wrapper key is lowercase data here, unlike parseJson and parseAndCache.
			jsonStr = "{\"data\":" + jsonStr + "}";
			return (T) gson.fromJson( jsonStr, clazz );

		}
		return null;
	}

	public static <T>T parseDataJsonWithCallback( DataRequest request, Class<?> clazz,
			StringCallback callback ) {
		String jsonStr = sendPutRequest( request );
		// The callback gets the raw PUT response before the same loose bracket check used in
		// requestJsonWithCallback.
		callback.onResult( jsonStr );
		if ( !StringUtils.isBlank( jsonStr ) ) {
			char startChar = jsonStr.charAt( 0 );
			char endChar = jsonStr.charAt( jsonStr.length() - 1 );
			if ( ( startChar == '{' || startChar == '[' ) && ( endChar == '}' || endChar == ']' ) ) {
				return (T) gson.fromJson( jsonStr, clazz );
			}
		}
		return null;
	}

	/**
	 * 发送POST请求
	 */
	public static String sendPostRequest( DataRequest data ) {
		List<BasicNameValuePair> params = buildFormParams( data );
		// Map params come first, then the extra pairs are appended; cookies are sent only when
		// isWithCookies() is true.
		addParams( data, params );
		return postForm( data.getBaseUrl(), params, data.isWithCookies() );
	}

	/**
	 * 发送PUT请求
	 */
	public static String sendPutRequest( DataRequest data ) {
		List<BasicNameValuePair> params = buildFormParams( data );
		addParams( data, params );
		return putForm( data.getBaseUrl(), params, data.isWithCookies() );
	}

	/**
	 * 发送PUT请求,提交File
	 */
	public static String sendMultipartPut( DataRequest request )
			throws IOException {
		// request.getParams() must not be null, because sendMultipart iterates it; getFiles() may
		// be null.
		return sendMultipart( "PUT", request.getBaseUrl(), request.getParams(), request.getFiles() );
	}

	/**
	 * 发送PUT请求
	 */
	public static synchronized String putForm( String url, List<BasicNameValuePair> params, boolean withCookies ) {
		// Shares the HttpHelper.class lock with postForm.
		LogPrinter.tag( TAG ); // 打印log
		DefaultHttpClient client = new DefaultHttpClient();
		HttpPut put = new HttpPut( url );
		System.out.println( "net put url=\n" + url );
		setupPut( put );
		try {
			// 设置put参数
			put.setEntity( new UrlEncodedFormEntity( params, HTTP.UTF_8 ) );
			// 设置Cookies
			if ( withCookies )
				applyCookies( client );

			String returnString = "";
			try {
				HttpResponse response = client.execute( put );
				returnString = readResponseBody( response );
			} finally {
				put.abort();
				client.getConnectionManager().shutdown();
			}
			if ( !StringUtils2.isEmpty( returnString ) )
				LogPrinter.printJson( returnString );
			return returnString;

		} catch ( IOException e ) {
			throw rethrow( e );
		}
	}

	/**
	 * 封装Params
	 */
	public static List<BasicNameValuePair> buildFormParams( DataRequest data ) {

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// A null or empty map gives an empty list; pair order follows the map's iteration order.
		if ( data.getParams() != null ) {
			Map<String, String> dataParams = data.getParams();
			if ( !dataParams.isEmpty() ) {
				Iterator<Map.Entry<String, String>> itEntry = dataParams.entrySet().iterator();
				while ( itEntry.hasNext() ) {
					Map.Entry<String, String> mEntry = itEntry.next();
					String key = mEntry.getKey();
					String value = mEntry.getValue();
					params.add( new BasicNameValuePair( key, value ) );
					System.out.println( "--->key=" + key );
					System.out.println( "\t --->value=" + value );
				}
			}
		}
		return params;
	}

	/**
	 * 把请求参数拼接成查询串
	 */
	public static String buildQueryString( DataRequest request ) {
		// Example: params {a=1} plus extras [[b,2]] build "?a=1&b=2&", and the trailing "&" is cut
		// to "?a=1&b=2"; with neither, "" is returned.
		StringBuilder sb = new StringBuilder();
		Map<String, String> params = request.getParams();
		boolean needMark;
		if ( params != null && !params.isEmpty() ) {
			sb.append( "?" );
			for ( String key : params.keySet() ) {
				sb.append( key + "=" + params.get( key ) );
				sb.append( "&" );
			}
			needMark = false;
		} else {
			needMark = true;
		}
		List<String[]> extraParams = request.getExtraParams();
		if ( extraParams != null && !extraParams.isEmpty() ) {
			if ( needMark ) {
				sb.append( "?" );
			}
			for ( String[] array : extraParams ) {
				sb.append( array[0] + "=" + array[1] );
				sb.append( "&" );
			}
		}
		// 去掉末尾的"&"
		return sb.length() > 0 ? sb.substring( 0, sb.length() - 1 ) : "";
	}

	public static boolean closeConnections() {
		if ( getConnections() != null && getConnections().size() > 0 ) {

			try {
				// Disconnects each tracked upload and then removes those, so entries added during
				// the loop stay; errors are only printed, and the method returns true in every
				// case.
				List<HttpURLConnection> removeList = new ArrayList<HttpURLConnection>();
				for ( HttpURLConnection uc : getConnections() ) {
					uc.disconnect();
					removeList.add( uc );
				}
				getConnections().removeAll( removeList );
			} catch ( Exception e ) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * 将json转换成javabean, 支持List->{data:List}这个格式
	 */
	public static <T>T parsePutJson( DataRequest request, Class<?> clazz )
			throws IOException {
		// The request goes out as a multipart PUT built from the request's params and files.
		String jsonStr = sendMultipartPut( request );
		if ( StringUtils.isBlank( jsonStr ) ) {
			return null;
		}
		char startChar = jsonStr.charAt( 0 );
		char endChar = jsonStr.charAt( jsonStr.length() - 1 );
		if ( startChar == '{' && endChar == '}' ) {
			return (T) gson.fromJson( jsonStr, clazz );
		} else if ( startChar == '[' && endChar == ']' ) {
			jsonStr = "{\"data\":" + jsonStr + "}";
			return (T) gson.fromJson( jsonStr, clazz );
		}
		return null;
	}

	/**
	 * 发送GET请求
	 */
	public static String getRequest( DataRequest request ) {
		// Delegates to getWithParams, so the request's params travel in the query string.
		return getWithParams( request );
	}

	public static <T>T requestWithFallback( DataRequest request, Class<T> clazz ) {
		String jsonStr = getRequest( request );
		// An uncached request is only parsed; a cached one also stores the response text under the
		// key CacheKeyBuilder builds from the request.
		if ( !request.isCached() ) { // fallback
			return parseJson( jsonStr, clazz );
		} else { // cached
			String cacheKey = CacheKeyBuilder.build( request );
			return parseAndCache( request.getContext(), cacheKey, clazz, jsonStr );
		}
	}

	public static <T>T requestWithCache( Context context,
			DataRequest request, Class<T> clazz, boolean anotherDay ) {
		Object object = null;
		try {
			String cacheKey = CacheKeyBuilder.build( request );
			// anotherDay false always refetches, using the cache key itself as the URL; true with
			// no cache fetches from a URL built from the base URL and cache params; true with a
			// cache reuses the cached text.
			boolean needReload = !anotherDay;
			String url;
			if ( needReload ) {
				url = getUrl( context, cacheKey );
				object = parseAndCache( context, cacheKey, clazz, url );
			} else if ( !CacheUtils.hasCache( context, cacheKey ) ) {
				url = getUrl( context, CacheKeyBuilder.build( request.getBaseUrl(), request.getCacheParams() ) );
				object = parseAndCache( context, cacheKey, clazz, url );
			} else {
				String cache = CacheUtils.getCache( context, cacheKey );
				System.out.println( "cache get url= " + cacheKey );
				// Cached text goes back through parseAndCache and is rewritten under the same key;
				// arrays were stored already wrapped, so they take the object branch.
				object = parseAndCache( context, cacheKey, clazz, cache );
			}
		} catch ( Exception e ) {
			// Any failure, including IOExceptions rethrown by getUrl, is only printed, and the
			// method returns null.
			e.printStackTrace();
		}
		return (T) object;
	}

	public static <T>T parseAndCache( Context context, String url, Class<T> clazz, String jsonStr ) {
		Object object = null;
		// Blank text stores "" under the key and returns null.
		if ( !StringUtils.isBlank( jsonStr ) ) {
			char startChar = jsonStr.charAt( 0 );
			char endChar = jsonStr.charAt( jsonStr.length() - 1 );
			if ( startChar == '{' && endChar == '}' ) {
				// The text is cached before Gson runs, so it stays stored even if parsing throws.
				CacheUtils.putCache( context, url, jsonStr );
				object = new Gson().fromJson( jsonStr, clazz );
			} else if ( startChar == '[' && endChar == ']' ) {
				// Arrays are wrapped and stored as {"Data":[...]}, so later cache reads see an
				// object.
				jsonStr = "{\"Data\":" + jsonStr + "}";
				CacheUtils.putCache( context, url, jsonStr );
				object = new Gson().fromJson( jsonStr, clazz );
			}
		} else {
			CacheUtils.putCache( context, url, "" );
		}
		return (T) object;
	}

	/**
	 * 用于POST url到server文件的请求方法
	 */
	public static <T>T postFormWithFiles( Context context, String url,
			Map<String, String> urls, Map<String, File> pathMapping, Class<T> clazz ) {
		Object object = null;
		try {
			// Sent as POST; urls supplies the text fields and pathMapping the files.
			String jsonStr = sendMultipart( "POST", url, urls, pathMapping );
			if ( !StringUtils.isBlank( jsonStr ) ) {
				Log.d( TAG, jsonStr );
				char startChar = jsonStr.charAt( 0 );
				char endChar = jsonStr.charAt( jsonStr.length() - 1 );
				// Same loose bracket check as requestJsonWithCallback, with arrays passed
				// unwrapped.
				if ( ( startChar == '{' || startChar == '[' ) && ( endChar == '}' || endChar == ']' ) ) {
					object = new Gson().fromJson( jsonStr, clazz );
				}
			}
		} catch ( MalformedURLException e ) {
		} catch ( IOException e ) {
		}
		// A failed upload, a non-200 response or non-JSON text all end up as null.
		return (T) object;
	}

	// 不声明受检异常而把它原样抛出
	@SuppressWarnings( "unchecked" )
	private static <E extends Throwable> RuntimeException rethrow( Throwable thrown ) throws E {
		// At each call site E is inferred as RuntimeException, so the checked exception needs no
		// declaration yet leaves unchanged; writing "throw rethrow(e)" tells the compiler control
		// ends there.
		throw (E) thrown;
	}
}
