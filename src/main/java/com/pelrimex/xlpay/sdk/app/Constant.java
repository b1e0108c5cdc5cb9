/*
 * Holds the payment SDK's user-facing Chinese texts and a few integer sizes as public static final
 * fields, which other classes read through the class name without creating an instance. Every
 * field is set from a literal, so each is a compile-time constant: the Java compiler copies the
 * value into every class that uses it, and a changed value only reaches callers once they are
 * recompiled. There are no methods, no mutable state and no required call order, and texts that
 * repeat word for word under different names must each be edited separately.
 */
package com.pelrimex.xlpay.sdk.app;

/**
 * 类中的constant常量。
 */
public class Constant
{
	/**
	 * The platform name here also appears written out inside other texts, such as welcome_XLpay,
	 * register_deal_title and agreement, so a rename has to be made in each of those strings as
	 * well.
	 */
	public final static String app_name = "信联支付平台";
	public final static String action_settings = "Settings";
	/**
	 * These sizes are plain ints with no unit attached; what a value means on screen depends on
	 * the code that reads it. Both margins and DESC_TEXT_SIZE share the value 16 but are separate
	 * fields, so changing one leaves the others unchanged.
	 */
	public final static int ACTIVITY_HORIZONTAL_MARGIN = 16;
	public final static int ACTIVITY_VERTICAL_MARGIN = 16;
	/**
	 * The text sizes rank title 20, input 18 and description 16, so titles stay the largest of the
	 * three only while the values keep that order.
	 */
	public final static int TITLE_TEXT_SIZE = 20;
	public final static int DESC_TEXT_SIZE = 16;
	public final static int INPUT_TEXT_SIZE = 18;

