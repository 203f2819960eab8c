/*
 * Exposes one mutable static IWXAPI reference that any code in the app can set and read.
 */
package com.daltelor.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxUtil {
    public static IWXAPI api;
}
