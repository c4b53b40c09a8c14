/*
 * Checks that each GetJson call gets, from the local content server, the answer that matches the
 * parameter it sends.
 */
package com.melvebex.historytoday.util;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.melvebex.stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class GetJsonTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	/**
	 * Requires result code 0 and returns the body object, so the assertions look only at the
	 * payload.
	 */
	static JSONObject body(String answer) throws Exception {
		JSONObject json = new JSONObject(answer);
		assertEquals(0, json.getInt("showapi_res_code"));
		return json.getJSONObject("showapi_res_body");
	}

	@Test
	public void routesAnswerForTheirParameter() throws Exception {
		assertEquals("童话故事7", body(GetJson.getTonghuaGuShiDetaiFromID("7")).getJSONObject("data").getString("title"));
		assertEquals("一", body(GetJson.getBuShouLieBiaoJson()).getJSONArray("list").getJSONObject(0).getString("bushou"));
		assertEquals("胸有成竹", body(GetJson.getChengYuJson("有")).getJSONArray("data").getJSONObject(0).getString("title"));
		// A query with no matching entries gets an empty data array rather than an error code.
		assertEquals(0, body(GetJson.getChengYuJson("龙")).getJSONArray("data").length());
	}
}
