/*
 * Holds bit flags for repeat days, Sunday in bit 0 through Saturday in bit 6, plus a
 * single-occurrence flag in bit 7. Days combine by OR, for example MONDAY | FRIDAY = 0x22.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

public interface RepeatModeConstants {

    int REPEAT_MODE_SUNDAY = 0x00000001;
    int REPEAT_MODE_MONDAY = 0x00000002;
    int REPEAT_MODE_TUESDAY = 0x00000004;
    int REPEAT_MODE_WEDNESDAY = 0x00000008;
    int REPEAT_MODE_THURSDAY = 0x00000010;
    int REPEAT_MODE_FRIDAY = 0x00000020;
    int REPEAT_MODE_SATURDAY = 0x00000040;
    int REPEAT_MODE_SINGLE = 0x00000080;
}
