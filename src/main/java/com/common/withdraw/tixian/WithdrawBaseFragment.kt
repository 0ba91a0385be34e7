/*
 * Turns withdrawal-flow signals from the view model into dialogs, permission requests and
 * reward-video prompts, and feeds the user's choices back into view-model calls. initView
 * subscribes to EventBus, gives the view model the host activity and registers the
 * phone-permission launcher. createObserver then sends each LiveData signal to one handler. After
 * the ATM ad dialog plays a reward video with code 999, the matching EventBus event re-requests
 * the withdrawal with the stored withdrawInfo. onDestroyView undoes the EventBus subscription.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import com.common.withdraw.R
import com.common.withdraw.dialog.AtmWithDrawADDialogFragment
import com.common.withdraw.dialog.MakePaymentDialog
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.dialog.CommonAlertDialog
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PopupHelper
import unnamed.PrivacyChecker
import unnamed.RewardHelper
import unnamed.WatchVideoEvent

open class WithdrawBaseFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {
    /**
     * Cached so repeated video-required signals reuse one dialog instance; the isShowing check
     * below stops it being shown twice.
     */
    private var atmAdDialog: AtmWithDrawADDialogFragment? = null
    /**
     * Stays null until initView runs, and requestPhonePermission skips the launch while it is
     * null.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun initData() {
    }

    override fun lazyLoadData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val activity = requireActivity()
        mViewModel.attachActivity(activity)
        // The grant result is ignored, so phone verification starts whether or not the permission
        // was granted.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { _ ->
            mViewModel.startYiDunPhoneVerify()
        }
    }

    override fun createObserver() {
        Log.e("devtag", "base-createObserver")

        mViewModel.txTypeLiveData.observe(this) { txType ->
            Log.e("devtag", "base-收到事件")
            showPayBindDialog(txType)
        }

        mViewModel.captchaVerifyLiveData.observe(this) {
            // A null withdrawInfo or isBig counts as "not big" and goes straight to the captcha;
            // big withdrawals first show the verify dialog, whose button starts the captcha.
            if (mViewModel.withdrawInfo?.isBig != true) {
                mViewModel.startYiDunCaptcha()
            } else {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!)
            }
        }

        mViewModel.phoneVerifyLiveData.observe(this) {
            requestPhonePermission()
        }

        mViewModel.captchaShowLiveData.observe(this) {
            showWithdrawTipDialog(0)
        }

        // Needs withdrawInfo and its txType to be set when this signal fires, because of the
        // non-null assertion.
        mViewModel.videoRequiredLiveData.observe(this) {
            showAtmAdDialog(
                mViewModel.withdrawInfo?.money.toString(),
                mViewModel.withdrawInfo?.txType!!
            )
        }

        mViewModel.withdrawResultLiveData.observe(this) {
            // The success dialog is shown only when sourceType is 0; a null result shows an amount
            // of 0 and a txType of 0.
            if (mViewModel.sourceType == 0) {
                showWithdrawPageSuccessDialog(it?.money ?: 0f, it?.txType ?: 0)
            }
        }

    }

    private fun requestPhonePermission() {
        val currentActivity: Activity? = activity
        if (currentActivity == null) {
            return
        }
        val perms: ArrayList<String> = ArrayList()
        // Only READ_PHONE_STATE is checked, so the list holds either one entry or none.
        if (ActivityCompat.checkSelfPermission(
                currentActivity,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            perms.add(Manifest.permission.READ_PHONE_STATE)
        }
        // Permission already granted: verify directly without launching the system prompt.
        if (perms.size == 0) {
            mViewModel.startYiDunPhoneVerify()
            return
        }
        permissionLauncher?.launch(perms.toTypedArray())
    }

    fun showPayBindDialog(txType: Int) {
        val activity = activity ?: return
        XPopup.Builder(activity)
            .asCustom(PayBindDialog(activity, txType, { type ->
                if (type == 2) {
                    mViewModel.startAlipayBind()
                } else {
                    mViewModel.startWechatBind()
                }
            }))
            .show()
    }

    fun showWithdrawTipDialog(tipType: Int) {
        val activity = activity ?: return
        // The user cannot close the tip dialog with back or an outside tap, and its callback does
        // nothing.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                WithdrawTipDialog(activity, tipType) {
                }
            )
            .show()
    }

    fun showWithdrawPageSuccessDialog(money: Float, txType: Int) {
        PopupHelper.buildPopup(requireContext())
            .asCustom(
                MakePaymentDialog(requireContext(), money.toString(), txType, "提现弹窗-提现成功", true) {
                }
            )
            .show()
    }

    private fun showAtmAdDialog(amount: String, txType: Int) {
        // Without privacy consent, no ad dialog is shown and no listener is set.
        if (!PrivacyChecker.isAgreed()) {
            return
        }
        if (atmAdDialog == null) {
            atmAdDialog = AtmWithDrawADDialogFragment.newInstance()
        }
        if (atmAdDialog != null && !atmAdDialog!!.isShowing) {
            atmAdDialog?.showWithAmount(
                childFragmentManager,
                javaClass.simpleName,
                amount,
                txType == 2
            )
        }
        // Runs on every call, even while the dialog is already open, and replaces the earlier
        // listener; the click plays a reward video with code 999.
        atmAdDialog?.setListener {
            showAd(requireActivity(), 999)
        }
    }

    fun showVerifyDialog(verifyContent: String) {
        val dialog = CommonAlertDialog(activity, true)
        dialog.setCanceledOnTouchOutside(true)
        val contentView: View = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val tvMsg = contentView.findViewById<TextView>(R.id.tv_msg)!!
        val verifyBtn = contentView.findViewById<TextView>(R.id.verify_btn)!!
        val closeIv = contentView.findViewById<ImageView>(R.id.closeIv)!!
        // verifyContent is rendered as HTML, so its tags format the message.
        tvMsg.setText(Html.fromHtml(verifyContent))
        verifyBtn.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            mViewModel.startYiDunCaptcha()
        })
        closeIv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(contentView)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    // 999 is the code passed to showAd from the ATM ad dialog; resume the withdrawal afterwards
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: WatchVideoEvent?) {
        // Only position 999, the code used by the ATM ad listener, resumes the withdrawal; events
        // from other reward videos are ignored.
        if (event?.position == 999) {
            mViewModel.requestWithdraw(mViewModel.withdrawInfo)
        }
    }

    fun showAd(activity: Activity, code: Int) {
        // The same code fills both type and position, which is what lets onContinueEvent match it
        // later.
        RewardHelper.show(activity, RewardVideoParam().apply { type = code; position = code })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Loading indicators are no-ops in this fragment.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
