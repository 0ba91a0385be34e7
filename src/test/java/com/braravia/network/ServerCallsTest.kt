package com.braravia.network

import android.net.Uri
import com.braravia.game.R
import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.model.RtaTargetCallback
import com.garrilix.common.network.CommonParams
import com.garrilix.common.network.NetworkRequest
import com.zzxy.httplibrary.RetrofitManager
import gameserver.GameServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.awaitMain
import testutil.loadConfig
import unnamed.RtaTargetListener
import unnamed.UidProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {

    /**
     * A success always has fromServer true and carries the reply status as code. A failure with no
     * server reply has fromServer false.
     */
    data class Reply(val ok: Boolean, val fromServer: Boolean, val code: Int, val text: String)

    private val game = GameRequest()

    @Before
    fun startServer() {
        GameServer.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = GameServer.stop()

    /**
     * Turns the callback into a value. Whichever callback runs sets reply, and the test waits on
     * the main looper for it.
     */
    private fun call(send: (GameRequest.IRequestCallback) -> Unit): Reply {
        var reply: Reply? = null
        send(object : GameRequest.IRequestCallback {
            override fun onFailed(fromServer: Boolean, errorCode: Int, errorMsg: String?) {
                reply = Reply(false, fromServer, errorCode, errorMsg ?: "")
            }

            override fun onSuccess(result: String?, status: Int, errorMsg: String?) {
                reply = Reply(true, true, status, result ?: "")
            }
        })
        awaitMain { reply != null }
        return reply!!
    }

    /**
     * Asserts success first, so a failure shows the whole reply rather than a JSON error.
     */
    private fun money(reply: Reply, key: String = "money"): String {
        assertTrue(reply.toString(), reply.ok)
        return JSONObject(reply.text).getString(key)
    }

    @Test
    fun configLoadsAndKeepsTheUserThenReportsTheServersCode() {
        // loadConfig gives "loaded <status>" on success and "error <code> <msg>" otherwise.
        assertEquals("loaded 200", loadConfig())
        val uid = UidProvider.getInstance().uid
        assertTrue(uid.isNotEmpty())
        assertEquals(uid, AppConfigModel.appConfigBean.userData.uid)
        assertTrue(AppConfigModel.appConfigBean.isNewConfig)
        // A uid the server does not know makes the next config load fail with 11003.
        UidProvider.getInstance().setUid("1")
        assertEquals("error 11003 用户信息已失效", loadConfig())
    }

    @Test
    fun gameRequestsReachTheServerWithTheirFields() {
        loadConfig()
        val uid = UidProvider.getInstance().uid
        val red = call(game::requestNuserGetRed)
        assertEquals("0.30", money(red))
        assertEquals(Reply(false, true, 10001, "新人红包已领取"), call(game::requestNuserGetRed))
        val doubled = call { game.requestNuserDoubleRed(JSONObject(red.text).getString("did"), it) }
        assertEquals("0.60", money(doubled))
        assertEquals("0.60", money(doubled, "total_money"))
        assertEquals(uid, money(call { game.requestBindAlipay("ac1", "20881", it) }, "user_id"))
        assertEquals("0.05", money(call(game::requestOnlineRed)))
        assertEquals("0.10", money(call(game::requestStartRed)))
        assertEquals("0.02", money(call(game::requestCrushRedMoney)))
        assertEquals("0.04", money(call { game.requestCrushRed(1, it) }))
        val score = call { game.requestUploadScore(1200, 1, 90, 30, 2, it) }
        assertEquals("1200", money(score, "best_score"))
        // The expected 0.79 equals 0.60 + 0.05 + 0.10 + 0.04.
        assertEquals("0.79", money(call(game::requestGameInfo), "total_money"))
        val rank = call(game::requestRankData)
        assertEquals(uid, JSONObject(rank.text).getJSONArray("list").getJSONObject(0).getString("uid"))
        assertEquals(Reply(false, true, 10003, "缺少游戏成绩"), call(game::requestWeekWithdraw))
        // Claiming the RTA reward turns is_rta_target from true to false.
        assertEquals("true", money(call(game::requestAlipayRtaUser), "is_rta_target"))
        assertEquals("0.50", money(call(game::requestAlipayRtaUserReward)))
        assertEquals("false", money(call(game::requestAlipayRtaUser), "is_rta_target"))
        assertTrue(call(game::requestClearUser).ok)
        assertEquals(Reply(false, true, 11005, "该账号已注销"), call(game::requestGameInfo))
        // With no server listening, the call fails with fromServer false, code -1 and the network
        // message.
        GameServer.stop()
        assertEquals(Reply(false, false, -1, "网络异常，请检查网络后重试"), call(game::requestGameInfo))
    }

    @Test
    fun rtaReplySetsTheConfigFlagAndTellsTheListener() {
        loadConfig()
        val heard = mutableListOf<Any?>()
        val listener = object : RtaTargetListener {
            override fun onTargetChecked(bean: RtaIsTargetBean?) { heard.add(bean) }
            override fun onCheckResult(msg: String?) { heard.add(msg) }
        }
        val api = RetrofitManager.getInstance().create(GameApi::class.java)
        NetworkRequest().execute(api.getAlipayRtaUser("", CommonParams.commonParams()), RtaIsTargetBean::class.java, RtaTargetCallback(listener))
        awaitMain { heard.isNotEmpty() }
        assertEquals(RtaIsTargetBean(true), heard[0])
        assertTrue(AppConfigModel.appConfigBean.is_rta_target)
        // An empty uid makes the server refuse, and the refusal's message reaches onCheckResult,
        // not onTargetChecked.
        UidProvider.getInstance().setUid("")
        NetworkRequest().execute(api.getAlipayRtaUser("", CommonParams.commonParams()), RtaIsTargetBean::class.java, RtaTargetCallback(listener))
        awaitMain { heard.size == 2 }
        assertEquals("用户信息已失效", heard[1])
    }

    @Test
    fun aRefusalWithNoMessageOrResultReachesTheFailureCallback() {
        GameServer.stop()
        // The replacement server listens on server_url's port so the app's requests land on it;
        // GameServer is stopped first to free the port.
        val port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            val body = "{\"status\":500,\"msg\":\"\"}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            assertEquals(Reply(false, true, 500, ""), call(game::requestGameInfo))
        } finally {
            server.stop(0)
        }
    }
}
