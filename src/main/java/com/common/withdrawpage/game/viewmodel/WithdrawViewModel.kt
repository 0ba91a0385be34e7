/*
 * Drives the withdraw page by loading page data into pageLiveData, reacting to finished reward
 * videos and starting the base class's withdraw flows. requestWithdraw first installs a callback
 * and then dispatches on selectTag, and the flows report numeric states through that callback.
 * Those states change flags on rule and refresh the page. Video events arrive through
 * onContinueEvent, which either refreshes the page after a delay or sets stateLiveData to 1.
 */
package com.common.withdrawpage.game.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.Rule
import com.garrilix.common.bean.WithdrawPageBean
import com.garrilix.common.network.ApiRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BalanceChangeEvent
import unnamed.CallbackWrapper
import unnamed.JsonUtils
import unnamed.RewardHelper
import unnamed.TimerUtils
import unnamed.WatchVideoEvent

class WithdrawViewModel : WithdrawBaseViewModel() {

    val stateLiveData = MutableLiveData<Int>()
    val pageLiveData = MutableLiveData<WithdrawPageBean>()
    /**
     * The callback's states 5–8 flip flags inside its tixian section; while it is null, those
     * updates do nothing.
     */
    var rule: Rule? = null
    var pendingRule: Rule? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: WatchVideoEvent?) {
        Log.e("zhangsan", "广告结束:" + event?.position)
        // Position 20011 refreshes the page after 1000 ms via TimerUtils, and 20012 sets
        // stateLiveData to 1; a null event or any other position does nothing.
        when (event?.position) {
            20011 -> {
                TimerUtils.postDelayed(object : Runnable {
                    override fun run() {
                        requestUserInfo()
                    }
                }, 1000)
            }

            20012 -> {
                stateLiveData.value = 1
            }
        }
    }

    fun requestUserInfo() {
        ApiRequest.request(this)
            .withdrawPage(CallbackWrapper<WithdrawPageBean?> { result ->
                Log.e("zhangsan", "请求成功:" + JsonUtils.toJson(result?.xsjlData))
                // The result is published as is, so observers can receive null.
                pageLiveData.value = result
            })
    }

    fun requestWithdraw(
        txInfoBean: WithdrawInfoBean,
        selectTag: Int
    ) {
        // Only the state is used and the second argument is ignored; any state outside 5–9 does
        // nothing.
        val callback: (Int, Any?) -> Unit = { state, _ ->
            when (state) {
                // 支付宝账号绑成功
                5 -> {
                    Log.e("zhangsan", "支付宝绑定成功---")
                    requestUserInfo()
                    // Only with tag 1 is the local bind flag set at once, ahead of the refresh
                    // that requestUserInfo has just started.
                    if(selectTag==1){
                        rule?.tixian?.let {
                            it.bindZfb = true
                        }
                        // Assigning the same object again makes LiveData notify observers so they
                        // redraw with the changed flag; this relies on pageLiveData already
                        // holding a page.
                        pageLiveData.value = pageLiveData.value!!
                    }
                }

                // 微信账号绑定成功
                6 -> {
                    Log.e("zhangsan", "微信绑定成功---")
                    requestUserInfo()
                    if(selectTag==1){
                        rule?.tixian?.let {
                            it.bindWx = true
                        }
                        pageLiveData.value = pageLiveData.value!!
                    }
                }

                // 验证码已验证标识 不需要下次再验证
                7 -> {
                    rule?.tixian?.let {
                        it.verifyCaptcha = false
                    }
                }

                // 手机号已验证标识 不需要下次再验证
                8 -> {
                    rule?.tixian?.let {
                        it.verifyPhone = false
                    }
                }

                // 成功提现回调
                9 -> {
                    // For example, with user_money 10 and money 3, a BalanceChangeEvent carrying 7
                    // is posted; the "zhoubang" type posts no balance change but still refreshes.
                    if (txInfoBean.type != "zhoubang") {
                        val balance = txInfoBean.user_money - txInfoBean.money
                        EventBus.getDefault().post(BalanceChangeEvent(balance))
                    }
                    requestUserInfo()
                }

                else -> {}
            }
        }
        // Stored before dispatch, so it is already in place when the chosen flow runs.
        this.callback = callback

        // Tags 0, 1 and 2 each pick a different base-class flow, and tag 1 also passes true; any
        // other tag starts no flow but has still replaced the callback.
        when(selectTag){
            0 ->{
                verifyAndWithdrawBySelectType(txInfoBean)
            }
            1->{
                verifyAndWithdrawForLimitTask(txInfoBean, true)
            }

            2 ->{
                verifyAndWithdraw(txInfoBean)
            }
        }

    }

    fun loadAd(activity: Activity, codeId: Int){
        // A reward video for codeId; WatchVideoEvent with position codeId follows when it closes.
        RewardHelper.show(activity, RewardVideoParam().apply { type = codeId; position = codeId })

    }

}
