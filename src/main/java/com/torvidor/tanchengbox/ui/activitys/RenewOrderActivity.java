/*
 * Shows a renewal order confirmation screen with a titled toolbar. Its five text views get fixed
 * strings for plate, package, subtotal, validity period and total. setData ignores whatever it
 * receives, so nothing after initView changes these texts.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class RenewOrderActivity extends BaseActivity implements BaseView {
	Toolbar toolbar;
	TextView txtCarNum;
	TextView txtMoney;
	TextView txtContent;
	TextView txtValidTime;
	TextView txtTotalMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renew_order);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		ActivityHelp.getInstance().setToolbar(this, "续费订单确认", R.mipmap.back);
		//假数据先
		txtCarNum.setText("苏B78945");
		txtContent.setText("服务套餐：全保修 3 个月 \u00a5680 ");
		txtMoney.setText("小计: \u00a5 5000");
		txtValidTime.setText("续费服务有效期限: 2019-07-30 至 2020-07-30");
		txtTotalMoney.setText("共计: \u00a5 15000");
	}

	@Override
	public void setData(Object data) {

	}
}
