/*
 * Populates the observable text of a firmware update screen from intent extras and from the device
 * held by the ClientManager singleton. With "type" equal to 0 or missing, the DeviceVersionBean
 * stored as "bean" gives the new version and its description, and the current device gives the
 * installed version. The device ID is read separately, for any type.
 */
package com.cyvitix.module.explore.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.entity.DeviceVersionBean;

import java.util.List;

/**
 * 固件升级
 */

public class DfuUpdateViewModel extends BaseViewModel {

    public ObservableField<String> versionName = new ObservableField<>("");
    public ObservableField<String> oldVersionName = new ObservableField<>("");
    public ObservableField<String> deviceId = new ObservableField<>("");
    public ObservableField<String> present = new ObservableField<>("");

    public DfuUpdateViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Throws if the context is not an Activity or the intent carries no extras, because
        // neither is checked.
        if (((Activity) context).getIntent().getExtras().getInt("type", 0) == 0) {
            DeviceVersionBean bean = (DeviceVersionBean) ((Activity) context).getIntent().getExtras().getSerializable("bean");
            if (bean != null) {
                versionName.set(context.getString(R.string.new_device_ota_version) + bean.getVcode());
                // Without a device, oldVersionName stays empty while the new version and
                // description are still shown.
                if (ClientManager.getInstance().getDevice() != null) {
                    oldVersionName.set(context.getString(R.string.current_device_ota_version) + ClientManager.getInstance().getDevice().getVersion());
                }
                present.set(bean.getPresent());
            }
        }

        if (ClientManager.getInstance().getDevice() != null && !TextUtils.isEmpty(ClientManager.getInstance().getDevice().getDeviceId())) {
            deviceId.set(ClientManager.getInstance().getDevice().getDeviceId());
        }
    }


    public void save(List<Integer> list) {

    }

}
