// Stand-in for the game's app server, which can't be had: a small HTTP server on this machine
// (the port of R.string.server_url) that answers the app's form-encoded POSTs from in-memory
// state per uid, in QdResponse's shape: {"status":200,"msg":"","result":...} or an error code;
// it also serves the withdraw page's task icon and customer-service page.
package gameserver;

import android.content.Context;
import android.net.Uri;

import com.braravia.game.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameServer {
    private static GameServer running;

    /** A reply with an error code instead of a result. */
    static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** What the server keeps for one uid; money in cents. */
    static class User {
        final String uid;
        int balance;
        int bestScore;
        int games;
        int crushCount;
        boolean newUserRedTaken;
        boolean bindZfb;
        boolean bindWx;
        boolean rtaRewarded;
        String realName;
        boolean phoneVerified;
        boolean captchaPassed;
        int captchaFails;
        boolean signAlert;
        long signStartDay = -1;
        final Set<Integer> signedDays = new HashSet<>();
        final Map<String, Integer> packets = new HashMap<>();
        /** Each ad report: network and event ("1" shown, "2" clicked). */
        final List<String> adReports = new ArrayList<>();
        long limitStart = -1;
        final Set<String> withdrawn = new HashSet<>();
        final List<Object> records = new ArrayList<>();

        User(String uid) {
            this.uid = uid;
        }
    }

    interface Endpoint {
        Object answer(User user, Map<String, String> form);
    }

    private final HttpServer server;
    private final Map<String, User> users = new HashMap<>();
    private final Set<String> cancelled = new HashSet<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private int nextUid = 100001;
    private final String base;

    /** Starts the server once, on the port of R.string.server_url. */
    public static synchronized GameServer start(Context context) throws IOException {
        if (running == null) {
            running = new GameServer(Uri.parse(context.getString(R.string.server_url)).getPort());
        }
        return running;
    }

    /** Stops the server and forgets its state; the app's calls then fail to connect. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    private GameServer(int port) throws IOException {
        endpoints.put("/Users/sendSmsCode", (user, form) -> sendSmsCode(form.get("mobile")));
        endpoints.put("/Users/smsLogin", (user, form) -> smsLogin(user, form.get("mobile"), form.get("code")));
        endpoints.put("/game/xxlranking", (user, form) -> ranking(user));
        endpoints.put("/Users/nuserRed", (user, form) -> newUserRed(user));
        endpoints.put("/Users/redDouble", (user, form) -> doubleRed(user, form.get("did")));
        endpoints.put("/AliPay/userAuth", (user, form) -> bindAlipay(user, form));
        endpoints.put("/Hongbao/lqzxhb", (user, form) -> pay(user, 5, null));
        endpoints.put("/Hongbao/lqkjhb", (user, form) -> pay(user, 10, null));
        endpoints.put("/game/xxlgetxchbmoney", (user, form) -> money(crushAmount(user), null));
        endpoints.put("/game/xxlgetxchb", (user, form) -> crushRed(user, "1".equals(form.get("is_double"))));
        endpoints.put("/Game/xxlinfo", (user, form) -> gameInfo(user));
        endpoints.put("/game/xxlrecord", (user, form) -> record(user, form));
        endpoints.put("/Users/clearUser", (user, form) -> clearUser(user));
        endpoints.put("/AliPay/isRtaTarget", (user, form) -> map("is_rta_target", !user.rtaRewarded));
        endpoints.put("/AliPay/rtaReward", (user, form) -> rtaReward(user));
        endpoints.put("/SignIn/list", (user, form) -> signInList(user));
        endpoints.put("/SignIn/recordAlert", (user, form) -> {
            user.signAlert = true;
            return map();
        });
        endpoints.put("/SignIn/answer", (user, form) -> answerSignIn(user, form));
        endpoints.put("/YiDun/phoneAuth", (user, form) -> phoneAuth(user, form));
        endpoints.put("/YiDun/verify", (user, form) -> captchaVerify(user, form));
        endpoints.put("/YiDun/verifyError", (user, form) -> captchaError(user));
        endpoints.put("/Users/realName", (user, form) -> realName(user, form.get("real_name"), form.get("id_card")));
        endpoints.put("/Ad/report", (user, form) -> adReport(user, form));
        endpoints.put("/Users/bindWx", (user, form) -> bindWx(user, form.get("code")));
        endpoints.put("/Withdraw/page", (user, form) -> withdrawPage(user));
        endpoints.put("/Withdraw/record", (user, form) -> map("uname", "玩家" + user.uid, "uid", user.uid, "list", user.records));
        endpoints.put("/Withdraw/apply", (user, form) -> withdraw(user, form));
        base = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/static/icon.png") || path.equals("/waiter") || PAGES.containsKey(path)) {
            servePage(exchange, path);
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object result;
            if (path.equals("/Users/appConfig")) {
                result = appConfig(form);
            } else if (endpoints.containsKey(path)) {
                result = endpoints.get(path).answer(user(form.get("uid")), form);
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            reply.put("status", 200);
            reply.put("msg", "");
            reply.put("result", result);
        } catch (Failure failure) {
            reply.put("status", failure.status);
            reply.put("msg", failure.getMessage());
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private User user(String uid) {
        if (uid != null && cancelled.contains(uid)) {
            throw new Failure(11005, "该账号已注销");
        }
        User user = uid == null ? null : users.get(uid);
        if (user == null) {
            throw new Failure(11003, "用户信息已失效");
        }
        return user;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    /** A new uid when none is sent; the user's data and the app's switches and pages. */
    private Map<String, Object> appConfig(Map<String, String> form) {
        String uid = form.get("uid");
        User user;
        if (uid == null || uid.isEmpty()) {
            user = new User(String.valueOf(nextUid++));
            users.put(user.uid, user);
        } else {
            user = user(uid);
        }
        return map("storeKpSwitch", true, "xxlKpSwitch", true, "ssp_is_view", false, "is_show_real", user.realName == null ? 1 : 0,
                "is_show_zfb_sign_in", !user.bindZfb, "is_show_wechat_sign_in", true, "toolSwitch", 0,
                "adXxlSwitch", 1, "dialog_bottom_ad_switch", true, "conceal_url", base + "page/privacy",
                "protocol_url", base + "page/agreement", "kfUrl", base + "page/service",
                "userData", map("uid", user.uid, "uname", "玩家" + user.uid, "pic", "",
                        "bind_wx", user.bindWx, "old", user.games > 0, "nuserRed", !user.newUserRedTaken,
                        "nuser_red_num", yuan(30), "nuserRedSwitch", 1, "nuser_red_time", 3,
                        "nuser_red_double_switch", 1, "nuser_red_double_time", 5, "money", yuan(user.balance)));
    }

    private Map<String, Object> money(int cents, User paid) {
        Map<String, Object> result = map("money", yuan(cents));
        if (paid != null) {
            result.put("total_money", yuan(paid.balance));
        }
        return result;
    }

    private Map<String, Object> pay(User user, int cents, String did) {
        user.balance += cents;
        Map<String, Object> result = money(cents, user);
        if (did != null) {
            user.packets.put(did, cents);
            result.put("did", did);
        }
        return result;
    }

    private Object newUserRed(User user) {
        if (user.newUserRedTaken) {
            throw new Failure(10001, "新人红包已领取");
        }
        user.newUserRedTaken = true;
        return pay(user, 30, "nuser" + user.uid);
    }

    /** Pays a packet's amount once more: the packet is doubled, and can't be doubled again. */
    private Object doubleRed(User user, String did) {
        Integer cents = did == null ? null : user.packets.remove(did);
        if (cents == null) {
            throw new Failure(10002, "红包不存在或已翻倍");
        }
        Map<String, Object> result = pay(user, cents, null);
        result.put("money", yuan(cents * 2));
        result.put("did", did);
        return result;
    }

    private Object bindAlipay(User user, Map<String, String> form) {
        if (form.get("auth_code") == null || form.get("auth_code").isEmpty()) {
            throw new Failure(10005, "支付宝授权失败");
        }
        user.bindZfb = true;
        return map("bind_zfb", true, "user_id", form.get("user_id"));
    }

    private static int crushAmount(User user) {
        return 2 + user.crushCount % 3;
    }

    private Object crushRed(User user, boolean twice) {
        int cents = crushAmount(user) * (twice ? 2 : 1);
        user.crushCount++;
        return pay(user, cents, null);
    }

    private Object gameInfo(User user) {
        return map("best_score", user.bestScore, "games", user.games, "total_money", yuan(user.balance));
    }

    private Object record(User user, Map<String, String> form) {
        if (form.get("score") == null) {
            throw new Failure(10003, "缺少游戏成绩");
        }
        user.bestScore = Math.max(user.bestScore, Integer.parseInt(form.get("score")));
        user.games++;
        return gameInfo(user);
    }

    private Object ranking(User me) {
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort((a, b) -> b.bestScore - a.bestScore);
        List<Object> list = new ArrayList<>();
        for (User user : ranked) {
            list.add(map("rank", list.size() + 1, "uid", user.uid, "uname", "玩家" + user.uid, "score", user.bestScore));
        }
        return map("list", list, "my_rank", ranked.indexOf(me) + 1);
    }

    private Object clearUser(User user) {
        users.remove(user.uid);
        cancelled.add(user.uid);
        return map();
    }

    // SMS login: a code per phone, kept until used; the last one sent is the phone's inbox.
    private final Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Random smsRandom = new java.util.Random();

    /**
     * The stand-in's SMS outbox: the last code sent to this phone and not yet used, or null. It is
     * what the phone would receive.
     */
    public static String lastSmsCode(String phone) {
        GameServer server = running;
        return server == null ? null : server.smsCodes.get(phone);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    private Object sendSmsCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Failure(10007, "请输入正确的手机号");
        }
        smsCodes.put(phone, String.format("%06d", smsRandom.nextInt(1000000)));
        return map();
    }

    private Object smsLogin(User user, String phone, String code) {
        if (code == null || phone == null || !code.equals(smsCodes.get(phone))) {
            throw new Failure(10008, "验证码错误");
        }
        smsCodes.remove(phone);
        user.phoneVerified = true;
        return map("mobile", phone);
    }

    /** A name and an 18-character ID number whose last character is its check code. */
    private Object realName(User user, String name, String idCard) {
        boolean valid = name != null && !name.isEmpty() && idCard != null && idCard.matches("\\d{17}[\\dX]");
        if (valid) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * weights[i];
            }
            valid = "10X98765432".charAt(sum % 11) == idCard.charAt(17);
        }
        if (!valid) {
            throw new Failure(10006, "姓名或身份证号有误");
        }
        user.realName = name;
        return map("real_name", name);
    }

    private static final int[] SIGN_IN_CENTS = {30, 50, 50, 80, 80, 100, 200};

    /** The day of the seven-day sign-in, counted from the user's first look at the list. */
    private static int signInDay(User user) {
        long day = System.currentTimeMillis() / 86_400_000L;
        if (user.signStartDay < 0) {
            user.signStartDay = day;
        }
        return (int) Math.min(7, day - user.signStartDay + 1);
    }

    /** Each day unsigned so far asks for one reward video; phone and captcha checks until passed. */
    private Object signInList(User user) {
        int today = signInDay(user);
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            boolean signed = user.signedDays.contains(day);
            String status = signed ? "已提现" : day < today ? "已过期" : day > today ? "待解锁" : "待提现";
            days.add(map("day", day, "is_today", day == today, "is_signed", signed ? 1 : 0, "status", status,
                    "money", SIGN_IN_CENTS[day - 1] / 100f, "withdraw_id", day, "type", "sign_in",
                    "jlsp_num", signed ? 0 : 1, "is_verify_phone", !user.phoneVerified,
                    "is_verify_captcha", !user.captchaPassed, "captcha_id", "captcha-" + user.uid,
                    "verify_mode", "MODE_CAPTCHA", "jiaobiao", (day == 7 ? "最高" : "") + yuan(SIGN_IN_CENTS[day - 1]) + "元"));
        }
        return map("day_list", days, "signed_finish", user.signedDays.size() == 7, "sign_title", "签到领现金",
                "des", "连续签到7天，每天都能提现", "bind_zfb", user.bindZfb, "is_sign_tip", user.signAlert);
    }

    /** prepay 1 checks that today can be withdrawn; prepay 2 also needs the captcha, then pays. */
    private Object answerSignIn(User user, Map<String, String> form) {
        int today = signInDay(user);
        if (!String.valueOf(today).equals(form.get("withdraw_id"))) {
            throw new Failure(10010, "只能提现今天的签到奖励");
        }
        if (user.signedDays.contains(today)) {
            throw new Failure(10011, "今日已签到");
        }
        if (!user.bindZfb) {
            throw new Failure(10012, "请先绑定支付宝");
        }
        if (!user.phoneVerified) {
            throw new Failure(10013, "请先验证手机号");
        }
        int cents = SIGN_IN_CENTS[today - 1];
        if ("2".equals(form.get("prepay"))) {
            if (!user.captchaPassed) {
                throw new Failure(10014, "请先完成安全验证");
            }
            user.signedDays.add(today);
            user.balance += cents;
        }
        return map("money", yuan(cents), "withdraw_tips", "");
    }

    private Object phoneAuth(User user, Map<String, String> form) {
        if (form.getOrDefault("token", "").isEmpty() || form.getOrDefault("access_token", "").isEmpty()) {
            throw new Failure(10015, "手机号验证失败");
        }
        user.phoneVerified = true;
        return map();
    }

    private Object captchaVerify(User user, Map<String, String> form) {
        if (form.getOrDefault("validate", "").isEmpty() || !("captcha-" + user.uid).equals(form.get("captcha_id"))) {
            throw new Failure(10016, "安全验证未通过");
        }
        user.captchaPassed = true;
        return map("result", true);
    }

    /** Three failed captchas use the attempts up. */
    private Object captchaError(User user) {
        boolean out = ++user.captchaFails >= 3;
        return map("captcha_verify_out", out, "captcha_verify_out_text", out ? "验证次数已用完，请明日再试" : "验证失败，请重试");
    }

    private Object adReport(User user, Map<String, String> form) {
        if (!"1".equals(form.get("opt")) && !"2".equals(form.get("opt"))) {
            throw new Failure(10020, "未知的广告事件");
        }
        user.adReports.add(form.get("ad_source") + " " + form.get("opt"));
        return map("reports", user.adReports.size());
    }

    private Object rtaReward(User user) {
        if (user.rtaRewarded) {
            throw new Failure(10004, "奖励已发放");
        }
        user.rtaRewarded = true;
        return pay(user, 50, null);
    }

    private static final byte[] ICON = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAYAAAAf8/9hAAAAGklEQVR42mP4P4PhPyWYYdSAUQNGDRguBgAATt+WH+9YG9QAAAAASUVORK5CYII=");

    /** The pages the config links to: privacy policy, user agreement, customer service. */
    private static final Map<String, String> PAGES = Map.of("/page/privacy", "隐私政策", "/page/agreement", "用户协议", "/page/service", "客服");

    /** The task icon, the customer-service page the withdraw page links to, and the config's pages. */
    private static void servePage(HttpExchange exchange, String path) throws IOException {
        boolean icon = path.equals("/static/icon.png");
        byte[] body = icon ? ICON : (PAGES.containsKey(path) ? "<html><body><h3>" + PAGES.get(path) + "</h3></body></html>"
                : "<html><body><h3>客服反馈</h3><p>提现问题请留言，客服会尽快回复。</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", icon ? "image/png" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object bindWx(User user, String code) {
        if (code == null || code.isEmpty()) {
            throw new Failure(10017, "微信授权失败");
        }
        user.bindWx = true;
        return map("uname", "微信用户" + user.uid, "pic", "");
    }

    // The withdraw page: amounts of the balance, a task paid after three games, and a limit-time
    // amount that can be withdrawn once its countdown (from the first look at the page) is over.
    private static final int[] WITHDRAW_CENTS = {30, 100, 500, 1000, 2000, 5000};
    private static final int TASK_GAMES = 3;
    private static final int TASK_CENTS = 50;
    private static final int LIMIT_CENTS = 20;
    private static final long LIMIT_WAIT_MS = 60_000;
    private static final String RULES = "<b>提现规则</b><br>1. 提现金额从红包余额中扣除，余额不足时不能提现。<br>"
            + "2. 1元以内的提现即时到账，更大的金额需审核，1-3个工作日内到账。<br>3. 任务和限时提现每人限一次。";

    private Map<String, Object> tixian(User user, String id, int cents, String type) {
        return map("withdraw_id", id, "captcha_id", "captcha-" + user.uid, "is_verify_captcha", !user.captchaPassed,
                "is_verify_phone", !user.phoneVerified, "bind_zfb", user.bindZfb, "bind_wx", user.bindWx,
                "money", cents / 100f, "type", type, "verify_mode", "MODE_CAPTCHA", "prepay", 1);
    }

    /**
     * Milliseconds until the limit-time amount can be withdrawn; its countdown starts on the first
     * ask and runs on the clock the app's countdown runs on.
     */
    private static long limitLeft(User user) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (user.limitStart < 0) {
            user.limitStart = now;
        }
        return Math.max(0, user.limitStart + LIMIT_WAIT_MS - now);
    }

    private Object withdrawPage(User user) {
        List<Object> rules = new ArrayList<>();
        for (int cents : WITHDRAW_CENTS) {
            rules.add(map("money", cents / 100f, "jlsp_num", 1, "is_big", cents >= 2000,
                    "tixian", tixian(user, "w" + cents, cents, "")));
        }
        int played = Math.min(user.games, TASK_GAMES);
        Object task = map("title", "玩" + TASK_GAMES + "局游戏", "icon", base + "static/icon.png", "money_text", yuan(TASK_CENTS) + "元",
                "tx_status", user.withdrawn.contains("t1") ? 2 : played < TASK_GAMES ? 0 : 1, "total_video_num", TASK_GAMES,
                "user_video_num", played, "jlsp_num", 0, "tixian", tixian(user, "t1", TASK_CENTS, "task"));
        Object limit = null;
        if (!user.withdrawn.contains("x1")) {
            long left = limitLeft(user);
            limit = map("title", "限时提现", "desc", "倒计时结束即可提现" + yuan(LIMIT_CENTS) + "元", "icon", base + "static/icon.png",
                    "can_tx", left == 0, "sctx_zfb", user.records.isEmpty(), "total_video_num", 1, "user_video_num", left == 0 ? 1 : 0,
                    "djs", (int) ((left + 999) / 1000), "tixian", tixian(user, "x1", LIMIT_CENTS, "xsjl"));
        }
        return map("uid", Integer.parseInt(user.uid), "uname", "玩家" + user.uid, "pic", "", "money", yuan(user.balance),
                "bind_wx", user.bindWx, "bind_zfb", user.bindZfb, "txguize_text", RULES,
                "yzsm", "大额提现需先完成安全验证", "waiter_url", base + "waiter",
                "big_success_desc", "大额提现将在1-3个工作日内到账", "big_success_btn", "联系客服",
                "withdraw_rules", rules, "jstx_data", map("title", "快速提现", "desc", "完成任务即可提现", "list", List.of(task)),
                "xsjl_data", limit);
    }

    /** prepay 1 checks the withdrawal; prepay 2 also needs the captcha and phone checks, then pays. */
    private Object withdraw(User user, Map<String, String> form) {
        String id = form.getOrDefault("withdraw_id", "");
        int cents = id.equals("t1") ? TASK_CENTS : id.equals("x1") ? LIMIT_CENTS : -1;
        for (int amount : WITHDRAW_CENTS) {
            cents = id.equals("w" + amount) ? amount : cents;
        }
        String money = form.getOrDefault("money", "");
        if (cents < 0 || !money.matches("\\d+(\\.\\d+)?") || Math.round(Float.parseFloat(money) * 100) != cents) {
            throw new Failure(10020, "提现金额有误");
        }
        String txType = form.get("tx_type");
        boolean wx = "1".equals(txType);
        if (!wx && !"2".equals(txType)) {
            throw new Failure(10021, "请选择提现方式");
        }
        if (wx ? !user.bindWx : !user.bindZfb) {
            throw new Failure(10022, wx ? "请先绑定微信" : "请先绑定支付宝");
        }
        if (user.withdrawn.contains(id)) {
            throw new Failure(10024, "已经提现过了");
        }
        if (id.equals("t1") && user.games < TASK_GAMES) {
            throw new Failure(10025, "任务还没有完成");
        }
        if (id.equals("x1") && limitLeft(user) > 0) {
            throw new Failure(10026, "倒计时结束后才能提现");
        }
        if (cents > user.balance) {
            throw new Failure(10023, "余额不足，赚更多红包再来提现吧");
        }
        String channel = wx ? "微信" : "支付宝";
        if ("2".equals(form.get("prepay"))) {
            if (!user.captchaPassed) {
                throw new Failure(10014, "请先完成安全验证");
            }
            if (!user.phoneVerified) {
                throw new Failure(10013, "请先验证手机号");
            }
            user.balance -= cents;
            if (!id.startsWith("w")) {
                user.withdrawn.add(id);
            }
            boolean paid = cents <= 100;
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
            user.records.add(0, map("withdraw_scene", id.equals("t1") ? "快速提现" : id.equals("x1") ? "限时提现" : "普通提现",
                    "create_time", now, "pay_time", paid ? now : null, "money", yuan(cents),
                    "status", paid ? "已到账" : "审核中", "remark", paid ? "已提现到" + channel : "大额提现审核中，1-3个工作日内到账",
                    "pay_status", paid ? 1 : 0));
        }
        return map("money", cents / 100.0, "withdraw_tips", "提现成功", "withdraw_tips2", yuan(cents) + "元已提现到" + channel,
                "waiter_url", base + "waiter", "big_success_desc", "大额提现将在1-3个工作日内到账", "big_success_btn", "联系客服",
                "prepay", form.get("prepay"));
    }
}
