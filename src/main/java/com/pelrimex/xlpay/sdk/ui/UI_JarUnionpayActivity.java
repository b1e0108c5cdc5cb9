/*
 * Builds a FrameLayout that, after loadLayout, holds one full-size translucent black layer: a
 * dimming backdrop the caller can place over other content. Each loadLayout call adds another such
 * layer to the same frame.
 */
package com.pelrimex.xlpay.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class UI_JarUnionpayActivity {
	public Context context;
	public FrameLayout frameLayout;
	
	public UI_JarUnionpayActivity(Context context) {
		this.context = context;
		frameLayout = new FrameLayout(context);
		FrameLayout.LayoutParams frameLayout_params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		frameLayout.setLayoutParams(frameLayout_params);
	}
	
	@SuppressLint("NewApi")
	public View loadLayout() {
		RelativeLayout progressLy = new RelativeLayout(context);
		
		RelativeLayout.LayoutParams progressLyParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		progressLyParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressLy.setLayoutParams(progressLyParams);
		// 0x88000000 is ARGB: alpha 0x88 = 136 of 255, so the layer is black at about 53% opacity.
		progressLy.setBackgroundColor(0x88000000);
		
		frameLayout.addView(progressLy);
		
		return frameLayout;
	}
	
}
