// Stand-in for NetEase YiDun captcha's CaptchaConfiguration (the SDK is not served): the settings
// of one captcha, kept as set.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    String captchaId;
    String size;
    ModeType mode;
    CaptchaListener listener;
    long timeout;
    boolean debug;

    public enum ModeType {
        MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE
    }

    public static class Builder {
        private final CaptchaConfiguration configuration = new CaptchaConfiguration();

        public Builder captchaId(String captchaId) {
            configuration.captchaId = captchaId;
            return this;
        }

        public Builder size(String size) {
            configuration.size = size;
            return this;
        }

        public Builder mode(ModeType mode) {
            configuration.mode = mode;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            configuration.listener = listener;
            return this;
        }

        public Builder timeout(long timeout) {
            configuration.timeout = timeout;
            return this;
        }

        public Builder debug(boolean debug) {
            configuration.debug = debug;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return configuration;
        }
    }
}
