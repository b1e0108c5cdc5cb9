/*
 * Collects the network addresses of the app: a few full URLs, each read once from a JVM system
 * property with a built-in default, followed by many bare endpoint names. All members are static
 * and, apart from BASE_URL, final, so their values are fixed when the class is first initialised.
 * BaseModelImp reads BASE_URL and FaceApi reads FACE_URL as Retrofit base addresses when they are
 * constructed. The endpoint names carry no scheme or host, so on their own they are only paths
 * relative to some base address. Field names often differ from their string values, so trace an
 * endpoint by its value.
 */
package com.torvidor.tanchengbox.net;

/**
 * Holds only static members, so an instance carries no state; refer to them as Appurl.NAME.
 */
public class Appurl {

    /**
     * Not final, so code may reassign it at run time, but BaseModelImp copies it into a Retrofit
     * only while constructing, so a new value reaches only instances created afterwards. The
     * property tc.base.url is read once during class initialisation; setting it later changes
     * nothing. Keep the trailing slash in any override, because Retrofit.Builder.baseUrl rejects a
     * base URL whose path does not end in one.
     */
    public static String BASE_URL = System.getProperty("tc.base.url", "http://api.example/tc_vsmp/");
    /**
     * Initialised from System.getProperty rather than a constant expression, so it is not a
     * compile-time constant and callers read the field at run time instead of having the text
     * inlined. FaceApi uses it as its Retrofit base, so an override through tc.face.url must also
     * end with a slash.
     */
    public static final String FACE_URL = System.getProperty("tc.face.url", "https://api-cn.faceplusplus.com/");

    /**
     * Holds only a scheme and host, with no path and no trailing slash, unlike the other base
     * addresses; an override through tc.face.url2 is used exactly as given, since nothing here
     * normalises it.
     */
    public static final String FACE_URL2 = System.getProperty("tc.face.url2", "https://dm-53.data.aliyun.com");

    /**
     * Read from its own property, tc.upload.url, so the upload host can be changed without moving
     * BASE_URL, and vice versa.
     */
    public static final String UpLoad_URL = System.getProperty("tc.upload.url", "http://test.api.example/tc_vsmp/");//文件上传(测试)
    /**
     * Ends in '#/', so anything appended falls inside the URL fragment; the fragment stays on the
     * client and is not sent in the HTTP request, so a query string added after this prefix never
     * reaches the server as a query.
     */
    public static final String H5URLString = System.getProperty("tc.h5.url", "http://h5.example/oilcard/index.html#/");
    /**
     * Another slash-terminated base address with its own property, tc.weixinpay.url; being final,
     * it cannot be retargeted after class initialisation, only through the property before then.
     */
    public static final String WEIXINPAY_URL = System.getProperty("tc.weixinpay.url", "http://pay.example/zshwxpay_test/");//微信支付

    /**
     * Unlike the base addresses, this and passCardPath name a complete .html page, so they are
     * opened as they stand rather than used as prefixes; Retrofit would refuse either as a base
     * URL because the path does not end in a slash.
     */
    public static final String GUIJI_URL=System.getProperty("tc.guiji.url", "http://api.example/tc_vsmp/mapreplay/index.html");//轨迹回放

