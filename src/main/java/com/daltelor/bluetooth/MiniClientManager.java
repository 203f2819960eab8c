/*
 * Plays the same role as ClientTwoManager for the mini device, with its record under "device_mini"
 * and its break flag under "is_mini_active_break". It shares one plain BluetoothClient and routes
 * notify callbacks to DeviceMiniOrder. setDevice merges into the stored record but never changes
 * first flags or ClientManager's record. On status 32 the listener resets DeviceMiniOrder's static
 * state, posts a mini break event and may call bleRetryConnect. The open notify methods and
 * setBleConnectStatusListener read the stored record's ime, so a record must be stored first.
 */
package com.daltelor.bluetooth;

import com.alibaba.fastjson.JSON;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.daltelor.base.BaseApplication;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.WatchBean;
import com.daltelor.game.AppAidlManager;
import com.daltelor.utils.KLog;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.constant.CommonEventConstants;

import java.util.UUID;

public class MiniClientManager implements IClientManager {
    public String getMac() {
        WatchBean device = getDevice();
        if (device == null) {
            return "";
        }
        return device.getDeviceId();
    }

    /**
     * Always starts from a new bean, unlike ClientTwoManager.setMac. When a record exists,
     * setDevice's merge overwrites its name, ime and other copied fields with this bean's unset
     * values, keeping only fields it does not copy.
     */
    public void setMac(String mac) {
        WatchBean bean = new WatchBean();
        bean.setDeviceId(mac);
        setDevice(bean);
    }

    public void setBleConnectStatusListener() {
        KLog.i("DeviceOrder", "setBleConnectStatusListener");
        // Requires a stored record, since getDevice() is dereferenced directly, and keys the
        // listener by its ime.
        getClient().registerConnectStatusListener(getDevice().getIme(), registerConnectStatusListener);
    }

    public boolean getIsActiveBreak() {
        // Defaults to true when never written, which blocks the reconnect in the disconnect
        // listener.
        return PreferencesUtils.getBoolean(BaseApplication.getInstance(), "is_mini_active_break", true);
    }

    public void setIsActiveBreak(boolean isActiveBreak) {
        PreferencesUtils.putBoolean(BaseApplication.getInstance(), "is_mini_active_break", isActiveBreak);
    }

    public WatchBean getDevice() {
        // Returns null when no mini device is stored.
        return (WatchBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "device_mini", null);
    }

    public void setDevice(WatchBean bean) {
        if (bean == null) {
            // Clearing touches only "device_mini"; no other record is adjusted.
            PreferencesUtils.putObject(BaseApplication.getInstance(), "device_mini", bean);
        } else {
            // Merge path: stored fields outside the copied list, such as the address, are kept.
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
                //有可能为0
                if (bean.getWatchType() != 0) {
                    device.setWatchType(bean.getWatchType());
                }
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device_mini", device);
            } else {
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device_mini", bean);
            }
        }
    }

    private BleConnectStatusListener registerConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // Only status 32 changes state; 16 just logs.
            if (status == 16) {
                //连接成功
                KLog.i("DeviceOrder", "蓝牙连接");
            } else if (status == 32) {
                //连接断开
                DeviceMiniOrder.isConnect = false;
                // Resets fewer fields than the second-watch listener: it has no key-press or
                // protocol-negotiation fields, and no first flags are moved.
                DeviceMiniOrder.isInResUpdate = false;
                DeviceMiniOrder.deviceBean = null;
                DeviceMiniOrder.quantity = 0;
                DeviceMiniOrder.repeatFailCount = 0;
                DeviceMiniOrder.isConnectFail = false;
                DeviceMiniOrder.isConnecting = false;
                DeviceMiniOrder.isCharge = false;
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_MINI_BREAK));

                // Passes 1 for the mini device, where ClientTwoManager passes 2.
                AppAidlManager.getInstance().breakGSensor(1);

                // Same reconnect rule as the second watch, but it calls
                // DeviceMiniOrder.bleRetryConnect.
                if (!getIsActiveBreak() && DeviceOrder.phoneBlueSwitchIsOpen) {
                    KLog.i("蓝牙断开，开始重连...ClientManager调用DeviceOrder.bleRetryConnect()前");
                    DeviceMiniOrder.bleRetryConnect();
                }
            }
        }
    };

    private static BluetoothClient mClient;

    /**
     * Lazily created plain BluetoothClient, shared statically and guarded by double-checked
     * locking on the class monitor.
     */
    public static BluetoothClient getClient() {
        if (mClient == null) {
            synchronized (MiniClientManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothClient(BaseApplication.getInstance());
                }
            }
        }
        return mClient;
    }


    private static MiniClientManager instance;

    /**
     * Double-checked lazy singleton on the same class monitor as getClient.
     */
    public static MiniClientManager getInstance() {
        if (instance == null) {
            synchronized (MiniClientManager.class) {
                if (instance == null) {
                    instance = new MiniClientManager();
                }
            }
        }
        return instance;
    }

    private String mac = null;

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
                // Non-null packets go to DeviceMiniOrder.MsaHandle; null ones are dropped.
                DeviceMiniOrder.MsaHandle(value);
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
                // The only route to DeviceMiniOrder.MsaBigDataHandle.
                DeviceMiniOrder.MsaBigDataHandle(value);
            }
        }
    };
    /**
     * Routes to MsaHandle, the same handler as bleNotifyResponse.
     */
    private BleNotifyResponse readBigDataBleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Logs before the null check, so null payloads appear in the log without being
            // handled.
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onNotify" + JSON.toJSONString(value));
            if (value != null) {
                KLog.i("readBigDataBleNotifyResponse--接收到消息msg=" + JSON.toJSONString(value));
                DeviceMiniOrder.MsaHandle(value);

            }
        }
    };

    /**
     * The earlier subscription is removed first and its result code ignored; then
     * bleNotifyResponse is subscribed on the stored ime.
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
     * Same unsubscribe-then-subscribe step, wiring bigDataBleNotifyResponse.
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
     * Same step for readBigDataBleNotifyResponse; lowercase UUID strings parse like uppercase
     * ones.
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
