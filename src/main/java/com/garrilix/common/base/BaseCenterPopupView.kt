/*
 * Base for centered popups that removes itself from the default EventBus when destroyed, so
 * subclasses never need to unregister.
 */
package com.garrilix.common.base

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

abstract class BaseCenterPopupView(mActivity: Activity) : CenterPopupView(mActivity) {

    override fun onDestroy() {
        // 解除注册 EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unregister first, then let the popup finish its own teardown.
        super.onDestroy()
    }


}
