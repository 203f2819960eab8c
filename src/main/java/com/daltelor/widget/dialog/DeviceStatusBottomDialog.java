/*
 * Shows a bottom sheet with one panel per device family. Each panel is drawn from that family's
 * client manager, which provides the stored device, and from static flags on its order class
 * (isConnect, isConnecting, isConnectFail, quantity). The constructor wires every button, picks
 * the first page, subscribes to the bus and draws once. After that, each bus event other than the
 * closing one, and each connect tap, calls refresh, which passes each family's state and views to
 * panel. Scan, search and settings buttons leave for another screen and close the sheet. The
 * subscription lives from construction until the dismiss listener removes it.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.activity.CustomizeScanActivity;
import com.daltelor.activity.WatchChildScanActivity;
import com.daltelor.activity.WatchTwoScanActivity;
import com.daltelor.base.BaseDevice;
import com.daltelor.bluetooth.ClientChildManager;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceMiniOrder;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceWatchChildOrder;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.bluetooth.MiniClientManager;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.bus.RxSubscriptions;
import com.daltelor.databinding.FragmentDeviceStatusBottomDialogBinding;
import com.daltelor.entity.WatchBean;
import com.daltelor.utils.RouterUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 设备连接状态dialog: one panel per watch family (watch, watch two, the NJY watches, band, child watch), each
 * offering what its state allows: scan when no watch is stored, connect / connect a new one when it is stored but
 * not linked, connecting, failed (connect again), or settings when linked. Connection and battery events redraw it;
 * event 20022 (another screen takes over) closes it.
 */
public class DeviceStatusBottomDialog extends BottomSheetDialog {

    /**
     * Kept to start the scan activities and to create the band search dialog, since both happen
     * after user taps.
     */
    private final Context context;
    private final FragmentDeviceStatusBottomDialogBinding binding;
    /**
     * Created once in the constructor, so building the dialog starts listening even before it is
     * shown.
     */
    private final Disposable subscription;

