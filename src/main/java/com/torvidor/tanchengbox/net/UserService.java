/*
 * Declares the app's backend HTTP API for Retrofit. Each abstract method ties one relative server
 * path to an HTTP verb, and Retrofit generates the implementation when this interface is passed to
 * a Retrofit instance's create. Every method returns Call<String>, so that instance needs a
 * converter that yields String, and callers parse the raw response text themselves. Most methods
 * take one opaque params string. It goes into the URL query for @Query methods and into the
 * request body for @FormUrlEncoded methods, while uploads use @Multipart parts. A Call sends
 * nothing until execute or enqueue runs, and a Call instance can run only once, so a retry needs
 * clone().
 */
package com.torvidor.tanchengbox.net;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * UserService接口为具体的http访问操作的集合
 */
public interface UserService {
    //用户接口

    //用户登录接口
    @GET("login")
    Call<String> login(@Query("params") String params);

    //简易登录接口
    @GET("loginSimple")
    Call<String> loginSimple(@Query("params") String params);

    @FormUrlEncoded
    @POST("authorize/pay/launchPayForApp.htm")
    Call<String> weiXinPay(@Field("tradeOrderID") String tradeOrderID);

    @POST("getOrgAuthUrl")
    Call<String> getOrgAuthUrl(@Query("params") String params);


    //客户注销接口
    @GET("logout")
    Call<String> logOut();

    //客户注册接口
    @GET("customerRegister")
    Call<String> customerRegister(@Query("params") String params);

    //用户注册时获取短信验证码
    @GET("sendRegisterSmsCode")
    Call<String> sendRegisterSmsCode(@Query("params") String params);

    //编辑和新增车辆信息
    @FormUrlEncoded
    @POST("modifyVehicleInfo")
    Call<String> modifyCarInfo(@Field("params") String params);

    //添加车辆信息
    @FormUrlEncoded
    @POST("addVehicleInfo")
    Call<String> addCarInfo(@Field("params") String params);

    //获取所有车辆信息
    @FormUrlEncoded
    @POST("getMyVehList")
    Call<String> getCarList(@Field("params") String params);

    //获取车辆详情
    @GET("getVehDetail")
    Call<String> getCarInfo(@Query("params") String params);

    //贷款购车申请
    @GET("applyLoanCar")
    Call<String> applyLoanCar(@Query("params") String params);

    //查找贷款购车申请记录
    @GET("queryAllLoanCarApplicationRecords")
    Call<String> loanBuyCarRecord();

    //上传图片
    @Multipart
    @POST("uploadImage")
    Call<String> oilCardUploadImage(@Query("params") String params,
                                    @Part("file\"; filename=\"image.jpg") RequestBody file);

    @Multipart
    @POST("uplaodCertImage")
    Call<String> uplaodCertImage(@Part("file\"; filename=\"image.jpg\"")
                                         RequestBody file);

    //加油卡关联或取消关联车辆
    @FormUrlEncoded
    @POST("oilCardRelateOrNotVehicle")
    Call<String> modifyRelateCar(@Field("params") String params);

    //申请加油卡
    @GET("oilCardApply")
    Call<String> oilCardAplly(@Query("params") String params);

    //修改加油卡信息
    @FormUrlEncoded
    @POST("modifyOilCardInfo")
    Call<String> oilCardChange(@Field("params") String params);

    //获取所有消息、服务信息
    @GET("myNewsAndService")
    Call<String> myNewsAndService(@Query("params") String params);

    //添加发票接口
    @GET("applyInvoice")
    Call<String> applyTicket(@Query("params") String params);

    //跳转开票
    @GET("gotoInvoice")
    Call<String> gotoInvoice(@Query("params") String params);

    //查找我的消息
    @GET("pushAllPhone")
    Call<String> messageList();

    //查询加油卡详情
    @GET("queryOilCardDetail")
    Call<String> oilCardDetail(@Query("params") String params);

    //获取发票信息
    @GET("getInvoiceInfo")
    Call<String> getOpenTicketInfo(@Query("params") String params);

    //查询发票详情
    @GET("findInvoiceDetail")
    Call<String> findInvoiceDetail(@Query("params") String params);

    //获取短信验证码
    @GET("sendCertificationSmsCode")
    Call<String> sendCertificationSmsCode(@Query("params") String params);

    //设置支付密码短信验证码校验
    @GET("checkSmsCodeforSetPayPsw")
    Call<String> checkSmsCodeforSetPayPsw(@Query("params") String params);

    //实名认证
    @GET("realNameCertification")
    Call<String> realNameCertification(@Query("params") String params);

    //查询认证信息
    @GET("findCertificationInfoById")
    Call<String> findCertificationInfoById();

    //储值卡-申请添加储值卡账户
    @GET("applyStCard")
    Call<String> applyStCard(@Query("params") String params);

    //申请单卡余额转入接口
    @FormUrlEncoded
    @POST("singlePassCardChargeApply")
    Call<String> singlePcChargeApply(@Field("params") String params);

    //申请联名卡余额转入接口
    @FormUrlEncoded
    @POST("unionPassCardChargeApply")
    Call<String> unionPcChargeApply(@Field("params") String params);

