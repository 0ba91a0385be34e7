/*
 * Keeps mutable state for a home screen in two layers. The outer object holds an int type code, a
 * step total, a task list, two flags and a reference to a nested data object, and that nested
 * object carries most of the values. Nothing here computes anything: every field has a plain
 * getter and setter with no checks, so a getter returns exactly what its setter last stored.
 * Callers must call setData before reading through getData, since data starts null. The nested
 * class is static, so it can be built on its own and attached later.
 */
package com.garrilix.common.bean;

import java.util.List;

public class NewHomeMainUserInfo {
    //登陆类型
    private int type;
    // 步数总数
    private int stepSum;

    /**
     * Stored by reference. The getter hands back the same list the setter received, so a change
     * made through either side shows in both. It stays null until set.
     */
    private List<MainHeaderTaskBean> taskBeanList;

    //是否是显示新手指导信息
    private boolean isShowGuide;

    //是否头部任务数据已经加载过了。
    private boolean isHeadTaskLoaded = false;

    /**
     * Null until setData is called, so getData() callers must handle null before reading any
     * nested value.
     */
    private NewHomeMainUserInfoDataBean data;

    /**
     * Starts at 0 until setType runs. No range is enforced, so any int that is stored is returned
     * as is.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Held in an int, so the setter stores whatever it gets, and a total beyond Integer.MAX_VALUE
     * cannot be represented here.
     */
    public int getStepSum() {
        return stepSum;
    }

    public void setStepSum(int stepSum) {
        this.stepSum = stepSum;
    }

    public List<MainHeaderTaskBean> getTaskBeanList() {
        return taskBeanList;
    }

    public void setTaskBeanList(List<MainHeaderTaskBean> taskBeanList) {
        this.taskBeanList = taskBeanList;
    }

    /**
     * The accessor pair isShowGuide/setShowGuide forms a bean property named showGuide, while the
     * field is named isShowGuide. Tools that go by accessors and tools that go by field names
     * therefore see different names for the same value.
     */
    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    /**
     * The same naming split applies here: the property is headTaskLoaded and the field is
     * isHeadTaskLoaded. The field starts false, so a fresh object reports not loaded until
     * setHeadTaskLoaded(true) is called.
     */
    public boolean isHeadTaskLoaded() {
        return isHeadTaskLoaded;
    }

    public void setHeadTaskLoaded(boolean headTaskLoaded) {
        isHeadTaskLoaded = headTaskLoaded;
    }

    public NewHomeMainUserInfoDataBean getData() {
        return data;
    }

    public void setData(NewHomeMainUserInfoDataBean data) {
        this.data = data;
    }

    /**
     * As a static nested class it needs no outer instance and holds no link to one. Numeric fields
     * start at 0, booleans at false and object fields at null, except the few fields given
     * explicit starting values below.
     */
    public static class NewHomeMainUserInfoDataBean {


        /**
         * Starts at 6 rather than 0, so code that never calls the setter still gets 6 from
         * getApp_lunbo_time().
         */
        private int app_lunbo_time=6;

        private String nickname;
        private int channel;
        private String userhead;
        private int gold;
        private double money;
        private String reg_time;
        private String plan;
        /**
         * Kept as an int rather than a boolean, so any int, not just 0 or 1, is stored and
         * returned unchanged.
         */
        private int is_valide;
        private boolean sign_tips;
        private String sign_day_text;
        private String sign_reward_text;
        private String sign_title;
        private int residuetime;
        private int yundong_red_time;
        private String pfhb_icon;
        private boolean bind_wx;
        private boolean bind_zfb;
        private boolean sign_pop_switch;
        private boolean sjtx_switch;
        /**
         * The accessors isOldUser/setOldUser form a bean property named oldUser while the field is
         * isOldUser, the same split as in the outer class.
         */
        private boolean isOldUser;
        private boolean is_join_hby;
        private double xjhb_money;
        private boolean xjhb_record;
        private String money_text;
        /**
         * A nested object held by reference and null until setSign_data is called. getSign_data()
         * returns that same instance.
         */
        private SignInDataHomeBean sign_data;