    public DeviceStatusBottomDialog(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent because setContentView on the next line places the root into the
        // sheet.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_device_status_bottom_dialog, null, false);
        setContentView(binding.getRoot());
        // design_bottom_sheet is the container the material library wraps the content in. Clearing
        // its background lets the layout's own background show, and the null check skips this step
        // if the container is not found.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }

        // watch (ClientManager)
        binding.tvWatchScanConnect.setOnClickListener(v -> scan(CustomizeScanActivity.class, ClientManager.getInstance().getMac()));
        binding.tvWatchConnectNew.setOnClickListener(v -> scan(CustomizeScanActivity.class, ClientManager.getInstance().getMac()));
        // Both flags are cleared before the reconnect, so the refresh right after no longer shows
        // the failed row. With isConnectFail false, panel shows the connecting row if isConnecting
        // is set, or the connect buttons if it is not.
        View.OnClickListener connectWatch = v -> {
            ClientManager.getInstance().setIsActiveBreak(false);
            DeviceOrder.isConnectFail = false;
            DeviceOrder.autoConnectionDevice();
            refresh();
        };
        binding.tvWatchToConnect.setOnClickListener(connectWatch);
        binding.tvWatchAgainConnect.setOnClickListener(connectWatch);
        binding.tvWatchSetting.setOnClickListener(v -> open("/explore/WatchSettingActivity"));

        // watch two (ClientTwoManager)
        binding.tvWatchTwoScanConnect.setOnClickListener(v -> scan(WatchTwoScanActivity.class, mac(ClientTwoManager.getInstance().getDevice())));
        binding.tvWatchTwoConnectNew.setOnClickListener(v -> scan(WatchTwoScanActivity.class, mac(ClientTwoManager.getInstance().getDevice())));
        // Same reconnect sequence as for the watch, on the watch-two manager and its order flags.
        View.OnClickListener connectTwo = v -> {
            ClientTwoManager.getInstance().setIsActiveBreak(false);
            DeviceWatchTwoOrder.isConnectFail = false;
            DeviceWatchTwoOrder.autoConnectionDevice();
            refresh();
        };
        binding.tvWatchTwoToConnect.setOnClickListener(connectTwo);
        binding.tvWatchTwoAgainConnect.setOnClickListener(connectTwo);
        binding.tvWatchTwoSetting.setOnClickListener(v -> open("/explore/WatchTwoSettingActivity"));

        // band (MiniClientManager)
        binding.tvMiniScanConnect.setOnClickListener(v -> scanMini());
        // Both band buttons, scan and connect-new, open the band search sheet instead of a scan
        // activity.
        binding.tvMiniConnectNew.setOnClickListener(v -> scanMini());
        View.OnClickListener connectMini = v -> {
            MiniClientManager.getInstance().setIsActiveBreak(false);
            DeviceMiniOrder.isConnectFail = false;
            DeviceMiniOrder.autoConnectionDevice();
            refresh();
        };
        binding.tvMiniToConnect.setOnClickListener(connectMini);
        binding.tvMiniAgainConnect.setOnClickListener(connectMini);
        binding.tvMiniSetting.setOnClickListener(v -> open("/explore/WatchMiniSettingActivity"));

        // child watch (ClientChildManager)
        binding.tvWatchChildScanConnect.setOnClickListener(v -> scan(WatchChildScanActivity.class, mac(ClientChildManager.getInstance().getDevice())));
        binding.tvWatchChildConnectNew.setOnClickListener(v -> scan(WatchChildScanActivity.class, mac(ClientChildManager.getInstance().getDevice())));
        // Same reconnect sequence, on the child-watch manager and its order flags.
        View.OnClickListener connectChild = v -> {
            ClientChildManager.getInstance().setIsActiveBreak(false);
            DeviceWatchChildOrder.isConnectFail = false;
            DeviceWatchChildOrder.autoConnectionDevice();
            refresh();
        };
        binding.tvWatchChildToConnect.setOnClickListener(connectChild);
        binding.tvWatchChildAgainConnect.setOnClickListener(connectChild);
        binding.tvWatchChildSetting.setOnClickListener(v -> open("/explore/WatchChildSettingActivity"));

        // the panels page left and right: watches, NJY watches, band
        binding.ivRightArrow.setOnClickListener(v -> page(binding.connectNjy));
        binding.connectNjy.setLeftCLick(v -> page(binding.rlWatchShow));
        binding.connectNjy.setRightCLick(v -> page(binding.rlMiniShow));
        binding.ivLeftArrow.setOnClickListener(v -> page(binding.connectNjy));
        // The sheet always opens on the watch page.
        page(binding.rlWatchShow);

        // Events are moved to the main thread because both branches change views.
        subscription = RxBus.getDefault().toObservable(BusEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.what == 20022) {
                        dismiss();
                    } else {
                        refresh();
                    }
                }, Throwable::printStackTrace);
        RxSubscriptions.add(subscription);
        // The removal is paired with dismiss, so the subscription added just above is dropped only
        // when the sheet is dismissed.
        setOnDismissListener(dialog -> RxSubscriptions.remove(subscription));
        // Draws the current state before the sheet is first shown, without waiting for a bus
        // event.
        refresh();
    }

    /** Draws every panel from the managers' current state. */
    public void refresh() {
        WatchBean watch = ClientManager.getInstance().getDevice();
        panel(watch, DeviceOrder.isConnect, DeviceOrder.isConnecting, DeviceOrder.isConnectFail, DeviceOrder.quantity,
                binding.tvWatchName, binding.tvWatchScanConnect, binding.tvWatchSetting, binding.tvWatchConnectNew,
                binding.tvWatchToConnect, binding.tvWatchConnectFail, binding.tvWatchConnecting, binding.tvWatchAgainConnect);
        // INVISIBLE, not GONE, keeps the badge's space, so the layout does not shift when the
        // badge toggles. With no stored watch, it stays hidden.
        binding.ivWatchBase.setVisibility(watch != null && BaseDevice.INSTANCE.isBaseDevice(watch.getAddress()) ? View.VISIBLE : View.INVISIBLE);

        WatchBean two = ClientTwoManager.getInstance().getDevice();
        panel(two, DeviceWatchTwoOrder.isConnect, DeviceWatchTwoOrder.isConnecting, DeviceWatchTwoOrder.isConnectFail,
                DeviceWatchTwoOrder.quantity,
                binding.tvWatchTwoName, binding.tvWatchTwoScanConnect, binding.tvWatchTwoSetting, binding.tvWatchTwoConnectNew,
                binding.tvWatchTwoToConnect, binding.tvWatchTwoConnectFail, binding.tvWatchTwoConnecting, binding.tvWatchTwoAgainConnect);
        binding.ivWatchTwoBase.setVisibility(two != null && BaseDevice.INSTANCE.isBaseDevice(two.getAddress()) ? View.VISIBLE : View.INVISIBLE);

        panel(MiniClientManager.getInstance().getDevice(), DeviceMiniOrder.isConnect, DeviceMiniOrder.isConnecting,
                DeviceMiniOrder.isConnectFail, DeviceMiniOrder.quantity,
                binding.tvMiniName, binding.tvMiniScanConnect, binding.tvMiniSetting, binding.tvMiniConnectNew,
                binding.tvMiniToConnect, binding.tvMiniConnectFail, binding.tvMiniConnecting, binding.tvMiniAgainConnect);

        panel(ClientChildManager.getInstance().getDevice(), DeviceWatchChildOrder.isConnect, DeviceWatchChildOrder.isConnecting,
                DeviceWatchChildOrder.isConnectFail, DeviceWatchChildOrder.quantity,
                binding.tvWatchChildName, binding.tvWatchChildScanConnect, binding.tvWatchChildSetting,
                binding.tvWatchChildConnectNew, binding.tvWatchChildToConnect, binding.tvWatchChildConnectFail,
                binding.tvWatchChildConnecting, binding.tvWatchChildAgainConnect);

        // The NJY page is not drawn through panel. Instead its changeUI runs on every refresh.
        binding.connectNjy.changeUI();
    }

    /**
     * One panel: the name with the battery while linked (else the watch id); exactly one of scan, settings,
     * connecting, failed (with connect again) or connect / connect a new one shows.
     */
    private void panel(WatchBean device, boolean connected, boolean connecting, boolean failed, int battery,
                       TextView name, View scan, View setting, View connectNew, View toConnect, View fail,
                       View connectingView, View again) {
        boolean stored = device != null;
        // For a stored device named "Band" with quantity 80, the text is "Band\n80%" while linked
        // and "Band\n" plus the device id when not linked. With no stored device, the text is
        // empty.
        name.setText(!stored ? "" : device.getDeviceName() + "\n" + (connected ? battery + "%" : device.getDeviceId()));
        scan.setVisibility(!stored ? View.VISIBLE : View.GONE);
        setting.setVisibility(stored && connected ? View.VISIBLE : View.GONE);
        // The rows are checked in order: linked, then connecting, then failed, then idle. For
        // example, stored with connected false, connecting true and failed true shows only the
        // connecting row, because showFail and idle both require connecting to be false.
        connectingView.setVisibility(stored && !connected && connecting ? View.VISIBLE : View.GONE);
        boolean showFail = stored && !connected && !connecting && failed;
        fail.setVisibility(showFail ? View.VISIBLE : View.GONE);
        again.setVisibility(showFail ? View.VISIBLE : View.GONE);
        boolean idle = stored && !connected && !connecting && !failed;
        connectNew.setVisibility(idle ? View.VISIBLE : View.GONE);
        toConnect.setVisibility(idle ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one of the three pages is visible afterwards. A view that is not one of them would
     * hide all three.
     */
    private void page(View shown) {
        binding.rlWatchShow.setVisibility(shown == binding.rlWatchShow ? View.VISIBLE : View.GONE);
        binding.connectNjy.setVisibility(shown == binding.connectNjy ? View.VISIBLE : View.GONE);
        binding.rlMiniShow.setVisibility(shown == binding.rlMiniShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the stored device's id, or for the watch the manager's MAC, as bind_mac along with
     * scan_type 3. The activity is started before the sheet is dismissed.
     */
    private void scan(Class<?> screen, String bindMac) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("bind_mac", bindMac);
        intent.putExtra("scan_type", 3);
        context.startActivity(intent);
        dismiss();
    }

    /**
     * Dismisses this sheet first, so it and the band search sheet are not on screen together.
     */
    private void scanMini() {
        dismiss();
        new DeviceMiniSearchBottomDialog(context).show();
    }

    private void open(String path) {
        RouterUtil.build(path).launch();
        dismiss();
    }

    /**
     * Uses the device id, not getAddress, and returns an empty string when no device is stored, so
     * the extra is never null.
     */
    private static String mac(WatchBean device) {
        return device == null ? "" : device.getDeviceId();
    }
}
