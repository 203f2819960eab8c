/*
 * Shared string keys, so code that stores a value and code that reads it back use the same name;
 * DATA and DATA2 are distinct keys, so two values can travel together.
 */
package com.daltelor.utils.constant;

public class IntentConstants {
    public static final String DATA = "bundle";           //跳转传值
    public static final String DATA2 = "bundle2";           //跳转传值
    public static final String TYPE = "type";
    public static final String CID = "cid";
    public static final String TITLE = "title";
    public static final String ID = "id";
    public static final String PW_UID = "pwUid";
    public static final String MIBI = "mibi";
    public static final String ORDER_ID = "orderId";
}
