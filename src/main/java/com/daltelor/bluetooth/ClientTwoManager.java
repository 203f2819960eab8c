/*
 * Keeps the second watch's record in preferences under "device_two", shares one BluetoothHcClient
 * across the app, and routes its connection and notify callbacks to DeviceWatchTwoOrder. setDevice
 * merges an incoming bean into the stored one and moves the first flag between this record and
 * ClientManager's "device" record according to DeviceOrder.isConnect. On disconnect the listener
 * resets DeviceWatchTwoOrder's static state and gives the first flag back to ClientManager's
 * record when DeviceOrder is connected. It then posts a break event and may start a reconnect. The
 * open notify methods and setBleConnectStatusListener read the stored record's ime, so a record
 * must be stored before they run.
 */
package com.daltelor.bluetooth;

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
import com.daltelor.utils.KLog;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.constant.CommonEventConstants;

import java.util.UUID;

public class ClientTwoManager implements IClientManager {
    /**
     * Returns "" rather than null when nothing is stored under "device_two".
     */
    public String getMac() {
        WatchBean device = getDevice();
        if (device == null) {
            return "";
        }
        return device.getDeviceId();
    }

    /**
     * Same empty-string fallback as getMac, but reads the address, which a bean built from scratch
     * in setMac does not set.
     */
    public String getAddress() {
        WatchBean device = getDevice();
        if (device == null) {
            return "";
        }
        return device.getAddress();
    }

    /**
     * Starts from the stored record when it has this id, so setDevice keeps its other fields.
     * Otherwise builds a bean holding only the id.
     */
    public void setMac(String mac) {
        WatchBean bean = getDevice();
        if (bean == null || !mac.equalsIgnoreCase(bean.getDeviceId())) {
            bean = new WatchBean();
        }
        bean.setDeviceId(mac);
        setDevice(bean);
    }

    /**
     * The listener is keyed by the stored record's ime, not its deviceId, and getDevice() is
     * dereferenced without a check, so a record must already be stored.
     */
    public void setBleConnectStatusListener() {
        KLog.i("DeviceOrder", "setBleConnectStatusListener");
        getClient().registerConnectStatusListener(getDevice().getIme(), registerConnectStatusListener);
    }

    /**
     * Defaults to true when never written, so the disconnect listener does not reconnect until
     * setIsActiveBreak(false) has been called.
     */
    public boolean getIsActiveBreak() {
        return PreferencesUtils.getBoolean(BaseApplication.getInstance(), "is_watch_two_active_break", true);
    }

    public void setIsActiveBreak(boolean isActiveBreak) {
        PreferencesUtils.putBoolean(BaseApplication.getInstance(), "is_watch_two_active_break", isActiveBreak);
    }

    /**
     * Null means no second watch is stored; setDevice(null) writes null here to clear it.
     */
    public WatchBean getDevice() {
        return (WatchBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "device_two", null);
    }

