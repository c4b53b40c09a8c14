/*
 * Connects the four item TextViews of WelcomeActivity.SimpleCustomPop to views found in the popup
 * view passed as source, and clears them again in unbind. ButterKnife.bind in onCreatePopupView
 * reaches bind here. Each lookup is required, so a layout lacking any of the four ids fails at
 * bind time, with the quoted field name in the error.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvebex.xingzuodaquan.R;

public class WelcomeActivity$SimpleCustomPop$$ViewBinder<T extends WelcomeActivity.SimpleCustomPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_1, "field 'mTvItem1'");
    target.mTvItem1 = finder.castView(view, R.id.tv_item_1, "field 'mTvItem1'");
    view = finder.findRequiredView(source, R.id.tv_item_2, "field 'mTvItem2'");
    target.mTvItem2 = finder.castView(view, R.id.tv_item_2, "field 'mTvItem2'");
    view = finder.findRequiredView(source, R.id.tv_item_3, "field 'mTvItem3'");
    target.mTvItem3 = finder.castView(view, R.id.tv_item_3, "field 'mTvItem3'");
    view = finder.findRequiredView(source, R.id.tv_item_4, "field 'mTvItem4'");
    target.mTvItem4 = finder.castView(view, R.id.tv_item_4, "field 'mTvItem4'");
  }

  @Override
  public void unbind(T target) {
    target.mTvItem1 = null;
    target.mTvItem2 = null;
    target.mTvItem3 = null;
    target.mTvItem4 = null;
  }
}
