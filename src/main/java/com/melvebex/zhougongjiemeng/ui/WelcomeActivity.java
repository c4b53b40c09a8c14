/*
 * Serves as the home screen. onCreate inflates the layout, applies one asset font to the buttons
 * and text links, and attaches click listeners that open other screens with a push-left
 * transition, show the exit dialog, or open the SimpleCustomPop menu. A preference flag read
 * through SPUtil decides whether showPrivacy runs. Its dialog either records acceptance, or
 * records refusal and finishes the activity. The back key is intercepted to show the same exit
 * dialog as the exit button. SimpleCustomPop is an inner popup whose four ButterKnife-bound items
 * open info dialogs or further screens and then dismiss the menu.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.animation.SlideExit.SlideTopExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;
import com.melvebex.xingzuodaquan.ui.FeedbackActivity;
import com.melvebex.zhougongjiemeng.data.Data;
import com.melvebex.zhougongjiemeng.util.SPUtil;
import com.melvebex.zhougongjiemeng.util.UtilAd;
import com.melvebex.xingzuodaquan.view.CustomBaseDialog;
import com.melvebex.zhougongjiemeng.view.PrivacyDialog;

public class WelcomeActivity extends SwipeBackActivity{
    /**
     * Replaced with a new popup on each tap of the menu button, so it only refers to the most
     * recently built one.
     */
    private SimpleCustomPop mQuickCustomPopup;
    /**
     * Preference key for the privacy choice; onCreate reads it and both dialog buttons write it.
     */
    private String ZHOU_GONG_JIE_MENG_PRIVACY = "zhou_gong_jie_meng_privacy";
    /**
     * Holds the value read in onCreate; it is false when the key has never been written, which
     * makes the dialog appear.
     */
    private boolean isCheckPrivacy = false;

    /**
     * Public and static, so one typeface is shared across instances and reachable from other
     * classes; it is replaced on every onCreate and is null before the first one.
     */
    public static Typeface tf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_zgjm);
        // Must run before the setTypeface calls below, or they would receive a null or earlier
        // typeface.
        tf = Typeface.createFromAsset(getAssets(), "fonts/hanyiquantang.ttf");
        TextView text_tools = (TextView) findViewById(R.id.text_tools);

        Button show_pop_menu01 = (Button) findViewById(R.id.show_pop_menu01);
        Button start_jie_meng = (Button) findViewById(R.id.start_jie_meng);
        text_tools.setTypeface(tf);
        show_pop_menu01.setTypeface(tf);
        start_jie_meng.setTypeface(tf);

        Button exit_app = (Button) findViewById(R.id.exit_app);
        exit_app.setTypeface(tf);
        // Same exit dialog as the back key in onKeyDown, so both ways out behave alike.
        exit_app.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        UtilAd.showExitAppDialog(WelcomeActivity.this);
                    }
                });

        // Each text link below follows one pattern: an explicit intent to another screen, then
        // overridePendingTransition, which must come right after startActivity to replace the
        // default animation.
        TextView fan_ti_zi = (TextView) findViewById(R.id.fan_ti_zi);
        fan_ti_zi.setTypeface(tf);
        fan_ti_zi.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent it = new Intent(WelcomeActivity.this, SplashFTZActivity.class);
                        startActivity(it);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

        TextView cheng_yu_jie_long = (TextView) findViewById(R.id.cheng_yu_jie_long);
        cheng_yu_jie_long.setTypeface(tf);
        cheng_yu_jie_long.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent it = new Intent(WelcomeActivity.this, SplashCYJLActivity.class);
                        startActivity(it);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

        TextView yi_jian_jian_yi = (TextView) findViewById(R.id.yi_jian_jian_yi);
        yi_jian_jian_yi.setTypeface(tf);
        yi_jian_jian_yi.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent it = new Intent(WelcomeActivity.this, FeedbackActivity.class);
                        startActivity(it);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

        TextView xing_zuo_da_quan = (TextView) findViewById(R.id.xing_zuo_da_quan);
        xing_zuo_da_quan.setTypeface(tf);
        xing_zuo_da_quan.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent it = new Intent(WelcomeActivity.this, com.melvebex.xingzuodaquan.ui.SplashActivity.class);
                        startActivity(it);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

        // The listener makes the icon clickable but it performs no action.
        findViewById(R.id.corp_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.start_jie_meng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(WelcomeActivity.this, ZhouGongJieMeng.class);
                startActivity(it);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // A new popup is built per tap and anchored below this button with an offset of -4, 12; it
        // dims the background and slides in and out at the top.
        findViewById(R.id.show_pop_menu01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuickCustomPopup = new SimpleCustomPop(WelcomeActivity.this);
                mQuickCustomPopup.anchorView(findViewById(R.id.show_pop_menu01)).gravity(Gravity.BOTTOM).showAnim(new SlideTopEnter())
                        .dismissAnim(new SlideTopExit()).offset(-4,12).dimEnabled(true).show();
            }
        });

        // SPUtil.get returns an Object, so the false default also fixes the type for the boolean
        // cast. A missing key gives false, and the privacy dialog is shown.
        isCheckPrivacy = (boolean) SPUtil.get(this, ZHOU_GONG_JIE_MENG_PRIVACY, false);
        if (!isCheckPrivacy) {
            showPrivacy();
        }
    }

    /**
     * Only the back key's ACTION_DOWN is consumed. Returning true stops default back handling from
     * finishing the activity. Every other key, and the back key's up event, returns false without
     * calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean returnValue = false;
        if (keyCode == KeyEvent.KEYCODE_BACK  && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            UtilAd.showExitAppDialog(this);
            returnValue = true;
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * Shows the privacy dialog, whose tip text has two coloured, enlarged, clickable phrases, and
     * wires its buttons to record the choice. Views are looked up before show(), and the window
     * width is set after it.
     */
    private void showPrivacy() {
        final PrivacyDialog dialog = new PrivacyDialog(this, R.layout.dialog_privacy);
        TextView tv_privacy_tips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String str_privacy_tips = getResources().getString(R.string.privacy_tips);
        String str_privacy_tips_key1 = getResources().getString(R.string.privacy_tips_key1);
        String str_privacy_tips_key2 = getResources().getString(R.string.privacy_tips_key2);
        // Each key phrase is located by its first occurrence. The spans below cover index to index
        // plus key length, so both key strings must appear inside the tips string.
        int indexStart1 = str_privacy_tips.indexOf(str_privacy_tips_key1);
        int indexStart2 = str_privacy_tips.indexOf(str_privacy_tips_key2);

        SpannableString spanStr = new SpannableString(str_privacy_tips);

        // Each range gets its own span objects, because setting one span instance again would move
        // it instead of adding a second copy.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spanStr.setSpan(colorSpan1, indexStart1, indexStart1 + str_privacy_tips_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spanStr.setSpan(colorSpan2, indexStart2,  indexStart2 + str_privacy_tips_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 18 with dip true means 18 density-independent pixels, so the phrases keep the same
        // physical size on different screen densities.
        AbsoluteSizeSpan size1 = new AbsoluteSizeSpan(18,true);
        spanStr.setSpan(size1, indexStart1, indexStart1+str_privacy_tips_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan size2 = new AbsoluteSizeSpan(18,true);
        spanStr.setSpan(size2, indexStart2, indexStart2 + str_privacy_tips_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Opens the user agreement screen from the first phrase. updateDrawState skips the default
        // link styling, so no underline is drawn and the phrase keeps colorSpan1's colour rather
        // than the link colour.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelcomeActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanStr.setSpan(clickableSpan1, indexStart1, indexStart1 + str_privacy_tips_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Mirrors clickableSpan1 for the second phrase, opening the privacy policy screen instead.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelcomeActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanStr.setSpan(clickableSpan2, indexStart2, indexStart2 + str_privacy_tips_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // A transparent highlight colour means tapping a link shows no selection flash.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // phrases would be coloured but not tappable.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spanStr);


        // Dialog width is 80% of the display width, truncated to an int; a 1080-pixel-wide display
        // gives an 864-pixel dialog.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Refusal stores false, so the dialog appears again on the next launch, and only
                // this activity is finished.
                SPUtil.put(WelcomeActivity.this, ZHOU_GONG_JIE_MENG_PRIVACY, false);
                WelcomeActivity.this.finish();
            }
        });

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Acceptance stores true, so later onCreate calls skip the dialog; the home screen
                // stays open behind it.
                SPUtil.put(WelcomeActivity.this, ZHOU_GONG_JIE_MENG_PRIVACY, true);
            }
        });
    }

    /**
     * Drop-down menu anchored under the menu button. setUiBeforShow dereferences the four fields,
     * so it depends on onCreatePopupView having run ButterKnife.bind on the inflated view first.
     */
    public class SimpleCustomPop extends BasePopup<SimpleCustomPop> {

        @Bind(R.id.tv_item_1)
        TextView mTvItem1;
        @Bind(R.id.tv_item_2)
        TextView mTvItem2;
        @Bind(R.id.tv_item_3)
        TextView mTvItem3;
        @Bind(R.id.tv_item_4)
        TextView mTvItem4;

        public SimpleCustomPop(Context context) {
            super(context);
        }

        @Override
        public View onCreatePopupView() {
            // Inflated with no parent. ButterKnife.bind then fills mTvItem1 to mTvItem4 from this
            // view through the generated ViewBinder, and a missing id fails at this step.
            View inflate = View.inflate(mContext, R.layout.popup_custom_zgjm, null);
            ButterKnife.bind(this, inflate);
            return inflate;
        }

        @Override
        public void setUiBeforShow() {
            //各种item各种监听
            mTvItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows a text dialog with fixed content from Data; touches outside do not
                    // cancel it. The popup dismisses itself so that only the dialog remains on
                    // screen.
                    final CustomBaseDialog dialog = new CustomBaseDialog(WelcomeActivity.this, Data.str_about_zhou_gong_jie_meng, "关于周公解梦");
                    dialog.showAnim(new BounceTopEnter()).dismissAnim(new SlideBottomExit()).show();
                    dialog.setCanceledOnTouchOutside(false);
                    dismiss();
                }
            });
            mTvItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as the first item, with the usage-instructions text from Data.
                    final CustomBaseDialog dialog = new CustomBaseDialog(WelcomeActivity.this, Data.str_shi_zyong_shuo_ming, "软件使用说明");
                    dialog.showAnim(new BounceTopEnter()).dismissAnim(new SlideBottomExit()).show();
                    dialog.setCanceledOnTouchOutside(false);
                    dismiss();
                }
            });
            mTvItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the about screen with the same transition as the home-screen links,
                    // then closes the menu.
                    Intent it = new Intent(WelcomeActivity.this, AboutUs.class);
                    startActivity(it);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    dismiss();
                }
            });
            mTvItem4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the online dream screen the same way, then closes the menu.
                    Intent it = new Intent(WelcomeActivity.this, WangLuoJieMeng.class);
                    startActivity(it);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    dismiss();
                }
            });
        }
    }
}
