/*
 * Shows one screen of text for a chosen name in four groups (today, week, month and year) and lets
 * the user switch names or reload. The name comes from the launching Intent into the header label,
 * and each load strips the "运势" suffix from that label to pick the icon and start a Backgetjson
 * task. The task writes the four result maps into this activity's fields off the UI thread. Its
 * onPostExecute then either shows an error toast or calls showText, and dismisses the loading view
 * either way. initUI must run before the first load, because the load reads the header and icon
 * views it binds.
 */
package com.melvebex.xingzuodaquan.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.adapter.TestAdapter;
import com.melvebex.xingzuodaquan.data.Data;
import com.melvebex.xingzuodaquan.data.Images;
import com.melvebex.xingzuodaquan.util.GetXingZuoJson;
import com.melvebex.xingzuodaquan.util.UtilToast;
import com.melvebex.zhougongjiemeng.util.UtilAd;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.Map;

public class XingZuoYunShiResult extends SwipeBackActivity {
    /**
     * Shown in the first week view when the week map comes back empty.
     */
    String str_no_data = "暂无数据";
    /**
     * One loading overlay, created in onCreate and reused: every load calls show on it, and
     * onPostExecute dismisses it.
     */
    CatLoadingView mView;
    /**
     * Taken from the "xingzuoname" extra; stays null if there is no Intent or no such extra.
     */
    String str_intent_xing_zuo_name;
    /**
     * Week views. initUI binds them and gives them the shared typeface, and showText fills each
     * one from the week map entry whose key matches the field name.
     */
    TextView text_xing_zuo_this_week, text_date_this_week,
            text_week_this_week, text_health_this_week, text_job_this_week,
            text_love_this_week, text_cai_yun_this_week, text_gong_zuo_this_week;

    /**
     * Today views, filled from today-map keys that match their field names.
     */
    TextView text_xing_zuo_today, text_date_today, text_zong_he_today,
            text_color_today, text_health_today, text_love_today,
            text_money_today, text_number_today, text_QFriend_today,
            text_work_today, text_summary_today;

    /**
     * Month views, filled from month-map keys that match their field names.
     */
    TextView text_xing_zuo_this_month, text_date_this_month,
            text_month_this_month, text_zong_he_this_month,
            text_health_this_month, text_shi_ye_yun_this_month,
            text_gan_qing_yun_this_month, text_gong_zuo_yun_this_month;

    /**
     * Year views plus the header label xing_zuo_name. The year map uses keys without the
     * "_this_year" suffix, and the header gets no custom typeface.
     */
    TextView text_xing_zuo_this_year, text_year_this_year,
            text_mi_ma_gai_su_this_year, text_mi_ma_shuo_ming_this_year,
            text_shi_ye_yun_this_year, text_gan_qing_yun_this_year,
            text_cai_yun_this_year, xing_zuo_name;

    ImageView image_xing_zuo_icon;
    /**
     * Written by doInBackground on a worker thread and read by showText on the UI thread after
     * onPostExecute. Each load overwrites them, and a map left unset by a failed load keeps its
     * earlier value.
     */
    Map<String, Object> map_xing_zuo_yun_shi_today,
            map_xing_zuo_yun_shi_week, map_xing_zuo_yun_shi_month,
            map_xing_zuo_yun_shi_year;
    // the load under way, cancelled when the screen is destroyed
    AsyncTask<String, Void, String> backgetjson;

