/*
 * Runs the bind, verification, login and unbind exchanges with a device. Each public method builds
 * a command with CommandFactory, most of them keyed by the device manager's user UUID. It sends
 * the command through the inherited sync helper, and some methods attach a handler that matches
 * the reply by address and reads its first byte. Results go to the caller's BaseDeviceCallback. A
 * bind answered with code 1 can turn into a follow-up auth request. A successful login sets the
 * authorized flag that isDeviceAuth reads.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.CommandFactory;
import device.sync.CommandTask;
import device.sync.BaseDeviceSyncHelper;

import com.android.ble.bean.DataBean;
import com.ellenia.sdk.android.ble_protocol.IBleDeviceManager;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class DeviceAuthHelper extends BaseDeviceSyncHelper {

    /**
     * In the code shown, only a code 0 reply to login2Device sets this flag to true.
     */
    public boolean authorized = false;

    public DeviceAuthHelper(String name, IBleDeviceManager manager) {
        super(name, manager);
    }

    /**
     * 认证请求
     *
     * @param callback
     */
    private void requestAuth(final BaseDeviceCallback<Void> callback) {
        // The reply to this request comes back on address 52, so BindResultHandler reports a code
        // 1 there as already bound instead of retrying a second time.
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildMd5Op0x34(deviceManager.getDeviceUserUUID()), new BindResultHandler(true, callback));
    }

    /**
     * 请求绑定
     *
     * @param callback
     */
    public final void requestBindDevice(final boolean normal, final BaseDeviceCallback<Void> callback) {
        // The normal flag controls what a code 1 reply on address 48 does: when true it starts
        // requestAuth, when false it fails with DEVICE_ALREADY_BOUND.
        sendOperation(CommandTask.TYPE_DATA,
                CommandFactory.buildMd5Op0x30(deviceManager.getDeviceUserUUID()),
                new BindResultHandler(normal, callback));
    }

    /**
     * 服务器校验码
     *
     * @param callback
     */
    public final void getBindVerifyCode(BaseDeviceCallback<Void> callback) {
        syncDataWithAckRepeatCheck(CommandFactory.buildOp0x57(), callback, false);
    }

    /**
     * 请求解绑
     *
     * @param callback
     */
    public final void requestUnBindDevice(BaseDeviceCallback<Void> callback) {
        // If the manager or the UUID is null, nothing is sent and the callback is never called.
        if (deviceManager != null && deviceManager.getDeviceUserUUID() != null) {
            syncDataWithAckRepeatCheck(CommandFactory.buildMd5Op0x31(this.deviceManager.getDeviceUserUUID()), callback, false);
        }
    }

    /**
     * One handler class serves both the bind request (address 48) and the auth request (address
     * 52).
     */
    public class BindResultHandler extends DeviceCallbackAdapter {
        public boolean bind;

        public BindResultHandler(boolean bind, BaseDeviceCallback callback) {
            super(callback);
            this.bind = bind;
        }

        @Override
        public boolean onResult(int address, byte[] data) {
            if (address == 48 || address == 52) {
                // Masking with 0xff turns the signed byte into an unsigned code from 0 to 255.
                int code = data[0] & 0xff;
                if (code == 0) {
                    if (callback != null)
                        callback.onSuccess(null);
                    return true;
                } else if (code == 1) {
                    // For example, a bind sent with normal true that gets address 48 and data[0] =
                    // 1 sends an auth request through requestAuth and reuses the same callback.
                    if (address == 48 && bind) {
                        //重新认证
                        requestAuth(callback);
                    } else {
                        if (callback != null)
                            callback.onFail(FailResult.DEVICE_ALREADY_BOUND);
                    }
                    return true;
                }
            }
            // Other addresses, and codes other than 0 and 1, return false and do not call the
            // callback.
            return false;
        }
    }

    /**
     * 校验绑定校验码
     *
     * @param code
     * @param callback
     */
    public final void verifyBindCode(int code, final BaseDeviceCallback<Void> callback) {
        sendUnique(CommandTask.TYPE_DATA, CommandFactory.buildShortOp0x57(code), new DeviceCallbackAdapter(callback) {
            @Override
            public boolean onResult(int address, byte[] data) {
                if (address == 87) {
                    int code = data[0] & 0xff;
                    // Only codes 4 and 5 are handled here; any other code returns false and leaves
                    // the callback untouched.
                    if (code == 4) {
                        //校验成功，允许绑定
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                        return true;
                    } else if (code == 5) {
                        if (callback != null) {
                            callback.onFail(FailResult.VERIFY_CODE_CHECK_ERROR);
                        }
                        return true;
                    }
                }
                return false;
            }

        });
    }

    /**
     * 判断是否鉴权
     */
    public final boolean isDeviceAuth() {
        return authorized;
    }


    /**
     * @param callback
     */
    public final void abandonBindDevice(BaseDeviceCallback<Void> callback) {
        syncDataWithAckRepeatCheck(CommandFactory.buildOp0x35(), callback, false);
    }

    /**
     * 登录操作
     *
     * @param callback
     */
    public final void login2Device(final BaseDeviceCallback<Void> callback) {
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildMd5FlaggedOp0x32(deviceManager.getDeviceUserUUID()), new DeviceCallbackAdapter(callback) {
            @Override
            public boolean onResult(int address, byte[] data) {
                // Replies on any address other than 50 are not handled by this login handler.
                if (address != 50) {
                    return false;
                }
                int code = data[0] & 0xff;
                if (code == 0) {
                    authorized = true;
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    return true;
                } else if (code == 1 || code == 2) {
                    if (callback != null) {
                        // A device code of 1 is reported as failure 104, and a code of 2 as 105.
                        callback.onFail(code == 1 ? 104 : 105);
                    }
                    // After either rejection, the callback has already been told and then the
                    // outer helper is stopped.
                    DeviceAuthHelper.this.stop();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDataSent(DataBean dataBean) {
        // A null bean returns early and never reaches the base class.
        if (null == dataBean) {
            return;
        }
        switch (dataBean.optionCode) {
            case 80:
                // notify device unbind to apk
                if (deviceManager.getDeviceAuthCallback() != null) {
                    deviceManager.getDeviceAuthCallback().onDeviceRequestUnbind();
                }
                break;
            case 87:
                // Only the first data byte is read; a value of 2 triggers onDeviceAbandonBind, and
                // other values pass through without a notification.
                int mode = dataBean.data[0] & 0xFF;
                if (deviceManager.getDeviceAuthCallback() != null) {
                    if (mode == 2) {
                        deviceManager.getDeviceAuthCallback().onDeviceAbandonBind();
                    }
                }
            default:
                break;
        }
        // Every non-null bean is passed on to the base class after these checks, whatever its
        // option code.
        super.onDataSent(dataBean);
    }
}