	public final static String select_terminal = "请根据终端底部的终端号选择终端";
	public final static String copyright = "示例公司版权所有2012 - 2013 ICP证：京A1-19888888";
	/**
	 * Four separate messages cover a missing or failed card reader (no_deriver, no_deriver1,
	 * no_deriver2, no_deriver3). Their numeric suffixes do not follow their order in the source,
	 * and each has its own wording.
	 */
	public final static String no_deriver3 = "设备未连接或者读卡器出错！";
	public final static String no_deriver1 = "未获取到读卡器信息！";
	public final static String no_ser_cert = "未检测到服务器证书";
	public final static String error_ser_cert = "服务器证书下载出错...";
	public final static String wait_set_ser_cert = "正在导入服务器证书...";
	public final static String wait_download_ser_cert = "正在获取服务器证书...";
	public final static String wait_check_psn_cert = "正在检测个人证书...";
	public final static String wait_analysis_cert = "正在解析证书..";
	public final static String wait_set_mainkey = "正在导入终端主密钥";
	public final static String wait_get_trm_msg = "正在获取终端信息...";
	public final static String fail_create_keystore = "keystore创建失败！";
	public final static String wait_check_trm_cert = "正在检测终端证书...";
	public final static String wait_update_mainkey = "正在进行主密钥更新...";
	public final static String fail_trm_auth = "终端认证失败";
	public final static String wait_apply_trm_cert = "正在申请终端证书...";
	public final static String wait_set_trm_cert = "正在写入终端证书...";
	public final static String wait_update_fw = "正在进行固件升级，请稍候...";
	public final static String fail_update_fw = "固件下载出错！";
	public final static String no_deriver = "没有检测到读卡器，请确认读卡器是否正确连接";
	public final static String set_deriver_again = "读卡器不存在或者绿灯没亮，请重新插拔读卡器再进行操作";
	public final static String please_wait = "正在与服务端交互，请稍候进行";
	public final static String close_deriver = "正在关闭读卡器，请稍后......";
	/**
	 * Both texts direct the user to the terminal hardware rather than the phone: one asks for the
	 * transaction to be confirmed on the terminal screen, the other for the card PIN on the
	 * terminal keypad.
	 */
	public final static String reader2_tip_sign = "请在终端屏幕上确认您的交易信息并按确认结束";
	public final static String reader2_tip_getpsw = "请在终端键盘上输入银行卡密码";
	public final static String loading = "下载中,请稍后......";
	/**
	 * These three texts describe limits: a red-packet total above its limit, a voucher count above
	 * its limit, and a voucher worth more than the payment, in which case the whole voucher is
	 * consumed. The texts state these rules, but no check for them is made in this class.
	 */
	public final static String tip_redpacket2 = "当前所选红包总金额超过红包使用限制金额";
	public final static String tip_voucher2 = "当前所选代金券数量超过代金券使用限制数量";
	public final static String tip_voucher3 = "当前所选代金券金额超过支付总金额,使用将扣除整张代金券";
	public final static String redpacket_enough = "红包已经够支付金额";
	public final static String voucher_enough = "代金券已经够支付金额";
	public final static String tip_redpacket = "红包";
	public final static String tip_voucher = "代金券";
	public final static String wait_check_update = "正在检查更新...";
	public final static String prompt_txt = " 此处添加提示信息";
	public final static String updated_just_now = "刚刚更新";
	/**
	 * Uses the positional specifier %1$s from java.util.Formatter, so it must be passed through
	 * String.format. For example, String.format(updated_at, "5分钟") yields "上次更新于5分钟前". Printing it
	 * without formatting shows the raw specifier.
	 */
	public final static String updated_at = "上次更新于%1$s前";
	/**
	 * pull_to_refresh, release_to_refresh, refreshing, not_updated_yet and updated_just_now
	 * together supply the texts for each state of a pull-to-refresh header.
	 */
	public final static String pull_to_refresh = "下拉可以刷新";
	public final static String release_to_refresh = "释放立即刷新";
	public final static String refreshing = "正在刷新…";
	public final static String not_updated_yet = "暂未更新过";
	public final static String login_userid = "账号：";
	public final static String regist_success = "注册成功！";
	public final static String regist_failed = "注册失败，请稍后尝试！";
	public final static String regist_ing = "正在注册，请稍后！";
	public final static String error_ID_num_wrong = "身份证号输入有误";
	public final static String error_phoneno_wrong = "请输入正确手机号";
	public final static String error_bankcard_wrong = "请输入正确银行卡号";
	public final static String error_bankcard_null = "银行卡号不能为空";
	public final static String error_phonecode_wrong = "验证码输入有误";
	/**
	 * Label texts such as this one end in a full-width colon, so a value can be appended directly.
	 * For example, error_code + "500" gives "错误代码：500".
	 */
	public final static String error_msg = "错误信息：";
	public final static String error_code = "错误代码：";
	public final static String error_phoneno_null = "手机号不能为空";
	public final static String error_phonecode_null = "验证码不能为空";
	public final static String error_CVN2_wrong = "CVN2输入有误";
	public final static String error_CVN2_null = "CVN2不能为空";
	public final static String error_date_wrong = "日期输入有误";
	public final static String error_date_null = "日期不能为空";
	public final static String error_idcard_null = "证件号码不能为空";
	public final static String error_name_null = "姓名不能为空";
	public final static String error_XLpay_agreement = "请同意信联支付用户服务协议";
	public final static String card_no = "银行卡号：";
	public final static String partner_name2 = "商户名称";
	public final static String product_name2 = "商品名称：";
	/**
	 * The 8-to-16-character password rule is worded in wrong_password_length, hintpwd and
	 * pwd_length. Nothing here enforces it, so if the rule changes, all three texts must be kept
	 * in step.
	 */
	public final static String wrong_password_length = "密码长度不能小于8位,不能大于16位";
	/**
	 * The ten-minute validity window exists only in this wording; the class does not track how
	 * long a code is valid.
	 */
	public final static String send_code_ok = "验证码已发送，请在10分钟内输入";
	public final static String error_not_mobilenumber = "手机号不正确";
	public final static String set_password = "设置登录密码和支付密码";
	/**
	 * States two password rules: the pay password must differ from the login password, and, per
	 * the next two texts, each may contain only letters and digits.
	 */
	public final static String wrong_cannot_same = "支付密码与登录密码不能相同";
	public final static String wrong_login_password = "登录密码输入有误，只能由字母和数字组成";
	public final static String wrong_pay_password = "支付密码输入有误，只能由字母和数字组成";
	public final static String hintpwd = "8-16位数字和字母组成...";
	public final static String pwd_length = "密码长度不能小于8位,不能大于16位";
	public final static String login_passwd = "密码：";
	/**
	 * The three numbered registration errors treat the username as an email address: it is not
	 * given, it already exists, or the email is already used.
	 */
	public final static String regist_error_1 = "用户名(email)未指定.";
	public final static String regist_error_2 = "用户名(email)存在同名.";
	public final static String regist_error_3 = "email已经被使用.";
	public final static String regist_complete_enter = "请完整输入";
	public final static String login_pay_passwd = "支付密码：";
	public final static String set_loginpsw = "登录密码：";
	public final static String set_paypsw = "支付密码：";
	public final static String login_passwd2 = "登录密码：";
	public final static String set_question = "密保问题：";
	public final static String set_answer = "问题答案：";
	public final static String btn_submit = "提交";
	public final static String regist_input_password = "请输入密码";
	public final static String login_input_password_again = "再次输入密码";
	public final static String regist_input_email = "请输入email";
	public final static String regist_input_email_invalid = "输入email非法";
	public final static String login_input_account = "输入账号";
	public final static String login_input_password = "请输入密码";
	public final static String login_input_phonenum = "输入手机号";
	public final static String login_ing = "正在登陆，请稍后";
	public final static String sendmsg_again = "重新发送";
	public final static String sso_no_oauth = "未安装OAuth运行库";
	public final static String wrong_no_answer = "密保问题答案不能为空";
	public final static String wrong_no_question = "密保问题不能为空";
	public final static String up_step = "上一步";
	public final static String regist_input_city = "请选择城市";
	public final static String regist_input_sports = "请选择运动项目(可多选)";
	public final static String send_code = "发送";
	public final static String recharge = "充值";
	public final static String update_tip = " （如果不更新，会影响您的使用！）";
	public final static String upload_ing = "正在上传，请稍后。。。";
	public final static String upload_failed = "上传失败！";
	public final static String upload_success = "上传成功！";
	public final static String system_busy = "系统正忙，请稍后尝试......";
	public final static String confirmation = "确认";
	public final static String make_sure_exit = "您确定要退出吗？";
	public final static String make_sure_net = "请先确保网络通畅再重新尝试！";
	public final static String pay_success = "支付成功！";
	public final static String pay_failed = "支付失败！";
	public final static String try_again = "重试";
	public final static String friendly_reminder = "温馨提示";
	public final static String login_name_canotfit_password = "账号密码不符";
	public final static String up_page = "上一页";
	public final static String down_page = "下一页";
	public final static String input_bank_card_num = "请输入银行卡号";
	public final static String select_card = "请选择您使用的银行卡";
	/**
	 * The hint gives a four-digit example of the expiry date printed on the front of the card.
	 */
	public final static String input_validit_date = "卡正面有效期，如0613";
	public final static String validit_date 	= "有效期：";
	public final static String input_personal_name = "请输入持卡人姓名";
	public final static String ID_card_num = "身份证号：";
	public final static String input_ID_card_num = "请输入身份证号码";
	public final static String phone_num = "手机号：";
	public final static String message_code = "短信验证码：";
	/**
	 * This six-digit rule applies to a different password from the 8-to-16-character login and pay
	 * passwords described above, so the two sets of texts are not interchangeable.
	 */
	public final static String input_correct_psw = "密码由6个数字组成";
	public final static String card_pay_failed = "支付失败";
	public final static String can_not_do_request = "刷卡充值请求失败";
	public final static String pay_tip3 = "如果需要帮助，请联系客服！";
	public final static String input_card_psw = "请输入银行卡密码";
	public final static String XLpay_first = "请先安装信联支付收银台！";
	public final static String bankcard_psw_failed = "银行卡密码错误！";
	public final static String card_recharge_request_success = "刷卡充值请求成功";
	public final static String debit_card_please = "请选择借记卡充值";
	public final static String debit_card = "储蓄卡";
	public final static String credit_card = "信用卡";
	public final static String pay_psw = "支付密码：";
	public final static String available_bal = "余额（元）";
	public final static String account_pay = "账户支付";
	public final static String yuan = "元";
	public final static String back = "返回";
	public final static String pay_tip = "下单成功，请选择支付方式";
	public final static String card_pay = "刷卡支付";
	public final static String swip_again = "重新刷卡";
	public final static String card_msg = "银行卡信息：";
	public final static String quick_pay = "快捷支付";
	public final static String prompt = "温馨提示";
	public final static String input_correct_message = "请输入手机号或邮箱登录";
	public final static String login_input_password2 = "请输入登录密码";
	public final static String search_money = "余额查询";
	public final static String account_bal = "余额：";
	public final static String account_not_money_change = "您账户暂时没有资金变动";
	public final static String commit_time = "时间";
	public final static String my_bank_card = "我的银行卡";
	/**
	 * commit holds the same text as btn_submit; they are still two fields, so editing one does not
	 * change the other.
	 */
	public final static String commit = "提交";
	public final static String clean = "清除";
	public final static String terminal_sn = "终端号：";
	public final static String bank_card_num = "银行卡号：";
	public final static String my_red_packet = "我的红包";
	public final static String name_redpacket = "红包名称";
	public final static String name_voucher = "代金券名称";
	public final static String total_amount = "订单金额";
	public final static String should_pay_money = "应付金额";
	public final static String order_id = "商户订单号";
	public final static String product_name = "商品名称";
	public final static String pay_money2 = "支付金额";
	public final static String pay_time = "支付时间";
	public final static String voucher_no = "支付凭证号";
	public final static String redpacket_name = "红包名称";
	public final static String pay_money = "支付金额：";
	public final static String swip_get_num = "刷卡获取";
	/**
	 * The embedded tab characters spread the two label characters apart. How wide they render
	 * depends on the text widget displaying them, not on this class.
	 */
	public final static String my_bal 	= "余\t\t\t\t 额：";
	public final static String input_psw 	= "输入密码：";
	public final static String swipcard_bind = "银行查询";
	public final static String card_reader = "读卡器";
	public final static String debit_card2 = "借记卡";
	public final static String card_recharge = "刷卡充值";
	public final static String account = "账\t\t\t\t 户：";
	public final static String pay_type = "支付方式";
	public final static String pay_no = "支付账号：";
	/**
	 * confirm and btn_confirm hold the same text, as do cancel and btn_cancel, and prompt and
	 * friendly_reminder. Each pair must be changed together if they are to stay identical.
	 */
	public final static String confirm = "确定";
	public final static String send_phone_code = "发送验证码";
	public final static String sso_bind = "与信联支付进行关联";
	public final static String sso_random = "随机密码：";
	public final static String set_psw = "设置密码";
	/**
	 * Tells an existing account holder that a random password has been sent to their phone and can
	 * be used to log in.
	 */
	public final static String sso_random_login = "系统检测到您已开户，可用随机密码登录信联支付，密码已下发至您的手机，请查收";
	public final static String login_input_tel = "请输入手机号";
	/**
	 * The leading space is part of the value and shows wherever the text is joined after another
	 * string. The same applies to prompt_txt and update_tip.
	 */
	public final static String agree               = " 同意";
	public final static String register_deal_title = "信联支付用户服务协议";
	public final static String XLpay_agreement      = "《信联支付快捷支付协议》";
	public final static String login_input_name = "请输入用户名";
	public final static String login_input_right_tel = "请输入正确手机号";
	public final static String checkstand_tip = "请选择一种支付方式支付剩余金额，谢谢";
	public final static String register_deal       = "用户服务协议";
	public final static String btn_cancel 	= "取消";
	public final static String btn_login 	= "登录";
	public final static String btn_register 	= "注册";
	public final static String btn_findpasswd 	= "找回密码";
	public final static String checkstand_tip2 	= "请选择一种支付方式进行支付，谢谢";
	public final static String credit_band_tip = "信用卡背面签名栏最后三位数";
	public final static String credit_band_tip2 = "银行预留手机号";
	/**
	 * The two terminal texts give different steps: one asks for the PIN on the keyboard after
	 * swiping, the other asks the user to follow the reader's screen prompts.
	 */
	public final static String terminal2_tip = "请刷完卡后在键盘上输入银行卡密码";
	public final static String terminal2_tip2 = "请根据读卡器的屏幕提示进行刷卡";
	public final static String card_personal_name = "持卡人姓名：";
	public final static String message_code2 = "短信验证码";
	public final static String validit_date2 	= "有效期";
	public final static String pay_tip2 	= "请选择支付方式";
	public final static String confirm2 = "确认支付";
	/**
	 * service_phone is a label ending in a colon, and the contact number shown after it is a
	 * separate field, service_phone_no.
	 */
	public final static String service_phone 	= 	"客服电话：";
	public final static String service_phone_no = "010-0000 0000";
	public final static String email_address 	= "service@payment.example";
	public final static String exit_login 	= "退出登录";
	public final static String not_login 	= "你还没有登录，请先登录。";
	public final static String make_sure_pay = "确定支付？";
	public final static int CLEAN_IC_SIZE = 27;
	public final static String order_msg = "订单信息";
	public final static String product_msg = "商品信息";
	public final static String product_price = "商品价格：";

