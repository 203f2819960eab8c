/*
 * Sets up the display fields for a firmware update screen, drawing on the launching intent and on
 * the ClientTwoManager singleton's device. Only when the "type" extra is 0 or unset does the
 * "bean" extra, a DeviceVersionBean, provide the new version text and description. The current
 * version comes from the device when one exists. The device ID is copied outside the type check.
 */
package com.cyvitix.module.explore.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.entity.DeviceVersionBean;

import java.util.List;

/**
 * 固件升级
 */

public class DfuWatchTwoUpdateViewModel extends BaseViewModel {

    public ObservableField<String> versionName = new ObservableField<>("");
    public ObservableField<String> oldVersionName = new ObservableField<>("");
    public ObservableField<String> deviceId = new ObservableField<>("");
    public ObservableField<String> present = new ObservableField<>("");

    public DfuWatchTwoUpdateViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Relies on the context being an Activity whose intent has extras; otherwise the cast or
        // getExtras() call fails.
        if (((Activity) context).getIntent().getExtras().getInt("type", 0) == 0) {
            DeviceVersionBean bean = (DeviceVersionBean) ((Activity) context).getIntent().getExtras().getSerializable("bean");
            if (bean != null) {
                versionName.set(context.getString(R.string.new_device_ota_version) + bean.getVcode());
                if (ClientTwoManager.getInstance().getDevice() != null) {
                    oldVersionName.set(context.getString(R.string.current_device_ota_version) + ClientTwoManager.getInstance().getDevice().getVersion());
                }
                present.set(bean.getPresent());
            }
        }

        // An empty or missing device ID leaves deviceId at its initial empty string.
        if (ClientTwoManager.getInstance().getDevice() != null && !TextUtils.isEmpty(ClientTwoManager.getInstance().getDevice().getDeviceId())) {
            deviceId.set(ClientTwoManager.getInstance().getDevice().getDeviceId());
        }
    }


    public void save(List<Integer> list) {

    }

}
