/*
 * Keeps the values of one code-entry step together: the phone number in two string forms, an area,
 * an int type, the entered code and the wait time.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 验证码页的手机号与验证码 */
public class CodeManagerBean implements Serializable {
    private String phone;
    /**
     * phone and showPhone are set separately and nothing derives one from the other, so a caller
     * that changes phone must update showPhone too.
     */
    private String showPhone;
    private String area;
    private int type;
    private String code;
    private int time;  // seconds to wait before another code may be asked for

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getShowPhone() { return showPhone; }
    public void setShowPhone(String showPhone) { this.showPhone = showPhone; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
}
