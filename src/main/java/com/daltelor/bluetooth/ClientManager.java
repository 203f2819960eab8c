/*
 * Keeps the stored record of the main watch and connects the shared BluetoothHcClient, built with
 * order 1, to it. The WatchBean stored under "device" supplies the ime that the status
 * registration and most notify calls use as the address. The HC path instead uses the mac passed
 * in and the BleDeviceManager that BluetoothHcClient.connect creates. setDevice and the disconnect
 * listener also keep the "first" flag in step with the second watch's record held by
 * ClientTwoManager: the main watch is marked first only while the second watch is not connected.
 * Notifications go to DeviceOrder's static handlers, or to the client's BleDeviceManager on the HC
 * path.
 */
package com.daltelor.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.alibaba.fastjson.JSON;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseDevice;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.WatchBean;
import com.daltelor.game.AppAidlManager;
import com.daltelor.manager.LocationManager;
import com.daltelor.utils.KLog;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.utils.ext.ByteArrayExtKt;

import java.util.UUID;

public class ClientManager implements IClientManager {
    /**
     * Built lazily with order 1. BluetoothHcClient.connect creates a BleDeviceManager with that
     * order, and openHcnotify's callback and getGatt both read that manager.
     */
    private static BluetoothHcClient mClient;

    //获取蓝牙client
    public static BluetoothHcClient getClient() {
        if (mClient == null) {
            synchronized (ClientManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothHcClient(BaseApplication.getInstance(), 1);
                }
            }
        }
        return mClient;
    }

    //获取单例对象
    public static ClientManager getInstance() {
        if (instance == null) {
            synchronized (ClientManager.class) {
                if (instance == null) {
                    instance = new ClientManager();
                }
            }
        }
        return instance;
    }

    private static ClientManager instance;
    private String mac = null;

    public String getMac() {
        WatchBean device = getDevice();
        // With no device stored this returns an empty string, while getAddress below returns null.
        if (device == null) {
            return "";
        }
        return device.getDeviceId();
    }

    public String getAddress() {
        WatchBean device = getDevice();
        if (device == null) {
            return null;
        }
        return device.getAddress();
    }

    /**
     * setDevice copies every listed field from this bean, so the bean starts from the stored
     * device when it has this id; another watch's record (or none) starts from a new WatchBean.
     */
    public void setMac(String mac) {
        WatchBean watchBean = getDevice();
        // Matching ignores case and mac must not be null. An id equal to the stored one keeps the
        // stored fields, and any other id starts from a new WatchBean whose listed fields
        // overwrite the record.
        if (watchBean == null || !mac.equalsIgnoreCase(watchBean.getDeviceId())) {
            watchBean = new WatchBean();
        }
        watchBean.setDeviceId(mac);
        setDevice(watchBean);
    }

    //蓝牙连接状态监听器
    private BleConnectStatusListener registerConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // Status 16 is only logged; everything below runs on status 32.
            if (status == 16) { // 已连接
                KLog.i("DeviceOrder", "蓝牙连接");
            } else if (status == 32) { // 已断开
                // DeviceOrder's shared static state is cleared, including key-timing and protocol
                // fields the child manager has no match for, along with LocationManager's three
                // timers. This happens before the event is posted and before any reconnect.
                DeviceOrder.isConnect = false;
                DeviceOrder.isInResUpdate = false;
                DeviceOrder.deviceBean = null;
                DeviceOrder.quantity = 0;
                DeviceOrder.repeatFailCount = 0;
                DeviceOrder.isConnectFail = false;
                DeviceOrder.isConnecting = false;
                DeviceOrder.isCharge = false;
                DeviceOrder.isFirstGetKey = true;
                DeviceOrder.onKeyDownTime = 0L;
                DeviceOrder.oldProtocolTools = "";

                LocationManager.time = 0L;
                LocationManager.time2 = 0L;
                LocationManager.time3 = 0L;
                // The dropped main watch loses its first flag, and a stored second watch that is
                // still connected gains it. Example: with the main watch first and the second
                // connected, this leaves main.first=false and two.first=true, each written back
                // under its own key.
                if (getDevice() != null) {
                    WatchBean device = getDevice();
                    device.setFirst(false);
                    PreferencesUtils.putObject(BaseApplication.getInstance(), "device", device);
                }
                if (ClientTwoManager.getInstance().getDevice() != null && DeviceWatchTwoOrder.isConnect) {
                    WatchBean device = ClientTwoManager.getInstance().getDevice();
                    device.setFirst(true);
                    PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", device);
                }
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BREAK));
                AppAidlManager.getInstance().breakGSensor(1);
                //主动断开时不重连
                if (!getIsActiveBreak() && DeviceOrder.phoneBlueSwitchIsOpen) {
                    KLog.i("蓝牙断开，开始重连...ClientManager调用DeviceOrder.bleRetryConnect()前");
                    DeviceOrder.autoConnectionDevice();
                }
            }
        }
    };

    //接收蓝牙信息回调
    private BleNotifyResponse bleNotifyResponse = new BleNotifyResponse() {

        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] msg) {
            if (msg != null) {
                KLog.i("bleNotifyResponse接收到消息msg=" + JSON.toJSONString(msg));
                DeviceOrder.MsaHandle(msg);
            }
        }

    };

    /**
     * Used only by openHcnotify. Its bytes are logged as hex and go to the client's
     * BleDeviceManager instead of DeviceOrder.
     */
    private BleNotifyResponse bleNotifyHcResponse = new BleNotifyResponse() {

        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] msg) {
            if (msg != null) {
                KLog.i("bleHcNotifyResponse接收到消息msg=" + ByteArrayExtKt.toHex(msg, false));
                // Only the characteristic UUID is wrapped, with zero properties and permissions,
                // so the manager receives which characteristic sent the bytes. getBleManager is
                // null until BluetoothHcClient.connect has run, so these notifications must come
                // after a connect on this client.
                BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(character, 0, 0);
                getClient().getBleManager().onReceiveDeviceData(c, msg);
            }
        }

    };

    //接收蓝牙信息回调(大数据)
    private BleNotifyResponse bigDataBleNotifyResponse = new BleNotifyResponse() {

        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bigDataBleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] msg) {
            if (msg != null) {
                KLog.i("bigDataBleNotifyResponse--接收到消息msg=" + JSON.toJSONString(msg));
                // Big-data payloads go to MsaBigDataHandle; the other two DeviceOrder callbacks
                // use MsaHandle.
                DeviceOrder.MsaBigDataHandle(msg);
            }
        }

    };

    // 接收蓝牙信息回调(读取数据)
    private BleNotifyResponse readBigDataBleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] msg) {
            // This log runs before the null check, so a null payload is logged but not handled.
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onNotify" + JSON.toJSONString(msg));
            if (msg != null) {
                KLog.i("readBigDataBleNotifyResponse--接收到消息msg=" + JSON.toJSONString(msg));
                DeviceOrder.MsaHandle(msg);
            }
        }

    };

    //设置蓝牙连接状态监听
    public void setBleConnectStatusListener() {
        KLog.i("DeviceOrder", "setBleConnectStatusListener");
        // Registers under the stored device's ime, so a device must already be stored or getIme is
        // called on null.
        ClientManager.getClient().registerConnectStatusListener(getDevice().getIme(), registerConnectStatusListener);
    }


    /**
     * @return 是否是用户主动断开的蓝牙
     */
    public boolean getIsActiveBreak() {
        // Defaults to true when nothing is stored. The key is separate from the child watch's
        // "is_watch_child_active_break".
        return PreferencesUtils.getBoolean(BaseApplication.getInstance(), "is_active_break", true);
    }

    /**
     * 设置是否是主动断开的蓝牙
     */
    public void setIsActiveBreak(boolean b) {
        PreferencesUtils.putBoolean(BaseApplication.getInstance(), "is_active_break", b);
    }

    // 正在使用的设备
    public WatchBean getDevice() {
        // Returns null when no main watch is stored.
        return (WatchBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "device", null);
    }

    // 连接的设备
    public void setDevice(WatchBean bean) {
        if (bean == null) {
            // Before the main record is cleared, a stored second watch that is connected is marked
            // first, so it holds the flag once the main record is gone.
            if (ClientTwoManager.getInstance().getDevice() != null && DeviceWatchTwoOrder.isConnect) {
                WatchBean deviceTwo = ClientTwoManager.getInstance().getDevice();
                deviceTwo.setFirst(true);
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", deviceTwo);
            }
            PreferencesUtils.putObject(BaseApplication.getInstance(), "device", bean);
        } else {
            // With a record stored, the nine listed fields are copied onto it, and the first flag
            // and watchType are then decided before one save.
            if (getDevice() != null) {
                WatchBean device = getDevice();
                device.setDeviceId(bean.getDeviceId());
                device.setDeviceName(bean.getDeviceName());
                device.setIme(bean.getIme());
                device.setBind(bean.isBind());
                device.setId(bean.getId());
                device.setStatus(bean.getStatus());
                device.setVersion(bean.getVersion());
                device.setProductType(bean.getProductType());
                device.setProtocolVersion(bean.getProtocolVersion());

                // While the second watch is disconnected, the main watch becomes first and any
                // stored second record has its flag cleared. Otherwise the main watch is not first
                // and device_two is left as it is.
                if (!DeviceWatchTwoOrder.isConnect) {
                    device.setFirst(true);
                    WatchBean deviceTwo;
                    if (ClientTwoManager.getInstance().getDevice() != null) {
                        deviceTwo = ClientTwoManager.getInstance().getDevice();
                        deviceTwo.setFirst(false);
                        PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", deviceTwo);
                    }
                } else {
                    device.setFirst(false);
                }

                // A watchType of 0 in the incoming bean keeps the stored type; any other value
                // replaces it.
                if (bean.getWatchType() != 0) {
                    device.setWatchType(bean.getWatchType());
                }
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device", device);
            } else {
                // With nothing stored, the same first-flag rule is applied to the incoming bean,
                // which is then saved whole, including its watchType.
                if (!DeviceWatchTwoOrder.isConnect) {
                    bean.setFirst(true);
                    WatchBean deviceTwo;
                    if (ClientTwoManager.getInstance().getDevice() != null) {
                        deviceTwo = ClientTwoManager.getInstance().getDevice();
                        deviceTwo.setFirst(false);
                        PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", deviceTwo);
                    }
                } else {
                    bean.setFirst(false);
                }
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device", bean);
            }

            // 给BaseDevice赋值
            if (bean.getWatchType() == 3 && !BaseDevice.INSTANCE.haveBaseDevice()) {
                BaseDevice.INSTANCE.setBaseDevice(bean.getAddress());
            }
        }
    }

    // 打开监听通知,接受服务器传来的数据
    public void opennotify() {
        //先取消旧的通知，再重新打开
        ClientManager.getClient().unnotify(getDevice().getIme(), UUID.fromString("00030001-0000-2000-8000-00805F9B0200"), UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), new BleUnnotifyResponse() {
            // The unnotify result is ignored, and notify is issued straight after without waiting
            // for it.
            @Override
            public void onResponse(int code) {

            }
        });
        //打开监听
        ClientManager.getClient().notify(getDevice().getIme(), UUID.fromString("00030001-0000-2000-8000-00805F9B0200"), UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), bleNotifyResponse);
    }

    // 打开监听通知,接受服务器传来的数据
    public void openHcnotify(String mac) {
        //先取消旧的通知，再重新打开
        ClientManager.getClient().unnotify(mac, UUID.fromString(DeviceOrder.SERVICE_UUID_HC), UUID.fromString(DeviceOrder.NOTIFY_UUID_HC), new BleUnnotifyResponse() {
            // Uses the mac argument and DeviceOrder's HC service and notify UUIDs rather than the
            // stored ime, and routes the data to bleNotifyHcResponse.
            @Override
            public void onResponse(int code) {

            }
        });
        //打开监听
        ClientManager.getClient().notify(mac, UUID.fromString(DeviceOrder.SERVICE_UUID_HC), UUID.fromString(DeviceOrder.NOTIFY_UUID_HC), bleNotifyHcResponse);
    }


    // 打开监听通知,接受服务器传来的数据(大数据)
    public void openBigDataNotify() {
        //先取消旧的通知，再重新打开
        ClientManager.getClient().unnotify(getDevice().getIme(), UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"), UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"), new BleUnnotifyResponse() {
            // Same unnotify-then-notify order on the big-data pair, and the results go to
            // bigDataBleNotifyResponse.
            @Override
            public void onResponse(int code) {

            }
        });
        //打开监听
        ClientManager.getClient().notify(getDevice().getIme(), UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"), UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"), bigDataBleNotifyResponse);
    }


    // 打开大数据监听通知（接受服务器传来的数据）
    public void openReadBigDataNotify() {
        ClientManager.getClient().unnotify(getDevice().getIme(), UUID.fromString("00020001-0000-2000-8000-00805f9b0200"), UUID.fromString("00020003-0000-2000-8000-00805f9b0200"), new BleUnnotifyResponse() {
            // Results from this service and characteristic pair go to
            // readBigDataBleNotifyResponse, which hands them to MsaHandle.
            @Override
            public void onResponse(int code) {

            }
        });
        //打开监听
        ClientManager.getClient().notify(getDevice().getIme(), UUID.fromString("00020001-0000-2000-8000-00805f9b0200"), UUID.fromString("00020003-0000-2000-8000-00805f9b0200"), readBigDataBleNotifyResponse);
    }

    public BluetoothGatt getGatt() {
        // The gatt is looked up by the mac held in the client's BleDeviceManager, not by the
        // stored device; that manager exists only after a connect on this client.
        return getClient().getGatt(getClient().getBleManager().getMac());
    }


}
