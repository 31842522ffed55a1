/*
 * Gives network and display helpers to the app: fetch a URL's body as text or as a parsed XML DOM,
 * test whether any network is connected, and read the screen width in pixels. Both fetchers are
 * static, print any failure and return null, so callers must check the result; only the width
 * needs an instance, using the stored Context.
 */
package net.drariren.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class JsonUtils {
	// Context
	private Context _context;

	public JsonUtils(Context context) {
		this._context = context;
	}

	// Download the body of a URL as a string; null on a non-200 response or error
	public static String getJSONString(String url) {
		String result = null;
		HttpURLConnection urlConnection = null;
		try {
			URL _url = new URL(url);
			urlConnection = (HttpURLConnection) _url.openConnection();
			// Any status but 200 skips reading, so the method returns null.
			int statusCode = urlConnection.getResponseCode();
			if (statusCode == HttpURLConnection.HTTP_OK) {
				InputStream in = urlConnection.getInputStream();
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				int i;
				// Copies byte by byte until end of stream, then decodes with the platform default
				// charset.
				while ((i = in.read()) != -1) {
					baos.write(i);
				}
				byte bit[] = baos.toByteArray();
				result = new String(bit);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (urlConnection != null)
				urlConnection.disconnect();
		}
		return result;
	}

	// Network Connection Check
	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		else {
			// True on the first network in CONNECTED state; a missing service or empty list gives
			// false.
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// Display Width
	@SuppressWarnings("deprecation")
	public int getScreenWidth() {
		int columnWidth;
		WindowManager wm = (WindowManager) _context
				.getSystemService(Context.WINDOW_SERVICE);
		final Display display = wm.getDefaultDisplay();
		Point point = new Point();
		{
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		// Only the width is returned, e.g. 1080 on a 1080-by-1920 display.
		columnWidth = point.x;
		return columnWidth;
	}

	// Fetch and parse an XML document; null on error
	public static Document performGet(String uri) {
		InputStream content = null;
		HttpURLConnection connection = null;
		Document doc = null;
		try {
			// Builds a URI only to validate the string: a bad one is caught below before any
			// connection opens, leaving doc null.
			new URI(uri);
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			factory.setExpandEntityReferences(false);
			DocumentBuilder db = factory.newDocumentBuilder();
			URL url = new URL(uri);
			connection = (HttpURLConnection) url
					.openConnection();
			// An error status makes getInputStream throw IOException, so doc stays null.
			content = connection.getInputStream();
			doc = db.parse(content);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			System.out.println("dd" + e);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} finally {
			try {
				// The stream is closed first; a failing close is printed and still lets the
				// connection disconnect.
				if (content != null)
					content.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (connection != null)
				connection.disconnect();
		}
		return doc;
	}
}