    /**
     * Shares host and path prefix with GUIJI_URL in its default, but has its own property, so
     * overriding tc.guiji.url does not move this page.
     */
    public static final String passCardPath=System.getProperty("tc.passcard.url", "http://api.example/tc_vsmp/mapreplay/passcard.html");
    /**
     * From here on every value is a string literal, so each constant is a compile-time constant
     * that the Java compiler copies into every class using it; after changing a value, recompile
     * all callers or they keep sending the old text.
     */
    public static final String GET_ALL_BANK_CARD = "queryAllBankCardInfoToApp";//获取所有银行卡
    public static final String UNBIND_BANK_CARD = "deleteBankCardFromApp";//解绑银行卡
    public static final String BIND_BANK_CARD = "bundlingBankCardFromApp";//银行卡绑定
    public static final String BIND_OIL_CARD = "bindingOilCard";
    public static final String BIND_VICE_CARD = "bindingViceCardFromApp";
    public static final String GET_QR_ORDER_STATUS = "getOrderStatus";//根据扫描的二维码获取订单状态
    public static final String REMOVE_SHOWGOODS_VOUCHER = "removeShowGoodsVoucher";//抵折券提货申请
    public static final String RELEASE_LOCK_SCORE = "releaseLockScore";//价格申请取消
    public static final String GET_WECHAT_QR_CODE = "getQRCode";//微信二维码展示
    public static final String LOAN_BUY_CAR_RECORD = "queryAllLoanCarApplicationRecords";//租车贷款记录列表
    public static final String DELETE_VEHICLE_ORDER = "deleteVehicleOrderById";//删除订单
    public static final String GET_NO_RECEIPT_ORDER = "";//根据二维码获取未领取申请
    public static final String STORE_DETAIL = "getOneStoreByNameFromApp";//门店详情
    public static final String SUBMIT_ORDER = "submitOrdersToZSH";//提货申请
    public static final String GET_RECEIPT_LIST = "";//获取未领取申请
    public static final String GET_COMPANY_INFO = "";
    public static final String GOODS_DETAIL_BY_ID_CODE = "submitOrdersToZSH";//我的订单中申请提货物品详情
    public static final String INVENTORY_INFO_BY_ID_CODE = "getInventoryInfoFromZSH";//根据物品编号、品牌、型号获取该物品可提货总量
    public static final String SINGLE_GOODS_ORDER = "queryOrderLatestInfoFromZSH";//单个物品订单查询
    public static final String GOODS_ORDER = "getWaiGoodsFromApp";//所有物品调取接口（卡券提货）
    public static final String MALL_ALL_GOODS_MARKET = "getAllGoodsAndStoreInfoFromApp";//卡券列表——全部卡券
    public static final String ALL_GOODS_INFO = "getAllGoodsInfoFromApp";//卡券列表——所有物品
    public static final String GetBannerUrls = "getBannerUrls";//首页banner图和通知、广告等
    public static final String LOGIN_SIMPLE = "loginSimple";//通用简便登录
    public static final String SUBMIT_PAYCOST_ORDER = "submitPaycostOrder";//申请提现
    public static final String REVOKE_APPLY_ORDER = "withdrawApplicantion";//撤销申请
    public static final String GET_ORDER_DETAIL = "getOrderDetail";//订单详情
    public static final String GET_ORDER_LIST = "getOrderList";
    public static final String SET_ALARM_VALUE = "setAlarmValue";//设置报警阈值
    public static final String GET_ALARM_SET = "getAlarmSet";//获取报警阈值
    public static final String GET_OIL_LOW_CAR = "getOilLowVehicles";//查询油量不足车辆
    public static final String GET_OIL_BALANCE_CAR = "getOilCardRemainLackVehicles";//查询加油卡余额不足车辆
    public static final String GET_OIL_ERROR_CAR = "getOilAbnormalVehicles";//查询加油记录异常车辆
    public static final String MyNewsAndService = "myNewsAndService";//我的消息
    public static final String UPDATE_OIL_CARD = "updateOilCardInfoFromApp";//加油卡信息更新
    public static final String GET_CARD_INFO = "getOneCardInfoFromApps";
    /**
     * The vehicle-order variant is SUPPORT_PAY_WAY_VEHICLE further down, whose value is this one
     * with OfVehicle appended.
     */
    public static final String PAY_WAY = "getSupportPayWays";//查询支持的支付方式
    public static final String QUERY_VEHICLE_ORDER = "queryVehicleOrderToAPP";//查询订单列表
    public static final String QUERY_VEHICLE_INFO = "queryVehicleInfoToAPPById";//查询车辆信息
    public static final String GET_REPAIRED_STATION = "getRepairedStation";//根据lpn和vincode查询来源站点
    public static final String SUBMIT_VEHICLE_ORDER = "submitVehicleOrderInfo";//提交订单
    public static final String ORDER_BEFORE_PAY = "submitOrderBeforePay";
    public static final String ORDER_PACKAGE_INFO = "getOrderPackageInfoTApp";//查询订车服务套餐
    public static final String ORDER_EVALUATION = "submitEvaluationInfo";//提交评论
    public static final String ORDER_ADDRESS_MODIFY = "submitOnlineAddressInfo";//新增或者修改地址
    public static final String ORDER_ADDRESS_DELETE = "deleteVehicleAddressById";//删除地址
    public static final String GET_ORDER_ADDRESS = "getOrderAddressInfoToApp";//获取地址列表
    public static final String SEARCH_VIOLATION = "searchViolationByLpn";//查询违章
    public static final String GET_ALL_VIOLATIONS = "getMyViolations";//我的违章
    /**
     * A worked case of name and value diverging: code that refers to REBATEJIFEN ends up with
     * getAllRecordInfosFromApp, while ALL_RECORD_BY_ACNO below is a different endpoint,
     * getAllRecordByAcno.
     */
    public static final String REBATEJIFEN = "getAllRecordInfosFromApp";
    public static final String ALL_RECORD_BY_ACNO = "getAllRecordByAcno";
    public static final String UPDATE_LUCK_SCORE = "updateLuckScore";//领取幸运值接口
    public static final String MODIFY_RELATE_CAR = "oilCardRelateOrNotVehicle";//关联或解绑车辆
    public static final String GET_ORG_AUTH_URL = "getOrgAuthUrl";//验证码获取
    public static final String QUERY_ORG_AUTH_URL = "queryOrgAuthUrl";//商务风控认证结果查询
    public static final String GET_SIGN_CONSTRACT_URL = "signContract ";//签约
    public static final String QUERY_IDENTITY = "queryIdentity";//身份证识别
    public static final String QUERY_CAR_BRAND_INFO = "queryCarBrandInfo";//下拉选择品牌
    public static final String GET_COMEDUE_INFO = "getVehicleComeDueInfo";//下拉选择停靠站
    public static final String SAVE_CAR_BASE_DATA = "saveVehicleBaseData";//车辆信息保存
    public static final String GET_CAR_BASE_DATA = "getVehicleBaseData";//车辆信息接口
    public static final String APPLY_OLD_CAR = "applyOldCarPledge";//老车质押申请
    public static final String OLD_CAR_RECORD = "queryAllOldPledgeApplicationRecords";//老车质押申请记录列表
    public static final String OLD_CAR_INFO = "queryOldCarBusinessInfo";//老车质押申请记录详情
    public static final String APPLY_LOAN_CAR = "applyLoanCar";//租车贷款申请
    public static final String PUBLIC_CHARGE = "publicCharge";//对公充值
    public static final String DELETE_SUB_CARD = "deleteViceCard";//删除副卡
    public static final String FIND_CUSTOMER_BY_PHONE = "findCustomerCodeByPhone";//根据电话查获客户编号
    public static final String QUERY_SUB_FENPEI_DETAIL = "querySubCardDistributeList";//查询副卡分配详情
    public static final String QUERY_LOAN_CAR_INFO = "queryLoanCarInfo";//租车贷款记录详情
    public static final String ADD_CAR_INFO = "addVehicleInfo";//新增爱车信息
    public static final String MODIFY_HOLDER = "modifySubOilCardHolder";//修改副卡持卡人
    public static final String QUERY_ALL_SUB_CARD = "queryAllSecondaryCardByMainCard";//查询所有副卡卡号
    public static final String FIND_AUTHORIZE_SUB_CARD = "findAuthorizeSubCard";//查询授权副卡
    public static final String ADD_SUB_CHARGE_AUTHORIZE = "addSubCardRechargeAuthorize";//授权副卡充值授权
    public static final String CANCEL_SUB_CHARGE_AUTHORIZE = "cancelSubCardRechargeAuthorize";//取消授权
    public static final String SUB_CHARGE_RECORD = "findAuthorizeCardRechargeList";//授权卡充值记录
    public static final String VIEW_SUB_CHARGE_AUTHORIZE = "viewSubCardRechargeAuthorize";//查询授权情况
    public static final String SMALL_LOAN_CLICK = "smallLoanClick";//消费贷款点击次数保存
    public static final String UPLOAD_CERT_IMAGE = "uplaodCertImage";//认证
    public static final String SUBMIT_CERT_INFO = "submitCertinfo";//认证
    public static final String applyPassCard = "applyPassCard";//申请通行卡
    public static final String GET_DISTRIBUTE_MONEY = "getMainCardDistributeMoney";//查询主卡可分配金额
    public static final String GET_G7_URL = "getG7Url";//获取提交G7的url地址
    public static final String GET_JX_PAY_URL = "JXExecute";
    public static final String GET_JIFEN_REMIND = "getConsumeScoreRemind";//获取加油后积分提示语
    public static final String GET_MAIN_OIL_CARD = "getAllMainOilCard";//获取主卡
    public static final String GET_MAINCARD_DISTRIBUTE = "getMainCardDistributeAmount";//查询主卡授权
    public static final String MAIN_CARD_DISTRIBUTE_LIST = "queryMainCardDistributeList";
    public static final String GET_LUCK_SWITCH = "getLuckSwitch";//判断幸运值绑定的卡个数
    public static final String GET_LUCK_SCORE = "getLuckScore";//获取幸运值
    public static final String LUCK_ALL_SCORE_RECORD = "getLuckAllScoreRecord";
    public static final String GET_SUB_OIL_CARD = "getSubOilCardByMainCard";//查询主卡下的副卡列表
    public static final String GET_ONLY_LPN = "getMyVehListOnlyLpn";//查询已绑定车辆
    public static final String GET_CARD_DISTRIBUTION = "getViceCardDistributionInfoToApp";//主卡下单次分配金额的详情列表
    public static final String SUB_CARD_BALANCE = "getSubOilCardBalanceByMainCard";//获取主卡下副卡余额
    public static final String SUB_CARD_RECHARGE_APPLY = "mainCardMoneyDistribute";
    public static final String GET_NOT_RELATE_CAR_LIST = "getMyNotRelateVehList";//已绑定车辆中未关联加油卡
    public static final String GET_NOT_RELATE_CARD_LIST = "getMyNotRelateCardList";//获取已绑定加油卡中未关联车辆的加油卡列表
    public static final String CARLIST = "getMyVehList";//获取车辆列表
    public static final String ALLCARDINFO = "getAllOilCardAndVehicleInfo";//查询所有车辆和加油卡
    public static final String CARINFO = "getVehDetail";//查询单个车辆详细信息
    public static final String TRANSATIONSEQ = "getTransactionSeq";//加油卡充值，车辆油量充值，微信支付生成订单
    public static final String MONEYCHANGE = "getAmountChangeDetails";//资产变化情况
    public static final String GETACCOUNT = "getWholeAmount";//获取总资产
    public static final String UPLOAD_FILE = "uploadFileToOSS";//上传单个文件
    public static final String TANCHENGBALANCE = "getMyAmount";//弹框获取账户余额
    public static final String SUPPLIER = "getOilSuppliers";//查询坦诚油品供应商
    public static final String ADDLOAN = "consultLoan";//发起贷款咨询
    public static final String CREATECHARGERECORD = "createChargeRecord";//对公充值记录
    public static final String GETTEXT = "getText";//获取配置txt
    public static final String MYSCORELIST = "getMyScoreList";//我的积分列表
    public static final String OPENTICKETINFO = "getInvoiceInfo";//开票头部信息
    public static final String GETPOSITION = "queryVehiclesLatestPosition";//查询车辆位置
    public static final String MODIFYCARINFO = "modifyVehicleInfo";//修改车辆信息
    /**
     * Distinct from MODIFYCARINFO just above: the values modifyVehicleInfo and updataVehicleInfo
     * differ, so swapping one constant for the other changes which endpoint is addressed.
     */
    public static final String UPDATE_VEHICLE_INFO = "updataVehicleInfo";
    public static final String LOGIN = "login";
    public static final String CREATE_CHARGE_RECORD_FOLLOW_DEAL = "createChargeRecordFollowingDeals";
    /**
     * The return names form two parallel sets: the CAR_INTER_* values repeat the aliPay, weixinPay
     * and xinlianPay notice names with OfVehicleOrder appended, while ipsPayNotice and
     * xinlianPayCallback have no vehicle-order counterpart.
     */
    public static final String ALI_PAY_RETURN_URL = "aliPayNotice";
    public static final String WECHAT_PAY_RETURN_URL = "weixinPayNotice";
    public static final String XINLIAN_PAY_RETURN_URL = "xinlianPayNotice";
    public static final String HUANXUN_PAY_RETURN_URL = "ipsPayNotice";
    public static final String XINLIAN_PAY_RETURN_URL_JINKU = "xinlianPayCallback";
    public static final String CAR_INTER_ALI_RETURN_URL = "aliPayNoticeOfVehicleOrder";
    public static final String CAR_INTER_WECHAT_PAY_RETURN_URL = "weixinPayNoticeOfVehicleOrder";
    public static final String CAR_INTER_XINLIAN_PAY_RETURN_URL = "xinlianPayNoticeOfVehicleOrder";
    public static final String LOGOUT = "logout";
    public static final String CHECKVERSION = "checkVersion";//检查版本更新
    public static final String TRANSATIONSTATUS = "notifyTransactionStatus";//微信充值成功后给服务器通知
    public static final String QUERYOILCONSUME = "queryOilConsume";//查询一段时间内总油耗与总里程
    public static final String FUELINGDETAILS = "queryFuelingOilDetails";//加油详情
    public static final String OILANALYZE = "analyseSingleVehOilConsume";//单车经济性分析
    public static final String CHARGEDETAIL = "queryChargeDetails";//充值记录
    public static final String OILCARDAPPLY = "oilCardApply";//申办加油卡
    public static final String OILCARDCHANGE = "modifyOilCardInfo";//变更加油卡信息
    public static final String OILCARDCRECHARGEAPPLY = "oilCardChargeApply";//加油卡充值申请
    public static final String OILCARDDETAIL = "queryOilCardDetail";//加油卡详情
    public static final String FREEZEMONEY = "freezeMoney";//加油卡冻结申请
    public static final String SEND_OIL_CARD_CODE = "sendOilCradInfoChangeCode";//加油卡信息变更验证码
    public static final String OIL_CARD_UPLOAD_IMAGE = "uploadImage";//申办加油卡上传图片接口
    public static final String TICKETAPPLY = "applyInvoice";//提交开票申请
    public static final String TICKETINFO = "getAmountInfoForInvoice";//提交开票申请信息获取
    public static final String CALCULATE_VIOLATE_FEE = "calculateViolateFee";//违章查询提交结算
    public static final String queryAllGoodsVoucher = "queryAllGoodsVoucherValues";//获取抵折券
    public static final String myRebateInfo = "rebateInfo/myRebateInfo";//返点查询
    public static final String hisNotPayList = "rebateInfo/getPastUnpaidServiceChargesApp";//历史欠服务费信息
    public static final String myRebateInfoDetail = "rebateInfo/myRebateInfoDetail";//返点具体情况
    public static final String searchAMealAddValueList = "searchAMealAddValueList";//套餐批量附款流程申请——套餐金额增加

