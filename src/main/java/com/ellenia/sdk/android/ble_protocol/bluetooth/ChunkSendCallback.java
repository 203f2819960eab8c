package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.CommandFactory;
import device.sync.DeviceSyncHelper2;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class ChunkSendCallback implements BaseDeviceCallback<Void> {
    public final WeatherSendCallback this$0;


    public ChunkSendCallback(WeatherSendCallback weatherSendCallback) {
        this.this$0 = weatherSendCallback;
    }
    @Override
    public void onFail(int errorCode) {
        this.this$0.targetCallback.onFail(errorCode);
    }

    @Override
    public void onSuccess(Void noData) {
        this.this$0.chunkList.remove(0);
        if (this.this$0.chunkList.size() != 0) {
            DeviceSyncHelper2 sync = this.this$0.helper;
            byte[] nextChunk = (byte[])this.this$0.chunkList.get(0);
            int total = this.this$0.totalChunks;
            int index = this.this$0.totalChunks - this.this$0.chunkList.size() + 1;
            sync.syncDataWithAckCheck(CommandFactory.buildFramedPacket(nextChunk, total, index), this, true);
            return;
        }
        if (this.this$0.targetCallback != null) {
            this.this$0.targetCallback.onSuccess(null);
        }
    }
}
