/*
 * Holds the result of a trade-password check: a deal code, the current and maximum error counts,
 * and an optional lock time string. Unlike most beans in this package, it does not implement
 * Serializable.
 */
package com.daltelor.entity;

public class CheckDealPwdBean {

    private String dealCode;// 交易码
    private int errNum;// 当前错误次数
    /**
     * Kept as text; callers must parse it in the stated pattern before timing a lock.
     */
    private String lockTime; // 如果返回的为非空且非NULL 需要设置锁定倒计时  yyyy-MM-dd HH:mm:ss
    private int maxErrNum;// 允许最大错误次数

    public int getMaxErrNum() {
        return maxErrNum;
    }

    public void setMaxErrNum(int maxErrNum) {
        this.maxErrNum = maxErrNum;
    }

    public int getErrNum() {
        return errNum;
    }

    public void setErrNum(int errNum) {
        this.errNum = errNum;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public String getDealCode() {
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }


}
