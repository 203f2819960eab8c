/*
 * Holds the text of one card: name, profession, company name and address, two mobile numbers and
 * an email, each a plain string with no format check, null until set.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 名片 */
public class CardHolderBean implements Serializable {
    private String name;
    private String profession;
    private String companyName;
    private String mobile;
    /**
     * secondMobile is set apart from mobile; nothing here fills one from the other.
     */
    private String secondMobile;
    private String email;
    private String companyAddr;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getSecondMobile() { return secondMobile; }
    public void setSecondMobile(String secondMobile) { this.secondMobile = secondMobile; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCompanyAddr() { return companyAddr; }
    public void setCompanyAddr(String companyAddr) { this.companyAddr = companyAddr; }
}
