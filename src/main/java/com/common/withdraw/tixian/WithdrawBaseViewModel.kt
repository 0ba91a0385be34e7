/*
 * Runs a withdrawal through payout-account binding, a slider captcha, phone verification and the
 * withdraw request. Each step can stop the flow, and its success callback re-enters it. The entry
 * method used records a mode in `type`: 0 for the selected type, 1 for the limit task, 2 for the
 * money threshold. The WeChat and Alipay bind results, the captcha server check, phone auth and
 * the prepay response read that mode to call the same entry again with the stored `withdrawInfo`
 * bean, after clearing the flag that caused the stop. `attachActivity` must run first, because it
 * registers with EventBus and builds the bind helpers. Progress goes out through `callback` state
 * codes and LiveData, and `onCleared` unregisters from EventBus.
 */
package com.common.withdraw.tixian

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.AppHolder
import com.garrilix.common.auth.MessageAuthActivity
import com.garrilix.common.auth.yidun.QuickLoginManager
import com.garrilix.common.bean.WechatBean
import com.garrilix.common.network.ApiRequest
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import java.lang.ref.WeakReference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.BindCallback
import unnamed.BindHelper
import unnamed.AuthEvent
import unnamed.BindWxEvent
import unnamed.Logger
import unnamed.ResultHandler
import unnamed.ToastUtils
import unnamed.UidProvider
import unnamed.WxAuthHelper
import unnamed.WxLoginCallback

/**
 * Implements the WeChat-login and bind callbacks so that the helpers created in `attachActivity`
 * with `this` report their results straight back to this view model.
 */
open class WithdrawBaseViewModel : BaseViewModel(), WxLoginCallback, BindCallback {
    /**
     * Each entry method overwrites this from its argument; callback re-entries pass none, so it
     * falls back to 0 after the first step.
     */
    var sourceType = 0
        private set
    /**
     * Re-entry mode read by every success callback: 0 re-enters `verifyAndWithdrawBySelectType`, 1
     * `verifyAndWithdrawForLimitTask`, 2 `verifyAndWithdraw`; any other value stops the flow.
     */
    var type = 0
        private set
    /**
     * The bean of the current flow; callbacks flip its `bind_wx`, `bind_zfb`, `is_verify_captcha`,
     * `is_verify_phone` and `prepay` fields, so the next re-entry passes the step already done.
     */
    var withdrawInfo: WithdrawInfoBean? = null
        private set
    /**
     * Strong reference used by `openMessageAuth` to start the SMS auth screen; `onCleared` sets it
     * to null.
     */
    var activity: Activity? = null
        private set
    private val TAG = "WithdrawBaseViewModel"

    /**
     * Carries the payout type that still needs binding, in place of starting the bind directly,
     * when `notifyViaLiveData` is true.
     */
    val txTypeLiveData = MutableLiveData<Int>()
    /**
     * Set true when the bean still requires the slider captcha; the entry returns right after, so
     * the flow continues only through `submitCaptchaValidate`.
     */
    val captchaVerifyLiveData = MutableLiveData<Boolean>()
    /**
     * Set true when the bean still requires phone verification; the flow resumes through
     * `requestPhoneAuth` or the SMS auth event.
     */
    val phoneVerifyLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the bean, filled with the server's tip texts, once a non-prepay withdraw request
     * succeeds.
     */
    val withdrawResultLiveData = MutableLiveData<WithdrawInfoBean>()
    private val bindStateLiveData = MutableLiveData<Int>()
    val captchaShowLiveData = MutableLiveData<Boolean>()
    val videoRequiredLiveData = MutableLiveData<Boolean>()

    /*
     * callback 的 state：
     * 0:取消
     * 5:绑定支付宝成功
     * 6:绑定微信成功
     * 7:验证滑块成功
     * 8:手机号验证通过
     * 9:提现完成
     * */

    private var notifyViaLiveData = false

    // The limit task's Alipay choice, kept for the re-entries that pass only the bean.
    private var forceAlipay = false

    /**
     * Set to this class's simple name by `openMessageAuth`; `onUserVerityEvent` resumes only on a
     * match, so subclasses that did not open the SMS screen ignore the event.
     */
    private var authPosition = ""

    /**
     * Receives the state codes listed above; the default does nothing, so progress is lost unless
     * a caller assigns it.
     */
    var callback: (state: Int, data: Any?) -> Unit = { _, _ -> }

