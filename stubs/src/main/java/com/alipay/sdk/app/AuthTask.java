/*
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), which no registry serves. Sign-in is not rebuilt: every
 * authorization answers not granted (resultStatus 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "not authorized: no sign-in service in this build");
        return result;
    }
}
