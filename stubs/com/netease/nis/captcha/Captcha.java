// Stand-in for NetEase YiDun captcha's Captcha (the SDK is not served): validates at once on the
// main thread with a validate string made from the captcha id; no puzzle, no UI.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    private static Captcha instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;
    private int validations;

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    public static synchronized Captcha getInstance() {
        if (instance == null) {
            instance = new Captcha();
        }
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Reports ready, then a passed check, then the close that follows a pass. */
    public void validate() {
        if (configuration == null) {
            throw new IllegalStateException("Captcha.init was not called");
        }
        CaptchaListener listener = configuration.listener;
        String validate = "validate-" + configuration.captchaId + "-" + (++validations);
        handler.post(() -> {
            listener.onReady();
            listener.onValidate("true", validate, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    /** Drops the configuration and any answer not yet delivered. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        configuration = null;
    }
}
