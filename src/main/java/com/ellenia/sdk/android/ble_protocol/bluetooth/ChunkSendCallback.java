/*
 * Sends the remaining framed chunks of a transfer one at a time, each send waiting for the
 * previous acknowledgement. It reports completion to the weather callback's target once the
 * parent's chunk list is empty.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.CommandFactory;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class ChunkSendCallback implements BaseDeviceCallback<Void> {
    public final WeatherSendCallback parent;


    public ChunkSendCallback(WeatherSendCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onFail(int errorCode) {
        this.parent.targetCallback.onFail(errorCode);
    }

    @Override
    public void onSuccess(Void noData) {
        // The head of the shared list is the chunk just acknowledged, so it is dropped before the
        // next index is worked out.
        this.parent.chunkList.remove(0);
        if (this.parent.chunkList.size() != 0) {
            byte[] nextChunk = (byte[])this.parent.chunkList.get(0);
            int total = this.parent.totalChunks;
            // One-based position: with 4 chunks in total and 3 left, the next chunk is number 2.
            int index = this.parent.totalChunks - this.parent.chunkList.size() + 1;
            this.parent.helper.syncDataWithAckCheck(CommandFactory.buildFramedPacket(nextChunk, total, index), this, true);
            return;
        }
        if (this.parent.targetCallback != null) {
            this.parent.targetCallback.onSuccess(null);
        }
    }
}