    //申请联名卡余额转出接口
    @FormUrlEncoded
    @POST("unionPassCardRefundApply")
    Call<String> unionPcRefundApply(@Field("params") String params);

   //重置登录密码
    @GET("resetPassword")
    Call<String> resetPassword(@Query("params") String params);

    //查询联名卡余额转出详情
    @GET("unionPassCardRefundDetail")
    Call<String> unionPcRefundDetail();

    //储值卡-转账金额
    @GET("getStCardTransferAmount")
    Call<String> getStCardTransferAmount(@Query("params") String params);

    //查询我的通行卡
    @GET("getMyPassCards")
    Call<String> getMyPassCards();

    //储值卡-根据客户id查询储值卡账户信息
    @GET("getMySTPassCards")
    Call<String> getMySTPassCards();

    //储值卡-消费记录
    @GET("getStCardConsumeList")
    Call<String> getStCardConsumeList(@Query("params") String params);

    //储值卡-转入记录
    @GET("getStCardRechargeList")
    Call<String> getStCardRechargeList(@Query("params") String params);

    //储值卡-转入
    @FormUrlEncoded
    @POST("stCardTransfer")
    Call<String> stCardTransfer(@Field("params") String params);

    //储值卡-转回
    @FormUrlEncoded
    @POST("stCardTransferBack")
    Call<String> stCardTransferBack(@Field("params") String params);

    //储值卡-更新余额
    @GET("updateStCardRemain")
    Call<String> updateStCardRemain(@Query("params") String params);

    /**
     * Charge request sent as a GET with params in the URL query, so everything placed in params
     * becomes part of the request URL. Several other apply calls here, such as singlePcChargeApply
     * and equipFeePayApply, send params in a form-encoded POST body instead.
     */
    @GET("stkCardChargeApply")
    Call<String> stkCardChargeApply(@Query("params") String params);

    /**
     * Treasury variant of stkCardChargeApply with the same GET-and-query shape. Each of the other
     * ByTreasury methods in this interface, such as equipFeePayApplyByTreasury and
     * repayLoanApplyByTreasury, posts params as a form field instead. Nothing in the interface
     * links the two charge routes, so the caller decides which one to call.
     */
    @GET("stkCardChargeApplyByTreasury")
    Call<String> stkCardChargeApplyByTreasury(@Query("params") String params);

    //查询余额不足的通行卡
    @GET("getRemainLowPassCard")
    Call<String> getRemainLowPassCard();

    //版本更新接口
    @GET("checkVersion")
    Call<String> checkVersion();


    //设置支付密码
    @GET("setPayPsw")
    Call<String> setPayPsw(@Query("params") String params);

    //发送重置支付密码短信验证码
    @GET("sendResetPayPswSms")
    Call<String> sendResetPayPswSms(@Query("params") String params);


    //发送修改密码短信验证码
    @GET("sendResetPswSmsCode")
   Call<String> sendResetPswSmsCode(@Query("params") String params);

    //修改密码短信验证码验证
    @GET("checkResetPswPrintCode")
    Call<String> checkResetPswPrintCode(@Query("params") String params);


    //绑定加油卡
    @GET("bindingOilCard")
    Call<String> bindOilCard(@Query("params") String params);


    //修改发票对应企业信息接口
    @GET("modifyInvoiceRelateCom")
    Call<String> modifyInvoiceRelateCom(@Query("params") String params);


    //添加发票对应企业信息
    @GET("addInvoiceRelateCom")
    Call<String> addInvoiceRelateCom(@Query("params") String params);


    //查询发票对应企业信息
    @GET("findInvoiceRelateCom")
    Call<String> findInvoiceRelateCom();


   //修改密码
    @GET("modifyPsw")
   Call<String> modifyPsw(@Query("params") String params);

    //删除发票对应企业信息
    @GET("delInvoiceRelateCom")
    Call<String> delInvoiceRelateCom(@Query("params") String params);

    //主卡分配金额信息查询
    @GET("oilCardConsumptionAnaly/getDistributionAmountInfoApp")
    Call<String> getMainCardRemain(@Query("params")String params);

    //查询场站信息
    @POST("getRepairedStation")
    Call<String> getRepairedStation(@Query("params") String params);

    //查询车辆是否有记录
    @POST("whetherVehiclehasRecord")
    Call<String> whetherVehiclehasRecord(@Query("params") String params);

    //保存提交的维修信息
    @POST("insertSubmitRepairInfo")
    Call<String> insertSubmitRepairInfo(@Query("params") String params);

    //更新提交的维修信息
    @POST("updateSubmitRepairInfo")
    Call<String> updateSubmitRepairInfo(@Query("params") String params);

    //获取提交的维修信息
    @POST("queryAllRepairInfo")
    Call<String> queryAllRepairInfo();

    //获取受理中的提交维修信息
    @POST("querySubmitRepairInfo")
    Call<String> querySubmitRepairInfo();

    //重置支付密码
    @GET("resetPayPsw")
    Call<String> resetPayPsw(@Query("params") String params);

