/*
 * Builds StateListDrawable backgrounds for buttons, check boxes, input boxes, spinners and
 * dialogs. The first group of methods fetches each state's image from the packed binary through
 * DrawableUtil.getDrawable, using byte offsets into that file. A wrong offset or a missing file
 * therefore leaves that state with a null drawable. The rest draw rounded rectangles in code with
 * GradientDrawable. StateListDrawable uses the first state set that matches the view's current
 * state, so in every method the empty default set is added last.
 */
package com.pelrimex.xlpay.sdk.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorUtil {

	/**
	 * 确定按钮点击效果(bin文件方式)
	 * 
	 * @param context
	 * @return
	 */
	public static StateListDrawable getBtnSureSelecter(Context context) {
		StateListDrawable selecter = new StateListDrawable();
		// These integers are byte offsets into new_design.bin, each pointing at a four-byte length
		// header followed by image data.
		Drawable normalDrawable = DrawableUtil.getDrawable(context, 41675);
		Drawable pressedDrawable = DrawableUtil.getDrawable(context, 41108);		
		// Added before the default because an empty state set matches every state; placed after
		// it, the pressed image would never show.
		selecter.addState(new int[] { android.R.attr.state_pressed },  
				pressedDrawable);// 按下时背景  
		selecter.addState(new int[] {}, normalDrawable);// 默认背景  
		return selecter;
	}


	/**
	 * 复选框点击效果(bin文件方式)
	 * 
	 * @param context
	 * @return
	 */
	public static StateListDrawable getCheckBoxSelecter(Context context) {
		StateListDrawable selecter = new StateListDrawable();
			// The checked entry comes first for the same ordering reason, and an unchecked box
			// falls through to the default.
			Drawable checkedDrawable = DrawableUtil.getDrawable(context, 7247);
			//选中时背景
			selecter.addState(new int[] { android.R.attr.state_checked},
					checkedDrawable);
			Drawable normalDrawable = DrawableUtil.getDrawable(context, 40055);
			// 默认背景  
			selecter.addState(new int[] {}, normalDrawable);
		return selecter;
	}



	/**
	 * 输入框获得焦点效果(bin文件方式)
	 * 
	 * @param context
	 * @return
	 */
	public static StateListDrawable getInputBoxSelecter(Context context) {
		StateListDrawable selecter = new StateListDrawable();
		
			Drawable normalDrawable = DrawableUtil.getDrawable(context, 4027);
			Drawable focusedDrawable = DrawableUtil.getDrawable(context, 3590);
			// Focused and checked share one image, so the box looks the same while it has focus or
			// is checked.
			selecter.addState(new int[] { android.R.attr.state_focused },
					focusedDrawable);// 获取焦点时背景  
			selecter.addState(new int[] { android.R.attr.state_checked },
					focusedDrawable);// 选中时背景
			selecter.addState(new int[] {}, normalDrawable);// 默认背景  
		return selecter;
	}
	
	/**
	 * 输入框向上获得焦点效果(bin文件方式)
	 * 
	 * @param context
	 * @return
	 */
	public static StateListDrawable getUpInputBoxSelecter(Context context) {
		StateListDrawable selecter = new StateListDrawable();
			// Uses the same three-entry layout as getInputBoxSelecter, with images at other
			// offsets.
			Drawable normalDrawable = DrawableUtil.getDrawable(context, 43413);
			Drawable focusedDrawable = DrawableUtil.getDrawable(context, 42981);
			selecter.addState(new int[] { android.R.attr.state_focused },
					focusedDrawable);// 获取焦点时背景  
			selecter.addState(new int[] { android.R.attr.state_checked },
					focusedDrawable);// 选中时背景
			selecter.addState(new int[] {}, normalDrawable);// 默认背景  
		return selecter;
	}


	/**
	 * 下拉框获得焦点,下拉,选中效果(bin文件方式)
	 * 
	 * @param context
	 * @return
	 */
	public static StateListDrawable getSpinnerSelecter(Context context) {
		StateListDrawable selecter = new StateListDrawable();
			Drawable normalDrawable = DrawableUtil.getDrawable(context, 36350);
			Drawable focusedDrawable = DrawableUtil.getDrawable(context, 36882);
			Drawable selectedDrawable = DrawableUtil.getDrawable(context, 35780);
			// A spinner that is both focused and pressed shows the focused image, because that
			// entry is matched first.
			selecter.addState(new int[] { android.R.attr.state_focused },
					focusedDrawable);// 获取焦点时背景  
			selecter.addState(new int[] { android.R.attr.state_pressed },
					selectedDrawable);// 按下时背景
			selecter.addState(new int[] {}, normalDrawable);// 默认背景  
		return selecter;

	}



	/**
	 * SURE键点击效果(bin文件方式)
	 * 
	 * @param context
	 * @return
	 */
	public static StateListDrawable getSureSelecter(Context context) {
		StateListDrawable selecter = new StateListDrawable();
			Drawable normalDrawable = DrawableUtil.getDrawable(context, 42616);
			Drawable pressedDrawable = DrawableUtil.getDrawable(context, 42212);
			selecter.addState(
					new int[] { android.R.attr.state_pressed }, pressedDrawable);// 按下时背景    
			selecter.addState(new int[] {  }, normalDrawable);// 默认背景  
		return selecter;
	}

	/**
	 * CANCEL键点击效果(bin文件方式)
	 * 
	 * @param context
	 * @return
	 */
	public static StateListDrawable getCancelSelecter(Context context) {
		StateListDrawable selecter = new StateListDrawable();
			// Uses the same normal image offset as getSureSelecter, so the two keys differ only
			// while pressed.
			Drawable normalDrawable = DrawableUtil.getDrawable(context, 42616);
			Drawable pressedDrawable = DrawableUtil.getDrawable(context, 43783);
			selecter.addState(
					new int[] { android.R.attr.state_pressed }, pressedDrawable);// 按下时背景  
			selecter.addState(new int[] { }, normalDrawable);// 默认背景  
		return selecter;
	}
	
	/**
	 * 主界面确定按钮
	 * 
	 * @return
	 */
	public static StateListDrawable sureBtnSelecter(){  
		  
	    // 正常状态  
		GradientDrawable normalDrawable = new GradientDrawable();
		// The normal and pressed shapes differ in fill and in corner radius, 10 versus 15 pixels,
		// so the corners change shape when pressed.
		normalDrawable.setColor(0xff41b880); // 填充颜色
		normalDrawable.setCornerRadius(10); // 设置圆角半径
		normalDrawable.setStroke(1, 0xffffffff);
		GradientDrawable pressedDrawable = new GradientDrawable();
		pressedDrawable.setColor(0xff41a37d); // 填充颜色
		pressedDrawable.setCornerRadius(15); // 设置圆角半径
		pressedDrawable.setStroke(1, 0xffffffff);
		// 创建drawable  
	    StateListDrawable selecter = new StateListDrawable();  
	    
	    // 设置按下状态的背景  
	    selecter.addState(new int[] { android.R.attr.state_pressed,android.R.attr.state_enabled },  
	            pressedDrawable);
	    // The pressed entry needs both pressed and enabled, so a pressed but disabled button still
	    // gets this normal shape.
	    selecter.addState(new int[] {  }, normalDrawable);// 默认背景  
	    return selecter;  
	} 

	
	/**
	 * 弹出框效果
	 */
	public static StateListDrawable popupWindowBg(){  
		//颜色等控制类对象  
	      GradientDrawable normalDrawable = new GradientDrawable();  
	      // With only a default entry, the background never changes with state; the
	      // StateListDrawable just wraps the shape.
	      normalDrawable.setColor(Color.WHITE); //填充颜色  
	      normalDrawable.setCornerRadius(5); //设置圆角半径  
		  normalDrawable.setStroke(1, 0xffdcdcdc); 
		  // 创建drawable  
	      StateListDrawable selecter = new StateListDrawable();  
	      // 默认背景  
	      selecter.addState(new int[] {  }, normalDrawable);  
	      return selecter;
	}

	/**
	 * 圆角效果
	 */
	public static StateListDrawable circleCornerBg(){  
		//颜色等控制类对象  
	      GradientDrawable normalDrawable = new GradientDrawable();  
	      // The stroke uses the same color as the fill, so the border does not show as a separate
	      // edge.
	      normalDrawable.setColor(0xff41b880); //填充颜色  
	      normalDrawable.setCornerRadius(5); //设置圆角半径  
		  normalDrawable.setStroke(1, 0xff41b880);
		  // 创建drawable  
	      StateListDrawable selecter = new StateListDrawable();  
	      // 默认背景  
	      selecter.addState(new int[] {  }, normalDrawable);  
	      return selecter;
	}
	
	 /**
	 * 获取dialog通用风格
	 *@return
	 */
	public static StateListDrawable getDialogStyleBg(){
		// Only a default entry follows, so the dialog background ignores view state: a 10-pixel
		// radius with a one-pixel border.
		int fillColor = Color.parseColor("#ffffff"); // 填充颜色
		fillColor = Color.parseColor("#ffffff");
		GradientDrawable normalDrawable = new GradientDrawable();// 颜色等控制类对象
		normalDrawable.setColor(fillColor); // 填充颜色
		normalDrawable.setCornerRadius(10); // 设置圆角半径
		normalDrawable.setStroke(1, 0xff41b880);// 设置描边
		StateListDrawable selecter = new StateListDrawable(); // 状态选择器
		selecter.addState(new int[] {}, normalDrawable); // 默认背景
		return selecter;
	}
}