	/**
	 * agreement and XLpay_agreement include the 《》 title brackets in their values, while
	 * register_deal_title and register_deal do not, so callers must not add brackets to the first
	 * two.
	 */
	public final static String agreement = "《信联支付用户服务协议》";
	public final static String btn_agree = "同意";
	public final static String btn_confirm = "确定";
	public final static String btn_reject = "拒绝";
	public final static String btn_replay = "回复";
	public final static String btn_search = "搜索";
	public final static String btn_share = "分享";
	public final static String cancel = "取消";
	public final static String confirm_password = "确认密码：";
	public final static String land_success = "登陆成功！";
	public final static String login_input_answer = "输入答案";
	public final static String login_input_mail = "请输入email";
	public final static String login_remember_passwd = "记住账户名和密码";
	public final static String login_remember_passwd2 = "记住账号";
	public final static String main_personcenter = "个人中心";
	public final static String main_title = "主菜单";
	public final static String network_not_work2 = "网络异常";
	public final static String no_deriver2 = "请先连接设备！";
	public final static String partner_name = "收款方";
	public final static String pay = "支付";
	public final static String pay_input_password = "请输入支付密码";
	/**
	 * Tells the user to insert the card with its magnetic stripe facing down once the light is on.
	 */
	public final static String pay_tip4 = "灯亮时,将银行卡磁条面向下插入刷卡";
	public final static String pay_voucher = "支付凭证";
	public final static String saved_failed = "操作失败，请稍后尝试！";
	public final static String saved_success = "保存成功！";
	public final static String saving = "保存中，请稍后......";
	public final static String time_error = "时间有问题";
	/**
	 * Unlike most texts here, this value and action_settings contain only ASCII characters.
	 */
	public final static String title_activity_pay = "PayActivity";
	public final static String wait_check_terminal = "正在连接读卡器，请稍后......";
	public final static String wait_download_psn_cert = "正在下载个人证书...";
	public final static String welcome_XLpay = "欢迎使用信联支付";
	
}
