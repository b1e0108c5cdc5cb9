/*
 * Shows six product tiles and three pay buttons, and starts a payment screen for whichever product
 * the user picked. Tapping a tile stores its position, 1 to 6, in selected and gives that tile its
 * own background while resetting the other five. Each pay button reads the name, price and
 * description strings for product N, where N equals selected, packs them into a Bundle with a
 * payment-type extra, and starts MainActivity for a result with request code 100. If no tile has
 * been tapped, a toast is shown instead. When a result with code 22 comes back, its "status" extra
 * is turned into a Chinese message and shown in a toast, so selected is the only state the
 * listeners share.
 */
package com.pelrimex.xlpay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.torvidor.tanchengbox.R;

/**
 * All views and listeners are wired in onCreate, so the fields below are only usable after
 * setContentView has run there.
 */
public class SecondActivity extends Activity {

	/**
	 * Holds the tapped tile's number; it starts at -1, so every pay button falls through to the
	 * "choose a product" toast until a tile listener sets it to a value from 1 to 6.
	 */
	private int selected = -1; // 1-6
	
	// 商品图片
	private Button image1;
	/**
	 * Tile imageN sets selected to N in its listener, and the pay buttons then read the
	 * xlpay_product_N strings, so tile order and resource numbering must stay aligned.
	 */
	private Button image2;
	private Button image3;

	private Button image4;
	private Button image5;
	private Button image6;

	// 支付按钮
	private Button ibtn;
	/**
	 * ibtn2 and ibtn3 build the same extras as ibtn but send card_action "sharing_pay" plus a
	 * "type" extra, "02" for ibtn2 and "01" for ibtn3; ibtn sends "card_pay" with no "type" key.
	 */
	private Button ibtn2;
	private Button ibtn3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView adds content, because
		// Android throws if requestWindowFeature is called after the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout is given as a raw numeric resource id, while the views inside it are found
		// through R.id constants; findViewById returns null for any id that this layout does not
		// contain.
		setContentView(2130903043);

		// 图片按钮
		image1 = (Button) findViewById(R.id.Button1);
		// Each cast requires the view with that id to be a Button or a subclass of it; any other
		// view type throws ClassCastException here.
		image2 = (Button) findViewById(R.id.Button2);
		image3 = (Button) findViewById(R.id.Button3);
		image4 = (Button) findViewById(R.id.Button4);
		image5 = (Button) findViewById(R.id.Button5);
		image6 = (Button) findViewById(R.id.Button6);

		// 图片点击事件
		image1.setOnClickListener(new OnClickListener() {
			// Every tile listener follows the same steps: record the tile number, give the tapped
			// tile its own background by resource id, and put back a fixed background on the other
			// five. Each tile's reset resource is the same in all five listeners that reset it, so
			// only the last tapped tile shows the alternate look. For example, tapping tile 3
			// after tile 1 sets selected to 3 and restores tile 1's usual background.
			@Override
			public void onClick(View v) {
				selected = 1;
				// The tapped tile's background is set with setBackgroundResource, while the other
				// five receive Drawables. Both calls replace the view's background, so changing a
				// tile's artwork means editing its ids in all six listeners.
				image1.setBackgroundResource(2130837522);

				// The drawables are looked up on every tap from the base context's Resources; none
				// are cached in fields between taps.
				final Resources resources = SecondActivity.this.getBaseContext().getResources();
				final Drawable d2 = resources.getDrawable(2130837525);
				final Drawable d3 = resources.getDrawable(2130837529);
				final Drawable d4 = resources.getDrawable(2130837533);
				final Drawable d5 = resources.getDrawable(2130837537);
				final Drawable d6 = resources.getDrawable(2130837541);

				// The order of these calls does not matter, because each targets a different tile;
				// only the tapped tile is left out.
				image2.setBackgroundDrawable(d2);
				image3.setBackgroundDrawable(d3);
				image4.setBackgroundDrawable(d4);
				image5.setBackgroundDrawable(d5);
				image6.setBackgroundDrawable(d6);
			}
		});

