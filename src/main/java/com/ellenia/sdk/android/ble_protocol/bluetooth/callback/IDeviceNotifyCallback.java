/*
 * Declares the callbacks an implementer receives for events coming from the device. These cover
 * camera and find-phone requests, AHR data or its failure code, and workout, alarm, heart-rate,
 * function-setting, SOS and walk-reminder updates. Only isAppInFront returns a value, so it is the
 * one method whose answer goes back to the caller; every other method returns void.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

import com.ellenia.sdk.android.ble_protocol.bean.MyAlarmBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyWalkRemindSettingBean;

import java.util.List;
import java.util.TreeMap;

/**
 * The function-settings map is a TreeMap, so iterating it visits the type keys in ascending
 * numeric order.
 */
public interface IDeviceNotifyCallback {

    /**
     * 检查手机APP是否处于前台
     */
    boolean isAppInFront();

    /**
     * 设备请求打开或关闭相机
     */
    void onDeviceRequestCamera(boolean status);

    /**
     * 设备请求查找手机的状态变化
     */
    void onDeviceRequestFindPhoneStatueChange(boolean alarm);

    /**
     * 收到设备的 AHR 数据
     */
    void onReceivedDeviceAHRData(List<Float> systemCaloriesList, List<Float> systemStepFrequencyList);

    /**
     * 获取 AHR 数据失败
     */
    void onReceivedDeviceAHRFail(int code);


    /**
     * 设备锻炼记录更新
     */
    void onReceivedWorkoutReportUpdate();

    /**
     * 设备闹钟更新
     */
    void onReceivedDeviceAlarmsUpdate(List<MyAlarmBean> alarmsList);

    /**
     * 手环实时心率
     */
    void onReceivedRealTimeHeartRateUpdate(int rate);

    /**
     * 手环界面功能更新
     *
     * @param functionMap key是type, value是状态
     */
    void onDeviceFunctionSettingsUpdate(TreeMap<Integer, Boolean> functionMap);

    /**
     * 手环SOS信号
     */
    void onReceivedDeviceSOSSignal();

    /**
     * 手环走路提醒配置
     *
     * @param myWalkRemindSettingBean walk remind setting
     */
    void onReceivedWalkRemindSettingUpdate(MyWalkRemindSettingBean myWalkRemindSettingBean);
}
