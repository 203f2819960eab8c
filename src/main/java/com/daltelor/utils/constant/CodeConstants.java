package com.daltelor.utils.constant;

/**
 *  功能 ：验证码相关的常量
 **/

public class CodeConstants {

    /**
     * 验证码长度
     */
    public static final int CODE_LENGHT = 6;
    /**
     * 系统标识：安卓
     */
    public static final int OS_CODE = 1;


}
