/*
 * A base dialog fragment for withdrawal flows that inflates a data-bound layout, builds a view
 * model of the subclass's VM type and turns that view model's LiveData events into UI: a
 * pay-account bind popup, a verify dialog, captcha or phone verification, a reward video and a
 * success popup. Setup runs in a fixed order: onCreateView styles the window and inflates the
 * binding, then onViewCreated creates the view model, calls initialize, which registers with
 * EventBus and the permission launcher, then observeViewModel and initViews. A finished reward
 * video comes back as a WatchVideoEvent that restarts the withdrawal chosen by the view model's
 * type. Calling dismiss posts a FragmentDismissEvent carrying the tag and payload.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.common.withdraw.R
import com.common.withdraw.dialog.MakePaymentDialog
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.dialog.CommonAlertDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FragmentDismissEvent
import unnamed.PopupHelper
import unnamed.RewardHelper
import unnamed.WatchVideoEvent

/**
 * VM must extend WithdrawBaseViewModel, and subclasses supply the layout and may override the open
 * hooks.
 */
abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding>: DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB
    /**
     * Assigned in onViewCreated before initialize and observeViewModel, which both use it.
     */
    lateinit var mViewModel: VM
    /**
     * Posts the delayed network check; onDestroy clears everything queued on it.
     */
    private val handler = Handler()
    /**
     * While true, the network observer is not yet registered and its emissions are ignored;
     * onViewCreated sets it back to true for each new view.
     */
    private var needsNetworkCheck = true  //首次进页面时，检查网络变化
    private var isDialogShowing = false //弹窗是否在显示

    /**
     * Milliseconds to wait in onResume before the network observer is registered.
     */
    open fun getNetworkCheckDelay(): Long = 300L

    @LayoutRes
    abstract fun layoutId(): Int



    /**
     * When true, onDismiss skips the DialogFragment handling in super.
     */
    open val interceptDismiss: Boolean = false

    /**
     * Sent with the tag in the FragmentDismissEvent posted by cleanup.
     */
    private var payload: Any? = null
    private var gravity = Gravity.CENTER
    private var tag: String? = ""
    private var pendingRequest: Job? = null

    /**
     * Observers are bound to the fragment itself as lifecycle owner.
     */
    open fun observeViewModel() {
        Log.e("devtag","base-createObserver")
        mViewModel.txTypeLiveData.observe(this) {  txType ->
            Log.e("devtag","base-收到事件")
            showPayBindDialog(txType) }
        // Big withdrawals first show the verify dialog, whose button then starts the captcha; all
        // others start the captcha at once.
        mViewModel.captchaVerifyLiveData.observe(this) {
            val withdrawInfo = mViewModel.withdrawInfo
            if (withdrawInfo != null && withdrawInfo.isBig) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!)
                return@observe
            }
            mViewModel.startYiDunCaptcha()
        }
        mViewModel.phoneVerifyLiveData.observe(this) {
            requestPhonePermission()
        }
        mViewModel.captchaShowLiveData.observe(this) { isShow ->  }
        // Position 999 is the value onContinueEvent matches when the video closes.
        mViewModel.videoRequiredLiveData.observe(this) {

            showAd(requireActivity(), 999)
        }
        // The success popup appears only when sourceType is 0; a null money is shown as 0.
        mViewModel.withdrawResultLiveData.observe(this) {
            Log.e("devtag","successDialogType:"+mViewModel.sourceType)
            if (mViewModel.sourceType == 0){
                showWithdrawPageSuccessDialog(it?.money ?: 0F,it!!.txType)
            }

        }
    }
    /**
     * With READ_PHONE_STATE already granted, verification starts at once; otherwise the launcher's
     * callback starts it after the request, whatever the user answered.
     */
    private fun requestPhonePermission() {
        activity?.let { activity ->
            val permission = arrayListOf<String>()
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (permission.size == 0) {
                mViewModel.startYiDunPhoneVerify()
            } else {
                // The launcher is null until initialize runs, and then nothing is launched.
                permissionLauncher?.launch(permission.toTypedArray())
            }
        }
    }
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * The bind popup's callback value 2 starts Alipay binding; any other value starts WeChat
     * binding.
     */
    private fun showPayBindDialog(txType: Int) {
        activity?.let { activity ->
            XPopup.Builder(activity).asCustom(
                PayBindDialog(activity, txType, {
                    if (it == 2) {
                        mViewModel.startAlipayBind()
                    } else {
                        mViewModel.startWechatBind()
                    }
                })
            ).show()
        }
    }


    /**
     * The amount goes in as text, so 1.5F shows as "1.5"; missing server texts and the link become
     * empty strings.
     */
    open fun showWithdrawPageSuccessDialog(money: Float,txType :Int) {
        val data = mViewModel.withdrawResultLiveData.value
        PopupHelper.buildPopup(requireContext())
            .asCustom(MakePaymentDialog(requireContext(), "$money", txType,"提现弹窗-提现成功", true,data?.waiter_url
                ?: "",data?.big_success_desc?:"",data?.big_success_btn?:""){
            }).show()
    }



    open fun showVerifyDialog(verifyContent: String) {
        val dialog = CommonAlertDialog(activity, true)
        dialog.setCanceledOnTouchOutside(true)
        val view = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val verifyTv = view.findViewById<TextView>(R.id.tv_msg)!!
        val verifyBtn = view.findViewById<TextView>(R.id.verify_btn)!!
        val closeIv = view.findViewById<ImageView>(R.id.closeIv)!!
        // The content is rendered as HTML, so markup in the server text is shown as styling.
        verifyTv.text = Html.fromHtml(verifyContent)
        verifyBtn.setOnClickListener {
            dialog.dismiss()
            mViewModel.startYiDunCaptcha()
        }
        closeIv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(view)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Runs on the main thread; only position 999 acts, and a type other than 0, 1 or 2 does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: WatchVideoEvent?) {
        if (event?.position == 999) {
            when (mViewModel.type) {
                0 -> {
                    mViewModel.verifyAndWithdrawBySelectType(mViewModel.withdrawInfo)
                }
                1 -> {
                    mViewModel.verifyAndWithdrawForLimitTask(mViewModel.withdrawInfo)
                }
                2 -> {
                    mViewModel.verifyAndWithdraw(mViewModel.withdrawInfo)
                }
            }
        }
    }

    fun showAd(activity: Activity, adRit: Int) {
        // A reward video for adRit; WatchVideoEvent with position adRit follows when it closes.
        RewardHelper.show(activity, RewardVideoParam().apply { type = adRit; position = adRit })
    }

    /**
     * Pairs with the registration in initialize, so a recreated view registers again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume; only the first one after a view is created registers anything.
        scheduleNetworkCheck()
    }


    /**
     * 安排网络检查任务
     */
    private fun scheduleNetworkCheck() {
        // A fragment's lifecycle still reports STARTED while its onResume runs, which is what lets
        // this check pass.
        if (lifecycle.currentState == Lifecycle.State.STARTED && needsNetworkCheck) {
            handler.postDelayed({
                // The delay may outlive the screen, so the fragment and activity are checked again
                // before registering.
                if (!isActivityInvalid()) {
                    NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) {
                        // Emissions arriving before needsNetworkCheck is cleared are dropped.
                        if (!needsNetworkCheck) {
                            onNetworkStateChanged(it)
                        }
                    }
                    // Cleared so that later resumes do not register a second observer.
                    needsNetworkCheck = false
                }
            }, getNetworkCheckDelay())
        }
    }


    private fun createViewModel(): VM {
        // Scoped to this fragment, so the view model is kept for the fragment's lifetime, not the
        // activity's.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    open fun isActivityInvalid(): Boolean {
        val activity = activity
        // True when there is no activity, it is finishing or destroyed, or the fragment is not
        // added or is detached.
        return activity == null || activity.isFinishing || activity.isDestroyed || !isAdded()
                || isDetached()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending network check so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
    }


    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isDialogShowing = true
        // The dialog already exists when onCreateView runs, so its window can be styled before the
        // view is attached.
        configureWindow()
        // The view is not attached here because DialogFragment places the root in the dialog
        // itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets LiveData used in the layout's binding expressions update the views.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before initialize and observeViewModel, which both use it.
        needsNetworkCheck = true
        mViewModel = createViewModel()
        initialize(savedInstanceState)
        observeViewModel()
        initViews()
    }

    override fun dismiss() {
        // The dismiss event is posted only on this path, before the fragment is removed.
        cleanup()
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        this.tag = tag
        // Removing this instance first lets show be called while it is already added; any failure
        // is only printed, and the dialog then does not appear.
        try {
            // 先移除自身再显示
            manager.beginTransaction()
                .remove(this)
                .commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun initViews() {

    }

    /**
     * Subclasses that override this must call super, or EventBus, the activity link and the
     * permission launcher are never set up.
     */
    open fun initialize(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.attachActivity(requireActivity())
        // Registered while the view is being created, before the fragment reaches STARTED, as
        // registerForActivityResult requires.
        permissionLauncher= registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            mViewModel.startYiDunPhoneVerify()
        }
    }


    /**
     * Makes the dialog non-cancelable, full width at the chosen gravity, with a transparent
     * background and a 0.82 dim behind it.
     */
    private fun configureWindow() {
        dialog?.window?.apply {
                if (activity != null) {
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.setCancelable(false)
                    val attributes = attributes
                    attributes.gravity = gravity
                    setBackgroundDrawable(ColorDrawable(0x00000000))
                    decorView.setBackgroundColor(Color.TRANSPARENT)
                    setDimAmount(0.82f)
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                    setAttributes(attributes)
                }
            }
    }

    // 弹窗关闭时发送事件
    private fun cleanup() {
        // Any pending job is cancelled before listeners hear that the dialog closed.
        pendingRequest?.cancel()
        FragmentDismissEvent(
            tag,
            payload
        ).let { EventBus.getDefault().post(it) }
        isDialogShowing = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!interceptDismiss) {
            super.onDismiss(dialog)
        }
    }

}
