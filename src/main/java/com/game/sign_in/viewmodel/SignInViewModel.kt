/*
 * Wraps sign-in API calls and publishes each outcome through a LiveData field that observers
 * watch. Only the sign-in list request is guarded: a requesting flag blocks repeat calls, and
 * either callback or a 4-second timer job clears it. The other requests run unguarded. Each posts
 * the first callback's data, or null or false from the second callback.
 */
package com.game.sign_in.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.signin.NewSignInResultBean
import com.garrilix.common.network.ApiRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PopupHelper
import unnamed.ResultHandler
import unnamed.UidProvider

class SignInViewModel : BaseViewModel() {
    /**
     * Timer that releases the requesting flag. cancelSignInJob cancels it once a list callback
     * runs.
     */
    private var signInJob: Job? = null

    /**
     * True while a sign-in list request is pending. requestSignInList returns early while it is
     * set, so duplicate taps send nothing.
     */
    private var requesting = false

    val signInData = MutableLiveData<SignInDataHomeBean>()
    val signInResult = MutableLiveData<NewSignInResultBean>()
    val phoneAuthResult = MutableLiveData<Boolean>()
    val recordSignAlert = MutableLiveData<Boolean>()
    val yiDunVerifyError = MutableLiveData<YiDunVerifyErrorBean>()
    val yiDunVerify = MutableLiveData<YiDunVerifyBean>()


    /**
     * Lets callers, and the timer job, set or clear the lock directly.
     */
    fun setRequesting(requesting : Boolean){
        this.requesting = requesting
    }


    fun requestSignInList() {
        if (requesting) return
        // Releases the request lock after 4 seconds if no response arrives
        this.signInJob = viewModelScope.launch {
            delay(4000)
            setRequesting(false)
        }
        requesting = true
        ApiRequest.request(this).signInList(ResultHandler({
            // If the 4-second timer has already cleared the flag, this call still resets it, so a
            // late response also leaves the lock released.
            cancelSignInJob()
            signInData.value = it
        }, {
            cancelSignInJob()
        }))
    }


    /**
     * Shared by both list callbacks. It dismisses the popup, stops the pending timer and unlocks
     * further list requests.
     */
    private fun cancelSignInJob() {
        PopupHelper.dismissPopup()
        this.signInJob?.let {
            if (!it.isCancelled) {
                it.cancel()
            }
        }
        requesting = false
    }



    fun requestRecordSignAlert() {
        ApiRequest.request(this).recordSignAlert(ResultHandler({
            recordSignAlert.value = true

        }, {
            recordSignAlert.value = false
        }))
    }


    fun requestAnswerSignIn(
        type: String,
        money: String,
        withdraw_id: String,
        pay_type: String,
        prepay: String,
    ) {
        ApiRequest.request(this).answerSignIn(
            type,
            money,
            withdraw_id,
            pay_type,
            prepay,
            ResultHandler({
                signInResult.value = it
            }, {
                // Posting null on the second callback means observers of signInResult must handle
                // a null value.
                signInResult.value = null
            })
        )
    }


    fun requestYiDunPhoneAuth(token: String, accessToken: String) {

        ApiRequest.request(this).yiDunPhoneAuth(token, accessToken, ResultHandler({
            phoneAuthResult.value = true
        }, {
            phoneAuthResult.value = false
        }))
    }


    fun reportYiDunVerifyError() {
        ApiRequest.request(this).yiDunVerifyError( ResultHandler({
            yiDunVerifyError.value = it
        }, {
            yiDunVerifyError.value = null
        }))
    }

    fun requestYiDunVerify(validate: String, captcha_id: String) {
        // Sends the current uid from UidProvider along with the captcha values.
        ApiRequest.request(this).yiDunVerify(
            UidProvider.getInstance().uid,
            validate,
            captcha_id,
            ResultHandler({
                yiDunVerify.value = it
            }, {
                yiDunVerify.value = null
            })
        )
    }


}
