/*
 * Shows native express ads in a container supplied by the caller, acting as the ad SDK's callback
 * listener. On each successful load it destroys the ad shown before, makes the container visible,
 * clears it, adds the first ad of the list and renders it. On close it empties the container and
 * hides it again. The current ad view is kept in a field so the next load can release it, and the
 * other callbacks only log under one tag.
 */
package com.melvebex.zhougongjiemeng.listener;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class MyNativeExpressADListener implements NativeExpressAD.NativeExpressADListener{
	
	private static final String TAG = "NativeExpressActivity";
	
	/**
	 * The ad view now in the container, kept so the next load can destroy it before replacing it.
	 */
	private NativeExpressADView nativeExpressADView;
	
	private NativeExpressAD nativeExpressAD;
	
	/**
	 * The view group the ads are placed in; set once by the constructor, then shown or hidden by
	 * the load and close callbacks.
	 */
	private ViewGroup container;
	
	public  MyNativeExpressADListener(ViewGroup container){
		
		this.container = container;
		
	}
	
	 @Override
  public void onNoAD(AdError adError) {
      Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s", adError.getErrorCode(),
              adError.getErrorMsg()));
  }

  /**
   * 拉回广告成功的回调
   */
  @Override
  public void onADLoaded(List<NativeExpressADView> adList) {
      Log.i(TAG, "onADLoaded: " + adList.size());
          // 释放前一个AD的资源
          if (nativeExpressADView != null) {
              nativeExpressADView.destroy();
          }
          if (container.getVisibility() != View.VISIBLE) {
              container.setVisibility(View.VISIBLE);
          }
          // Clearing the container before adding keeps at most one ad in it at a time.
          if (container.getChildCount() > 0) {
              container.removeAllViews();
          }
          // Expects at least one ad in the list; only the first is shown and any others are
          // ignored.
          nativeExpressADView = adList.get(0);
          container.addView(nativeExpressADView);
          nativeExpressADView.render();
  }

  /**
   * 渲染广告失败的回调
   */
  @Override
  public void onRenderFail(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onRenderFail");
  }

  /**
   * 广告渲染成功的回调
   */
  @Override
  public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onRenderSuccess");
  }

  /**
   * 广告曝光回调
   */
  @Override
  public void onADExposure(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onADExposure");
  }

  /**
   * 广告点击回调
   */
  @Override
  public void onADClicked(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onADClicked");
      
  }

  /**
   * 广告关闭的回调：
   * 广告被用户主动关闭，这时需要通过：container.removeAllViews() 移除广告view，否则会影响后续广告的展示
   */
  @Override
  public void onADClosed(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onADClosed");
      // GONE frees the container's space in the layout; the next onADLoaded sets it VISIBLE again.
      if (container != null && container.getChildCount() > 0) {
          container.removeAllViews();
          container.setVisibility(View.GONE);
      }
  }

  /**
   * 因广告离开应用时的回调
   */
  @Override
  public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onADLeftApplication");
  }

  /**
   * 当打开原生内嵌视频落地页的回调
   */
  @Override
  public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onADOpenOverlay");
  }

  /**
   * 当关闭原生内嵌视频落地页的回调
   */
  @Override
  public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
      Log.i(TAG, "onADCloseOverlay");
  }

}
