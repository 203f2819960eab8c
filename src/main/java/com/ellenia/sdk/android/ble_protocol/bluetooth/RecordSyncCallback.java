package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.DeviceSyncHelper2;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class RecordSyncCallback extends DeviceSyncHelper2.DeviceCallbackAdapter {
    public final DeviceSyncHelper this$0;
    public final BaseDeviceCallback val$callback;


    public RecordSyncCallback(DeviceSyncHelper deviceSyncHelper, BaseDeviceCallback baseDeviceCallback, BaseDeviceCallback baseDeviceCallback2) {
        deviceSyncHelper.super(baseDeviceCallback);
        this.this$0 = deviceSyncHelper;
        this.val$callback = baseDeviceCallback2;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 76 || data == null || data.length == 0) {
            return false;
        }
        byte playItemTotal = data[0];
        if (playItemTotal > 0 && data.length < playItemTotal * 8 + 1) {
            return false;
        }
        boolean hasMoreRecords = playItemTotal != 2;
        if (playItemTotal == 0) {
            this.this$0.napReportManager.saveCalAndStepReport(0, 0, 0L, true, this.val$callback);
        }
        else {
            for(int i = 0; i < playItemTotal; i++) {
                int playItemId = Util.buildUint16(data[i * 8 + 1], data[i * 8 + 2]);
                int sportId = Util.buildUint16(data[i * 8 + 3], data[i * 8 + 4]);
                long timestamp = Util.buildUint32((new byte[]{
                                data[i * 8 + 5], data[i * 8 + 6],
                                data[i * 8 + 7], data[i * 8 + 8]
                }));
                this.this$0.napReportManager.saveCalAndStepReport(playItemId, sportId, timestamp, hasMoreRecords && i == playItemTotal - 1, this.val$callback);
            }
        }
        if (!hasMoreRecords) {
            DeviceSyncHelper.finishRecordSync(this.this$0, true, this.val$callback);
        }
        return true;
    }
}
