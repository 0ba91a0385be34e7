package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * An activity with a plain layout and a view model of the type given to the subclass.
 */
abstract class BaseNoDbActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the view model and initView, so initView can find its views.
        setContentView(layoutId())
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
    }

    /**
     * True once the activity is finishing or destroyed, when it must not show anything more.
     */
    fun isActivityGone(): Boolean = isFinishing || isDestroyed
}
