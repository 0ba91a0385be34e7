package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * An activity whose layout is bound through data binding, with a view model of the type given to
 * the subclass; both exist when initView runs.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then set as the content view, so the binding's root is the
        // whole screen.
        mDatabind = DataBindingUtil.inflate(layoutInflater, layoutId(), null, false)
        // Lets LiveData bound in the layout update the views while this activity is active.
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        // The view model is created after the layout and before initView, so both lateinit fields
        // are set when initView runs.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
    }
}