    //检查用户是否设置过支付密码
    @GET("checkIsExistPayPsw")
    Call<String> checkIsExistPayPsw(@Query("params") String params);

    //获取系统通知
    @GET("getText")
    Call<String> getText(@Query("params") String params);

    //判断用户输入密码是否正确
    @GET("checkIsRightPayPsw")
    Call<String> checkIsRightPayPsw(@Query("params") String params);

    //查询企业认证审核状态
    @GET("certificationStatus")
    Call<String> certificationStatus();

    //修改地址或者新增地址
    @POST("submitOnlineAddressInfo")
    Call<String> orderAddressModify(@Query("params") String params);

    //删除地址
    @POST("deleteVehicleAddressById")
    Call<String> orderAddressDelete(@Query("params") String params);

    //查看地址
    @POST("getOrderAddressInfoToApp")
    Call<String> getOrderAddress();

    //查询未开票订单
    @POST("")
    Call<String> getNoReceiptOrder(@Query("params") String params);
    //查询发票列表
    @POST("")
    Call<String> getReceiptList(@Query("params") String params);
    //获取月分期
    @GET("consultLoan")
    Call<String> addLoan(@Query("params") String params);

    //查询订单列表
    @GET("getOrderList")
    Call<String> getOrderList();

    //订单详情
    @FormUrlEncoded
    @POST("getOrderDetail")
    Call<String> getOrderDetail(@Field("params") String params);

    //获取银行卡列表
    @POST("queryAllBankCardInfoToApp")
    Call<String> getBankCardInfo();

    //删除银行卡
    @POST("deleteBankCardFromApp")
    Call<String> unbindBankCard(@Query("params") String params);

    //绑定银行卡
    @POST("bundlingBankCardFromApp")
    Call<String> bindBankCard(@Query("params") String params);

    //添加底卡
    @POST("bindingViceCardFromApp")
    Call<String> bindViceCard(@Query("params") String params);

    //查询旧车质押申请记录
    @GET("queryAllOldPledgeApplicationRecords")
    Call<String> oldCarRecord();

    //旧车质押申请
    @POST("applyOldCarPledge")
    Call<String> applyOldCar(@Query("params") String params);

    //获取总金额
    @GET("getWholeAmount")
    Call<String> getAccount();

    //获取主卡分配额度
    @FormUrlEncoded
    @POST("getMainCardDistributeAmount")
    Call<String> getMainCardDustribute(@Field("params") String params);

    //资金分配
    @FormUrlEncoded
    @POST("mainCardMoneyDistribute")
    Call<String> subCardRechargeApply(@Field("params") String params);

    //检查主卡余额是否足够
    @POST("checkMainCardRemainIfEnough")
    Call<String> check_main_card(@Query("params") String params);

    //查询所有[主卡]
    @GET("getAllMainOilCard")
    Call<String> getAllMainOilCard(@Query("params") String params);

    //获取单张卡信息
    @POST("getOneCardInfoFromApps")
    Call<String> getCardInfo(@Query("params") String params);

    //商城banner
    @GET("getBannerUrls")
    Call<String> getBannerUrls(@Query("params") String params);

    //获取[主卡-底卡]快速分配列表
    @POST("getViceCardDistributionInfoToApp")
    Call<String> getCardDistribution(@Query("params") String params);

    //设置底卡受理人
    @FormUrlEncoded
    @POST("modifySubOilCardHolder")
    Call<String> modifySubOilCardHolder(@Field("params") String params);

    //根据主卡查询底卡
    @FormUrlEncoded
    @POST("getSubOilCardByMainCard")
    Call<String> getSubOilCard(@Field("params") String params);

    //根据主卡查询底卡余额
    @POST("getSubOilCardBalanceByMainCard")
    Call<String> subCardBalance(@Query("params") String params);

    //查询底卡快速分配
    @GET("viceCardPointsQuickly/getSubCardApp")
    Call<String> getSubCardList(@Query("params") String params);

    //查询底卡快速分配记录
    @GET("viceCardPointsQuickly/getRecordApp")
    Call<String> getSubCardFastDistributeRecord(@Query("params") String params);

    //查询近期快速分配底卡列表
    @GET("viceCardPointsQuickly/getRecentlyUsedListApp")
    Call<String> getSubCardRecentFastDistributeList();

    //查询绑定的底卡列表
    @POST("queryAllSecondaryCardByMainCard")
    Call<String> queryAllSubCard(@Query("params") String params);

    //删除底卡
    @POST("deleteViceCard")
    Call<String> deleteSubCard(@Query("params") String params);

    //底卡充值授权
    @POST("addSubCardRechargeAuthorize")
    Call<String> addSubCardRechargeAuthorize(@Query("params") String params);

    //取消底卡充值授权
    @POST("cancelSubCardRechargeAuthorize")
    Call<String> cancelSubCardRechargeAuthorize(@Query("params") String params);

    //查看底卡充值授权
    @POST("viewSubCardRechargeAuthorize")
    Call<String> viewSubCardRechargeAuthorize(@Query("params") String params);

    //查询已授权底卡
    @POST("findAuthorizeSubCard")
    Call<String> findAuthorizeSubCard();

