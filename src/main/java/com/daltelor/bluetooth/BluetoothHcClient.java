package com.daltelor.bluetooth;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.daltelor.other_connect.BleDeviceManager;

/**
 * BluetoothClient that keeps a BleDeviceManager for the device being connected and passes orderInt
 * to each new manager.
 */
public class BluetoothHcClient extends BluetoothClient {
    private BleDeviceManager bleManager;
    private int orderInt = 1;
    private Context context;

    public BluetoothHcClient(Context context,int order) {
        super(context);
        this.orderInt = order;
        this.context = context;
    }

    public BleDeviceManager getBleManager() {
        return bleManager;
    }

    public void setBleManager(BleDeviceManager bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        // Every connect replaces any earlier manager before the library starts connecting. One
        // handed to the other client (its orderType set to that client's) is still in use there.
        if (bleManager != null && bleManager.getOrderType() == orderInt) {
            bleManager.release();
        }
        bleManager = new BleDeviceManager(context,mac, orderInt);
        super.connect(mac, options, response);
    }

    @Override
    public void disconnect(String mac) {
        // A client that has not connected yet in this process has no manager to release.
        if (bleManager != null) {
            bleManager.release();
        }
        super.disconnect(mac);
    }
}
