/*
 * Turns an incoming SMS broadcast into a push for a connected watch. onReceive rebuilds the
 * message from its PDUs and looks the sender up in the contacts through
 * getContactNameFromPhoneNum, which uses remove to strip spaces from stored numbers. When no
 * contact matches, the raw number is used instead. The joined body, cut to 200 characters, goes to
 * the first slot connected with watch type 2 and with its SMS flag on, otherwise to the second
 * slot under the same test. The per-user settings beans are read under the same keys as in the
 * notification listener, and created with all flags off when missing.
 */
package com.daltelor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;

import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.entity.WatchMsgBean;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.KLog;
import com.daltelor.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**短信广播
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * The two pieces join to the platform SMS-received action,
     * android.provider.Telephony.SMS_RECEIVED.
     */
    private final
    static
    String ACTION_SMS_RECEIVER = "android.provider.Telephony" + "" +
            ".SMS_RECEIVED";

    private final
    static
    String ACTION_SMS_DELIVERY = "com.SmsService" + ".delivery";

    private final
    static
    String ACTION_SMS_SEND = "com.SmsService.send";

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ACTION_SMS_RECEIVER)) {
            if (intent.getAction().equals(ACTION_SMS_RECEIVER)) {
                KLog.d(ACTION_SMS_RECEIVER);
                StringBuilder msgBody = new StringBuilder();
                Bundle bundle = intent.getExtras();
                // Each element of the pdus extra is one raw PDU byte array, and a long message can
                // arrive as several of them. A missing extra ends processing.
                Object[] objArray = (Object[]) bundle.get("pdus");
                if (objArray == null) return;

                // Default beans are created and saved before the availability checks, so a first
                // SMS stores them even when nothing is sent.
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
                boolean canShowMsm = (DeviceOrder.isConnect && !DeviceOrder.isP1Play && !DeviceOrder.isInResUpdate)
                        || (DeviceWatchTwoOrder.isConnect && !DeviceWatchTwoOrder.isP1Play && !DeviceWatchTwoOrder.isInResUpdate);
                if (!canShowMsm){
                    return;
                }
                if (DeviceOrder.gameId != 0){
                    return;
                }
                String msg = "";
                String userNumber = "";
                // The bodies of all PDUs are appended in order into one text, while the sender and
                // display name are overwritten on each pass. The last PDU's sender is therefore
                // the one used, and the contact lookup runs once per PDU.
                for (Object obj : objArray) {
                    byte[] buffer = (byte[]) obj;
                    SmsMessage message = SmsMessage.createFromPdu(buffer);
                    userNumber = message.getOriginatingAddress();
                    String content = message.getMessageBody();
                    Date date = new Date(message.getTimestampMillis());
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String receiveTime = format.format(date);

                    msg = getContactNameFromPhoneNum(context.getApplicationContext(), userNumber);
                    // stranger is the lookup's no-match value, so in that case the raw originating
                    // number is shown.
                    if (msg.equals("stranger")){
                        msg = userNumber;
                    }

                    msgBody.append(content);
                    KLog.e("下发短信到手表================");
                }

                // Bodies longer than 200 characters are cut; for example, a 350-character text
                // sends characters 0 to 199. Only one slot receives the message, and the first
                // slot wins when both qualify.
                if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2 && watchMsgBean.isOpenMSM()){
                    DeviceOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(msg, msgBody.toString().length() > 200 ? msgBody.toString().substring(0, 200) :  msgBody.toString(), 0), 131, "s");
                } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2 && watchMsgBeanTwo.isOpenMSM()){
                    DeviceWatchTwoOrder.sendSubcontract(DeviceProtocolTools.setPushInfo(msg, msgBody.toString().length() > 200 ? msgBody.toString().substring(0, 200) :  msgBody.toString(), 0), 131, "s");
                }
            }
        }
    }

    /**
     * 根据手机号从通讯录中查询联系人姓名
     */
    public String getContactNameFromPhoneNum(Context context, String phoneNumber) {
        // Trimming happens only when the number is not null, so a null number stays null for the
        // comparison below.
        String phoneNum = phoneNumber;
        if (phoneNumber != null) {
            phoneNum = phoneNumber.trim();
        }

        // No selection is given, so every phone row of every contact is scanned; data1 is the
        // phone-number column for these rows.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                null, null, null);
        // Returned unchanged when no row matches, which the caller treats as an unknown sender.
        String contact = "stranger";
        while (cursor.moveToNext()) {
            // 遍历所有联系人信息
            String phoneNumberTemp = cursor.getString(cursor.getColumnIndex("data1"));
            phoneNumberTemp = remove(phoneNumberTemp, ' ');
            // 匹配手机号码
            if (PhoneNumberUtils.compare(phoneNumberTemp, phoneNum)) {
                // 获得联系人姓名
                contact = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds
                        .Phone.DISPLAY_NAME));
                // The first row whose number the platform compare treats as the same number wins,
                // so a stored number without a country prefix matches an incoming one that has it.
                break;
            }
        }
        // Closed after the loop whether or not a match was found, since break only leaves the
        // loop.
        cursor.close();
        return contact;
    }

    /**
     * 删除字符串中所有指定的字符
     */
    public String remove(String str, char ch) {
        // Copies every character except ch; for example, remove("12 34 56", ' ') gives "123456". A
        // string without ch comes back equal to the input.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt != ch) {
                buffer.append(charAt);
            }
        }
        return buffer.toString();
    }
}
