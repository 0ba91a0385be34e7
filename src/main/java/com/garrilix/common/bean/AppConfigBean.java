package com.garrilix.common.bean;

/**
 * The app config from the server (Gson keys are the field names); newConfig marks a loaded one.
 */
public class AppConfigBean {
    /**
     * Fields whose JSON key is absent keep the Java defaults: false, 0 or null.
     */
    private boolean newConfig;
    private boolean storeKpSwitch;
    private boolean xxlKpSwitch;
    private boolean ssp_is_view;
    private int is_show_real;
    private boolean is_show_zfb_sign_in;
    private boolean is_show_wechat_sign_in;
    private int toolSwitch;
    /**
     * Feed ads show only when this is 1 (AppHolder.isAdHidden). Any other value, including the
     * default 0, hides them.
     */
    private int adXxlSwitch;
    private boolean dialog_bottom_ad_switch;
    private String conceal_url;
    private String protocol_url;
    private String kfUrl;
    /**
     * Null on a bean built locally or when the server sends no userData, so callers must check.
     */
    private UserDataBean userData;
    /**
     * Public and without an accessor. Gson still fills it by its field name, like the private
     * fields.
     */
    public boolean is_rta_target;

    public boolean isNewConfig() {
        return newConfig;
    }

    public void setNewConfig(boolean newConfig) {
        this.newConfig = newConfig;
    }

    public boolean isStoreKpSwitch() {
        return storeKpSwitch;
    }

    public boolean isXxlKpSwitch() {
        return xxlKpSwitch;
    }

    public boolean isSsp_is_view() {
        return ssp_is_view;
    }

    public int getIs_show_real() {
        return is_show_real;
    }

    public void setIs_show_real(int is_show_real) {
        this.is_show_real = is_show_real;
    }

    public boolean isIs_show_zfb_sign_in() {
        return is_show_zfb_sign_in;
    }

    public boolean isIs_show_wechat_sign_in() {
        return is_show_wechat_sign_in;
    }

    public int getToolSwitch() {
        return toolSwitch;
    }

    public int getAdXxlSwitch() {
        return adXxlSwitch;
    }

    public boolean isDialog_bottom_ad_switch() {
        return dialog_bottom_ad_switch;
    }

    public String getConceal_url() {
        return conceal_url;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getKfUrl() {
        return kfUrl;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    /**
     * The user's account data inside the config. nuser_red_num and money stay strings, as sent;
     * nothing here parses them.
     */
    public static class UserDataBean {
        private String uid;
        private String uname;
        private String pic;
        private boolean bind_wx;
        private boolean old;
        private boolean nuserRed;
        private String nuser_red_num;
        private int nuserRedSwitch;
        private int nuser_red_time;
        private int nuser_red_double_switch;
        private int nuser_red_double_time;
        private String money;

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getPic() {
            return pic;
        }

        public boolean isBind_wx() {
            return bind_wx;
        }

        public boolean isOld() {
            return old;
        }

        public boolean isNuserRed() {
            return nuserRed;
        }

        public String getNuser_red_num() {
            return nuser_red_num;
        }

        public int getNuserRedSwitch() {
            return nuserRedSwitch;
        }

        public int getNuser_red_time() {
            return nuser_red_time;
        }

        public int getNuser_red_double_switch() {
            return nuser_red_double_switch;
        }

        public int getNuser_red_double_time() {
            return nuser_red_double_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
