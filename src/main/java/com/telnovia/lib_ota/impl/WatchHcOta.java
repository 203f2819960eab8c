/*
 * Connects the inherited over-the-air update flow to one of two BLE client connections, chosen by
 * watchType. Each GATT outcome is routed back into that flow as an Intent with action
 * "BluetoothGattUpdate", passed to processStep. Writes, reads, notification setup, MTU and
 * connection-priority requests all go through the chosen client and the mac captured in the
 * constructor. Callbacks encode results as extras: "step" for the next stage, "error" for
 * failures, and named values or device-information strings for reads. setOtaFile loads the image,
 * and release stops status notifications and drops the listener.
 */
package com.telnovia.lib_ota.impl;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.Log;

import com.telnovia.lib_ota.BleUtils;
import com.telnovia.lib_ota.Statics;
import com.telnovia.lib_ota.SuotaManager;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.daltelor.bluetooth.BluetoothHcClient;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.utils.KLog;

import java.io.File;
import java.io.FileInputStream;
import java.util.UUID;

public class WatchHcOta  extends SuotaManager {

    public static String TAG = "WatchOneOta";
    int watchType = 1;                             //当前可链接第几个手表，1=第一个,2=第二个
    /**
     * Stays null when no client or BLE manager is available, and in that case step 0 is never
     * posted.
     */
    String mac = null;
    private BluetoothHcClient bluetoothHcClient;

    /**
     * Any watchType other than 1 selects the second client manager. Posting step 0 here starts the
     * flow as soon as the object is built with a usable connection.
     */
    public WatchHcOta(int watchType) {
        this.watchType =watchType;
        if (watchType == 1) {
            bluetoothHcClient = ClientManager.getClient();
        } else {
            bluetoothHcClient = ClientTwoManager.getClient();
        }
        if (bluetoothHcClient != null && bluetoothHcClient.getBleManager() != null) {
            mac = bluetoothHcClient.getBleManager().getMac();

            Intent intent = new Intent();
            intent.setAction("BluetoothGattUpdate");
            intent.putExtra("step", 0);
            processStep(intent);
        }

    }

