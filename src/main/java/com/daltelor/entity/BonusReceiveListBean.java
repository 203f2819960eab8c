/*
 * Serializable row for one received red-packet entry; it keeps the raw stored values and derives
 * display strings from them.
 */
package com.daltelor.entity;

import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.MoneyUtil;

import java.io.Serializable;

public class BonusReceiveListBean implements Serializable {

    private static final long serialVersionUID = -7030687951180296636L;

    // rnikename: 收钱人的名字
    // rMoney: 收到的钱币
    // time: 收取时间

    private String rnikename;
    private long time;
    private int rMoney;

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

    /**
     * time holds seconds, and multiplying by 1000 gives the milliseconds the formatter takes; the
     * result shows month-day hour:minute.
     */
    public String getDateShow() {
        return DateFormatUtils.format(time * 1000, "MM-dd HH:mm");
    }

    /**
     * Treats rMoney as hundredths of a yuan: it is divided by 100.0 at two decimal places and the
     * yuan string resource is appended, e.g. 1234 / 100.0 = 12.34.
     */
    public String getMoneyShow() {
        return MoneyUtil.div(rMoney, 100.0, 2)
                + BaseApplication.getInstance().getString(R.string.yuan);
    }


}
