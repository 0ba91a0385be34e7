package unnamed;

import android.app.Activity;

import com.garrilix.common.bean.WechatBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Logs the user in with WeChat: WeChat authorises, and the code it answers with (BindWxEvent for
 * this helper) is bound to the user by the server.
 */
public class LoginHelper implements WxLoginCallback {
    private static final String TARGET = "LoginHelper";
    private final WxAuthHelper wxAuth;
    private final LoginCallback callback;

    public LoginHelper(Activity activity, LoginCallback callback) {
        this.wxAuth = new WxAuthHelper(activity, this);
        this.callback = callback;
    }

    public void start() {
        // This registers before WeChat is asked, so the BindWxEvent with the code cannot arrive
        // unheard. Both outcomes unregister.
        EventBus.getDefault().register(this);
        wxAuth.login(TARGET);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(BindWxEvent event) {
        // Other screens bind WeChat through the same event, so only events carrying this helper's
        // target name are handled.
        if (TARGET.equals(event.getTargetName())) {
            wxAuth.submitCode(event.getCode());
        }
    }

    @Override
    public void onWxLoginSuccess(WechatBean bean) {
        // This unregisters first, so a later BindWxEvent does not submit a code again.
        EventBus.getDefault().unregister(this);
        callback.onSuccess();
    }

    @Override
    public void onWxLoginFail(String message) {
        EventBus.getDefault().unregister(this);
        callback.onFail(message);
    }
}
