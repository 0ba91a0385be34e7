/*
 * Declares the game server's form-encoded POST endpoints as a Retrofit interface, covering
 * ranking, several red-packet rewards, Alipay binding, game info, score upload, user cache
 * clearing, and the Alipay RTA check and reward. Each of the thirteen methods takes a value for
 * the "HEADER" request header and a map that Retrofit sends as url-encoded form fields. Each
 * returns a Call<QdResponse>, so nothing is sent until the caller enqueues or executes it.
 * GameRequest pairs each method with its parameter builder and the shared response handling.
 */
package com.braravia.network;

import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GameApi {

    //排行榜获取
    @FormUrlEncoded
    @POST("/game/xxlranking")
    Call<QdResponse> getRanking(@Header("HEADER") String token,
                                @FieldMap Map<String, String> param);

    //用户点击获取新人红包
    @FormUrlEncoded
    @POST("/Users/nuserRed")
    Call<QdResponse> getNuserRed(@Header("HEADER") String token,
                                 @FieldMap Map<String, String> param);

    //翻倍用户新人红包
    @FormUrlEncoded
    @POST("/Users/redDouble")
    Call<QdResponse> postDoubleRed(@Header("HEADER") String token,
                                   @FieldMap Map<String, String> param);

    //用户点击绑定支付宝
    @FormUrlEncoded
    @POST("/AliPay/userAuth")
    Call<QdResponse> bindAlipay(@Header("HEADER") String token,
                                @FieldMap Map<String, String> param);

    //获取定时红包
    @FormUrlEncoded
    @POST("/Hongbao/lqzxhb")
    Call<QdResponse> getOnlineRed(@Header("HEADER") String token,
                                  @FieldMap Map<String, String> param);

    //获取开宝箱红包
    @FormUrlEncoded
    @POST("/Hongbao/lqkjhb")
    Call<QdResponse> startRed(@Header("HEADER") String token,
                              @FieldMap Map<String, String> param);

    //消除红包
    @FormUrlEncoded
    @POST("/game/xxlgetxchb")
    Call<QdResponse> getCrushRed(@Header("HEADER") String token,
                                 @FieldMap Map<String, String> param);

    //获取消除红包金额
    @FormUrlEncoded
    @POST("/game/xxlgetxchbmoney")
    Call<QdResponse> getCrushRedMoney(@Header("HEADER") String token,
                                      @FieldMap Map<String, String> param);

    //获取游戏基本信息
    @FormUrlEncoded
    @POST("/Game/xxlinfo")
    Call<QdResponse> getGameInfo(@Header("HEADER") String token,
                                 @FieldMap Map<String, String> param);

    //上传游戏成绩
    @FormUrlEncoded
    @POST("/game/xxlrecord")
    Call<QdResponse> uploadScore(@Header("HEADER") String token,
                                 @FieldMap Map<String, String> param);

    //清除缓存中用户情况
    @FormUrlEncoded
    @POST("/Users/clearUser")
    Call<QdResponse> clearUser(@Header("HEADER") String token,
                                @FieldMap Map<String, String> param);

    //判断alipay rta用户
    @FormUrlEncoded
    @POST("/AliPay/isRtaTarget")
    Call<QdResponse> getAlipayRtaUser(@Header("HEADER") String token,
                               @FieldMap Map<String, String> param);

    //发放rta用户奖励
    @FormUrlEncoded
    @POST("/AliPay/rtaReward")
    Call<QdResponse> getAlipayRtaUserReward(@Header("HEADER") String token,
                                      @FieldMap Map<String, String> param);
}
