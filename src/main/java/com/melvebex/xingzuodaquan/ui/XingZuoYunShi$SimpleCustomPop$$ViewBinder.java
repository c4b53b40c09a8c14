/*
 * Copies seven TextViews from the popup's inflated layout into the popup's fields, and clears them
 * again. bind looks up each view by id through the finder and then casts it to the field's type.
 * unbind nulls the same seven fields.
 */
package com.melvebex.xingzuodaquan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvebex.xingzuodaquan.R;

// Binds the popup's views; ButterKnife looks this class up by name
public class XingZuoYunShi$SimpleCustomPop$$ViewBinder<T extends XingZuoYunShi.SimpleCustomPop>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs from ButterKnife.bind(this, inflate) in onCreatePopupView, so source is the inflated
     * popup root. findRequiredView fails with the quoted field description when an id is missing
     * from that layout, instead of leaving a null field for the click wiring to trip over.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each found view is used only until its cast result
        // is stored in the target.
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_1, "field 'mTvItem1'");
        target.mTvItem1 = finder.castView(view, R.id.tv_item_1, "field 'mTvItem1'");
        view = finder.findRequiredView(source, R.id.tv_item_2, "field 'mTvItem2'");
        target.mTvItem2 = finder.castView(view, R.id.tv_item_2, "field 'mTvItem2'");
        view = finder.findRequiredView(source, R.id.about_us, "field 'about_us'");
        target.about_us = finder.castView(view, R.id.about_us, "field 'about_us'");
        view = finder.findRequiredView(source, R.id.more_bt, "field 'more_bt'");
        target.more_bt = finder.castView(view, R.id.more_bt, "field 'more_bt'");
        view = finder.findRequiredView(source, R.id.xing_zuo_fu_hao, "field 'xing_zuo_fu_hao'");
        target.xing_zuo_fu_hao = finder.castView(view, R.id.xing_zuo_fu_hao, "field 'xing_zuo_fu_hao'");
        view = finder.findRequiredView(source, R.id.xing_zuo_pei_dui, "field 'xing_zuo_pei_dui'");
        target.xing_zuo_pei_dui = finder.castView(view, R.id.xing_zuo_pei_dui, "field 'xing_zuo_pei_dui'");
        view = finder.findRequiredView(source, R.id.xing_zuo_yun_shi, "field 'xing_zuo_yun_shi'");
        target.xing_zuo_yun_shi = finder.castView(view, R.id.xing_zuo_yun_shi, "field 'xing_zuo_yun_shi'");
    }

    /**
     * Drops every view reference that bind set, so the popup stops holding its layout. A field
     * added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.mTvItem1 = null;
        target.mTvItem2 = null;
        target.about_us = null;
        target.more_bt = null;
        target.xing_zuo_fu_hao = null;
        target.xing_zuo_pei_dui = null;
        target.xing_zuo_yun_shi = null;
    }
}
