/*
 * Classifies Bluetooth LE watches and ropes by advertised name, answers which features a device
 * type supports at a given firmware version, and builds the Android scan filters used to find
 * them. Built-in name arrays are merged with server-supplied names held in deviceSupportNameMap.
 * Every name lookup, type detection and name-based scan filter therefore reflects whatever
 * refreshDeviceSeriesInfo last stored, and calls made before it see only the built-in names. Name
 * matching turns an advertised name into a type string, and the isDeviceType checks and feature
 * gates then work on that string. Version gates go through checkIsSupport, which compares dotted
 * numeric versions part by part.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DeviceConstants {

    /**
     * Type strings returned by getDeviceType and compared case-insensitively by the isDeviceType
     * checks; getDeviceType never returns the BA005, HeartMonitor, JIELI or HOOROO values.
     */
    public static final String DEVICE_TYPE_WA001 = "WA001";
    public static final String DEVICE_TYPE_WA002 = "WA002";
    public static final String DEVICE_TYPE_WA003 = "WA003";
    public static final String DEVICE_TYPE_WA005 = "WA005"; // Realtek手表
    public static final String DEVICE_TYPE_ROPE_JC_SKIP = "JCSkip";
    public static final String DEVICE_TYPE_COLLECTOR_BA005 = "BA005";
    public static final String DEVICE_TYPE_HEART_MONITOR = "HeartMonitor";
    public static final String DEVICE_TYPE_JIELI = "JIELI";
    public static final String DEVICE_TYPE_HOOROO = "HOOROO";



    /**
     * Built-in advertised names per type; the WA001 to WA005 names are matched exactly and
     * case-sensitively, while the rope and BA005 names are matched as substrings.
     */
    public static final String[] DEVICE_NAMES_MEDIC_TEC_WA001 = {"LTD_BO001","Medic Tec WA001","MedicTec WA001"};
    public static final String[] DEVICE_NAMES_MEDIC_TEC_WA002 = {"MedicTec WA002","AI Watch Catcher 1"};
    public static final String[] DEVICE_NAMES_MEDIC_TEC_WA003 = {"Catcher 1 Evaldo","AI Watch Catcher 1 Pro", "Hooroo Watch 3"};
    public static final String[] DEVICE_NAMES_MEDIC_TEC_WA005 = {"LTD_BO003","LTD_WA005","AI Watch Catcher 2"};
    public static final String[] DEVICE_NAMES_ROPE_JCSKIP = new String[]{"JCSkip"};
    public static final String[] DEVICE_NAMES_BA005 = new String[]{"WDC-SB"};
    /**
     * When set, isSupportDeviceARR and isSupportDeviceRRI report support for any device type and
     * firmware version.
     */
    public static boolean ARR_DEBUG = false;
    public static boolean RRI_DEBUG = false;

    public static boolean isDialogDeviceType(String deviceType) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA001(deviceType) || isDeviceTypeWA003(deviceType);
    }

    public static boolean isRealtekDeviceType(String deviceType) {
        return isDeviceTypeWA005(deviceType);
    }

    /**
     * True for exactly four types: WA001, WA002, WA003 and WA005.
     */
    public static boolean isMainDeviceType(String deviceType) {
        return isDialogDeviceType(deviceType) || isRealtekDeviceType(deviceType);
    }

    /**
     * Checks run in a fixed order and the first hit wins, so a name present in two lists, which is
     * possible once server names are merged, resolves to the earlier type. An unknown or null name
     * yields the empty string, never null. For example "JCSkip-01" misses the four exact lists and
     * then matches the rope by substring.
     */
    public static String getDeviceType(String deviceName) {
        if (deviceName == null) return "";
        String deviceType = "";
        if (isWA001(deviceName)) deviceType = DEVICE_TYPE_WA001;
        else if (isWA002(deviceName)) deviceType = DEVICE_TYPE_WA002;
        else if (isWA003(deviceName)) deviceType = DEVICE_TYPE_WA003;
        else if (isWA005(deviceName)) deviceType = DEVICE_TYPE_WA005;
        else if (isJCSkip(deviceName)) deviceType = DEVICE_TYPE_ROPE_JC_SKIP;
        return deviceType;
    }

    /**
     * True for the four main types and the JCSkip rope; isSupportBind4CodeDevice below is the same
     * set without the rope.
     */
    public static boolean isSupportDevice(String deviceType) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA001(deviceType) || isDeviceTypeWA003(deviceType)
                || isDeviceTypeWA005(deviceType) || isDeviceTypeRopeJCSkip(deviceType);
    }

    public static boolean isSupportBind4CodeDevice(String deviceType) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA001(deviceType) || isDeviceTypeWA003(deviceType)
                || isDeviceTypeWA005(deviceType);
    }

    /**
     * Each of these getters returns a new array merging the built-ins with the server names stored
     * under the same type key, so results change after refreshDeviceSeriesInfo.
     */
    public static String[] getDeviceNamesMedicTecWa001() {
        return getDeviceSupportNameWithNetCombine(DEVICE_NAMES_MEDIC_TEC_WA001,DEVICE_TYPE_WA001);
    }

    public static String[] getDeviceNamesMedicTecWa002() {
        return getDeviceSupportNameWithNetCombine(DEVICE_NAMES_MEDIC_TEC_WA002,DEVICE_TYPE_WA002);
    }

    public static String[] getDeviceNamesMedicTecWa003() {
        return getDeviceSupportNameWithNetCombine(DEVICE_NAMES_MEDIC_TEC_WA003,DEVICE_TYPE_WA003);
    }

    public static String[] getDeviceNamesMedicTecWa005() {
        return getDeviceSupportNameWithNetCombine(DEVICE_NAMES_MEDIC_TEC_WA005, DEVICE_TYPE_WA005);
    }

    public static String[] getDeviceNamesRopeJcskip() {
        return getDeviceSupportNameWithNetCombine(DEVICE_NAMES_ROPE_JCSKIP, DEVICE_TYPE_ROPE_JC_SKIP);
    }

    /**
     * Unlike the other getters this returns the built-in array itself, with no server names added.
     */
    public static String[] getDeviceNamesBa005() {
        return DEVICE_NAMES_BA005;
    }

    /**
     * Exact, case-sensitive membership test against the merged names, as in isWA003, isWA002 and
     * isWA001; any prefix or suffix on the advertised name makes it fail.
     */
    public static boolean isWA005(String deviceName) {
        List<String> list = Arrays.asList(getDeviceNamesMedicTecWa005());
        return list.contains(deviceName);
    }

    public static boolean isWA003(String deviceName) {
        List<String> list = Arrays.asList(getDeviceNamesMedicTecWa003());
        return list.contains(deviceName);
    }
    public static boolean isWA002(String deviceName) {
        List<String> list = Arrays.asList(getDeviceNamesMedicTecWa002());
        return list.contains(deviceName);
    }

    public static boolean isWA001(String deviceName) {
        List<String> list = Arrays.asList(getDeviceNamesMedicTecWa001());
        return list.contains(deviceName);
    }

    /**
     * Substring test, so any advertised name containing "JCSkip", such as "JCSkip-A1", counts;
     * null returns false instead of throwing.
     */
    public static boolean isJCSkip(String deviceName) {
        if (deviceName == null) return false;
        for (String name : getDeviceNamesRopeJcskip()) {
            if (deviceName.contains(name)) return true;
        }
        return false;
    }

    /**
     * Same substring rule as isJCSkip, but only over the built-in BA005 names.
     */
    public static boolean isBA005(String deviceName) {
        if (deviceName == null) return false;
        for (String name : getDeviceNamesBa005()) {
            if (deviceName.contains(name)) return true;
        }
        return false;
    }

    /**
     * Null-safe, case-insensitive equality, so "wa001" also matches; the other isDeviceType checks
     * follow the same rule.
     */
    public static boolean isDeviceTypeWA001(String deviceType) {
        return deviceType != null && deviceType.equalsIgnoreCase(DEVICE_TYPE_WA001);
    }

    public static boolean isDeviceTypeWA002(String deviceType) {
        return deviceType != null && deviceType.equalsIgnoreCase(DEVICE_TYPE_WA002);
    }

    public static boolean isDeviceTypeWA003(String deviceType) {
        return deviceType != null && deviceType.equalsIgnoreCase(DEVICE_TYPE_WA003);
    }

    public static boolean isDeviceTypeWA005(String deviceType) {
        return deviceType != null && deviceType.equalsIgnoreCase(DEVICE_TYPE_WA005);
    }

    public static boolean isDeviceTypeJieli(String deviceType) {
        return deviceType != null && deviceType.equalsIgnoreCase(DEVICE_TYPE_JIELI);
    }

    public static boolean isDeviceTypeRopeJCSkip(String deviceType) {
        return deviceType != null && deviceType.equalsIgnoreCase(DEVICE_TYPE_ROPE_JC_SKIP);
    }

    // 合并内置设备名与服务端下发的设备名
    public static String[] getDeviceSupportNameWithNetCombine(String[] origin, String deviceType) {
        // The set drops duplicates between built-in and server names, but HashSet keeps no order,
        // so the returned array need not follow the built-in order.
        Set<String> set = new HashSet<>(Arrays.asList(origin));
        // Looked up by the exact, case-sensitive type string; a missing or empty list leaves only
        // the built-in names.
        List<String> list = deviceSupportNameMap.get(deviceType);
        if (list != null && list.size() != 0) set.addAll(list);
        return set.toArray(new String[]{});
    }

    /**
     * Only the rope type lies outside the main watch family.
     */
    public static String[] getDeviceTypeWithOutMainDevice() {
        return new String[]{DEVICE_TYPE_ROPE_JC_SKIP};
    }

    /**
     * Android matches a ScanFilter device name exactly, so these filters find only devices named
     * exactly as listed, which is stricter than the substring test in isJCSkip. A scan result
     * passes a filter list if it matches any one filter.
     */
    public static List<ScanFilter> getRopeScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        for (int i = 0; i < getDeviceNamesRopeJcskip().length; i++) {
            filterList.add(new ScanFilter.Builder().setDeviceName(getDeviceNamesRopeJcskip()[i]).build());
        }
        return filterList;
    }

    public static List<ScanFilter> getCollectorBA005ScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        // Name and service UUID are both set, so a device must advertise both to pass.
        filterList.add(new ScanFilter.Builder().setDeviceName("WDC-SB").setServiceUuid(ParcelUuid.fromString("0000ff06-0000-1000-8000-00805f9b34fb")).build());
        return filterList;
    }

    public static List<ScanFilter> getBOMonitorScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        // Filters by service UUID only, with no name condition.
        filterList.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("CDEACB80-5235-4C07-8846-93A37EE6B86D")).build());
        return filterList;
    }

    public static List<ScanFilter> getHeartMonitorScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        // 0x180D is the standard Bluetooth Heart Rate service, so any heart-rate sensor
        // advertising it passes regardless of name.
        filterList.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb")).build());
        return filterList;
    }

    /**
     * One filter per merged WA002 name, each also requiring the 0xFF03 service. WA001 and WA003
     * use the same service, so the name is what separates these families, while the WA005 filters
     * require 0xFF06.
     */
    public static List<ScanFilter> getWA002ScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        for (int i = 0; i < getDeviceNamesMedicTecWa002().length; i++) {
            filterList.add(new ScanFilter.Builder().setDeviceName(getDeviceNamesMedicTecWa002()[i]).setServiceUuid(ParcelUuid.fromString("0000ff03-0000-1000-8000-00805f9b34fb")).build());
        }
        return filterList;
    }

    public static List<ScanFilter> getWA003ScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        for (int i = 0; i < getDeviceNamesMedicTecWa003().length; i++) {
            filterList.add(new ScanFilter.Builder().setDeviceName(getDeviceNamesMedicTecWa003()[i]).setServiceUuid(ParcelUuid.fromString("0000ff03-0000-1000-8000-00805f9b34fb")).build());
        }
        return filterList;
    }

    public static List<ScanFilter> getWA001ScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        for (int i = 0; i < getDeviceNamesMedicTecWa001().length; i++) {
            filterList.add(new ScanFilter.Builder().setDeviceName(getDeviceNamesMedicTecWa001()[i]).setServiceUuid(ParcelUuid.fromString("0000ff03-0000-1000-8000-00805f9b34fb")).build());
        }
        return filterList;
    }

    public static List<ScanFilter> getWA005ScanFilter() {
        List<ScanFilter> filterList = new ArrayList<>();
        for (int i = 0; i < getDeviceNamesMedicTecWa005().length; i++) {
            filterList.add(new ScanFilter.Builder().setDeviceName(getDeviceNamesMedicTecWa005()[i]).setServiceUuid(ParcelUuid.fromString("0000ff06-0000-1000-8000-00805f9b34fb")).build());
        }
        return filterList;
    }

    /**
     * Concatenates the three families in order and keeps duplicates, so a name listed under two
     * types appears twice.
     */
    public static String[] getDialogDeviceScanFilterNames() {
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(getDeviceNamesMedicTecWa001()));
        list.addAll(Arrays.asList(getDeviceNamesMedicTecWa002()));
        list.addAll(Arrays.asList(getDeviceNamesMedicTecWa003()));
        return list.toArray(new String[getDeviceNamesMedicTecWa001().length+getDeviceNamesMedicTecWa002().length+getDeviceNamesMedicTecWa003().length]);
    }


    /**
     * Keyed by device type string, with each value holding extra advertised names from the server;
     * it starts empty, so only built-in names apply until refreshDeviceSeriesInfo fills it.
     */
    public static final Map<String, List<String>> deviceSupportNameMap = new HashMap<>();


    /**
     * A non-null map replaces the whole content, so a type missing from the new map loses its
     * server names and an empty map clears them all. Null is ignored and keeps the previous names.
     * Only the outer map is copied; the lists inside are the caller's own objects.
     */
    public static void refreshDeviceSeriesInfo(Map<String, List<String>> info) {
        if (info != null) {
            deviceSupportNameMap.clear();
            deviceSupportNameMap.putAll(new HashMap<>(info));
        }
    }

    /**
     * WA001 needs firmware 1.3.6 or later and WA002 needs 1.1.5 or later; every other type,
     * including an unknown or null one, is treated as supported.
     */
    public static boolean isNewWalkReminderSupport(String deviceType, String deviceVersion) {
        if (isDeviceTypeWA001(deviceType)) {
            return checkIsSupport("1.3.6", deviceVersion);
        } else if (isDeviceTypeWA002(deviceType)) {
            return checkIsSupport("1.1.5", deviceVersion);
        } else {
            return true;
        }
    }

    /**
     * WA002 is gated at 1.3.8, WA003 is supported at any version, and all other types are not.
     */
    public static boolean isSupportWatchDial(String deviceType, String deviceVersion) {
        if (isDeviceTypeWA002(deviceType)) return checkIsSupport("1.3.8", deviceVersion);
        return isDeviceTypeWA003(deviceType);
    }

    /**
     * The version is not consulted; only WA002 and WA003 qualify.
     */
    public static boolean isSupportWechatSport(String deviceType, String deviceVersion) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA003(deviceType);
    }

    public static boolean isSupportDeviceTempReport(String deviceType) {
        return isDeviceTypeWA002(deviceType)
                || isDeviceTypeWA003(deviceType) || isDeviceTypeWA005(deviceType);
    }

    public static boolean isSupportDeviceUsageReport(String deviceType) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA003(deviceType);
    }

    /**
     * WA002 needs firmware 1.8.9. WA003 also needs the separate version argument to equal exactly
     * "1.2" or "1.0", plus firmware 1.4.0, so a version of "1.2.0" fails. Other types get false.
     */
    public static boolean isSupportDeviceFallDetection(String deviceType, String deviceVersion, String version) {
        if (isDeviceTypeWA002(deviceType)) return checkIsSupport("1.8.9", deviceVersion);
        if (isDeviceTypeWA003(deviceType)) {
            return (Objects.equals(version, "1.2") || Objects.equals(version, "1.0"))
                    && checkIsSupport("1.4.0", deviceVersion);
        }
        return false;
    }

    public static boolean isSupportDeviceContact(String deviceType, String deviceVersion) {
        return isDeviceTypeWA005(deviceType);
    }

    public static boolean isSupportDeviceMusic(String deviceType, String deviceVersion) {
        return isDeviceTypeWA005(deviceType);
    }

    public static boolean isSupportDeviceSpoz(String deviceType, String deviceVersion) {
        return isDeviceTypeWA003(deviceType) || isDeviceTypeWA005(deviceType);
    }

    public static boolean isSupportFemaleHealth(String deviceType, String deviceVersion) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA003(deviceType) || isDeviceTypeWA005(deviceType);
    }

    public static boolean isSupportDeviceAIAlarm(String deviceType) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA003(deviceType);
    }

    /**
     * Only WA003 at 2.7.5 or later qualifies unless ARR_DEBUG is set; the version argument is not
     * used. isSupportDeviceRRI follows the same rule with RRI_DEBUG.
     */
    public static boolean isSupportDeviceARR(String deviceType, String deviceVersion, String version) {
        return (isDeviceTypeWA003(deviceType) && checkIsSupport("2.7.5", deviceVersion)) || ARR_DEBUG;
    }

    public static boolean isSupportDeviceRRI(String deviceType, String deviceVersion, String version) {
        return (isDeviceTypeWA003(deviceType) && checkIsSupport("2.7.5", deviceVersion)) || RRI_DEBUG;
    }

    public static boolean isSupportSleepImprove(String deviceType, String deviceVersion) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA003(deviceType);
    }

    public static boolean isSupportNapSleep(String deviceType, String deviceVersion) {
        return isDeviceTypeWA002(deviceType) || isDeviceTypeWA003(deviceType) || isDeviceTypeWA005(deviceType);
    }

    // 设备版本不低于目标版本时返回 true，不足三段的版本号前补 "0"
    public static boolean checkIsSupport(String targetVersion, String deviceVersion) {
        // A null or empty value on either side means not supported.
        if (targetVersion == null || TextUtils.isEmpty(targetVersion) || deviceVersion == null || TextUtils.isEmpty(deviceVersion))
            return false;
        String[] targetSplit = targetVersion.split("\\.");
        String[] deviceSplit = deviceVersion.split("\\.");
        // split drops trailing empty strings, so a string made only of dots gives zero parts: an
        // all-dot target counts as met and an all-dot device version as not met.
        if (targetSplit.length == 0) return true;
        else if (deviceSplit.length == 0) return false;
        // Short device versions are right-aligned into three parts, so "2.8" becomes 0.2.8 and "5"
        // becomes 0.0.5; hence "2.8" falls below target 2.7.5.
        if (deviceSplit.length < 3) {
            String[] temp = new String[3];
            Arrays.fill(temp, "0");
            System.arraycopy(deviceSplit, 0, temp, 3 - deviceSplit.length, deviceSplit.length);
            temp[0] = "0";
            deviceSplit = temp;
        }

        // A two-part target such as "1.2" becomes 0.1.2, matching the device padding.
        if (targetSplit.length < 3) {
            String[] temp = new String[3];
            System.arraycopy(targetSplit, 0, temp, 1, 2);
            temp[0] = "0";
            targetSplit = temp;
        }
        for (int i = 0; i < Math.max(targetSplit.length, deviceSplit.length); i++) {
            if (i == targetSplit.length) return true;
            else if (i == deviceSplit.length) return false;
            else {
                int targetNumber, deviceNumber;
                try {
                    // Parsing happens one part at a time, so a non-numeric part such as "6-beta"
                    // gives false only if all earlier parts were equal; "2.0.x" still meets 1.3.6
                    // because the first part decides.
                    targetNumber = Integer.parseInt(targetSplit[i]);
                    deviceNumber = Integer.parseInt(deviceSplit[i]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return false;
                }
                if (targetNumber > deviceNumber) return false;
                else if (targetNumber < deviceNumber) return true;
            }
        }
        // Reached only when every compared part is equal, so equal versions count as supported.
        return true;
    }
}
