/*
 * Emulates the notification side of Apple's ANCS as a BLE GATT server, so that a paired peripheral
 * can receive notifications from this Android device. The server is built in setupGattService and
 * torn down in releaseGattServer. Notifications arrive through LocalBinder and are stored by uid.
 * An eight-byte event goes out on the notification-source characteristic to each subscribed device
 * that is whitelisted and allowed. The device then writes requests to the control point, and
 * handleControlPointRequest answers them through the data-source characteristic in 20-byte
 * packets, or answers or rejects a ringing call. The lock guards sentNotificationKeys, which
 * records which uid was announced to which device address.
 */
package com.ellenia.sdk.android.ble_protocol.service.ancs;

import app.core.android.base.service.event.BaseService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telecom.TelecomManager;

import androidx.core.app.ActivityCompat;

import com.android.ble.oad.Util;
import com.android.core.Utils;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.BleConstants;
import com.ellenia.sdk.android.ble_protocol.service.ancs.notification.NotifyManager;
import com.ellenia.sdk.android.ble_protocol.service.bean.NotificationMessageBean;
import com.ellenia.sdk.android.ble_protocol.service.callback.INotificationServiceCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 仿冒ANCS服务
 */
public abstract class IANCSService extends BaseService implements INotificationServiceCallback {

    // Gatt SERVICE 相关
    public static final String TAG = "ANCSService";
    /**
     * Created on first bind and handed out on every later bind.
     */
    public LocalBinder binder;  //为该service绑定一个binder对象
    /**
     * Built once by startForegroundNotification and reused by every later foreground start.
     */
    public Notification notification;  //添加本地位于托盘栏的通知

    /**
     * Stored notifications keyed by uid; attribute requests, action requests and the per-package
     * count in the notification-source packet all read from this map.
     */
    public Map<Long, NotificationMessageBean> notificationMessages = Collections.synchronizedMap(new HashMap<Long, NotificationMessageBean>());//收到的消息集合
    /**
     * Holds "address_uid" strings for each notification announced to each device; always read and
     * written under lock, and attribute requests answer only for keys found here.
     */
    public HashSet<String> sentNotificationKeys = new HashSet<>();
    /**
     * Devices that wrote the enable-notification value to a descriptor; a device must be in this
     * set before anything is sent to it.
     */
    public Set<BluetoothDevice> connectedDevices = Collections.synchronizedSet(new HashSet<BluetoothDevice>());//已开启通知的设备的集合
    /**
     * A ReentrantLock, so onNotificationAdded can call onNotificationRemoved while already holding
     * it.
     */
    public Lock lock = new ReentrantLock();

    /**
     * Package names whose notifications are never forwarded; replaced wholesale by
     * refreshMusicFilterPkgName.
     */
    public Set<String> musicFilterPackages = new HashSet<>();

    //特征标识
    public BluetoothGattCharacteristic notificationCharacteristic;  //通知
    /**
     * Carries the data-source UUID; control-point answers are pushed through it by
     * setNotificationResponse.
     */
    public BluetoothGattCharacteristic responseCharacteristic;  //响应命令
    /**
     * The only writable characteristic; writes to it are dispatched in
     * onCharacteristicWriteRequest.
     */
    public BluetoothGattCharacteristic controlPointCharacteristic;  //控制指令


    // Bluetooth相关
    public BluetoothManager bluetoothManager;
    /**
     * Null whenever Bluetooth is off or the service is released; each user checks for null before
     * calling it.
     */
    public BluetoothGattServer gattServer;

    /**
     * Whitelist of MAC addresses; control-point writes are ignored and nothing is sent unless the
     * device's address is in this set.
     */
    public final HashSet<String> notifyDeviceMacs = new HashSet<>();

    /**
     * Bluetooth turning off invalidates the server, so every connection and the server itself are
     * dropped.
     */
    @Override
    public void onBluetoothOff() {
        Log.d(TAG, "STATUS_BLE_HARDWARE_OFF");
        // 释放GATT服务
        releaseGattServer();
    }

    /**
     * setupGattService releases any old server first, so this rebuilds a fresh one even if a stale
     * one exists.
     */
    @Override
    public void onBluetoothOn() {
        Log.d(TAG, "STATUS_BLE_HARDWARE_ON");
        setupGattService();
    }

    /**
     * The service goes to the foreground before the GATT server opens, so the service is already
     * foreground while the server is being set up.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        startForegroundNotification();
        // 初始化
        setupGattService();
    }

    /**
     * Repeats the foreground call on every start, and START_STICKY asks the system to recreate the
     * service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        return START_STICKY;
    }

    /**
     * The same LocalBinder instance is returned to every client.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // 绑定成功后返回Binder
        if (binder == null) {
            binder = new LocalBinder();
        }
        return binder;
    }

    @Override
    public void onDestroy() {
        // The server is released before the base class tears down, while the Bluetooth manager is
        // still usable.
        Log.d(TAG, "onDestroy");
        // 释放GATT服务
        releaseGattServer();
        super.onDestroy();
    }

    /**
     * 开启前台服务
     */
    private void startForegroundNotification() {
        // The notification is built only on the first call; later calls pass the cached object to
        // startForeground again.
        if (notification == null) {
            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0))
                    .setSmallIcon(getServiceIconResId()) //small icon for status bar and details page
                    .setContentTitle(getServerTitle())
                    .setContentText(getServerContent())
                    .setWhen(System.currentTimeMillis());//the time stamp

