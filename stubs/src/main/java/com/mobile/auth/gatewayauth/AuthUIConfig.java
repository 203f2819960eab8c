// Stand-in for the one-key login SDK's auth-page look (Aliyun number authentication). The settings are kept as given;
// the stand-in SDK never shows an auth page (see PhoneNumberAuthHelper).
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each setter's argument in a map under the setter's name minus "set", with two-argument
 * setters stored as arrays. The real config exposes typed getters; this stub offers only
 * get(name), which returns null for a setting never made. create() copies the map, so builder
 * calls made later leave an already created config unchanged.
 */
public class AuthUIConfig {

    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return put("AppPrivacyColor", new int[]{baseColor, protocolColor}); }
        public Builder setAppPrivacyOne(String first, String second) { return put("AppPrivacyOne", new String[]{first, second}); }
        public Builder setAppPrivacyTwo(String first, String second) { return put("AppPrivacyTwo", new String[]{first, second}); }
        public Builder setAuthPageActIn(String first, String second) { return put("AuthPageActIn", new String[]{first, second}); }
        public Builder setAuthPageActOut(String first, String second) { return put("AuthPageActOut", new String[]{first, second}); }
        public Builder setCheckboxHidden(boolean value) { return put("CheckboxHidden", value); }
        public Builder setLightColor(boolean value) { return put("LightColor", value); }
        public Builder setLogBtnBackgroundPath(String value) { return put("LogBtnBackgroundPath", value); }
        public Builder setLogBtnHeight(int value) { return put("LogBtnHeight", value); }
        public Builder setLogBtnOffsetY_B(int value) { return put("LogBtnOffsetY_B", value); }
        public Builder setLogBtnTextColor(int value) { return put("LogBtnTextColor", value); }
        public Builder setLogBtnTextSize(int value) { return put("LogBtnTextSize", value); }
        public Builder setLogBtnWidth(int value) { return put("LogBtnWidth", value); }
        public Builder setLogoHidden(boolean value) { return put("LogoHidden", value); }
        public Builder setNavHidden(boolean value) { return put("NavHidden", value); }
        public Builder setNavTextSize(int value) { return put("NavTextSize", value); }
        public Builder setNumFieldOffsetY_B(int value) { return put("NumFieldOffsetY_B", value); }
        public Builder setNumberColor(int value) { return put("NumberColor", value); }
        public Builder setNumberSize(int value) { return put("NumberSize", value); }
        public Builder setPrivacyBefore(String value) { return put("PrivacyBefore", value); }
        public Builder setPrivacyOffsetY_B(int value) { return put("PrivacyOffsetY_B", value); }
        public Builder setPrivacyState(boolean value) { return put("PrivacyState", value); }
        public Builder setPrivacyTextSize(int value) { return put("PrivacyTextSize", value); }
        public Builder setScreenOrientation(int value) { return put("ScreenOrientation", value); }
        public Builder setSloganHidden(boolean value) { return put("SloganHidden", value); }
        public Builder setStatusBarColor(int value) { return put("StatusBarColor", value); }
        public Builder setStatusBarUIFlag(int value) { return put("StatusBarUIFlag", value); }
        public Builder setSwitchAccHidden(boolean value) { return put("SwitchAccHidden", value); }
        public Builder setVendorPrivacyPrefix(String value) { return put("VendorPrivacyPrefix", value); }
        public Builder setVendorPrivacySuffix(String value) { return put("VendorPrivacySuffix", value); }
        public Builder setWebNavColor(int value) { return put("WebNavColor", value); }
        public Builder setWebNavReturnImgPath(String value) { return put("WebNavReturnImgPath", value); }
        public Builder setWebNavTextColor(int value) { return put("WebNavTextColor", value); }
        public Builder setWebNavTextSize(int value) { return put("WebNavTextSize", value); }
        public Builder setWebViewStatusBarColor(int value) { return put("WebViewStatusBarColor", value); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
