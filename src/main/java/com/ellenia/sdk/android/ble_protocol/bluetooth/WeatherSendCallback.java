/*
 * Sends weather entries one per acknowledged command, then hands over to ChunkSendCallback for the
 * framed chunks. The head of the weather list is expected to be in flight already when the first
 * success arrives. chunkList and totalChunks are shared with the chunk callback, which reads them
 * through this object.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import com.android.ble.bean.DataBean;
import device.sync.CommandFactory;

import com.ellenia.sdk.android.ble_protocol.bean.MyWeatherBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

import java.util.List;

public class WeatherSendCallback implements BaseDeviceCallback<Void> {
    public final DeviceSyncHelper helper;
    public final List weatherList;
    public final List chunkList;
    public final BaseDeviceCallback targetCallback;
    public final int totalChunks;


    public WeatherSendCallback(DeviceSyncHelper helper, BaseDeviceCallback targetCallback,
                        List weatherList, List chunkList, int totalChunks) {
        this.helper = helper;
        this.targetCallback = targetCallback;
        this.weatherList = weatherList;
        this.chunkList = chunkList;
        this.totalChunks = totalChunks;
    }

    @Override
    public void onFail(int errorCode) {
        this.targetCallback.onFail(errorCode);
    }

    @Override
    public void onSuccess(Void noData) {
        // Drops the entry that was just acknowledged.
        this.weatherList.remove(0);
        if (this.weatherList.size() != 0) {
            DataBean cmd = CommandFactory.buildWeather((MyWeatherBean) this.weatherList.get(0));
            this.helper.syncDataWithAckCheck(cmd, this, true);
            return;
        }
        // The chunk list must be non-empty once the weather entries run out.
        byte[] firstChunk = (byte[]) this.chunkList.get(0);
        int total = this.totalChunks;
        // No chunk has been sent yet, so the list size equals the total and the index is 1.
        int index = this.totalChunks - this.chunkList.size() + 1;
        BaseDeviceCallback chunkCallback = new ChunkSendCallback(this);
        this.helper.syncDataWithAckCheck(CommandFactory.buildFramedPacket(firstChunk, total, index), chunkCallback, true);
    }
}
