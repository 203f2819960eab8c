package com.daltelor.utils.constant;

/**
 * 描述： 设备常量类
 */

public class DeviceConstants {

    /**
     * 产品编号
     */
    public static final byte PRODUCT_CODE = -86;
}
