/*
 * Holds the values of a withdrawal result with no logic of its own. Each field has a plain getter
 * and setter with no checks. The String fields start null and the numeric ones start at 0 until
 * set.
 */
package com.garrilix.common.bean;

public class UserWithdrawResultBean {

    /**
     * An amount held as a double, returned exactly as set, and 0.0 until setMoney runs.
     */
    private double money;
    /**
     * Three separate tip strings are kept side by side. Setting one leaves the others as they
     * were, null if never set.
     */
    private String withdraw_tips;
    private String withdraw_tips1;
    private String withdraw_tips2;
    private String wechat_account;
    /**
     * risk and contact_tips are int values stored as given. The setters accept any int, and the
     * getters return 0 before any set.
     */
    private int risk;
    private int contact_tips;
    private String waiter_url;
    private String big_success_desc;
    private String big_success_btn;
    private String prepay;
    private String risk_tips;
    /**
     * Unlike the other fields it uses camelCase, so its accessors are getTxType/setTxType rather
     * than the underscore style used elsewhere. It starts at 0.
     */
    private int txType;

    public String getWaiter_url() {
        return waiter_url;
    }

    public void setWaiter_url(String waiter_url) {
        this.waiter_url = waiter_url;
    }

    public String getBig_success_desc() {
        return big_success_desc;
    }

    public void setBig_success_desc(String big_success_desc) {
        this.big_success_desc = big_success_desc;
    }

    public String getBig_success_btn() {
        return big_success_btn;
    }

    public void setBig_success_btn(String big_success_btn) {
        this.big_success_btn = big_success_btn;
    }

    public String getWithdraw_tips1() {
        return withdraw_tips1;
    }

    public void setWithdraw_tips1(String withdraw_tips1) {
        this.withdraw_tips1 = withdraw_tips1;
    }

    public String getWithdraw_tips2() {
        return withdraw_tips2;
    }

    public void setWithdraw_tips2(String withdraw_tips2) {
        this.withdraw_tips2 = withdraw_tips2;
    }

    public int getTxType() {
        return txType;
    }

    public void setTxType(int txType) {
        this.txType = txType;
    }

    public String getPrepay() {
        return prepay;
    }

    public void setPrepay(String prepay) {
        this.prepay = prepay;
    }

    public int getRisk() {
        return risk;
    }

    public void setRisk(int risk) {
        this.risk = risk;
    }

    public String getRisk_tips() {
        return risk_tips;
    }

    public void setRisk_tips(String risk_tips) {
        this.risk_tips = risk_tips;
    }


    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getWithdraw_tips() {
        return withdraw_tips;
    }

    public void setWithdraw_tips(String withdraw_tips) {
        this.withdraw_tips = withdraw_tips;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public int getContact_tips() {
        return contact_tips;
    }

    public void setContact_tips(int contact_tips) {
        this.contact_tips = contact_tips;
    }
}
