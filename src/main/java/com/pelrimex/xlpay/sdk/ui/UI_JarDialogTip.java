/*
 * Builds, entirely in code, a confirmation dialog view that asks whether to give up the payment,
 * with a title, a thin divider and a row of two equal 否/是 choices. The constructor creates only
 * the full-screen root; loadLayout builds the card, adds it to that root and returns the root for
 * the caller to show. The title and both choices are exposed as public fields so callers can
 * change their text or attach click listeners, which only works after loadLayout has run.
 */
package com.pelrimex.xlpay.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.pelrimex.xlpay.sdk.utils.DensityUtil;
import com.pelrimex.xlpay.sdk.utils.SelectorUtil;

/**
 * 弹出框
 */
public class UI_JarDialogTip {
    /**
     * Null until loadLayout assigns them; a second loadLayout call points them at newly built
     * views.
     */
    public TextView dialog_title, tv_cancel, tv_sure;
    
    public Context context;
    public RelativeLayout rLy_Main;

    /**
     * The root fills its parent and centres its children, so the card built later sits in the
     * middle of the screen.
     */
    public UI_JarDialogTip(Context context) {
        this.context = context;
        rLy_Main = new RelativeLayout(context);
        LayoutParams rLy_Main_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        rLy_Main_params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rLy_Main.setLayoutParams(rLy_Main_params);
        rLy_Main.setGravity(Gravity.CENTER);
    }

    /**
     * NewApi is suppressed because setBackground below is reached only behind the SDK version
     * check.
     */
    @SuppressLint("NewApi")
    public View loadLayout() {
        LinearLayout lLy_tip_content = new LinearLayout(context);
        LinearLayout.LayoutParams lLy_tip_content_params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Equal 20 margins on every side keep the card off the screen edges; each value goes
        // through DensityUtil.dq2px first, as do all sizes in this file.
        lLy_tip_content_params.setMargins(DensityUtil.dq2px(context, 20), DensityUtil.dq2px(context,
                20), DensityUtil.dq2px(context, 20), DensityUtil.dq2px(context, 20));
        lLy_tip_content.setLayoutParams(lLy_tip_content_params);
        // View.setBackground exists from API 16 (Jelly Bean); older devices fall back to the
        // deprecated setBackgroundDrawable with the same drawable.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
			lLy_tip_content.setBackground(SelectorUtil.popupWindowBg());
		}else {
			lLy_tip_content.setBackgroundDrawable(SelectorUtil.popupWindowBg());
		}
        lLy_tip_content.setOrientation(LinearLayout.VERTICAL);
        {
            LinearLayout lLy_ItemTitle = new LinearLayout(context);
            LinearLayout.LayoutParams lLy_ItemTitle_params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            lLy_ItemTitle.setLayoutParams(lLy_ItemTitle_params);
            lLy_ItemTitle.setOrientation(LinearLayout.VERTICAL);
            // A minimum height keeps the title block tall even when the text is one short line.
            lLy_ItemTitle.setMinimumHeight(DensityUtil.dq2px(context, 80));
            lLy_ItemTitle.setGravity(Gravity.CENTER);

            dialog_title = new TextView(context);
            LinearLayout.LayoutParams dialog_title_params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            dialog_title.setLayoutParams(dialog_title_params);
            dialog_title.setPadding(DensityUtil.dq2px(context, 15), DensityUtil.dq2px(
                    context, 15), DensityUtil.dq2px(context, 15), DensityUtil.dq2px(context, 15));
            dialog_title.setGravity(Gravity.CENTER);
            dialog_title.setText("是否放弃付款");
            dialog_title.setTextColor(0xFF4D4D4D);
            dialog_title.setTextSize(20);
            lLy_ItemTitle.addView(dialog_title);

            lLy_tip_content.addView(lLy_ItemTitle);
        }
        {
            View lineView_tip_title = new View(context);
            LinearLayout.LayoutParams lineView_tip_title_params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    DensityUtil.dq2px(context, 1));
            lineView_tip_title_params.setMargins(0, DensityUtil.dq2px(context, 15), 0, 0);
            lineView_tip_title.setLayoutParams(lineView_tip_title_params);
            lineView_tip_title.setBackgroundColor(0xFFCACACA);
            lLy_tip_content.addView(lineView_tip_title);
        }
        {
        	RelativeLayout bottomRly = new RelativeLayout(context);
            RelativeLayout.LayoutParams rLy_itemWithdrawMore_params = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    DensityUtil.dq2px(context, 55));
            bottomRly.setLayoutParams(rLy_itemWithdrawMore_params);
            bottomRly.setMinimumHeight(DensityUtil.dq2px(context, 60));
            {
            	LinearLayout bottomLly = new LinearLayout(context);
            	RelativeLayout.LayoutParams bottomLly_params = new RelativeLayout.LayoutParams(
            			LayoutParams.MATCH_PARENT,
            			LayoutParams.MATCH_PARENT);
            	bottomLly_params.addRule(RelativeLayout.CENTER_IN_PARENT);
            	bottomLly.setLayoutParams(bottomLly_params);
            	bottomLly.setOrientation(LinearLayout.HORIZONTAL);
            	{
            		tv_cancel = new TextView(context);
            		LinearLayout.LayoutParams tv_cancel_params = new LinearLayout.LayoutParams(
            				LayoutParams.MATCH_PARENT,
            				LayoutParams.MATCH_PARENT);
            		// Both choices ask for MATCH_PARENT with weight 1, so LinearLayout gives each
            		// (W - d) / 2, where W is the row width and d the divider width. With W = 720
            		// px and d = 2 px, the sum 720 + 720 + 2 overshoots by 722, so each choice
            		// loses 361 and ends at 359.
            		tv_cancel_params.weight = 1;
            		tv_cancel.setLayoutParams(tv_cancel_params);
            		tv_cancel.setGravity(Gravity.CENTER);
            		tv_cancel.setText("否");
            		tv_cancel.setTextColor(0xFF4D4D4D);
            		tv_cancel.setTextSize(16);
            		bottomLly.addView(tv_cancel);
            		
            	}
            	{
            		View line = new View(context);
            		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
            				DensityUtil.dq2px(context, 1),
            				LayoutParams.MATCH_PARENT);
            		line.setLayoutParams(lineParams);
            		line.setBackgroundColor(0xFFCACACA);
            		bottomLly.addView(line);
            	}
            	{
            		tv_sure = new TextView(context);
            		LinearLayout.LayoutParams tv_sure_params = new LinearLayout.LayoutParams(
            				LayoutParams.MATCH_PARENT,
            				LayoutParams.MATCH_PARENT);
            		tv_sure_params.weight = 1;
            		tv_sure.setLayoutParams(tv_sure_params);
            		tv_sure.setGravity(Gravity.CENTER);
            		tv_sure.setText("是");
            		tv_sure.setTextColor(0xFF4D4D4D);
            		tv_sure.setTextSize(16);
            		bottomLly.addView(tv_sure);
            	}
            	bottomRly.addView(bottomLly);
            }
            lLy_tip_content.addView(bottomRly);
        }
        // Calling loadLayout again would add a second card to the same rLy_Main.
        rLy_Main.addView(lLy_tip_content);
        return rLy_Main;
    }
    
}
