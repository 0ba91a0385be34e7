/*
 * Wraps the GameApi endpoints in per-feature request methods. Each one builds form parameters,
 * either the shared CommonParams set or a signed map from GameRequestUtil. It creates the Retrofit
 * call with the empty header from buildHeader and passes the call to excuteGameRequest. That
 * method keeps the caller's callback in a map keyed by the Call, enqueues it, and on the response
 * or failure removes and invokes the callback. Successes arrive as a JSON string, and failures
 * arrive as a status code and message, flagged by whether the server produced them.
 */
package com.braravia.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.R;
import com.garrilix.common.app.AppHolder;
import com.garrilix.common.network.CommonParams;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.Logger;

//***
//************************************
//          游戏模块网络访问模块
//           GAME NETWORK
//***********************************/

public class GameRequest {
    public static final String TAG = "GameRequest";

    //请求回调
    public interface IRequestCallback {
        //fromServer:是否从服务器那边回调回来的失败消息
        void onFailed(boolean fromServer, int errorCode, String errorMsg);

        //success callback
        void onSuccess(String result, int status, String errorMsg);
    }

    //按请求保存回调，收到响应后移除
    private Map<Call<QdResponse>, IRequestCallback> callBackHolder = new HashMap<>();

    //排行榜
    public void requestRankData(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        // Each request creates a fresh GameApi proxy from the shared RetrofitManager instance, and
        // every header here comes from buildHeader, which returns an empty string.
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getRanking(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //获取新人红包
    public void requestNuserGetRed(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getNuserRed(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //翻倍新人红包
    public void requestNuserDoubleRed(String did, IRequestCallback callback) {
        // Unlike the requests that send only the common parameters, this one goes through
        // GameRequestUtil, which adds uid and did and returns the signed map.
        Map<String, String> params = GameRequestUtil.buildDoubleRedParams(did);
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .postDoubleRed(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //绑定支付宝
    public void requestBindAlipay(String authCode, String alipayOpenId, IRequestCallback callback) {
        Map<String, String> params = GameRequestUtil.buildBindAlipayParams(authCode, alipayOpenId);
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .bindAlipay(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //定时红包
    public void requestOnlineRed(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getOnlineRed(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //开宝箱红包
    public void requestStartRed(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .startRed(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //消除红包
    public void requestCrushRed(int isDouble, IRequestCallback callback) {
        Map<String, String> params = GameRequestUtil.buildCrushRedParams(isDouble);
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getCrushRed(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //获取消除红包金额
    public void requestCrushRedMoney(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getCrushRedMoney(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //获取游戏基本信息
    public void requestGameInfo(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getGameInfo(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //上传游戏成绩
    public void requestUploadScore(int score, int game_type, int game_duration, int clear_steps, int re_roll_number, IRequestCallback callback) {
        // The builder sends clear_steps under the field name "steps" and re_roll_number under
        // "frequency". The other values keep their own names.
        Map<String, String> params = GameRequestUtil.buildUploadScoreParams(score, game_type, game_duration, clear_steps, re_roll_number);
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .uploadScore(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }
    //提现红包
    public void requestWeekWithdraw(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .uploadScore(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }
    //清除缓存用户
    public void requestClearUser(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .clearUser(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //判断alipay rta用户
    public void requestAlipayRtaUser(IRequestCallback callback) {
        Map<String, String> params = CommonParams.commonParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getAlipayRtaUser(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }

    //发放rta用户奖励
    public void requestAlipayRtaUserReward(IRequestCallback callback) {
        // Uses CommonParams.rewardParams rather than commonParams, so this request's field set
        // comes from that method.
        Map<String, String> params = CommonParams.rewardParams();
        excuteGameRequest(
                RetrofitManager.getInstance().create(GameApi.class)
                        .getAlipayRtaUserReward(GameRequestUtil.buildHeader(false, false), params),
                callback
        );
    }


    /**
     * Registers the callback before enqueueing, so a fast response always finds its callback in
     * the map. Both callback paths look it up with removeCallBack, which means a callback fires at
     * most once per call and the map does not keep it afterwards.
     */
    private void excuteGameRequest(Call<QdResponse> call, final IRequestCallback callback) {
        // The map is touched here on the calling thread and again inside the Retrofit callbacks,
        // so every access goes through this lock.
        synchronized (callBackHolder) {
            callBackHolder.put(call, callback);
        }
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                // Returns null if the entry was already removed or the call was never registered.
                // In that case the response is dropped with no notification.
                final IRequestCallback callback = removeCallBack(call);
                if (callback == null)
                    return;

                // Counts as success only when the HTTP status is 2xx, a body was parsed, and the
                // body's own isSuccess check passes. Any HTTP-level failure falls through to the
                // else branch.
                if (response.isSuccessful() && response.body() != null) {
                    QdResponse body = response.body();
                    if (body.isSuccess()) {
                        // Gson serialises result, or data when result is null, so the caller
                        // always gets a JSON string. For example, a result of {"money":5} arrives
                        // as "{\"money\":5}", and when both fields are null Gson produces the text
                        // "null".
                        callback.onSuccess(new Gson().toJson(body.getResult() != null ? body.getResult() : body.getData()), body.getStatus(), body.getMsg());
                    } else {
                        // fromServer is true here because the server answered but marked the call
                        // as failed. An empty msg falls back to the text of result, when there is one.
                        callback.onFailed(true, body.getStatus(), TextUtils.isEmpty(body.getMsg()) && body.getResult() != null ? body.getResult().toString() : body.getMsg());
                    }
                } else {
                    // fromServer is false because no usable body was received. The HTTP status
                    // code, for example 500, and its reason phrase are passed on as-is.
                    callback.onFailed(false, response.code(), response.message());
                }
            }
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // Removes the callback first so it is released even when the failure is only
                // logged.
                final IRequestCallback callback = removeCallBack(call);
                // Logs before the null check, so every transport failure shows up in the log,
                // including those whose callback is gone.
                Logger.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (callback == null)
                    return;
                // Transport failures use the error code -1 and a localised network-error string in
                // place of the exception text.
                callback.onFailed(false, -1, AppHolder.instance.getString(R.string.network_error));
            }
        });
    }

    /**
     * Returns the callback registered for this call and deletes it in the same locked step, so two
     * threads cannot both obtain it.
     */
    private IRequestCallback removeCallBack(Call<QdResponse> call) {
        synchronized (callBackHolder) {
            return callBackHolder.remove(call);
        }
    }
}
