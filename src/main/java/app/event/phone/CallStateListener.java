/*
 * Forwards telephony call state changes to a CallCallback. Idle, off-hook and ringing each log a
 * line and call the matching method with the number. Other states are ignored, and the parent
 * handler runs last.
 */
package app.event.phone;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.android.core.log.Log;

public class CallStateListener extends PhoneStateListener {
    public static final String TAG = "MyPhoneCallListener";
    /**
     * Public and replaceable through setListener. It is called without a null check, so it must be
     * set before any state change arrives.
     */
    public CallCallback listener;

    public CallStateListener(CallCallback listener) {
        this.listener = listener;
    }

    public void setListener(CallCallback listener) {
        this.listener = listener;
    }

    public interface CallCallback {
        void onCallIdle(String number);

        void onCallOffHook(String number);

        void onCallRinging(String number);
    }


    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE://无任何状态
                //没有电话时 
                Log.e(TAG, "电话挂断...");
                listener.onCallIdle(incomingNumber);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://接起电话
                //接起电话时 
                Log.e(TAG, "正在通话...");
                listener.onCallOffHook(incomingNumber);
                break;
            case TelephonyManager.CALL_STATE_RINGING://电话进来 
                //电话响起的时候
                Log.e(TAG, "电话响铃:" + incomingNumber);
                listener.onCallRinging(incomingNumber);
                break;
            default:
        }
        // Runs after the callback for every state.
        super.onCallStateChanged(state, incomingNumber);
    }


}
