/*
 * Defines the numeric failure codes 100 to 115 used by the BLE protocol layer and maps each one to
 * a Chinese description through getFailReasonDesc. The class holds only constants and one
 * stateless static method, so nothing needs to be set up before the lookup is called.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

public class FailResult {

    /**
     * Codes run from 100 to 115 with no gaps. A new code also needs a case in getFailReasonDesc,
     * or it falls through to the default text.
     */
    public static final int TIME_OUT = 100;

    public static final int OPERATION_NOT_SUPPORT = 101;

    public static final int UNKNOWN_ERROR = 102;

    public static final int INVALID_PARAMS = 103;

    public static final int DEVICE_NOT_BOUND = 104;

    public static final int AUTH_CHECK_ERROR = 105;

    public static final int VERIFY_CODE_CHECK_ERROR = 106;

    public static final int DEVICE_ALREADY_BOUND = 107;

    public static final int WALK_REMIND_DEPLOY_WRITE_FAIL = 108;

    public static final int OPERATION_ALREADY_EXIST = 109;

    public static final int DEVICE_UNVERIFIED = 110;

    public static final int DECODE_ERROR = 111;

    public static final int WRITE_FAIL = 112;

    public static final int MANAGER_UNINITIALIZED = 113;

    public static final int DEVICE_BUSY_UPDATING = 114;

    public static final int DEVICE_LOST_PKG = 115;

    /**
     * Returns the description through a single switch. UNKNOWN_ERROR (102) has no case of its own,
     * so like any unlisted value such as 0 or 999 it reaches default and gets the generic
     * unknown-error text.
     */
    public static String getFailReasonDesc(int reasonCode) {
        switch (reasonCode) {
            case TIME_OUT:
                return "超时未回复";
            case OPERATION_NOT_SUPPORT:
                return "设备不支持该功能";
            case INVALID_PARAMS:
                return "非法参数";
            case DEVICE_NOT_BOUND:
                return "登陆错误，设备未被绑定";
            case AUTH_CHECK_ERROR:
                return "登陆校验错误";
            case VERIFY_CODE_CHECK_ERROR:
                return "绑定码校验错误";
            case DEVICE_ALREADY_BOUND:
                return "设备已被绑定";
            case WALK_REMIND_DEPLOY_WRITE_FAIL:
                return "每小时250步走动提醒配置失败原因：写入失败";
            case OPERATION_ALREADY_EXIST:
                return "相同任务已在执行中";
            case DEVICE_UNVERIFIED:
                return "设备未登录认证";
            case DECODE_ERROR:
                return "数据解码错误";
            case WRITE_FAIL:
                return "蓝牙写失败";
            case MANAGER_UNINITIALIZED:
                return "MyBleDeviceManager未完成初始化";
            case DEVICE_BUSY_UPDATING:
                return "设备正在升级";
            case DEVICE_LOST_PKG:
                return "丢包过多";
            default:
                return "未知错误";
        }
    }
}
