/*
 * Parses a raw result map into separate fields at construction and exposes them through getters
 * only, so each instance is fixed once built. The constructor reads three map entries and marks
 * success by comparing the status with "9000". It then splits the result text on '&' and extracts
 * four named values, optionally stripping surrounding double quotes through removeBrackets.
 */
package com.daltelor.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 授权结果处理类
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    //从result中解析出来的参数
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String userId;

    private boolean isSuccess = false;

    /**
     * A null map leaves every field null and isSuccess false; otherwise the map has to contain
     * both resultStatus and result, since both are dereferenced below.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }

        isSuccess = resultStatus.equals("9000");

        // 解析result
        String[] resultValues = result.split("&");
        // Each piece is matched by name prefix, and its value is everything after "name="; for
        // example, with removeBrackets true, auth_code="abc" becomes abc. Pieces with other names
        // are ignored, and a repeated name keeps its last value.
        for (String value : resultValues) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
                continue;
            }

            if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
                continue;
            }

            if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
                continue;
            }

            if (value.startsWith("user_id")) {
                userId = removeBrackets(getValue("user_id=", value), removeBrackets);
                continue;
            }
        }
    }

    /**
     * Strips at most one double quote from each end; with the flag off, or for null or empty
     * input, the string is returned unchanged.
     */
    private String removeBrackets(String string, boolean removeBrackets) {
        if (!removeBrackets) {
            return string;
        } else {
            if (!TextUtils.isEmpty(string)) {
                if (string.startsWith("\"")) {
                    string = string.replaceFirst("\"", "");
                }

                if (string.endsWith("\"")) {
                    string = string.substring(0, string.length() - 1);
                }
            }
            return string;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={");
        sb.append(resultStatus);
        sb.append("};memo={");
        sb.append(memo);
        sb.append("};result={");
        sb.append(result);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Drops the first key.length() characters, so key must include the '=' that follows the name.
     */
    private String getValue(String key, String value) {
        return value.substring(key.length(), value.length());
    }


    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