		// This listener is the same as tile 1's, with tile 2 selected and tile 1 reset instead.
		image2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = 2;
				image2.setBackgroundResource(2130837526);
				final Resources resources = SecondActivity.this.getBaseContext().getResources();
				final Drawable d1 = resources.getDrawable(2130837521);
				final Drawable d3 = resources.getDrawable(2130837529);
				final Drawable d4 = resources.getDrawable(2130837533);
				final Drawable d5 = resources.getDrawable(2130837537);
				final Drawable d6 = resources.getDrawable(2130837541);

				image1.setBackgroundDrawable(d1);
				image3.setBackgroundDrawable(d3);
				image4.setBackgroundDrawable(d4);
				image5.setBackgroundDrawable(d5);
				image6.setBackgroundDrawable(d6);
			}
		});
		image3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = 3;
				image3.setBackgroundResource(2130837530);
				final Resources resources = SecondActivity.this.getBaseContext().getResources();
				final Drawable d2 = resources.getDrawable(2130837525);
				final Drawable d1 = resources.getDrawable(2130837521);
				final Drawable d4 = resources.getDrawable(2130837533);
				final Drawable d5 = resources.getDrawable(2130837537);
				final Drawable d6 = resources.getDrawable(2130837541);

				image2.setBackgroundDrawable(d2);
				image1.setBackgroundDrawable(d1);
				image4.setBackgroundDrawable(d4);
				image5.setBackgroundDrawable(d5);
				image6.setBackgroundDrawable(d6);
			}
		});
		image4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = 4;
				image4.setBackgroundResource(2130837534);
				final Resources resources = SecondActivity.this.getBaseContext().getResources();
				final Drawable d2 = resources.getDrawable(2130837525);
				final Drawable d3 = resources.getDrawable(2130837529);
				final Drawable d1 = resources.getDrawable(2130837521);
				final Drawable d5 = resources.getDrawable(2130837537);
				final Drawable d6 = resources.getDrawable(2130837541);

				image2.setBackgroundDrawable(d2);
				image3.setBackgroundDrawable(d3);
				image1.setBackgroundDrawable(d1);
				image5.setBackgroundDrawable(d5);
				image6.setBackgroundDrawable(d6);
			}
		});
		image5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = 5;
				image5.setBackgroundResource(2130837538);
				final Resources resources = SecondActivity.this.getBaseContext().getResources();
				final Drawable d2 = resources.getDrawable(2130837525);
				final Drawable d3 = resources.getDrawable(2130837529);
				final Drawable d1 = resources.getDrawable(2130837521);
				final Drawable d4 = resources.getDrawable(2130837533);
				final Drawable d6 = resources.getDrawable(2130837541);

				image2.setBackgroundDrawable(d2);
				image3.setBackgroundDrawable(d3);
				image1.setBackgroundDrawable(d1);
				image4.setBackgroundDrawable(d4);
				image6.setBackgroundDrawable(d6);
			}
		});

		// This is the last tile listener. Adding a seventh tile would need a new listener, a reset
		// line in each of these six, and a new branch in each pay button.
		image6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = 6;
				image6.setBackgroundResource(2130837542);
				final Resources resources = SecondActivity.this.getBaseContext().getResources();
				final Drawable d2 = resources.getDrawable(2130837525);
				final Drawable d3 = resources.getDrawable(2130837529);
				final Drawable d1 = resources.getDrawable(2130837521);
				final Drawable d5 = resources.getDrawable(2130837537);
				final Drawable d4 = resources.getDrawable(2130837533);

				image2.setBackgroundDrawable(d2);
				image3.setBackgroundDrawable(d3);
				image1.setBackgroundDrawable(d1);
				image5.setBackgroundDrawable(d5);
				image4.setBackgroundDrawable(d4);
			}
		});

		// 支付按钮
		ibtn = (Button) findViewById(R.id.imageBtn1);
		ibtn2 = (Button) findViewById(R.id.imageBtn2);
		ibtn3 = (Button) findViewById(R.id.imageBtn3);

		// The card payment button builds the extras name, price, desc and card_action "card_pay"
		// for the selected product, then launches MainActivity. The outcome arrives later in
		// onActivityResult, not here.
		ibtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The six branches differ only in which xlpay_product_N resources they read, with
				// N equal to selected. Any other value, which in this code can only be the initial
				// -1, reaches the toast branch.
				if (selected == 1) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_1_name);
					// The name and the description are passed through exactly as they appear in
					// the string resources.
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_1_price);
					// The price drops the last character of its resource string. For a string of
					// length 5, substring(0, 4) keeps the first four characters, so the resource
					// must end in exactly one character that the receiver should not see.
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_1_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "card_pay");
					intent.putExtras(bundle);
					// All three pay buttons use request code 100, and onActivityResult does not
					// read requestCode, so a result cannot be traced back to the button that
					// started it.
					startActivityForResult(intent, 100);

				} else if (selected == 2) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_2_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_2_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_2_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "card_pay");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 3) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_3_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_3_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_3_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "card_pay");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 4) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_4_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_4_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_4_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "card_pay");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 5) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_5_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_5_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_5_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "card_pay");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 6) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_6_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_6_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_6_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "card_pay");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else {
					// No product is chosen, so no activity starts; the message asks the user to
					// select the product to buy.
					Toast.makeText(SecondActivity.this, "请选择要购买商品", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// The second pay button sends the same name, price and description as the first, but with
		// card_action "sharing_pay" and type "02".
		ibtn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (selected == 1) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_1_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_1_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_1_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					// Only this value distinguishes this button's Bundle from the third button's,
					// which sends "01" under the same key.
					bundle.putString("type", "02");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 2) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_2_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_2_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_2_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "02");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 3) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_3_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_3_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_3_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "02");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 4) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_4_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_4_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_4_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "02");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 5) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_5_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_5_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_5_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "02");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 6) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_6_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_6_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_6_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "02");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else {
					Toast.makeText(SecondActivity.this, "请选择要购买商品", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// The third pay button also sends "sharing_pay", with type "01"; otherwise its branches
		// match the second button's case by case.
		ibtn3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (selected == 1) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_1_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_1_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_1_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "01");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 2) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_2_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_2_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_2_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "01");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 3) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_3_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_3_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_3_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "01");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 4) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_4_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_4_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_4_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "01");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 5) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_5_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_5_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_5_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "01");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else if (selected == 6) {
					Intent intent = new Intent();
					intent.setClass(SecondActivity.this, MainActivity.class);
					Bundle bundle = new Bundle();
					// 商品名称
					String name = getResources().getString(
							R.string.xlpay_product_6_name);
					bundle.putString("name", name);
					// 交易金额
					String price = getResources().getString(
							R.string.xlpay_product_6_price);
					bundle.putString("price",
							price.substring(0, price.length() - 1));
					// 商品详情
					String desc = getResources().getString(
							R.string.xlpay_product_6_desc);
					bundle.putString("desc", desc);
					// 交易类型
					bundle.putString("card_action", "sharing_pay");
					bundle.putString("type", "01");
					intent.putExtras(bundle);
					startActivityForResult(intent, 100);

				} else {
					Toast.makeText(SecondActivity.this, "请选择要购买商品", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * This override only calls super, so nothing such as selected or the tile backgrounds is
	 * refreshed when the screen resumes.
	 */
	@Override
	protected void onResume() {

		super.onResume();
	}

	/**
	 * 支付返回结果回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 22 produces a toast. Any other code, including RESULT_OK (-1) and
		// RESULT_CANCELED (0), is ignored, and requestCode is not checked.
		if (22 == resultCode) {
			// A null result Intent carries no status, so the method returns without showing
			// anything.
			if (data == null) {
				return;
			}
			// The status is read from the "status" extra of the returned Intent's Bundle.
			String status = data.getExtras().getString("status");
			// The match ignores case, so "SUCCESS" and "Success" both become the payment-succeeded
			// message. "fail" becomes payment failed and "cancel" becomes user cancelled payment;
			// any other text is shown unchanged.
			if (status.equalsIgnoreCase("success")) {
				status = "支付成功";
			} else if (status.equalsIgnoreCase("fail")) {
				status = "支付失败";
			}else if (status.equalsIgnoreCase("cancel")) {
				status = "用户取消支付";
			}
			// The toast shows either the translated message or the raw status text.
			Toast.makeText(SecondActivity.this, status, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * This override only calls super; the activity holds no resources of its own to release.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}
}