        private boolean app_open_screen_switch;
        private int sqhb_residuetime;
        private boolean first_tx_switch;
        private boolean baiyuan_is_finish;//百元赛签到是否完成
        private boolean baiyuan_is_join;

        /**
         * Like the other list fields, this one is returned as the same reference the setter
         * stored. A caller that edits the returned list changes this object's state, and the field
         * is null until set.
         */
        private List<JumpAppDataBean> jump_app_data;
        private double flow_kb;
        private double flow_max_gold;
        private double flow_day_max_gold;
        private double flow_second;
        private boolean baiyuan_guide;
        private String sign_max_reward;
        private int use_app_time;//累计使用app的时间
        private double use_app_gold;//累计使用app的金币
        private double use_app_max_time;//累计使用app最高时长
        /**
         * Null until set. A null list and an empty list are different states here, because nothing
         * converts one into the other.
         */
        private List<String> sign_animation;
        private String sign_hot;
        private String kf_url;
        /**
         * Starts at -1 instead of 0, so a caller can tell a value never set (-1) from one
         * explicitly set to 0. Calling the setter with -1 puts it back into that unset-looking
         * state.
         */
        private int lmkhb_zdlq_time = -1;
        /**
         * The explicit false matches Java's default, so removing the initializer would not change
         * behaviour.
         */
        private boolean hby_isover = false;
        private String task_reward_text;
        /**
         * Uses the same -1 start as lmkhb_zdlq_time. Until setYundong_red_remain runs,
         * getYundong_red_remain() returns -1, not 0.
         */
        private int yundong_red_remain = -1;
        /**
         * These two strings start non-null, unlike the other String fields. Their getters return
         * null only if null is passed to the setter.
         */
        private String kspl100_btn_src = "";
        private String kspl100_zip_src = "";
        /**
         * An explicit false, the same as the default. The isShow_lmkhb_tx()/setShow_lmkhb_tx pair
         * reads and writes this field directly.
         */
        private boolean show_lmkhb_tx = false;
        public String getKspl100_btn_src() {
            return kspl100_btn_src;
        }

        public String getKf_url() {
            return kf_url;
        }

        public void setKf_url(String kf_url) {
            this.kf_url = kf_url;
        }

        public void setKspl100_btn_src(String kspl100_btn_src) {
            this.kspl100_btn_src = kspl100_btn_src;
        }

        public String getKspl100_zip_src() {
            return kspl100_zip_src;
        }

        public void setKspl100_zip_src(String kspl100_zip_src) {
            this.kspl100_zip_src = kspl100_zip_src;
        }

        public boolean isShow_lmkhb_tx() {
            return show_lmkhb_tx;
        }

        public void setShow_lmkhb_tx(boolean show_lmkhb_tx) {
            this.show_lmkhb_tx = show_lmkhb_tx;
        }

        public boolean isHby_isover() {
            return hby_isover;
        }

        public void setHby_isover(boolean hby_isover) {
            this.hby_isover = hby_isover;
        }

        public int getYundong_red_remain() {
            return yundong_red_remain;
        }

        public void setYundong_red_remain(int yundong_red_remain) {
            this.yundong_red_remain = yundong_red_remain;
        }

        public boolean isIs_join_hby() {
            return is_join_hby;
        }

        public void setIs_join_hby(boolean is_join_hby) {
            this.is_join_hby = is_join_hby;
        }

        /**
         * The setter can replace the starting 6 with any int, including 0 or a negative value,
         * because no bound is checked.
         */
        public int getApp_lunbo_time() {
            return app_lunbo_time;
        }

        public void setApp_lunbo_time(int app_lunbo_time) {
            this.app_lunbo_time = app_lunbo_time;
        }

        public boolean isShowGuideLmk() {
            return showGuideLmk;
        }

        public void setShowGuideLmk(boolean showGuideLmk) {
            this.showGuideLmk = showGuideLmk;
        }

