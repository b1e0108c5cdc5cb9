/*
 * IOU screen that shows the activity_white_stripes layout and sets its toolbar through
 * ActivityHelp. The toolbar uses the string_iou title and the back icon. onCreate calls initView
 * and then initEvent, and initEvent does nothing here.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 借条页面
 */
public class WhiteStripesActivity extends BaseActivity  {
	Toolbar toolbar;
	ListView lvHuankuan;
	LinearLayout activityTcsmallTreasury;
	TextView tvRepay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_white_stripes);

		initView();
		initEvent();
	}

	/**
	 * Toolbar setup goes through the shared ActivityHelp singleton, which receives this activity,
	 * the title text and the back icon resource.
	 */
	private void initView() {
		//设置toolbar
		ActivityHelp.getInstance().setToolbar(this, getResources().getString(R.string.string_iou), R.mipmap.back);
		LayoutInflater.from(this).inflate(R.layout.header_white_stripes, null);
	}

	/**
	 * Overrides the BaseActivity hook with an empty body, so this screen registers no event
	 * handlers.
	 */
	@Override
	protected void initEvent() {
	}

}