    @Override
    public void sendDataToDevice(final UUID serviceUuid, final UUID chartUUID, byte[] data) {
        // On success, the written characteristic picks the next stage. A GPIO map write leads to
        // step 4 and a patch length write to step 5. A patch data write sends the next block while
        // chunkCounter is not -1. Any other characteristic leaves step at -1, so nothing is
        // posted.
        bluetoothHcClient.write(mac, serviceUuid, chartUUID, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    Log.i(TAG, "write succeeded");
                    int step = -1;
                    if (chartUUID.equals(Statics.SPOTA_MEM_DEV_UUID)) {

                    } else if (chartUUID.equals(Statics.SPOTA_GPIO_MAP_UUID)) {
                        step = 4;
                    } else if (chartUUID.equals(Statics.SPOTA_PATCH_LEN_UUID)) {
                        step = 5;
                    } else if (chartUUID.equals(Statics.SPOTA_PATCH_DATA_UUID)) {
                        if (chunkCounter != -1) {
                            sendBlock();
                        }
                    }
                    if (step > 0) {
                        Intent intent = new Intent();
                        intent.setAction("BluetoothGattUpdate");
                        intent.putExtra("step", step);
                        processStep(intent);
                    }
                } else {
                    // Once rebootsignalSent is set, failed writes are no longer reported as error
                    // 0xFFFF.
                    if (!rebootsignalSent) {
                        Intent intent = new Intent();
                        intent.setAction("BluetoothGattUpdate");
                        intent.putExtra("error", 0xFFFF);
                        processStep(intent);
                    }
                }
            }
        });
    }

    @Override
    public void sendDataToDeviceNoResponse(final UUID serviceUuid, final UUID chartUUID, byte[] data) {
        // The result code is ignored, so failed writes without response are never reported.
        bluetoothHcClient.writeNoRsp(mac, serviceUuid, chartUUID, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {

            }
        });
    }

    @Override
    public void readDeviceData(final UUID serviceUuid, final UUID chartUUID) {
        bluetoothHcClient.read(mac, serviceUuid, chartUUID, new BleReadResponse() {
            @Override
            public void onResponse(int code, byte[] data) {
                // Failed or empty reads are dropped without posting anything.
                if (code == 0 && data != null) {
                    receiveDeviceRead(serviceUuid,chartUUID,data);
                }
            }
        });
    }

    @Override
    public void notifyService(final UUID serviceUuid, final UUID chartUUID) {
        bluetoothHcClient.notify(mac, serviceUuid, chartUUID, new BleNotifyResponse() {
            @Override
            public void onResponse(int code) {
                KLog.i("DeviceOrder","bleNotifyResponse--onResponse$code" + code);
                // Only a successful subscription to the status characteristic advances the flow,
                // to step 2. Other subscriptions are enabled silently, though their notifications
                // are still handled below.
                if (code == 0 && chartUUID.equals(Statics.SPOTA_SERV_STATUS_UUID)) {
                    Intent intent = new Intent();
                    intent.setAction("BluetoothGattUpdate");
                    intent.putExtra("step", 2);
                    processStep(intent);
                }
            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                if (value != null) {
                    receiveDeviceData(service,character,value);
                }
            }
        });
    }


    public void unBindService() {
        // The unsubscribe result is ignored.
        bluetoothHcClient.unnotify(mac, Statics.SPOTA_SERVICE_UUID, Statics.SPOTA_SERV_STATUS_UUID, new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {

            }
        });
    }

    public void release() {
        unBindService();
        updateListener = null;
    }


    @Override
    public void receiveDeviceData(UUID serviceUuid, UUID chartUUID, byte[] data) {
        BluetoothGattCharacteristic  characteristic =  BleUtils.INSTANCE.getBluetoothGattCharData(data);

        int step = -1, error = -1;
        // The first byte is read as unsigned, 0 to 255. For example, 0x10 posts step 4 with error
        // -1, while 0x05 posts step -1 with error 5.
        int value = characteristic.getIntValue(characteristic.FORMAT_UINT8, 0);
        Log.d(TAG, String.format("SPOTA_SERV_STATUS notification: %#04x", value));
        if (value == 0x10) {
            step = 4;
        } else if (value == 2) {
            step = 5;
        } else {
            // any other status value is reported as an error code
            error = value;
        }

        // One of step or error is always set by the branches above, so every parsed notification
        // posts an intent, with status fixed at -1.
        if (step >= 0 || error>=0) {
            Intent intent = new Intent();
            intent.setAction("BluetoothGattUpdate");
            intent.putExtra("step", step);
            intent.putExtra("error", error);
            intent.putExtra("status", -1);
            processStep(intent);
        }
    }

    @Override
    public void receiveDeviceRead(UUID serviceUuid, UUID chartUUID, byte[] data) {
        int value = -1;
        BluetoothGattCharacteristic characteristic =  BleUtils.INSTANCE.getBluetoothGattCharData(data);
        int step = -1, characteristicInt = -1;
        boolean broadcast = false;
        String name = null;
        // The four device-information strings map to indices 0 to 3 under "characteristic". Four
        // values go out under their own extra names. Memory info posts step 5 with its 32-bit
        // value. Any other UUID posts nothing.
        if (chartUUID.equals(Statics.ORG_BLUETOOTH_CHARACTERISTIC_MANUFACTURER_NAME_STRING)) {
            broadcast = true;
            characteristicInt = 0;
        } else if (chartUUID.equals(Statics.ORG_BLUETOOTH_CHARACTERISTIC_MODEL_NUMBER_STRING)) {
            broadcast = true;
            characteristicInt = 1;
        } else if (chartUUID.equals(Statics.ORG_BLUETOOTH_CHARACTERISTIC_FIRMWARE_REVISION_STRING)) {
            broadcast = true;
            characteristicInt = 2;
        } else if (chartUUID.equals(Statics.ORG_BLUETOOTH_CHARACTERISTIC_SOFTWARE_REVISION_STRING)) {
            broadcast = true;
            characteristicInt = 3;
        } else if (chartUUID.equals(Statics.SUOTA_VERSION_UUID)) {
            value = characteristic.getIntValue(characteristic.FORMAT_UINT8, 0);
            broadcast = true;
            name = "suotaVersion";
        } else if (chartUUID.equals(Statics.SUOTA_PATCH_DATA_CHAR_SIZE_UUID)) {
            // Multi-byte fields are read little-endian by getIntValue, so bytes F4 00 give 244.
            value = characteristic.getIntValue(characteristic.FORMAT_UINT16, 0);
            Log.d(TAG, "suotaPatchDataSize: " + value);
            broadcast = true;
            name = "suotaPatchDataSize";
        } else if (chartUUID.equals(Statics.SUOTA_MTU_UUID)) {
            value = characteristic.getIntValue(characteristic.FORMAT_UINT16, 0);
            broadcast = true;
            name = "suotaMtu";
        } else if (chartUUID.equals(Statics.SUOTA_L2CAP_PSM_UUID)) {
            value = characteristic.getIntValue(characteristic.FORMAT_UINT16, 0);
            broadcast = true;
            name = "suotaL2capPsm";
        }
        else if (chartUUID.equals(Statics.SPOTA_MEM_INFO_UUID)) {
            step = 5;
            broadcast = true;
        }
        if (broadcast) {
            Log.d(TAG, "onCharacteristicRead: " + characteristicInt);
            Intent intent = new Intent();
            intent.setAction("BluetoothGattUpdate");
            if (characteristicInt >= 0) {
                intent.putExtra("characteristic", characteristicInt);
                // Decoded with the platform default charset.
                intent.putExtra("value", new String(characteristic.getValue()));
            } else if (name != null) {
                intent.putExtra(name, value);
            } else {
                intent.putExtra("step", step);
                intent.putExtra("value", characteristic.getIntValue(characteristic.FORMAT_UINT32, 0));
            }
            processStep(intent);
        }
    }



    @Override
    public void changeMtu(int mtu) {
        // The client's callback is forwarded unchanged to onMtuChanged.
        bluetoothHcClient.requestMtu(mac, mtu, new BleMtuResponse() {
            @Override
            public void onResponse(int code, Integer data) {
                onMtuChanged(code,data);
            }
        } );
    }

   @Override
   public void onMtuChanged(int status, int mtu) {
        if (status == 0) {
            Log.d(TAG, "MTU changed to " + mtu);
            Intent intent = new Intent();
            intent.setAction("BluetoothGattUpdate");
            intent.putExtra("suotaMtu", mtu);
            processStep(intent);
        } else {
            // A failed request is only logged and nothing reaches processStep.
            Log.e(TAG, "MTU request failure, status=" + status);
        }
    }


    /**
     * A missing file, or any exception while opening it, reports code 23 through onError instead
     * of throwing.
     */
    public void setOtaFile(java.io.File otaFile) {
        try {
            if (!otaFile.exists()) {
                onError(23);
            } else {
                setFileName(otaFile.getName());
                // Fully qualified because java.io.File is imported under the same simple name. The
                // opened stream belongs to the wrapper, whose close releases it.
                setFile(new com.telnovia.lib_ota.File(new FileInputStream(otaFile)));
            }
        }catch (Throwable e){
            onError(23);
        }
    }

    @Override
    public  void requestConnectionPriorityHigh() {
        // Both priority requests target the connection identified by the stored mac.
        bluetoothHcClient.requestConnectionPriorityHigh(mac);
    }

    @Override
    public  void requestConnectionPriorityBar() {
        bluetoothHcClient.requestConnectionPriorityBalanced(mac);
    }

}
