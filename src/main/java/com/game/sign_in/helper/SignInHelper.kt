/*
 * Runs a daily sign-in and withdrawal flow from one shared instance. show() binds the current
 * activity or fragment, observes a shared SignInViewModel and requests the sign-in list, whose
 * result opens NewerSignInDialog. Tapping today's entry calls handleSignInAction, a gate that
 * checks bind_zfb, a reward video, phone verification and a Captcha check in that order. Each step
 * clears its flag on the DailyGold and re-enters the gate from a LiveData observer, an EventBus
 * event or a BindCallback. The withdrawal is submitted in two phases, tracked by isRequested, and
 * resultCallback receives 2 after a successful second phase and 1 when the flow ends early, is
 * cancelled or gets a null result.
 */
package com.game.sign_in.helper

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.game.sign_in.ui.dialog.NewerSignInDialog
import com.game.sign_in.ui.dialog.WithdrawSuccessDialog
import com.game.sign_in.viewmodel.SignInViewModel
import com.garrilix.common.app.AppHolder
import com.garrilix.common.auth.MessageAuthActivity
import com.garrilix.common.auth.yidun.QuickLoginManager
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.SignInDataHomeBean.DailyGold
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.signin.NewSignInResultBean
import com.garrilix.common.reference.WeakReferenceDelegate
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaConfiguration.ModeType
import com.netease.nis.captcha.CaptchaListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthEvent
import unnamed.BindCallback
import unnamed.BindHelper
import unnamed.Constants
import unnamed.LazyValue
import unnamed.Logger
import unnamed.PopupHelper
import unnamed.RewardHelper
import unnamed.ToastUtils
import unnamed.WatchVideoEvent

/**
 * Implements BindCallback so the BindHelper created in onStartVerify reports back through
 * onBindSuccess and onBindFailed.
 */
class SignInHelper private constructor() : BindCallback {
    private val tag: String = this.javaClass.simpleName
    private val activityRef = WeakReferenceDelegate<FragmentActivity>()
    private val fragmentRef = WeakReferenceDelegate<Fragment>()
    private var activity by activityRef
    private var fragment by fragmentRef
    //最终一条数据
    private var dailyGold: DailyGold? = null
    private var fragmentPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * False before the first requestAnswerSignIn of a tap, then true once a non-null signInResult
     * arrives. It picks the branch in the signInResult observer and the last argument in
     * submitWithdraw. todaySignInCallback resets it.
     */
    private var isRequested = false
    /**
     * Replaced only when show() sees a different activity or fragment. A repeat call with the same
     * pair keeps the earlier callback.
     */
    private var resultCallback: ((Int) -> Unit)? = null
    /**
     * Kept so the next observeViewModel can detach the observers attached for the previous host.
     */
    private var lifecycleOwner by WeakReferenceDelegate<LifecycleOwner>()
    /**
     * The last list passed to showNewerSignInDialog. Only its bind_zfb is read here, and
     * onBindSuccess sets it.
     */
    private var signInData: SignInDataHomeBean? = null
    /**
     * Built once by startCaptchaVerify and then reused. Its callbacks read dailyGold when they
     * fire, so they always act on the current item.
     */
    private var captchaListener: CaptchaListener? = null
    private var activityPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var bindHelper: BindHelper? = null
    private var bindPopup: BasePopupView? = null
    private var signInPopup by WeakReferenceDelegate<BasePopupView>()

    /**
     * Lets onWatchVideoEvent and onUserVerityEvent receive events. The isRegistered check avoids
     * EventBus's exception on double registration.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The companion supplies LazyValue with a factory for the private constructor. viewModel is
     * created directly, not through a ViewModelProvider, so its LiveData keeps the last values
     * across hosts. That is why observers are removed and replays are ignored.
     */
    companion object : LazyValue<SignInHelper>({ SignInHelper() }) {
        private val viewModel by lazy {
            SignInViewModel()
        }
    }

