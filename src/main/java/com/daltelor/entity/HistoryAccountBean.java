package com.daltelor.entity;

import java.io.Serializable;

public class HistoryAccountBean implements Serializable {
    private String phone;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
