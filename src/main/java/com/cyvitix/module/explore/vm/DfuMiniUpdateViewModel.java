/*
 * Fills the bindable labels of a firmware update screen from the launching Activity's intent
 * extras and the device held by the MiniClientManager singleton. When the "type" extra is 0 or
 * absent, a serialized DeviceVersionBean under "bean" supplies the new version label and the
 * description. The connected device supplies the current version label. The device ID is filled
 * whatever the type.
 */
package com.cyvitix.module.explore.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.bluetooth.MiniClientManager;
import com.daltelor.entity.DeviceVersionBean;

import java.util.List;

/**
 * 固件升级/小手表
 */

public class DfuMiniUpdateViewModel extends BaseViewModel {

    public ObservableField<String> versionName = new ObservableField<>("");
    public ObservableField<String> oldVersionName = new ObservableField<>("");
    public ObservableField<String> deviceId = new ObservableField<>("");
    public ObservableField<String> present = new ObservableField<>("");

    public DfuMiniUpdateViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // The context is cast to Activity and getExtras() is used without a null check, so this
        // screen must be started with extras.
        if (((Activity) context).getIntent().getExtras().getInt("type", 0) == 0) {
            DeviceVersionBean bean = (DeviceVersionBean) ((Activity) context).getIntent().getExtras().getSerializable("bean");
            if (bean != null) {
                versionName.set(context.getString(R.string.new_device_ota_version) + bean.getVcode());
                if (MiniClientManager.getInstance().getDevice() != null) {
                    oldVersionName.set(context.getString(R.string.current_device_ota_version) + MiniClientManager.getInstance().getDevice().getVersion());
                }
                present.set(bean.getPresent());
            }
        }

        // deviceId keeps its empty default unless a device exists and its ID is non-empty.
        if (MiniClientManager.getInstance().getDevice() != null && !TextUtils.isEmpty(MiniClientManager.getInstance().getDevice().getDeviceId())) {
            deviceId.set(MiniClientManager.getInstance().getDevice().getDeviceId());
        }
    }


    public void save(List<Integer> list) {

    }

}