    /**
     * registerForActivityResult must run before the host reaches STARTED. The host chosen here has
     * to match the fragment == null test in requestPhonePermissions. The callbacks ignore the
     * grant map, so startYiDunAuth runs even if permission is denied.
     */
    fun registerLaunchers(
        activity: FragmentActivity,
        fragment: Fragment?
    ) {
        if (null == fragment) {
            this.activityPermissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                startYiDunAuth()
            }
        } else {
            this.fragmentPermissionLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                startYiDunAuth()
            }
        }
    }

    /**
     * Overwrites QuickLoginManager's resultCallback on every call before startOnePass. Both values
     * must be non-empty for success. For example, a token "abc" with an empty accessCode goes to
     * onYiDunFailure and the SMS screen.
     */
    private fun startYiDunAuth(){
        QuickLoginManager.getInstance()
            .resultCallback = { YDToken: String, accessCode: String ->
                if (YDToken.isNotEmpty() && accessCode.isNotEmpty()) {
                    onYiDunSuccess(YDToken, accessCode)
                } else {
                    onYiDunFailure(YDToken, accessCode)
                }
            }
        QuickLoginManager.getInstance().startOnePass()
    }

    // show() 执行期间为 true，此时忽略 LiveData 的回调
    private var isReentrant = false
    /**
     * isLoad is true only when the activity changed. In that case BindHelper is rebuilt for the
     * new activity and quick login is re-initialised. A fragment-only change just re-attaches the
     * observers.
     */
    private fun onStartVerify(isLoad: Boolean? = true) {
        if (isLoad == true) {
            bindHelper = BindHelper(activity, this)
            initQuickLogin()
        }
        observeViewModel()
    }
    /**
     * 订阅viewModel
     */
    private fun observeViewModel() {
        //移除上一个viewModle订阅
        lifecycleOwner?.let {
            // Without this step, every show() with a new host would add another set of observers
            // to the shared LiveData. Each set would then repeat actions such as
            // handleSignInAction.
            viewModel.apply {
                signInData.removeObservers(it)
                signInResult.removeObservers(it)
                phoneAuthResult.removeObservers(it)
                yiDunVerify.removeObservers(it)
                yiDunVerifyError.removeObservers(it)
            }
        }
        // Uses the fragment's view lifecycle so the observers stop with its view. This needs the
        // view to exist when show() runs, because viewLifecycleOwner throws otherwise.
        lifecycleOwner = if (fragment == null) {
            activity
        } else {
            fragment?.viewLifecycleOwner
        }
        // With no owner nothing is observed, yet show() still requests the list.
        lifecycleOwner ?: return
        viewModel.apply {
            //签到
            signInData.observe(lifecycleOwner!!) { result ->
                if (isReentrant) {
                    return@observe
                }
                if (activity?.isDestroyed == true) return@observe
                result?.let {
                    //展示签到弹框
                    showNewerSignInDialog(result)
                    return@observe
                }
            }
        }
        viewModel.apply {
            signInResult.observe(lifecycleOwner!!) { signInResult ->
                if (isReentrant) {
                    return@observe
                }
                if (activity?.isDestroyed == true) return@observe
                // First phase: a non-null result sets isRequested and re-enters the gate with
                // isCaptcha = true, which is the only path that can start the Captcha. A null
                // result ends the flow with 1.
                if (!isRequested) {
                    isRequested = signInResult != null
                    //开始滑动验证
                    if (signInResult != null) {
                        handleSignInAction(true)
                    } else {
                        resultCallback?.invoke(1)
                    }
                    return@observe
                }
                // Second phase: success closes the sign-in dialog and reports 2. It marks today's
                // item signed, so reopening the dialog would hit the "already signed" check, and
                // it shows the returned money.
                if (null != signInResult) {
                    signInPopup?.dismiss()
                    resultCallback?.invoke(2)
                    dailyGold?.is_signed = 1
                    WithdrawSuccessDialog.show(activity!!, signInResult.money.toString(), 0){

                    }
                } else {
                    resultCallback?.invoke(1)
                    val msg: String? = null
                    if (msg != null && !TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg)
                    }
                }
            }
        }
        viewModel.apply {
            phoneAuthResult.observe(lifecycleOwner!!) { result ->
                if (isReentrant) {
                    return@observe
                }
                if (activity?.isDestroyed == true) return@observe
                // On failure quick login is initialised again, so the next tap can retry one-pass
                // auth.
                if (result) {
                    //认证成功
                    dailyGold?.is_verify_phone = false
                    ToastUtils.show("手机号认证成功")
                    handleSignInAction()
                } else {
                    ToastUtils.show("验证失败,请重试！")
                    QuickLoginManager.getInstance().initQuickLogin(
                        activity!!
                    )
                }
            }
        }
        viewModel.apply {
            yiDunVerify.observe(lifecycleOwner!!) { bean ->
                if (isReentrant) {
                    return@observe
                }
                if (activity?.isDestroyed == true) return@observe
                // Reached after the server accepts a Captcha token. Clearing is_verify_captcha
                // lets the re-entered gate submit the second phase, with "2" because isRequested
                // is already true.
                if (null != bean) {
                    dailyGold?.is_verify_captcha = false
                    handleSignInAction()
                }
            }
        }
        viewModel.apply {
            yiDunVerifyError.observe(lifecycleOwner!!) { bean ->
                if (isReentrant) {
                    return@observe
                }
                if (activity?.isDestroyed == true) return@observe
                if (null != bean) {
                    // isCaptchaVerifyOut destroys the shared Captcha instance, and any error from
                    // that is only printed. The server text is toasted when present.
                    if (bean.isCaptchaVerifyOut) {
                        try {
                            Captcha.getInstance().destroy()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(bean.captchaVerifyOutText)) {
                        ToastUtils.show(bean.captchaVerifyOutText.toString())
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoEvent(event: WatchVideoEvent?) {
        if (activity?.isDestroyed == true) return
        // Only SIGN_IN_VIDEO_POSITION is handled. Setting jlsp_num to 0 lets the gate pass the
        // video step on re-entry.
        when (event?.position) {
            Constants.SIGN_IN_VIDEO_POSITION -> {
                //关闭签到弹框
                signInPopup?.dismiss()
                //置空
                dailyGold?.jlsp_num = 0;
                //观看视频成功
                QuickLoginManager.getInstance().initQuickLogin(
                    activity!!
                )
                handleSignInAction()
            }
        }
    }

    /**
     * Entry point. For example, with the same activity but a new fragment, only the fragment and
     * callback are replaced and the observers move to the fragment's view. With the same activity
     * and the same fragment, only the list is fetched again.
     */
    fun show(
        activity: FragmentActivity?,
        fragment: Fragment?,
        callback: ((Int) -> Unit)?
    ) {
        activity ?: return
        // Attaching an observer to LiveData that already holds a value can deliver that value at
        // once. The flag is raised around onStartVerify so those replays are dropped, and it is
        // lowered before requestSignInList so the fresh result passes.
        isReentrant = true
        if (this.activity != activity) {
            this.activity = activity
            this.fragment = fragment
            resultCallback = callback
            onStartVerify()
        } else if (this.fragment != fragment) {
            this.fragment = fragment
            resultCallback = callback
            onStartVerify(false)
        }
        isReentrant = false
        PopupHelper.showPopup(activity, "获取签到数据中")
        viewModel.requestSignInList()
    }

    // 显示新人签到奖励弹窗
    private fun showNewerSignInDialog(bean: SignInDataHomeBean) {
        if (activity?.isDestroyed == true) return
        this.signInData = bean
        // A finished series reports 1 without showing anything.
        if (bean.signed_finish == true) {
            resultCallback?.invoke(1)
            return
        }
        // Only the first item marked is_today is checked for is_signed == 1.
        val dailyGold = bean.daily_gold?.filter {
            it.is_today == true
        }
        if (!dailyGold.isNullOrEmpty()) {
            val item = dailyGold[0]
            if (item.is_signed == 1) {
                ToastUtils.show("今日已签到，请明日再来～")
                resultCallback?.invoke(1)
                return
            }
        }
        // Closes a dialog still on screen so that only one sign-in dialog is tracked in
        // signInPopup.
        signInPopup?.apply {
            if (isShow) {
                dismiss()
            }
        }
        // The tap callback starts a new attempt: it resets isRequested and stores the tapped item.
        // When jlsp_num is not 1, quick login is prepared before the gate runs. Opening the dialog
        // also triggers requestRecordSignAlert.
        signInPopup = NewerSignInDialog.show(
            activity!!,
            fragment,
            bean,
            todaySignInCallback = { data: DailyGold ->
                isRequested = false
                this.dailyGold = data
                if (data.jlsp_num == 1) {
                    handleSignInAction()
                } else {
                    QuickLoginManager.getInstance().initQuickLogin(
                        activity!!
                    )
                    handleSignInAction()
                }
            },
            cancelCallback = {
                resultCallback?.invoke(1)
            },
            successOpenedListener = {
                viewModel.requestRecordSignAlert()
            }
        )
    }

    //点击签到执行相应操作
    private fun handleSignInAction(isCaptcha: Boolean = false) {
        // Order matters: bind, then video, then phone check, then submit. Each early return waits
        // for an observer or event that clears the flag and calls this method again. Nothing
        // happens until a tap has stored dailyGold.
        val dailyGold = dailyGold ?: return
        if (signInData?.bind_zfb == false) {
            if (activity == null) return
            bindHelper?.start()
            //绑定支付宝
            return
        }
        //判断观看视频数量
        if (dailyGold.jlsp_num == 1) {
            RewardHelper.show(activity, RewardVideoParam().apply {
                position = Constants.SIGN_IN_VIDEO_POSITION
                type = 20010
            })
            return
        }
        //手机验证
        if (dailyGold.is_verify_phone == true) {
            // Phone auth result returns through phoneAuthResult, or through AuthEvent after the
            // SMS screen.
            requestPermissionsIfAlive()
            return
        }
        submitWithdraw(isCaptcha)
    }

    /**
     * 提交提现
     */
    private fun submitWithdraw(isCaptcha: Boolean) {
        //易盾验证
        if (isCaptcha && dailyGold?.is_verify_captcha == true) {
            // The Captcha runs only when the caller allowed it, which is the first-phase success
            // path, and only while is_verify_captcha is still true.
            startCaptchaVerify()
            return
        }
        // A missing money value is sent as "0.0", and 1.5f is sent as "1.5". The last argument is
        // "1" in the first phase and "2" in the second.
        val money = dailyGold?.money ?: 0f
        viewModel.requestAnswerSignIn(
            dailyGold?.type ?: "",
            "${money}",
            "${dailyGold?.withdraw_id}",
            "2",
            if (!isRequested) "1" else "2"
        )
    }

    /**
     * 请求权限
     */
    private fun requestPermissionsIfAlive() {
        if (activity?.isDestroyed == true) return
        requestPhonePermissions()
    }

    private fun initQuickLogin() {
        QuickLoginManager.getInstance().initQuickLogin(
            activity!!
        )
    }

    // 统一权限请求入口
    private fun requestPhonePermissions() {
        val permissions = mutableListOf<String>()
        activity ?: return
        // 根据系统版本选择正确的权限
        val phonePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        try {
            if (ContextCompat.checkSelfPermission(
                    activity!!, phonePermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(phonePermission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An already granted permission skips the launcher. Otherwise the launcher for the current
        // host is used, and nothing launches if registerLaunchers did not store one for that host.
        if (permissions.isEmpty()) {
            startYiDunAuth()
        } else {
            // 发起权限申请
            if (fragment == null) {
                activityPermissionLauncher?.launch(permissions.toTypedArray())
            } else {
                fragmentPermissionLauncher?.launch(permissions.toTypedArray())
            }
        }
    }

    /**
     * 易盾验证
     */
    private fun startCaptchaVerify() {
        AppHolder.isShowing = true
        // The listener is created lazily only once, and every later Captcha reuses it.
        if (null == captchaListener) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    Logger.d(tag, "YiDunVerify onReady")
                }

                // A non-empty validate token goes to server verification along with captcha_id. An
                // empty one is reported as an error.
                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(tag, "YiDunVerify 验证成功 ")
                        if (null != dailyGold) {
                            viewModel.requestYiDunVerify(
                                validate,
                                dailyGold?.captcha_id ?: "",
                            )
                        }
                    } else {
                        // 验证失败
                        Logger.d(tag, "YiDunVerify 验证失败 ")
                        viewModel.reportYiDunVerifyError()
                    }

                }

                override fun onError(code: Int, msg: String) {
                    Logger.d(tag, "YiDunVerify code = $code msg = $msg")
                }

                // Any close except a successful verification ends the flow with 1. This includes a
                // user close and a loading close.
                override fun onClose(closeType: Captcha.CloseType) {
                    if(closeType!=Captcha.CloseType.VERIFY_SUCCESS_CLOSE){
                        resultCallback?.invoke(1)
                    }
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        Logger.d(tag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        Logger.d(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        Logger.d(tag, "YiDunVerify onClose loading关闭")
                    }
                }
            }
        }
        val captchaId = dailyGold?.captcha_id
        // With an empty captcha_id no Captcha is shown and no callback fires.
        if (!TextUtils.isEmpty(captchaId)) {
            // verify_mode must equal the string form of MODE_CAPTCHA. Any other value, including
            // null, selects MODE_INTELLIGENT_NO_SENSE.
            val isModeCaptcha =
                ModeType.MODE_CAPTCHA.toString() == dailyGold?.verify_mode
            Logger.d(
                tag, "YiDunVerify captchaId = $captchaId" +
                        " isModeCaptcha = $isModeCaptcha"

            )
            val configuration =
                CaptchaConfiguration.Builder().captchaId(captchaId).size("small")
                    .mode(
                        if (isModeCaptcha) {
                            ModeType.MODE_CAPTCHA
                        } else {
                            ModeType.MODE_INTELLIGENT_NO_SENSE
                        }
                    )
                    .listener(captchaListener).timeout(10000)
                    .debug(AppHolder.isDebug)
                    .build(activity)
            // Initialises the shared Captcha instance with this configuration and opens the check.
            // The outcome arrives through captchaListener.
            Captcha.getInstance().init(configuration).validate()
        }

    }

    // <editor-fold desc="绑定支付宝相关方法">
    override fun onBindSuccess() {
        if (activity?.isDestroyed == true) return
        ToastUtils.show("绑定支付宝成功")
        // Setting bind_zfb lets the re-entered gate move past the bind step.
        signInData?.bind_zfb = true
        handleSignInAction()
    }

    override fun onBindFailed(message: String?) {
        if (activity?.isDestroyed == true) return
        bindPopup?.show()
        ToastUtils.show("绑定支付宝失败")
    }
    // </editor-fold>

    /**
     * 一键登录成功
     */
    fun onYiDunSuccess(
        token: String?,
        accessCode: String?,
    ) {
        if (activity?.isDestroyed == true) return
        // Null values are sent as empty strings. The outcome returns through phoneAuthResult.
        viewModel.requestYiDunPhoneAuth(
            token ?: "",
            accessCode ?: "",
        )
    }

    /**
     * 一键登录失败
     */
    fun onYiDunFailure(
        token: String?,
        accessCode: String?,
    ) {
        if (activity?.isDestroyed == true) return
        startMessageAuth()
    }

    private fun startMessageAuth() {
        // The position extra is what onUserVerityEvent later compares against the AuthEvent
        // message.
        val intent = Intent(activity, MessageAuthActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("position", Constants.SIGN_IN_AUTH_POSITION)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    // 手机短信验证成功，回调处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: AuthEvent?) {
        if (activity?.isDestroyed == true) return
        if (null == event) return
        // Only events whose message equals the string form of SIGN_IN_AUTH_POSITION clear the
        // phone flag and re-enter the gate.
        if (TextUtils.equals(
                event.message,
                Constants.SIGN_IN_AUTH_POSITION.toString()
            )
        ) {
            dailyGold?.is_verify_phone = false
            handleSignInAction()
        }
    }
}
