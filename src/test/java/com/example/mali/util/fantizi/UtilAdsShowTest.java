/*
 * Robolectric test that the ad checks in two packages keep showing ads until both a member phone
 * number and an expiry are saved, and that the ad-slot helpers then add nothing. The preferences
 * written through SPUtil are the shared state that both checks read.
 */
package com.example.mali.util.fantizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.melvebex.zhougongjiemeng.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilAdsShowTest {

	@Test
	public void adsShowUntilPhoneAndExpiryAreBothSaved() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout slot = new FrameLayout(activity);
		// With no member data stored yet, one ad view is added to the slot.
		UtilAd.showCustomAd(slot, activity);
		assertEquals(1, slot.getChildCount());

		SPUtil.put(activity, ConstantsPay.HUI_YUAN_MOBILE_PHONE_NUMBER, "13800000000");
		// A phone number alone still counts as "show ads"; the expiry below is also needed.
		assertTrue(UtilAdsShow.judgeWhetherShowAds(activity));
		assertTrue(com.melvebex.chengyu.jielong.util.UtilAdsShow.judgeWhetherShowAds(activity));

		// Once both values are saved, both checks return false. The two slot helpers then differ
		// in visibility, GONE versus INVISIBLE, and neither adds a child.
		SPUtil.put(activity, ConstantsPay.HUI_YUAN_VIP_EXPIRE_DATE, "2027-12-31");
		assertFalse(UtilAdsShow.judgeWhetherShowAds(activity));
		assertFalse(com.melvebex.chengyu.jielong.util.UtilAdsShow.judgeWhetherShowAds(activity));

		FrameLayout memberSlot = new FrameLayout(activity);
		UtilAd.showCustomAd(memberSlot, activity);
		assertEquals(View.GONE, memberSlot.getVisibility());
		assertEquals(0, memberSlot.getChildCount());
		FrameLayout chengyuSlot = new FrameLayout(activity);
		com.melvebex.chengyu.jielong.util.UtilAd.showBigCustomAd(chengyuSlot, activity);
		assertEquals(View.INVISIBLE, chengyuSlot.getVisibility());
		assertEquals(0, chengyuSlot.getChildCount());
	}
}