            // Channels exist only from API 26; the channel uses minimum importance, no lights, no
            // badge and is hidden on the lock screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("1", getServerChannelName(), NotificationManager.IMPORTANCE_MIN);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
                builder.setChannelId("1");
                builder.setGroupSummary(true);
                builder.setGroup("group");
            }
            notification = builder.build();
        }

        // Uses the same ID on every call, so repeated calls reuse one status-bar entry instead of
        // adding new ones.
        startForeground(12314, notification); //第一个参数是在本应用内的notification ID
    }

    /**
     * 获取 约定通过ANCS传输的App的名称
     *
     * @param appId - 约定通过ANCS传输的App的唯一标识
     * @return 该App的名称
     */
    private String getAppName(String appId) {
        // Finds a stored notification whose package name equals appId and returns its app name;
        // with no stored notifications or no match it returns "UnKnown".
        Log.d(TAG, "getAppNameByAppId" + appId);
        // Copies the values into a list so the loop does not walk the synchronized map's live
        // view.
        ArrayList<NotificationMessageBean> notificationListenerBeans = new ArrayList<NotificationMessageBean>(notificationMessages.values());
        if (notificationListenerBeans.size() == 0) {
            return "UnKnown";
        }
        for (NotificationMessageBean bean : notificationListenerBeans) {
            if (bean.getPackageName().equals(appId)) {
                return bean.getAppName();
            }
        }
        return "UnKnown";
    }


    /**
     * 包装服务端对客户端请求的响应数据
     *
     * @param bluetoothDevice     请求的客户端设备
     * @param attributesRequestBean 客户端所请求的通知属性
     * @return 具体的响应
     */
    private List<byte[]> getNotificationResponse(BluetoothDevice bluetoothDevice, NotificationAttributesRequest attributesRequestBean) {
        // Builds the answer to a Get Notification Attributes request. The bean is found only if
        // this uid was announced to this device; otherwise it stays null and every attribute is
        // sent with empty data. The reply is the command ID and the four uid bytes, followed by
        // one id, length, data block per requested attribute, and is then split into 20-byte
        // packets.
        NotificationMessageBean bean = null;
        long uid = Util.buildUint32(NotificationAttributesRequest.getUid(attributesRequestBean)); //从发送过来的指令中，获取唯一uid
        try {
            // The key has the same "address_uid" form as the one written in onNotificationAdded,
            // so a uid announced to another device is not revealed here.
            String key = String.format("%s_%s", bluetoothDevice.getAddress(), uid);
            lock.lock();
            try {
                if (sentNotificationKeys.contains(key)) {
                    bean = notificationMessages.get(uid);
                }
            } finally {
                lock.unlock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Header: byte 0 is the command ID and bytes 1 to 4 are the uid exactly as received.
        byte[] responBytes = new byte[5];
        responBytes[0] = (byte) NotificationAttributesRequest.getCommandId(attributesRequestBean);
        System.arraycopy(NotificationAttributesRequest.getUid(attributesRequestBean), 0,
                responBytes, 1, 4);
        byte[] requestedAttributeBytes = NotificationAttributesRequest.getAttributes(attributesRequestBean);
        Log.d(TAG, "getNotificationResponse// \n" + "request attributeBytes:" + Arrays.toString(requestedAttributeBytes));
        // The loop walks the attribute list by offset; i only bounds the number of passes, and the
        // break below ends it once offset reaches the end.
        for (int i = 0, offset = 0; i < requestedAttributeBytes.length; i++) {
            byte attributeID = requestedAttributeBytes[offset];
            int attributeLength = -1;
            // Title, subtitle and message IDs must be followed by two length bytes; if those bytes
            // are missing the request is cut off and parsing stops.
            if ((attributeID == NotificationMessageBean.NotificationAttributeIDTitle || attributeID == NotificationMessageBean.NotificationAttributeIDSubtitle || attributeID == NotificationMessageBean.NotificationAttributeIDMessage)
                    && offset + 2 >= requestedAttributeBytes.length) {
                break;
            }
            switch (attributeID) {
                case NotificationMessageBean.NotificationAttributeIDTitle:  //标题
                case NotificationMessageBean.NotificationAttributeIDSubtitle:
                case NotificationMessageBean.NotificationAttributeIDMessage:  //内容
                    // The two bytes after the ID give the maximum length that truncate applies to
                    // the text; other IDs keep -1, meaning no limit.
                    attributeLength = Util.buildUint16(requestedAttributeBytes[offset + 2], requestedAttributeBytes[offset + 1]);
                    // For example, an app-identifier ID followed by a title ID with its two length
                    // bytes moves offset from 0 to 1, then to 4.
                    offset += 3;
                    break;
                case NotificationMessageBean.NotificationAttributeIDAppIdentifier:  //App Identifier 应用程序的唯一标识符
                default:
                    offset += 1;
                    break;
            }
            // With a null bean this still yields a three-byte block with length 0, so each
            // requested attribute appears in the reply.
            byte[] attributeDatas = buildNotificationAttribute(bean, attributeID, attributeLength);

            // Drops the three-byte id and length header so the log below can print just the
            // attribute text.
            byte[] attributeDataWithoutCommandUid = new byte[attributeDatas.length - 3];
            System.arraycopy(attributeDatas, 3, attributeDataWithoutCommandUid, 0, attributeDataWithoutCommandUid.length);

            Log.d(TAG, "getNotificationResponse// \n" + "attributeID:" + attributeID + "\n" + "attributeLength:" + attributeLength);
            Log.d(TAG, "getNotificationResponse// \n" + "attributeData: " + Arrays.toString(attributeDatas) + "\n content:" + new String(attributeDataWithoutCommandUid));

            // 累加并扩展字节数组
            int originalLength = responBytes.length;
            //根据需求，开辟原有数组的长度+新数组的长度（用于承载）
            responBytes = Arrays.copyOf(responBytes, originalLength + attributeDatas.length);
            //参数解释：src：源数组；srcPos：源数组要复制的起始位置；
            //desc：目的数组；descPos：目的数组放置的起始位置；length：复制的长度
            System.arraycopy(attributeDatas, 0,
                    responBytes, originalLength, attributeDatas.length);
            // Stops once every requested byte has been consumed.
            if (offset >= requestedAttributeBytes.length) {
                break;
            }
        }


        Log.d(TAG, "getNotificationResponse // responseBytes \n" + Arrays.toString(responBytes));

        // For example, a 45-byte reply goes out as packets of 20, 20 and 5 bytes.
        return splitIntoPackets(responBytes);
    }

    /**
     * 构建App属性请求的响应数据
     */
    private List<byte[]> buildAppAttributeResponse(AppAttributeRequest appAttributeBean, String appName) {

        // Builds the answer to a Get App Attributes request: the command ID, the app identifier
        // with a trailing zero byte, then one id, length, data block per requested attribute. Only
        // the display-name ID carries data; any other ID gets a block of three bytes with length
        // 0.
        int identifierLength = AppAttributeRequest.getAppIdentifier(appAttributeBean).length + 1;//+1 后续加\0
        byte[] appAttributeIdentifiers = new byte[identifierLength];
        System.arraycopy(AppAttributeRequest.getAppIdentifier(appAttributeBean), 0,
                appAttributeIdentifiers, 0, AppAttributeRequest.getAppIdentifier(appAttributeBean).length);
        // Adds the zero byte that ends the identifier.
        appAttributeIdentifiers[appAttributeIdentifiers.length - 1] = 0;

        byte[] response = new byte[appAttributeIdentifiers.length + 1];
        response[0] = (byte) AppAttributeRequest.getCommandId(appAttributeBean);
        System.arraycopy(appAttributeIdentifiers, 0, response, 1, appAttributeIdentifiers.length);
        for (int i = 0; i < AppAttributeRequest.getAttributes(appAttributeBean).length; i++) {
            byte attributeID = AppAttributeRequest.getAttributes(appAttributeBean)[i];
            byte[] appAttribute = new byte[3];
            appAttribute[0] = (byte) attributeID;

            switch (attributeID) {
                case NotificationMessageBean.AppAttributeIDDisplayName:  //Display Name
                    // For example, the app name "Mail" becomes the block ID, 4, 0, 'M', 'a', 'i',
                    // 'l', with the length written low byte first.
                    byte[] appNameData = appName.getBytes(StandardCharsets.UTF_8);
                    appAttribute[1] = (byte) (appNameData.length & 0xff);
                    appAttribute[2] = (byte) ((appNameData.length >> 8) & 0xff);
                    //负责在数组的末尾添加指定长度的一个byte[] 对象
                    appAttribute = Arrays.copyOf(appAttribute, appAttribute.length + appNameData.length);
                    System.arraycopy(appNameData, 0, appAttribute, 3, appNameData.length);
                    break;
            }

            // Each attribute block is appended by growing the array to the new total length and
            // copying the block onto its end.
            int originalLength = response.length;
            response = Arrays.copyOf(response, originalLength + appAttribute.length);
            System.arraycopy(appAttribute, 0, response, originalLength, appAttribute.length);
        }
        Log.d(TAG, "getNotificationResponse // responseBytes \n" + Arrays.toString(response));
        return splitIntoPackets(response);
    }


    /**
     * 处理[客户端写入服务端ANCS-CONTROL_POINT]的请求
     *
     * @param bytes         -  客户端写入的内容，ANCS数据
     * @param bluetoothDevice - 写入数据的客户端蓝牙设备
     * @return List<byte [ ]> - 服务端回复客户端的ANCS数据
     *
     * 根据bytes[0]（CommandID）构建相应的响应：
     * 0（获取通知信息）由getNotificationResponse以NotificationAttributesRequest的形式读取；
     * 1（获取APP信息）由buildAppAttributeResponse以AppAttributeRequest的形式读取；
     * 2（回复通知行为）由performNotificationAction处理，对来电进行接听或挂断。
     */
    private List<byte[]> handleControlPointRequest(byte[] bytes, BluetoothDevice bluetoothDevice) {
        // Each case checks the minimum length its parser reads before parsing. An empty or unknown
        // command yields an empty list. A perform-action command also yields an empty list, since
        // its result is a phone action and not a reply.
        List<byte[]> resultList = new LinkedList<>();
        if (bytes == null || bytes.length == 0) {
            return resultList;
        }

        switch (bytes[0]) {
            case NotificationMessageBean.CommandIDGetNotificationAttributes:  //获取通知信息
                // NotificationAttributesRequest reads the command byte plus four uid bytes, so it
                // needs at least 5 bytes.
                if (bytes.length < 5) {
                    break;
                }
                resultList = getNotificationResponse(bluetoothDevice, new NotificationAttributesRequest(bytes));
                break;
            case NotificationMessageBean.CommandIDGetAppAttributes:  //获取APP信息
                if (bytes.length < 2) {
                    break;
                }
                // The identifier bytes are decoded with the platform charset to look up the stored
                // app name.
                AppAttributeRequest appAttributeBean = new AppAttributeRequest(bytes);
                resultList = buildAppAttributeResponse(appAttributeBean, getAppName(new String(
                        AppAttributeRequest.getAppIdentifier(appAttributeBean))));
                break;
            case NotificationMessageBean.CommandIDPerformNotificationAction:  //回复通知行为
                // ActionRequest reads the action ID at index 5, so it needs at least 6 bytes.
                if (bytes.length < 6) {
                    break;
                }
                performNotificationAction(new ActionRequest(bytes));
                break;
            default:
                break;
        }

        Log.d(TAG, "dealANCSControlPointRequest-resultList->" + Utils.GSON.toJson(resultList));
        return resultList;
    }

    /**
     * 执行通知行为：0 接听来电，1 移除通知并挂断来电
     */
    private void performNotificationAction(ActionRequest actionRequest) {
        // If the uid is no longer stored, nothing is done. The positive action only answers calls
        // from packages whose name contains "incallui". The negative action first announces
        // removal to every device, whatever the package, and then ends the call if it is one.
        long uid = Util.buildUint32(ActionRequest.getUid(actionRequest));
        NotificationMessageBean bean = notificationMessages.get(uid);
        if (bean == null) {
            Log.d(TAG, "该消息已不存在");
            return;
        }
        switch (ActionRequest.getActionId(actionRequest)) {
            case NotificationMessageBean.ActionIDPositive:  //接听电话
                if (bean.getPackageName().contains("incallui")) {
                    // From API 26 TelecomManager can answer the call, but it needs the
                    // ANSWER_PHONE_CALLS permission; without it the call is left ringing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        TelecomManager telecomManager = (TelecomManager) getApplicationContext().getSystemService(Context.TELECOM_SERVICE);
                        if (ActivityCompat.checkSelfPermission(this, "android.permission.ANSWER_PHONE_CALLS") != PackageManager.PERMISSION_GRANTED
                                || telecomManager == null) {
                            return;
                        }
                        telecomManager.acceptRingingCall();
                    } else {
                        answerRingingCallBelowSdk26();
                    }
                }
                break;
            case NotificationMessageBean.ActionIDNegative:  //挂断电话
                // Removal is sent before any hang-up, so the device drops the notification even if
                // ending the call fails.
                notifyRemovalToAllDevices(bean);
                if (bean.getPackageName().contains("incallui")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (ActivityCompat.checkSelfPermission(this, "android.permission.ANSWER_PHONE_CALLS") != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // endCall is used only from API 28; on API 26 and 27 with the permission
                        // granted, control falls through to the reflective path below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            TelecomManager telecomManager = (TelecomManager) getApplicationContext().getSystemService(Context.TELECOM_SERVICE);
                            if (telecomManager != null) {
                                telecomManager.endCall();
                            }
                            return;
                        }
                    }
                    endCallBelowSdk26();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 通过反射ITelephony接听来电
     */
    private void answerRingingCallBelowSdk26() {
        // Looks up the "phone" service binder through ServiceManager.getService, wraps it with the
        // first nested class of ITelephony as the stub, and invokes answerRingingCall by
        // reflection. On any reflective failure it logs the stack trace and returns without
        // answering.
        Log.d(TAG, "answerRingingCallBelowSdk26");
        ReflectiveOperationException exception;
        try {
            Class<?> telephonyClass = Class.forName("com.android.internal.telephony.ITelephony");
            Class<?> telephonyStubClass = telephonyClass.getClasses()[0];
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
            Class<?> serviceManagerNativeClass = Class.forName("android.os.ServiceManagerNative");
            Method getServiceMethod = serviceManagerClass.getMethod("getService", String.class);
            getServiceMethod.setAccessible(true);
            Method serviceManagerAsInterface = serviceManagerNativeClass.getMethod("asInterface", IBinder.class);
            serviceManagerAsInterface.setAccessible(true);
            Binder fakeBinder = new Binder();
            fakeBinder.attachInterface(null, "fake");
            IBinder phoneBinder = (IBinder) getServiceMethod.invoke(serviceManagerAsInterface.invoke(null, fakeBinder), "phone");
            Method telephonyAsInterface = telephonyStubClass.getMethod("asInterface", IBinder.class);
            telephonyAsInterface.setAccessible(true);
            Object telephony = telephonyAsInterface.invoke(null, phoneBinder);
            // Logs every method name of ITelephony, which shows what the running system provides.
            Method[] methods = telephonyClass.getMethods();
            for (Method method : methods) {
                Log.d(TAG, method.getName());
            }
            Method answerMethod = telephonyClass.getMethod("answerRingingCall");
            answerMethod.setAccessible(true);
            answerMethod.invoke(telephony);
            return;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            exception = e;
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            exception = e;
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            exception = e;
            e.printStackTrace();
        }
        Log.e(TAG, Log.getStackTraceString(exception));
    }

    /**
     * 通过反射ITelephony挂断来电
     */
    private void endCallBelowSdk26() {
        // Uses the same reflective path as answerRingingCallBelowSdk26 but invokes endCall;
        // failures are logged and the call stays up.
        Log.d(TAG, "endCallBelowSdk26");
        ReflectiveOperationException exception;
        try {
            Class<?> telephonyClass = Class.forName("com.android.internal.telephony.ITelephony");
            Class<?> telephonyStubClass = telephonyClass.getClasses()[0];
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
            Class<?> serviceManagerNativeClass = Class.forName("android.os.ServiceManagerNative");
            Method getServiceMethod = serviceManagerClass.getMethod("getService", String.class);
            getServiceMethod.setAccessible(true);
            Method serviceManagerAsInterface = serviceManagerNativeClass.getMethod("asInterface", IBinder.class);
            serviceManagerAsInterface.setAccessible(true);
            Binder fakeBinder = new Binder();
            fakeBinder.attachInterface(null, "fake");
            IBinder phoneBinder = (IBinder) getServiceMethod.invoke(serviceManagerAsInterface.invoke(null, fakeBinder), "phone");
            Method telephonyAsInterface = telephonyStubClass.getMethod("asInterface", IBinder.class);
            telephonyAsInterface.setAccessible(true);
            Object telephony = telephonyAsInterface.invoke(null, phoneBinder);
            Method endCallMethod = telephonyClass.getMethod("endCall");
            endCallMethod.setAccessible(true);
            endCallMethod.invoke(telephony);
            return;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            exception = e;
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            exception = e;
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            exception = e;
            e.printStackTrace();
        }
        Log.e(TAG, Log.getStackTraceString(exception));
    }

    /**
     * 收到新通知，发送给已开启通知的设备
     */
    private void onNotificationAdded(NotificationMessageBean bean) {
        // Stores the bean first, so later attribute and action requests can find it even when it
        // is filtered for every device. Each subscribed device then gets its own filter decision.
        // A notification already announced to that device is first sent as removed and then sent
        // again as added, so the device sees it as new.
        if (bean == null) {
            return;
        }
        notificationMessages.put(bean.getUid(), bean);
        try {
            lock.lock();
            Log.d(TAG, "onNotificationAdd-->" + bean.toString());
            String packageName = bean.getPackageName();
            int categoryId = bean.getCategoryID();
            // 过滤列表中的包名不转发
            if (musicFilterPackages == null || musicFilterPackages.size() == 0 || !musicFilterPackages.contains(packageName)) {
                // Iterates a snapshot, since descriptor writes and disconnects can change
                // connectedDevices from the GATT callback thread.
                for (BluetoothDevice device : new ArrayList<>(connectedDevices)) {
                    if (device == null) continue;
                    String address = device.getAddress();
                    if (address == null) continue;
                    boolean blocked;
                    // Ordinary apps are checked against the per-address app switch and package
                    // list, except category 5, which is checked against the schedule switch
                    // instead. Calls and SMS are checked against their own switches.
                    if (!packageName.contains("incallui")
                            && !NotifyManager.getInstance().isSMS(packageName)
                            && !NotifyManager.getInstance().isTelecom(packageName)) {
                        // 普通App通知，类别5为日程
                        blocked = categoryId == 5 ? !isScheduleNotifyEnable(address)
                                : !isNotificationEnable(address) || !isEnablePkgName(address, packageName);
                    } else {
                        // 来电、短信
                        blocked = (packageName.contains("incallui") || NotifyManager.getInstance().isTelecom(packageName))
                                && !isCallNotifyEnable(address)
                                || NotifyManager.getInstance().isSMS(packageName) && !isSMSNotifyEnable(address);
                    }
                    if (blocked) continue;

                    Log.d(TAG, "onNotificationAdd- isNotificationEnable->" + isNotificationEnable(address));
                    Log.d(TAG, "onNotificationAdd- isEnablePkgName->" + isEnablePkgName(address, packageName));
                    // Key format "address_uid", which getNotificationResponse and
                    // onNotificationRemoved also use.
                    String key = String.format("%s_%s", address, bean.getUid());
                    if (sentNotificationKeys.contains(key)) {
                        onNotificationRemoved(bean, device);
                    }
                    sentNotificationKeys.add(key);
                    sendNotification(buildNotificationSource(bean, NotificationMessageBean.EventIDNotificationAdded), device);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, Log.getStackTraceString(e));
        } finally {
            lock.unlock();
        }
    }

    /**
     * 通知某设备该通知已被移除
     */
    private void onNotificationRemoved(NotificationMessageBean bean, BluetoothDevice device) {
        // Sends a removal event only if this uid was announced to this device; removing the key
        // also makes later attribute requests for it answer with empty data.
        try {
            lock.lock();
            Log.d(TAG, "onNotificationRemove-->" + bean.toString());
            String key = String.format("%s_%s", device.getAddress(), bean.getUid());
            if (sentNotificationKeys.contains(key)) {
                sentNotificationKeys.remove(key);
                sendNotification(buildNotificationSource(bean, NotificationMessageBean.EventIDNotificationRemoved), device);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, Log.getStackTraceString(e));
        } finally {
            lock.unlock();
        }
    }

    /**
     * 通知所有已开启通知的设备该通知已被移除
     */
    private void notifyRemovalToAllDevices(NotificationMessageBean bean) {
        // Only the subscribed devices with a non-null address are visited; onNotificationRemoved
        // then skips each device that never received this uid.
        if (connectedDevices != null && connectedDevices.size() != 0) {
            for (BluetoothDevice bluetoothDevice : new ArrayList<>(connectedDevices)) {
                if (bluetoothDevice != null && bluetoothDevice.getAddress() != null) {
                    onNotificationRemoved(bean, bluetoothDevice);
                }
            }
        }
    }

    /**
     * 构建Notification Source数据包
     *
     * @param eventId - 0：添加 2：移除
     */
    private byte[] buildNotificationSource(NotificationMessageBean bean, int eventId) {
        // Builds the eight-byte notification-source packet: event ID, flags, category, the number
        // of stored notifications from the same package, and the uid. The count is cast to a byte,
        // so it wraps above 255.
        int categoryCount = 0;
        for (NotificationMessageBean value : new ArrayList<>(notificationMessages.values())) {
            if (value.getPackageName().equals(bean.getPackageName())) {
                categoryCount++;
            }
        }
        byte[] bytes = new byte[8];
        bytes[0] = (byte) eventId;
        bytes[1] = (byte) bean.getEventFlag();
        bytes[2] = (byte) bean.getCategoryID();
        bytes[3] = (byte) categoryCount;
        long uid = bean.getUid();
        // The uid is written high byte first; for example, uid 0x01020304 gives bytes 4 to 7 as 1,
        // 2, 3, 4.
        bytes[4] = (byte) (uid >> 24 & 0xffL);
        bytes[5] = (byte) (uid >> 16 & 0xffL);
        bytes[6] = (byte) (uid >> 8 & 0xffL);
        bytes[7] = (byte) (uid & 0xffL);
        return bytes;
    }

    /**
     * 构建单个通知属性：属性ID + 2字节长度 + 数据
     */
    private byte[] buildNotificationAttribute(NotificationMessageBean bean, int attributeId, int maxLength) {
        // The block is the attribute ID, the data length low byte then high byte, then the data.
        // For example, the title "Hi" gives ID, 2, 0, 'H', 'i'. With a null bean or an unknown ID
        // the data is empty and the block is three bytes.
        byte[] header = {(byte) attributeId};
        byte[] data = new byte[0];
        if (bean != null) {
            switch (attributeId) {
                case NotificationMessageBean.NotificationAttributeIDAppIdentifier:  //App Identifier
                    data = bean.getPackageName().getBytes(StandardCharsets.UTF_8);
                    break;
                case NotificationMessageBean.NotificationAttributeIDTitle:  //标题
                    data = truncate(bean.getTitle(), maxLength);
                    break;
                case NotificationMessageBean.NotificationAttributeIDSubtitle:  //副标题
                    data = "".getBytes(StandardCharsets.UTF_8);
                    break;
                case NotificationMessageBean.NotificationAttributeIDMessage:  //内容
                    data = truncate(bean.getContent(), maxLength);
                    break;
                // Sends the content's length in UTF-16 chars as decimal text, not its byte count.
                case NotificationMessageBean.NotificationAttributeIDMessageSize:  //内容长度
                    data = String.valueOf(bean.getContent().length()).getBytes(StandardCharsets.UTF_8);
                    break;
                case NotificationMessageBean.NotificationAttributeIDDate:  //时间
                    data = Utils.getFormatDateTimeStr(bean.getDateTime(), "yyyyMMdd'T'HHmmss").getBytes(StandardCharsets.UTF_8);
                    break;
                default:
                    break;
            }
        }
        // copyOf keeps the ID in byte 0 and zero-fills the rest, which the length and data then
        // overwrite.
        byte[] attribute = Arrays.copyOf(header, data.length + 3);
        attribute[1] = (byte) (data.length & 0xff);
        attribute[2] = (byte) (data.length >> 8 & 0xff);
        System.arraycopy(data, 0, attribute, 3, data.length);
        return attribute;
    }

    /**
     * 按UTF-8字节长度截断文本，超长时以省略号结尾
     */
    private byte[] truncate(String text, int maxLength) {
        // With maxLength -1 or a text that fits, the whole UTF-8 encoding is returned. Otherwise
        // whole code points are added while they fit into maxLength minus the ellipsis size, and
        // then the ellipsis is appended. So a multi-byte character is never split.
        byte[] result = new byte[0];
        if (maxLength != -1 && text.getBytes(StandardCharsets.UTF_8).length > maxLength) {
            // The ellipsis uses the platform charset; the limit below subtracts its actual byte
            // size.
            byte[] ellipsis = new String("\u2026").getBytes();
            // For example, maxLength 5 on "abcdef": the ellipsis takes 3 bytes, so the limit is 2.
            // 'a' and 'b' fit, 'c' would make 3, and the result is "ab" plus the ellipsis, 5
            // bytes.
            int limit = maxLength - ellipsis.length;
            for (int i = 0; i < text.length(); ) {
                int codePoint = text.codePointAt(i);
                byte[] charBytes = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
                if (result.length + charBytes.length > limit) {
                    int originalLength = result.length;
                    result = Arrays.copyOf(result, ellipsis.length + result.length);
                    System.arraycopy(ellipsis, 0, result, originalLength, ellipsis.length);
                    return result;
                }
                int originalLength = result.length;
                result = Arrays.copyOf(result, charBytes.length + result.length);
                System.arraycopy(charBytes, 0, result, originalLength, charBytes.length);
                i += Character.charCount(codePoint);
            }
            return result;
        }
        result = text.getBytes(StandardCharsets.UTF_8);
        return result;
    }

    /**
     * 通过通知特征发送数据
     */
    private void sendNotification(byte[] bytes, BluetoothDevice device) {
        // Sends only while the server and characteristic exist, and only to a device that has
        // subscribed and whose MAC is whitelisted; otherwise the data is dropped after logging.
        Log.d(TAG, "sendNotification:" + Arrays.toString(bytes));
        if (gattServer != null && notificationCharacteristic != null) {
            if (connectedDevices != null && device != null && connectedDevices.contains(device)
                    && isNotifyDeviceMac(device.getAddress())) {
                notificationCharacteristic.setValue(bytes);
                // The last argument false sends a notification, not an indication, so no
                // confirmation is waited for.
                gattServer.notifyCharacteristicChanged(device, notificationCharacteristic, false);
                Log.d(TAG, "send success 2 device mac:" + device.getAddress());
            }
        }
    }

    /**
     * 通过响应特征发送数据
     */
    private void setNotificationResponse(byte[] bytes, BluetoothDevice device) {
        // Same checks as sendNotification, but pushes control-point answers through the
        // data-source characteristic.
        Log.d(TAG, "setNotificationResponse-->" + Arrays.toString(bytes));
        if (gattServer != null && responseCharacteristic != null) {
            if (connectedDevices != null && device != null && connectedDevices.contains(device)
                    && isNotifyDeviceMac(device.getAddress())) {
                responseCharacteristic.setValue(bytes);
                gattServer.notifyCharacteristicChanged(device, responseCharacteristic, false);
            }
        }
    }

    /**
     * Exact string match, so the whitelist must use the same letter case as
     * BluetoothDevice.getAddress.
     */
    private boolean isNotifyDeviceMac(String mac) {
        return notifyDeviceMacs.contains(mac);
    }

    /**
     * 通知回调
     */
    public interface NotificationListener {
        /**
         * Callback taking one stored notification bean.
         */
        void onNotification(NotificationMessageBean bean);
    }

    /**
     * Action Request - 回复通知行为
     */
    public class ActionRequest {
        /**
         * Perform Notification Action request: byte 0 is the command ID, bytes 1 to 4 are the uid
         * and byte 5 is the action ID; the caller must supply at least 6 bytes.
         */
        public int commandId;
        public byte[] uid;
        public int actionId; //0：接听电话 1：挂断电话

        public static byte[] getUid(ActionRequest bean) {
            return bean.uid;
        }

        public static int getActionId(ActionRequest bean) {
            return bean.actionId;
        }

        public ActionRequest(byte[] bytes) {
            commandId = bytes[0];
            uid = new byte[4];
            System.arraycopy(bytes, 1, uid, 0, 4);
            actionId = bytes[5];
        }
    }

    /**
     * App Attribute Request - 获取App信息
     */
    public class AppAttributeRequest {
        /**
         * Get App Attributes request: command ID, a zero-terminated app identifier, then one byte
         * per requested attribute ID.
         */
        public int commandId;
        public byte[] appIdentifierBytes;
        public byte[] attributesBytes;

        public AppAttributeRequest(byte[] bytes) {
            parse(bytes);
        }

        public static int getCommandId(AppAttributeRequest bean) {
            return bean.commandId;
        }

        public static byte[] getAttributes(AppAttributeRequest bean) {
            return bean.attributesBytes;
        }

        public static byte[] getAppIdentifier(AppAttributeRequest bean) {
            return bean.appIdentifierBytes;
        }

        /**
         * The scan stops at the first zero byte but never examines the last byte. For example, 1,
         * 'a', 'b', 0, 7 gives the identifier "ab" and the attributes [7]. Without a zero the
         * identifier runs to the second-to-last byte and the attribute list is empty.
         */
        public void parse(byte[] bytes) {  //数据格式：CommandID+App Identifier+"\0"+App Attribute List
            commandId = bytes[0];

            int separatorIndex = 1;
            for (int i = 1; i < bytes.length - 1; i++) {
                if (bytes[i] != 0x00) {
                    separatorIndex++;
                } else {
                    break;
                }
            }
            appIdentifierBytes = new byte[separatorIndex - 1];
            System.arraycopy(bytes, 1, appIdentifierBytes, 0, appIdentifierBytes.length);
            attributesBytes = new byte[bytes.length - separatorIndex - 1];
            System.arraycopy(bytes, separatorIndex + 1, attributesBytes, 0, attributesBytes.length);
        }

        @Override
        public String toString() {
            return "AppAttributeBean{" +
                    "commandId=" + commandId +
                    ", appIdentifierBytes=" + Arrays.toString(appIdentifierBytes) +
                    ", attributesBytes=" + Arrays.toString(attributesBytes) +
                    '}';
        }
    }

    /**
     * Notification Attributes Request - 获取通知信息
     */
    public class NotificationAttributesRequest {
        /**
         * Get Notification Attributes request: byte 0 is the command ID, bytes 1 to 4 are the uid
         * and the rest is the attribute list; the caller must supply at least 5 bytes.
         */
        public int commandId;
        public byte[] uid;
        public byte[] attributes;

        public static byte[] getUid(NotificationAttributesRequest attributeRequestBean) {
            return attributeRequestBean.uid;
        }

        public static int getCommandId(NotificationAttributesRequest attributeRequestBean) {
            return attributeRequestBean.commandId;
        }

        public static byte[] getAttributes(NotificationAttributesRequest attributeRequestBean) {
            return attributeRequestBean.attributes;
        }

        public NotificationAttributesRequest(byte[] bytes) {
            parse(bytes);
        }

        public void parse(byte[] bytes) {
            commandId = bytes[0];
            uid = new byte[4];
            System.arraycopy(bytes, 1, uid, 0, 4);
            // Everything after the uid is kept unparsed; getNotificationResponse walks it.
            attributes = new byte[bytes.length - 5];
            System.arraycopy(bytes, 5, attributes, 0, attributes.length);
        }
    }

    /**
     * 平均分割数据包，每个不超过20个字节
     *
     * @param bytes - 发送的内容，ANCS数据
     * @return List<byte[]> - 分割后的数据包
     */
    private List<byte[]> splitIntoPackets(byte[] bytes) {
        // The part count rounds up, so a partial last chunk gets its own packet; for example, 40
        // bytes give 2 packets and 41 give 3. An empty array gives an empty list.
        List<byte[]> resultList = new LinkedList<>();
        int partNumber = bytes.length / 20 + (bytes.length % 20 == 0 ? 0 : 1);
        for (int partIndex = 0; partIndex < partNumber; partIndex++) {
            byte[] subBytes;
            if (partIndex + 1 == partNumber) {
                subBytes = new byte[bytes.length - (partIndex * 20)];
                System.arraycopy(bytes, partIndex * 20, subBytes, 0, subBytes.length);
            } else {
                subBytes = new byte[20];
                System.arraycopy(bytes, partIndex * 20, subBytes, 0, subBytes.length);
            }
            resultList.add(subBytes);
        }
        return resultList;
    }

    // 初始化GATT服务
    private synchronized void setupGattService() {
        // Synchronized because it runs from both onCreate and the Bluetooth-on callback. It always
        // releases first, then registers one primary service with data-source, notification-source
        // and control-point characteristics.
        Log.d(TAG, "initAdvertise");

        // 释放原有GATT服务
        releaseGattServer();

        // 初始化BluetoothManager
        bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);

        // 设置Bluetooth Gatt Service
        BluetoothGattService gattService = new BluetoothGattService(UUID.fromString(BleConstants.ANCS_SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);  //Gatt 主要服务标识
        // The data-source and notification-source characteristics are notify-only and each carries
        // a 2902 descriptor, which the client writes to subscribe; onDescriptorWriteRequest tracks
        // those writes.
        responseCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(BleConstants.ANCS_CHARACTERISTICS_DATA_SOURCE),  //指令响应
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,  // 通知，服务器通过该特征值主动发送消息
                BluetoothGattCharacteristic.PERMISSION_READ); //可操作权限
        responseCharacteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BleConstants.ANCS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2902), BluetoothGattCharacteristic.PERMISSION_WRITE));
        gattService.addCharacteristic(responseCharacteristic);

        notificationCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(BleConstants.ANCS_CHARACTERISTICS_NOTIFICATION_SOURCE),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,  // 通知，服务器通过该特征值主动发送消息
                BluetoothGattCharacteristic.PERMISSION_READ); //可操作权限
        notificationCharacteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BleConstants.ANCS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2902), BluetoothGattCharacteristic.PERMISSION_WRITE));
        gattService.addCharacteristic(notificationCharacteristic);

        // The control point accepts writes and carries a 2900 extended-properties descriptor
        // instead of a subscription descriptor.
        controlPointCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(BleConstants.ANCS_CHARACTERISTICS_CONTROL_POINT),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        controlPointCharacteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BleConstants.ANCS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2900), BluetoothGattCharacteristic.PERMISSION_WRITE));
        gattService.addCharacteristic(controlPointCharacteristic);

        // 启动GATT服务
        if (bluetoothManager != null && gattServer == null) {
            // The server is opened only when none exists; after releaseGattServer at the top it is
            // always null here when the manager was obtained.
            try {
                gattServer = bluetoothManager.openGattServer(getApplicationContext(), gattServerCallback);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, Log.getStackTraceString(e));
            }
            Log.d(TAG, "initAdvertise 开启GattServer 成功");
        } else {
            Log.e(TAG, "initAdvertise 开启GattServer 失败");
        }

        // The service is added only if the server is not already exposing the ANCS service UUID,
        // so a service is never registered twice.
        if (gattServer != null && gattServer.getService(UUID.fromString(BleConstants.ANCS_SERVICE_UUID)) == null) {
            // 添加Gatt Service
            gattServer.addService(gattService);
            Log.d(TAG, "initAdvertise addService 成功");
        } else {
            Log.e(TAG, "initAdvertise addService 失败");
        }
    }

    // 释放GATT服务
    private void releaseGattServer() {
        // Cancels every subscribed device's connection, empties the set, then clears and closes
        // the server. gattServer is nulled in finally, so later calls treat the server as gone
        // even if closing threw.
        Log.d(TAG, "clearAllService");
        // 取消所有建立的Gatt连接
        if (connectedDevices != null && connectedDevices.size() != 0) {
            // Iterates a copy, since the GATT callback can change the set while connections are
            // being cancelled.
            Set<BluetoothDevice> tempDevices = new HashSet<>(connectedDevices);
            for (BluetoothDevice bluetoothDevice : tempDevices) {
                if (gattServer != null) {
                    gattServer.cancelConnection(bluetoothDevice);
                }
            }
            connectedDevices.clear();
        }

        if (gattServer != null) {
            try {
                //停止GattServer
                gattServer.clearServices();
                gattServer.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, Log.getStackTraceString(e));
            } finally {
                gattServer = null;
            }
        }
        if (bluetoothManager != null) {
            bluetoothManager = null;
        }
    }

    /**
     * Replaces the filter set; a null argument leaves it empty, so every package is forwarded
     * again.
     */
    public void refreshMusicFilterPkgName(HashSet<String> newMusicFilterPackageNames) {
        musicFilterPackages.clear();
        if (newMusicFilterPackageNames == null) return;
        musicFilterPackages.addAll(newMusicFilterPackageNames);

    }

    /**
     * Replaces the MAC whitelist; a null argument clears it, which stops all sending and
     * control-point handling.
     */
    public void refreshNotifyDevicesMacSet(HashSet<String> newDevices) {
        HashSet<String> oldDevices = new HashSet<>(notifyDeviceMacs);
        notifyDeviceMacs.clear();
        if (newDevices != null) {
            oldDevices.removeAll(newDevices);
            notifyDeviceMacs.addAll(newDevices);
        }

        if (connectedDevices != null && connectedDevices.size() != 0 && gattServer != null) {
            for (BluetoothDevice bluetoothDevice : connectedDevices) {
                if (bluetoothDevice == null) continue;
                if (bluetoothDevice.getAddress() == null) continue;
                oldDevices.contains(bluetoothDevice.getAddress());
            }
        }
    }

    /**
     * GATT服务端事件回调
     */
    public BluetoothGattServerCallback gattServerCallback = new BluetoothGattServerCallback() {

        //请求读取Characteristic时被调用
        @Override
        public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset,
                                                BluetoothGattCharacteristic characteristic) {
            // Answers every characteristic read with success and a text made of a fixed prefix and
            // a random number from 0 to 99; no ANCS data is read this way.
            Log.d(TAG, String.format("onCharacteristicReadRequest:%s,%s,%s,%s,%s",
                    device.getName(), device.getAddress(), requestId, offset, characteristic.getUuid()));
            String content = "CHAR_" + (int) (Math.random() * 100);
            getGattServer(IANCSService.this).sendResponse(device, requestId,
                    BluetoothGatt.GATT_SUCCESS, offset, content.getBytes());
            Log.d(TAG, "客户端读取Characteristic[" + characteristic.getUuid() + "]:\n"
                    + content);
        }

        //请求写入Characteristic时被调用
        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId,
                                                 BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded,
                                                 int offset, byte[] value) {
            // Any write that asks for a response is acknowledged with the written bytes before
            // processing. Only control-point writes from whitelisted addresses are then handled,
            // and each reply packet is pushed through the data-source characteristic.
            String newValue = new String(value);
            Log.d(TAG, String.format("onCharacteristicWriteRequest:%s,%s,%s," +
                            "%s,%s,%s,%s,%s", device.getName(), device.getAddress(), requestId,
                    characteristic.getUuid(), preparedWrite, responseNeeded, offset, newValue));
            Log.d(TAG, "客户端写入Characteristic[" + characteristic.getUuid() + "]:\n"
                    + newValue);

            if (responseNeeded) {
                getGattServer(IANCSService.this).sendResponse(device, requestId,
                        BluetoothGatt.GATT_SUCCESS, offset, value);
            }

            // 判断Characteristic的UUID并处理
            if (characteristic.getUuid().equals(UUID.fromString(BleConstants.ANCS_CHARACTERISTICS_CONTROL_POINT))) { //控制点写入请求
                if (isDeviceNotifyEnabled(IANCSService.this, device.getAddress())) {
                    Log.d(TAG, "外围设备收到通知，向主设备请求详细内容\n" + Arrays.toString(value));
                    List<byte[]> notificationData = handleControlPointRequestFor(IANCSService.this, value, device);
                    if (notificationData != null && notificationData.size() != 0) {
                        for (byte[] bytes : notificationData) {
                            sendNotificationDataFor(IANCSService.this, bytes, device);
                        }
                    }
                }
            }

        }

        //请求读取Descriptor时被调用
        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset,
                                            BluetoothGattDescriptor descriptor) {
            // Descriptor reads get the same kind of placeholder answer as characteristic reads.
            Log.d(TAG, String.format("onDescriptorReadRequest:%s,%s,%s,%s,%s",
                    device.getName(), device.getAddress(), requestId, offset, descriptor.getUuid()));
            String value = "DESC_" + (int) (Math.random() * 100);
            getGattServer(IANCSService.this).sendResponse(device, requestId,
                    BluetoothGatt.GATT_SUCCESS, offset, value.getBytes());
            Log.d(TAG, "客户端读取Descriptor[" + descriptor.getUuid() + "]:\n"
                    + value);
        }

        //请求写入Descriptor时被调用
        //当你写入descriptor 表示要启用或禁用属性notify 或 indicate。
        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId,
                                             BluetoothGattDescriptor descriptor, boolean preparedWrite,
                                             boolean responseNeeded, int offset, byte[] value) {
            // The value is compared as array text with the standard enable and disable values.
            // Enable adds the device to connectedDevices and disable removes it, whichever
            // descriptor was written. Any other value, such as the indication value, is neither
            // acknowledged nor tracked.
            String newValue = Arrays.toString(value);
            Log.d(TAG, String.format("onDescriptorWriteRequest:%s,%s,%s," +
                            "%s,%s,%s,%s,%s", device.getName(), device.getAddress(), requestId,
                    descriptor.getUuid(), preparedWrite, responseNeeded, offset, newValue));
            Log.d(TAG, "客户端写入Descriptor[" + descriptor.getUuid() + "]:\n"
                    + newValue);
            if (Arrays.toString(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE).equals(newValue)) {
                if (responseNeeded) {
                    getGattServer(IANCSService.this).sendResponse(device, requestId,
                            BluetoothGatt.GATT_SUCCESS, offset, value);
                }
                getConnectedDevices(IANCSService.this).add(device);
            } else if (Arrays.toString(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE).equals(newValue)) {
                if (responseNeeded) {
                    getGattServer(IANCSService.this).sendResponse(device, requestId,
                            BluetoothGatt.GATT_SUCCESS, offset, value);
                }
                getConnectedDevices(IANCSService.this).remove(device);
            }
        }

        //服务添加事件执行时被调用
        @Override
        public void onServiceAdded(int status, BluetoothGattService service) {
            // Only logs; a failed addService is not retried here.
            Log.d(TAG, String.format("onServiceAdded:%s,%s", status, service.getUuid()));
            Log.d(TAG, String.format(status == BluetoothGatt.GATT_SUCCESS
                    ? "添加服务[%s]成功" : "添加服务[%s]失败,错误码:" + status, service.getUuid()));
        }

        //连接状态事件改变时被调用
        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            // Any state other than a successful connection removes the device from the subscribed
            // set and cancels its connection, so it must subscribe again after reconnecting.
            Log.d(TAG, String.format("onConnectionStateChange:%s,%s,%s,%s", device.getName(),
                    device.getAddress(), status, newState));
            Log.d(TAG, String.format(status == BluetoothGatt.GATT_SUCCESS ?
                    (newState == BluetoothProfile.STATE_CONNECTED ? "与[%s]连接成功" : "与[%s]连接断开")
                    : "与[%s]连接出错,错误码:" + status, device));

            //status和newState两项提示连接不成功，则清除该device并断开连接
            if (status != BluetoothGatt.GATT_SUCCESS || newState != BluetoothProfile.STATE_CONNECTED) {
                getConnectedDevices(IANCSService.this).remove(device);
                if (getGattServer(IANCSService.this) != null) {
                    getGattServer(IANCSService.this).cancelConnection(device);
                }
            }

        }

        //发送通知事件执行时被调用
        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {
            // Only logs; sends do not wait for this callback.
            Log.d(TAG, String.format("onNotificationSent:%s,%s,%s", device.getName(),
                    device.getAddress(), status));
        }

        //设置MTU事件执行时被调用
        @Override
        public void onMtuChanged(BluetoothDevice device, int mtu) {
            // Only logs; packet splitting stays at 20 bytes whatever MTU is negotiated.
            Log.d(TAG, String.format("onMtuChanged:%s,%s,%s", device.getName(),
                    device.getAddress(), mtu));
        }

        //执行事件写入时被调用
        @Override
        public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
            // Only logs, and sends no response for the execute-write request.
            Log.d(TAG, String.format("onExecuteWrite:%s,%s,%s,%s", device.getName(),
                    device.getAddress(), requestId, execute));

        }
    };

    /**
     * 本地Binder对象，用于与主App通信  被添加时，被移除时
     */
    public class LocalBinder extends Binder {

        /**
         * Stores the notification and announces it to each allowed device.
         */
        public void addNotification(NotificationMessageBean bean) {
            addNotificationFor(IANCSService.this, bean);
        }

        /**
         * Removal is announced before the bean leaves the map, so the removal packet's per-package
         * count still includes it.
         */
        public void removeNotification(NotificationMessageBean bean) {
            removeNotificationFor(IANCSService.this, bean);
        }
    }

    /**
     * Static bridges such as this one let the GATT callback and LocalBinder reach the service's
     * private members.
     */
    public static List handleControlPointRequestFor(IANCSService service, byte[] bytes, BluetoothDevice device) {
        return service.handleControlPointRequest(bytes, device);
    }

    /**
     * Returns the live set, not a copy, so callers' changes affect sending directly.
     */
    public static Set getConnectedDevices(IANCSService service) {
        return service.connectedDevices;
    }

    public static void addNotificationFor(IANCSService service, NotificationMessageBean bean) {
        service.onNotificationAdded(bean);
    }

    public static boolean isDeviceNotifyEnabled(IANCSService service, String mac) {
        return service.isNotifyDeviceMac(mac);
    }

    public static BluetoothGattServer getGattServer(IANCSService service) {
        return service.gattServer;
    }

    /**
     * Announces removal first, then deletes the stored bean; later requests for that uid find
     * nothing.
     */
    public static void removeNotificationFor(IANCSService service, NotificationMessageBean bean) {
        service.notifyRemovalToAllDevices(bean);
        service.notificationMessages.remove(bean.getUid());
    }

    /**
     * Pushes one control-point reply packet through the data-source characteristic.
     */
    public static void sendNotificationDataFor(IANCSService service, byte[] bytes, BluetoothDevice device) {
        service.setNotificationResponse(bytes, device);
    }
}
