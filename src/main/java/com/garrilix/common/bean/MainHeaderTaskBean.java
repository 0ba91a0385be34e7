/*
 * Holds one header task entry: identifiers, reward amounts, ad settings, display texts, counters
 * and an optional NewerSevenSignInBean sign-in block. Every method except toString reads or writes
 * a single field. Several accessor names differ from the fields they use, so anything that maps by
 * name has to follow the field names, not the accessors.
 */
package com.garrilix.common.bean;

public class MainHeaderTaskBean {
    private String task;
    private String taskid;
    private int gold;
    private int weight;
    /**
     * task_id is an int, while taskid and ad_taskid are Strings; each is a separate field with its
     * own accessors.
     */
    private int task_id;
    private String name;
    /**
     * ad_type and adtype are two separate fields, read through getAd_type and getAdtype; setting
     * one leaves the other unchanged.
     */
    private String ad_type;
    private int ad_gold;
    private String ad_taskid;
    /**
     * Kept as text here, so any arithmetic on money needs a parse first.
     */
    private String money;
    private NewerSevenSignInBean sign_data;

    private int jlsp_num;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    //位置、入口
    private int position;


    private String adtype;

    public int getJlsp_num() {
        return jlsp_num;
    }

    public void setJlsp_num(int jlsp_num) {
        this.jlsp_num = jlsp_num;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    /**
     * Only name, task, gold and ad_gold are printed, for example "name = a task = b gold = 10
     * ad_gold = 0"; null strings print as null.
     */
    @Override
    public String toString() {
        return "name = " + name +
                " task = " + task +
                " gold = " + gold +
                " ad_gold = " + ad_gold;
    }

    /**
     * The int is turned into text by concatenation, so an unset gold reads "0" and never null,
     * while setGold still takes an int.
     */
    public String getGold() {
        return gold + "";
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    /**
     * Same conversion as getGold: an ad_gold of 25 returns "25".
     */
    public String getAdGold() {
        return ad_gold + "";
    }

    public void setAdGold(int ad_gold) {
        this.ad_gold = ad_gold;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAdTaskid() {
        return ad_taskid;
    }

    public void setAdTaskid(String ad_taskid) {
        this.ad_taskid = ad_taskid;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    private String icon;
    private String title;
    private String content;
    private String btnContent;
    private String url;
    private String rewardIcon;
    private String rewardGold;
    private String rewardContent;
    private boolean hasGot;
    private int style;
    private int time;
    private int maxTimes;
    private int countdown;
    private int viewTime;
    private String type;
    private int remain_num;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    /**
     * getTimes and setTimes use the field named time, so anything mapping by field name expects
     * the key time, not times.
     */
    public int getTimes() {
        return time;
    }

    public void setTimes(int time) {
        this.time = time;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public boolean isHasGot() {
        return hasGot;
    }

    public void setHasGot(boolean hasGot) {
        this.hasGot = hasGot;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null unless a sign-in block has been set or supplied.
     */
    public NewerSevenSignInBean getSign_data() {
        return sign_data;
    }

    public void setSign_data(NewerSevenSignInBean sign_data) {
        this.sign_data = sign_data;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }
}