    public static final String searchBMealRefundList = "searchBMealRefundList";//套餐批量附款流程申请——套餐退款申请列表
    public static final String searchPayList = "searchPayList";//套餐付款申请记录查询
    public static final String passCardDetail = "passCardDetail";
    public static final String unionPcRefundDetail = "unionPassCardRefundDetail";


    public static final String getPreferencesEnjoyed="rebateInfo/getPreferencesEnjoyed";//查询客户赠送的优惠券
    public static final String unpayRebateServiceFee="rebateInfo/getAllUnpaidServiceCharges";//查询返点的历史欠服务费

    /**
     * The viceCardPointsQuickly/ and, two lines down, oilCardConsumptionAnaly/ prefixes make these
     * two-segment relative paths, resolved the same way as the rebateInfo/ ones.
     */
    public static final String getSubCardFastDistributeRecord="viceCardPointsQuickly/getRecordApp";//查询指定副卡在指定服务站的固定点提次数
    public static final String getSubCardList="viceCardPointsQuickly/getSubCardApp";//获取指定车辆下的副卡列表
    public static final String getSubCardRecentFastDistributeList="viceCardPointsQuickly/getRecentlyUsedListApp";//当前用户最近30天分配提次记录和指定车辆最近30天的分配提次记录
    public static final String getMainCardRemain="oilCardConsumptionAnaly/getDistributionAmountInfoApp";//查询主卡下所有关联副卡及其剩余分配金额、分配比例
    public static final String rebatePayByRemain="rebatePayByRemain";//返点欠款余额支付
    public static final String getMyPassCards="getMyPassCards";//查询副卡通行卡信息
    public static final String CHECK_MAIN_CARD="checkMainCardRemainIfEnough";

