/*
 * Listens to every posted and removed status-bar notification and forwards selected ones to a
 * connected watch through the Bluetooth order classes. onNotificationPosted drops repeats, then
 * loads or creates the per-user settings beans for both watch slots. It sends a push only when a
 * slot is connected, not busy with P1Play and not in a resource update, and no game id is set.
 * Messages from a few fixed packages go to the first slot when it is connected with watch type 2,
 * otherwise to the second slot, each gated by that slot's own flag. An incoming-call notification
 * sets the shared isInCome flag and sends call info; its removal clears the flag and sends call
 * status 3.
 */
package com.daltelor.receiver;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.entity.WatchMsgBean;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.PreferencesUtils;

/**监听所有通知
 */

public class NotificationMonitorService extends NotificationListenerService {

    /**
     * Set when an incoming-call notification is forwarded; it is reset in
     * onNotificationRemoved when the call notification is removed, so later call notifications
     * are forwarded again.
     */
    private static boolean isInCome = false;
    /**
     * Holds the text plus the current second of the last handled notification. A post whose text
     * and second both match is ignored, so two posts with the same text inside one second are
     * forwarded only once.
     */
    private static String key = "";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        // Java string concatenation turns a null text into the word null, so notifications without
        // text are also deduplicated by second instead of failing here.
        if ((extras.getString(Notification.EXTRA_TEXT)+DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")).equals(key)){
            return;
        }
        // The key is updated before any filtering, so even a notification that is later skipped
        // blocks an identical one in the same second.
        key = extras.getString(Notification.EXTRA_TEXT)+DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        Log.i("XSL_Test", "Notification posted " + extras.getString(Notification.EXTRA_TEXT) + DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        Log.i("XSL_Test", "Notification sbn.getKey() =  " + sbn.getKey());
        String packageName = sbn.getPackageName();
        String title = extras.getString(Notification.EXTRA_TITLE);
        String message = extras.getString(Notification.EXTRA_TEXT);

        // Settings are stored per user id, with one bean for each watch slot. When none is stored
        // yet, a bean with every flag false is saved, so nothing is forwarded until the user turns
        // a flag on.
        WatchMsgBean watchMsgBean = (WatchMsgBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_msg_setting"+ TokenManager.getInstance().getUid());
        if (watchMsgBean == null){
            watchMsgBean = new WatchMsgBean();
            watchMsgBean.setOpenWechat(false);
            watchMsgBean.setOpenQQ(false);
            watchMsgBean.setOpenMSM(false);
            watchMsgBean.setOpenSina(false);
            watchMsgBean.setOpenSM(false);
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_msg_setting"+ TokenManager.getInstance().getUid(), watchMsgBean);
        }
        // The second slot gets the same default handling under its own key prefix.
        WatchMsgBean watchMsgBeanTwo = (WatchMsgBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_two_msg_setting"+ TokenManager.getInstance().getUid());
        if (watchMsgBeanTwo == null){
            watchMsgBeanTwo = new WatchMsgBean();
            watchMsgBeanTwo.setOpenWechat(false);
            watchMsgBeanTwo.setOpenQQ(false);
            watchMsgBeanTwo.setOpenMSM(false);
            watchMsgBeanTwo.setOpenSina(false);
            watchMsgBeanTwo.setOpenSM(false);
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_msg_setting"+ TokenManager.getInstance().getUid(), watchMsgBeanTwo);
        }
        // True when at least one slot is connected and is neither in P1Play nor in a resource
        // update. The gameId test below reads only DeviceOrder, so a nonzero game id there blocks
        // both slots.
        boolean canPushServiceNotPlay = (DeviceOrder.isConnect && !DeviceOrder.isP1Play && !DeviceOrder.isInResUpdate)
                || (DeviceWatchTwoOrder.isConnect && !DeviceWatchTwoOrder.isP1Play && !DeviceWatchTwoOrder.isInResUpdate);
        if (canPushServiceNotPlay && (DeviceOrder.gameId == 0)){
            // For each package the first slot wins when it is connected and reports watch type 2,
            // and the second slot is tried only otherwise. A send needs non-empty text and that
            // slot's flag. The third argument to setPushInfo differs per package, and every push
            // uses command 131 with tag s.
            if (packageName.equals("com.tencent.mobileqq")){
                if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                    if (!TextUtils.isEmpty(message) && watchMsgBean.isOpenQQ()){
                        DeviceOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 2), 131, "s");
                    }
                    // Returning once the matching slot is chosen, even when its flag is off, keeps
                    // the notification away from the other slot and skips the log at the end.
                    return;
                } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                    if (!TextUtils.isEmpty(message) && watchMsgBeanTwo.isOpenQQ()){
                        DeviceWatchTwoOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 2), 131, "s");
                    }
                    return;
                }
            } else if (packageName.equals("com.tencent.mm")){
                if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                    if (!TextUtils.isEmpty(message) && watchMsgBean.isOpenWechat()){
                        DeviceOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 1), 131, "s");
                    }
                    return;
                } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                    if (!TextUtils.isEmpty(message) && watchMsgBeanTwo.isOpenWechat()){
                        DeviceWatchTwoOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 1), 131, "s");
                    }
                    return;
                }
            } else if (packageName.equals("com.brinotor.fate")){
                // Skips empty text and any notification whose title and text both equal the two
                // fixed strings; if either one differs, it passes. For this package the text check
                // comes before the slot choice.
                if (!TextUtils.isEmpty(message) && (!title.equals("\u5341\u7c73\u846b\u82a6") || !message.equals("\u6b63\u5728\u8fd0\u884c..."))){
                    if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                        if (watchMsgBean.isOpenSM()){
                            DeviceOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 13), 131, "s");
                        }
                        return;
                    } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                        if (watchMsgBeanTwo.isOpenSM()){
                            DeviceWatchTwoOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 13), 131, "s");
                        }
                        return;
                    }
                }
            } else if (packageName.equals("com.sina.weibo")) {
                if (!TextUtils.isEmpty(message)){
                    if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                        if (watchMsgBean.isOpenSina()){
                            DeviceOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 4), 131, "s");
                        }
                        return;
                    } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                        if (watchMsgBeanTwo.isOpenSina()){
                            DeviceWatchTwoOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(title, message, 4), 131, "s");
                        }
                        return;
                    }
                }
            } else if (packageName.equals("com.android.incallui") && "来电".equals(message) && !isInCome) {
                isInCome = true;
                if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                    // The title is passed as both arguments of getCallInfo and also forms the send
                    // tag p plus title, using command 148 instead of 131.
                    DeviceOrder.sendSubcontract(DeviceProtocolTools.getCallInfo(title, title), 148, "p" + title);
                    return;
                } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                    DeviceWatchTwoOrder.sendSubcontract(DeviceProtocolTools.getCallInfo(title, title), 148, "p" + title);
                    return;
                }
            }
            // Reached when the package is not one of those handled, or when no slot with watch
            // type 2 took the notification.
            Log.i("XSL_Test", "Notification posted " + packageName + title + " & " + message);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        String packageName = sbn.getPackageName();
        String title = extras.getString(Notification.EXTRA_TITLE);
        String message = extras.getString(Notification.EXTRA_TEXT);
        Log.i("XSL_Test", "Notification removed " + title + " & " + message);
        // Only the removal of the forwarded call notification acts. The flag is cleared before the
        // availability and game checks, so it resets even when nothing is sent.
        if (packageName.equals("com.android.incallui") && "来电".equals(message) && isInCome) {
            isInCome = false;
            if (!((DeviceOrder.isConnect && !DeviceOrder.isP1Play && !DeviceOrder.isInResUpdate)
                    || (DeviceWatchTwoOrder.isConnect && !DeviceWatchTwoOrder.isP1Play && !DeviceWatchTwoOrder.isInResUpdate))){
                return;
            }
            if (DeviceOrder.gameId != 0){
                return;
            }
            if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                // Status 3 goes straight through sendDeviceMsg, not the subcontract path used for
                // pushes, and only to the first eligible slot.
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setCallStatus(3));
            } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setCallStatus(3));
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent on restart.
        return START_STICKY;
    }
}
