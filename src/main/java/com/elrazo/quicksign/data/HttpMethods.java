package com.elrazo.quicksign.data;

import com.elrazo.bean.AccessTokenResponse;
import com.elrazo.inquiry.bean.SettleListResponse;
import com.elrazo.base.BaseResponse;
import com.elrazo.personal.bean.BillDetailsRespon;
import com.elrazo.quicksign.bean.BindCardResponse;
import com.elrazo.quicksign.bean.BindTerminalResponse;
import com.elrazo.quicksign.bean.CyclePicResponse;
import com.elrazo.bean.ForgetPwdGetMobileResponse;
import com.elrazo.common.bean.GetPersonalMccResponse;
import com.elrazo.base.LoginResponse;
import com.elrazo.quicksign.bean.MerchantManagerResponse;
import com.elrazo.inquiry.bean.MerchantSignResultResponse;
import com.elrazo.personal.bean.NoticeDetailResponse;
import com.elrazo.personal.bean.NoticeListResponse;
import com.elrazo.main.ui.user.PersonalResponse;
import com.elrazo.merc_change.query.QueryMerchantBalanceResponse;
import com.elrazo.merc_change.query.QueryMerchantBasicResponse;
import com.elrazo.merc_change.query.QueryMerchantFeeResponse;
import com.elrazo.personal.bean.SettleinfoRespon;
import com.elrazo.personal.bean.SpecialBankNameRespon;
import com.elrazo.inquiry.bean.TradeListResponse;
import com.elrazo.utils.Convention;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethods {

    /**
     * The base URL is read once from Convention when this class loads, so later changes to
     * Convention.baseUrl are not picked up.
     */
    public static final String BASE_URL = Convention.baseUrl;

    /*
     * 超时时间-默认30秒
     */
    private static final int DEFAULT_TIMEOUT = 30;

    private Retrofit retrofit;

    private KrtService krtService;

    //构造方法私有
    private HttpMethods() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // The same 30-second limit applies separately to connecting, writing and reading, so a
        // slow upload can run longer than 30 seconds in total.
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //HttpLoggingInterceptor是okhttp的拦截器，请求中含密码和令牌，不输出请求内容
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but logs nothing; raising the level would
        // write passwords and tokens to the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        httpClientBuilder.addInterceptor(httpLoggingInterceptor);

        // Gson parses every response into its bean by field name, and the RxJava2 adapter makes
        // each service call return a Flowable.
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                //gson转化
                .addConverterFactory(GsonConverterFactory.create())
                //支持rxjava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();

        // One service instance is built here and shared by every method of this class; each method
        // only passes its arguments on to it.
        krtService = retrofit.create(KrtService.class);
    }

    //获取单例
    public static HttpMethods getInstance() {
        // The holder class is loaded on first call, so the client is built lazily and only once,
        // with thread safety from class initialisation.
        return SingletonHolder.INSTANCE;
    }

    //静态内部类，保证线程安全
    private static class SingletonHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }


    /**
     * @param version     接口版本号
     * @param equipment   用户设备名称
     * @param accessToken 接口访问令牌
     * @param date        请求时间
     * @param sign        签名
     * @属性 重新获取token
     */
    public Flowable<AccessTokenResponse> getToken(String version, String equipment, String accessToken, String date, String sign) {
        // Token refresh sends each value as its own argument, while the other calls below send one
        // parameter map.
        return krtService.getToken(version, equipment, accessToken, date, sign);
    }


    /**
     * @param map 请求参数
     * @属性 登录
     */
    public Flowable<LoginResponse> login(HashMap<String, String> map) {
        return krtService.login(map);
    }


    /**
     * @param map 请求参数
     * @属性 找回密码-获取短信验证码
     */
    public Flowable<ForgetPwdGetMobileResponse> forgetPwd(HashMap<String, String> map) {
        return krtService.forgetPwd(map);
    }


    /**
     * @param map 请求参数
     * @属性 设置旧密码
     */
    public Flowable<BaseResponse> modifyoldpassword(HashMap<String, String> map) {
        return krtService.modifyoldpassword(map);
    }


    /**
     * @param map 请求参数
     * @属性 发送验证码
     */
    public Flowable<BaseResponse> sendCheckCode(HashMap<String, String> map) {
        return krtService.sendCheckCode(map);
    }


    /**
     * @param map 请求参数
     * @属性 变更绑定手机号
     */
    public Flowable<BaseResponse> changeBindPhone(HashMap<String, String> map) {
        return krtService.changeBindPhone(map);
    }


    /**
     * @param map 请求参数
     * @属性 意见反馈
     */
    public Flowable<BaseResponse> suggestion(HashMap<String, String> map) {
        return krtService.suggestion(map);
    }


    /**
     * @param map 请求参数
     * @属性 公告列表
     */
    public Flowable<NoticeListResponse> getNoticeList(HashMap<String, String> map) {
        return krtService.getNoticeList(map);
    }

    /**
     * @param map 请求参数
     * @属性 重置密码/忘记密码
     */
    public Flowable<BaseResponse> resetPwd(HashMap<String, String> map) {
        // This method's name differs from the service method it calls, modifypassword, so search
        // for both names when tracing this request.
        return krtService.modifypassword(map);
    }


    /**
     * @param map 请求参数
     * @属性 交易流水查询
     */
    public Flowable<TradeListResponse> tradeQuery(HashMap<String, String> map) {
        return krtService.tradeQuery(map);
    }


    /**
     * @param map 请求参数
     * @属性 余额查询
     */
    public Flowable<SettleListResponse> balanceQuery(HashMap<String, String> map) {
        return krtService.balanceQuery(map);
    }


    /**
     * @param map 请求参数
     * @属性 商户管理
     */
    public Flowable<MerchantManagerResponse> merchantManager(HashMap<String, String> map) {
        return krtService.merchantManager(map);
    }


    /**
     * @param map 请求参数
     * @属性 个人中心
     */
    public Flowable<PersonalResponse> personalManager(HashMap<String, String> map) {
        return krtService.personalManager(map);
    }


    /**
     * @param map 请求参数
     * @属性 公告详情
     */
    public Flowable<NoticeDetailResponse> getNoticeDetail(HashMap<String, String> map) {
        return krtService.getNoticeDetail(map);
    }


    /**
     * @param map 请求参数
     * @属性 签约商户基本信息录入
     */
    public Flowable<BindCardResponse> signBasicInfo(HashMap<String, String> map) {
        return krtService.signBasicInfo(map);
    }


    /**
     * @param map 请求参数
     * @属性 绑定设备
     */
    public Flowable<BindTerminalResponse> bindTerminal(HashMap<String, String> map) {
        return krtService.bindTerminal(map);
    }


    /**
     * @param map 请求参数
     * @属性 签约完成
     */
    public Flowable<BaseResponse> signComplete(HashMap<String, String> map) {
        return krtService.signComplete(map);
    }


    /**
     * @param map 请求参数
     * @属性 资料录入入资料
     */
    public Flowable<BaseResponse> recordFeeInfo(HashMap<String, String> map) {
        return krtService.recordFeeInfo(map);
    }

    /**
     * The map takes Object values, unlike the String maps used by most calls here.
     */
    public Flowable<BaseResponse> upload(HashMap<String, Object> map) {
        return krtService.upload(map);
    }


    /**
     * @param queryMap 表单参数
     * @param files    上传的文件
     * @属性 签约商户基本信息录入接口
     */
    public Flowable<BaseResponse> uploadnew(HashMap<String, RequestBody> queryMap, List<MultipartBody.Part> files) {
        // Form fields and files travel as separate arguments, so text fields must already be
        // wrapped as RequestBody values.
        return krtService.uploadnew(queryMap, files);
    }


    /**
     * @param map 请求参数
     * @属性 特约商户申请、开通D+金服 M0、餐饮类开通跨境结算 M5
     */
    public Flowable<BaseResponse> specialBiz(HashMap<String, String> map) {
        return krtService.specialBiz(map);
    }


    /**
     * @param map 请求参数
     * @属性 获取bank信息
     */
    public Flowable<SpecialBankNameRespon> getBank(HashMap<String, String> map) {
        return krtService.getBank(map);
    }


    /**
     * @param map 请求参数
     * @属性 查询银行列表请求
     */
    public Flowable<SpecialBankNameRespon> queryBankList(HashMap<String, String> map) {
        return krtService.queryBankList(map);
    }


    /**
     * @param map 请求参数
     * @属性 审核中查询请求余额信息
     */
    public Flowable<QueryMerchantBalanceResponse> queryBalanceInfo(HashMap<String, String> map) {
        return krtService.queryBalanceInfo(map);
    }


    /**
     * @param map 请求参数
     * @属性 获取个人业务范围
     */
    public Flowable<GetPersonalMccResponse> getPersonalBusinessScope(HashMap<String, String> map) {
        return krtService.getPersonalBusinessScope(map);
    }


    /**
     * @param map 请求参数
     * @属性 提交扫卡次数接口
     */
    public Flowable<BaseResponse> scanCardCount(HashMap<String, Object> map) {
        return krtService.scanCardCount(map);
    }


    /**
     * @param map 请求参数
     * @属性 新系统-个人-商户查询请求
     */
    public Flowable<QueryMerchantBasicResponse> queryBasicInfo(HashMap<String, String> map) {
        // queryBasicInfo, queryFeeInfo and changeBasicInfo each forward to a service method with a
        // different name.
        return krtService.queryMerchantBasic(map);
    }


    /**
     * @param map 请求参数
     * @属性 新系统-商户查询平台手续费信息
     */
    public Flowable<QueryMerchantFeeResponse> queryFeeInfo(HashMap<String, String> map) {
        return krtService.queryMerchantFee(map);
    }


    /**
     * @param map 请求参数
     * @属性 新系统-商户查询结算信息请求
     */
    public Flowable<QueryMerchantBalanceResponse> queryMerchantBalance(HashMap<String, String> map) {
        // Both queryBalanceInfo and queryMerchantBalance return QueryMerchantBalanceResponse but
        // reach different service methods.
        return krtService.queryMerchantBalance(map);
    }


    /**
     * @param map 请求参数
     * @属性 新系统-商户变更基本信息录入
     */
    public Flowable<BaseResponse> changeBasicInfo(HashMap<String, String> map) {
        return krtService.changeMerchantBasic(map);
    }

    public Flowable<BaseResponse> changeFeeInfo(HashMap<String, String> map) {
        return krtService.changeFeeInfo(map);
    }

    /**
     * @param map   表单参数
     * @param files 上传的文件
     * @属性 新系统-商户/个人变更结算信息提交审核
     */
    public Flowable<BaseResponse> changeBalanceInfoNew(Map<String, RequestBody> map, List<MultipartBody.Part> files) {
        // This call accepts any Map, where the other upload accepts a HashMap; values must be
        // RequestBody parts.
        return krtService.changeMerchantBalanceNew(map, files);
    }

    /**
     * @param map 请求参数
     * @属性 银行卡电子签约-获取签约结果接口
     */
    public Flowable<MerchantSignResultResponse> querySignResult(HashMap<String, String> map) {
        return krtService.querySignResult(map);
    }


    /**
     * @param map 请求参数
     * @属性 基本信息获取周期广告图
     */
    public Flowable<CyclePicResponse> queryCyclePic(HashMap<String, String> map) {
        return krtService.queryCyclePic(map);
    }


    /**
     * @param map 请求参数
     * @属性 信用卡升级
     */
    public Flowable<BaseResponse> creditAuth(HashMap<String, String> map) {
        return krtService.creditAuth(map);
    }


    /**
     * @param map 请求参数
     * @属性 验证验证码
     */
    public Flowable<BaseResponse> validatevfcode(HashMap<String, String> map) {
        return krtService.validatevfcode(map);
    }

    /*
     * 银行名称查询
     */
    public Flowable<SpecialBankNameRespon> quaryBankName(HashMap<String, String> map) {
        return krtService.quaryBankName(map);
    }


    /*
     * 自助签约第一次认证功能接口
     * */
    public Flowable<BaseResponse> firstCertification(HashMap<String, String> map) {
        // firstCertification forwards to the service method firstCertify.
        return krtService.firstCertify(map);
    }

    /*
     * @属性 商户号绑定的所有银行卡的详细设置信息
     * */
    public Flowable<SettleinfoRespon> getSettleInfo(HashMap<String, String> map){
        return krtService.getSettleInfo(map);
    }
    /*
    * @属性 商户号绑定的所有银行卡的详细设置信息（新接口）
    * */
    public Flowable<BaseResponse> getSettleInfoChange(HashMap<String, String> map){
        // Unlike getSettleInfo, this variant returns only the base response type, so any data
        // beyond the base fields is not parsed.
        return krtService.getSettleInfoChange(map);
    }

    /*
    * @属性 结算账户变更接口
    * */
    public Flowable<BaseResponse> getStlaccount(HashMap<String, Object> map){
       // Despite the get prefix, this submits a settlement account change and takes Object values.
       return krtService.getStlaccount(map);
    }

    /*
    * @属性 查询账单信息
    */
    public Flowable<BillDetailsRespon> getBillList(HashMap<String, Object> map){
        return krtService.getBillList(map);
    }
}
