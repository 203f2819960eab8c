// Stand-in for the one-key login SDK (Aliyun number authentication, a carrier sign-in service). A JVM host has no SIM
// and no carrier gateway, so the environment check reports unavailable and the app falls back to its SMS-code login.
// The page configuration calls are kept; no auth page is ever shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** No carrier gateway can be reached from here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** No SIM, so no carrier name. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void quitLoginPage() {
    }
}
