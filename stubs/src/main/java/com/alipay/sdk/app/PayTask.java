/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves. Billing is not rebuilt: every
 * payment answers unpaid (resultStatus 6001, nothing charged). Only a test's own call to answerPaidForTest may make it
 * answer paid (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: whether later payments answer paid.
     */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Answers at once (no payment screen): the result map with resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"order\":\"" + orderInfo + "\"}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "unpaid: no payment service in this build");
        }
        return result;
    }
}