        /**
         * Declared after its accessors, which Java allows. As a plain boolean field it starts
         * false.
         */
        private boolean showGuideLmk;

        public int getLmkhb_zdlq_time() {
            return lmkhb_zdlq_time;
        }

        public void setLmkhb_zdlq_time(int lmkhb_zdlq_time) {
            this.lmkhb_zdlq_time = lmkhb_zdlq_time;
        }

        public List<JumpAppDataBean> getJump_app_data() {
            return jump_app_data;
        }

        public void setJump_app_data(List<JumpAppDataBean> jump_app_data) {
            this.jump_app_data = jump_app_data;
        }

        public boolean isBind_wx() {
            return bind_wx;
        }

        public void setBind_wx(boolean bind_wx) {
            this.bind_wx = bind_wx;
        }

        public boolean isBind_zfb() {
            return bind_zfb;
        }

        public void setBind_zfb(boolean bind_zfb) {
            this.bind_zfb = bind_zfb;
        }

        public SignInDataHomeBean getSign_data() {
            return sign_data;
        }

        public void setSign_data(SignInDataHomeBean sign_data) {
            this.sign_data = sign_data;
        }

        public String getCgpfrk_icon() {
            return cgpfrk_icon;
        }

        public void setCgpfrk_icon(String cgpfrk_icon) {
            this.cgpfrk_icon = cgpfrk_icon;
        }

        /**
         * Declared after its accessors. Like the other String fields without an initializer, it
         * starts null.
         */
        private String cgpfrk_icon;


        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getUserhead() {
            return userhead;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }

        /**
         * gold is an int while money, xjhb_money and use_app_gold are doubles. Arithmetic that
         * mixes them promotes gold to double.
         */
        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public int getIs_valide() {
            return is_valide;
        }