    public static final String findUnbillOrders="findUnbillOrders ";
    public static final String findCompleteInvoices="findCompleteInvoices ";
    public static final String findInvoiceDetail="findInvoiceDetail";
    public static final String findInvoiceRelateCom="findInvoiceRelateCom";
    public static final String addInvoiceRelateCom="addInvoiceRelateCom";
    public static final String modifyInvoiceRelateCom="modifyInvoiceRelateCom";
    public static final String delInvoiceRelateCom="delInvoiceRelateCom";
    public static final String gotoInvoice="gotoInvoice";
    /**
     * getRepayOrderSeq, getRepayOrderList and getRepayOrderById share one stem, while
     * repayLoanApply on the next line also has a ByTreasury twin further down with its own value.
     */
    public static final String getRepayOrderSeq="getRepayOrderSeq";//获取还款流水号
    public static final String repayLoanApply="repayLoanApply";//前台发起还款申请
    public static final String getSupportRepayWays="getSupportRepayWays";//获取支持的还款方式
    public static final String getRepayOrderList="getRepayOrderList";//获取还款记录总列表
    public static final String getRepayOrderById="getRepayOrderById";//获取还款记录详情



    /**
     * getLoanOrderList and getLoanOrderById each have a Wait counterpart (getLoanOrderWaitList,
     * getLoanOrderWaitById) with a separate value, so list and detail lookups come in two parallel
     * pairs.
     */
    public static final String getLoanOrderInfo="getLoanOrderInfo";//根据车牌号获取可发起订单
    public static final String getLoanOrderList="getLoanOrderList";//获取放款单记录列表
    public static final String getLoanOrderWaitList="getLoanOrderWaitList";//获取放款未支付订单列表
    public static final String getLoanOrderById="getLoanOrderById";//根据id获取放款单信息
    public static final String getLoanOrderWaitById="getLoanOrderWaitById";//根据id获取待支付放款单信息
    public static final String cancleLoanOrderWaitById="cancleLoanOrderWaitById";
    public static final String verifyLoanOrderById="verifyLoanOrderById";
    public static final String repayLoanOrderById="repayLoanOrderById";//发起还款申请，生成还款单
    public static final String checkResetPswPrintCode="checkResetPswPrintCode";
    public static final String customerRegister="customerRegister";
    public static final String realNameCertification="realNameCertification";
    public static final String uploadCustomerHeadImage="uploadCustomerHeadImage";
    public static final String resetPassword="resetPassword";
    public static final String modifyPsw="modifyPsw";
    public static final String resetPayPsw="resetPayPsw";
    public static final String findCertificationInfoById="findCertificationInfoById";
    public static final String sendRegisterSmsCode="sendRegisterSmsCode";
    public static final String sendCertificationSmsCode="sendCertificationSmsCode";
    public static final String sendResetPayPswSms="sendResetPayPswSms";
    public static final String sendResetPswSmsCode="sendResetPswSmsCode";
    public static final String checkIsRightPayPsw="checkIsRightPayPsw";
    public static final String checkIsExistPayPsw="checkIsExistPayPsw";
    public static final String setPayPsw="setPayPsw";
    public static final String checkSmsCodeforSetPayPsw="checkSmsCodeforSetPayPsw";
    /**
     * Written as public final static; modifier order has no meaning in Java, so these behave
     * exactly like the public static final constants around them.
     */
    public final static String SUPPORT_PAY_WAY_VEHICLE="getSupportPayWaysOfVehicle";
    public final static String submitLoanApply="submitLoanApply";
    public static final String comTransferPayRebateFee="comTransferPayRebateFee";
    public final static String submitLoanOrder="submitLoanOrder";
    public final static String getLoanInfo="getLoanInfo";
    public final static String getLoanBalance="getLoanBalance";
    public final static String insertSubmitRepairInfo="insertSubmitRepairInfo"; //新增维修登记申请
    public final static String updateSubmitRepairInfo="updateSubmitRepairInfo"; //修改维修登记申请
    public final static String queryAllRepairInfo="queryAllRepairInfo"; //获取维修管理列表
    public final static String querySubmitRepairInfo="querySubmitRepairInfo"; //	查询维修信息详情
    public final static String addJinxinRepay="addJinxinRepay";
    public final static String certificationStatus="certificationStatus";
    public final static String getJintouBindBankcard="getJintouBindBankcard";
    public final static String delJintouBindBankcard="delJintouBindBankcard";
    public final static String getCommonQuestionAndAnswer="getCommonQuestionAndAnswer";
    public final static String addQuestion="addQuestion";
    public final static String queryQuestions="queryQuestions";
    /**
     * These three values combine an authorize/ directory with an .htm suffix and have no leading
     * slash, so they too are relative paths; apart from the page URLs and the OCR .json path they
     * are the only values with a file extension.
     */
    public final static String getWeiXinPayToken="authorize/user/authorize.htm";//获取微信支付token
    public final static String weiXinPay="authorize/pay/launchPayForApp.htm";//微信支付
    public final static String getMyVehExperienceList="getMyVehExperienceList";//获取客户车辆体验券列表
    public final static String postWeiXinPayOrder="authorize/pay/launchPrePayOrder.htm";//微信预下单
    public final static String getRemainLowPassCard="getRemainLowPassCard";

