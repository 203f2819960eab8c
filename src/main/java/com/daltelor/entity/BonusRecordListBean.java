/*
 * Serializable row describing one red packet, with sender-side fields (rpid, nickname, date,
 * money, num, laveNum, isFinish) and receiver-side fields (rMoney, rnikename, time). Three helpers
 * turn the raw values into display text: a month-day date from seconds, an amount divided by 100
 * with the yuan unit, and a claimed/total count with the piece unit.
 */
package com.daltelor.entity;

import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.MoneyUtil;

import java.io.Serializable;

public class BonusRecordListBean implements Serializable {

    private static final long serialVersionUID = -7030687951180296636L;
    /**
     * rpid: 红包id
     * nickname: 发红包人的名字
     * date: 发红包的日期
     * money: 红包金额
     * num: 红包的数量
     * laveNum: 红包剩余的数量
     * isFinish: 如果为1就是领取完了
     */
    private int isFinish;
    private long date;
    private int num;
    private int money;
    /**
     * No helper in this class reads rMoney, rnikename or time; only money, date, num, laveNum and
     * isFinish feed the display strings.
     */
    private int rMoney;
    private int laveNum;
    private int rpid;
    private String nickname;

    private String rnikename;
    private long time;

    public String getRnikename() {
        return rnikename;
    }

    public void setRnikename(String rnikename) {
        this.rnikename = rnikename;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getrMoney() {
        return rMoney;
    }

    public void setrMoney(int rMoney) {
        this.rMoney = rMoney;
    }

    public int getRpid() {
        return rpid;
    }

    public void setRpid(int rpid) {
        this.rpid = rpid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLaveNum() {
        return laveNum;
    }

    public void setLaveNum(int laveNum) {
        this.laveNum = laveNum;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * date is in seconds and is scaled to milliseconds; only the month and day are shown.
     */
    public String getDateShow() {
        return DateFormatUtils.format(date * 1000, "MM-dd");
    }

    /**
     * Formats money, not rMoney: e.g. 500 gives 500 / 100.0 = 5.00, with the yuan resource
     * appended.
     */
    public String getMoneyShow() {
        return MoneyUtil.div(money, 100.0, 2)
                + BaseApplication.getInstance().getString(R.string.yuan);
    }

    /**
     * Only the value 1 counts as finished; any other isFinish value takes the second branch.
     */
    public String getCountShow() {
        // When finished, laveNum is ignored and the count is num/num plus the unit and the
        // all-received text.
        if (isFinish == 1) {
            return num
                    + "/"
                    + num
                    + BaseApplication.getInstance()
                    .getString(R.string.unit_ge)
                    + BaseApplication.getInstance().getString(
                    R.string.bonus_all_received);
        } else {
            // The claimed count is num - laveNum: num 10 and laveNum 3 give "7/10" followed by the
            // unit text.
            return (num - laveNum)
                    + "/"
                    + num
                    + BaseApplication.getInstance()
                    .getString(R.string.unit_ge);
        }

    }

}
