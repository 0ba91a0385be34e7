/*
 * Builds signed form maps for the requests that need more than the common parameters. Each builder
 * puts the current uid from UidProvider and its own fields into a TreeMap, logs the map, and
 * returns the result of CommonParams.signParams. Numeric arguments are sent as their decimal
 * strings. buildHeader supplies the HEADER value for every GameApi call and ignores both flags.
 */
package com.braravia.network;

import com.garrilix.common.network.CommonParams;

import java.util.Map;
import java.util.TreeMap;

import unnamed.Logger;
import unnamed.UidProvider;

public class GameRequestUtil {

    //根据参数组装数据
    public static Map<String, String> buildBindAlipayParams(String authCode, String alipayOpenId) {
        // A TreeMap keeps keys in sorted order, so the logged text and the map handed to
        // signParams list fields in a stable order.
        TreeMap<String, String> postData = new TreeMap<>();

        postData.put("uid", UidProvider.getInstance().getUid());
        // The same uid goes out under both "uid" and "user_id".
        postData.put("user_id", UidProvider.getInstance().getUid());
        postData.put("alipay_open_id", alipayOpenId);
        postData.put("auth_code", authCode);

        Logger.d("GameRequestUtil", "makeBindAlipayPostData:" + postData.toString());
        return CommonParams.signParams(postData);
    }

    public static Map<String, String> buildDoubleRedParams(String did) {
        TreeMap<String, String> postData = new TreeMap<>();

        postData.put("uid", UidProvider.getInstance().getUid());
        postData.put("did", did);
        Logger.d("GameRequestUtil", "makeBindAlipayPostData:" + postData.toString());
        return CommonParams.signParams(postData);
    }

    public static Map<String, String> buildUploadScoreParams(int score, int game_type, int game_duration, int clear_steps, int re_roll_number) {
        TreeMap<String, String> postData = new TreeMap<>();

        postData.put("uid", UidProvider.getInstance().getUid());
        // Concatenating with "" turns each int into its decimal text, for example a score of 1200
        // becomes "1200".
        postData.put("score", score+"");
        postData.put("game_type", game_type+"");
        postData.put("game_duration", game_duration+"");
        postData.put("steps", clear_steps+"");
        postData.put("frequency", re_roll_number+"");
        Logger.d("GameRequestUtil", "makeBindAlipayPostData:" + postData.toString());
        return CommonParams.signParams(postData);
    }

    public static Map<String, String> buildCrushRedParams(int is_double) {
        TreeMap<String, String> postData = new TreeMap<>();

        postData.put("uid", UidProvider.getInstance().getUid());
        postData.put("is_double", is_double+"");
        Logger.d("GameRequestUtil", "makeBindAlipayPostData:" + postData.toString());
        return CommonParams.signParams(postData);
    }



    //请求头暂不携带数据，始终返回空串
    public static String buildHeader(boolean output, boolean performance) {
        // Returns an empty string whatever the two flags are, so every request sends an empty
        // HEADER value.
        return "";
    }
}