    /**
     * Each fee name here has a twin ending in ByTreasury with the same stem: equipFeePayApply
     * pairs with equipFeePayApplyByTreasury and serviceFeePayApply with
     * serviceFeePayApplyByTreasury.
     */
    public final static String equipFeePayApply="equipFeePayApply";
    public final static String equipFeePayApplyByTreasury="equipFeePayApplyByTreasury";
    public final static String serviceFeePayApply="serviceFeePayApply";
    public final static String serviceFeePayApplyByTreasury="serviceFeePayApplyByTreasury";


    /**
     * The same ByTreasury pairing continues: these five extend the values of
     * OILCARDCRECHARGEAPPLY, repayLoanApply and the three pass-card charge and refund names just
     * below.
     */
    public final static String oilCardChargeApplyByTreasury="oilCardChargeApplyByTreasury";
    public final static String repayLoanApplyByTreasury="repayLoanApplyByTreasury";
    public final static String unionPassCardChargeApplyByTreasury="unionPassCardChargeApplyByTreasury";
    public final static String unionPassCardRefundApplyByTreasury="unionPassCardRefundApplyByTreasury";
    public final static String singlePassCardChargeApplyByTreasury="singlePassCardChargeApplyByTreasury";
    public final static String passCardConsumeStat="passCardConsumeStat";
    /**
     * Field names abbreviate to Pc while the values spell out PassCard, so unionPcRefundApply
     * sends unionPassCardRefundApply; the same holds for unionPcRefundDetail further up.
     */
    public final static String unionPcRefundApply="unionPassCardRefundApply";
    public final static String unionPcChargeApply="unionPassCardChargeApply";
    public final static String singlePcChargeApply="singlePassCardChargeApply";




