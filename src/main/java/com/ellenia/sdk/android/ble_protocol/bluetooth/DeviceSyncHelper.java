/*
 * Links an app to one Bluetooth wearable on top of BaseDeviceSyncHelper. It turns app requests
 * into device commands and turns packets the device sends on its own into callbacks. Each request
 * first checks device support through DeviceConstants. It then builds a DataBean with
 * CommandFactory or ExtraCommandFactory and hands it to the base class's send methods, together
 * with a response handler that is given this helper. The static methods near the end let those
 * handlers reach private steps and shared counters such as syncStep, syncTotal and alarmBeans, so
 * multi-step sleep, workout, alarm and nap syncs can continue from their replies. onDataSent
 * dispatches incoming packets by option code before most of them reach the base class. A
 * self-rescheduling runnable on mainHandler answers GPS polling every five seconds.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;
import device.sync.CommandFactory;
import device.sync.CommandTask;
import device.sync.BaseDeviceSyncHelper;
import device.sync.ExtraCommandFactory;

import com.android.ble.bean.AckResultBean;
import com.android.ble.bean.DataBean;
import com.android.ble.bean.HeartRateMonitorBean;
import com.android.ble.oad.Util;
import com.android.core.Utils;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.IBleDeviceManager;
import com.ellenia.sdk.android.ble_protocol.bean.JLStorageInfo;
import com.ellenia.sdk.android.ble_protocol.bean.MyAlarmBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyContactBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceInfoBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceRebootInfoBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceSleepImproveNotifySettingBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceUnitSettingBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyDisplaySettingBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyDistanceDataBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyFemaleRangeBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyJLInfoBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyNapSleepBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySOSRecordBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean;
import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyUsageReportBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyWalkRemindSettingBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyWeatherBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.DeviceConstants;
import com.ellenia.sdk.android.ble_protocol.constants.DeviceFunctionConstants;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;
import com.ellenia.sdk.android.ble_protocol.constants.NotifyConstants;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeviceSyncHelper extends BaseDeviceSyncHelper {
    /**
     * Upper limit on the weather list that deployDeviceWeather accepts. A list of six items is
     * rejected with INVALID_PARAMS while this stays 5.
     */
    public int maxWeatherItems = 5;
    /**
     * Step counter of the sleep-period sync. restartSleepSync sets it to 0, and handlers read or
     * change it only through incrementRetryCount, getRetryCount and resetSyncCounter.
     */
    public int syncStep = 0;
    /**
     * Counts sleep-report requests in one sync. syncSleepReport sets it to 0, each
     * syncSleepReportInternal call adds one, and syncSleepWithRetry fails with TIME_OUT once it
     * passes 3.
     */
    public int sleepRetryCount = 0;
    /**
     * Guards deploySleepImprove against a second run while plans are still being sent. It is set
     * before the first chunk and cleared on the final success or through setSyncing.
     */
    public boolean sleepImproveRunning = false;
    /**
     * Set when the device reports GPS record type 1. stopGpsPoll acts only while it is set, so a
     * stop is reported to the app once per start.
     */
    public boolean gpsPollPending = false;
    /**
     * Cleared at the start of every sleep-report request and set again by handlers through
     * setHasPendingData.
     */
    public boolean sleepSyncActive = false;
    public int syncIndex = 0;
    /**
     * Expected item count that handlers read and write through getExpectedCount and
     * setExpectedCount.
     */
    public int syncTotal = 0;
    public int syncOffset = 0;
    public int syncLength = 0;
    /**
     * Shared accumulator for alarm list replies. getDeviceAlarms empties it before the first
     * request, and getAlarmList hands out this same list instance, not a copy.
     */
    public final List<MyAlarmBean> alarmBeans = new LinkedList<>();
    public int syncState = 0;
    /**
     * Decoder that syncSleepSummary uses to finish a sleep report. syncNapReport calls
     * finishNapSleepReport(false, null) on it before each nap request.
     */
    public PackageDataDecoder napReportManager;
    /**
     * Totals and progress of the two curve blocks of the sleep-period sync (sequence 3 header,
     * 4 primary block, 5 secondary block).
     */
    public int primaryTotal = 0;
    public int primaryDone = 0;
    public int secondaryTotal = 0;
    public int secondaryDone = 0;

    public DeviceSyncHelper(String deviceMac, IBleDeviceManager defaultBleDeviceManager){
        super(deviceMac, defaultBleDeviceManager);
        // The log tag becomes the class's simple name, and each helper gets its own decoder, so
        // report state is per device.
        tag = DeviceSyncHelper.class.getSimpleName();
        napReportManager = new PackageDataDecoder();
    }

    /**
     * Handles packets the device pushes, keyed by option code. A null packet is dropped without
     * reaching the base class. Option codes not listed here go straight to super.onDataSent.
     */
    @Override
    public void onDataSent(DataBean data) {
        if (data == null) {
            return;
        }

        switch (data.optionCode){
            case 69:
                // A 69 packet that arrives while the app's own 69 request is the current queued
                // operation is treated as that request's reply. Only other 69 packets are reported
                // as a function-settings update.
                if (operationQueue.getCurrent() == null || operationQueue.getCurrent().command.optionCode != 69){
                    //直接看看收到的SwitchConfig，有哪些不是APP设置给手表的那么就都上报下
                    if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null){
                        deviceManager.getDeviceSyncCallback().onDeviceFunctionSettingsUpdate(parseFunctionSettings(data.data));
                    }
                }
                break;
            case 99:
                // Only a first byte of 0x01 reacts: it ends GPS polling and announces a new
                // workout report. The announcement goes out only if the manager is initialized and
                // authorized and the app reports being in front.
                if (data.data[0] == 0x01){
                    stopGpsPoll();
                    if (deviceManager != null && deviceManager.isInit() && deviceManager.isDeviceAuth()
                            && deviceManager.getDeviceSyncCallback() != null && deviceManager.getDeviceSyncCallback().isAppInFront()){
                        deviceManager.getDeviceSyncCallback().onReceivedWorkoutReportUpdate();
                    }
                }
                break;
            case 86:
                // An empty 86 packet returns here, so it never reaches super.onDataSent.
                if (data.data.length == 0) {
                    return;
                }
                final int type = data.data[0] & 0xFF;
                // The GPS decision runs later on mainHandler, so callbacks come from that
                // handler's thread. Types other than 1 and 2 are ignored.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (deviceManager != null && deviceManager.getDeviceGpsCallback() != null){
                            if (type == 1){
                                // The flag is set before the start notice is posted, so a stop
                                // that arrives afterwards finds it set and reports the matching
                                // stop.
                                gpsPollPending = true;
                                mainHandler.post(() -> notifyGpsRecordStarted());
                            }else if (type == 2){
                                stopGpsPoll();
                            }
                        }
                    }

                    private void notifyGpsRecordStarted() {
                        if (deviceManager != null && deviceManager.getDeviceGpsCallback() != null) {
                            deviceManager.getDeviceGpsCallback().onDeviceRequestGPSRecordStatusChange(true);
                        }
                    }
                });
                break;
            case 88:
                // Camera request: 0x01 reports false and 0x03 reports true. Any other first byte
                // is ignored.
                switch (data.data[0]) {
                    case 0x01:
                        if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null) {
                            deviceManager.getDeviceSyncCallback().onDeviceRequestCamera(false);
                        }
                        break;
                    case 0x03:
                        if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null) {
                            deviceManager.getDeviceSyncCallback().onDeviceRequestCamera(true);
                        }
                        break;
                }
                break;
            case 82:
                // Every 82 packet reports a camera request with true, whatever its payload.
                if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null) {
                    deviceManager.getDeviceSyncCallback().onDeviceRequestCamera(true);
                }
                break;
            case 81:
                if (data.data != null && data.data.length != 0) {
                    int status = data.data[0] & 0xff;
                    if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null) {
                        // Only a status byte of 1 reports find-phone as active. Every other value
                        // reports false.
                        deviceManager.getDeviceSyncCallback().onDeviceRequestFindPhoneStatueChange(status == 1);
                    }
                }
                break;
            case 120:
                if (data.data == null || data.data.length == 0) {
                    break;
                }
                // AHR packets: type 3 carries samples and type 4 reports that the device stopped
                // the feature. Other types are passed on untouched.
                int liveType =(data.data[0] & 0xff);
                if (liveType == 3) {
                    int size = data.data.length;
                    if (size < 3) {
                        break;
                    }
                    int operationType = data.data[1];
                    // A sample count of zero returns here, which skips super.onDataSent.
                    int number = data.data[2] & 0xff;
                    if (number == 0) {
                        return;
                    }
                    List<Float> time = new ArrayList<>();
                    List<Float> values = new ArrayList<>();
                    for (int i = 0; i < number; i++) {
                        // Each sample is 16 bytes after a 3-byte header: a 4-byte float time, then
                        // 4-byte float x, y and z. Sample i=1 therefore reads time from bytes
                        // 19..22 and z from 31..34.
                        int timeStart = 3 + 16 * i;
                        int timeEnd = timeStart + 4;
                        int valuesXEnd = timeEnd + 4;
                        int valuesYEnd = valuesXEnd + 4;
                        int valuesZEnd = valuesYEnd + 4;
                        // A truncated packet adds a time without its values. For example, a
                        // 27-byte packet with count 2 gives time.size() 2 but only 3 values,
                        // because sample 2's z would end at 35. values is therefore not always
                        // three times time.
                        if (timeEnd > size) {
                            break;
                        }
                        if (timeEnd <= size) {
                            byte[] timeByte = Arrays.copyOfRange(data.data, timeStart, timeEnd);
                            time.add(Util.byte2float(timeByte));
                        }
                        if (valuesZEnd <= size) {
                            byte[] xByte = Arrays.copyOfRange(data.data, timeEnd, valuesXEnd);
                            byte[] yByte = Arrays.copyOfRange(data.data, valuesXEnd, valuesYEnd);
                            byte[] zByte = Arrays.copyOfRange(data.data, valuesYEnd, valuesZEnd);
                            float vx = Util.byte2float(xByte);
                            float vy = Util.byte2float(yByte);
                            float vz = Util.byte2float(zByte);
                            values.add(vx);
                            values.add(vy);
                            values.add(vz);
                        }
                    }
                    // With no sync callback or no sample decoded, the method returns and skips
                    // super.onDataSent.
                    if (deviceManager == null || deviceManager.getDeviceSyncCallback() == null || time.size() == 0) {
                        return;
                    }
                    deviceManager.getDeviceSyncCallback().onReceivedDeviceAHRData(time, values);
                } else if (liveType == 4) {
                    if (data.data.length < 2) {
                        break;
                    }
                    // The second byte, read unsigned, is the stop reason passed on unchanged to
                    // onReceivedDeviceAHRFail.
                    final int value = data.data[1] & 0xff;
                    Log.d(tag, String.format("手表通知停止AHR功能，停止原因:%s", value));
                    if (this.deviceManager != null && this.deviceManager.getDeviceSyncCallback() != null) {
                        this.deviceManager.getDeviceSyncCallback().onReceivedDeviceAHRFail(value);
                    }
                }
                break;
            case 118:
                //sos事件
                if ((data.data[0] & 0xff) == 0x04) {
                    if (deviceManager == null || deviceManager.getDeviceSyncCallback() == null) {
                        return;
                    }
                    deviceManager.getDeviceSyncCallback().onReceivedDeviceSOSSignal();
                }
                break;
            case 110:
                // A 0x03 notice does not carry the setting itself. The current walk-reminder
                // setting is read again and forwarded, and a failed read is silently dropped.
                if (data.data[0] == 0x03) {
                    getWalkReminderSetting(new BaseDeviceCallback<MyWalkRemindSettingBean>() {
                        @Override
                        public void onSuccess(MyWalkRemindSettingBean value) {
                            if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null){
                                deviceManager.getDeviceSyncCallback().onReceivedWalkRemindSettingUpdate(value);
                            }
                        }

                        @Override
                        public void onFail(int errorCode) {

                        }
                    });
                }
                break;
            case 89:
                HeartRateMonitorBean heartRateMonitorBean = new HeartRateMonitorBean();
                // The unsigned first byte is the heart rate, so values run from 0 to 255 bpm.
                heartRateMonitorBean.bmp = (data.data[0] & 0xFF);
                if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null) {
                    deviceManager.getDeviceSyncCallback().onReceivedRealTimeHeartRateUpdate(heartRateMonitorBean.bmp);
                }
                break;
            case 103:
                // 0x01 (re)arms the GPS poll five seconds later. The removal first keeps at most
                // one pending instance, and 0x02 cancels it.
                if (data.data[0] == 0x01) {
                    this.mainHandler.removeCallbacks(this.gpsPollRunnable);
                    this.mainHandler.postDelayed(this.gpsPollRunnable, 5000L);
                } else if (data.data[0] == 0x02) {
                    this.mainHandler.removeCallbacks(this.gpsPollRunnable);
                }
                break;
            case 104:
                // Any 104 packet triggers a full alarm re-read, whose result is forwarded.
                // Failures are not reported.
                getDeviceAlarms(new BaseDeviceCallback<List<MyAlarmBean>>() {
                    @Override
                    public void onSuccess(List<MyAlarmBean> value) {
                        if (deviceManager != null && deviceManager.getDeviceSyncCallback() != null){
                            deviceManager.getDeviceSyncCallback().onReceivedDeviceAlarmsUpdate(value);
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {

                    }
                });
                break;
        }
        // Reached for every non-null packet except the early returns in cases 86, 120 and 118.
        super.onDataSent(data);
    }

    /**
     * Pairs each byte with the function id at the same position in the BO001 sync order. A byte of
     * 1 means enabled and any other value means disabled. Bytes beyond that table are ignored, and
     * a shorter array leaves later ids out. For example, {1, 0} against an order {a, b} gives
     * {a:true, b:false}, and TreeMap keeps the ids ascending.
     */
    private TreeMap<Integer, Boolean> parseFunctionSettings(byte[] data) {
        TreeMap<Integer, Boolean> settings = new TreeMap<>();
        for (int i = 0; i < data.length; i++) {
            byte[] syncOrder = DeviceFunctionConstants.BO001_FUNCTION_SETTING_SYNC_ORDER;
            if (i > syncOrder.length - 1) {
                break;
            }
            settings.put(syncOrder[i] & 0xff, data[i] == 1);
        }
        return settings;
    }

    /**
     * Polls the GPS status every five seconds. Each run reschedules itself before checking the
     * callback, so polling continues while no GPS callback is registered. It ends only via the
     * stopped flag, stopGpsPoll, a 103 packet with 0x02, or shutdown.
     */
    public Runnable gpsPollRunnable = new Runnable() {

        @Override
        public void run() {
            if (DeviceSyncHelper.this.stopped) {
                return;
            }
            // Removing before posting keeps a single pending copy even if the runnable was also
            // armed from a 103 packet.
            mainHandler.removeCallbacks(gpsPollRunnable);
            mainHandler.postDelayed(gpsPollRunnable,5000L);
            if (deviceManager == null || deviceManager.getDeviceGpsCallback() == null) {
                return;
            }
            // The status query is posted as a separate message, and reportGpsStatus checks the
            // manager again because it may have changed by the time that message runs.
            mainHandler.post(()-> reportGpsStatus());
        }

        private void reportGpsStatus() {
            if (deviceManager == null || deviceManager.getDeviceGpsCallback() == null) {
                return;
            }
            // The GPS status goes back to the device in its poll command (0x67).
            sendData(CommandFactory.buildValueOp0x67(deviceManager.getDeviceGpsCallback().onDeviceRequestGPSStatus()));
        }
    };

    // Bytes in reverse order as upper-case hex, separated by ':'
    private String formatBytesAsMac(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        // Walks from the last byte to the first, so {0x0A, 0x1B, 0xFF} becomes "FF:1B:0A".
        for (int i = bytes.length - 1; i >= 0; i--) {
            String hex = Integer.toHexString(bytes[i] & 0xff).toUpperCase();
            // Single-digit values get a leading zero, so 0x0A prints as "0A" and every group has
            // two characters.
            if (hex.length() < 2) {
                builder.append("0");
            }
            builder.append(hex);
            builder.append(":");
        }
        // Drops the trailing ':' separator. The length check keeps an empty array returning ""
        // instead of failing.
        if (builder.length() != 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Runs only while a poll is marked pending. The flag is cleared first, so a repeated stop
     * packet neither cancels twice nor reports false twice.
     */
    private void stopGpsPoll() {
        if (this.mainHandler != null && gpsPollPending) {
            gpsPollPending = false;
            this.mainHandler.removeCallbacks(this.gpsPollRunnable);
            mainHandler.post(() -> notifyGpsRecordStopped());
        }
    }

    private void notifyGpsRecordStopped() {
        if (deviceManager != null && deviceManager.getDeviceGpsCallback() != null) {
            deviceManager.getDeviceGpsCallback().onDeviceRequestGPSRecordStatusChange(false);
        }
    }

    private void restartSleepSync(BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // A restart always begins again at sequence 3 with the step counter back at 0.
        syncStep = 0;
        syncSleepByIndex(3, loadCallback);
    }

    private void syncSleepByIndex(int index, BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // The sequence number is the 0x53 payload and is also given to SyncHeaderCallback, so the
        // reply handler knows which block it got.
        DataBean dataBean = CommandFactory.buildValueOp0x53(index);
        sendOperation(CommandTask.TYPE_DATA, dataBean, new SyncHeaderCallback(this, loadCallback, loadCallback, index), true);
    }

    private void syncSleepMeasure(BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // Both retryStep and requestRecordData lead here with the same 0x23 request.
        final DataBean dataBean = CommandFactory.buildOp0x23();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new RetryingSyncCallback(this, loadCallback, loadCallback), true);
    }

    private void syncWorkoutData(boolean needSyncTime, BaseDeviceCallback<MyExerciseReportBean> loadCallback) {
        // Entry of the workout sync with 0x1d. The handler entry points continue with 0x1f, 0x20,
        // 0x21, 0x22 (carrying the type) and 0x1a, and finishWorkoutSync sends 0x17.
        final DataBean dataBean = CommandFactory.buildOp0x1d();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new WorkOutReportCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    private void syncWorkoutDetail(BaseDeviceCallback<MyExerciseReportBean> loadCallback) {
        final DataBean dataBean = CommandFactory.buildOp0x1f();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new WorkoutDataHandler(this, loadCallback, loadCallback), true);
    }

    private void syncWorkoutStop(BaseDeviceCallback<MyExerciseReportBean> loadCallback) {
        final DataBean dataBean = CommandFactory.buildOp0x20();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new RunWorkoutDataHandler(this, loadCallback, loadCallback), true);
    }

    private void syncWorkoutSummary(BaseDeviceCallback<MyExerciseReportBean> loadCallback) {
        final DataBean dataBean = CommandFactory.buildOp0x21();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new DataTransferHandler(this, loadCallback, loadCallback), true);
    }

    private void syncExerciseReport(int exerType, BaseDeviceCallback<MyExerciseReportBean> loadCallback) {
        // The exercise type goes into the 0x22 payload and is also handed to WorkoutFetchHandler.
        final DataBean dataBean = CommandFactory.buildValueOp0x22(exerType);
        sendOperation(CommandTask.TYPE_DATA, dataBean, new WorkoutFetchHandler(this, loadCallback, exerType, loadCallback), true);
    }

    private void syncHeartRateData(boolean needSyncTime, BaseDeviceCallback<List<MyHeartRateBean>> loadCallback) {
        final DataBean dataBean = CommandFactory.buildOp0x48();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new HeartRate24hCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    private void syncHrMonitor(BaseDeviceCallback<MyExerciseReportBean> loadCallback) {
        final DataBean dataBean = CommandFactory.buildOp0x1a();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new SwimRoundDataHandler(this, loadCallback, loadCallback), true);
    }

    private void syncSpo2Data(boolean needSyncTime, BaseDeviceCallback<List<MySpo2Bean>> loadCallback) {
        // Unsupported devices fail with OPERATION_NOT_SUPPORT before anything is sent.
        // deviceManager is dereferenced here, so it must be set.
        if (!DeviceConstants.isSupportDeviceSpoz(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        final DataBean dataBean = CommandFactory.buildOp0x37();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new SpozReportCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    private void syncStepCalReport(boolean needSyncTime, BaseDeviceCallback<List<MyStepCalDataBean>> loadCallback) {
        final DataBean dataBean = CommandFactory.buildOp0x4c();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new RecordSyncCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    private void syncDistanceData(boolean needSyncTime, BaseDeviceCallback<List<MyDistanceDataBean>> loadCallback) {
        final DataBean dataBean = CommandFactory.buildOp0x5d();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new RecordListSyncCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    private void syncTempData(boolean needSyncTime, BaseDeviceCallback<List<MyTempDataBean>> loadCallback) {
        // Temperature reports are gated by device type alone, unlike ARR and fall detection, which
        // also need the software and hardware versions.
        if (!DeviceConstants.isSupportDeviceTempReport(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        final DataBean dataBean = CommandFactory.buildOp0x6b();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new MeasurementSyncCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    private void syncSleepRecord(BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // Sends 0x15 with value 1 and waits for its reply through ResetCallback. syncSleepSummary
        // later sends the same opcode with 2.
        final DataBean dataBean = CommandFactory.buildValueOp0x15(1);
        sendOperation(CommandTask.TYPE_DATA, dataBean, new ResetCallback(this, loadCallback, loadCallback), true);
    }

    private void syncSleepWithRetry(final BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // With the count starting at 0, requests go out at counts 1 through 4. Once the count has
        // reached 4, the next retry fails with TIME_OUT instead of sending.
        if (sleepRetryCount <= 3) {
            syncSleepReportInternal(true, loadCallback);
        } else {
            loadCallback.onFail(FailResult.TIME_OUT);
        }
    }

    private void syncSleepSummary(BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // The 0x15 value-2 packet is sent without waiting for an ack, and the decoder then
        // finishes the report straight into the caller's callback.
        sendData(CommandFactory.buildValueOp0x15(2));
        napReportManager.finishSleepReport(loadCallback);
    }

    private void syncSleepReportInternal(boolean needSyncTime, BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // The count grows before the request goes out, so the first request of a fresh sync
        // already counts as 1.
        sleepRetryCount++;
        sleepSyncActive = false;
        final DataBean dataBean = CommandFactory.buildOp0x4d();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new DataSyncCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    public void setArrEnabled(boolean status, BaseDeviceCallback<Void> loadCallback){
        // ARR support depends on device type, software version and hardware version together.
        if (!DeviceConstants.isSupportDeviceARR(deviceManager.getDeviceType(),
                deviceManager.getDeviceSoftVersion(),
                deviceManager.getDeviceHardwareVersion())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.buildFlagOp0x78(status);
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public void setStatus(boolean status, BaseDeviceCallback<Void> loadCallback){
        // Sends the 0x76 flag without any support check, with false as the final argument.
        DataBean dataBean = CommandFactory.buildFlagOp0x76(status);
        syncDataWithAckRepeatCheck(dataBean, loadCallback, false);
    }

    public void syncFallDetection(BaseDeviceCallback<Boolean> loadCallback, boolean needSyncTime){
        if (!DeviceConstants.isSupportDeviceFallDetection(deviceManager.getDeviceType(),
                deviceManager.getDeviceSoftVersion(),
                deviceManager.getDeviceHardwareVersion())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        DataBean dataBean = CommandFactory.buildOp0x76();
        // sendUnique is used for reading the fall-detection state, where writes in this class go
        // through syncDataWithAckRepeatCheck.
        sendUnique(CommandTask.TYPE_DATA, dataBean, new SwitchStateResponse(this, loadCallback, loadCallback), needSyncTime);
    }

    private void syncDeviceUsage(boolean needSyncTime, int reportType, BaseDeviceCallback<MyUsageReportBean> loadCallback) {
        if (!DeviceConstants.isSupportDeviceUsageReport(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        // The report type becomes the 0x6a payload, so one method serves every usage report kind.
        DataBean dataBean = CommandFactory.buildValueOp0x6a(reportType);
        sendUnique(CommandTask.TYPE_DATA, dataBean, new DeviceTimeCallback(this, loadCallback, loadCallback), needSyncTime);
    }

    public final void deployFemaleHealthRange(final List<MyFemaleRangeBean> rangeList, BaseDeviceCallback<Void> loadCallback) {
        if (!DeviceConstants.isSupportFemaleHealth(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        // Ranges go one packet at a time, each only after the previous one succeeds. The first
        // failure ends the run. The entries are removed from the caller's list as they succeed.
        if (rangeList != null && rangeList.size() != 0) {
            Log.d(tag, "checkFemaleHealthRangeNeedUpdate:" + Utils.GSON.toJson(rangeList));
            final int length = rangeList.size();
            syncFemaleRange(length, 1, rangeList.get(0), new BaseDeviceCallback<Void>() {
                @Override
                public void onSuccess(Void value) {
                    rangeList.remove(0);
                    if (rangeList.size() != 0) {
                        // Index is one-based from the fixed total. With 3 ranges the packets carry
                        // 1, then 3-2+1=2, then 3-1+1=3.
                        syncFemaleRange(length, length - rangeList.size() + 1, rangeList.get(0), this);
                    } else {
                        if (loadCallback != null) {
                            loadCallback.onSuccess(value);
                        }
                    }
                }

                @Override
                public void onFail(int code) {
                    if (loadCallback != null) {
                        loadCallback.onFail(code);
                    }
                }
            });
        } else {
            // A null or empty list sends a bare 0x6f packet instead of ranges.
            DataBean dataBean = CommandFactory.buildOp0x6f();
            syncDataWithAckRepeatCheck(dataBean, loadCallback, false);
        }
    }

    private void syncFemaleRange(int total, int index, MyFemaleRangeBean rangeBean, BaseDeviceCallback<Void> loadCallback) {
        // The support check runs again for every range packet, so a change of device type mid-run
        // fails the remaining packets.
        if (!DeviceConstants.isSupportFemaleHealth(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.buildDateRangeOp0x6f(total, index,
                rangeBean.getType(),
                rangeBean.getBeginDateTime(),
                rangeBean.getEndDateTime());
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void getFemaleHealthNotifySettings(BaseDeviceCallback<Integer> loadCallback) {
        if (!DeviceConstants.isSupportFemaleHealth(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.createOp0x6f();
        sendUnique(CommandTask.TYPE_DATA, dataBean, new IntValueResponse(this, loadCallback, loadCallback));
    }

    public final void deployFemaleHealthNotifySettings(int settingCode, BaseDeviceCallback<Void> loadCallback) {
        if (!DeviceConstants.isSupportFemaleHealth(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.buildTypedValueOp0x6f(settingCode);
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void deployDeviceAlarms(List<MyAlarmBean> alarmList, final BaseDeviceCallback<Void> loadCallback) {
        // Packs up to three alarms into each 19-byte packet. Byte 0 holds the packet total, byte 1
        // the one-based packet number and byte 2 the alarms in this packet. Each alarm then takes
        // 5 bytes: hour, minute, mode, enable flag and a zero.
        LinkedList<byte[]> dataQueue = new LinkedList<>();
        int deviceFuncNum = 0;
        if (alarmList != null) {
            deviceFuncNum = alarmList.size();
        }
        if (deviceFuncNum == 0) {
            // With no alarms, one packet {1, 1, 0, ...} is still sent.
            byte[] data = new byte[19];
            data[0] = 1;
            data[1] = 1;
            dataQueue.add(data);
        } else {
            int length;
            // Rounds up. For example, 4 alarms give 4/3=1 with remainder 1, so 2 packets: the
            // first holds three alarms and the second one.
            int remainder = deviceFuncNum % 3;
            int count = deviceFuncNum / 3;
            if (remainder == 0) {
                length = count;
            } else {
                length = count + 1;
            }
            for (int i = 0; i < length; i++) {
                int cursor = 0;
                byte[] data = new byte[19];
                int j = 0;
                for (; j < 3; j++) {
                    int addCount = i * 3 + j;
                    if (addCount > alarmList.size() - 1) {
                        break;
                    }
                    MyAlarmBean alarmBean = alarmList.get(addCount);
                    // Slots start at byte 3 and are 5 bytes apart, so the three alarms begin at 3,
                    // 8 and 13. The last slot ends at 17, and byte 18 stays zero.
                    cursor = 3 + (addCount % 3) * 5;
                    data[cursor] = (byte) alarmBean.getHour();
                    cursor++;
                    data[cursor] = (byte) alarmBean.getMinute();
                    cursor++;
                    data[cursor] = (byte) alarmBean.getAlarmMode();
                    cursor++;
                    // Enabled alarms are written as 1 and disabled ones as 2, not 0.
                    data[cursor] = (byte) (alarmBean.isEnable() ? 1 : 2);
                    cursor++;
                    data[cursor] = 0;
                }
                data[0] = (byte) length;
                data[1] = (byte) (i + 1);
                // After the loop, j is the number of alarms placed, for example 1 in the last
                // packet for 4 alarms.
                data[2] = (byte) j;
                dataQueue.add(data);
            }
        }
        if (dataQueue.size() != 0) {
            // Packets go strictly one after another. Each success removes the head and sends the
            // next, and the first failure ends the run.
            sendRawPacket(dataQueue.get(0), new BaseDeviceCallback<Void>() {
                @Override
                public void onSuccess(Void value) {
                    dataQueue.remove(0);
                    if (dataQueue.size() != 0) {
                        sendRawPacket(dataQueue.get(0), this);
                    } else {
                        if (loadCallback != null) {
                            loadCallback.onSuccess(null);
                        }
                    }
                }

                @Override
                public void onFail(int code) {
                    if (loadCallback != null) {
                        loadCallback.onFail(code);
                    }
                }
            });
        }
    }


    private void sendRawPacket(byte[] data, BaseDeviceCallback<Void> loadCallback) {
        // Each alarm packet is wrapped in a 0x49 command and sent with ack checking.
        DataBean dataBean = CommandFactory.buildCopiedOp0x49(data);
        syncDataWithAckCheck(dataBean, loadCallback, true);
    }

    public final void getDeviceAlarms(BaseDeviceCallback<List<MyAlarmBean>> loadCallback) {
        // Clearing before requesting list 1 keeps results of an earlier read from mixing into this
        // one. Handlers request further lists through requestAlarmList.
        alarmBeans.clear();
        syncAlarmList(0x01, loadCallback);
    }

    private void syncAlarmList(int listIndex, BaseDeviceCallback<List<MyAlarmBean>> loadCallback) {
        DataBean dataBean = CommandFactory.buildValueOp0x4a(listIndex);
        sendOperation(CommandTask.TYPE_DATA, dataBean, new AlarmListSyncCallback(this, loadCallback, listIndex, loadCallback), true);
    }

    public final void deployDeviceUnitSettings(MyDeviceUnitSettingBean unitSettingBean, BaseDeviceCallback<Void> loadCallback) {
        // A null bean fails with INVALID_PARAMS before anything is sent.
        if (unitSettingBean == null) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.INVALID_PARAMS);
            }
            return;
        }

        DataBean dataBean = CommandFactory.buildFlagsOp0x74(unitSettingBean.isUnitIsMetric(), unitSettingBean.isTempUnitIsC());
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void getDeviceUnitSettings(BaseDeviceCallback<MyDeviceUnitSettingBean> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x74();
        sendUnique(CommandTask.TYPE_DATA, dataBean, new UnitSettingCallback(this, loadCallback, loadCallback));
    }

    public final void getDeviceInfo(BaseDeviceCallback<MyDeviceInfoBean> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x41();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new DeviceInfoResponse(this, loadCallback, loadCallback));
    }

    public void sendSettings(int item, int value, int subValue, BaseDeviceCallback<Void> callback) {
        // Subtype 2 carries an item with its value and sub-value. sendQuadSettings below uses
        // subtype 3 with all zeros.
        DataBean dataBean = CommandFactory.buildValuesOp0x60(2, item, value, subValue);
        syncDataWithAckRepeatCheck(dataBean, callback, true);
    }

    public void sendQuadSettings(BaseDeviceCallback<Void> callback) {
        DataBean dataBean = CommandFactory.buildValuesOp0x60(3, 0, 0, 0);
        syncDataWithAckRepeatCheck(dataBean, callback, true);
    }

    public final void getWalkReminderSetting(BaseDeviceCallback<MyWalkRemindSettingBean> loadCallback) {
        // True when the software version is unknown or the device supports the newer walk
        // reminder. buildSwitchedOp picks its command form from this flag.
        boolean isOld = deviceManager.getDeviceSoftVersion() == null ||
                DeviceConstants.isNewWalkReminderSupport(deviceManager.getDeviceType(), deviceManager.getDeviceSoftVersion());
        DataBean dataBean = CommandFactory.buildSwitchedOp(isOld);
        sendUnique(CommandTask.TYPE_DATA, dataBean, new WalkReminderResponse(this, loadCallback, loadCallback));
    }

    public final void deployWalkReminderSetting(MyWalkRemindSettingBean walkRemindSettingBean, BaseDeviceCallback<Void> loadCallback) {
        // A null bean returns without ever calling the callback.
        if (walkRemindSettingBean == null) {
            return;
        }
        boolean supportNewWay = deviceManager.getDeviceSoftVersion() == null ||
                DeviceConstants.isNewWalkReminderSupport(deviceManager.getDeviceType(), deviceManager.getDeviceSoftVersion());
        // 110 goes with the newer form and 91 with the older. ResultCodeResponse is given the code
        // that matches the packet actually sent.
        int command = !supportNewWay ? 91 : 110;
        DataBean dataBean = CommandFactory.buildSwitchedRangeOp(supportNewWay,
                walkRemindSettingBean.getBeginHour(),
                walkRemindSettingBean.getEndHour(),
                walkRemindSettingBean.isDeviceIsNotifyEnable(),
                walkRemindSettingBean.getDeviceMode());
        sendUnique(CommandTask.TYPE_DATA, dataBean, new ResultCodeResponse(this, loadCallback, command, loadCallback));
    }

    public void setWatchDial(int type, BaseDeviceCallback<Void> callback){
        // Watch-dial support depends on device type and software version.
        if (!DeviceConstants.isSupportWatchDial(deviceManager.getDeviceType(),
                deviceManager.getDeviceSoftVersion())) {
            if (callback != null) {
                callback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.buildPaddedOp0x6d(type);
        sendOperation(CommandTask.TYPE_DATA, dataBean, new EmptyAckCallback(this,callback,callback), true);
    }

    public void getWatchDial(BaseDeviceCallback<Integer> callback){
        if (!DeviceConstants.isSupportWatchDial(deviceManager.getDeviceType(),
                deviceManager.getDeviceSoftVersion())) {
            if (callback != null) {
                callback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.buildOp0x6c();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new SingleValueCallback(this,callback,callback), true);
    }

    public final void deploySleepImproveNotifySetting(MyDeviceSleepImproveNotifySettingBean notifySettingBean,
                                                 BaseDeviceCallback<Void> loadCallback) {
        // No support check is made here, and the bean is dereferenced, so it must not be null.
        DataBean dataBean = CommandFactory.buildTypedValueOp0x70(notifySettingBean.getSettingCode());
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void deploySleepImprove(final List<List<byte[]>> sleepImproveDataList,
                                    final long modelUpdateTime,
                                    final BaseDeviceCallback<Long> loadCallback) {
        // Null or empty inner lists carry nothing to send and are dropped first. A null or empty
        // plan list fails with 103.
        if (sleepImproveDataList != null) {
            // Walks backwards so removing an entry does not shift entries still to be checked.
            for (int i = sleepImproveDataList.size() - 1; i >= 0; i--) {
                List<byte[]> item = sleepImproveDataList.get(i);
                if (item == null || item.size() == 0) {
                    sleepImproveDataList.remove(i);
                }
            }
        }
        if (sleepImproveDataList == null || sleepImproveDataList.size() == 0) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.INVALID_PARAMS);
            }
            Log.d(tag, "deploySleepImprove-->没有可用的睡眠计划或者用户睡眠计划没有同意开始");
            return;
        }
        // A run still in progress fails the new call with OPERATION_ALREADY_EXIST and leaves that
        // run untouched.
        if (sleepImproveRunning) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_ALREADY_EXIST);
            }
            Log.d(tag, "deploySleepImprove-->已有睡眠计划更新在运行");
            return;
        }

        // The flag is cleared only when the last plan is done or through setSyncing, so a failed
        // run must clear it through setSyncing before another deploySleepImprove can start.
        sleepImproveRunning = true;
        // Only the first plan goes out with restart false. The Runnable drops each finished plan
        // and sends the next with true, or reports modelUpdateTime once the list, which is the
        // caller's own list, is empty.
        sendSleepImproveChunk(sleepImproveDataList.get(0), new Runnable() {
            @Override
            public void run() {
                sleepImproveDataList.remove(0);
                if (sleepImproveDataList.size() == 0) {
                    sleepImproveRunning = false;
                    if (loadCallback != null) {
                        loadCallback.onSuccess(modelUpdateTime);
                    }
                } else {
                    sendSleepImproveChunk(sleepImproveDataList.get(0), this, true, loadCallback);
                }
            }
        }, false, loadCallback);
    }

    private void sendSleepImproveChunk(List<byte[]> currentList, Runnable nextOp, boolean restart, BaseDeviceCallback<Long> callback) {
        // Only the first packet of the plan is sent here. The whole list and the continuation
        // travel with QueueSendCallback, and a null or empty list sends nothing, so nextOp never
        // runs.
        if (currentList != null && currentList.size() != 0) {
            final DataBean dataBean = CommandFactory.buildRawRequest(currentList.get(0));
            sendOperation(CommandTask.TYPE_DATA, dataBean,
                    new QueueSendCallback(this, callback, dataBean, currentList, nextOp, callback), restart);
        }
    }

    public final void getSleepImproveNotifySetting(BaseDeviceCallback<MyDeviceSleepImproveNotifySettingBean> loadCallback) {
        if (!DeviceConstants.isSupportSleepImprove(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.makeOp0x70();
        sendUnique(CommandTask.TYPE_DATA, dataBean, new SleepImproveSettingHandler(this, loadCallback, loadCallback));
    }

    public final void deployDeviceWeather(List<MyWeatherBean> weatherBeanList, String location, BaseDeviceCallback<Void> loadCallback) {
        // Fails with INVALID_PARAMS for an empty or oversized list or a missing location, before
        // anything is sent.
        if (weatherBeanList == null || weatherBeanList.size() == 0
                || weatherBeanList.size() > maxWeatherItems
                || (location == null
                || location.equalsIgnoreCase(""))) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.INVALID_PARAMS);
            }
            return;
        }

        List<byte[]> locationList = splitLocationBytes(location);
        final int locationItemCount = locationList.size();

        // Only the first weather item is sent here. The remaining items and the location pieces
        // are handed to WeatherSendCallback along with the piece count.
        DataBean dataBean = CommandFactory.buildWeather(weatherBeanList.get(0));
        syncDataWithAckCheck(dataBean,
                new WeatherSendCallback(this, loadCallback, weatherBeanList, locationList, locationItemCount), false);
    }

    private List<byte[]> splitLocationBytes(String location) {
        List<byte[]> commandList = new LinkedList<>();
        // The default name only matters for direct callers, since deployDeviceWeather already
        // rejects a null location.
        if (location == null) {
            location = "Unknown Area";
        }
        Log.d(tag, "dealWeatherLocation-->" + location);
        byte[] locationBytes = location.getBytes(StandardCharsets.UTF_8);
        int length = locationBytes.length;
        // UTF-8 bytes are cut into 16-byte slices, with the rest in the last slice. For example,
        // 40 bytes become [0,16), [16,32) and [32,40). Exactly 16 bytes stay one slice, and a
        // multi-byte character can straddle a cut.
        if (length > 16) {
            int ret = length % 16;
            int count = length / 16 + (ret == 0 ? 0 : 1);
            for (int i = 0; i < count; i++) {
                int remain = (i + 1) * 16;
                int off = i * 16;
                if (remain > length - 1) {
                    remain = length;
                }
                byte[] locData = new byte[remain - off];
                System.arraycopy(locationBytes, off, locData, 0, locData.length);
                commandList.add(locData);
            }
        } else {
            commandList.add(locationBytes);
        }
        return commandList;
    }

    @Override
    public void onAckResult(AckResultBean ackResultBean) {
        // A null ack is dropped without reaching the base class.
        if (ackResultBean == null) {
            return;
        }
        super.onAckResult(ackResultBean);
    }

    public final void syncCaloriesStepReport(BaseDeviceCallback<List<MyStepCalDataBean>> loadCallback) {
        // Like the other public report syncs below, this passes false for needSyncTime. The
        // handler entry points can pass their own value.
        syncStepCalReport(false, loadCallback);
    }

    public final void syncCaloriesStepTotalValue(BaseDeviceCallback<MySummaryDataBean> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x4b();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new SummaryDataCallback(this, loadCallback, loadCallback));
    }

    public final void syncDeviceUsageReport(int reportType, BaseDeviceCallback<MyUsageReportBean> loadCallback) {
        syncDeviceUsage(false, reportType, loadCallback);
    }

    public final void syncDistanceReport(BaseDeviceCallback<List<MyDistanceDataBean>> loadCallback) {
        syncDistanceData(false, loadCallback);
    }

    public final void syncHeartRateReportData(BaseDeviceCallback<List<MyHeartRateBean>> loadCallback) {
        syncHeartRateData(false, loadCallback);
    }

    public final void syncSleepReport(BaseDeviceCallback<MySleepReportBean> loadCallback) {
        // A fresh sync starts with a fresh retry budget of four requests.
        sleepRetryCount = 0;
        syncSleepReportInternal(false, loadCallback);
    }

    public final void syncSpo2ReportData(BaseDeviceCallback<List<MySpo2Bean>> loadCallback) {
        if (!DeviceConstants.isSupportDeviceSpoz(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        syncSpo2Data(false, loadCallback);
    }

    public final void syncTempReport(BaseDeviceCallback<List<MyTempDataBean>> loadCallback) {
        syncTempData(false, loadCallback);
    }

    public final void syncWorkoutReportData(BaseDeviceCallback<MyExerciseReportBean> loadCallback) {
        syncWorkoutData(false, loadCallback);
    }

    private void sendCommand(int code) {
        // Sent without waiting for a reply or an ack.
        sendData(CommandFactory.buildValueOp0x05(code));
    }

    public final void updateUserInfo(int heightCM, int weightKG, int gender, int birthYear, int strideCM, BaseDeviceCallback<Void> loadCallback) {
        final DataBean dataBean = CommandFactory.buildValuesOp0x36(heightCM, weightKG, gender, birthYear, strideCM);
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void updateUserTarget(int stepsTarget, int caloriesTarget, int exeTarget, int sleepTarget, BaseDeviceCallback<Void> loadCallback) {
        // Accepted ranges: steps 2000..100000, calories 10..10000, exercise 180..1439 and sleep
        // 10..600. Any value outside fails the whole call with INVALID_PARAMS.
        if (stepsTarget < 2000
                || stepsTarget > 100000
                || caloriesTarget < 10
                || caloriesTarget > 10000
                || exeTarget < 180
                || exeTarget > 1439
                || sleepTarget < 10
                || sleepTarget > 600) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.INVALID_PARAMS);
            }
            return;
        }

        // The first field is seven times the sleep target, so a sleep target of 480 sends 3360
        // there and 480 again as the last field.
        final DataBean dataBean = CommandFactory.buildValuesOp0x4f(sleepTarget * 7, stepsTarget, caloriesTarget, exeTarget, sleepTarget);
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void deployDeviceSetting(int settingType, boolean isEnable, BaseDeviceCallback<Void> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x46(settingType, isEnable);
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void getDeviceDisplaySetting(BaseDeviceCallback<MyDisplaySettingBean> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x69();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new DisplaySettingCallback(this, loadCallback, loadCallback));
    }

    public final void deployDeviceNotificationFilterSetting(List<String> notifyList, BaseDeviceCallback<Void> loadCallback) {
        // The app-name list is reduced to a single enable code by NotifyConstants before packing.
        final DataBean dataBean = CommandFactory
                .buildOp0x54(NotifyConstants.getDeviceNotificationEnableCode(notifyList));

        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void getDeviceNotificationFilterSetting(BaseDeviceCallback<List<String>> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x55();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new NotifyAppListResponse(this, loadCallback, loadCallback));
    }

    public void getSosRecords(BaseDeviceCallback<List<MySOSRecordBean>> loadCallback) {
        //获取sos 记录
        if (!DeviceConstants.isSupportDeviceFallDetection(deviceManager.getDeviceType(),
                deviceManager.getDeviceSoftVersion(), deviceManager.getDeviceHardwareVersion())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        final List<MySOSRecordBean> sosRecordBeans = new ArrayList<>();
        DataBean dataBean = CommandFactory.createOp0x76();
        sendUnique(CommandTask.TYPE_DATA, dataBean, new SosRecordsResponse(this, loadCallback, sosRecordBeans, loadCallback));
    }

    public void getArrStatus(BaseDeviceCallback<Boolean> loadCallback){
        if (!DeviceConstants.isSupportDeviceARR(deviceManager.getDeviceType(),
                deviceManager.getDeviceSoftVersion(),
                deviceManager.getDeviceHardwareVersion())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.buildOp0x78();
        // ARR state is read through sendUnique with true as the final argument, using the same
        // support check as setArrEnabled.
        sendUnique(CommandTask.TYPE_DATA, dataBean, new BooleanValueResponse(this, loadCallback, loadCallback), true);
    }

    public final void getSleepHeartMonitorSetting(BaseDeviceCallback<Boolean> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x62();
        sendUnique(CommandTask.TYPE_DATA, dataBean, new BooleanFlagResponse(this, loadCallback, loadCallback));
    }

    public final void deploySleepHeartMonitor(boolean enable, BaseDeviceCallback<Void> loadCallback) {
        DataBean dataBean = CommandFactory.buildFlagOp0x5c(enable);
        syncDataWithAckRepeatCheck(dataBean, loadCallback, true);
    }

    public final void syncNapReport(BaseDeviceCallback<List<MyNapSleepBean>> loadCallback) {
        // The public entry starts with syncDay 0. A value passed through retryRequest arrives as
        // syncDay and is handed on to SyncDataResponse.
        syncNapReport(loadCallback, 0);
    }

    private final void syncNapReport(BaseDeviceCallback<List<MyNapSleepBean>> loadCallback, int syncDay) {
        if (!DeviceConstants.isSupportNapSleep(deviceManager.getDeviceType(), null)) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        // The decoder's nap report is finished with no callback before every request, including
        // retries.
        napReportManager.finishNapSleepReport(false, null);

        DataBean dataBean = CommandFactory.buildOp0x24();
        sendUnique(CommandTask.TYPE_DATA, dataBean, new SyncDataResponse(this, loadCallback, syncDay, loadCallback));
    }

    public final void deployAutoRecognizeTime(int setting, boolean enable, BaseDeviceCallback<Void> loadCallback) {
        // The enable flag is sent as 1 or 0 next to the setting value.
        DataBean dataBean = CommandFactory.buildPairOp0x5a(setting, enable ? 1 : 0);
        sendUnique(CommandTask.TYPE_DATA, dataBean, new AckHandler(this, loadCallback, loadCallback));
    }

    public final void getDeviceAutoRecognizeSetting(BaseDeviceCallback<Map<Integer, Boolean>> loadCallback) {
        // Each call hands a new map to AutoRecognizeResponse.
        Map<Integer, Boolean> settingMap = new HashMap<>();
        DataBean syncBean = CommandFactory.buildOp0x64();
        sendUnique(CommandTask.TYPE_DATA, syncBean, new AutoRecognizeResponse(this, loadCallback, settingMap, loadCallback), true);
    }

    public final void getDeviceAIAlarm(BaseDeviceCallback<List<MyAlarmBean>> loadCallback) {
        // AI alarm support is gated by device type alone.
        if (!DeviceConstants.isSupportDeviceAIAlarm(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        DataBean dataBean = CommandFactory.createOp0x70();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new AiAlarmCallback(this, loadCallback, loadCallback), true);
    }

    public final void getDevicePower(BaseDeviceCallback<Integer> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x10();
        sendOperation(CommandTask.TYPE_DATA, dataBean, new SingleByteCallbackHandler(this, loadCallback, loadCallback));
    }

    public final void getDeviceSettingSwitch(BaseDeviceCallback<TreeMap<Integer, Boolean>> loadCallback) {
        DataBean dataBean = CommandFactory.buildOp0x45();
        // Replies to this 0x45 request come back on 69, which onDataSent leaves to this handler
        // while the request is current. parseResultData exposes the byte-to-id mapping to it.
        sendOperation(CommandTask.TYPE_DATA, dataBean, new ResultHandler(this, loadCallback, loadCallback));
    }

    private void syncDefaultRecord() {
        DataBean dataBean = CommandFactory.buildOp0x17();
        // Sent with a null callback, so its result reaches no caller. finishWorkoutSync ends the
        // workout chain here.
        syncDataWithAckRepeatCheck(dataBean, null, true);
    }

    public final void syncDeviceTime(BaseDeviceCallback<Void> loadCallback) {
        // Sends the phone's current time in seconds together with its time zone.
        DataBean dataBean = CommandFactory.buildTimestampOp0x12(Utils.getCurrentTimeInSecond(), Utils.getCurrentTimeZone());
        syncDataWithAckRepeatCheck(dataBean, loadCallback, false);
    }

    public final void notifyCameraClose() {
        // Sent without waiting for an ack.
        sendData(CommandFactory.buildOp0x58());
    }

    public final void getDeviceContacts(BaseDeviceCallback<List<MyContactBean>> loadCallback){
        // Contacts, JL info, storage, wake-up, reboot and upgrade calls below are available only
        // when the device type is Realtek. Other types fail with OPERATION_NOT_SUPPORT.
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        // Names (raw bytes) and phone numbers are collected in two separate maps keyed by an int,
        // both new on each call.
        Map<Integer, byte[]> nameMap = new HashMap<>();
        Map<Integer, String> phoneMap = new HashMap<>();
        DataBean syncBean = ExtraCommandFactory.buildOp0x72With0();
        sendOperation(CommandTask.TYPE_DATA, syncBean, new ContactListHandler(this, loadCallback, nameMap, phoneMap, loadCallback), true);
    }

    /**
     * 获得设备信息，主要针对Realtek方案的设备做的处理
     *
     * @param loadCallback
     */
    public final void getJLDeviceInfo(BaseDeviceCallback<MyJLInfoBean> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        // Info is read starting from slot 1.
        syncJLInfo(1, loadCallback);
    }

    private void syncJLInfo(int slot, BaseDeviceCallback<MyJLInfoBean> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        // The slot is the 0x73 payload, and this request is sent with false as the final argument.
        DataBean syncBean = ExtraCommandFactory.buildValueOp0x73(slot);
        sendOperation(CommandTask.TYPE_DATA, syncBean,
                new DeviceInfoHandler(this, loadCallback, loadCallback), false);
    }

    public final void checkJLNeedUpgrade(String connectedVersion, BaseDeviceCallback<Boolean> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        // The support check comes first, so an unsupported device fails with OPERATION_NOT_SUPPORT
        // even when the version is null.
        if (connectedVersion == null) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.INVALID_PARAMS);
            }
            return;
        }

        DataBean syncBean = ExtraCommandFactory.buildDottedStringOp0x73(connectedVersion);
        sendOperation(CommandTask.TYPE_DATA, syncBean,
                new BooleanSettingHandler(this, loadCallback, loadCallback), true);
    }

    public final void getJLStorageInfo(BaseDeviceCallback<JLStorageInfo> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        DataBean syncBean = ExtraCommandFactory.buildOp0x73With4();
        sendUnique(CommandTask.TYPE_DATA, syncBean, new StorageInfoHandler(this, loadCallback, loadCallback));
    }

    public final void checkDeviceResNeedUpdate(String id, BaseDeviceCallback<Boolean> loadCallback) {
        // A null id returns without ever calling the callback.
        if (id == null) {
            return;
        }
        // Unlike the other Realtek-only calls, this one also accepts Dialog device types.
        if (!DeviceConstants.isDialogDeviceType(deviceManager.getDeviceType()) && !DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean dataBean = CommandFactory.buildDottedStringOp0x66(id);
        sendUnique(CommandTask.TYPE_DATA, dataBean, new BooleanStatusCallback(this, loadCallback, loadCallback));
    }

    public final void awakeJLBT(BaseDeviceCallback<Void> loadCallback) {
        // Uses status 0.
        awakeJLBT(loadCallback, 0);
    }


    public final void awakeJLBT(BaseDeviceCallback<Void> loadCallback, int status) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        DataBean syncBean = ExtraCommandFactory.buildClampedOp0x73(status);
        syncDataWithAckCheck(syncBean, loadCallback, true);
    }

    public final void sendContact2Device(List<MyContactBean> contactBeanList, BaseDeviceCallback<Void> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        // Every contact must pass both the name and phone checks. The first invalid one fails the
        // whole upload before anything is sent.
        if (contactBeanList != null && contactBeanList.size() != 0) {
            for (MyContactBean contactBean : contactBeanList) {
                if (!contactBean.checkNameValid() || !contactBean.checkPhoneValid()) {
                    if (loadCallback != null) {
                        loadCallback.onFail(FailResult.INVALID_PARAMS);
                    }
                    return;
                }
            }
        }
        // The flattened order is the start marker {6}, then for each contact its name pieces,
        // phone pieces and an end marker {5}. A null or empty list still sends the start marker
        // and the completion packet.
        List<List<byte[]>> contactDataList = buildContactPackets(contactBeanList);
        if (contactDataList == null || contactDataList.size() == 0) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.INVALID_PARAMS);
            }
            return;
        }
        List<byte[]> combindContactBytes = new ArrayList<>();
        for (List<byte[]> contact : contactDataList) {
            combindContactBytes.addAll(contact);
        }
        sendCustomPacket(combindContactBytes.get(0), new BaseDeviceCallback<Void>() {
            @Override
            public void onSuccess(Void value) {
                // Each success removes the packet just sent. After the last one, the completion
                // packet goes out without waiting for an ack, and then success is reported.
                combindContactBytes.remove(0);
                if (combindContactBytes.size() != 0) {
                    sendCustomPacket(combindContactBytes.get(0), this);
                } else {
                    //通知手表列表发送完成
                    sendData(ExtraCommandFactory.buildOp0x71With9());
                    if (loadCallback != null) {
                        loadCallback.onSuccess(null);
                    }
                }
            }

            @Override
            public void onFail(int code) {
                if (loadCallback != null) {
                    loadCallback.onFail(code);
                }
            }
        });
    }

    private void sendCustomPacket(byte[] data, BaseDeviceCallback<Void> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        // Each contact piece is wrapped as a raw 0x71 packet and answered through
        // SuccessAckHandler.
        DataBean syncBean = ExtraCommandFactory.buildRawOp0x71(data);
        sendOperation(CommandTask.TYPE_DATA, syncBean, new SuccessAckHandler(this, loadCallback, loadCallback), true);
    }

    private List<List<byte[]>> buildContactPackets(List<MyContactBean> myContactBeans) {
        List<List<byte[]>> myDataListList = new ArrayList<>();
        List<byte[]> listStart = new ArrayList<>();
        listStart.add(new byte[] { 6 });
        myDataListList.add(listStart);

        if (myContactBeans != null) {
            // Numbering is one-based and counts only non-null contacts, so [A, null, B] numbers A
            // as 1 and B as 2.
            int index = 0;
            for (MyContactBean myContactBean : myContactBeans) {
                if (myContactBean == null) {
                    continue;
                }
                List<byte[]> lisDataListData = new ArrayList<>();
                index++;
                //名字
                lisDataListData.addAll(myContactBean.getNameSplitBytes(index));
                //电话
                lisDataListData.addAll(myContactBean.getPhoneSplitBytes(index));
                lisDataListData.add(new byte[] { 5 });

                myDataListList.add(lisDataListData);
            }
        }

        return myDataListList;
    }

    public final void getDeviceLastBootTime(BaseDeviceCallback<MyDeviceRebootInfoBean> loadCallback) {
        DataBean syncBean = CommandFactory.buildOp0x93();
        // Reads the last boot info with 0x93, sent with false as the final argument.
        sendOperation(CommandTask.TYPE_DATA, syncBean, new RebootInfoCallback(this, loadCallback, loadCallback), false);
    }

    public final void reboot(BaseDeviceCallback<Void> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        DataBean syncBean = ExtraCommandFactory.buildOp0x73With6();
        sendOperation(CommandTask.TYPE_DATA, syncBean, new Code6AckHandler(this, loadCallback, loadCallback));
    }

    public final void notifyReady4Upgrade(BaseDeviceCallback<Void> loadCallback) {
        if (!DeviceConstants.isRealtekDeviceType(deviceManager.getDeviceType())) {
            if (loadCallback != null) {
                loadCallback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }

        DataBean syncBean = ExtraCommandFactory.buildOp0x92With2();
        // The ready-for-upgrade notice uses 0x92 with value 2 and ack checking.
        syncDataWithAckRepeatCheck(syncBean, loadCallback, true);
    }

    @Override
    public void shutdown() {
        // After the base shutdown, any pending GPS poll is removed. A run already under way also
        // returns at once once stopped is set.
        super.shutdown();
        if (mainHandler != null){
            mainHandler.removeCallbacks(gpsPollRunnable);
        }
    }

    // Entry points of the separate handler classes into this helper's private steps.

    static void requestSyncData(DeviceSyncHelper h, int index, BaseDeviceCallback<MySleepReportBean> cb) {
        // Sends the sleep-period request for the given sequence number through syncSleepByIndex.
        h.syncSleepByIndex(index, cb);
    }

    static void finishSyncData(DeviceSyncHelper h, BaseDeviceCallback<MySleepReportBean> cb) {
        // Both finishSyncData and finishSync end in the same summary step.
        h.syncSleepSummary(cb);
    }

    static void finishSync(DeviceSyncHelper h, BaseDeviceCallback<MySleepReportBean> cb) {
        h.syncSleepSummary(cb);
    }

    static void continueDataSync(DeviceSyncHelper h, BaseDeviceCallback<MySleepReportBean> cb) {
        // Continues the sleep sync with the 0x15 value-1 request.
        h.syncSleepRecord(cb);
    }

    static void retryDataSync(DeviceSyncHelper h, BaseDeviceCallback<MySleepReportBean> cb) {
        // Goes through the retry budget, so this may fail with TIME_OUT instead of sending.
        h.syncSleepWithRetry(cb);
    }

    static void retryStep(DeviceSyncHelper h, BaseDeviceCallback<MySleepReportBean> cb) {
        // retryStep and requestRecordData both send the same 0x23 request.
        h.syncSleepMeasure(cb);
    }

    static void requestRecordData(DeviceSyncHelper h, BaseDeviceCallback<MySleepReportBean> cb) {
        h.syncSleepMeasure(cb);
    }

    // The blood-oxygen and apnea curves of the night follow only on devices that measure SpO2.
    static boolean hasMoreSteps(DeviceSyncHelper h) {
        return DeviceConstants.isSupportDeviceSpoz(h.deviceManager.getDeviceType(), null);
    }

    static void runNextStep(DeviceSyncHelper h, BaseDeviceCallback<MySleepReportBean> cb) {
        // Starts the sleep-period sync over at sequence 3 with the step counter at 0.
        h.restartSleepSync(cb);
    }

    static void setHasPendingData(DeviceSyncHelper h, boolean pending) {
        // The flag is cleared again by the next sleep-report request.
        h.sleepSyncActive = pending;
    }

    static int incrementRetryCount(DeviceSyncHelper h) {
        // Pre-increment returns the new value, so the first call after a restart returns 1.
        return ++h.syncStep;
    }

    static int getRetryCount(DeviceSyncHelper h) {
        return h.syncStep;
    }

    static void resetSyncCounter(DeviceSyncHelper h, int value) {
        h.syncStep = value;
    }

    static void sync24HeartRateData(DeviceSyncHelper h, boolean needSyncTime, BaseDeviceCallback<List<MyHeartRateBean>> cb) {
        // The heart-rate, SpO2, temperature, step and distance steps below pass the handler's
        // needSyncTime straight through. The SpO2 and temperature steps can still fail with
        // OPERATION_NOT_SUPPORT.
        h.syncHeartRateData(needSyncTime, cb);
    }

    static void syncSpozReportData(DeviceSyncHelper h, boolean needSyncTime, BaseDeviceCallback<List<MySpo2Bean>> cb) {
        h.syncSpo2Data(needSyncTime, cb);
    }

    static void finishMeasurementSync(DeviceSyncHelper h, boolean needSyncTime, BaseDeviceCallback<List<MyTempDataBean>> cb) {
        h.syncTempData(needSyncTime, cb);
    }

    static void finishRecordSync(DeviceSyncHelper h, boolean needSyncTime, BaseDeviceCallback<List<MyStepCalDataBean>> cb) {
        h.syncStepCalReport(needSyncTime, cb);
    }

    static void finishRecordList(DeviceSyncHelper h, boolean needSyncTime, BaseDeviceCallback<List<MyDistanceDataBean>> cb) {
        h.syncDistanceData(needSyncTime, cb);
    }

    static void finishTimeSync(DeviceSyncHelper h, boolean needSyncTime, int reportType, BaseDeviceCallback<MyUsageReportBean> cb) {
        // The report type is kept so the next usage request asks for the same kind.
        h.syncDeviceUsage(needSyncTime, reportType, cb);
    }

    static void requestWorkOutReport(DeviceSyncHelper h, BaseDeviceCallback<MyExerciseReportBean> cb) {
        // requestWorkOutReport and requestNextWorkout both send 0x1f.
        h.syncWorkoutDetail(cb);
    }

    static void requestNextWorkout(DeviceSyncHelper h, BaseDeviceCallback<MyExerciseReportBean> cb) {
        h.syncWorkoutDetail(cb);
    }

    static void requestMoreRunWorkOutReport(DeviceSyncHelper h, BaseDeviceCallback<MyExerciseReportBean> cb) {
        // Both run-workout entries send 0x20.
        h.syncWorkoutStop(cb);
    }

    static void requestNextRunWorkout(DeviceSyncHelper h, BaseDeviceCallback<MyExerciseReportBean> cb) {
        h.syncWorkoutStop(cb);
    }

    static void requestRunWorkOutReport(DeviceSyncHelper h, int type, BaseDeviceCallback<MyExerciseReportBean> cb) {
        // The type chosen by the handler becomes the 0x22 payload.
        h.syncExerciseReport(type, cb);
    }

    static void requestSwimWorkOutReport(DeviceSyncHelper h, BaseDeviceCallback<MyExerciseReportBean> cb) {
        // Both swim entries send 0x1a through syncHrMonitor.
        h.syncHrMonitor(cb);
    }

    static void requestNextSwimRound(DeviceSyncHelper h, BaseDeviceCallback<MyExerciseReportBean> cb) {
        h.syncHrMonitor(cb);
    }

    static void requestNextTransferData(DeviceSyncHelper h, BaseDeviceCallback<MyExerciseReportBean> cb) {
        // Sends 0x21 for the next block of transfer data.
        h.syncWorkoutSummary(cb);
    }

    static void finishWorkoutSync(DeviceSyncHelper h) {
        h.syncDefaultRecord();
    }

    static List<MyAlarmBean> getAlarmList(DeviceSyncHelper h) {
        // Returns the live list that getDeviceAlarms cleared, so a handler's additions are what
        // the alarm read reports.
        return h.alarmBeans;
    }

    static void requestAlarmList(DeviceSyncHelper h, int listIndex, BaseDeviceCallback<List<MyAlarmBean>> cb) {
        // Requests the alarm list with the given index.
        h.syncAlarmList(listIndex, cb);
    }

    static int getExpectedCount(DeviceSyncHelper h) {
        return h.syncTotal;
    }

    static void setExpectedCount(DeviceSyncHelper h, int count) {
        h.syncTotal = count;
    }

    static void retryRequest(DeviceSyncHelper h, BaseDeviceCallback<List<MyNapSleepBean>> cb, int retryCount) {
        // The handler's count is passed on as the syncDay of the next nap request.
        h.syncNapReport(cb, retryCount);
    }

    static TreeMap<Integer, Boolean> parseResultData(DeviceSyncHelper h, byte[] data) {
        return h.parseFunctionSettings(data);
    }

    static void sendQueue(DeviceSyncHelper h, List<byte[]> queue, Runnable next, boolean restart, BaseDeviceCallback<Long> cb) {
        // Lets the sleep-improve handler send the next packet of the current plan, or start the
        // next plan.
        h.sendSleepImproveChunk(queue, next, restart, cb);
    }

    static void setSyncing(DeviceSyncHelper h, boolean running) {
        // The only way outside deploySleepImprove's final success to clear the running flag.
        h.sleepImproveRunning = running;
    }

    static String formatMac(DeviceSyncHelper h, byte[] bytes) {
        // Exposes the reversed, colon-separated hex formatting to handlers.
        return h.formatBytesAsMac(bytes);
    }

    /**
     * Listener shape for a settings map: onReceived gets id-to-enabled pairs, and onFailed carries
     * no error code.
     */
    public interface SettingMapListener {
        void onFailed();

        void onReceived(Map<Integer, Boolean> settings);
    }
}
