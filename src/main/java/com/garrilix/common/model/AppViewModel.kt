/*
 * Holds app-wide one-shot EventLiveData channels in one ViewModel: an Int unread count and an Int
 * home tab index, plus Boolean events for login state, page refresh, dialog dismissal, loading
 * display, network errors, page closing, logout and back-press interception.
 */
package com.garrilix.common.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 *   页面管理类：管理登录，主页切换，全局通知等
 */
class AppViewModel : BaseViewModel() {

    /**
     * 全局未读消息
     */
    private var unreadCountEvent = EventLiveData<Int>()

    /**
     * 全局登录状态
     */
    private var loginStateEvent = EventLiveData<Boolean>()

    /**
     * 全局刷新当前页面
     */
    private var refreshEvent = EventLiveData<Boolean>()

    /**
     * Boolean one-shot event, like the loading and error events around it.
     */
    private var dismissDialogEvent = EventLiveData<Boolean>()

    /**
     * 显示网络请求Loading框
     */
    private var showLoadingEvent = EventLiveData<Boolean>()

    /**
     * 网络请求报错通知
     */
    private var networkErrorEvent = EventLiveData<Boolean>()

    /**
     * 采用activity/fragment形式页面的，关闭页面
     */
    private var finishPageEvent = EventLiveData<Boolean>()

    /**
     * 全局退出登录通知
     */
    private var logoutEvent = EventLiveData<Boolean>()

    /**
     * 全局返回拦截事件
     */
    private var backPressEvent = EventLiveData<Boolean>()

    /**
     * 主页TAB切换全局通知
     */
    private val tabIndexEvent = EventLiveData<Int>()

}
