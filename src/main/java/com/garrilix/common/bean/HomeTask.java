/*
 * Data holder for a home task list response: an int type plus a DataBean wrapping a list of
 * ListBean rows. Each row describes one task card through its titles, texts, reward fields,
 * counters and verification options. The Gson SerializedName annotation shows that Gson fills it,
 * and Gson matches JSON keys to field names. So keys follow names such as tag_icon and
 * apk_pkg_name, not the getter names. Every method reads or writes a single field; there is no
 * logic.
 */
package com.garrilix.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeTask {

    private int type;
    /**
     * Stays null when the response carries no data object, so callers must check it before calling
     * getList.
     */
    private DataBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null when the JSON has no list key; an empty JSON array gives an empty list
         * instead.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String title;
            /**
             * The JSON key is tag_icon, but the accessors are named getTagIcon and setTagIcon.
             */
            private String tag_icon;
            /**
             * isFirst, isLast, index and hideDivider have setters, so they can be assigned on a
             * row after parsing as well as read from JSON keys with the same names.
             */
            private boolean isFirst;
            private boolean isLast;
            private int index;
            private String content;
            private int style;
            private int times;
            private int maxTimes;
            private boolean hideDivider;
            /**
             * The JSON key hasGot fills this field; a JSON key named hasGotStepRed would not be
             * mapped to it.
             */
            @SerializedName("hasGot")
            private boolean hasGotStepRed;
            private String btnContent;
            private String icon;
            private String rewardIcon;
            private String rewardGold;
            private String rewardContent;
            private String url;
            private String content2;
            private String task_id;
            private int viewTime;
            /**
             * Gson uses the implicit no-argument constructor, so these initializers run and a key
             * missing from the JSON keeps its default: -1 for the int ids and counters, an empty
             * type, and false for is_tx.
             */
            private int withdraw_id = -1;
            private String type = "";
            /**
             * The JSON key is apk_pkg_name, but the accessors are getApkPackagename and
             * setApkPackagename.
             */
            private String apk_pkg_name;
            private int todaySteps = -1;
            private int countdown = -1;
            private int bmCgStatus = -1;
            private boolean is_tx = false;
            /**
             * finish_num is a String defaulting to "-1" while need_num is an int defaulting to -1,
             * so comparing them, for example "3" against 5, needs a parse first.
             */
            private String finish_num = "-1";
            private int need_num = -1;


            /**
             * These fields are public and also have accessors, so callers may read or write them
             * either way; missing keys keep the defaults shown.
             */
            public String captcha_id = "";
            public String verify_mode = "";
            public boolean is_verify_captcha = false;
            public boolean is_verify_phone = false;
            public int rule_id = -1;
            public int lives = 0;
            /**
             * money is a double, so a JSON value such as 0.5 keeps its fraction, whereas
             * rewardGold is kept as text.
             */
            public double money = 0;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getCaptcha_id() {
                return captcha_id;
            }

            public void setCaptcha_id(String captcha_id) {
                this.captcha_id = captcha_id;
            }

            public String getVerify_mode() {
                return verify_mode;
            }

            public void setVerify_mode(String verify_mode) {
                this.verify_mode = verify_mode;
            }

            /**
             * Accessor names keep the field's is_ prefix, which gives isIs_verify_captcha,
             * isIs_verify_phone and isIs_tx.
             */
            public boolean isIs_verify_captcha() {
                return is_verify_captcha;
            }

            public void setIs_verify_captcha(boolean is_verify_captcha) {
                this.is_verify_captcha = is_verify_captcha;
            }

            public boolean isIs_verify_phone() {
                return is_verify_phone;
            }

            public void setIs_verify_phone(boolean is_verify_phone) {
                this.is_verify_phone = is_verify_phone;
            }

            public int getRule_id() {
                return rule_id;
            }

            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
            }

            public int getLives() {
                return lives;
            }

            public void setLives(int lives) {
                this.lives = lives;
            }

            public String getFinish_num() {
                return finish_num;
            }

            public void setFinish_num(String finish_num) {
                this.finish_num = finish_num;
            }

            public int getNeed_num() {
                return need_num;
            }

            public void setNeed_num(int need_num) {
                this.need_num = need_num;
            }

            public boolean isIs_tx() {
                return is_tx;
            }

            public void setIs_tx(boolean is_tx) {
                this.is_tx = is_tx;
            }

            public int getBmCgStatus() {
                return bmCgStatus;
            }

            public void setBmCgStatus(int bmCgStatus) {
                this.bmCgStatus = bmCgStatus;
            }

            public String getTagIcon() {
                return tag_icon;
            }

            public void setTagIcon(String tag_icon) {
                this.tag_icon = tag_icon;
            }

            public boolean isFirst() {
                return isFirst;
            }

            public void setFirst(boolean first) {
                isFirst = first;
            }

            public boolean isLast() {
                return isLast;
            }

            public void setLast(boolean last) {
                isLast = last;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getApkPackagename() {
                return apk_pkg_name;
            }

            public void setApkPackagename(String apk_pkg_name) {
                this.apk_pkg_name = apk_pkg_name;
            }

            public String getContent2() {
                return content2;
            }

            public void setContent2(String content2) {
                this.content2 = content2;
            }

            public int getTodaySteps() {
                return todaySteps;
            }

            public void setTodaySteps(int todaySteps) {
                this.todaySteps = todaySteps;
            }

            /**
             * -1 means the key was absent, which keeps it distinct from a supplied 0.
             */
            public int getCountdown() {
                return countdown;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            /**
             * Returns the value Gson read from the JSON key hasGot.
             */
            public boolean isHasGotStepRed() {
                return hasGotStepRed;
            }

            public void setHasGotStepRed(boolean hasGotStepRed) {
                this.hasGotStepRed = hasGotStepRed;
            }


            public boolean isHideDivider() {
                return hideDivider;
            }

            public void setHideDivider(boolean hideDivider) {
                this.hideDivider = hideDivider;
            }

            public int getMaxTimes() {
                return maxTimes;
            }

            public void setMaxTimes(int maxTimes) {
                this.maxTimes = maxTimes;
            }


            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }


            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBtnContent() {
                return btnContent;
            }

            public void setBtnContent(String btnContent) {
                this.btnContent = btnContent;
            }

            public String getRewardIcon() {
                return rewardIcon;
            }

            public void setRewardIcon(String rewardIcon) {
                this.rewardIcon = rewardIcon;
            }

            public String getRewardGold() {
                return rewardGold;
            }

            public void setRewardGold(String rewardGold) {
                this.rewardGold = rewardGold;
            }

            public String getRewardContent() {
                return rewardContent;
            }

            public void setRewardContent(String rewardContent) {
                this.rewardContent = rewardContent;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public int getViewTime() {
                return viewTime;
            }

            public void setViewTime(int viewTime) {
                this.viewTime = viewTime;
            }


            /**
             * Returns -1 when the response had no withdraw_id.
             */
            public int getWithdraw_id() {
                return withdraw_id;
            }

            public void setWithdraw_id(int withdraw_id) {
                this.withdraw_id = withdraw_id;
            }

            /**
             * Returns an empty string rather than null when the key was absent.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