        public void setIs_valide(int is_valide) {
            this.is_valide = is_valide;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public boolean isOldUser() {
            return isOldUser;
        }

        public void setOldUser(boolean oldUser) {
            isOldUser = oldUser;
        }

        public int getResiduetime() {
            return residuetime;
        }

        public void setResiduetime(int residuetime) {
            this.residuetime = residuetime;
        }

        public int getSqhb_residuetime() {
            return sqhb_residuetime;
        }

        public void setSqhb_residuetime(int sqhb_residuetime) {
            this.sqhb_residuetime = sqhb_residuetime;
        }

        public boolean isApp_open_screen_switch() {
            return app_open_screen_switch;
        }

        public void setApp_open_screen_switch(boolean app_open_screen_switch) {
            this.app_open_screen_switch = app_open_screen_switch;
        }

        public boolean isSign_pop_switch() {
            return sign_pop_switch;
        }

        public void setSign_pop_switch(boolean sign_pop_switch) {
            this.sign_pop_switch = sign_pop_switch;
        }

        public boolean isFirst_tx_switch() {
            return first_tx_switch;
        }

        public void setFirst_tx_switch(boolean first_tx_switch) {
            this.first_tx_switch = first_tx_switch;
        }

        public int getYundong_red_time() {
            return yundong_red_time;
        }

        public void setYundong_red_time(int yundong_red_time) {
            this.yundong_red_time = yundong_red_time;
        }

        public String getPfhb_icon() {
            return pfhb_icon;
        }

        public void setPfhb_icon(String pfhb_icon) {
            this.pfhb_icon = pfhb_icon;
        }

        public String getSign_day_text() {
            return sign_day_text;
        }

        public void setSign_day_text(String sign_day_text) {
            this.sign_day_text = sign_day_text;
        }

        public String getSign_reward_text() {
            return sign_reward_text;
        }

        public void setSign_reward_text(String sign_reward_text) {
            this.sign_reward_text = sign_reward_text;
        }

        public String getTask_reward_text() {
            return task_reward_text;
        }

        public void setTask_reward_text(String task_reward_text) {
            this.task_reward_text = task_reward_text;
        }

        public double getXjhb_money() {
            return xjhb_money;
        }

        public void setXjhb_money(double xjhb_money) {
            this.xjhb_money = xjhb_money;
        }

        public boolean isSign_tips() {
            return sign_tips;
        }

        public void setSign_tips(boolean sign_tips) {
            this.sign_tips = sign_tips;
        }

        public boolean isBaiyuan_is_finish() {
            return baiyuan_is_finish;
        }

        public void setBaiyuan_is_finish(boolean baiyuan_is_finish) {
            this.baiyuan_is_finish = baiyuan_is_finish;
        }

        public boolean isBaiyuan_guide() {
            return baiyuan_guide;
        }

        public void setBaiyuan_guide(boolean baiyuan_guide) {
            this.baiyuan_guide = baiyuan_guide;
        }

        public boolean isSjtx_switch() {
            return sjtx_switch;
        }

        public void setSjtx_switch(boolean sjtx_switch) {
            this.sjtx_switch = sjtx_switch;
        }

        /**
         * Returns the stored flag unchanged. It is independent of xjhb_money, so setting one does
         * not touch the other.
         */
        public boolean isXjhb_record() {
            return xjhb_record;
        }

        public void setXjhb_record(boolean xjhb_record) {
            this.xjhb_record = xjhb_record;
        }

        /**
         * Returns the stored list itself, so edits by the caller reach sign_animation directly.
         */
        public List<String> getSign_animation() {
            return sign_animation;
        }

        public void setSign_animation(List<String> sign_animation) {
            this.sign_animation = sign_animation;
        }

        /**
         * The flow_ values are all doubles, and each setter stores its argument without range
         * checks, so negative values or NaN are kept as given.
         */
        public double getFlow_max_gold() {
            return flow_max_gold;
        }

        public void setFlow_max_gold(double flow_max_gold) {
            this.flow_max_gold = flow_max_gold;
        }

        public double getFlow_day_max_gold() {
            return flow_day_max_gold;
        }

        public void setFlow_day_max_gold(double flow_day_max_gold) {
            this.flow_day_max_gold = flow_day_max_gold;
        }

        public double getFlow_second() {
            return flow_second;
        }

        public void setFlow_second(double flow_second) {
            this.flow_second = flow_second;
        }

        public double getFlow_kb() {
            return flow_kb;
        }

        public void setFlow_kb(double flow_kb) {
            this.flow_kb = flow_kb;
        }

        public int getUse_app_time() {
            return use_app_time;
        }

        public void setUse_app_time(int use_app_time) {
            this.use_app_time = use_app_time;
        }

        public double getUse_app_gold() {
            return use_app_gold;
        }

        public void setUse_app_gold(double use_app_gold) {
            this.use_app_gold = use_app_gold;
        }

        /**
         * use_app_max_time is a double while use_app_time is an int. Comparing the two promotes
         * the int to double, for example 90 becomes 90.0.
         */
        public double getUse_app_max_time() {
            return use_app_max_time;
        }

        public void setUse_app_max_time(double use_app_max_time) {
            this.use_app_max_time = use_app_max_time;
        }

        public String getSign_hot() {
            return sign_hot;
        }

        public void setSign_hot(String sign_hot) {
            this.sign_hot = sign_hot;
        }

        public String getSign_title() {
            return sign_title;
        }

        public void setSign_title(String sign_title) {
            this.sign_title = sign_title;
        }

        public boolean isBaiyuan_is_join() {
            return baiyuan_is_join;
        }

        public void setBaiyuan_is_join(boolean baiyuan_is_join) {
            this.baiyuan_is_join = baiyuan_is_join;
        }

        public String getSign_max_reward() {
            return sign_max_reward;
        }

        public void setSign_max_reward(String sign_max_reward) {
            this.sign_max_reward = sign_max_reward;
        }

        /**
         * money_text is stored separately from money, so setting one leaves the other untouched.
         */
        public String getMoney_text() {
            return money_text;
        }

        public void setMoney_text(String money_text) {
            this.money_text = money_text;
        }
    }
}
