package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

import com.ellenia.sdk.android.ble_protocol.bean.MyLocationBean;

import java.util.List;

/**
 * Implemented by the app. The device queries the current GPS status and the recorded locations
 * through it, and switches GPS recording on or off.
 */
public interface IDeviceGPSCallback {
    /**
     * 需要返回当前的GPS状态
     *
     * @return GPS状态
     */
    int onDeviceRequestGPSStatus();


    /**
     * 查询时间范围内的GPS记录
     *
     * @param interval  时间间隔
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return GPS记录列表
     */
    List<MyLocationBean> queryGPSIntervalRange(int interval, long beginTime, long endTime);

    /**
     * 设备开启关闭 GPS记录
     */
    void onDeviceRequestGPSRecordStatusChange(boolean status);
}