    //查询授权底卡充值记录
    @POST("findAuthorizeCardRechargeList")
    Call<String> subCardChargeRecord(@Query("params") String params);

    //查询主卡分配情况
    @FormUrlEncoded
    @POST("queryMainCardDistributeList")
    Call<String> mainCardDistributeList(@Field("params") String params);

    //查询底卡明细
    @FormUrlEncoded
    @POST("querySubCardDistributeList")
    Call<String> subFenpeiDetail(@Field("params") String params);

    //设备费支付申请
    @FormUrlEncoded
    @POST("equipFeePayApply")
    Call<String> equipFeePayApply(@Field("params") String params);

    //获取当日分配信息
    @FormUrlEncoded
    @POST("getMainCardDistributeMoney")
    Call<String> getDistributeMoney(@Field("params") String params);

    //设备费支付申请
    @FormUrlEncoded
    @POST("equipFeePayApplyByTreasury")
    Call<String> equipFeePayApplyByTreasury(@Field("params") String params);

    //创建充值记录
    @FormUrlEncoded
    @POST("createChargeRecord")
    Call<String> createChargeRecord(@Field("params") String params);

    //创建充值记录
    @FormUrlEncoded
    @POST("createChargeRecordFollowingDeals")
    Call<String> createChargeRecordFollowDeal(@Field("params") String params);

    //服务费
    @FormUrlEncoded
    @POST("serviceFeePayApply")
    Call<String> serviceFeePayApply(@Field("params") String params);

    //服务费
    @FormUrlEncoded
    @POST("serviceFeePayApplyByTreasury")
    Call<String> serviceFeePayApplyByTreasury(@Field("params") String params);

    //金额变动明细查询
    @GET("getAmountChangeDetails")
    Call<String> getMoney(@Query("params") String params);

    //查询我的余额
    @GET("getMyAmount")
    Call<String> getTorvidorBalance();

    //消费积分提醒
    @FormUrlEncoded
    @POST("getConsumeScoreRemind")
    Call<String> getJifenRemind(@Field("params") String params);

    //查询我的积分列表
    @GET("getMyScoreList")
    Call<String> getMyScoreList(@Query("params") String params);

    //提交认证信息
    @FormUrlEncoded
    @POST("submitCertinfo")
    Call<String> submitCertinfo(@Field("params") String params);

    //设置提醒值
    @FormUrlEncoded
    @POST("setAlarmValue")
    Call<String> setAlarmValue(@Field("params") String params);

    //获取提醒值
    @GET("getAlarmSet")
    Call<String> getAlarmSet();

    //冻结金额
    @FormUrlEncoded
    @POST("freezeMoney")
    Call<String> freezeMoney(@Field("params") String params);


    /**
     * Head-image upload with one multipart part whose name string injects a fixed image.jpg
     * filename into the Content-Disposition header, as uplaodCertImage does. No params accompany
     * it, so the request carries only the file bytes and the media type taken from the
     * RequestBody.
     */
    @Multipart
    @POST("uploadCustomerHeadImage")
    Call<String> uploadCustomerHeadImage(@Part("file\"; filename=\"image.jpg\"") RequestBody file);

