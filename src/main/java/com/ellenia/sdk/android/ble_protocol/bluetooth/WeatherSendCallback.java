package com.ellenia.sdk.android.ble_protocol.bluetooth;

import com.android.ble.bean.DataBean;
import device.sync.CommandFactory;
import device.sync.DeviceSyncHelper2;

import com.ellenia.sdk.android.ble_protocol.bean.MyWeatherBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

import java.util.List;

public class WeatherSendCallback implements BaseDeviceCallback<Void> {
    public final DeviceSyncHelper helper;
    public final List weatherList;
    public final List chunkList;
    public final BaseDeviceCallback targetCallback;
    public final int totalChunks;


    public WeatherSendCallback(DeviceSyncHelper deviceSyncHelper, BaseDeviceCallback baseDeviceCallback,
                        List list, List list2, int i) {
        this.helper = deviceSyncHelper;
        this.targetCallback = baseDeviceCallback;
        this.weatherList = list;
        this.chunkList = list2;
        this.totalChunks = i;
    }

    @Override
    public void onFail(int errorCode) {
        this.targetCallback.onFail(errorCode);
    }

    @Override
    public void onSuccess(Void noData) {
        this.weatherList.remove(0);
        if (this.weatherList.size() != 0) {
            DeviceSyncHelper2 sync = this.helper;
            DataBean cmd = CommandFactory.buildWeather((MyWeatherBean) this.weatherList.get(0));
            sync.syncDataWithAckCheck(cmd, this, true);
            return;
        }
        DeviceSyncHelper2 sync = this.helper;
        byte[] firstChunk = (byte[]) this.chunkList.get(0);
        int total = this.totalChunks;
        int index = this.totalChunks - this.chunkList.size() + 1;
        BaseDeviceCallback chunkCallback = new ChunkSendCallback(this);
        sync.syncDataWithAckCheck(CommandFactory.buildFramedPacket(firstChunk, total, index), chunkCallback, true);
    }
}
