/*
 * Builds one payment request from launch extras and fixed merchant settings, signs it, and starts
 * one of three payment activities, then passes that activity's result back to this activity's
 * caller. onCreate calls initData first, which fills the request fields and computes sign_data
 * once. The three buttons only set webbase and call toPay. toPay dispatches on selectPayType,
 * which the radio group sets, to accountPay, unionpay or mixPay. Each of those serializes the same
 * fields through getJson into an explicit intent started with request code 600. sign_data is not
 * recomputed when a button is pressed.
 */
package com.pelrimex.xlpay.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelrimex.xlpay.sdk.utils.MD5X;
import com.pelrimex.xlpay.sdk.utils.StringUtils;
import com.pelrimex.xlpay.sdk.utils.TimeTools;
import com.torvidor.tanchengbox.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public class MainActivity extends Activity {

	/**
	 * Operation type read from the "card_action" extra and sent as the "action" extra.
	 * "sharing_pay" also reads type and switches biz_type. "card_pay" and "sharing_pay" are the
	 * only values that set sharing_data.
	 */
	private String card_action = "";
	Context context;
	Dialog progressdialog;
	private RadioGroup rdoGp_selectPay;

	private Spinner mer_list;

	Button btn, btn2, btn3, back_btn;

	/**
	 * Apart from reqdata, each of these is set in initData, put into getJson's map and appended to
	 * the signature source.
	 */
	String reqdata, char_set, page_return_url, offline_notify_url, biz_type,
			version_no, sign_type, client_ip, order_date, bank_abbr,
			card_type, log_partner_id, partner_ac_date;

	/**
	 * Creation time of the instance; onCreate formats it into mydate with TimeTools.formatDate3.
	 */
	Date date = new Date();
	String mydate;

	/**
	 * Order fields set in initData and sent through getJson; all of them except currency are also
	 * appended to the signature source.
	 */
	String partner_id, partner_name, request_id, order_id, currency,
			show_url, purchaser_id, product_name, product_desc,
			attach_param, valid_unit;

	/**
	 * Parsed from the "price" extra with Double.valueOf, so a missing or non-numeric price throws
	 * in initData. It is sent in double text form, e.g. a price of "12" becomes "12.0" in both the
	 * JSON and the signature source.
	 */
	double total_amount;

	/**
	 * Set to 1 by initData; its text form "1" goes into both the JSON and the signature source.
	 */
	int valid_num;

	String sharing_rule;

	/**
	 * Digest computed once in initData from the signature source plus key; all three launchers
	 * send it as the "req_sign" extra.
	 */
	String sign_data;

	String signData;

	String myIP;
	byte[] myServer;

	// 是否启用优惠券
	String mUserFlag;

	// 要切换的服务器根证书
	String rootCerPath;

	/**
	 * 选中的商户
	 */
	String mer_no;

	/**
	 * Each button sets it to 3, 2 or 1 just before toPay, and it is sent as the "webbase" int
	 * extra; it is 0 until a button is pressed.
	 */
	int webbase;// 调起支付页面的方式

	/**
	 * 分账模式( 有几个账户参与分账/退款 ) 00-一对一 01-一对多
	 */
	String sharing_mothed;

	/**
	 * 金额类型( 确定分账金额与原定交易金额的关系 ) 00-指定金额 01-指定比例
	 */
	String sharing_type;

	/**
	 * 明细分账退款申请金额（单位为：元）
	 */
	String sharing_apply_amout;

	/**
	 * 明细分账退款申请金额（按比例，单位为：%）
	 */
	String sharing_apply_rate;

	/**
	 * 分账退款用途描述
	 */
	String sharing_desc;

	/**
	 * 客户分账/退款的编号
	 */
	String sharing_desc2;

	/**
	 * 分账参数组合
	 */
	String sharing_data;

	/**
	 * 请求证书
	 */
	String merchant = "308203CD308202B5A00302010202070726E2FE6E0D0F300D06092A864886F70D01010505003076310B300906035504061302434E3110300E06035504080C074265696A696E673110300E06035504070C074265696A696E6731143012060355040A0C0B69746F7070617920496E6331143012060355040B0C0B546563682E536574696F6E3117301506035504030C0E69746F7070617920526F6F744341301E170D3133303831323032303634315A170D3135303831323032303634315A3076310B300906035504061302434E3110300E06035504080C074265696A696E673110300E06035504070C074265696A696E6731143012060355040A0C0B69746F7070617920496E6331143012060355040B0C0B546563682E536574696F6E3117301506035504030C0E69746F707061792053657276657230819F300D06092A864886F70D010101050003818D00308189028181009DAEC6B79309B260BF1356C398B6519F650069BD490D34C4EC7482C22E205A0C584B964B9913CE7848F41EF649D733FFDE2C5D26AE1E688F5C3FB7FEA199DC7DCD92710C4123C764A20E1774A7DBBBAA1F5E8209F35EE0CE9E7C477D39B1FE28FC9B4E44E9B8D8B40E1677866D033253D4DB5161C8D8D5F0FD4F0757B536243D0203010001A381E33081E0301D0603551D0E0416041479B770BE4D8C406CD4AA9AF064B2C6751DEE2CBF3081A60603551D2304819E30819B801490D3C144C0268B41E79F08DDFE59D96C3155D6B0A17AA4783076310B300906035504061302434E3110300E06035504080C074265696A696E673110300E06035504070C074265696A696E6731143012060355040A0C0B69746F7070617920496E6331143012060355040B0C0B546563682E536574696F6E3117301506035504030C0E69746F7070617920526F6F74434182070726E2FE6E0D1430090603551D1304023000300B0603551D0F0404030205E0300D06092A864886F70D0101050500038201010013EAB5725104E7D7BBB81804AF460155571AB8E2C4DE11A38FE71130A5E7D22943B04D3BB5111EBD868056DEB0E805BE27283EF75741258A723990E0FB20137AD0CB36E57D12B8188A3870AC949B0681A47835A0CCFEA1EFC814EFDF6F8A71B1FB5C42F79F61CDEB8BFF8535BD70EA87BC80FF3953AA03E88610086F67607A92C410DFDF57BEF76AD0E89BD6404D6B688AEB077E4CD881189EB13B83F3B44FB3CDE2C13B76821B647882C668EC2BAE00C9658589ABC32B54937044878A490C4A99E9E65C765D14C698E895A7AEF0DC74F47046D787C2851756DE05C299400547DF319D64200B560D38F2C476B252AE4A6458D625AA6B0215A6F9F98C596142FE";

	/**
	 * Assigned only when card_action is "sharing_pay". If that extra is absent in that case, type
	 * becomes null and the equals calls in onCreate throw. Otherwise it stays "" and the default
	 * merchant list is used.
	 */
	String type = "";

	/**
	 * Key that toPay dispatches on: "00" account pay, "01" UnionpayActivity, "02" mix pay. It
	 * starts as account pay until the radio group changes it.
	 */
	String selectPayType = "00";

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any message delivered here starts payment with whatever webbase and selectPayType
			// hold at that moment.
			toPay();
		}
	};

	/**
	 * 把根证书拷贝到应用目录
	 */
	public void importServer() {
		// 证书存放目录
		File myserverPath = new File("/data/data/cn.thtf.paydemo/myserver");
		// 如果文件夹不存在（第一次运行程序，我们就把根证书拷贝到手机上）
		if (!myserverPath.exists()) {
			// mkdir creates only the last directory level, not missing parents.
			myserverPath.mkdir();
		}
		// 移植开发用根证书
		File server = new File(myserverPath, "rootca.cer");
		// Runs on every onCreate and rewrites rootca.cer each time, since FileOutputStream
		// truncates an existing file.
		try {
			if (!server.exists()) {
				server.createNewFile();
			}
			// 读取开发用根证书并写入文本。
			InputStream in = getApplicationContext().getResources()
					.openRawResource(
							R.raw.xlpay_rootca);
			FileOutputStream fos = new FileOutputStream(server);
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			fos.write(buffer);

			// If an IOException occurs earlier in the block, these closes are skipped and the
			// handlers below only print the stack trace.
			in.close();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 接收回调信息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 22 is handled, which equals MixPayMainActivity.RSP_BACK_CODE;
		// requestCode is not checked and other results leave this activity open. data must carry
		// extras here, because getExtras is dereferenced.
		if (22 == resultCode) {
			Bundle bundle = data.getExtras();
			for (String key : data.getExtras().keySet()) {
				Object value = data.getExtras().get(key);
				System.out.println("Back-get-Key: " + key + "; Value: " + value);
			}

			bundle.getString("ret_data");
			data.putExtras(bundle);
			// The received intent and its extras are handed unchanged to this activity's caller
			// with code 22, and then the activity closes.
			setResult(22, data);
			this.finish();
		}
	}

	public void toPay() {
		// The three launchers send identical extras and differ only in the target component. A
		// selectPayType value other than these three starts nothing.
		if ("00".equals(selectPayType)) {

			// 账户支付
			accountPay();

		} else if ("01".equals(selectPayType)) {

			// 银联支付
			unionpay();

		} else if ("02".equals(selectPayType)) {

			// 混合支付
			mixPay();

		}
	}

	/**
	 * 调用银联收银台
	 */
	private void unionpay() {
		// Explicit package-and-class target, so the activity must be installed under exactly this
		// package name. This launcher uses a different package name from mixPay and accountPay.
		ComponentName comp = new ComponentName("com.pelrimex.xlpay.sdk",
				"com.pelrimex.xlpay.sdk.UnionpayActivity");// 客户端跳转
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("select_pay_type", selectPayType);// 支付类型
		bundle.putString("charset", "00");// 字符集
		bundle.putString("action", card_action);// 操作类型
		bundle.putString("req_data", getJson());// 请求数据
		bundle.putString("req_cert", merchant);// 请求证书
		bundle.putString("req_sign", sign_data);// MD5签名串
		bundle.putString("sign_type", sign_type);// 签名方式
		// getJson runs a second time here, and the log includes the certificate string and the
		// signature.
		Log.i("paydemo", "00" + "/" + card_action + "/" + getJson() + "/"
				+ merchant + "/" + sign_data + "/" + sign_type);
		bundle.putInt("webbase", webbase);
		intent.putExtras(bundle);
		intent.setComponent(comp);
		// All three launchers use request code 600, and onActivityResult ignores it.
		this.startActivityForResult(intent, 600);
	}

	/**
	 * 调用混合支付
	 */
	private void mixPay() {
		// Same extras as unionpay, aimed at MixPayMainActivity under the other package name.
		ComponentName comp = new ComponentName("com.pelrimex.xlpay.paydemo",
				"com.pelrimex.xlpay.sdk.MixPayMainActivity");// 客户端跳转
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("select_pay_type", selectPayType);// 支付类型
		bundle.putString("charset", "00");// 字符集
		bundle.putString("action", card_action);// 操作类型
		bundle.putString("req_data", getJson());// 请求数据
		bundle.putString("req_cert", merchant);// 请求证书
		bundle.putString("req_sign", sign_data);// MD5签名串
		bundle.putString("sign_type", sign_type);// 签名方式
		Log.i("paydemo", "00" + "/" + card_action + "/" + getJson() + "/"
				+ merchant + "/" + sign_data + "/" + sign_type);
		bundle.putInt("webbase", webbase);
		intent.putExtras(bundle);
		intent.setComponent(comp);
		this.startActivityForResult(intent, 600);
	}

	/**
	 * 调用账户支付
	 */
	private void accountPay() {
		// Same extras again, aimed at the dialog's AccountPayActivity.
		ComponentName comp = new ComponentName("com.pelrimex.xlpay.paydemo",
				"com.pelrimex.xlpay.sdk.dialog.AccountPayActivity");// 客户端跳转
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("select_pay_type", selectPayType);// 支付类型
		bundle.putString("charset", "00");// 字符集
		bundle.putString("action", card_action);// 操作类型
		bundle.putString("req_data", getJson());// 请求数据
		bundle.putString("req_cert", merchant);// 请求证书
		bundle.putString("req_sign", sign_data);// MD5签名串
		bundle.putString("sign_type", sign_type);// 签名方式
		Log.i("paydemo", "00" + "/" + card_action + "/" + getJson() + "/"
				+ merchant + "/" + sign_data + "/" + sign_type);
		bundle.putInt("webbase", webbase);
		intent.putExtras(bundle);
		intent.setComponent(comp);
		this.startActivityForResult(intent, 600);
	}

	/**
	 * 获取参数JSON格式
	 */
	public String getJson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.excludeFieldsWithoutExposeAnnotation();
		Gson gson = gsonBuilder.create();

		// LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are put
		// below. By default Gson omits null map values, so a field still null, such as
		// product_desc when there is no "desc" extra, is dropped rather than written as null.
		Map<String, String> map = new LinkedHashMap<String, String>();

		map.put("request_id", request_id);
		map.put("partner_id", partner_id);
		map.put("partner_name", partner_name);
		map.put("order_id", order_id);
		map.put("order_date", order_date);
		map.put("total_amount", total_amount + "");
		map.put("currency", currency);
		map.put("product_desc", product_desc);
		map.put("version_no", version_no);
		map.put("biz_type", biz_type);
		map.put("offline_notify_url", offline_notify_url);
		map.put("client_ip", client_ip);
		map.put("purchaser_id", purchaser_id);
		map.put("valid_unit", valid_unit);
		map.put("valid_num", valid_num + "");
		map.put("show_url", show_url);
		// The key differs from the field name: mUserFlag is sent as voucher_use_flag, and it is
		// not part of the signature source.
		map.put("voucher_use_flag", mUserFlag);
		map.put("attach_param", attach_param);

		map.put("sign_type", sign_type);
		map.put("char_set", char_set);
		map.put("page_return_url", page_return_url);
		map.put("bank_abbr", bank_abbr);
		map.put("card_type", card_type);
		map.put("log_partner_id", log_partner_id);
		map.put("partner_ac_date", partner_ac_date);
		map.put("product_name", product_name);

		// 输入参数集合转json串
		String json = gson.toJson(map);
		Log.v("app----ja---", json);
		return json;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xlpay_pay_demo);
		// context must be assigned before alertProgressDialog below, which inflates its layout and
		// builds its dialog from it.
		context = this;

		btn = (Button) findViewById(R.id.button11);// 掉起语音支付
		btn2 = (Button) findViewById(R.id.button22);// 掉起网页支付（视图覆盖方式）
		btn3 = (Button) findViewById(R.id.button33);// 无加载对话框
		back_btn = (Button) findViewById(R.id.back_btn);

		mer_list = (Spinner) findViewById(R.id.select_merlist);
		rdoGp_selectPay = (RadioGroup) findViewById(R.id.select_paytype_group);
		// 初始化支付前需要传的数据
		initData();

		// 选择商户
		int mer_index;
		// Depends on initData having run, since that may set type. "01" and "02" pick the sharing
		// merchant arrays; anything else picks the default list.
		if (type.equals("01")) {
			mer_index = R.array.xlpay_merchants_sharing_01;
		} else if (type.equals("02")) {
			mer_index = R.array.xlpay_merchants_sharing_02;
		} else {
			mer_index = R.array.xlpay_merchants;
		}

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, mer_index,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		mer_list.setAdapter(adapter);
		mer_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// mer_no is updated only here, and it is neither in getJson's map nor in the
				// signature source.
				mer_no = mer_list.getSelectedItem().toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Finishing without setResult gives the caller the default cancelled result.
		back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 结束当前Activity
				MainActivity.this.finish();
			}
		});

		mydate = TimeTools.formatDate3(date);
		progressdialog = alertProgressDialog(null);

		// importServer runs on every creation of this activity.
		importServer();

		// 语音支付
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The value is set before toPay because the launchers read webbase when they build
				// the intent.
				webbase = 3;
				toPay();
			}
		});

		// 网页支付（视图覆盖方式）
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webbase = 2;
				toPay();
			}
		});

		// 无加载对话框
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webbase = 1;
				toPay();
			}
		});

		// 选择支付类型
		rdoGp_selectPay
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// An id outside these three cases leaves selectPayType unchanged.
						switch (checkedId) {
						case R.id.select_paytype_account:
							selectPayType = "00";
							break;
						case R.id.select_paytype_unionpay:
							selectPayType = "01";
							break;
						case R.id.select_paytype_mixpay:
							selectPayType = "02";
							break;
						}
					}
				});
	}

	/**
	 * 初始化数据(需商户自己进行数据设定)
	 */
	public void initData() {
		Intent it = getIntent();
		Bundle b = new Bundle();
		// getExtras returns null when the activity was started without extras, and the getString
		// calls below would then throw, so the caller must supply extras that include price and
		// desc.
		b = it.getExtras();
		String name = b.getString("name");
		String price = b.getString("price");
		String desc = b.getString("desc");
		Toast.makeText(MainActivity.this, "生产环境", Toast.LENGTH_SHORT).show();
		// ~~~~~~~~~~~~~~~~~~~支付中心设定~~~~~~~~~~~~~~~~~~~~~~~~

		this.card_type = "0";
		/**
		 * 商户号
		 */
		this.partner_id = "800053100050001";
		/**
		 * 金额
		 */
		this.total_amount = Double.valueOf(price);
		/**
		 * order_desc
		 */
		this.product_desc = desc;

		// May be null if the extra is absent. The "sharing_pay".equals test and the null checks
		// further down handle that case.
		this.card_action = b.getString("card_action");
		Log.v("demo-card_action", this.card_action + "");

		/**
		 * 字符集编码
		 */
		this.char_set = "00";
		/**
		 * 通知结果提示路径
		 */
		this.offline_notify_url = "http://192.168.0.241:8080/rsademo/notify.jsp";
		/**
		 * 业务类型
		 */
		this.biz_type = "LogDirectPayment";

		// Only here are type, biz_type and the notify address changed from their defaults.
		if ("sharing_pay".equals(this.card_action)) {
			this.type = b.getString("type");
			// 分帐交易
			this.biz_type = "SharePayment";
			this.offline_notify_url = "http://192.168.0.244:48080/mercDemo/notify.jsp";

		}

		/**
		 * 接口版本号
		 */
		this.version_no = "1.0";

		/**
		 * 取客户端IP地址
		 */
		this.client_ip = getLocalIpAddress();

		// ~~~~~~~~~~~~~~~~~~~交易设定~~~~~~~~~~~~~~~~~~~~~~~~~

		/**
		 * 时间格式:yyyyMMdd 交易日期
		 */
		this.order_date = "20140724";
		/**
		 * 测试：客户端传入对应交易的商户名称
		 */
		this.partner_name = "test";
		/**
		 * 商户请求流水号
		 */
		this.request_id = StringUtils.genSN(partner_id);
		/**
		 * 商户订单号
		 */
		this.order_id = StringUtils.getOrder_id();
		/**
		 * 支付币种
		 */
		this.currency = "CNY";
		/**
		 * 支付成功后URL（res）
		 */
		this.show_url = "http://192.168.0.241:8080/rsademo/test.html";
		/**
		 * 支付用户标识登录名(测试默认)
		 */
		this.purchaser_id = "12345678901";
		/**
		 * 测试：商品名称
		 */
		this.product_name = "SDHS_Test";
		/**
		 * 附加参数
		 */
		this.attach_param = "I_come_back";
		/**
		 * 测试：银行(测试参数)
		 */
		this.bank_abbr = "ICBC";
		/**
		 * 客户请求日志编号
		 */
		this.log_partner_id = "222";

		/**
		 * 客户请求交易日期
		 */
		this.partner_ac_date = "20140724";

		/**
		 * 二维码返回跳转页
		 */
		this.page_return_url = "http://10.180.223.152:8680/mercdemom/callback.jsp";

		/**
		 * 二维码支付时有效时间单位
		 */
		this.valid_unit = "02";

		/**
		 * 二维码支付有效时间实值
		 */
		this.valid_num = 1;

		// 是否启用优惠券 00:启用，01 不启用
		mUserFlag = "00";

		/**
		 * 分账设定
		 */
		this.sharing_mothed = "00";
		this.sharing_type = "00";
		{

			// 分账参数设定
			if (this.card_action != null
					&& this.card_action.equals("card_pay")) {
				// "card_pay" gets an empty sharing_data; any other action except "sharing_pay"
				// leaves it null. sharing_data is not part of getJson or the signature.
				this.sharing_data = "";
			} else if (this.card_action != null
					&& this.card_action.equals("sharing_pay")) {

				// Joins the two mode fields and sharing_rule with their names as prefixes and no
				// separators.
				this.sharing_data = "sharing_mothed=" + this.sharing_mothed
						+ "sharing_type=" + this.sharing_type + "sharing_rule="
						+ this.sharing_rule;
			}

			/**
			 * 签名类型
			 */
			this.sign_type = "MD5";

			// ~~~~~~~~~~~~~生成签名~~~~~~~~~~~~~~~~~~~~~~~~

			StringBuilder signSource = new StringBuilder();
			// Field values are concatenated in this exact order, with no keys or separators, so
			// reordering, adding or removing a field changes sign_data. A null field appends the
			// text "null".
			signSource.append(this.char_set);
			signSource.append(this.page_return_url);
			signSource.append(this.offline_notify_url);
			signSource.append(this.biz_type);
			signSource.append(this.version_no);
			signSource.append(this.sign_type);
			signSource.append(this.client_ip);
			signSource.append(this.order_date);
			signSource.append(this.bank_abbr);
			signSource.append(this.card_type);
			signSource.append(this.partner_id);
			signSource.append(this.log_partner_id);
			signSource.append(this.partner_name);
			signSource.append(this.partner_ac_date);
			signSource.append(this.request_id);
			signSource.append(this.order_id);
			// append(double) writes text such as 12.0, the same text getJson sends for
			// total_amount.
			signSource.append(this.total_amount);
			signSource.append(this.show_url);
			signSource.append(this.purchaser_id);
			signSource.append(this.product_name);
			signSource.append(this.product_desc);
			signSource.append(this.attach_param);
			signSource.append(this.valid_unit);
			signSource.append(this.valid_num);
			Log.v("app-sd-signData--", signSource.toString());
			// 签名密钥，加在参数后面一起进行MD5
			String key = "YOUR_SIGN_KEY";
			// This local variable shadows the signData field, which stays unassigned; only
			// sign_data keeps the result.
			String signData = signSource.append(key).toString();
			// sign_data is MD5X.getMD5 applied to the signature source followed by the key.
			this.sign_data = MD5X.getMD5(signData);
			Log.i("SignData2", sign_data);

			// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
		}
	}

	/**
	 * 进度条
	 */
	public Dialog alertProgressDialog(String message) {
		// Inflated without a parent; only the inner rotate container becomes the dialog content. A
		// null or empty message keeps the layout's own text.
		View layout = LayoutInflater.from(context)
				.inflate(R.layout.layout_progress, null);
		LinearLayout ll_layout_progress_rotate = (LinearLayout) layout
				.findViewById(R.id.layout_progress_rotate);
		ImageView iv_progress = (ImageView) layout
				.findViewById(R.id.progress_rotate);
		Animation anim = AnimationUtils.loadAnimation(context,
				R.anim.xlpay_progress_rotate);
		iv_progress.startAnimation(anim);
		TextView tv_proress = (TextView) layout.findViewById(R.id.tv_progress);
		if (message != null && !"".equals(message)) {
			tv_proress.setText(message);
		}
		Dialog progressdialog = new Dialog(context,
				R.style.xlpay_progress_dialog);
		// Not cancelable, so the back key does not dismiss it and whoever shows it must dismiss
		// it.
		progressdialog.setCancelable(false);
		progressdialog.setContentView(ll_layout_progress_rotate,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT));
		return progressdialog;
	}

	// 获取本地IP
	public String getLocalIpAddress() {
		// Returns "" when no interface has a non-loopback address or when enumeration throws
		// SocketException.
		String hostIp = "";
		try {
			Enumeration<NetworkInterface> nis = NetworkInterface
					.getNetworkInterfaces();
			InetAddress ia = null;
			// Every non-loopback address overwrites hostIp, so the result is the last one
			// enumerated across all interfaces, and it can be an IPv6 address.
			while (nis.hasMoreElements()) {
				NetworkInterface ni = nis.nextElement();
				Enumeration<InetAddress> ias = ni.getInetAddresses();
				while (ias.hasMoreElements()) {
					ia = ias.nextElement();
					if (!ia.isLoopbackAddress()) {
						hostIp = ia.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException e) {
			Log.e("WifiPreference IpAddress", e.toString());
		}
		return hostIp;
	}

}
