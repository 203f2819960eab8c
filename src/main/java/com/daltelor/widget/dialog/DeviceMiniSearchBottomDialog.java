/*
 * Scans for Bluetooth LE watches, lists those whose manufacturer data starts with one of two fixed
 * prefixes, and connects to the one the user taps, in a bottom sheet. The one-argument constructor
 * builds the view, stops any running scan, sets the DeviceMiniOrder flags, registers a bus
 * subscription and starts searchDevice once location permission is granted. A tap on an item's
 * connect view calls MiniClientManager.connect. On success the watch is bound on the server and
 * handed to DeviceMiniOrder.connectSuccess, then the dialog closes. dismiss stops scanning, clears
 * the flags and removes the subscription.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.daltelor.R;
import com.daltelor.adapter.WatchMiniAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.DeviceMiniOrder;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.MiniClientManager;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.bus.RxSubscriptions;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.WatchBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.KLog;
import com.daltelor.utils.PermissionUtil;
import com.daltelor.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 手表连接搜索dialog
 */
public class DeviceMiniSearchBottomDialog extends BottomSheetDialog {

    /**
     * Kept for searchDevice, which casts it to AppCompatActivity, so the dialog must be built from
     * such an activity or the cast throws.
     */
    private Context context;
    /**
     * Starts empty and gains a row for each new matching watch reported by onDeviceFounded.
     */
    private WatchMiniAdapter adapter = new WatchMiniAdapter(new ArrayList<>());
    private RecyclerView mDeviceList;
    private TextView againSearch;
    /**
     * Holds the colon-free device IDs already listed, so a watch that advertises many times across
     * the scan phases gets only one row.
     */
    private List<String> address = new ArrayList<>();
    /**
     * Registered with RxSubscriptions in initView and removed again in dismiss.
     */
    private Disposable mSubscription;
    /**
     * Does not call initView, so a dialog built only through this constructor has no content or
     * search.
     */
    public DeviceMiniSearchBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The context is stored after this(...), because the constructor call must come first, and
     * before initView, because searchDevice reads it.
     */
    public DeviceMiniSearchBottomDialog(Context context) {
        this(context, 0);
        this.context=context;
        initView(context);
    }
    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_device_mini_search_bottom_dialog, null);
        setContentView(view);
        // design_bottom_sheet is the Material container around the inflated layout; making it
        // transparent leaves only the layout's own background visible.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent));
        // Stays true while the dialog is open; dismiss resets it.
        DeviceMiniOrder.isInConnectList=true;
        // Stops whatever scan the shared client is running before this dialog starts its own one
        // below.
        MiniClientManager.getClient().stopSearch();
        //注册总线
        RxBus rxBus = RxBus.getDefault();
        mSubscription = rxBus.toObservable(BusEvent.class)
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent busEvent) throws Exception {
                        int type = busEvent.what;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);

        mDeviceList = view.findViewById(R.id.rv_mini_list);
        againSearch= view.findViewById(R.id.tv_mini_again_search);
        mDeviceList.setLayoutManager(new LinearLayoutManager(context));
        mDeviceList.setAdapter(adapter);
        //搜索设备并显示
        searchDevice();
        // Clears the ID list and the adapter before searching again; if address kept old IDs,
        // watches already seen would be rejected as duplicates and never reappear.
        againSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                address.clear();
                adapter.setNewInstance(null);
                searchDevice();
            }
        });

        //条目子控件点击事件
        adapter.addChildClickViewIds(R.id.tv_mini_connect);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is captured before the async callbacks, so later list changes
                // do not affect them.
                if (view.getId() == R.id.tv_mini_connect) {//连接
                        // The row is read from the adapter data at the clicked position; ime holds
                        // the Bluetooth address set in onDeviceFounded.
                        final WatchBean clickedBean = (WatchBean)adapter.getData().get(position);
                        MiniClientManager.getClient().connect(
                                clickedBean.getIme(),
                                new BleConnectResponse() {
                                    @Override
                                    public void onResponse(int code, BleGattProfile data) {
                                        // Cleared on every response code, success or not.
                                        DeviceMiniOrder.isConnecting=false;
                                        // Code 0 is success; the bind request sends the colon-free
                                        // device ID, e.g. "AABBCCDDEEFF".
                                        if (code == 0) {
                                            ToastUtils.showDefaultToast("连接成功");
                                            // Both outcomes run the same two steps, so the
                                            // connection is completed and the dialog closes
                                            // whether the server bind succeeds or fails.
                                            new CommonInteractor().watchMiniBind(clickedBean.getDeviceId(), new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                                                @Override
                                                protected void _onNext(BaseResultBean o) {
                                                    DeviceMiniOrder.connectSuccess(clickedBean);
                                                    DeviceMiniSearchBottomDialog.this.dismiss();
                                                }

                                                @Override
                                                protected void _onError(String toString) {
                                                    DeviceMiniOrder.connectSuccess(clickedBean);
                                                    DeviceMiniSearchBottomDialog.this.dismiss();
                                                }
                                            });
                                        } else if (code == -1) {
                                            //清除连接库缓存并断开连接
                                            DeviceMiniOrder.isConnectFail=true;
                                            MiniClientManager.getClient().clearRequest(MiniClientManager.getInstance().getDevice().getIme(), 0);
                                            MiniClientManager.getClient().refreshCache(MiniClientManager.getInstance().getDevice().getIme());
                                            MiniClientManager.getClient().disconnect(MiniClientManager.getInstance().getDevice().getIme());
                                            ToastUtils.showDefaultToast("连接失败");

                                        }
                                        // Runs after any response code, so no scan is left running
                                        // once a connect attempt has finished.
                                        MiniClientManager.getClient().stopSearch();
                                    }
                                });
                }

            }
        });



    }

    /**
     * The search starts only when location permission is granted; if it is denied nothing happens
     * and the list stays empty.
     */
    private void searchDevice(){
        PermissionUtil.requestLOCATION((AppCompatActivity) context, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // Uses the multi-phase request from getSearchRequest; results arrive one
                    // advertisement at a time in onDeviceFounded.
                    MiniClientManager.getClient().search(getSearchRequest(), new SearchResponse() {
                        @Override
                        public void onSearchStarted() {
                            KLog.a("onSearchStarted");
                        }

                        @Override
                        public void onDeviceFounded(SearchResult device) {
                            KLog.a("device.device.getType()"+device.device.getType());
                            KLog.a("device.getAddress()-----" + device.getAddress());
                            KLog.a("device.getName()-----" + device.getName());
                            KLog.a("if (beacon != null && beacon.mItems != null)-----" + device.getAddress());

                            // Splits the raw scan record into advertising items; when mItems is
                            // null the device is ignored.
                            Beacon beacon = new Beacon(device.scanRecord);
                            if (beacon.mItems != null) {
                                WatchBean watchBean = new WatchBean();
                                // The name from the scan result is a fallback, overwritten below
                                // when the record carries a type 0x09 item, the BLE complete local
                                // name.
                                watchBean.setIme(device.getAddress());
                                watchBean.setDeviceName(device.getName());
                                for (int j = 0; j < beacon.mItems.size(); j++) {
                                    BeaconItem beaconItem = beacon.mItems.get(j);
                                    if (beaconItem != null) {
                                        if (beaconItem.type == 0x09) {
                                            watchBean.setDeviceName(DeviceOrder.getByteToString(beaconItem.type, beaconItem.bytes));
                                        }
                                        // Type 0xff is manufacturer-specific data; it is turned
                                        // into a string by DeviceOrder.getByteToString before the
                                        // prefix test.
                                        if (beaconItem.type == 0xff) {//用前8位判断是否是手表广播
                                            String byteToString = DeviceOrder.getByteToString(beaconItem.type, beaconItem.bytes);
                                            if (byteToString.startsWith("836CAA02")||byteToString.startsWith("836CAA03")) {
                                                // A "836CAA02…" string gives watch type 1; the only
                                                // other accepted prefix, "836CAA03", gives 4.
                                                watchBean.setWatchType("836CAA02".equals(byteToString.substring(0, 8))?1:4);
                                                // Only a matching prefix sets the device ID, e.g.
                                                // address "AA:BB:CC:DD:EE:FF" becomes
                                                // "AABBCCDDEEFF".
                                                watchBean.setDeviceId(device.getAddress().replace(":", ""));
                                            }
                                        }
                                    }
                                }
                                // A device without a matching manufacturer item has no device ID
                                // and is not listed; a repeated ID is skipped.
                                if (watchBean.getDeviceId() != null&&!TextUtils.isEmpty(watchBean.getDeviceId())&&!address.contains(watchBean.getDeviceId())) {
                                    address.add(watchBean.getDeviceId());
                                    adapter.addData(watchBean);
                                }
                            }
                        }

                        @Override
                        public void onSearchStopped() {
                            KLog.a("onSearchStopped");
                        }

                        @Override
                        public void onSearchCanceled() {
                            KLog.a("onSearchCanceled");
                        }
                    });
                }

            }
        });
    }

    /**
     * The two phases run in order: one 3000 ms scan, then three 5000 ms scans, about 18 seconds of
     * scanning in all unless stopped earlier.
     */
    private SearchRequest getSearchRequest() {
        return new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000)   // 先扫BLE设备3s
                .searchBluetoothLeDevice(5000, 3).build();   // 再扫BLE设备3次，每次5s

    }
    @Override
    public void dismiss() {
        // After the dialog closes, the scan is stopped and both shared flags return to false, so
        // other code no longer sees the list as open or a failure pending.
        super.dismiss();
        MiniClientManager.getClient().stopSearch();
        DeviceMiniOrder.isInConnectList=false;
        DeviceMiniOrder.isConnectFail=false;
        //解注册总线
        RxSubscriptions.remove(mSubscription);

    }

    /**
     * Finds the watch whose address matches MiniClientManager's stored MAC and connects to it; it
     * returns early with a toast when Bluetooth is off.
     */
    private void connectDevice(){
        if (!MiniClientManager.getClient().isBluetoothOpened()) {
            ToastUtils.showDefaultToast(getContext().getString(R.string.please_open_blue_tooth));
            return;
        }

        // Marks a connection as in progress and clears any earlier failure before the search
        // starts.
        DeviceMiniOrder.isConnecting=true;
        DeviceMiniOrder.isConnectFail=false;
        MiniClientManager.getClient().search(DeviceOrder.getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                KLog.e("重连onSearchStarted+++++mac");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                Beacon beacon = new Beacon(device.scanRecord);
                if (beacon.mItems != null) {
                    WatchBean watchBean = new WatchBean();
                    watchBean.setIme(device.getAddress());
                    KLog.e("手表弹窗onDeviceFounded+++++mac" + device.getAddress());
                    watchBean.setDeviceName(device.getName());

                    // A device that ClientManager reports with status 1 and whose name is the
                    // literal "NULL" is passed over; otherwise the address is compared with the
                    // stored MAC, colons removed and both sides lower-cased, so
                    // "AA:BB:CC:DD:EE:FF" matches "aabbccddeeff".
                    if (ClientManager.getClient().getConnectStatus(device.getAddress()) == 1 && "NULL".equals(device.getName())) {
                    } else if (device.getAddress().replace(":", "").toLowerCase().equals(MiniClientManager.getInstance().getMac().toLowerCase())) {
                        watchBean.setDeviceId(device.getAddress().replace(":", ""));

                        // Unlike the list tap, a successful connect here calls connectSuccess
                        // directly, with no server bind.
                        MiniClientManager.getClient().connect(watchBean.getIme(), new BleConnectResponse() {
                            @Override
                            public void onResponse(int code, BleGattProfile data) {
                                DeviceMiniOrder.isConnecting=false;
                                if (code == 0) {
                                    DeviceMiniOrder.connectSuccess(watchBean);
                                } else if (code == -1) {
                                    //清除连接库缓存并断开连接
                                    DeviceMiniOrder.isConnectFail=true;
                                    MiniClientManager.getClient().clearRequest(MiniClientManager.getInstance().getDevice().getIme(), 0);
                                    MiniClientManager.getClient().refreshCache(MiniClientManager.getInstance().getDevice().getIme());
                                    MiniClientManager.getClient().disconnect(MiniClientManager.getInstance().getDevice().getIme());

                                }
                                // Stops the scan after any response, so later advertisements of
                                // the same watch start no new connect.
                                MiniClientManager.getClient().stopSearch();

                            }
                        });
                    }
                } else {
                    KLog.e("手表弹窗onDeviceFounded+++++else");
                }

            }

            @Override
            public void onSearchStopped() {
                KLog.e("手表弹窗onSearchStopped");
            }

            @Override
            public void onSearchCanceled() {
                KLog.e("手表弹窗onSearchCanceled");
            }
        });
    }


}