    /**
     * Sends one file part to uploadFileToOSS with no query. uploadFileDeputy targets the same path
     * but adds params, so two call shapes reach one server route. The part always declares the
     * filename image.jpg, even if the RequestBody holds other content.
     */
    @Multipart
    @POST("uploadFileToOSS")
    Call<String> uploadFile(@Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * Same route and file part as uploadFile, plus params in the URL query string. Retrofit lets
     * the two combine: the query is appended to the URL, while the body stays multipart/form-data
     * with the single file part.
     */
    @Multipart
    @POST("uploadFileToOSS")
    Call<String> uploadFileDeputy(@Query("params") String params,
                                  @Part("file\"; filename=\"image.jpg") RequestBody file);

    //上传日志压缩包
    @Multipart
    @POST("addLogFileFromApp")
    Call<String> uploadZip(@Query("params") String params,
                           @Part("file\"; filename=\"file.zip") RequestBody file);

    /**
     * OCR request posted as a form, with the image as a base64 string and the key pair as ordinary
     * form fields supplied on each call. Base64 turns every 3 bytes into 4 characters, so a 300 KB
     * image becomes a field of about 400 KB. Form encoding then escapes each +, / and = and grows
     * the body further. The path is relative, so this reaches its service only through a Retrofit
     * instance whose base URL serves that path.
     */
    @FormUrlEncoded
    @POST("cardpp/v1/ocrvehiclelicense")
    Call<String> ocrvehiclelicense(@Field("image_base64") String image,
                                   @Field("api_key") String api_key,
                                   @Field("api_secret") String api_secret);

    /**
     * Second OCR form request whose path begins with a slash, so Retrofit resolves it against the
     * host of the base URL and discards the base URL's own path. For example, a base URL ending in
     * /api/ loses the api segment here. The configure field is sent exactly as the caller builds
     * it.
     */
    @FormUrlEncoded
    @POST("/rest/160601/ocr/ocr_vehicle.json")
    Call<String> ocrvehiclelicense2(@Field("image") String image,
                                    @Field("configure") String configure);

    //获取微信支付token
    @FormUrlEncoded
    @POST("authorize/user/authorize.htm")
    Call<String> getWXPayToken(@Field("mchID") String openID,
                               @Field("sign") String sign);

    //微信预支付下单
    @FormUrlEncoded
    @POST("authorize/pay/launchPrePayOrder.htm")
    Call<String> postWeiXinPayOrder(@Field("payTypeID") String payTypeID,
                                    @Field("money") String money,
                                    @Field("goodsDesc") String goodsDesc,
                                    @Field("openID") String openID,
                                    @Field("redirectUrl") String redirectUrl,
                                    @Field("noticeUrl") String noticeUrl,
                                    @Field("tradeOrderID") String tradeOrderID,
                                    @Field("fuelCard") String fuelCard,
                                    @Field("mchID") String mchID,
                                    @Field("token") String token,
                                    @Field("sign") String sign);

    /**
     * GET with params in the query string. Retrofit percent-encodes the value, so characters such
     * as spaces or quotes become %XX sequences and lengthen the URL.
     */
    @GET("queryFuelingOilDetails")
    Call<String> queryFuelingOilDetails(@Query("params") String params);

    /**
     * Same GET-with-params shape as queryFuelingOilDetails, to a separate route. The two differ
     * only in path, so swapping the calls would send the same params to the other server handler.
     */
    @GET("queryOilConsume")
    Call<String> queryOilConsume(@Query("params") String params);

    //单车油耗分析
    @GET("analyseSingleVehOilConsume")
    Call<String> getOilAnalyze(@Query("params") String params);

    //加油卡余额不足车辆
    @GET("getOilCardRemainLackVehicles")
    Call<String> getOilBalanceCar();

    //油耗异常车辆
    @GET("getOilAbnormalVehicles")
    Call<String> getOilErrorCar();

    //油量低车辆
    @GET("getOilLowVehicles")
    Call<String> getOilLowCar();

    //仅查询车牌号
    @GET("getMyVehListOnlyLpn")
    Call<String> getOnlyLpn();

    //未关联加油卡的车辆
    @GET("getMyNotRelateVehList")
    Call<String> getNotRelateCarList();

    //未关联车辆的加油卡
    @GET("getMyNotRelateCardList")
    Call<String> getNotRelateCardList();

    /**
     * Parameterless GET, so the request is just the relative path resolved against the base URL
     * and carries no caller data.
     */
    @GET("getMyVehExperienceList")
    Call<String> getMyVehExperienceList();

    //查询加油卡供应商
    @GET("getOilSuppliers")
    Call<String> getSupplier();

    //申请缴费
    @FormUrlEncoded
    @POST("submitPaycostOrder")
    Call<String> submitPaycostOrder(@Field("params") String params);

    //查询支付列表
    @GET("searchPayList")
    Call<String> searchPayList();

    /**
     * Parameterless GET returning the raw response text. No caller data is sent, so repeated calls
     * build identical requests.
     */
    @GET("searchAMealAddValueList")
    Call<String> searchAMealAddValueList();

    /**
     * Parameterless GET with the same shape as searchAMealAddValueList, but to its own route; only
     * the path tells the two requests apart.
     */
    @GET("searchBMealRefundList")
    Call<String> searchBMealRefundList();


    /**
     * POST with no parameters at all, so Retrofit sends a zero-length body and no query string.
     */
    @POST("queryCarBrandInfo")
    Call<String> queryCarBrandInfo();

    //查询贷款购车信息
    @GET("queryLoanCarInfo")
    Call<String> queryloanCarInfo();

    //查询所有加油卡及车辆信息
    @GET("getAllOilCardAndVehicleInfo")
    Call<String> getAllOilCardAndVehicleInfo();

    //删除车辆订单
    @POST("deleteVehicleOrderById")
    Call<String> deleteVehicleOrder(@Query("params") String params);

    //提交车辆订单
    @POST("submitVehicleOrderInfo")
    Call<String> submitVehicleOrder(@Query("params") String params);

    //查询车辆订单
    @POST("queryVehicleOrderToAPP")
    Call<String> queryVehicleOrder(@Query("params") String params);

    //查询车辆信息
    @POST("queryVehicleInfoToAPPById")
    Call<String> queryVehicleInfo(@Query("params") String params);

    //更新车辆信息
    @POST("updataVehicleInfo")
    Call<String> updateVehicleInfo(@Query("params") String params);

    //根据车牌号查询是否存在
    @GET("ifExistInGlbByLpn")
    Call<String> ifExistInGlbByLpn(@Query("params") String params);

    //查询支持的还款方式
    @GET("getSupportRepayWays")
    Call<String> getSupportRepayWays();

    //用户手机号查询接口
    @POST("findCustomerCodeByPhone")
    Call<String> findCustomerCodeByPhone(@Query("params") String params);

    //支付方式
    @POST("getSupportPayWaysOfVehicle")
    Call<String> supportPayWay();

    //支付方式
    @GET("getSupportPayWays")
    Call<String> getPayWay(@Query("params") String params);

    //写卡异常
    @POST("writeCardException")
    Call<String> writeCardException(@Query("params") String params);

    //查询机构授权地址
    @POST("queryOrgAuthUrl")
    Call<String> queryOrgAuthUrl(@Query("params") String params);

    //查询积分记录
    @POST("getAllRecordInfosFromApp")
    Call<String> getRebatejifen(@Query("params") String params);

    //查询积分明细
    @FormUrlEncoded
    @POST("getAllIntegralDetailsInfosFromApp")
    Call<String> searchHasAuctionProduct(@Field("params") String params);

    //查询可开票金额
    @GET("getAmountInfoForInvoice")
    Call<String> getTicketInfo();

    //查询已完成发票
    @GET("findCompleteInvoices ")
    Call<String> findCompleteInvoices(@Query("params") String params);

    //查询未开票订单
    @GET("findUnbillOrders ")
    Call<String> findUnbillOrders(@Query("params") String params);

    //加油卡充值申请
    @GET("oilCardChargeApply")
    Call<String> applyOilCardRecharge(@Query("params") String params);

    //加油卡充值申请
    @FormUrlEncoded
    @POST("oilCardChargeApplyByTreasury")
    Call<String> oilCardChargeApplyByTreasury(@Field("params") String params);

    //对公充值
    @POST("publicCharge")
    Call<String> publicCharge(@Query("params") String params);

    //通行卡申请
    @FormUrlEncoded
    @POST("applyPassCard")
    Call<String> applyPassCard(@Field("params") String params);

    //单卡转入
    @FormUrlEncoded
    @POST("singlePassCardChargeApplyByTreasury")
    Call<String> singlePassCardChargeApplyByTreasury(@Field("params") String params);

    //联名卡转入
    @FormUrlEncoded
    @POST("unionPassCardChargeApplyByTreasury")
    Call<String> unionPassCardChargeApplyByTreasury(@Field("params") String params);

    //联名卡转出
    @FormUrlEncoded
    @POST("unionPassCardRefundApplyByTreasury")
    Call<String> unionPassCardRefundApplyByTreasury(@Field("params") String params);

    //获取交易流水号
    @GET("getTransactionSeq")
    Call<String> getTransactionSeq();

    //查询贷款余额
    @GET("getLoanBalance")
    Call<String> getLoanBalance();

    //查询车辆到期信息
    @GET("getVehicleComeDueInfo")
    Call<String> getVehicleComeDueInfo();

    //查询贷款信息
    @GET("getLoanInfo")
    Call<String> getLoanInfo();

    //获取确认贷款信息
    @GET("getSureLoanInfo")
    Call<String> getSureLoanInfo();

    //确认贷款
    @GET("sureLoan")
    Call<String> sureLoan(@Query("params") String params);

    //提高贷款额度
    @GET("increaseLoan")
    Call<String> increaseLoan();

    //提交贷款申请
    @FormUrlEncoded
    @POST("submitLoanApply")
    Call<String> submitLoanApply(@Field("params") String params);

    //提交贷款订单
    @FormUrlEncoded
    @POST("submitLoanOrder")
    Call<String> submitLoanOrder(@Field("params") String params);

    /**
     * Form-encoded twin of submitLoanOrder with an identical params field. Only the path differs,
     * so which method the caller picks decides the server route for the same payload.
     */
    @FormUrlEncoded
    @POST("submitLoanOrderFromJX")
    Call<String> submitLoanOrderFromJX(@Field("params") String params);

    //贷款成功并充值
    @FormUrlEncoded
    @POST("lousSuccessAndCharge")
    Call<String> lousSuccessAndCharge(@Field("params") String params);

    //获取待处理贷款订单
    @GET("getLoanOrderWaitById")
    Call<String> getLoanOrderWaitById(@Query("params") String params);

    //获取贷款订单
    @GET("getLoanOrderById")
    Call<String> getLoanOrderById(@Query("params") String params);

    /**
     * GET twin of getLoanOrderById, with the same params query but a different path.
     */
    @GET("getLoanOrderByIdJX")
    Call<String> getLoanOrderByIdJX(@Query("params") String params);

    /**
     * Parameterless GET, unlike getLoanOrderById and getLoanOrderByIdJX, which both take params.
     */
    @GET("getLoanOrderInfo")
    Call<String> getLoanOrderInfo();

    //校验贷款订单
    @GET("verifyLoanOrderById")
    Call<String> verifyLoanOrderById(@Query("params") String params);

    //获取待处理贷款订单列表
    @GET("getLoanOrderWaitList")
    Call<String> getLoanOrderWaitList();

    //获取贷款订单列表
    @GET("getLoanOrderList")
    Call<String> getLoanOrderList();

    //取消待处理贷款订单
    @GET("cancleLoanOrderWaitById")
    Call<String> cancleLoanOrderWaitById(@Query("params") String params);

    //查询可兑换卡券信息
    @GET("queryAllGoodsVoucherValues")
    Call<String> searchCanExchangeProduct();

    //查询卡券详情
    @GET("queryAllGoodsVoucherValueDetail")
    Call<String> exchangeProductDetail(@Query("params") String params);

    //卡券兑换
    @GET("confirmExchange")
    Call<String> confirmExchangeProduct(@Query("params") String params);

    //查询兑换记录
    @GET("queryExchangeRecordByCustomerCode")
    Call<String> searchHasExchangeProduct();

    //查询兑换记录详情
    @GET("queryExchangeRecordById")
    Call<String> viewExchangeProduct(@Query("params") String params);

    //移除展示的卡券
    @GET("removeShowGoodsVoucher")
    Call<String> removeShowGoodsVoucher(@Query("params") String params);

    //旧车业务信息
    @GET("queryOldCarBusinessInfo")
    Call<String> oldCarInfo();

    //积分充值加油卡
    @GET("integralRechargeOilCard")
    Call<String> confirmConversion(@Query("params") String params);

    //撤回申请
    @GET("withdrawApplicantion")
    Call<String> revokeApplyOrder(@Query("params") String params);

    //生成二维码
    @POST("getQRCode")
    Call<String> getWechatQrCode(@Query("params") String params);

    //查询二维码订单状态
    @POST("getOrderStatus")
    Call<String> getQrOrderStatus(@Query("params") String params);

    /**
     * POST carrying params only in the query string with an empty body, the same pattern as
     * getOrgAuthUrl and queryOrgAuthUrl. The response text is returned unparsed.
     */
    @POST("getG7Url")
    Call<String> getG7Url(@Query("params") String params);

    //获取签约合同地址
    @POST("signContract ")
    Call<String> getSignContractUrl(@Query("params") String params);

    //计算违章未缴费用
    @FormUrlEncoded
    @POST("calculateViolateFee")
    Call<String> calculateViolateFee(@Field("params") String params);

    //查询违章信息
    @FormUrlEncoded
    @POST("getMyViolations")
    Call<String> getAllViolations(@Field("params") String params);

    //根据车牌号查询违章
    @FormUrlEncoded
    @POST("searchViolationByLpn")
    Call<String> searchViolation(@Field("params") String params);

    //获取所有的车辆基本信息
    @FormUrlEncoded
    @POST("getVehicleBaseData")
    Call<String> getCarBaseData(@Field("params") String params);

    //保存车辆信息
    @FormUrlEncoded
    @POST("saveVehicleBaseData")
    Call<String> saveCarBaseData(@Field("params") String params);

    /*********************积分兑换商品接口*****************************/
    //获取商品列表
    @POST("getAllGoodsInfoFromApp")
    Call<String> allGoodsInfo();

    //积分提取到中石化钱包
    @POST("extractScoreToSinopecWallet")
    Call<String> score_to_wallet(@Query("params") String params);

    //释放锁定积分
    @POST("releaseLockScore")
    Call<String> releaseLockScore(@Query("params") String params);

    @FormUrlEncoded
    @POST("passCardConsumeStat")
    Call<String> passCardConsumeStat(@Field("params") String params);

    /**
     * Same form-field request shape as passCardConsumeStat, sent to its own route.
     */
    @FormUrlEncoded
    @POST("passCardDetail")
    Call<String> passCardDetail(@Field("params") String params);

    /**
     * GET with params in the query string, unlike the neighbouring pass-card calls, which post a
     * form body.
     */
    @GET("queryChargeDetails")
    Call<String> queryChargeDetails(@Query("params") String params);

    /**
     * POST with params in the URL query and an empty body.
     */
    @POST("queryIdentity")
    Call<String> queryIdentity(@Query("params") String params);

    /**
     * Form-encoded POST with the same request shape as addQuestion below; only the path tells the
     * two apart.
     */
    @FormUrlEncoded
    @POST("queryQuestions")
    Call<String> queryQuestions(@Field("params") String params);

    @FormUrlEncoded
    @POST("addQuestion")
    Call<String> addQuestion(@Field("params") String params);

    //常见问题
    @GET("getCommonQuestionAndAnswer")
    Call<String> getCommonQuestionAndAnswer();

    //查询商城订单根据订单id
    @POST("submitOrdersToZSH")
    Call<String> getGoodsDetailById(@Query("params") String params);

    //查询商品的每个库存的信息
    @POST("getInventoryInfoFromZSH")
    Call<String> getInventoryInfo(@Query("params") String params);

    /**
     * The Java method name and the server path differ. Retrofit routes only by the path in the
     * annotation, so renaming the method leaves the request unchanged, while editing the path
     * changes its target.
     */
    @POST("getWaiGoodsFromApp")
    Call<String> goodsOrder(@Query("params") String params);

    //查询订单最新信息
    @POST("queryOrderLatestInfoFromZSH")
    Call<String> singelGoodsOrder(@Query("params") String params);

    //通知服务器交易状态
    @FormUrlEncoded
    @POST("notifyTransactionStatus")
    Call<String> transationStatus(@Field("params") String params);

    //查询车辆最新位置
    @GET("queryVehiclesLatestPosition")
    Call<String> getPosition(@Query("params") String params);

    //修改车辆备注信息
    @POST("updateVehicleNickName")
    Call<String> updateRemark(@Query("params") String params);

    //获取还款流水号
    @GET("getRepayOrderSeq")
    Call<String> getRepayOrderSeq(@Query("params") String params);

    //还款申请
    @FormUrlEncoded
    @POST("repayLoanApply")
    Call<String> repayLoanApply(@Field("params") String params);

    //获取还款订单
    @GET("getRepayOrderById")
    Call<String> getRepayOrderById(@Query("params") String params);

    //获取还款订单列表
    @GET("getRepayOrderList")
    Call<String> getRepayOrderList();

    //还款
    @GET("repayLoanOrderById")
    Call<String> repayLoanOrderById(@Query("params") String params);

    /**
     * Treasury variant of repayLoanApply, posting the same params field in a form-encoded body.
     */
    @FormUrlEncoded
    @POST("repayLoanApplyByTreasury")
    Call<String> repayLoanApplyByTreasury(@Field("params") String params);

    //获取商城商品列表
    @POST("getAllGoodsAndStoreInfoFromApp")
    Call<String> getMallGoodsMarket(@Query("params") String params);

    //查询商家联系方式
    @POST("getOneStoreByNameFromApp")
    Call<String> storeDetail(@Query("params") String params);

    //提交订单前支付
    @POST("submitOrderBeforePay")
    Call<String> orderBeforePay(@Query("params") String params);

    //提交评价信息
    @POST("submitEvaluationInfo")
    Call<String> orderEvaluation(@Query("params") String params);

    //查询订单套餐信息
    @POST("getOrderPackageInfoTApp")
    Call<String> orderPackageInfo(@Query("params") String params);

    /**
     * POST with params in the query string and an empty body.
     */
    @POST("addJinxinRepay")
    Call<String> addJinxinRepay(@Query("params") String params);

    /**
     * The method name and the path differ, and the request uses only the annotation path. Params
     * go in the query string and the body is empty.
     */
    @POST("JXExecute")
    Call<String> getJXPayParamter(@Query("params") String params);

    //查询绑定的银行卡
    @GET("getJintouBindBankcard")
    Call<String> getJintouBindBankcard();

    //删除绑定的银行卡
    @FormUrlEncoded
    @POST("delJintouBindBankcard")
    Call<String> delJintouBindBankcard(@Field("params") String params);

    //点击小贷订单
    @POST("smallLoanClick")
    Call<String> smallLoanClick();

    //根据账号查询所有记录
    @POST("getAllRecordByAcno")
    Call<String> allRecordByAcno(@Query("params") String params);

    /**
     * POST to getLuckAllScoreRecord with params in the query. The method name getAllLuckRecord has
     * no effect on the request.
     */
    @POST("getLuckAllScoreRecord")
    Call<String> getAllLuckRecord(@Query("params") String params);

    /**
     * The neighbouring luck calls pass params in the query, but this one posts it as a form field
     * in the body.
     */
    @FormUrlEncoded
    @POST("getLuckBonus")
    Call<String> getLuckBonus(@Field("params") String params);

    /**
     * POST with params in the query string and an empty body.
     */
    @POST("getLuckScore")
    Call<String> getLuckScore(@Query("params") String params);

    /**
     * Same request shape as getLuckScore, sent to its own path.
     */
    @POST("updateLuckScore")
    Call<String> updateLuckScore(@Query("params") String params);

    /**
     * Parameterless GET whose response text is returned as is.
     */
    @GET("getLuckSwitch")
    Call<String> getLuckSwitch();

    /**
     * Uses the same path, HTTP method and params query as getGoodsDetailById earlier, so the two
     * methods produce identical requests for this route.
     */
    @POST("submitOrdersToZSH")
    Call<String> submitOrder(@Query("params") String params);

    //更新加油卡信息
    @POST("updateOilCardInfoFromApp")
    Call<String> updateOilCard(@Query("params") String params);

    //发送加油卡信息修改验证码
    @POST("sendOilCradInfoChangeCode")
    Call<String> sendOilCardCode();

    //返利信息
    @GET("rebateInfo/myRebateInfo")
    Call<String> myRebateInfo(@Query("params") String params);

    //返利详情
    @GET("rebateInfo/myRebateInfoDetail")
    Call<String> myRebateInfoDetail(@Query("params") String params);

    //享受的优惠
    @GET("rebateInfo/getPreferencesEnjoyed")
    Call<String> getCustomerDiscount();

    //历史未缴服务费
    @GET("rebateInfo/getPastUnpaidServiceChargesApp")
    Call<String> getHisNotPayList();

    //全部未缴服务费
    @GET("rebateInfo/getAllUnpaidServiceCharges")
    Call<String> unpayRebateServiceFee();

    //余额支付返利服务费
    @GET("rebatePayByRemain")
    Call<String> rebatePayByRemain(@Query("params") String params);

    /**
     * GET with params in the query, the same shape as rebatePayByRemain just above; only the path
     * separates the two routes.
     */
    @GET("comTransferPayRebateFee")
    Call<String> comTransferPayRebateFee(@Query("params") String params);

}
