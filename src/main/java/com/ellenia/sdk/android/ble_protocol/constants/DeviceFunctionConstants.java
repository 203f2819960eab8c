/*
 * Numbers the eleven device functions from 1 to 11 and fixes the order in which they are listed
 * for function-setting synchronisation.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

public class DeviceFunctionConstants {
    public static final int FUNCTION_CALL_REMINDER = 1;

    public static final int FUNCTION_SMS_NOTIFY = 2;

    public static final int FUNCTION_EMAIL_NOTIFY = 3;

    public static final int FUNCTION_DATE_REMINDER = 4;

    public static final int FUNCTION_WEATHER = 5;

    public static final int FUNCTION_TARGET_NOTIFY = 6;

    public static final int FUNCTION_SIT_NOTIFY = 7;

    public static final int FUNCTION_DND_MODE = 8;

    public static final int FUNCTION_RAISE_HAND_UNLOCK = 9;

    public static final int FUNCTION_NOTIFICATION = 10;

    public static final int FUNCTION_AUTO_RECOGNIZE = 11;

    /**
     * Each ID appears once, in ascending order. The int constants go into a byte[] without casts
     * because they are compile-time constants within byte range, so a new ID above 127 would need
     * an explicit cast.
     */
    public static final byte[] BO001_FUNCTION_SETTING_SYNC_ORDER = {
        FUNCTION_CALL_REMINDER,
        FUNCTION_SMS_NOTIFY,
        FUNCTION_EMAIL_NOTIFY,
        FUNCTION_DATE_REMINDER,
        FUNCTION_WEATHER,
        FUNCTION_TARGET_NOTIFY,
        FUNCTION_SIT_NOTIFY,
        FUNCTION_DND_MODE,
        FUNCTION_RAISE_HAND_UNLOCK,
        FUNCTION_NOTIFICATION,
        FUNCTION_AUTO_RECOGNIZE
    };
}