    //////////////////////////////////激励积分//////////////////////////////////////////////
    public static final String searchHasAuctionProduct="getAllIntegralDetailsInfosFromApp";
    /**
     * Inside these marker lines names and values rarely match: confirmConversion sends
     * integralRechargeOilCard and searchHasAuctionProduct sends getAllIntegralDetailsInfosFromApp.
     */
    public static final String searchHasExchangeProduct="queryExchangeRecordByCustomerCode";
    public static final String queryGoodsVoucherById="queryAllGoodsVoucherValueDetail";
    public static final String viewExchangeProduct="queryExchangeRecordById";
    public static final String confirmExchangeProduct="confirmExchange";
    public static final String confirmConversion="integralRechargeOilCard";
    public static final String Score_To_Wallet="extractScoreToSinopecWallet";
    //////////////////////////////////激励积分//////////////////////////////////////////////


    public static final String ocrvehiclelicense2="/rest/160601/ocr/ocr_vehicle.json";
    public static final String ocrvehiclelicense="cardpp/v1/ocrvehiclelicense";

    /**
     * Extra spaces before the names here are layout only; as elsewhere, the value
     * updateVehicleNickName differs from the field name updateRemark.
     */
    public static final String  updateRemark="updateVehicleNickName";// 车辆备注修改
    public static final String  whetherVehiclehasRecord="whetherVehiclehasRecord"; //车辆是否存在
	 public static final String  ifExistInGlbByLpn="ifExistInGlbByLpn"; //判断车辆是否存在于车管员列表
}