    /**
     * Lays out the screen, fills the ad slots, binds the views, then shows the loading view and
     * starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.xing_zuo_yun_shi_result);

        // Each of the four banner containers gets its own native ad from UtilAd.
        ViewGroup bannerContainer01 = (ViewGroup) this.findViewById(R.id.bannerContainer01);
        UtilAd.addNatiiveAd(bannerContainer01, this);
        ViewGroup bannerContainer02 = (ViewGroup) this.findViewById(R.id.bannerContainer02);
        UtilAd.addNatiiveAd(bannerContainer02, this);
        ViewGroup bannerContainer03 = (ViewGroup) this.findViewById(R.id.bannerContainer03);
        UtilAd.addNatiiveAd(bannerContainer03, this);
        ViewGroup bannerContainer04 = (ViewGroup) this.findViewById(R.id.bannerContainer04);
        UtilAd.addNatiiveAd(bannerContainer04, this);

        // Must come before the icon and load steps below, since it binds image_xing_zuo_icon and
        // xing_zuo_name and puts the Intent's name into the header.
        initUI();
        // The close button finishes the activity and applies the push-right animation pair.
        this.findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //这是关闭activity
                XingZuoYunShiResult.this.finish();
                //加一个动画
                XingZuoYunShiResult.this.overridePendingTransition(
                        R.anim.push_right_in, R.anim.push_right_out);
            }
        });

        mView = new CatLoadingView();
        // The same CatLoadingView instance is shown again by the refresh button and the picker
        // dialog.
        mView.show(getSupportFragmentManager(), "");

        // The header text minus "运势" is the lookup name; Data.getIconNumber turns it into an index
        // into Images.xing_zuo_icon.
        image_xing_zuo_icon.setImageResource(Images.xing_zuo_icon[Data.getIconNumber(xing_zuo_name.getText().toString().replace("运势", ""))]);
        // The name reaches the task through its constructor; execute() passes no parameters, and
        // doInBackground ignores params.
        backgetjson = new Backgetjson(xing_zuo_name.getText().toString().replace("运势", "")).execute();

    }

    /**
     * Cancels only the task that backgetjson refers to, which is the one started last. A cancelled
     * AsyncTask gets onCancelled instead of onPostExecute, so its results are not shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        backgetjson.cancel(true);
    }


    /**
     * Builds a pick list from Data.xing_zuo_name, with every entry using the same share drawable,
     * and shows it with the myDialogAnim style.
     */
    private void showXingZuoNameSelectDialog() {

        final ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
        for (int i = 0; i < Data.xing_zuo_name.length; i++) {
            testItems.add(new DialogMenuItem(Data.xing_zuo_name[i], R.drawable.share));
        }

        final NormalListDialog dialog = new NormalListDialog(this, new TestAdapter(this, testItems));
        dialog.title("请选择星座类型")
                .show(R.style.myDialogAnim);

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adds "运势" back to the header, so later refreshes that strip it recover the
                // picked name.
                xing_zuo_name.setText(Data.xing_zuo_name[position] + "运势");
                // The picked position indexes both Data.xing_zuo_name and Images.xing_zuo_icon, so
                // the icon is the one at the same index as the name.
                image_xing_zuo_icon.setImageResource(Images.xing_zuo_icon[position]);
                mView.show(getSupportFragmentManager(), "");
                // backgetjson now refers to this new task, so onDestroy will cancel this one.
                backgetjson = new Backgetjson(Data.xing_zuo_name[position]).execute();
                dialog.dismiss();
            }
        });

    }


    /**
     * Binds every view, applies the XingZhuo.tf typeface to the four result groups, and wires the
     * header and refresh clicks. It also sets the header from the Intent extra, and the first load
     * in onCreate reads that value.
     */
    public void initUI() {
        image_xing_zuo_icon = (ImageView) this.findViewById(R.id.image_xing_zuo_icon);
        xing_zuo_name = (TextView) this.findViewById(R.id.xing_zuo_name);
        Intent intent = getIntent();
        if (intent != null) {
            str_intent_xing_zuo_name = intent.getStringExtra("xingzuoname");
        }
        xing_zuo_name.setText(str_intent_xing_zuo_name);
        // Tapping the header area opens the name picker.
        this.findViewById(R.id.xing_zuo_name_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showXingZuoNameSelectDialog();
            }
        });

        // Refresh reads the current header, so it reloads whichever name was last set by the
        // Intent or the picker. It repeats the same icon-and-load steps as onCreate.
        this.findViewById(R.id.update_data).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mView.show(getSupportFragmentManager(), "");
                image_xing_zuo_icon.setImageResource(Images.xing_zuo_icon[Data.getIconNumber(xing_zuo_name.getText().toString().replace("运势", ""))]);
                backgetjson = new Backgetjson(xing_zuo_name.getText().toString().replace("运势", "")).execute();

            }
        });

        text_xing_zuo_this_week = (TextView) this
                .findViewById(R.id.text_xing_zuo_this_week);
        text_date_this_week = (TextView) this
                .findViewById(R.id.text_date_this_week);
        text_week_this_week = (TextView) this
                .findViewById(R.id.text_week_this_week);
        text_health_this_week = (TextView) this
                .findViewById(R.id.text_health_this_week);
        text_job_this_week = (TextView) this
                .findViewById(R.id.text_job_this_week);
        text_love_this_week = (TextView) this
                .findViewById(R.id.text_love_this_week);
        text_cai_yun_this_week = (TextView) this
                .findViewById(R.id.text_cai_yun_this_week);
        text_gong_zuo_this_week = (TextView) this
                .findViewById(R.id.text_gong_zuo_this_week);

        // XingZhuo.tf is a static Typeface field of XingZhuo that is shared here by every result
        // view.
        text_xing_zuo_this_week.setTypeface(XingZhuo.tf);
        text_date_this_week.setTypeface(XingZhuo.tf);
        text_week_this_week.setTypeface(XingZhuo.tf);
        text_health_this_week.setTypeface(XingZhuo.tf);
        text_job_this_week.setTypeface(XingZhuo.tf);
        text_love_this_week.setTypeface(XingZhuo.tf);
        text_cai_yun_this_week.setTypeface(XingZhuo.tf);
        text_gong_zuo_this_week.setTypeface(XingZhuo.tf);

        text_xing_zuo_today = (TextView) this
                .findViewById(R.id.text_xing_zuo_today);
        text_date_today = (TextView) this.findViewById(R.id.text_date_today);
        text_zong_he_today = (TextView) this
                .findViewById(R.id.text_zong_he_today);
        text_color_today = (TextView) this.findViewById(R.id.text_color_today);
        text_health_today = (TextView) this
                .findViewById(R.id.text_health_today);
        text_love_today = (TextView) this.findViewById(R.id.text_love_today);
        text_money_today = (TextView) this.findViewById(R.id.text_money_today);
        text_number_today = (TextView) this
                .findViewById(R.id.text_number_today);
        text_QFriend_today = (TextView) this
                .findViewById(R.id.text_QFriend_today);
        text_work_today = (TextView) this.findViewById(R.id.text_work_today);
        text_summary_today = (TextView) this
                .findViewById(R.id.text_summary_today);

        text_xing_zuo_today.setTypeface(XingZhuo.tf);
        text_date_today.setTypeface(XingZhuo.tf);
        text_zong_he_today.setTypeface(XingZhuo.tf);
        text_color_today.setTypeface(XingZhuo.tf);
        text_health_today.setTypeface(XingZhuo.tf);
        text_love_today.setTypeface(XingZhuo.tf);
        text_money_today.setTypeface(XingZhuo.tf);
        text_number_today.setTypeface(XingZhuo.tf);
        text_QFriend_today.setTypeface(XingZhuo.tf);
        text_work_today.setTypeface(XingZhuo.tf);
        text_summary_today.setTypeface(XingZhuo.tf);

        text_xing_zuo_this_month = (TextView) this
                .findViewById(R.id.text_xing_zuo_this_month);
        text_date_this_month = (TextView) this
                .findViewById(R.id.text_date_this_month);
        text_month_this_month = (TextView) this
                .findViewById(R.id.text_month_this_month);
        text_zong_he_this_month = (TextView) this
                .findViewById(R.id.text_zong_he_this_month);
        text_health_this_month = (TextView) this
                .findViewById(R.id.text_health_this_month);
        text_shi_ye_yun_this_month = (TextView) this
                .findViewById(R.id.text_shi_ye_yun_this_month);
        text_gan_qing_yun_this_month = (TextView) this
                .findViewById(R.id.text_gan_qing_yun_this_month);
        text_gong_zuo_yun_this_month = (TextView) this
                .findViewById(R.id.text_gong_zuo_yun_this_month);

        text_xing_zuo_this_month.setTypeface(XingZhuo.tf);
        text_date_this_month.setTypeface(XingZhuo.tf);
        text_month_this_month.setTypeface(XingZhuo.tf);
        text_zong_he_this_month.setTypeface(XingZhuo.tf);
        text_health_this_month.setTypeface(XingZhuo.tf);
        text_shi_ye_yun_this_month.setTypeface(XingZhuo.tf);
        text_gan_qing_yun_this_month.setTypeface(XingZhuo.tf);
        text_gong_zuo_yun_this_month.setTypeface(XingZhuo.tf);

        text_xing_zuo_this_year = (TextView) this
                .findViewById(R.id.text_xing_zuo_this_year);
        text_year_this_year = (TextView) this
                .findViewById(R.id.text_year_this_year);
        text_mi_ma_gai_su_this_year = (TextView) this
                .findViewById(R.id.text_mi_ma_gai_su_this_year);
        text_mi_ma_shuo_ming_this_year = (TextView) this
                .findViewById(R.id.text_mi_ma_shuo_ming_this_year);
        text_shi_ye_yun_this_year = (TextView) this
                .findViewById(R.id.text_shi_ye_yun_this_year);
        text_gan_qing_yun_this_year = (TextView) this
                .findViewById(R.id.text_gan_qing_yun_this_year);
        text_cai_yun_this_year = (TextView) this
                .findViewById(R.id.text_cai_yun_this_year);

        text_xing_zuo_this_year.setTypeface(XingZhuo.tf);
        text_year_this_year.setTypeface(XingZhuo.tf);
        text_mi_ma_gai_su_this_year.setTypeface(XingZhuo.tf);
        text_mi_ma_shuo_ming_this_year.setTypeface(XingZhuo.tf);
        text_shi_ye_yun_this_year.setTypeface(XingZhuo.tf);
        text_gan_qing_yun_this_year.setTypeface(XingZhuo.tf);
        text_cai_yun_this_year.setTypeface(XingZhuo.tf);

    }

    /**
     * Copies map values into the views for each map that is not null. A key missing from a map
     * gives null, which the "" + concatenation shows as the text null.
     */
    public void showText() {

        if (map_xing_zuo_yun_shi_week != null) {
            // Only the week group checks for an empty map. When it is empty, just the first week
            // view gets str_no_data, and the other seven keep whatever text they had before.
            if (map_xing_zuo_yun_shi_week.size() == 0) {
                text_xing_zuo_this_week.setText(str_no_data);
            } else {
            text_xing_zuo_this_week.setText(""
                    + map_xing_zuo_yun_shi_week.get("text_xing_zuo_this_week"));
            text_date_this_week.setText(""
                    + map_xing_zuo_yun_shi_week.get("text_date_this_week"));
            text_week_this_week.setText(""
                    + map_xing_zuo_yun_shi_week.get("text_week_this_week"));
            text_health_this_week.setText(""
                    + map_xing_zuo_yun_shi_week.get("text_health_this_week"));
            text_job_this_week.setText(""
                    + map_xing_zuo_yun_shi_week.get("text_job_this_week"));
            text_love_this_week.setText(""
                    + map_xing_zuo_yun_shi_week.get("text_love_this_week"));
            text_cai_yun_this_week
                    .setText(""
                            + map_xing_zuo_yun_shi_week
                            .get("text_cai_yun_this_week"));
            text_gong_zuo_this_week
                    .setText(""
                            + map_xing_zuo_yun_shi_week
                            .get("text_gong_zuo_this_week"));
            }
        }
        // No empty check here or for month and year, because onPostExecute calls showText only
        // when the today, month and year maps are non-empty.
        if (map_xing_zuo_yun_shi_today != null) {

            text_xing_zuo_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_xing_zuo_today"));
            text_date_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_date_today"));
            text_zong_he_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_zong_he_today"));
            text_color_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_color_today"));
            text_health_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_health_today"));
            text_love_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_love_today"));
            text_money_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_money_today"));
            text_number_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_number_today"));
            text_QFriend_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_QFriend_today"));
            text_work_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_work_today"));
            text_summary_today.setText(""
                    + map_xing_zuo_yun_shi_today.get("text_summary_today"));
        }
        if (map_xing_zuo_yun_shi_month != null) {
            text_xing_zuo_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_xing_zuo_this_month"));
            text_date_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_date_this_month"));
            text_month_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_month_this_month"));
            text_zong_he_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_zong_he_this_month"));
            text_health_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_health_this_month"));
            text_shi_ye_yun_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_shi_ye_yun_this_month"));
            text_gan_qing_yun_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_gan_qing_yun_this_month"));
            text_gong_zuo_yun_this_month
                    .setText(""
                            + map_xing_zuo_yun_shi_month
                            .get("text_gong_zuo_yun_this_month"));
        }
        // Year keys drop the "_this_year" suffix that the view fields carry, for example
        // "text_cai_yun" for text_cai_yun_this_year.
        if (map_xing_zuo_yun_shi_year != null) {

            text_xing_zuo_this_year.setText(""
                    + map_xing_zuo_yun_shi_year.get("text_xing_zuo"));
            text_year_this_year.setText(""
                    + map_xing_zuo_yun_shi_year.get("text_year"));
            text_mi_ma_gai_su_this_year
                    .setText(""
                            + map_xing_zuo_yun_shi_year
                            .get("text_mi_ma_gai_su"));
            text_mi_ma_shuo_ming_this_year
                    .setText(""
                            + map_xing_zuo_yun_shi_year
                            .get("text_mi_ma_shuo_ming"));
            text_shi_ye_yun_this_year
                    .setText(""
                            + map_xing_zuo_yun_shi_year
                            .get("text_shi_ye_yun"));
            text_gan_qing_yun_this_year
                    .setText(""
                            + map_xing_zuo_yun_shi_year
                            .get("text_gan_qing_yun"));
            text_cai_yun_this_year.setText(""
                    + map_xing_zuo_yun_shi_year.get("text_cai_yun"));
        }
    }

    /**
     * A background load for one name, which it receives through the constructor. Its maps go
     * straight into the outer activity's fields instead of through the result value.
     */
    class Backgetjson extends AsyncTask<String, Void, String> {
        String str_xing_zuo_name;

        public Backgetjson(String str_xing_zuo_name) {
            this.str_xing_zuo_name = str_xing_zuo_name;
        }

        /**
         * The returned string is "" on success and null after an Exception. onPostExecute judges
         * the result by it and by the year, month and today maps.
         */
        @Override
        protected String doInBackground(String... params) {
            // Stays "" unless one of the four fetches throws an Exception.
            String jsString = "";
            try {

                try {
                    // The fetches run in the order year, month, today, week. An Exception stops
                    // the rest, so the later maps keep their previous values, or stay null on the
                    // first load.
                    map_xing_zuo_yun_shi_year = GetXingZuoJson
                            .getYearYunShiMap(str_xing_zuo_name);

                    map_xing_zuo_yun_shi_month = GetXingZuoJson
                            .getMonthYunShiMap(str_xing_zuo_name);

                    map_xing_zuo_yun_shi_today = GetXingZuoJson
                            .getTodayYunShiMap(str_xing_zuo_name);
                    map_xing_zuo_yun_shi_week = GetXingZuoJson
                            .getWeekYunShiMap(str_xing_zuo_name);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The null result sends onPostExecute to the error toast whatever state the
                    // maps are in.
                    jsString = null;
                }
            } catch (Throwable throwable) {
            }

            return jsString;
        }

        /**
         * Runs on the UI thread after doInBackground. For example, if year, month and today all
         * have entries but week is empty, the else branch runs, and showText fills three groups
         * and puts str_no_data in the week group.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // a failed fetch leaves its map empty; the week may have no data (see showText)
            if (result == null || map_xing_zuo_yun_shi_year == null || map_xing_zuo_yun_shi_year.size() == 0
                    || map_xing_zuo_yun_shi_month.size() == 0 || map_xing_zuo_yun_shi_today.size() == 0) {
                // The error path shows the "数据加载出问题" toast and leaves every view with its previous
                // text.
                UtilToast.showNoShouChangCustomToast(XingZuoYunShiResult.this,
                        "数据加载出问题");
                // Both branches dismiss the overlay with dismissAllowingStateLoss, so the
                // dismissal also goes through after the activity's state has been saved.
                mView.dismissAllowingStateLoss();
            } else {
                // The maps are read only here, after doInBackground has finished writing them.
                showText();
                mView.dismissAllowingStateLoss();
            }
        }
    }
}
