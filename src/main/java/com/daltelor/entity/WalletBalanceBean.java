/*
 * Holds two int values, the wallet balance and mibiNum, each defaulting to 0, with plain getters
 * and setters and no checks.
 */
package com.daltelor.entity;

public class WalletBalanceBean {

    private int Balance; //余额
    private int mibiNum; //米币个数

    public int getBalance() {
        return Balance;
    }

    public void setBalance(int Balance) {
        this.Balance = Balance;
    }

    public int getMibiNum() {
        return mibiNum;
    }

    public void setMibiNum(int mibiNum) {
        this.mibiNum = mibiNum;
    }
}
