// Stand-in for the base service of the watch vendor's core library (not served by any registry):
// a Service that follows the Bluetooth adapter's state and hands it to onBluetoothOn/Off.
package app.core.sdk.android.base.event;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BaseService extends Service {
    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON) {
                onBluetoothOn();
            } else if (state == BluetoothAdapter.STATE_OFF) {
                onBluetoothOff();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(bluetoothStateReceiver);
        super.onDestroy();
    }

    public void onBluetoothOn() {
    }

    public void onBluetoothOff() {
    }
}