    // 易盾相关
    private var captchaListener: CaptchaListener? = null
    /**
     * Weak reference used to build the helpers and the captcha configuration.
     */
    private var activityRef: WeakReference<Activity>? = null

    // 支付宝绑定
    private var alipayBindHelper: BindHelper? = null

    // 微信绑定
    private var wxAuthHelper: WxAuthHelper? = null

    /**
     * Call before any bind or captcha step: the helpers stay null until this runs. The
     * `isRegistered` check keeps repeat calls from registering twice, but each call builds new
     * helpers.
     */
    open fun attachActivity(activity: Activity) {
        this.activity = activity
        activityRef = WeakReference(activity)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // init 依赖
        activityRef?.get()?.let { act ->
            QuickLoginManager.getInstance().initQuickLogin(act)
            wxAuthHelper = WxAuthHelper(act, this)
            alipayBindHelper = BindHelper(act, this)
        }
    }

    /**
     * Delivered on the main thread, so the LiveData `value` setters reached through
     * `resumeWithdraw` run on the main thread as they must.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: AuthEvent?) {
        Log.e(TAG, "认证成功--authPosition:${authPosition}")
        if (event != null && authPosition == javaClass.simpleName) {
            resumeWithdraw()
        }
    }

    /**
     * Forwards the code only when `targetName` equals this class's simple name, the same tag
     * `startWechatBind` passes to `login`. This way, only the view model that started the login
     * consumes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBindWxEvent(event: BindWxEvent?) {//绑定微信后的回调
        Log.e(TAG, "绑定微信成功--simpleName:${javaClass.simpleName}")
        if (event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals(
                javaClass.simpleName, event.targetName
            )
        ) {
            // 已经成功获取 code，继续处理提现逻辑
            submitWechatCode(event.code)
        }
    }

    /**
     * Picks the payout type by amount: a money of 0.5 or exactly 0.3 gives txType 1 (WeChat), and
     * 0.29 gives 2 (Alipay). It then checks, in this order, binding, prepay, captcha and phone,
     * and sends the request once none of these stops it.
     */
    fun verifyAndWithdraw(bean: WithdrawInfoBean?, sourceType: Int = 0) {
        type = 2
        this.sourceType = sourceType
        // A null bean returns only after `type` and `sourceType` have already been overwritten.
        if (bean == null) return
        bean.txType = if (bean.money >= 0.3) {
            1
        } else {
            2
        }
        withdrawInfo = bean
        when (bean.txType) {
            1 -> { // 微信
                if (!bean.bind_wx) {
                    if (notifyViaLiveData) {
                        txTypeLiveData.value = bean.txType
                    } else{
                        startWechatBind()
                    }
                    return
                }
            }
            2 -> { // 支付宝
                if (!bean.bind_zfb) {
                    if (notifyViaLiveData) {
                        txTypeLiveData.value = bean.txType
                    } else{
                        startAlipayBind()
                    }
                    return
                }
            }
        }

        // Prepay 1 sends the request before the captcha and phone checks; the response sets prepay
        // to 2 and re-enters, and only then are those checks reached.
        if (bean.prepay == 1) {
            requestWithdraw(bean)
            return
        }
        if (bean.is_verify_captcha) {
            captchaVerifyLiveData.value = true
            return
        }
        if (bean.is_verify_phone) {
            phoneVerifyLiveData.value = true
            return
        }
        requestWithdraw(bean)
    }

    /**
     * Same steps as `verifyAndWithdraw`, except that a true `forceAlipay` sends every amount to
     * Alipay; the value is stored before the null check, so a null bean still changes it.
     */
    fun verifyAndWithdrawForLimitTask(
        bean: WithdrawInfoBean?, forceAlipay: Boolean = this.forceAlipay, sourceType: Int = 0
    ) {
        type = 1
        this.sourceType = sourceType
        this.forceAlipay = forceAlipay
        if (bean == null) return
        // forceAlipay overrides the money threshold. Re-entry from the bind, captcha, phone and
        // prepay callbacks passes only the bean, so forceAlipay keeps the last call's choice and
        // sourceType falls back to 0.
        if (forceAlipay) {
            // With forceAlipay, even 5.0 goes to Alipay; without it, 5.0 goes to WeChat by the
            // threshold below.
            bean.txType = 2
        } else {
            bean.txType = if (bean.money >= 0.3) {
                1
            } else {
                2
            }
        }
        withdrawInfo = bean
        when (bean.txType) {
            1 -> { // 微信
                if (!bean.bind_wx) {
                    if (notifyViaLiveData) {
                        txTypeLiveData.value = bean.txType
                    } else{
                        startWechatBind()
                    }
                    return
                }
            }
            2 -> { // 支付宝
                if (!bean.bind_zfb) {
                    if (notifyViaLiveData) {
                        txTypeLiveData.value = bean.txType
                    } else{
                        startAlipayBind()
                    }
                    return
                }
            }
        }

        if (bean.prepay == 1 ) {
            requestWithdraw(bean)
            return
        }
        if (bean.is_verify_captcha) {
            captchaVerifyLiveData.value = true
            return
        }
        if (bean.is_verify_phone) {
            phoneVerifyLiveData.value = true
            return
        }
        requestWithdraw(bean)
    }