    public void setDevice(WatchBean bean) {
        if (bean == null) {
            // Before clearing this record, ClientManager's record is marked first, but only if it
            // exists and DeviceOrder reports a connection.
            if (ClientManager.getInstance().getDevice() != null && DeviceOrder.isConnect) {
                WatchBean device = ClientManager.getInstance().getDevice();
                device.setFirst(true);
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device", device);
            }
            PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", bean);
        } else {
            // Merge path: only the listed identity, bind, status, version and protocol fields are
            // copied, so fields such as the stored address survive.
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
                // While DeviceOrder is disconnected this record becomes first and ClientManager's
                // record loses the flag. Example: isConnect false with a main record stored gives
                // device_two first=true and device first=false. When connected, this record is
                // marked not first.
                if (!DeviceOrder.isConnect) {
                    device.setFirst(true);
                    if (ClientManager.getInstance().getDevice() != null) {
                        WatchBean device1 = ClientManager.getInstance().getDevice();
                        device1.setFirst(false);
                        PreferencesUtils.putObject(BaseApplication.getInstance(), "device", device1);
                    }
                } else {
                    device.setFirst(false);
                }
                //有可能为0
                if (bean.getWatchType() != 0) {
                    device.setWatchType(bean.getWatchType());
                }
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", device);
            } else {
                // No stored record: the incoming bean itself is saved, with the same first-flag
                // rule as the merge path.
                if (!DeviceOrder.isConnect) {
                    bean.setFirst(true);
                    if (ClientManager.getInstance().getDevice() != null) {
                        WatchBean device = ClientManager.getInstance().getDevice();
                        device.setFirst(false);
                        PreferencesUtils.putObject(BaseApplication.getInstance(), "device", device);
                    }
                } else {
                    bean.setFirst(false);
                }
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", bean);
            }
            // Tested on the incoming bean, not the merged record, so an incoming type of 0 skips
            // this even when the stored type is 3. The base device is set from bean's address only
            // while none is set.
            if (bean.getWatchType() == 3) {
                if (!BaseDevice.INSTANCE.haveBaseDevice()) {
                    BaseDevice.INSTANCE.setBaseDevice(bean.getAddress());
                }
            }
        }
    }

    /**
     * Only status 32 changes state; 16 just logs and any other value is ignored.
     */
    private BleConnectStatusListener registerConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (status == 16) {
                //连接成功
                KLog.i("DeviceOrder", "蓝牙连接");
            } else if (status == 32) {
                //连接断开
                DeviceWatchTwoOrder.isConnect = false;
                // Resets DeviceWatchTwoOrder's shared static fields so the next connection starts
                // with counters at 0, no device bean and isFirstGetKey true.
                DeviceWatchTwoOrder.isInResUpdate = false;
                DeviceWatchTwoOrder.deviceBean = null;
                DeviceWatchTwoOrder.quantity = 0;
                DeviceWatchTwoOrder.repeatFailCount = 0;
                DeviceWatchTwoOrder.isConnectFail = false;
                DeviceWatchTwoOrder.isConnecting = false;
                DeviceWatchTwoOrder.isCharge = false;
                DeviceWatchTwoOrder.isFirstGetKey = true;
                DeviceWatchTwoOrder.onKeyDownTime = 0L;
                //新旧指令集协商数据清除
                DeviceWatchTwoOrder.oldProtocolTools = "";
                // This record gives up the first flag, and ClientManager's record takes it only
                // when DeviceOrder is connected.
                if (getDevice() != null) {
                    WatchBean device = getDevice();
                    device.setFirst(false);
                    PreferencesUtils.putObject(BaseApplication.getInstance(), "device_two", device);
                }
                if (ClientManager.getInstance().getDevice() != null && DeviceOrder.isConnect) {
                    WatchBean device = ClientManager.getInstance().getDevice();
                    device.setFirst(true);
                    PreferencesUtils.putObject(BaseApplication.getInstance(), "device", device);
                }

                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BREAK_TWO));

                // Passes 2 for this watch; MiniClientManager passes 1 for its device.
                AppAidlManager.getInstance().breakGSensor(2);

                // Reconnects only when the break was not flagged active and the phone's Bluetooth
                // switch is open; with the default flag of true, nothing reconnects.
                if (!getIsActiveBreak() && DeviceOrder.phoneBlueSwitchIsOpen) {
                    KLog.i("蓝牙断开，开始重连...ClientManager调用DeviceOrder.bleRetryConnect()前");
                    DeviceWatchTwoOrder.autoConnectionDevice();
                }
            }
        }
    };

    private static BluetoothHcClient mClient;

    /**
     * Lazily created once with double-checked locking on the class monitor and shared as a static
     * by every caller; it is built with the application context and 2.
     */
    public static BluetoothHcClient getClient() {
        if (mClient == null) {
            synchronized (ClientTwoManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothHcClient(BaseApplication.getInstance(), 2);
                }
            }
        }
        return mClient;
    }


    private static ClientTwoManager instance;

    /**
     * Double-checked lazy singleton, locking on the same class monitor as getClient.
     */
    public static ClientTwoManager getInstance() {
        if (instance == null) {
            synchronized (ClientTwoManager.class) {
                if (instance == null) {
                    instance = new ClientTwoManager();
                }
            }
        }
        return instance;
    }

    private String mac = null;

    /**
     * 将收到的数据交给 BleManager 处理
     */
    private BleNotifyResponse bleNotifyHcResponse = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (value != null) {
                KLog.i("bleHcNotifyResponse接收到消息msg=" + JSON.toJSONString(value));
                // The characteristic UUID is wrapped in a bare characteristic with zero properties
                // and permissions, because onReceiveDeviceData is passed a characteristic rather
                // than a UUID.
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(character, 0, 0);
                getClient().getBleManager().onReceiveDeviceData(characteristic, value);
            }
        }
    };

    /**
     * 监听蓝牙处理后传回来的msa类型数据
     */
    private BleNotifyResponse bleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (value != null) {
                KLog.i("bleNotifyResponse接收到消息msg=" + JSON.toJSONString(value));
                // Each non-null packet goes to DeviceWatchTwoOrder.MsaHandle; null payloads are
                // dropped.
                DeviceWatchTwoOrder.MsaHandle(value);
            }
        }
    };
    private BleNotifyResponse bigDataBleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bigDataBleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (value != null) {
                KLog.i("bigDataBleNotifyResponse--接收到消息msg=" + JSON.toJSONString(value));
                // This callback is the only path to MsaBigDataHandle.
                DeviceWatchTwoOrder.MsaBigDataHandle(value);
            }
        }
    };
    /**
     * Despite its name, it routes packets to MsaHandle, the same handler as bleNotifyResponse.
     */
    private BleNotifyResponse readBigDataBleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Logs before the null check, so null payloads are logged here but not handled.
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onNotify" + JSON.toJSONString(value));
            if (value != null) {
                KLog.i("readBigDataBleNotifyResponse--接收到消息msg=" + JSON.toJSONString(value));
                DeviceWatchTwoOrder.MsaHandle(value);

            }
        }
    };

    /**
     * Takes the mac as a parameter, unlike the other open methods. Any earlier subscription on the
     * characteristic is dropped first, and the unnotify result code is ignored.
     */
    public void openHcnotify(String mac) {
        getClient().unnotify(mac, UUID.fromString(DeviceOrder.SERVICE_UUID_HC), UUID.fromString(DeviceOrder.NOTIFY_UUID_HC), new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {

            }
        });
        getClient().notify(mac, UUID.fromString(DeviceOrder.SERVICE_UUID_HC), UUID.fromString(DeviceOrder.NOTIFY_UUID_HC), bleNotifyHcResponse);
    }

    /**
     * Subscribes bleNotifyResponse on the stored record's ime, after the same
     * unsubscribe-then-subscribe step as the other open methods.
     */
    public void opennotify() {
        getClient().unnotify(getDevice().getIme(), UUID.fromString("00030001-0000-2000-8000-00805F9B0200"),
                UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {
                    }
                });
        getClient().notify(getDevice().getIme(), UUID.fromString("00030001-0000-2000-8000-00805F9B0200"),
                UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), bleNotifyResponse);
    }

    /**
     * Subscribes bigDataBleNotifyResponse, so packets reach MsaBigDataHandle.
     */
    public void openBigDataNotify() {
        getClient().unnotify(getDevice().getIme(), UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"),
                UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"), new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {
                    }
                });
        getClient().notify(getDevice().getIme(), UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"),
                UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"), bigDataBleNotifyResponse);
    }

    /**
     * Subscribes readBigDataBleNotifyResponse; these UUID strings are lowercase, which
     * UUID.fromString accepts.
     */
    public void openReadBigDataNotify(){
        getClient().unnotify(getDevice().getIme(), UUID.fromString("00020001-0000-2000-8000-00805f9b0200"),
                UUID.fromString("00020003-0000-2000-8000-00805f9b0200"), new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {

                    }
                });
        getClient().notify(getDevice().getIme(), UUID.fromString("00020001-0000-2000-8000-00805f9b0200"),
                UUID.fromString("00020003-0000-2000-8000-00805f9b0200"), readBigDataBleNotifyResponse);
    }
}
