/*
 * A test screen that registers the sign-in helper's launchers and shows a withdraw-success dialog
 * as soon as its view is set up. It also exposes handlers that open the sign-in flow or the
 * withdraw fragment, and sends calendar permission results to CalendarPermissionHelper.
 */
package com.game.home.activity

import android.os.Bundle
import android.view.View

import com.common.withdrawpage.game.fragment.WithdrawFragment
import com.game.sign_in.helper.SignInHelper
import com.game.sign_in.ui.dialog.WithdrawSuccessDialog
import com.home.activity.R
import com.home.activity.databinding.ActivityTestBinding
import com.garrilix.mvvm.base.BaseDbActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.AppConfig
import unnamed.CalendarPermissionHelper

class TestActivity : BaseDbActivity<BaseViewModel, ActivityTestBinding>() {
    private val signInHelper by lazy {
        SignInHelper.getInstance()
    }
    override fun layoutId(): Int = R.layout.activity_test

    override fun initView(savedInstanceState: Bundle?) {
        // This runs in initView, so registration happens before goSignIn can call show on the same
        // helper.
        signInHelper.registerLaunchers(this, null)
        WithdrawSuccessDialog.show(this, "0.09", 0) {

        }
    }
    /**
     * The single View parameter matches the signature Android expects for click handlers declared
     * in a layout.
     */
    fun goSignIn(v: View) {
        signInHelper.show(this, null) {

        }
    }

    fun goWithdraw(v: View){
        WithdrawFragment.getInstance().showDialog(supportFragmentManager)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results carrying the calendar request code are forwarded; every other result
        // reaches only super.
        if (requestCode == AppConfig.CalendarPermission.calendarRequestCode()) {
            CalendarPermissionHelper.onRequestPermissionsResult(this, null, grantResults)
        }
    }
}
