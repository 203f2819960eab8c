/*
 * Collects GATT service, characteristic and descriptor UUIDs as strings, grouped by service, plus
 * integer ids for AMS remote commands. Using them with Android's BluetoothGatt needs
 * java.util.UUID objects, and UUID.fromString accepts both the upper-case and the lower-case forms
 * found here.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

public class BleConstants {


    // 心率服务
    public static final String HEART_RATE_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb";
    /**
     * The 16-bit ids in this group and several below are written on the Bluetooth base UUID,
     * 0000xxxx-0000-1000-8000-00805f9b34fb.
     */
    public static final String CHARACTERISTIC_HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_BODY_SENSOR_LOCATION = "00002a38-0000-1000-8000-00805f9b34fb";
    /**
     * This has the same value as the two CONFIG_2902 constants below. 0x2902 is the standard
     * client characteristic configuration descriptor, which is written to enable notifications.
     */
    public static final String DES_CLIENT_UUID = "00002902-0000-1000-8000-00805f9b34fb";


    public static final String DIALOG_DATA_SERVICE_UUID = "0000ff03-0000-1000-8000-00805f9b34fb";
    public static final String DIALOG_DATA_CHARACTERISTIC_WRITE_UUID = "0000ff04-0000-1000-8000-00805f9b34fb";
    public static final String DIALOG_DATA_CHARACTERISTIC_NOTIFY_UUID = "0000ff05-0000-1000-8000-00805f9b34fb";

    /**
     * This service differs from the DIALOG_ one only in its service id, and its write and notify
     * characteristic strings are identical, so a characteristic must be looked up under its
     * service to tell the two apart.
     */
    public static final String REALTEK_DATA_SERVICE_UUID = "0000ff06-0000-1000-8000-00805f9b34fb";
    public static final String REALTEK_DATA_CHARACTERISTIC_WRITE_UUID = "0000ff04-0000-1000-8000-00805f9b34fb";
    public static final String REALTEK_DATA_CHARACTERISTIC_NOTIFY_UUID = "0000ff05-0000-1000-8000-00805f9b34fb";

    // iOS AMS 服务
    public static final String AMS_SERVICE_UUID = "89D3502B-0F36-433A-8EF4-C502AD55F8DC";
    /**
     * The AMS strings are upper case while the ANCS ones below are lower case. UUID.toString()
     * yields lower case, so a plain String comparison against it would miss the AMS values.
     */
    public static final String AMS_CHARACTERISTICS_REMOTE_COMMAND = "9B3C81D8-57B1-4A8A-B8DF-0E56F7CA51C2";
    public static final String AMS_CHARACTERISTICS_ENTITY_UPDATE = "2F7CABCE-808D-411F-9A0C-BB92BA96C102";
    public static final String AMS_CHARACTERISTICS_ENTITY_ATTRIBUTE = "C6B2F38C-23AB-46D8-A6AB-A3A870BBD5D7";
    public static final String AMS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2900 = "00002900-0000-1000-8000-00805f9b34fb";
    public static final String AMS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2902 = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * The command ids run consecutively from 0 to 13.
     */
    public static final int AMS_REMOTE_COMMAND_ID_PLAY = 0;
    public static final int AMS_REMOTE_COMMAND_ID_PAUSE = 1;
    public static final int AMS_REMOTE_COMMAND_ID_TOGGLE_PLAY_PAUSE = 2;
    public static final int AMS_REMOTE_COMMAND_ID_NEXT_TRACK = 3;
    public static final int AMS_REMOTE_COMMAND_ID_PREVIOUS_TRACK = 4;
    public static final int AMS_REMOTE_COMMAND_ID_VOLUME_UP = 5;
    public static final int AMS_REMOTE_COMMAND_ID_VOLUME_DOWN = 6;
    public static final int AMS_REMOTE_COMMAND_ID_ADVANCE_REPEAT_MODE = 7;
    public static final int AMS_REMOTE_COMMAND_ID_ADVANCE_SHUFFLE_MODE = 8;
    public static final int AMS_REMOTE_COMMAND_ID_SKIP_FORWARD = 9;
    public static final int AMS_REMOTE_COMMAND_ID_SKIP_BACKWARD = 10;
    public static final int AMS_REMOTE_COMMAND_ID_LIKE_TRACK = 11;
    public static final int AMS_REMOTE_COMMAND_ID_DISLIKE_TRACK = 12;
    public static final int AMS_REMOTE_COMMAND_ID_BOOK_MARK_TRACK = 13;

    // iOS的ANCS 通知服务
    public static final String ANCS_SERVICE_UUID = "7905f431-b5ce-4e99-a40f-4b1e122d00d0";
    public static final String ANCS_CHARACTERISTICS_NOTIFICATION_SOURCE = "9fbf120d-6301-42d9-8c58-25e699a21dbd";
    public static final String ANCS_CHARACTERISTICS_CONTROL_POINT = "69d1d8f3-45e1-49a8-9821-9bbdfdaad9d9";
    public static final String ANCS_CHARACTERISTICS_DATA_SOURCE = "22eac6e9-24d6-4bb5-be44-b36ace7c7bfb";
    public static final String ANCS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2900 = "00002900-0000-1000-8000-00805f9b34fb";
    public static final String ANCS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2902 = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * The service and characteristic strings differ only in their first group.
     */
    public static final String BOLD_OXYGEN_MONITOR_SERVICE = "CDEACB80-5235-4C07-8846-93A37EE6B86D";
    public static final String CHARACTERISTIC_BOLD_OXYGEN = "CDEACB81-5235-4C07-8846-93A37EE6B86D";

    public static final String ROPE_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String ROPE_CHARACTERISTIC_NOTIFY = "0000fff7-0000-1000-8000-00805f9b34fb";
    public static final String ROPE_CHARACTERISTIC_WRITE = "0000fff6-0000-1000-8000-00805f9b34fb";

    /**
     * This is the same service string as REALTEK_DATA_SERVICE_UUID, but its characteristics are
     * ff07 and ff08 rather than ff04 and ff05.
     */
    public static final String BA005_SERVICE = "0000ff06-0000-1000-8000-00805f9b34fb";
    public static final String BA005_CHARACTERISTIC_WRITE = "0000ff07-0000-1000-8000-00805f9b34fb";
    public static final String BA005_CHARACTERISTIC_NOTIFY = "0000ff08-0000-1000-8000-00805f9b34fb";


    /**
     * This service and its two characteristics do not use the Bluetooth base UUID suffix, so they
     * have no 16-bit short form.
     */
    public static final String GAME_SERVICE = "00030001-0000-2000-8000-00805f9b0200";

    public static final String GAME_SERVICE_CHARACTERISTIC_WRITE = "00030002-0000-2000-8000-00805f9b0200";
    public static final String GAME_SERVICE_CHARACTERISTIC_NOTIFY = "00030003-0000-2000-8000-00805f9b0200";

}
