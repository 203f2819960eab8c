/*
 * String keys that name messages for third login, transaction password errors and the mibi record
 * screen change.
 */
package com.daltelor.utils.constant;

/**
 * <pre>
 *     desc   : Messenger常量
 * </pre>
 */
public class MessengerConstants {
    public static final String THIRD_LOGIN = "third_login";
    public static final String TRANSACTION_PASSWORD_ERROR = "transaction_password_error";
    public static final String MIBI_RECORD_CHANGE_SCREEN = "mibi_record_change_screen";
}