    /**
     * Uses the bean's own txType with no threshold; a value other than 1 or 2 skips the binding
     * check and goes straight to the prepay, captcha and phone checks.
     */
    fun verifyAndWithdrawBySelectType(bean: WithdrawInfoBean?, sourceType: Int = 0) {
        type = 0
        this.sourceType = sourceType
        if (bean == null) return
        withdrawInfo = bean
        when (bean.txType) {
            1 -> { // 微信
                if (!bean.bind_wx) {
                    if (notifyViaLiveData) {
                        txTypeLiveData.value = bean.txType
                    } else{
                        startWechatBind()
                    }
                    return
                }
            }

            2 -> { // 支付宝
                if (!bean.bind_zfb) {
                    if (notifyViaLiveData) {
                        txTypeLiveData.value = bean.txType
                    } else{
                        startAlipayBind()
                    }

                    return
                }
            }
        }

        if (bean.prepay == 1) {
            requestWithdraw(bean)
            return
        }
        if (bean.is_verify_captcha) {
            captchaVerifyLiveData.value = true
            return
        }
        if (bean.is_verify_phone) {
            phoneVerifyLiveData.value = true
            return
        }
        requestWithdraw(bean)
    }

    /**
     * Shows loading before starting; if `attachActivity` has not run, the helper is null and only
     * the loading appears.
     */
    fun startAlipayBind() {
        AppHolder.instance.setLoadingVisible(true)
        alipayBindHelper?.start()
    }

    fun startWechatBind() {
        AppHolder.instance.setLoadingVisible(true)
        // Tags the login with this class's simple name; `onBindWxEvent` matches `targetName`
        // against it.
        wxAuthHelper?.login(javaClass.simpleName)
    }

    /**
     * Always marks WeChat as bound, but re-enters the flow only while the helper's `state` is 0.
     * State 6 is still sent even when there is no current bean.
     */
    override fun onWxLoginSuccess(bean: WechatBean?) {
        withdrawInfo?.apply {
            bind_wx = true
            bindStateLiveData.value = withdrawInfo?.txType
            when (wxAuthHelper?.state) {
                0 -> {
                    when (this@WithdrawBaseViewModel.type) {
                        0 -> {
                            verifyAndWithdrawBySelectType(this)
                        }
                        1 -> {
                            verifyAndWithdrawForLimitTask(this)
                        }
                        2 -> {
                            verifyAndWithdraw(this)
                        }
                    }
                }
            }

        }
        Log.e("devlog", "微信登录成功--")
        callback(6, null)
    }

    /**
     * Cancels with state 0; `withdrawInfo` is left unchanged, so a later entry starts the bind
     * again.
     */
    override fun onWxLoginFail(message: String?) {
        ToastUtils.show("绑定失败，请稍后再试！")
        callback(0, null)
    }

    /**
     * Unlike the WeChat path, marks Alipay bound and re-enters with no state check, then sends
     * state 5.
     */
    override fun onBindSuccess() {
        withdrawInfo?.apply {
            bind_zfb = true
            bindStateLiveData.value = withdrawInfo?.txType
            when (this@WithdrawBaseViewModel.type) {
                0 -> {
                    verifyAndWithdrawBySelectType(this)
                }
                1 -> {
                    verifyAndWithdrawForLimitTask(this)
                }
                2 -> {
                    verifyAndWithdraw(this)
                }
            }

        }
        callback(5, null)
    }

