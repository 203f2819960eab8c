/*
 * Looks up country and dialing information for the device from the SIM and string-array resources.
 * getCountryCode starts from the default locale's country and switches to the SIM's country only
 * when findPhoneRegionByCountryCode finds that country in the countryPhoneCodes array.
 * getCountryZipCode maps the SIM country to a code through a separate CountryCodes array, and
 * getPhoneNumber uses that code to drop the international prefix from the line number.
 */
package com.android.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.Locale;
import java.util.Objects;

public class PhoneNumberUtils {

    public static String getCountryCode(Context context) {
        String country = Locale.getDefault().getCountry();
        if (country == null || TextUtils.isEmpty(country)) {
            // A locale with no country falls back to the US country code, so the result is never
            // empty.
            country = Locale.US.getCountry().toUpperCase();
        }
        try {
            TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
            if (telephonyManager != null) {
                String countryCode = telephonyManager.getSimCountryIso();
                if (countryCode == null || TextUtils.isEmpty(countryCode)) {
                    // These throws only jump to the catch below. Any failure in the SIM lookup
                    // keeps the locale-based value rather than failing the call.
                    throw new Exception("sim card iso is empty or null!");
                }
                String phoneRegion = findPhoneRegionByCountryCode(context, countryCode.toUpperCase());
                if (phoneRegion == null) {
                    throw new Exception("count not find right phone region with country code:" + countryCode);
                }
                // The SIM country replaces the locale value only after it has a matching entry in
                // the resource array.
                country = countryCode.toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return country;
    }

    /**
     * Each resource entry is expected as "country,region". Entries that do not split into exactly
     * two parts, or have an empty part, are skipped, and the region of the first entry whose
     * country equals countryCode is returned. The match is case-sensitive, which is why
     * getCountryCode uppercases before calling; the result is null when nothing matches.
     */
    public static String findPhoneRegionByCountryCode(Context context, String countryCode) {
        String[] codes = context.getResources().getStringArray(R.array.countryPhoneCodes);
        for (String code : codes) {
            String[] split = code.split(",");
            if (split.length == 2) {
                String countryCodeToPhoneRegion = split[0];
                String phoneRegion = split[1];
                if (countryCodeToPhoneRegion == null || TextUtils.isEmpty(countryCodeToPhoneRegion)) {
                    continue;
                }
                if (phoneRegion == null || TextUtils.isEmpty(phoneRegion)) {
                    continue;
                }
                if (!Objects.equals(countryCode, countryCodeToPhoneRegion)) {
                    continue;
                }
                return phoneRegion;
            }
        }
        return null;
    }


    /**
     * 获取当前地区的电话区域码
     *
     * @return 没有返回空字符串
     */
    public static String getCountryZipCode(Context context) {
        String CountryID = "";
        String CountryZipCode = "";
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country is uppercased to match the entries. The CountryCodes array is laid out
        // the other way round from countryPhoneCodes: the code comes first and the country second.
        CountryID = manager.getSimCountryIso().toUpperCase();
        String[] countryCodes = context.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < countryCodes.length; i++) {
            String[] code = countryCodes[i].split(",");
            // Both sides are trimmed before comparing, so spaces after the comma in an entry still
            // match; the first matching entry wins.
            if (code[1].trim().equals(CountryID.trim())) {
                CountryZipCode = code[0];
                break;
            }
        }
        return CountryZipCode;
    }


    /**
     * 获取手机号码
     *
     * @return null 没有获取到
     */
    public static String getPhoneNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the number is not read at all and null is returned.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        String phoneNumber = telephonyManager.getLine1Number();
        if (phoneNumber == null) {
            return null;
        }
        String countryCode = getCountryZipCode(context);
        // getCountryZipCode returns "" on no match, so countryCode is never null. With "86",
        // "+861234" becomes "1234". With "", the number is left as it is.
        if (!TextUtils.isEmpty(countryCode)) {
            phoneNumber = phoneNumber.replace("+" + countryCode, "");
        }
        return phoneNumber;
    }


}
