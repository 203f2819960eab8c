/*
 * Keeps the stored record of the child watch and connects one shared BluetoothClient to it,
 * through a lazily built static client, a singleton manager, a connect-status listener and three
 * notify callbacks. The WatchBean stored under "device_child" supplies the ime that the status
 * registration and every notify call use as the device address, so setDevice or setMac must run
 * before setBleConnectStatusListener or any open notify method. Incoming bytes go to
 * DeviceWatchChildOrder's static handlers. A disconnect clears that class's static flags and may
 * start its auto-reconnect, depending on an active-break flag kept in preferences.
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

public class ClientChildManager implements IClientManager{
    /**
     * Built on the first getClient call with the application context and shared by every caller;
     * it is a plain BluetoothClient, not the BluetoothHcClient the main watch uses.
     */
    private static BluetoothClient mClient;

    //获取蓝牙client
    public static BluetoothClient getClient() {
        if (mClient == null) {
            // The second null check inside the class lock stops a thread that waited on the lock
            // from building another client.
            synchronized (ClientChildManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothClient(BaseApplication.getInstance());
                }
            }
        }
        return mClient;
    }

    //获取单例对象
    public static ClientChildManager getInstance() {
        if (instance == null) {
            synchronized (ClientChildManager.class) {
                if (instance == null) {
                    instance = new ClientChildManager();
                }
            }
        }
        return instance;
    }

    private static ClientChildManager instance;
    private String mac = null;  //我的手表

    public String getMac() {
        // The record is read again on each call; with no device stored the result is an empty
        // string, not null.
        WatchBean device = getDevice();
        if (device == null) {
            return "";
        }
        return device.getDeviceId();
    }

    /**
     * setDevice copies every listed field from this bean, so the bean starts from the stored
     * device when it has this id; another watch's record (or none) starts from a new WatchBean.
     */
    public void setMac(String mac) {
        WatchBean watchBean = getDevice();
        // The id comparison ignores case, and mac must not be null. Example: with "AA:BB" stored,
        // setMac("aa:bb") keeps the stored name and ime, while setMac("CC:DD") starts from a new
        // bean whose listed fields then overwrite the stored ones.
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
            // Status 16 is only logged, status 32 changes state, and any other status is ignored.
            if (status == 16) { // 已连接
                KLog.i("DeviceOrder", "蓝牙连接");
            } else if (status == 32) { // 已断开
                // DeviceWatchChildOrder's shared static state is reset before the event is posted
                // and before any reconnect, so subscribers and the reconnect start from an
                // unconnected state.
                DeviceWatchChildOrder.isConnect = false;
                DeviceWatchChildOrder.isInResUpdate = false;
                DeviceWatchChildOrder.deviceBean = null;
                DeviceWatchChildOrder.quantity = 0;
                DeviceWatchChildOrder.repeatFailCount = 0;
                DeviceWatchChildOrder.isConnectFail = false;
                DeviceWatchChildOrder.isConnecting = false;
                DeviceWatchChildOrder.isCharge = false;
                // Posts the child-specific BRACELET_BREAK_CHILD event rather than the main watch's
                // BRACELET_BREAK.
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BREAK_CHILD));
                AppAidlManager.getInstance().breakGSensor(2);
                //主动断开时不重连
                if (!getIsActiveBreak() && DeviceOrder.phoneBlueSwitchIsOpen) {
                    KLog.i("蓝牙断开，开始重连...ClientManager调用DeviceOrder.bleRetryConnect()前");
                    DeviceWatchChildOrder.autoConnectionDevice();
                }
            }
        }
    };

    //接收蓝牙通知数据回调
    private BleNotifyResponse bleNotifyResponse = new BleNotifyResponse() {

        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] msg) {
            // A null payload is dropped. Non-null bytes go to MsaHandle, the same handler
            // readBigDataBleNotifyResponse uses.
            if (msg != null) {
                KLog.i("bleNotifyResponse接收到消息msg=" + JSON.toJSONString(msg));
                DeviceWatchChildOrder.MsaHandle(msg);
            }
        }

    };

    //接收蓝牙通知数据回调(大数据)
    private BleNotifyResponse bigDataBleNotifyResponse = new BleNotifyResponse() {

        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bigDataBleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] msg) {
            if (msg != null) {
                KLog.i("bigDataBleNotifyResponse--接收到消息msg=" + JSON.toJSONString(msg));
                // Big-data payloads take their own route, MsaBigDataHandle, instead of MsaHandle.
                DeviceWatchChildOrder.MsaBigDataHandle(msg);
            }
        }

    };

    // 读取BLE数据；
    private BleNotifyResponse readBigDataBleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onResponse$code" + code);
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] msg) {
            // This log runs before the null check, so a null payload is logged too, though it is
            // not handled.
            KLog.i("DeviceOrder", "readBigDataBleNotifyResponse--onNotify" + JSON.toJSONString(msg));
            if (msg != null) {
                KLog.i("readBigDataBleNotifyResponse--接收到消息msg=" + JSON.toJSONString(msg));
                DeviceWatchChildOrder.MsaHandle(msg);
            }
        }

    };

    //设置蓝牙连接状态监听
    public  void setBleConnectStatusListener(){
        KLog.i("DeviceOrder","setBleConnectStatusListener");
        // Registers under the stored device's ime, the same value the notify calls use as the
        // address. A device must be stored, or getIme is called on null.
        ClientChildManager.getClient().registerConnectStatusListener(getDevice().getIme(), registerConnectStatusListener);
    }



    /**
     * @return 是否是用户主动断开的蓝牙
     */
    public boolean getIsActiveBreak() {
        // Defaults to true when nothing is stored, so a fresh install counts as an active break.
        // The key differs from ClientManager's, which keeps the two watches' flags apart.
        return PreferencesUtils.getBoolean(BaseApplication.getInstance(), "is_watch_child_active_break", true);
    }

    /**
     * 设置是否是主动断开的蓝牙
     *
     */
    public void setIsActiveBreak(boolean b) {
        PreferencesUtils.putBoolean(BaseApplication.getInstance(), "is_watch_child_active_break", b);
    }

    // 正在使用的设备
    public WatchBean getDevice() {
        // Returns null when no child watch has been stored.
        return (WatchBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "device_child", null);
    }

    // 设置当前使用的设置
    public void setDevice(WatchBean bean) {
        // A null bean writes null under the key, which clears the record.
        if (bean == null) {
            PreferencesUtils.putObject(BaseApplication.getInstance(), "device_child", bean);
        } else {
            // With a record stored, only the nine listed fields are copied onto it before it is
            // saved; every other field keeps its stored value.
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
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device_child", device);
            } else {
                // With nothing stored, the given bean is saved whole.
                PreferencesUtils.putObject(BaseApplication.getInstance(), "device_child", bean);
            }
        }
    }

    // 打开监听通知,接受服务器传来的数据
    public void opennotify() {
        //先取消旧的通知，再重新打开
        ClientChildManager.getClient().unnotify(getDevice().getIme(), UUID.fromString("00030001-0000-2000-8000-00805F9B0200"), UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), new BleUnnotifyResponse() {
            // The unnotify result is ignored, and the notify below is issued straight after
            // without waiting for it.
            @Override
            public void onResponse(int code) {

            }
        });
        //打开监听
        ClientChildManager.getClient().notify(getDevice().getIme(), UUID.fromString("00030001-0000-2000-8000-00805F9B0200"), UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), bleNotifyResponse);
    }

    // 打开监听通知,接受服务器传来的数据(大数据)
    public void openBigDataNotify() {
        //先取消旧的通知，再重新打开
        ClientChildManager.getClient().unnotify(getDevice().getIme(), UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"), UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"), new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {

            }
        });
        //打开监听
        ClientChildManager.getClient().notify(getDevice().getIme(), UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"), UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"), bigDataBleNotifyResponse);
    }

    // 打开大数据监听通知
    public void openReadBigDataNotify(){
        // Follows the same unnotify-then-notify order as opennotify on another service and
        // characteristic pair, and routes the results to readBigDataBleNotifyResponse.
        ClientChildManager.getClient().unnotify(getDevice().getIme(), UUID.fromString("00020001-0000-2000-8000-00805f9b0200"), UUID.fromString("00020003-0000-2000-8000-00805f9b0200"), new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {

            }
        });
        //打开监听
        ClientChildManager.getClient().notify(getDevice().getIme(), UUID.fromString("00020001-0000-2000-8000-00805f9b0200"), UUID.fromString("00020003-0000-2000-8000-00805f9b0200"), readBigDataBleNotifyResponse);
    }

}
