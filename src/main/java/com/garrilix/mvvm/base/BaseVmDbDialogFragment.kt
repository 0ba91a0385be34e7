/*
 * Base DialogFragment that inflates a data-binding layout, gets a ViewModel of the subclass's VM
 * type and runs the subclass hooks in a fixed order. onCreateView styles the dialog window and
 * inflates the binding, and onViewCreated then creates the ViewModel and calls initData, initView
 * and onViewReady. On resume, a delayed callback starts observing network state and forwards each
 * change to onNetStateChanged. Calling dismiss cancels any pending job and posts a
 * FragmentDismissEvent carrying the show tag to the default EventBus.
 */
package com.garrilix.mvvm.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import unnamed.FragmentDismissEvent

abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    DialogFragment() {
    private var isDismissing = false
    private var pendingRequest: Job? = null
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private var viewCreate = false
    private var requestPayload: Any? = null
    /**
     * onDestroyView empties this map through clearViews, so no View from a destroyed layout is
     * kept here.
     */
    val views = mutableMapOf<Int, View>()
    /**
     * Runs the delayed network observer registration; onDestroy removes its pending callbacks.
     */
    private val handler = Handler()
    /**
     * Stays true until the network observer is registered. onResume schedules registration only
     * while it is true, registerNetObserver sets it to false, and dispatchNetState forwards states
     * only once it is false.
     */
    private var observeNetState = true
    /**
     * Applied to the window's gravity in initWindow; nothing shown here changes it from CENTER.
     */
    private var mGravity = Gravity.CENTER
    private var tag: String? = ""

    abstract fun layoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)
    open fun clearViews() {
        views.clear()
    }

    abstract fun initView()

    open fun getObserveDelay() = 300L

    /**
     * When this returns true, registerNetObserver returns early, so no observer is attached to a
     * fragment that has no live host or is no longer added.
     */
    open fun isUnavailable(): Boolean {
        val activity = activity
        return activity == null || activity.isFinishing || activity.isDestroyed || !isAdded || isDetached
    }

    companion object {
        private fun registerNetObserver(fragment: BaseVmDbDialogFragment<*, *>) {
            if (fragment.isUnavailable()) {
                return
            }
            NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(fragment) { state ->
                dispatchNetState(
                    fragment,
                    state
                )
            }
            fragment.observeNetState = false
        }

        /**
         * States that arrive while observeNetState is true are dropped instead of being forwarded.
         */
        private fun dispatchNetState(fragment: BaseVmDbDialogFragment<*, *>, state: NetState) {
            if (!fragment.observeNetState) {
                fragment.onNetStateChanged(state)
            }
        }
    }

    open fun onViewReady() {
    }

    open fun onNetStateChanged(state: NetState) {
    }


    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // Scoped to this fragment, so later lookups of the same class through this fragment return
        // the same instance.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewCreate = true
        // The window is styled before the layout is inflated; when the dialog, its window or the
        // host activity is missing, styling is skipped.
        initWindow();

        // The binding is not attached to the container, because the dialog adds the returned root
        // view itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun dismiss() {
        // The dismiss event and job cancellation happen only on this path, before super closes the
        // dialog.
        cleanupOnDismiss()
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        this.tag = tag
        try {
            // Queues a removal of this instance ahead of the add that super.show commits; any
            // exception from either step is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initWindow() {
        dialog?.window?.also { window ->
            activity?.let { _ ->
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
                val params: WindowManager.LayoutParams = window.attributes
                params.gravity = mGravity
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setBackgroundColor(Color.TRANSPARENT)
                window.setDimAmount(0.82f)
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that a recreated view registers the network observer again on its next resume.
        observeNetState = true
        mViewModel = createViewModel()
        initData(savedInstanceState)
        initView()
        onViewReady()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        // 延迟注册网络状态监听
        if (lifecycle.currentState != Lifecycle.State.STARTED || !observeNetState) return
        // With the default delay the registration runs 300 ms later, and registerNetObserver
        // checks availability again because the fragment may be gone by then.
        handler.postDelayed({ registerNetObserver(this) }, getObserveDelay())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a registration that is still pending, so it cannot run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun cleanupOnDismiss() {
        pendingRequest?.cancel()
        EventBus.getDefault().post(FragmentDismissEvent(tag, requestPayload = requestPayload))
        viewCreate = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Super's dismiss handling runs only while isDismissing() returns false, and subclasses
        // can override that check.
        if (!isDismissing()) {
            super.onDismiss(dialog)
        }
    }

    /**
     * 用于判断当前 Fragment 是否处于dismiss的过程中
     */
    open fun isDismissing(): Boolean {
        return isDismissing
    }
}