    override fun onBindFailed(message: String?) {
        ToastUtils.show("绑定失败，请稍后再试！")
        callback(0, null)
    }

    /**
     * The listener is built on first use and reused afterwards. The captcha opens only when the
     * bean has a `captcha_id`; with none, only the loading is shown.
     */
    fun startYiDunCaptcha() {
        AppHolder.instance.setLoadingVisible(true)
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    Logger.d(TAG, "YiDunVerify onReady")
                }

                // A non-empty `validate` token is checked on the server with the bean's captcha
                // id, and an empty one is reported as a failure.
                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(TAG, "YiDunVerify result = $result validate = $validate msg = $msg")
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(TAG, "YiDunVerify 验证成功 ")
                        val captchaId = withdrawInfo?.captcha_id ?: ""
                        submitCaptchaValidate(validate, captchaId)
                    } else {
                        Logger.d(TAG, "YiDunVerify 验证失败 ")
                        reportCaptchaError()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    Logger.d(TAG, "YiDunVerify code = $code msg = $msg")
                }

                // Only a user close cancels the flow with state 0; the other close types only log.
                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> {
                            Logger.d(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                            callback(0, null)
                        }
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            Logger.d(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        }
                        Captcha.CloseType.TIP_CLOSE -> {
                            Logger.d(TAG, "YiDunVerify onClose loading关闭")
                        }
                        else -> {

                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(withdrawInfo?.captcha_id)) {
            val captchaId = withdrawInfo?.captcha_id ?: ""
            // Compares `verify_mode` with the enum's string form; any other value, null included,
            // picks the no-sense intelligent mode.
            val isModeCaptcha =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == withdrawInfo?.verify_mode
            Logger.d(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            // Timeout is 10 * 1000 = 10000 ms; the configuration is built on the weakly held
            // activity.
            val yiDunValidateConfig = CaptchaConfiguration.Builder().captchaId(captchaId)
                .mode(
                    if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else
                        CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                ).listener(captchaListener).timeout(10 * 1000).debug(AppHolder.isDebug)
                .build(activityRef?.get())

            // `init` must come before `validate`, so the shared Captcha instance uses this
            // configuration and listener.
            Captcha.getInstance().apply {
                init(yiDunValidateConfig)
                validate()
            }
        }
    }

    /**
     * On a positive result, clears `is_verify_captcha` and sends state 7 before re-entering, so
     * the re-entry passes the captcha check. A negative result or a request error cancels with
     * state 0.
     */
    fun submitCaptchaValidate(validate: String, captchaId: String) {
        ApiRequest.request(this).yiDunVerify(UidProvider.getInstance().uid,
            validate,
            captchaId,
            ResultHandler({
                if (it != null && it.isResult) {
                    withdrawInfo?.apply {
                        is_verify_captcha = false
                        callback(7, null)
                        when (this@WithdrawBaseViewModel.type) {
                            0 -> {
                                verifyAndWithdrawBySelectType(this)
                            }
                            1 -> {
                                verifyAndWithdrawForLimitTask(this)
                            }
                            2 -> {
                                verifyAndWithdraw(this)
                            }
                        }
                    }
                } else {
                    ToastUtils.show("验证失败，请重新验证!")
                    callback(0, null)
                }
            }, {
                ToastUtils.show("验证失败，请重新验证!")
                callback(0, null)
            })
        )
    }

    /**
     * Tells the server that the captcha failed. When the response marks the attempts as used up,
     * it cancels with state 0 and destroys the captcha, with the destroy wrapped so an exception
     * there only prints. Any server text is shown either way.
     */
    fun reportCaptchaError() {
        ApiRequest.request(this)
            .yiDunVerifyError(ResultHandler({ yiDunVerifyErrorBean ->
                if (yiDunVerifyErrorBean != null) {
                    if (yiDunVerifyErrorBean.isCaptchaVerifyOut) {
                        callback(0, null)
                        try {
                            Captcha.getInstance().destroy()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val text = yiDunVerifyErrorBean.captchaVerifyOutText
                    if (text != null && text.isNotEmpty()) {
                        ToastUtils.show(text)
                    }
                }
            }, {
                ToastUtils.show(it.errMsg)
            }))
    }

    /**
     * The result callback must be set before `startOnePass`. When both values are non-empty they
     * go to server auth; otherwise it falls back to the SMS auth screen.
     */
    fun startYiDunPhoneVerify() {
        QuickLoginManager.getInstance().resultCallback = { code, msg ->
            if (code.isNotEmpty() && msg.isNotEmpty()) {
                onPhoneVerified(code, msg)
            } else {
                openMessageAuth("", "")
            }
        }
        QuickLoginManager.getInstance().startOnePass()
    }

    /**
     * Null tokens are sent as empty strings; any successful response resumes the flow without
     * inspecting its body.
     */
    fun requestPhoneAuth(token: String?, accessToken: String?) {
        ApiRequest.request(this).yiDunPhoneAuth(
            token.orEmpty(),
            accessToken.orEmpty(),
            ResultHandler({
                resumeWithdraw()
            }, {
                ToastUtils.show("验证失败，请重新验证!")
                callback(0, null)
            })
        )
    }

    /**
     * Shared by phone auth and the SMS auth event: it clears `is_verify_phone` and sends state 8,
     * then re-enters the mode recorded in `type`.
     */
    private fun resumeWithdraw() {
        withdrawInfo?.apply {
            is_verify_phone = false
            callback(8, null)
            when (this@WithdrawBaseViewModel.type) {
                0 -> {
                    verifyAndWithdrawBySelectType(this)
                }
                1 -> {
                    verifyAndWithdrawForLimitTask(this)
                }
                2 -> {
                    verifyAndWithdraw(this)
                }
            }
        }
    }

    fun submitWechatCode(code: String) {
        wxAuthHelper?.submitCode(code)
    }

    private fun onPhoneVerified(token: String, accessToken: String) {
        requestPhoneAuth(token, accessToken)
    }

    /**
     * Opens the screen only while the activity is alive. It records `authPosition` first, so the
     * returning `AuthEvent` is accepted here.
     */
    private fun openMessageAuth(mobileToken: String, mobileAccessToken: String) {
        if (ActivityUtils.isAlive(activity)) {
            val intent = Intent(activity, MessageAuthActivity::class.java).apply {
                putExtra("position", 0)
            }
            // 设置回调的目标
            authPosition = javaClass.simpleName
            activity?.startActivity(intent)
        }
    }

    /**
     * Sends the bean's fields as strings. Each success either finishes the flow or, for prepay,
     * re-enters it; errors show the message and cancel with state 0.
     */
    fun requestWithdraw(bean: WithdrawInfoBean?) {
        ApiRequest.request(this).withdraw(
            bean?.withdraw_id,
            bean?.money.toString(),
            bean?.prepay.toString(),
            bean?.type ?: "",
            bean?.txType.toString(),
            ResultHandler({
                // Sets `prepay` to 2 on `withdrawInfo`, so the next entry skips the prepay branch
                // and reaches the captcha and phone checks.
                if (bean?.prepay == 1) {
                    withdrawInfo?.prepay = 2
                    Log.e("devlog", "isNeedWithdrawVideo:${bean?.isNeedWithdrawVideo}")

                    // A positive jlspNum stops here and signals the UI through videoRequiredLiveData
                    // instead of continuing.
                    if (bean!!.jlspNum > 0) {
                        videoRequiredLiveData.value = true
                    } else {
                        // Re-enters by `type` with `withdrawInfo`, which now has prepay 2.
                        when (type) {
                            0 -> {
                                verifyAndWithdrawBySelectType(withdrawInfo)
                            }
                            1 -> {
                                verifyAndWithdrawForLimitTask(withdrawInfo)
                            }
                            2 -> {
                                verifyAndWithdraw(withdrawInfo)
                            }

                        }
                    }
                } else {
                    // Sends state 9 first, then copies the response's tip and success texts into
                    // the bean; a missing field becomes an empty string before the bean is posted.
                    callback(9, null)
                    it?.txType = bean?.txType ?: 1
                    bean?.tips = it?.withdraw_tips2 ?: ""
                    bean?.answerTips = it?.withdraw_tips ?: ""
                    bean?.big_success_desc = it?.big_success_desc ?: ""
                    bean?.big_success_btn = it?.big_success_btn ?: ""
                    bean?.waiter_url = it?.waiter_url ?: ""
                    withdrawResultLiveData.value = bean!!
                }
            }, {
                ToastUtils.show(it.errMsg)
                callback(0, null)
            })
        )
    }

    /**
     * Unregisters from EventBus so events stop reaching a cleared view model, and drops the
     * activity reference.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        activity = null
    }

}
