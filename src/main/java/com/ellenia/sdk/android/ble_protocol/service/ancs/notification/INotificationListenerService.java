/*
 * Relays status-bar notifications and phone call-state changes to a bound ANCS service as add and
 * remove messages. A subclass supplies the ANCS and media service classes. When the listener
 * connects, initService binds both, and the connection callbacks store the binders. Posted and
 * removed notifications become NotificationMessageBean objects in getNotificationMessageBean, are
 * filtered, and reach the ANCS binder under msgLock. A ringing call adds a call message, while
 * off-hook and idle remove one. Until the ANCS binder arrives, every message is dropped silently.
 */
package com.ellenia.sdk.android.ble_protocol.service.ancs.notification;

import app.event.phone.CallStateListener;

import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.ble.oad.Util;
import com.android.core.Utils;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.service.ams.IMediaService;
import com.ellenia.sdk.android.ble_protocol.service.ancs.IANCSService;
import com.ellenia.sdk.android.ble_protocol.service.bean.NotificationMessageBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class INotificationListenerService extends NotificationListenerService implements CallStateListener.CallCallback {
    public String TAG = "MyNotificationListenerService";
    public static final String OPERATION_TYPE_ADD_MESSAGE = "OPERATION_TYPE_ADD";
    public static final String OPERATION_TYPE_REMOVE_MESSAGE = "OPERATION_TYPE_REMOVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * Serialises the addNotification and removeNotification calls that come from both the
     * notification callbacks and the call-state callbacks.
     */
    public Lock msgLock = new ReentrantLock();
    public CallStateListener myPhoneCallListener;
    /**
     * Holds the last number seen by any call-state callback, including idle.
     * getNotificationMessageBean checks it first when naming an incoming-call notification.
     */
    public String incomingNumber = "";
    public Handler handler = new Handler();
    public IANCSService.LocalBinder ancsBinder;
    public IMediaService.MediaBinder mediaServerBinder;
    /**
     * Set right after bindService and cleared by stopService, so unbindService is only called on a
     * connection that was bound.
     */
    private boolean ancsBound;
    private boolean mediaBound;

    public abstract Class<?> getANCSServiceClass();

    public abstract Class<?> getMediaServiceClass();

    //系統資訊不給他跑進來
    private boolean isSupportApp(String packageName) {
        // Rejects exactly "com.android.settings" and "android". Only the removal path checks this;
        // the posted path does not.
        switch (packageName) {
            case "com.android.settings":
            case "android":
                return false;
            default:
                return true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        initPhoneListener();
    }

    private void initPhoneListener() {
        TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // An earlier listener is switched to LISTEN_NONE before a new one is made, so only one
            // CallStateListener receives call states.
            if (myPhoneCallListener != null) {
                telephonyManager.listen(myPhoneCallListener, PhoneStateListener.LISTEN_NONE);
                myPhoneCallListener = null;
            }
            myPhoneCallListener = new CallStateListener(this);
            telephonyManager.listen(myPhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
            Log.d(TAG, "TelephonyManager init success");
        } else
            Log.e(TAG, "initPhoneListener fail! TelephonyManager is null");
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        Log.d(TAG, "onListenerConnected");
        // Both services are bound here, when the listener connects, rather than in onCreate.
        initService();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        Log.d(TAG, "onNotificationPosted-1->" + sbn.toString());
        NotificationMessageBean notificationMessageBean = getNotificationMessageBean(sbn);
        // The bean is built first, then group summaries are discarded. The removal path does the
        // same, so only individual notifications reach the ANCS binder.
        if (checkIsGroup(sbn))
            return;
        dealReceiveNotification(notificationMessageBean);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        if (checkIsGroup(sbn))
            return;
        if (!isSupportApp(sbn.getPackageName()))
            return;
        NotificationMessageBean msg = getNotificationMessageBean(sbn);
        dealRemoveNotification(msg);
    }

    /**
     * Returns null for a null sbn and for any package whose name contains "incallui"; the callers
     * treat null as nothing to send. The category ID starts as social and is then set from the
     * notification category. After that, package checks run in order and later ones win: SMS
     * packages are renamed to com.android.mms, telecom packages get missed-call, and calendar
     * packages get schedule.
     */
    private NotificationMessageBean getNotificationMessageBean(StatusBarNotification sbn) {
        if (sbn == null)
            return null;
        Bundle notificationInfo = sbn.getNotification().extras;
        long postTime = sbn.getPostTime();
        CharSequence titleSequence = notificationInfo.getCharSequence(Notification.EXTRA_TITLE);
        String title = titleSequence == null ? "" : titleSequence.toString();
        String content = "";
        CharSequence textSequence = notificationInfo.getCharSequence(Notification.EXTRA_TEXT);
        if (textSequence != null)
            content = textSequence.toString();
        String packageName = sbn.getPackageName();
        String category = sbn.getNotification().category;
        PackageManager pm = getApplicationContext().getPackageManager();
        String appName = "Unknown";
        try {
            // The label comes from the installed package. If the package is not found, the name
            // stays "Unknown".
            appName = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES).applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appName = "Unknown";
        }

        // The id goes through getUid, and the post time is cut from milliseconds to whole seconds,
        // for example 5,999 ms becomes 5.
        NotificationMessageBean msg = new NotificationMessageBean(getUid(sbn.getId()), title, content, appName,
                packageName, postTime / 1000, 26, NotificationMessageBean.CategoryIDSocial);
        msg.setCategory(category);
        if (category != null) {
            switch (category) {
                case Notification.CATEGORY_MESSAGE:
                    msg.setCategoryID(NotificationMessageBean.CategoryIDSocial);
                    break;
                case Notification.CATEGORY_CALL:
                    // The number for a contact lookup is chosen by priority: incomingNumber if it
                    // is non-empty, else the title if it is all digits, else the content if it is
                    // all digits. A found contact name replaces the title.
                    if (msg.getPackageName().contains("incallui")) {
                        msg.setCategoryID(NotificationMessageBean.CategoryIDIncomingCall);
                        String incomingNombre = null;
                        if (this.incomingNumber != null && !this.incomingNumber.isEmpty()) {
                            incomingNombre = this.incomingNumber;
                        } else if (titleSequence != null && isPhone(title)) {
                            incomingNombre = title;
                        } else if (textSequence != null && isPhone(content)) {
                            incomingNombre = content;
                        }
                        if (incomingNombre != null) {
                            try {
                                String contactName = getContactNameByPhoneNumber(getApplicationContext(), incomingNombre);
                                if (contactName != null) {
                                    msg.setTitle(contactName);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case Notification.CATEGORY_EMAIL:
                    msg.setCategoryID(NotificationMessageBean.CategoryIDEmail);
                    break;
                case Notification.CATEGORY_REMINDER:
                    msg.setCategoryID(NotificationMessageBean.CategoryIDSchedule);
                    break;
            }
        }
        // Uses a substring match against the bean's SMS package list.
        if (NotifyManager.getInstance().isSMS(packageName)) {
            msg.setPackageName("com.android.mms");
        }
        if (NotifyManager.getInstance().isTelecom(packageName)) {
            msg.setCategoryID(NotificationMessageBean.CategoryIDMissedCall);
        }
        // The contains check alone covers the exact name as well, so any package whose name
        // contains "calendar" is treated as schedule.
        if (msg.getPackageName().equals("com.android.calendar") ||
                msg.getPackageName().contains("calendar")) {
            msg.setCategoryID(NotificationMessageBean.CategoryIDSchedule);
        }
        // Call messages from the call-state callbacks are built directly and never pass through
        // this method.
        if (msg.getPackageName().contains("incallui"))
            return null;
        return msg;
    }

    /**
     * Calls Notification.isGroupSummary by reflection. Any reflection failure counts as "not a
     * summary", so the notification is still processed.
     */
    private boolean checkIsGroup(StatusBarNotification sbn) {
        try {
            Method method = Notification.class.getMethod("isGroupSummary");
            method.setAccessible(true);
            boolean isGroupSummary = (boolean) method.invoke(sbn.getNotification());
            return isGroupSummary;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Splits the low 32 bits most-significant byte first and hands the bytes to Util.buildUint32.
     * Higher bits are discarded, so 0x100000005 yields the same bytes as 5.
     */
    private long getUid(long end) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((end >> 24) & 0xff);
        bytes[1] = (byte) ((end >> 16) & 0xff);
        bytes[2] = (byte) ((end >> 8) & 0xff);
        bytes[3] = (byte) ((end) & 0xff);
        return Util.buildUint32(bytes);
    }

    /**
     * A connection is unbound once it has been bound, whether or not it delivered a binder.
     * Clearing the flags turns a repeated call into a no-op.
     */
    public void stopService() {
        if (mediaBound) {
            unbindService(amsConnection);
            mediaBound = false;
        }
        // The binder references are nulled even when nothing was bound, which turns
        // dealReceiveNotification and dealRemoveNotification into no-ops afterwards.
        mediaServerBinder = null;
        if (ancsBound) {
            unbindService(ancsConnection);
            ancsBound = false;
        }
        ancsBinder = null;
    }

    @Override
    public void onListenerDisconnected() {
        Log.d(TAG, "onListenerDisconnected");
        stopService();
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
        // After unbinding, the phone listener is switched to LISTEN_NONE and any queued handler
        // callbacks are removed.
        stopService();
        TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (myPhoneCallListener != null) {
                telephonyManager.listen(myPhoneCallListener, PhoneStateListener.LISTEN_NONE);
                myPhoneCallListener = null;
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Drops null messages, messages with category "sys", and messages whose title and content are
     * both empty. An early return inside try still passes through finally, so the lock is always
     * released once it has been taken.
     */
    private void dealReceiveNotification(NotificationMessageBean msg) {
        if (msg == null)
            return;
        Log.d(TAG, "onNotificationPosted-2->" + msg.toString());
        try {
            msgLock.lock();
            if (Objects.equals(msg.getCategory(), "sys"))
                return;
            if (TextUtils.isEmpty(msg.getTitle()) && TextUtils.isEmpty(msg.getContent()))
                return;
            if (ancsBinder != null)
                ancsBinder.addNotification(msg);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            msgLock.unlock();
        }
    }

    /**
     * Applies no filtering beyond null. Removal is forwarded for any message the ANCS binder may
     * hold.
     */
    private void dealRemoveNotification(NotificationMessageBean msg) {
        if (msg == null)
            return;
        Log.d(TAG, "onNotificationRemoved-2->" + msg.toString());
        try {
            msgLock.lock();
            if (ancsBinder != null)
                ancsBinder.removeNotification(msg);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            msgLock.unlock();
        }
    }

    @Override
    public void onCallOffHook(String phoneNumber) {
        if (phoneNumber == null)
            return;
        this.incomingNumber = phoneNumber;
        long phoneNumberLong = 0L;
        try {
            phoneNumberLong = Long.parseLong(phoneNumber);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Only the local copy becomes "unknown"; incomingNumber already holds the original
            // string.
            phoneNumber = "unknown";
        }
        NotificationMessageBean notificationMessageBean = new NotificationMessageBean(getUid(phoneNumberLong), phoneNumber, phoneNumber, "incallui", "incallui",
                Utils.getCurrentTimeInSecond(), 26, NotificationMessageBean.CategoryIDSocial);

        notificationMessageBean.setCategory(Notification.CATEGORY_CALL);
        dealRemoveNotification(notificationMessageBean);
    }

    @Override
    public void onCallIdle(String phoneNumber) {
        // Same removal as onCallOffHook, sent when the line goes idle.
        if (phoneNumber == null)
            return;
        this.incomingNumber = phoneNumber;
        long phoneNumberLong = 0;
        try {
            phoneNumberLong = Long.parseLong(phoneNumber);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            phoneNumber = "unknown";
        }
        NotificationMessageBean notificationMessageBean = new NotificationMessageBean(getUid(phoneNumberLong), phoneNumber, phoneNumber, "incallui", "incallui",
                Utils.getCurrentTimeInSecond(), 26, NotificationMessageBean.CategoryIDSocial);

        notificationMessageBean.setCategory(Notification.CATEGORY_CALL);
        dealRemoveNotification(notificationMessageBean);
    }

    @Override
    public void onCallRinging(String phoneNumber) {
        if (phoneNumber == null)
            return;
        Log.d(TAG, "onCallRinging-1->" + phoneNumber);
        this.incomingNumber = phoneNumber;
        long phoneNumberLong = 0;
        try {
            phoneNumberLong = Long.parseLong(phoneNumber);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            phoneNumber = "unknown";
        }
        NotificationMessageBean notificationMessageBean = new NotificationMessageBean(getUid(phoneNumberLong), phoneNumber, phoneNumber,
                "incallui", "incallui",
                Utils.getCurrentTimeInSecond(), 26,
                1);
        notificationMessageBean.setCategory(Notification.CATEGORY_CALL);
        try {
            // The lookup returns the given string unchanged when no contact matches, so the title
            // then stays the number, or "unknown" if parsing failed.
            String contactName = getContactNameByPhoneNumber(getApplicationContext(), phoneNumber);
            if (contactName != null) {
                notificationMessageBean.setTitle(contactName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the parsed value, which loses leading zeros, for example "0912" becomes
        // "912".
        if (notificationMessageBean.getTitle() == null || notificationMessageBean.getTitle().equals("")) {
            notificationMessageBean.setTitle(String.valueOf(phoneNumberLong));
        }
        Log.d(TAG, "onCallRinging-2->" + notificationMessageBean.toString());
        dealReceiveNotification(notificationMessageBean);
    }

    private void initService() {
        Log.d(TAG, "initService with ams/ancs");
        // Unbinds any earlier connections first, so a reconnect does not leave duplicate bindings.
        // The bound flags are set whatever bindService returns.
        stopService();
        Intent ancs = new Intent(getApplicationContext(), getANCSServiceClass());
        bindService(ancs, ancsConnection, BIND_AUTO_CREATE);
        ancsBound = true;
        Intent ams = new Intent(getApplicationContext(), getMediaServiceClass());
        bindService(ams, amsConnection, BIND_AUTO_CREATE);
        mediaBound = true;
    }

    public ServiceConnection ancsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is only stored. onServiceDisconnected leaves the old reference in place
            // until stopService clears it.
            ancsBinder = (IANCSService.LocalBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    public ServiceConnection amsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mediaServerBinder = (IMediaService.MediaBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    //電話
    private String getContactNameByPhoneNumber(Context context, String address) {
        // Queries every phone row with no selection and scans them in order. Numbers are compared
        // exactly after spaces are removed, and the first row with a non-null name wins. For
        // example, "0912 345 678" matches "0912345678", but "+886912345678" does not. Returns the
        // address unchanged when nothing matches or the cursor is null.
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,};
        Cursor pCur = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, // Which columns to return
                null, // WHERE clause
                null, // WHERE clause value substitution
                null); // Sort order
        if (pCur == null) {
            return address;
        }
        while (pCur.moveToNext()) {
            String name = pCur.getString(0);
            String phonenumber = pCur.getString(1);
            String temp = address.replaceAll(" ", "");
            if (phonenumber != null && temp.equals(phonenumber.replaceAll(" ", "")) && name != null) {
                address = name;
                break;
            }
        }
        if (pCur != null)
            pCur.close();
        return address;
    }

    private boolean isPhone(String addressName) {
        // Accepts digits only, including the empty string. "0912345678" matches, but "+886..." and
        // "091-234" do not.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isPhone = pattern.matcher(addressName);
        return isPhone.matches();
    }
}
