/*
 * Robolectric tests of WelcomeActivity, the hub that first asks for privacy consent and then opens
 * the app's modules and menu screens. The consent flag is kept through SPUtil under PRIVACY.
 * launchAccepted stores true before building the hub so later tests start past the dialog, while
 * the first test drives the dialog itself. The helpers click a view and take the intent it
 * started, build the target activity after checking its class, and gather visible text. idle
 * advances the main looper one second so that delayed work runs.
 */
package com.melvebex.zhougongjiemeng.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.FeedbackActivity;
import com.melvebex.xingzuodaquan.ui.SplashActivity;
import com.melvebex.xingzuodaquan.ui.XingZhuo;
import com.melvebex.xingzuodaquan.view.CustomBaseDialog;
import com.melvebex.zhougongjiemeng.data.Data;
import com.melvebex.zhougongjiemeng.util.SPUtil;
import com.melvebex.zhougongjiemeng.view.MyDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	/**
	 * Preference key for consent: when it is absent the dialog shows, exit writes false and enter
	 * writes true.
	 */
	private static final String PRIVACY = "zhou_gong_jie_meng_privacy";

	private static WelcomeActivity launch() {
		return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
	}

	private static WelcomeActivity launchAccepted() {
		SPUtil.put(RuntimeEnvironment.getApplication(), PRIVACY, true);
		return launch();
	}

	/** Clicks the view and returns the intent the activity started. */
	private static Intent click(Activity activity, View view) {
		view.performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Fails unless the intent targets cls, then runs that activity through full setup with the
	 * intent.
	 */
	private static <T extends Activity> T start(Class<T> cls, Intent intent) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** All texts of the visible TextViews under the view. */
	private static String texts(View view) {
		StringBuilder sb = new StringBuilder();
		// An invisible or gone view contributes nothing, and its children are skipped with it, so
		// only text a user could see is matched.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			// Subclasses such as Button and EditText count as TextViews; each text ends with a
			// newline so neighbouring texts do not run together.
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}

	private static void idle() {
		// One second of simulated time lets posted and delayed main-thread work run without real
		// waiting.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void privacyDialogShowsUntilEnterItsLinksOpenTheTextsAndExitClosesTheHub() {
		WelcomeActivity hub = launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
		// The tips text must be Spanned because the two key phrases carry clickable spans.
		Spanned text = (Spanned) tips.getText();
		assertEquals(hub.getString(R.string.privacy_tips), text.toString());
		String[] keys = { hub.getString(R.string.privacy_tips_key1), hub.getString(R.string.privacy_tips_key2) };
		Class<?>[] screens = { UserAgreementActivity.class, PrivacyActivity.class };
		String[] shown = { hub.getString(R.string.user_agreement_text), hub.getString(R.string.privacy_text) };
		for (int i = 0; i < 2; i++) {
			// Each key phrase is located by its first occurrence, and exactly one ClickableSpan
			// must cover it. Key 1 opens the user agreement and key 2 opens the privacy text.
			int start = text.toString().indexOf(keys[i]);
			ClickableSpan[] links = text.getSpans(start, start + keys[i].length(), ClickableSpan.class);
			assertEquals(1, links.length);
			links[0].onClick(tips);
			Intent it = shadowOf(hub).getNextStartedActivity();
			Activity screen = start(screens[i].asSubclass(Activity.class), it);
			assertTrue(texts(screen.getWindow().getDecorView()).contains(shown[i]));
		}

		// Exit closes the dialog, finishes the hub and records false. The value is read back with
		// a default of true, so a key that was never written would fail the check.
		dialog.findViewById(R.id.btn_exit).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(hub.isFinishing());
		assertFalse((Boolean) SPUtil.get(hub, PRIVACY, true));

		// After consent was refused, the next launch shows a new dialog.
		WelcomeActivity again = launch();
		Dialog dialog2 = ShadowDialog.getLatestDialog();
		assertTrue(dialog2 != dialog && dialog2.isShowing());
		dialog2.findViewById(R.id.btn_enter).performClick();
		assertFalse(dialog2.isShowing());
		assertFalse(again.isFinishing());
		assertTrue((Boolean) SPUtil.get(again, PRIVACY, false));

		// After enter, a third launch shows no new dialog, so the latest dialog is still dialog2.
		launch();
		assertSame(dialog2, ShadowDialog.getLatestDialog());
	}

	@Test
	public void popupMenuOpensBothTextsAboutUsWithItsLinksAndTheOnlinePage() {
		WelcomeActivity hub = launchAccepted();
		// Popup items 1 and 2 open CustomBaseDialogs that show these two Data texts.
		String[] contents = { Data.str_about_zhou_gong_jie_meng, Data.str_shi_zyong_shuo_ming };
		int[] items = { R.id.tv_item_1, R.id.tv_item_2 };
		for (int i = 0; i < 2; i++) {
			hub.findViewById(R.id.show_pop_menu01).performClick();
			Dialog popup = ShadowDialog.getLatestDialog();
			popup.findViewById(items[i]).performClick();
			Dialog shown = ShadowDialog.getLatestDialog();
			assertTrue(shown instanceof CustomBaseDialog && shown.isShowing());
			assertTrue(texts(shown.getWindow().getDecorView()).contains(contents[i]));
			// The popup is checked as closed only after idle advances the looper; idle runs again
			// after dismissing the shown dialog, before the next pass.
			idle();
			assertFalse(popup.isShowing());
			shown.dismiss();
			idle();
		}

		hub.findViewById(R.id.show_pop_menu01).performClick();
		// Item 3 opens AboutUs, whose four rows each start an ACTION_VIEW intent for a fixed web
		// page.
		AboutUs about = start(AboutUs.class, click(hub, ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_3)));
		int[] rows = { R.id.bt_goto_boke, R.id.bt_goto_16change, R.id.bt_goto_2048, R.id.bt_goto_fangdai };
		String[] urls = { "http://blog.example/articlelist.html", "http://app.mi.com/detail/84004",
				"http://blog.example/blog_2048.html", "http://app.mi.com/detail/85034" };
		for (int i = 0; i < 4; i++) {
			Intent it = click(about, about.findViewById(rows[i]));
			assertEquals(Intent.ACTION_VIEW, it.getAction());
			assertEquals(urls[i], it.getDataString());
		}

		idle();
		hub.findViewById(R.id.show_pop_menu01).performClick();
		WangLuoJieMeng web = start(WangLuoJieMeng.class, click(hub, ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_4)));
		WebView webView = web.findViewById(R.id.web_view);
		// Item 4 opens WangLuoJieMeng, whose WebView must have loaded the URL_WANG_LUO_JIE_MENG
		// constant.
		assertEquals(WangLuoJieMeng.URL_WANG_LUO_JIE_MENG, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void exitButtonAndBackAskFirstCancelAndCloseKeepTheHubExitFinishesIt() {
		WelcomeActivity hub = launchAccepted();
		hub.findViewById(R.id.exit_app).performClick();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit instanceof MyDialog && exit.isShowing());
		// The exit dialog's container must hold exactly one child view once the dialog is open.
		assertEquals(1, ((ViewGroup) exit.findViewById(R.id.container)).getChildCount());
		exit.findViewById(R.id.about_us).performClick();
		assertFalse(exit.isShowing());

		// Back does not finish the hub but opens a new dialog. close_image in that dialog only
		// dismisses it, while close_button in a second back dialog finishes the hub.
		hub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog back = ShadowDialog.getLatestDialog();
		assertTrue(back != exit && back.isShowing());
		back.findViewById(R.id.close_image).performClick();
		assertFalse(back.isShowing());
		assertFalse(hub.isFinishing());

		hub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.close_button).performClick();
		assertTrue(hub.isFinishing());
	}

	@Test
	public void moduleEntriesOpenTheirScreens() {
		WelcomeActivity hub = launchAccepted();
		assertEquals(ZhouGongJieMeng.class.getName(),
				click(hub, hub.findViewById(R.id.start_jie_meng)).getComponent().getClassName());

		// SplashActivity starts nothing at first. After two seconds of simulated time it starts
		// XingZhuo and finishes itself.
		SplashActivity splash = start(SplashActivity.class, click(hub, hub.findViewById(R.id.xing_zuo_da_quan)));
		assertTrue(texts(splash.getWindow().getDecorView()).contains("星座大全"));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(XingZhuo.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Both module splash screens show module_name and one child in container, but they differ
		// on back: 繁体字 finishes at once, while 成语接龙 shows a dialog whose close_button finishes it.
		SplashFTZActivity ftz = start(SplashFTZActivity.class, click(hub, hub.findViewById(R.id.fan_ti_zi)));
		assertEquals("繁体字", ((TextView) ftz.findViewById(R.id.module_name)).getText().toString());
		assertEquals(1, ((ViewGroup) ftz.findViewById(R.id.container)).getChildCount());
		ftz.onBackPressed();
		assertTrue(ftz.isFinishing());

		SplashCYJLActivity cyjl = start(SplashCYJLActivity.class, click(hub, hub.findViewById(R.id.cheng_yu_jie_long)));
		assertEquals("成语接龙", ((TextView) cyjl.findViewById(R.id.module_name)).getText().toString());
		assertEquals(1, ((ViewGroup) cyjl.findViewById(R.id.container)).getChildCount());
		cyjl.onBackPressed();
		assertFalse(cyjl.isFinishing());
		ShadowDialog.getLatestDialog().findViewById(R.id.close_button).performClick();
		assertTrue(cyjl.isFinishing());

		FeedbackActivity feedback = start(FeedbackActivity.class, click(hub, hub.findViewById(R.id.yi_jian_jian_yi)));
		View send = feedback.findViewById(R.id.feedback_send);
		((EditText) feedback.findViewById(R.id.feedback_content)).setText("  ");
		// Feedback that is whitespace only starts nothing and shows a toast asking for text.
		assertNull(click(feedback, send));
		assertEquals("请先写下您的意见或建议", ShadowToast.getTextOfLatestToast());
		((EditText) feedback.findViewById(R.id.feedback_content)).setText("多些星座故事");
		// Real text starts a chooser around an ACTION_SENDTO mailto intent that carries the typed
		// text as EXTRA_TEXT.
		Intent chooser = click(feedback, send);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:someone@mail.example", mail.getDataString());
		assertEquals("多些星座故事", mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
