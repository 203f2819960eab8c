/*
 * Manages Bluetooth LE scanning, GATT connections and a one-at-a-time GATT operation queue for
 * devices keyed by MAC address. Subclasses supply the device type check, device beans, transport
 * layers, descriptor UUIDs and the request to enable Bluetooth. Scan results move to a background
 * thread, are filtered by the subclass type check and the optional ScanFilter list, and are posted
 * over EventBus as BleDevice events. connect() puts the device into mDevicesMap and opens GATT
 * with this object as the callback; state changes then update the map entry, feed the device's
 * transport layer and post BleStatusBean events. Reads, writes, descriptor writes and RSSI reads
 * run as queued BleOperation objects, each finished by the matching GATT callback, which hands the
 * result to the caller on the main thread.
 */
package com.android.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.android.ble.bean.BleDevice;
import com.android.ble.bean.BleStatusBean;
import com.android.ble.bean.DataBean;
import com.android.ble.transport.BleTransportLayer;
import com.android.core.Utils;
import com.android.core.log.Log;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public abstract class BleManager<T> extends BluetoothGattCallback {
    public static final String TAG = BleManager.class.getSimpleName();
    /**
     * Volatile because it is read and written from the broadcast receiver, the main-thread rescan
     * runnable and arbitrary caller threads without a shared lock.
     */
    private volatile boolean isScanning = false;
    /**
     * Set by checkBluetoothEnable while Bluetooth is off; the STATE_ON broadcast consumes it to
     * start the deferred scan.
     */
    private volatile boolean needStartScan = false;

    /**
     * Keyed by MAC address. Entries are added only by connect(BleDevice) and stay after
     * close(device), which only resets their state to DISCONNECTED; only close() clears the map.
     */
    protected final Map<String, BleDevice<T>> mDevicesMap = new ConcurrentHashMap<>();

    protected BluetoothAdapter mBluetoothAdapter;

    private long lastBluetoothEnableReqTime = 0;
    /**
     * Throttle window for requestEnableBluetooth, compared against differences of
     * Utils.getCurrentTimeInSecond().
     */
    private long minBluetoothEnableReqTime = 300L;

    /**
     * Static, so one lock is shared by every BleManager instance even though each has its own
     * filter list.
     */
    private static final Object scanFilterLock = new Object();
    private List<ScanFilter> scanFilterList = new ArrayList<>();

    private Context context;
    private HandlerThread backGroundThread;
    protected Handler backGroundHandler;

    /**
     * MAC to the time connect() started, read from Utils.getCurrentTimeInSecond(). It is a plain
     * HashMap, so each access happens inside a method or block synchronized on this.
     */
    private HashMap<String, Long> connectingMacAddr = new HashMap<>();

    public BleManager(Context context) {
        // Only the application context is kept; close() later sets this field to null.
        this.context = context.getApplicationContext();
        backGroundThread = new HandlerThread(TAG);
        backGroundThread.start();
        backGroundHandler = new Handler(backGroundThread.getLooper());
        // init() runs inside the constructor and may call the abstract requestEnableBluetooth, so
        // a subclass override can run before the subclass's own field initializers.
        init();
    }

    /**
     * 蓝牙状态变化监听器
     */
    private BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // With isScanning already false, stopScan returns at its first check. Every device is
            // then closed, and this receiver stays registered.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // -1 is the fallback when the extra is missing; it matches neither case, so such
                // broadcasts are ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        isScanning = false;
                        stopScan();
                        // Iterates over a copy because close(device) works on the live map while
                        // the loop runs.
                        for (BleDevice<T> device : new ArrayList<>(mDevicesMap.values())) {
                            close(device);
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // Resetting needStartScan after startScan keeps a second STATE_ON from
                        // starting another scan. startScan itself calls checkBluetoothEnable(true,
                        // ...), which sets the flag only while the adapter is still off.
                        if (needStartScan) {
                            startScan();
                            needStartScan = false;
                        }
                        break;
                }
            }
        }
    };

    /**
     * 检查蓝牙状态和蓝牙扫描状态是否正常
     *
     * @param needStartScan 蓝牙未开启时，记录蓝牙开启后是否需要开始扫描
     * @param needReOpen    是否忽略请求间隔，直接请求开启蓝牙
     * @return true 蓝牙和蓝牙扫描状态都正常才返回true
     */
    public boolean checkBluetoothEnable(boolean needStartScan, boolean needReOpen) {
        // Without an adapter (no BluetoothManager or no Bluetooth hardware), every caller treats
        // Bluetooth as unavailable.
        if (mBluetoothAdapter == null) return false;
        if (!mBluetoothAdapter.isEnabled()) {
            this.needStartScan = needStartScan;

            /* 限制请求开启蓝牙的频率 */
            if (Utils.getCurrentTimeInSecond() - lastBluetoothEnableReqTime >= minBluetoothEnableReqTime || needReOpen) {
                lastBluetoothEnableReqTime = Utils.getCurrentTimeInSecond();
                requestEnableBluetooth();
            }
            // Returns false even after asking to enable, because enabling is asynchronous; the
            // STATE_ON broadcast handles the follow-up scan.
            return false;
        }
        // An enabled adapter can still return a null scanner, so callers that go on to call
        // getBluetoothLeScanner() rely on this check.
        return mBluetoothAdapter.getBluetoothLeScanner() != null;
    }

    /**
     * 需要请求开启蓝牙的时候，会通过这个方法进行回调
     */
    protected abstract void requestEnableBluetooth();

    /**
     * 连接状态变化，系统会自动回调
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String macAddr = gatt.getDevice().getAddress();

        // The connecting entry survives only the STATE_CONNECTING callback, including the
        // synthetic one that connect() fires itself; any other state ends the connection attempt.
        if (newState != BluetoothProfile.STATE_CONNECTING) {
            /*只要不是尝试连接中的状态就清除连接中的mac*/
            synchronized (this) {
                if (this.connectingMacAddr != null) {
                    this.connectingMacAddr.remove(macAddr);
                }
            }
        }

        Log.d(TAG, "BleManager--> onConnectionStateChange //status:" + status + "//newState:" + newState + "//macAddr:" + macAddr);

        int code = status;
        BleDevice<T> device = getBleDevice(macAddr);
        // A callback for a MAC not in the map (for example after close() cleared it) is dropped;
        // close(mac) then finds no entry and only removes the key.
        if (device == null) {
            Log.d(TAG, "BleManager--> device == null");
            close(macAddr);
            return;
        }

        // The transport layer sees every state change before the status events are posted, so it
        // can stop or reset its own work first.
        if (device.tran != null) {
            device.tran.onConnectionStateChange(gatt, status, newState);
        }

        BleStatusBean connectBean;
        switch (newState) {
            case BluetoothProfile.STATE_DISCONNECTED:
                // STATUS_BLE_DISCONNECTING is set by the STATE_DISCONNECTING case below. In that
                // case close(device) posts the DISCONNECTED event itself; otherwise the drop came
                // from the stack, and the event carries the GATT status as reasonStatus.
                if (device.state == BleStatusBean.STATUS_BLE_DISCONNECTING) {
                    /*断开连接触发*/
                    close(device);
                } else {
                    /*非断开连接触发*/
                    doClose(device);
                    /*BleManager关于连接状态的回调*/
                    connectBean = new BleStatusBean(BleStatusBean.STATUS_BLE_DISCONNECTED);
                    connectBean.msg = "disconnect :ble stack disconnected!";
                    connectBean.device = device;
                    connectBean.reasonStatus = code;
                    updateDeviceState(gatt.getDevice(), connectBean.status);

                    EventBus.getDefault().post(connectBean);
                }
                // Runs in both branches, so queued operations for disconnected devices are dropped
                // whichever way the link ended.
                mOperationQueue.removeOperationsDisconnected();
                break;
            case BluetoothProfile.STATE_CONNECTED:
                // Apply the device's connection priority if one is set
                if (device.connectionPriority != Integer.MAX_VALUE) {
                    gatt.requestConnectionPriority(device.connectionPriority);
                }

                // When the stack already has services cached for this GATT, discovery is skipped
                // and onServicesDiscovered is called directly. This path returns before the
                // discovery timeout is armed and before the CONNECTED event is posted.
                if (gatt.getServices().size() > 0) {
                    onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
                    return;
                }
                boolean result = gatt.discoverServices();

                // One shared runnable serves as the discovery timeout. Removing it first means
                // only one timeout is pending, and setMac points it at the most recent connecting
                // device, replacing an earlier MAC.
                mMainHandler.removeCallbacks(serverTimeoutRunnable);
                serverTimeoutRunnable.setMac(macAddr);
                // The timeout is 15 000 ms; CheckDeviceGetServerRunnable closes the device if it
                // is still in STATUS_BLE_CONNECTED by then.
                mMainHandler.postDelayed(serverTimeoutRunnable, 15 * 1000);


                if (result) {
                    connectBean = new BleStatusBean(BleStatusBean.STATUS_BLE_CONNECTED);
                    connectBean.device = getBleDevice(macAddr);
                    updateDeviceState(gatt.getDevice(), connectBean.status);
                    // Send a connect status notification
                    EventBus.getDefault().post(connectBean);
                } else {
                    // discoverServices() returning false means the request was never issued, so
                    // the device is reported as INIT_FAIL and then closed, which also posts a
                    // DISCONNECTED event.
                    connectBean = new BleStatusBean(BleStatusBean.STATUS_BLE_INIT_FAIL);
                    connectBean.msg = "disconnect :discover fail!";
                    connectBean.device = getBleDevice(macAddr);
                    updateDeviceState(gatt.getDevice(), connectBean.status);
                    // Send a connect status notification
                    EventBus.getDefault().post(connectBean);
                    close(device);
                }
                break;
            case BluetoothProfile.STATE_CONNECTING:
                connectBean = new BleStatusBean(BleStatusBean.STATUS_BLE_CONNECTING);
                connectBean.msg = "ble :connecting!";
                connectBean.device = getBleDevice(macAddr);
                updateDeviceState(gatt.getDevice(), connectBean.status);

                // Send a connect status notification
                EventBus.getDefault().post(connectBean);
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                // Send a connect status notification
                connectBean = new BleStatusBean(BleStatusBean.STATUS_BLE_DISCONNECTING);
                connectBean.msg = "disconnecting :ble stack disconnecting!";
                connectBean.device = getBleDevice(macAddr);
                updateDeviceState(gatt.getDevice(), connectBean.status);
                EventBus.getDefault().post(connectBean);

                break;
            default:
                break;
        }

    }

    /**
     * 发现服务的会系统回调
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Base behaviour only logs; the timeout above closes a device whose state is still
        // STATUS_BLE_CONNECTED when it fires.
        Log.d(TAG, "onServicesDiscovered status=" + status);
    }

    /**
     * Sets the state on the map entry for this device's address and does nothing for addresses
     * that are not in the map. On DISCONNECTED it also clears the per-connection flags and the set
     * of enabled notify UUIDs, so a reconnect starts from a clean state.
     */
    public void updateDeviceState(BluetoothDevice bluetoothDevice, int state) {
        if (bluetoothDevice == null || bluetoothDevice.getAddress() == null) {
            return;
        }
        BleDevice device = mDevicesMap.get(bluetoothDevice.getAddress());
        if (device != null) {
            device.state = state;
            switch (state) {
                case BleStatusBean.STATUS_BLE_DISCONNECTED:
                    device.isInitSuccess = false;
                    device.isUpdating = false;
                    device.isSupportGame = false;
                    device.isSyncing = false;
                    if (device.enableNotifyUuids != null) {
                        device.enableNotifyUuids.clear();
                    }
                    break;
            }
        }
        Log.d(TAG, "updateDeviceState:" + mDevicesMap);
    }

    public boolean isScanning() {
        return isScanning;
    }

    /**
     * Plain lookup by MAC; null for an unknown or null MAC.
     */
    public BleDevice<T> getBleDevice(String mac) {
        if (mDevicesMap == null || mac == null) {
            return null;
        }
        return mDevicesMap.get(mac);
    }

    /**
     * 子类通过服务UUID列表和设备名返回设备类型，返回null表示不处理该设备
     */
    protected abstract String getBleDeviceType(List<UUID> uuids, String runName);

    protected abstract T getDeviceBean(String mac, String name);


    private ScanCallback mScanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            // The null check runs on the scanner's callback thread; all parsing and filtering is
            // posted to backGroundHandler so that getBleDeviceType and the filter loop do not run
            // on that thread.
            if (result == null || result.getScanRecord() == null) return;
            backGroundHandler.post(new Runnable() {
                @Override
                public void run() {

                    List<UUID> serviceList = new ArrayList<>();
                    List<ParcelUuid> serviceUuids = result.getScanRecord().getServiceUuids();
                    String runName = result.getScanRecord().getDeviceName();

                    if (serviceUuids != null) {
                        for (ParcelUuid uuid : serviceUuids
                        ) {
                            serviceList.add(uuid.getUuid());
                        }
                    }


                    // When the record has no usable name, the name is parsed from the raw
                    // advertisement bytes, which yields "N/A" if none is found.
                    if (runName == null || TextUtils.isEmpty(runName)) {
                        runName = parseDeviceNameFromRawData(result.getScanRecord().getBytes());
                    }
                    String deviceType = getBleDeviceType(serviceList, runName);

                    String address = result.getDevice().getAddress();

                    // The subclass type check runs before the filter list, so devices it rejects
                    // never reach the filters.
                    if (deviceType == null) {
                        return;
                    }
                    synchronized (scanFilterLock) {
                        // A null or empty filter list lets every typed device through. Otherwise a
                        // filter matches when each criterion it sets holds: the advertised name
                        // contains its name, its address equals the device address exactly, and
                        // its service UUID appears in the advertised list. Example: a filter with
                        // name "Band" and nothing else matches runName "MyBand 2".
                        if (scanFilterList != null && scanFilterList.size() != 0) {
                            // 设备必须至少匹配一个过滤条件
                            boolean matched = false;
                            Iterator<ScanFilter> iterator = scanFilterList.iterator();
                            while (iterator.hasNext()) {
                                ScanFilter scanFilter = iterator.next();
                                String name = scanFilter.getDeviceName();
                                ParcelUuid uuid = scanFilter.getServiceUuid();
                                String deviceAddress = scanFilter.getDeviceAddress();
                                // Returns from run(), dropping this result entirely rather than
                                // trying the next filter.
                                if (runName == null) {
                                    return;
                                }
                                if (name != null) {
                                    if (runName.contains(name) == false) {
                                        continue;
                                    }
                                }
                                if (deviceAddress != null) {
                                    if (deviceAddress.equals(address) == false) {
                                        continue;
                                    }
                                }
                                // A filter with no service UUID matches on its name and address
                                // checks alone.
                                if (uuid == null || uuid.getUuid() == null) {
                                    matched = true;
                                    break;
                                } else {
                                    if (serviceList.contains(uuid.getUuid())) {
                                        matched = true;
                                        break;
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            if (!matched) {
                                return;
                            }
                        }
                    }
                    // A device seen for the first time is built here but not put into mDevicesMap,
                    // so the event carries a fresh object each time until connect() stores it. A
                    // stored device gets its rssi updated in place.
                    BleDevice device = getBleDevice(address);
                    if (device == null) {
                        device = new BleDevice<T>();
                        device.device = result.getDevice();
                        device.deviceMac = address;
                        device.deviceType = deviceType;
                        device.deviceName = runName;
                        device.serviceUuid = serviceList;
                        device.deviceBean = getDeviceBean(address, runName);
                    }
                    device.rssi = result.getRssi();
                    // Posting only when a BleDevice subscriber exists skips the event work when
                    // nobody listens.
                    if (EventBus.getDefault().hasSubscriberForEvent(BleDevice.class)) {
                        EventBus.getDefault().post(device);
                    }
                    return;

                }
            });


        }

        @Override
        public void onScanFailed(int errorCode) {
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }
    };

    /**
     * Walks the advertisement as AD structures: a length byte counting the type byte plus data,
     * then the type byte, then the data. Example: bytes 05 09 'A' 'B' 'C' 'D' give length 5, type
     * 0x09, a 4-byte name "ABCD". Returns "N/A" when data is null or no name is found.
     */
    public String parseDeviceNameFromRawData(byte[] data) {
        String defaultName = "N/A";  // 默认的设备名
        if (data == null) {
            return defaultName;  // 返回默认的设备名
        }
        String deviceName = null;
        // 解析广播数据
        List<UUID> fullServiceList = new ArrayList<>();
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            // More than two bytes must remain so that a length and type pair plus at least one
            // data byte can be read; a zero length marks the end of the advertisement.
            while (buffer.remaining() > 2) {
                byte length = buffer.get();
                if (length == 0) break;

                byte type = buffer.get();
                switch (type) {
                    case 0x02: // 部分16位元UUID列表
                    case 0x03:
                        while (length >= 2) {
                            // Expands each 16-bit value into a full UUID string using the
                            // Bluetooth base UUID suffix; the result goes only into the local
                            // list.
                            String uuidString = String.format("%08x-0000-1000-8000-00805f9b34fb", buffer.getShort());
                            UUID uuid = UUID.fromString(uuidString);
                            fullServiceList.add(uuid);
                            length -= 2;
                        }
                        break;
                    case 0x06: // 部分128位元UUID列表
                    case 0x07:
                        // 128-bit UUIDs are read as two longs only to move past them.
                        while (length >= 16) {
                            buffer.getLong();
                            buffer.getLong();
                            length -= 16;
                        }
                        break;
                    case 0x08: // 缩短的设备名
                    case 0x09: // 完整的设备名
                        // length counts the type byte, so the name is length - 1 bytes. A name AD
                        // structure with length 1 gives an empty name, and the method then returns
                        // "N/A".
                        byte[] nameBytes = new byte[length - 1];
                        buffer.get(nameBytes);
                        deviceName = new String(nameBytes, StandardCharsets.UTF_8);
                        break;

                    default: // 跳过其他数据
                        // Moves past the data of any other AD type; a position past the end
                        // throws, and the name found so far is still used.
                        buffer.position(buffer.position() + length - 1);
                        break;
                }
            }

        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        if (TextUtils.isEmpty(deviceName)) {
            return defaultName;
        }
        return deviceName;  // 返回解析出来的设备名，如果没有则返回默认的设备名
    }

    /**
     * Synchronized with close, disConnect and doClose, so the connecting-map checks, the map
     * insertion and connectGatt happen as one step with respect to those methods.
     */
    public synchronized void connect(BleDevice<T> device) {
        Log.d(TAG, "BleManager-connect->");
        // needReOpen is true, so a connect attempt with Bluetooth off always asks to enable it,
        // bypassing the throttle.
        if (mBluetoothAdapter == null || !checkBluetoothEnable(false, true)) {

            Log.d(TAG, "BleManager-connect-> fail blueTooth is not enable");
            return;
        }

        if (this.connectingMacAddr.containsKey(device.deviceMac)) {
            Long connec_time = this.connectingMacAddr.get(device.deviceMac);
            // A repeat connect within 60 seconds of Utils time is ignored. An older attempt is
            // treated as stuck: its entry is removed and the device is closed before a new
            // attempt.
            if (connec_time != null && Utils.getCurrentTimeInSecond() - connec_time <= 60) {
                Log.d(TAG, "BleManager-connect-> device is connecting");
                return;
            }
            Log.d(TAG, "BleManager-connect-> device is connecting more then 60s try to close");
            this.connectingMacAddr.remove(device.deviceMac);
            close(device.deviceMac);
        }
        /*获取蓝牙设备*/
        BleDevice<T> bleDevice = getBleDevice(device.deviceMac);

        // Any state other than DISCONNECTED, including CONNECTING and INIT_FAIL, blocks a new
        // connect; those states are cleared only through close or a disconnect callback.
        if (bleDevice != null && bleDevice.state != BleStatusBean.STATUS_BLE_DISCONNECTED) {
            Log.d(TAG, "BleManager-connect-> device already connected" + bleDevice);
            return;
        }

        // A leftover GATT object is closed first so that two GATT clients are never open for one
        // device object.
        if (device.gatt != null) {
            close(device);
            Log.d(TAG, "BleManager-connect-> gatt!=null");
        }

        // The device must be in the map before connectGatt, because onConnectionStateChange looks
        // it up by MAC and closes unknown devices.
        mDevicesMap.put(device.deviceMac, device);

        // The transport layer is created once per device object and reused across reconnects.
        if (device.tran == null) {
            device.tran = getBleTransportLayer(device);
        }

        if (this.connectingMacAddr != null) {
            this.connectingMacAddr.put(device.deviceMac, Utils.getCurrentTimeInSecond());
        }

        // On API 23 and later, TRANSPORT_LE forces an LE link for dual-mode devices; autoConnect
        // is false in both branches, so the stack makes one direct connection attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            device.gatt = device.device.connectGatt(context, false, BleManager.this, BluetoothDevice.TRANSPORT_LE);
        } else {
            device.gatt = device.device.connectGatt(context, false, BleManager.this);
        }
        // Fires the CONNECTING handling right away, which sets the state and posts the event
        // before the stack reports anything. Because the state is STATE_CONNECTING, the
        // connecting-map entry made above is kept.
        onConnectionStateChange(device.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTING);
    }

    protected abstract BleTransportLayer getBleTransportLayer(BleDevice<T> device);

    public void connect(String mac, String runName) {
        // Types the device from its name alone, with an empty service list.
        connect(mac, runName, getBleDeviceType(new ArrayList<>(), runName));
    }

    public void connect(String mac, String runName, List<UUID> serviceList) {
        connect(mac, runName, getBleDeviceType(serviceList, runName));
    }

    public void connect(String deviceMac, String runName, String deviceType) {
        if (deviceMac == null) {
            return;
        }

        if (mBluetoothAdapter == null) {
            return;
        }

        // getRemoteDevice builds a BluetoothDevice from the MAC without a scan; a known map entry
        // is reused and keeps its earlier fields.
        BluetoothDevice bluetoothDevice = mBluetoothAdapter.getRemoteDevice(deviceMac);
        BleDevice bleDevice = getBleDevice(deviceMac);
        if (bleDevice == null) {
            bleDevice = new BleDevice();
            bleDevice.device = bluetoothDevice;
            bleDevice.deviceMac = deviceMac;
            bleDevice.deviceType = deviceType;
            bleDevice.deviceName = runName;
            bleDevice.serviceUuid = new ArrayList<>();
            bleDevice.deviceBean = getDeviceBean(deviceMac, runName);
        }
        // rssi is set to -1 on this path instead of a scan reading.
        bleDevice.rssi = -1;
        connect(bleDevice);
    }

    /**
     * Only asks the stack to disconnect. The GATT close and the DISCONNECTED event come later in
     * onConnectionStateChange, so the device stays in the map with its current state until then.
     */
    public synchronized void disConnect(String mac) {
        if (mac == null) return;

        BleDevice device = mDevicesMap.get(mac);
        if (device == null) {
            mDevicesMap.remove(mac);
            return;
        }
        if (this.connectingMacAddr != null) {
            this.connectingMacAddr.remove(mac);
        }
        if (device.gatt != null) {
            device.gatt.disconnect();
        }

    }

    /**
     * close(device) does the work; a null map value only leads to removing the key.
     */
    public synchronized void close(String mac) {
        if (mDevicesMap == null || mac == null) {
            return;
        }
        BleDevice device = mDevicesMap.get(mac);
        if (device == null) {
            mDevicesMap.remove(mac);
            return;
        }
        Log.d(TAG, "BleManager-->close" + device.toString());
        close(device);
    }

    /**
     * Disconnects, releases the GATT and posts a DISCONNECTED event every time it is called, even
     * when the device was never connected. The map entry stays and its state becomes DISCONNECTED.
     */
    public synchronized void close(BleDevice<T> device) {
        Log.d(TAG, "close mac:" + (device == null ? "" : device.deviceMac));
        if (device == null) {
            return;
        }

        if (this.connectingMacAddr != null) {
            this.connectingMacAddr.remove(device.deviceMac);
        }
        if (device.gatt != null) {
            device.gatt.disconnect();
        }

        // doClose nulls device.gatt, which makes any queued operation runnable for this device
        // return without touching GATT.
        doClose(device);

        /*BleManager关于连接状态的回调*/
        BleStatusBean connectBean = new BleStatusBean(BleStatusBean.STATUS_BLE_DISCONNECTED);
        connectBean.msg = "disconnect :ble stack disconnected!";
        connectBean.device = device;
        updateDeviceState(device.device, BleStatusBean.STATUS_BLE_DISCONNECTED);
        EventBus.getDefault().post(connectBean);
    }

    /**
     * Stops the transport layer before closing GATT, then nulls the reference so later close or
     * connect calls see no GATT.
     */
    private synchronized void doClose(BleDevice<T> device) {

        if (device == null) {
            return;
        }

        if (device.tran != null) {
            device.tran.stopWork();
        }
        Log.d(TAG, "do close");
        if (device.gatt != null) {
            device.gatt.close();
            device.gatt = null;
        }
    }

    public boolean init() {
        // 注册蓝牙状态广播
        context.registerReceiver(mBluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return false;
        }
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        // Passing false for both flags records no pending scan and applies the request throttle.
        checkBluetoothEnable(false, false);
        return true;
    }

    /**
     * Tears the manager down: stops scanning, closes each known device (each posting a
     * DISCONNECTED event), clears state, unregisters the receiver and nulls the context. Later
     * posts to backGroundHandler are not run once its thread has quit.
     */
    public synchronized void close() {
        Log.d(TAG, "BleManager-->close");
        if (isScanning) {
            stopScan();
        }
        // Copies the keys so close(device) can run while the map is being walked.
        ArrayList<String> macCollection = new ArrayList<>(mDevicesMap.keySet());
        if (macCollection != null && macCollection.size() > 0) {
            int size = macCollection.size();
            String[] macArr = new String[size];
            macCollection.toArray(macArr);

            for (int i = 0; i < size; i++) {
                String mac = macArr[i];
                if (mac != null) {
                    BleDevice<T> device = mDevicesMap.get(mac);
                    if (device != null) {
                        close(device);
                    }
                }
            }
        }

        if (this.connectingMacAddr != null) {
            this.connectingMacAddr.clear();
        }
        mDevicesMap.clear();

        context.unregisterReceiver(mBluetoothStateReceiver);
        context = null;
        backGroundThread.quitSafely();
    }


    /**
     * Returns the live map values, including devices in every state, not only connected ones.
     */
    public Collection<BleDevice<T>> getAllConnectDevice() {
        if (mDevicesMap == null) {
            return new ArrayList<>();
        }
        return mDevicesMap.values();
    }

    /**
     * Returns true whenever the device is known, even if sendData then skips the bean because of
     * its status or the device state.
     */
    public boolean sendData(String mac, DataBean dataBean) {
        if (mac == null) return false;
        BleDevice<T> device = mDevicesMap.get(mac);
        if (device == null) return false;
        sendData(device, dataBean);
        return true;
    }

    public void sendData(BleDevice<T> device, DataBean bean) {
        if (bean == null) return;
        // Data goes out only for beans marked STATUS_SEND on devices that reached
        // STATUS_BLE_INIT_SUCCESS; the transport layer then does the actual writing.
        if (bean.status == DataBean.STATUS_SEND && (device != null) && (device.state == BleStatusBean.STATUS_BLE_INIT_SUCCESS)) {
            device.tran.sendData(bean);
        }
    }

    /**
     * Stores the caller's list by reference under the shared lock; the scan callback reads it
     * under the same lock for each result.
     */
    public void setScanFilterList(List<ScanFilter> list) {
        synchronized (scanFilterLock) {
            this.scanFilterList = list;
        }
    }

    /**
     * The new filters take effect for results processed from now on, even if a scan is already
     * running and startScan returns early.
     */
    public void startScan(List<ScanFilter> scanFilterList) {
        setScanFilterList(scanFilterList);
        startScan();
    }

    public void startScan() {
        Log.d(TAG, "startScan");

        // With Bluetooth off this records a pending scan, so the STATE_ON broadcast starts it
        // later.
        if (!checkBluetoothEnable(true, false)) return;
        if (isScanning) return;

        if (mBluetoothAdapter == null) {
            return;
        }

        ScanSettings.Builder scanSettings = new ScanSettings.Builder();
        scanSettings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
        // The system scan gets one empty filter, which matches every advertisement; the real
        // filtering happens in the scan callback against scanFilterList.
        mBluetoothAdapter.getBluetoothLeScanner().startScan(Collections.singletonList(filterBuilder.build()), scanSettings.build(), mScanCallback);

        // 定时重新扫描
        mMainHandler.removeCallbacks(rescanRunnable);
        mMainHandler.postDelayed(rescanRunnable, 2 * 60 * 1000);

        isScanning = true;
    }

    /**
     * Timeout check for service discovery: it closes the device only if it is still in
     * STATUS_BLE_CONNECTED. Any later state, such as INIT_SUCCESS or DISCONNECTED, means discovery
     * already moved on or the link ended.
     */
    private class CheckDeviceGetServerRunnable implements Runnable {
        String mac;

        public CheckDeviceGetServerRunnable(String mac) {
            this.mac = mac;
        }

        /**
         * Lets the single shared instance be pointed at a new MAC before it is posted again.
         */
        public CheckDeviceGetServerRunnable setMac(String mac) {
            this.mac = mac;
            return this;
        }

        @Override
        public void run() {
            // 服务发现超时则关闭设备
            if (mac != null && getBleDevice(mac) != null) {
                BleDevice<T> device = getBleDevice(mac);
                if (device.state == BleStatusBean.STATUS_BLE_CONNECTED) {
                    Log.d(TAG, "get device server timeout！！！");
                    close(device);
                }
            }
        }
    }

    /**
     * Main-looper handler used for the discovery timeout, the periodic rescan and delivering
     * operation callbacks.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CheckDeviceGetServerRunnable serverTimeoutRunnable = new CheckDeviceGetServerRunnable(null);
    private Runnable rescanRunnable = new Runnable() {
        @Override
        public void run() {
            // A scan stopped in the meantime is not restarted; stopScan clears isScanning before
            // startScan checks it, so the restart goes ahead.
            if (!isScanning) {
                return;
            }
            stopScan();
            startScan();
        }
    };

    /**
     * isScanning is cleared before the adapter checks, so even when Bluetooth is off and the
     * scanner call is skipped, the manager treats scanning as stopped.
     */
    public void stopScan() {
        Log.d(TAG, "stopScan");
        if (!isScanning) {
            return;
        }

        isScanning = false;
        if (!checkBluetoothEnable(false, false)) return;
        if (mScanCallback == null) {
            return;
        }

        if (mBluetoothAdapter == null) {
            return;
        }

        if (mBluetoothAdapter.getBluetoothLeScanner() == null) {
            return;
        }


        mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
    }

    /**
     * Holds the pending GATT operations. The code passed to BleOperation tells the callbacks what
     * is running: 1 read, 2 characteristic write, 3 RSSI read, 4 descriptor write.
     */
    private BleOperationQueue mOperationQueue = new BleOperationQueue();

    /**
     * The value is set on the characteristic only when the operation runs, not when it is queued.
     * If the stack refuses the write, onCharacteristicWrite is called with status -100 so the
     * current operation completes with a failure.
     */
    public void writeCharacteristic(final BleDevice<T> device, final BluetoothGattCharacteristic characteristic, final byte[] b, BleOperation.BleOperationCallback cb) {
        mOperationQueue.enqueueBleOperation(new BleOperation(device, characteristic.getUuid(), 2, new Runnable() {
            @Override
            public void run() {
                if (device.gatt == null) {
                    return;
                }
                characteristic.setValue(b);
                boolean result = device.gatt.writeCharacteristic(characteristic);
                if (!result) {
                    BleManager.this.onCharacteristicWrite(device.gatt, characteristic, -100);
                }
            }
        }, cb));
        mOperationQueue.runNext();
    }

    /**
     * Writes whatever value the characteristic already holds when the operation runs.
     */
    public void writeCharacteristic(final BleDevice<T> device, final BluetoothGattCharacteristic characteristic, BleOperation.BleOperationCallback cb) {
        mOperationQueue.enqueueBleOperation(new BleOperation(device, characteristic.getUuid(), 2, new Runnable() {
            @Override
            public void run() {
                if (device.gatt == null) {
                    return;
                }
                boolean result = device.gatt.writeCharacteristic(characteristic);
                if (!result) {
                    BleManager.this.onCharacteristicWrite(device.gatt, characteristic, -100);
                }
            }
        }, cb));
        mOperationQueue.runNext();
    }

    /**
     * A read the stack refuses is reported through onCharacteristicRead with status -100.
     */
    public void readCharacteristic(final BleDevice<T> device, final BluetoothGattCharacteristic characteristic, BleOperation.BleOperationCallback cb) {
        mOperationQueue.enqueueBleOperation(new BleOperation(device, characteristic.getUuid(), 1, new Runnable() {
            @Override
            public void run() {
                if (device.gatt == null) {
                    return;
                }
                boolean result = device.gatt.readCharacteristic(characteristic);
                if (!result) {
                    BleManager.this.onCharacteristicRead(device.gatt, characteristic, -100);
                }
            }
        }, cb));
        mOperationQueue.runNext();
    }

    /**
     * No characteristic UUID is stored, so onReadRemoteRssi matches this operation by its code
     * alone. A refused request reports rssi and status both as -100.
     */
    public void getRSSI(final BleDevice<T> device, BleOperation.BleOperationCallback cb) {
        mOperationQueue.enqueueBleOperation(new BleOperation(device, null, 3, new Runnable() {
            @Override
            public void run() {
                if (device.gatt == null) {
                    return;
                }
                boolean result = device.gatt.readRemoteRssi();
                if (!result) {
                    BleManager.this.onReadRemoteRssi(device.gatt, -100, -100);
                }
            }
        }, cb));
        mOperationQueue.runNext();
    }

    /**
     * The descriptor's current value is written as is; the operation is matched later by the UUID
     * of the descriptor's characteristic.
     */
    public void writeDescriptor(final BleDevice<T> device, final BluetoothGattDescriptor descriptor, BleOperation.BleOperationCallback cb) {
        Log.d(TAG, "writeDescriptor start");
        mOperationQueue.enqueueBleOperation(new BleOperation(device, descriptor.getCharacteristic().getUuid(), 4, new Runnable() {
            @Override
            public void run() {
                if (device.gatt == null) {
                    return;
                }
                boolean result = device.gatt.writeDescriptor(descriptor);
                if (!result) {
                    BleManager.this.onDescriptorWrite(device.gatt, descriptor, -100);
                }
                Log.d(TAG, "writeDescriptor=" + result);
            }
        }, cb));

        mOperationQueue.runNext();
        Log.d(TAG, "writeDescriptor end");
    }

    /**
     * If the descriptor's cached value already equals data, nothing is queued: onDescriptorWrite
     * is called with GATT_SUCCESS and cb.onSuccess runs right away on the caller's thread, unlike
     * the queued path, which calls back on the main thread.
     */
    protected void writeDescriptor(final BleDevice<T> device, final BluetoothGattDescriptor descriptor, final byte[] data, BleOperation.BleOperationCallback cb) {
        Log.d(TAG, "writeDescriptor start");
        if (Arrays.equals(descriptor.getValue(), data)) {
            onDescriptorWrite(device.gatt, descriptor, BluetoothGatt.GATT_SUCCESS);
            cb.onSuccess(null);
            return;

        }

        mOperationQueue.enqueueBleOperation(new BleOperation(device, descriptor.getCharacteristic().getUuid(), 4, new Runnable() {
            @Override
            public void run() {
                if (device.gatt == null) {
                    return;
                }
                descriptor.setValue(data);
                boolean result = device.gatt.writeDescriptor(descriptor);
                if (!result) {
                    BleManager.this.onDescriptorWrite(device.gatt, descriptor, -100);
                }
                Log.d(TAG, "writeDescriptor=" + result);
            }
        }, cb));

        mOperationQueue.runNext();
        Log.d(TAG, "writeDescriptor end");
    }

    /**
     * Writes the notification descriptor first and enables or disables local notification only
     * after that write succeeds, so the local setting follows the value the device accepted.
     */
    public void setCharacteristicNotification(final BleDevice<T> device, final BluetoothGattCharacteristic characteristic, final boolean enable) {
        UUID descriptionID = getDescriptorUUID(device, characteristic);
        writeDescriptor(device, characteristic.getDescriptor(descriptionID), enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, new BleOperation.BleOperationCallback() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(byte[] value) {
                if (device.gatt == null) {
                    return;
                }
                Log.d(TAG, "writeDescriptor Success,data=" + Arrays.toString(value));
                device.gatt.setCharacteristicNotification(characteristic, enable);
            }

            @Override
            public void onFail(int status) {
                Log.e(TAG, "writeDescriptor fail,status=" + status);
            }
        });

    }

    protected abstract UUID getDescriptorUUID(BleDevice<T> device, BluetoothGattCharacteristic characteristic);

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt,
                                  final BluetoothGattDescriptor descriptor, final int status) {
        // Runs on a GATT binder thread; callbacks are moved to the main thread.
        Log.d(TAG, "onDescriptorWrite status=" + status + "descriptor.values=" + Arrays.toString(descriptor.getValue()));
        BleOperation operation = mOperationQueue.getCurrentOperation();
         // 获取当前正在执行的操作
        if (operation != null && operation.operation == 4 && Objects.equals(descriptor.getCharacteristic().getUuid(), operation.characteristicUUID)) { // 检查该操作是否为写入描述符操作
            final BleOperation.BleOperationCallback callback = operation.getCallback();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                });
            } else {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onFail(status);
                    }
                });
            }
            // Marks the operation done right after posting the callback, so the next queued
            // operation can start before the callback runs on the main thread.
            mOperationQueue.currentOperationDone(4);
        }
    }


    @Override
    public void onMtuChanged(final BluetoothGatt gatt, final int mtu, final int status) {
        Log.d(TAG, "onMtuChanged=" + mtu + ",status=" + status);
        // Only a failed MTU change is acted on, by marking the device INIT_FAIL and posting that
        // event; success is just logged.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            BleStatusBean connectBean = new BleStatusBean(BleStatusBean.STATUS_BLE_INIT_FAIL);
            connectBean.msg = "disconnect :register notify false!";
            connectBean.device = getBleDevice(gatt.getDevice().getAddress());
            updateDeviceState(gatt.getDevice(), connectBean.status);
            // Send a connect status notification
            EventBus.getDefault().post(connectBean);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     final BluetoothGattCharacteristic characteristic, final int status) {
        Log.d(TAG, "onCharacteristicRead status=" + status);
        BleOperation operation = mOperationQueue.getCurrentOperation();
        // 获取当前正在执行的操作
        if (operation != null && operation.operation == 1 && Objects.equals(characteristic.getUuid(), operation.characteristicUUID)) { // 检查该操作是否为读取特征操作
            final BleOperation.BleOperationCallback callback = operation.getCallback();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.onSuccess(characteristic.getValue().clone());
                    }
                });
            } else {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onFail(status);
                    }
                });
            }
            mOperationQueue.currentOperationDone(1);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
        BleOperation operation = mOperationQueue.getCurrentOperation();
        // 获取当前正在执行的操作
        if (operation != null && operation.operation == 2 && Objects.equals(characteristic.getUuid(), operation.characteristicUUID)) { // 检查该操作是否为写入特征操作
            final BleOperation.BleOperationCallback callback = operation.getCallback();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onSuccess(null);
                    }
                });
            } else {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onFail(status);
                    }
                });
            }
            mOperationQueue.currentOperationDone(2);
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, final int rssi, final int status) {
        Log.d(TAG, "onReadRemoteRssi status=" + status);
        BleOperation operation = mOperationQueue.getCurrentOperation();
        // 获取当前正在执行的操作
        if (operation != null && operation.operation == 3) { // 检查该操作是否为读取RSSI操作
            final BleOperation.BleOperationCallback callback = operation.getCallback();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // Packs the RSSI as a big-endian 4-byte int. Example: -60 is
                            // 0xFFFFFFC4, giving bytes FF FF FF C4.
                            byte[] result = new byte[4];
                            result[0] = (byte) ((rssi >> 24) & 0xFF);
                            result[1] = (byte) ((rssi >> 16) & 0xFF);
                            result[2] = (byte) ((rssi >> 8) & 0xFF);
                            result[3] = (byte) (rssi & 0xFF);
                            callback.onSuccess(result);
                        }
                    }
                });
            } else {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onFail(status);
                    }
                });
            }
            mOperationQueue.currentOperationDone(3);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {

        // Notifications go straight to the device's transport layer on the GATT callback thread
        // and bypass the operation queue; devices not in the map or without a transport are
        // ignored.
        BleDevice<T> device = getBleDevice(gatt.getDevice().getAddress());
        if (device != null && device.tran != null) {

            device.tran.decode(characteristic, characteristic.getValue());
        }

    }

    private void runOnMainThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    /**
     * Calls a method named refresh on the GATT object by reflection. A missing method, an access
     * error or an exception thrown by refresh is logged, and false is returned.
     */
    public static boolean refresh(BluetoothGatt gatt) {
        boolean success = false;
        try {
            Log.d(TAG, "refresh device cache");
            // getMethod throws instead of returning null when the method is absent, so the
            // exception handler covers the missing case.
            Method refresh = gatt.getClass().getMethod("refresh", (Class<?>[]) null);
            if (refresh != null) {
                success = (Boolean) refresh.invoke(gatt, (Object[]) null);
                if (!success) {
                    Log.d(TAG, "refresh failed");
                }
                return success;
            }
        } catch (Exception e) {
            Log.e(TAG, "An exception occurred while refreshing device cache");
        }

        return success;
    }

    public int refreshAttempt;
    public boolean refreshDone;
}
