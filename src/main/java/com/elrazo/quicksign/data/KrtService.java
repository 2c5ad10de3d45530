/*
 * Declares the Retrofit endpoints the app calls on its agent backend, covering login and password
 * changes, account and settlement queries, notices, merchant sign-up and changes, image upload and
 * banner lists. Each method returns an RxJava Flowable, so a request runs when that Flowable is
 * subscribed, and the reply body is converted into the named response bean. Most calls pass their
 * parameters as a HashMap through @QueryMap, which puts every entry in the URL query string, even
 * on POST. The two @Multipart methods send a form body instead. Relative paths resolve against the
 * base URL given where the Retrofit instance is built.
 */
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

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface KrtService {
    @GET("agent/user/login")
    Flowable<LoginResponse> login(@QueryMap HashMap<String, String> map);


    @GET("agent/user/sendverificatcode")
    Flowable<BaseResponse> sendCheckCode(@QueryMap HashMap<String, String> map);

    @GET("agent/user/phoneforusername")
    Flowable<ForgetPwdGetMobileResponse> forgetPwd(@QueryMap HashMap<String, String> map);

    @GET("agent/user/modifypassword")
    Flowable<BaseResponse> modifypassword(@QueryMap HashMap<String, String> map);


    @GET("agent/user/modifyoldpassword")
    Flowable<BaseResponse> modifyoldpassword(@QueryMap HashMap<String, String> map);


    @GET("agent/user/modifyphone")
    Flowable<BaseResponse> changeBindPhone(@QueryMap HashMap<String, String> map);

    @GET("agent/user/getranamt")
    Flowable<PersonalResponse> personalManager(@QueryMap HashMap<String,String> map);
    @GET("agent/merchant/querysettlement")
    Flowable<SettleListResponse> balanceQuery(@QueryMap HashMap<String, String> map);

    @GET("agent/merchant/querytransaction")
    Flowable<TradeListResponse> tradeQuery(@QueryMap HashMap<String, String> map);

    @GET("agent/message/getallnotice")
    Flowable<NoticeListResponse> getNoticeList(@QueryMap HashMap<String, String> map);

    @GET("agent/message/getnoticebyid")
    Flowable<NoticeDetailResponse> getNoticeDetail(@QueryMap HashMap<String, String> map);

    @GET("agent/apply/querybankname")
    Flowable<SpecialBankNameRespon> getBank(@QueryMap HashMap<String, String> map);

    @POST("agent/user/createaccountinfo")
    Flowable<BaseResponse> firstCertify(@QueryMap HashMap<String, String> map);

    @POST("agent/user/validatevfcode")
    Flowable<BaseResponse> validatevfcode(@QueryMap HashMap<String, String> map);


    /**
     * 提现
     * @param map
     * @return
     */
    @POST("agent/user/stlaccount")
    Flowable<BaseResponse> getStlaccount(@QueryMap HashMap<String,Object> map);
    /*
     图片上传
     */
    @POST("agent/apply/uploadimage")
    Flowable<BaseResponse> upload(@QueryMap HashMap<String, Object> map);

    /**
     * 图片上传新
     * @param imageMap
     * @param imageParts
     * @return
     */
    @Multipart
    @POST("agent/apply/uploadimage")
    Flowable<BaseResponse> uploadnew(@PartMap Map<String, RequestBody> imageMap, @Part List<MultipartBody.Part> imageParts);

    /**
     * Sends exactly five named query parameters, URL-encoded but otherwise as given; Retrofit
     * leaves out any that is passed as null, so the server then receives fewer than five.
     */
    @GET("agent/user/accessToken")
    Flowable<AccessTokenResponse> getToken(@Query("version") String version, @Query("equipment") String equipment, @Query("accessToken") String accessToken, @Query("timestamp") String timestamp, @Query("signature") String signature);

    /**
     * Unlike the other addmerc calls here, which return BaseResponse, this one is typed to
     * BindCardResponse.
     */
    @GET("agent/apply/addmercbasic")
    Flowable<BindCardResponse> signBasicInfo(@QueryMap HashMap<String, String> map);


    @GET("agent/apply/addmercspecialstl")
    Flowable<BaseResponse> specialBiz(@QueryMap HashMap<String, String> map);

    /**
     * The sign-up steps addmercbasic, addmercspecialstl, addmercrate and addmercover are separate
     * calls, and any order between them is kept by callers, not by this interface.
     */
    @GET("agent/apply/addmercover")
    Flowable<BaseResponse> signComplete(@QueryMap HashMap<String, String> map);

    @POST("agent/user/getoperaccount")
    Flowable<SettleinfoRespon> getSettleInfo(@QueryMap HashMap<String, String> map);


    /**
     * An absolute URL in the annotation replaces the base URL, so this is the only call here that
     * goes to a separate host and port outside the agent path; its map values are Object and are
     * turned into text by Retrofit's string conversion, toString by default.
     */
    @POST("http://203.0.113.10:8080/mpservice/OCR0001.json")
    Flowable<BaseResponse> scanCardCount(@QueryMap HashMap<String, Object> map);

    @GET("agent/apply/personelmcc")
    Flowable<GetPersonalMccResponse> getPersonalBusinessScope(@QueryMap HashMap<String, String> map);

    @GET("agent/apply/bindterms")
    Flowable<BindTerminalResponse> bindTerminal(@QueryMap HashMap<String, String> HashMap);


    @GET("agent/user/feedBack")
    Flowable<BaseResponse> suggestion(@QueryMap HashMap<String, String> map);


    @POST("agent/user/changeaccount")
    Flowable<BaseResponse> getSettleInfoChange(@QueryMap HashMap<String, String> map);


    /**
     * No paging or filter keys are fixed here, so they come only from the caller's map.
     */
    @GET("agent/merchant/basicinfolist")
    Flowable<MerchantManagerResponse> merchantManager(@QueryMap HashMap<String, String> map);

    //商户管理

    @GET("agent/merchant/findMerchantBaseInfo")
    Flowable<QueryMerchantBasicResponse> queryMerchantBasic(@QueryMap HashMap<String, String> map);


    /**
     * Uses the same path and response type as queryBalanceInfo just below, so both send an
     * identical request for the same map.
     */
    @GET("agent/merchant/findMerchantSettleInfo")
    Flowable<QueryMerchantBalanceResponse> queryMerchantBalance(@QueryMap HashMap<String, String> map);



    /**
     * 商户结算账号信息查询
     * @param map
     * @return
     */
    @GET("agent/merchant/findMerchantSettleInfo")
    Flowable<QueryMerchantBalanceResponse> queryBalanceInfo(@QueryMap HashMap<String, String> map);

    @GET("agent/merchant/findMerchantRateInfo")
    Flowable<QueryMerchantFeeResponse> queryMerchantFee(@QueryMap HashMap<String, String> map);


    /**
     * 商户结算账号修改
     * @param imageMap
     * @param imageParts
     * @return
     */
    @Multipart
    @POST("agent/merchantchange/changesettleaccount")
    Flowable<BaseResponse> changeMerchantBalanceNew(@PartMap Map<String, RequestBody> imageMap, @Part List<MultipartBody.Part> imageParts);

    @GET("agent/merchantchange/changerate")
    Flowable<BaseResponse> changeFeeInfo(@QueryMap HashMap<String, String> map);

    @GET("agent/merchantchange/changebasic")
    Flowable<BaseResponse> changeMerchantBasic(@QueryMap HashMap<String, String> map);


    @GET("agent/merchant/applylist")
    Flowable<MerchantSignResultResponse> querySignResult(@QueryMap HashMap<String, String> map);

    /**
     * Same GET path as getBank; quaryBankName below hits it again by POST, with its parameters
     * still in the query string.
     */
    @GET("agent/apply/querybankname")
    Flowable<SpecialBankNameRespon> queryBankList(@QueryMap HashMap<String, String> map);

    @GET("agent/apply/addmercrate")
    Flowable<BaseResponse> recordFeeInfo(@QueryMap HashMap<String, String> map);

    /**
     * 信用卡绑定
     * @param map
     * @return
     */
    @GET("agent/merchant/authenticationCreditCard")
    Flowable<BaseResponse> creditAuth(@QueryMap HashMap<String, String> map);


    /**
     * 获取账户变动明细
     * @param map
     * @return
     */
    @POST("agent/user/getaccountchangedetails")
    Flowable<BillDetailsRespon> getBillList(@QueryMap HashMap<String, Object> map);

    /**
     * 特殊账户账户银行
     * @param map
     * @return
     */
    @POST("agent/apply/querybankname")
    Flowable<SpecialBankNameRespon> quaryBankName(@QueryMap HashMap<String, String> map);



    /**
     * 获取轮播列表
     * @param map
     * @return
     */
    @GET("agent/banner/bannersList")
    Flowable<CyclePicResponse> queryCyclePic(@QueryMap HashMap<String, String> map);
}
