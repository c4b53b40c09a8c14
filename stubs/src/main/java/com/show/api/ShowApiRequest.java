/* Stand-in for the ShowAPI SDK's ShowApiRequest (outside library no registry serves): POSTs the text parameters plus showapi_appid/showapi_sign as a UTF-8 form and returns the response body. */
package com.show.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShowApiRequest {

	private final String url;
	private final String appId;
	private final String appSecret;
	private final Map<String, String> textParas = new LinkedHashMap<String, String>();

	public ShowApiRequest(String url, String appId, String appSecret) {
		this.url = url;
		this.appId = appId;
		this.appSecret = appSecret;
	}

	public ShowApiRequest addTextPara(String key, String value) {
		textParas.put(key, value);
		return this;
	}

	/** Sends the request and returns the response body; an IO failure becomes a RuntimeException. */
	public String post() {
		Map<String, String> form = new LinkedHashMap<String, String>(textParas);
		form.put("showapi_appid", appId);
		// Here the secret itself is sent as showapi_sign, whereas the ShowAPI SDK sends a
		// signature computed from the sorted parameters and the secret.
		form.put("showapi_sign", appSecret);
		HttpURLConnection connection = null;
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : form.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
			}
			byte[] bytes = body.toString().getBytes("UTF-8");
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			connection.setFixedLengthStreamingMode(bytes.length);
			OutputStream out = connection.getOutputStream();
			try {
				out.write(bytes);
			} finally {
				out.close();
			}
			InputStream in = connection.getInputStream();
			try {
				ByteArrayOutputStream result = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					result.write(buffer, 0, n);
				}
				return new String(result.toByteArray(), "UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
