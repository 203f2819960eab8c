/*
 * Runs a full-screen camera QR scanner whose handling of a decoded code depends on the int
 * SCAN_TYPE extra. Types 2 and 3 pull a 12-character MAC out of the code, then find and connect a
 * watch over BLE; any other type returns the raw text to the caller. Camera results
 * (onScanSuccess) and gallery pictures (decodeImage) both go into showResult. From there the flow
 * is connectDevice, which checks existing connections, then searchDevice, which matches
 * advertisements against currentMac, then connect, setConnect and setSuccess. Any path that gives
 * up on the current code posts a delayed message to handler, which restarts the camera scan.
 */
package com.daltelor.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.daltelor.BR;
import com.daltelor.R;
import com.daltelor.base.BaseActivity;
import com.daltelor.base.BaseDevice;
import com.daltelor.base.BaseViewModel;
import com.daltelor.bluetooth.ClientChildManager;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.bluetooth.DeviceWatchChildOrder;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxSubscriptions;
import com.daltelor.databinding.ActivityCustomizeScanBinding;
import com.daltelor.entity.WatchBean;
import com.daltelor.utils.CommonUtil;
import com.daltelor.utils.KLog;
import com.daltelor.utils.MatisseClient;
import com.daltelor.utils.OSUtils;
import com.daltelor.utils.PermissionUtil;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.ScanResultUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.widget.dialog.FateDialogFragment;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.util.BitmapUtil;
import me.devilsen.czxing.util.ScreenUtil;
import me.devilsen.czxing.util.SoundPoolUtil;
import me.devilsen.czxing.view.ScanBoxView;
import me.devilsen.czxing.view.ScanListener;
import me.devilsen.czxing.view.ScanView;

import static com.inuker.bluetooth.library.Constants.REQUEST_FAILED;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

/**
 * Implements ScanListener for decoded codes and AnalysisBrightnessListener for light levels. Both
 * are registered on mScanView in initViewObservable, and View.OnClickListener is implemented with
 * an empty switch.
 */
public class WatchTwoScanActivity extends BaseActivity<ActivityCustomizeScanBinding, BaseViewModel> implements View.OnClickListener, ScanListener, ScanListener.AnalysisBrightnessListener {
    /**
     * Android 6.0 声明相机权限code
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 1;
    /**
     * 打开相册 请求码
     */
    public static final int REQUEST_OPEN_GALLERY = 65301; // 打开相册--请求码
    /**
     * API 23 存储卡权限
     */
    private static final int PERMISSIONS_REQUEST_STORAGE = 2;

    private static final int CODE_SELECT_IMAGE = 100;

    /**
     * 延迟时间 ms
     */
    private static final long DELAY_TIME = 800;

    /**
     * Extra key under which the raw scanned text is put in the result Intent when the code is
     * handed back instead of used for a connection.
     */
    public static String INTENT_RESULT_KEY = "CaptureIsbn";
    /**
     * Int extra read by the title, menu, icon, layout and result-handling methods. Only the values
     * 2 and 3 are handled specially; every other value, including the default 0, takes the plain
     * return-the-text path.
     */
    public static final String SCAN_TYPE = "scan_type";
    /**
     * MAC string of a device the caller already has bound. connectDevice compares it
     * case-insensitively with currentMac to decide between connecting directly and asking before
     * replacing the bound device.
     */
    public static final String BIND_MAC = "bind_mac";
    /**
     * Boolean extra. When true, the successful paths also set RESULT_OK before finishing so the
     * caller can react.
     */
    public static final String ISREGISTER = "isRegister";
    /**
     * Tag for the restart-scan message. The handler callback does not inspect what, so any message
     * it receives restarts the scan.
     */
    private static final int MESSAGE_WHAT_START_SCAN = 10;

    /**
     * 手电筒是否支持
     */
    private boolean hasFlashLight = false;

    /**
     * 手电筒
     */
    TextView lightTxt;
    /**
     * Camera preview and decoder, opened in onResume and closed in onPause. Its lifecycle calls
     * must stay paired with the activity's.
     */
    private ScanView mScanView;

    /**
     * 播放音频 资源
     */
    private SoundPoolUtil mSoundPoolUtil;

    /**
     * 是否启动手电筒
     */
    private boolean isLightOn;

    /**
     * Passed to RxSubscriptions.remove in onDestroy; nothing in this class assigns it.
     */
    private Disposable mSubscription;

    /**
     * MAC from the last scanned code, with colons stripped. showResult only passes it on when it
     * is exactly 12 characters, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". It starts as ""
     * so the case-insensitive comparisons never see null.
     */
    private String currentMac = "";
    /**
     * Set to true once onDeviceFounded matches an advertisement. While it is false, the search
     * callbacks keep restarting the search; once any match sets it, later stop or cancel events no
     * longer restart.
     */
    private boolean isSearchDevice = false;
    /**
     * 重新开始扫描
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        // Created as a field during construction, so the handler uses the main looper and
        // startScan runs on the UI thread even when posted from BLE or permission callbacks.
        @Override
        public boolean handleMessage(Message msg) {
            mScanView.startScan();
            return true;
        }
    });

    /**
     * 扫描来源
     */
    private int scanType = 0;

    /**
     * Keeps the screen on while scanning and switches to full screen before the base class builds
     * the view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ScreenUtil.setFullScreen(this);
    }

    @Override
    protected CharSequence getTitleText() {
        // Type 2 shows no toolbar title, because that layout keeps its own tv_title and
        // tv_sub_title visible (see initViewObservable).
        if (getIntent().getIntExtra(SCAN_TYPE, 0) == 2) {
            return "";
        }
        return "扫描二维码";
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (getIntent().getIntExtra(SCAN_TYPE, 0) != 2) {
            // Guarded by the same SCAN_TYPE check as getMenuLayoutId, so action_photo is only
            // looked up when menu_photo is the inflated menu. Its action view gets the click
            // listener that opens the gallery picker.
            menu.findItem(R.id.action_photo).getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPhoto();
                }
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected int getNavigationIcon() {
        // Type 2 gets a back arrow; every other type gets a close icon.
        return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? R.mipmap.back_white_icon : R.mipmap.preview_close_icon;
    }

    @Override
    protected int getMenuLayoutId() {
        // Only non-type-2 scans get the photo menu; type 2 keeps the base class menu.
        return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? super.getMenuLayoutId() : R.menu.menu_photo;
    }

    @Override
    public void initViewObservable() {
        // Cached here, but the title, menu and result methods read the Intent extra again rather
        // than this field.
        scanType = getIntent().getIntExtra(SCAN_TYPE, 0);
        // Types 3 and default share the same setup: titles hidden, and the photo button opens the
        // user's own QR code page through the router path.
        if (scanType == 3) {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
            findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
            findViewById(R.id.fl_photo_btn).setOnClickListener(v -> {
                RouterUtil.build("/user/qrcode/activity").launch();
            });
        } else if (scanType == 2) {
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the layout does
            // not shift for type 2.
            findViewById(R.id.fl_photo_btn).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
            findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
            findViewById(R.id.fl_photo_btn).setOnClickListener(v -> {
                RouterUtil.build("/user/qrcode/activity").launch();
            });
        }

        // Checked once. A device without a camera flash gets a toast from the light toggle instead
        // of a torch change.
        hasFlashLight = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        lightTxt = findViewById(R.id.tv_light);


        mScanView = findViewById(R.id.surface_customize_view_scan);
        // Toggles the torch and then flips isLightOn. The icon and label always show the action
        // the next tap will take: "close" while on, "open" while off.
        lightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasFlashLight) {

                    mScanView.onFlashLightClick();
                    isLightOn = !isLightOn;

                    if (isLightOn) {
                        Drawable topLight =
                                getResources().getDrawable(R.drawable.scan_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, topLight, null, null);
                        lightTxt.setText(getString(R.string.close_flash_light));
                    } else {
                        Drawable topLight =
                                getResources().getDrawable(R.drawable.scan_open_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, topLight, null, null);
                        lightTxt.setText(getString(R.string.open_flash_light));
                    }
                } else {
                    Toast.makeText(WatchTwoScanActivity.this, getString(R.string.your_device_unsupport_flash), Toast.LENGTH_SHORT).show();
                }
            }
        });


        Arrays.asList(getResources().getColor(R.color.scan_side), getResources().getColor(R.color.scan_partial), getResources().getColor(R.color.scan_middle));
        // The scan box is made invisible: transparent mask, border and corners, sized to the whole
        // screen and shifted up by 100 dp. The user therefore aims with the full preview, with no
        // visible frame.
        mScanView.setScanMode(2);
        ScanBoxView scanBox = mScanView.getScanBox();
        scanBox.setBoxTopOffset(-BarCodeUtil.dp2px(this, 100));
        scanBox.setBorderSize(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());

        scanBox.setMaskColor(getResources().getColor(R.color.transparent));
        scanBox.setBorderColor(getResources().getColor(R.color.transparent));
        scanBox.setCornerColor(getResources().getColor(R.color.transparent));
        scanBox.invisibleFlashLightIcon();
        scanBox.setScanNoticeText("");
        scanBox.hideCardText();
        // Registers this activity for scan results and brightness reports. The results arrive in
        // onScanSuccess and onAnalysisBrightness.
        mScanView.setScanListener(this);
        mScanView.setAnalysisBrightnessListener(this);
        // The beep sound is loaded here so onScanSuccess can play it at once; it is released in
        // onDestroy.
        mSoundPoolUtil = new SoundPoolUtil();
        mSoundPoolUtil.loadDefault(this);

        // Raised here and lowered in onDestroy, so DeviceWatchTwoOrder can tell a connection is
        // being set up from this screen. Any search already running on the shared ClientTwoManager
        // client is then stopped so it cannot clash with the one searchDevice starts.
        DeviceWatchTwoOrder.isInConnectList = true;
        //停止搜索
        ClientTwoManager.getClient().stopSearch();

    }

    @Override
    protected void eventComing(BusEvent event) {
        // A bracelet-bound event posted on the Rx bus closes this screen; registerRxBus returning
        // true is what delivers it.
        if (event.what == CommonEventConstants.BraceletEvent.BRACELET_BINDED) {
            finish();
        }
    }

    public void selectPhoto() {
        // Storage permission comes first. Only if granted does the picker open, allowing a single
        // image and no in-picker camera. The chosen path comes back through onActivityResult under
        // REQUEST_OPEN_GALLERY.
        PermissionUtil.requestWRITE_DIALOG(this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    MatisseClient.get(WatchTwoScanActivity.this, MimeType.ofImage())
                            .showSingleMediaType(true)
                            //相机功能
                            .capture(false)
                            .maxSelectable(1)//选中的最大数量
                            .forResult(REQUEST_OPEN_GALLERY);


                }
            }
        });


    }

    /**
     * Chooses how to reach currentMac. With no bound MAC, or a bound MAC equal to currentMac, it
     * refuses a device that one of the three clients already has connected. If none of them does,
     * it searches without unbinding. A different bound MAC triggers a confirmation dialog first.
     */
    private void connectDevice() {
        // TextUtils.isEmpty short-circuits, so toLowerCase is only called on a non-empty BIND_MAC.
        // The inner branch repeats the test to tell the "same MAC" case from the "no MAC" case.
        if (TextUtils.isEmpty(getIntent().getStringExtra(BIND_MAC)) || getIntent().getStringExtra(BIND_MAC).toLowerCase().
                equals(currentMac.toLowerCase())) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra(BIND_MAC)) && getIntent().getStringExtra(BIND_MAC).toLowerCase().
                    equals(currentMac.toLowerCase()) && DeviceWatchTwoOrder.isConnect) {
                // Same MAC and already connected on the watch-two client, so there is nothing to
                // do and the screen closes.
                ToastUtils.showDefaultToast("你已经连接该设备");
                finish();
            } else if (ClientManager.getInstance().getMac().toLowerCase().equals(currentMac.toLowerCase()) && DeviceOrder.isConnect) {
                //蓝牙1已经连接，不能在连接
                ToastUtils.showDefaultToast("你已经连接该设备");
                // Also refused when the primary client's MAC matches and DeviceOrder reports
                // connected.
                finish();
            } else if (ClientChildManager.getInstance().getMac().toLowerCase().equals(currentMac.toLowerCase()) && DeviceWatchChildOrder.isConnect) {
                //蓝牙1已经连接，不能在连接
                ToastUtils.showDefaultToast("你已经连接该设备");
                // Also refused when the child client's MAC matches and DeviceWatchChildOrder
                // reports connected.
                finish();
            } else {

                // false tells the search it did not just unbind anything; the flag is only carried
                // through to connect.
                searchDevice(currentMac, false);
            }

        } else {
            // A different device is already bound, so the user must confirm. Confirm tears down
            // the old binding before searching; cancel resumes scanning after DELAY_TIME (800 ms).
            FateDialogFragment.getInstance(getString(R.string.sure_bind_device_title), getString(R.string.sure_bind_device_content),
                    getString(R.string.confirm), getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //断开蓝牙
                            DeviceWatchTwoOrder.breakDevice();
                            // Order matters: the link is broken first, then the stored record for
                            // the old MAC is cleared, the client's device is dropped, and the base
                            // device is reset. Only then does the search for the new MAC begin.
                            BaseDevice.INSTANCE.clearBaseDevice(getIntent().getStringExtra(BIND_MAC));
                            ClientTwoManager.getInstance().setDevice(null);
                            BaseDevice.INSTANCE.resetBaseDevice();

                            searchDevice(currentMac, true);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog interrupted the flow, so the camera is restarted here or
                            // the screen would sit idle.
                            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                        }
                    }).showAllowingStateLoss(getSupportFragmentManager(), "tipssssa");
        }


    }

    /**
     * When Bluetooth turns on, location permission is requested and connectDevice retried. When it
     * turns off, nothing happens. onDestroy unregisters it.
     */
    private BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            if (openOrClosed) {
                PermissionUtil.requestLOCATION(WatchTwoScanActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            connectDevice();
                        }
                    }
                });
            }
        }
    };

    /**
     * Starts a BLE search and stops it as soon as an advertisement matches tmpCurrentMac. If the
     * search stops or is cancelled without a match, it searches again with the same arguments
     * until a match or the activity is destroyed.
     */
    private void searchDevice(String tmpCurrentMac, boolean isBinded) {
        ClientTwoManager.getClient().search(DeviceWatchTwoOrder.getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                // The loading indicator shown here is dismissed in connect or its callbacks, not
                // by the search.
                viewModel.showLoading("正在连接");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Beacon splits the raw scan record into typed advertising items. Under BLE
                // advertising data, type 9 is the complete local name and type 255 is
                // manufacturer-specific data, which the loop below reads.
                Beacon beacon = new Beacon(device.scanRecord);
                KLog.a("device.device.getType()" + device.device.getType());
                KLog.a("device.getAddress()-----" + device.getAddress());
                KLog.a("device.getName()-----" + device.getName());
                KLog.a("if (beacon != null && beacon.mItems != null)-----" + device.getAddress());
                // Ime keeps the address with colons because connect passes getIme() to the BLE
                // client. DeviceId holds the 12-character form used in later comparisons.
                WatchBean deviceBinding = new WatchBean();
                deviceBinding.setIme(device.getAddress());
                deviceBinding.setDeviceName(ScanResultUtils.parseDeviceName(device.scanRecord));
                // Skips any device the client reports with connect status 1, as well as records
                // that produced no items.
                int connectStatus = ClientTwoManager.getClient().getConnectStatus(device.getAddress());
                if (beacon.mItems != null && connectStatus != 1) {
                    // Devices advertising this exact name are matched by address only. Example:
                    // address "AA:BB:CC:DD:EE:FF" loses its colons and is lowercased to
                    // "aabbccddeeff", which equals tmpCurrentMac "AABBCCDDEEFF" once that is
                    // lowercased too. Such a device becomes watch type 3.
                    if (ScanResultUtils.parseDeviceName(device.scanRecord).equals("Acme Watch 3")) {
                        if (device.getAddress().replace(":", "").toLowerCase().
                                equals(tmpCurrentMac.toLowerCase())) {
                            deviceBinding.setWatchType(3);
                            deviceBinding.setDeviceId(device.getAddress().replace(":", ""));
                            isSearchDevice = true;
                            // Stopping first ends the search before connecting. Because
                            // isSearchDevice is already true, the resulting stop callback does not
                            // start another search.
                            ClientTwoManager.getClient().stopSearch();
                            connect(deviceBinding, isBinded);
                        }
                    } else {

                        // Walks every advertising item. Name items overwrite the device name;
                        // manufacturer items decide the watch type from their string prefix.
                        for (int i = 0; i < beacon.mItems.size(); i++) {
                            BeaconItem beaconItem = beacon.mItems.get(i);
                            if (beaconItem != null) {
                                // 设备名称
                                if (beaconItem.type == 9) {
                                    deviceBinding.setDeviceName(DeviceWatchTwoOrder.getByteToString(beaconItem.type, beaconItem.bytes));
                                }

                                // The manufacturer data is turned into a string and matched on
                                // three prefixes. Two of them compare the device address with the
                                // target, while the "836CAA04" prefix compares a MAC carried
                                // inside the advertisement.
                                if (beaconItem.type == 255) {  //广播信息
                                    String advts = DeviceWatchTwoOrder.getByteToString(beaconItem.type, beaconItem.bytes);
                                    if (advts.startsWith("836CAA04") || advts.startsWith("836CAA01") || advts.startsWith("0A0A")) {
                                        if (advts.startsWith("836CAA01") && device.getAddress().replace(":", "").toLowerCase().
                                                equals(tmpCurrentMac.toLowerCase())) {
                                            deviceBinding.setWatchType(2);
                                            isSearchDevice = true;
                                            deviceBinding.setDeviceId(device.getAddress().replace(":", ""));
                                            ClientTwoManager.getClient().stopSearch();
                                            connect(deviceBinding, isBinded);
                                        }
                                        // Characters 10 to 21 of the advertisement string, exactly
                                        // 12 characters, are compared with the target MAC.
                                        // substring needs the string to be at least 22 characters
                                        // long. For this type the deviceId comes from the
                                        // advertisement rather than the address.
                                        if (advts.startsWith("836CAA04") && advts.substring(10, 22).toLowerCase().
                                                equals(tmpCurrentMac.toLowerCase())) {
                                            deviceBinding.setWatchType(4);
                                            isSearchDevice = true;
                                            deviceBinding.setDeviceId(advts.substring(10, 22));
                                            ClientTwoManager.getClient().stopSearch();
                                            connect(deviceBinding, isBinded);
                                        }
                                        // Same address comparison as the named-device case above,
                                        // also giving watch type 3.
                                        if ("0A0A".equals(advts.substring(0, 4))) {

                                            if (device.getAddress().replace(":", "").toLowerCase().
                                                    equals(tmpCurrentMac.toLowerCase())) {
                                                deviceBinding.setWatchType(3);
                                                isSearchDevice = true;
                                                deviceBinding.setDeviceId(device.getAddress().replace(":", ""));
                                                ClientTwoManager.getClient().stopSearch();
                                                connect(deviceBinding, isBinded);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            }

            // Keeps looking until a match is found. The isDestroyed check stops the restart loop
            // once the activity has been torn down, for example after onDestroy calls stopSearch.
            @Override
            public void onSearchStopped() {
                KLog.a("onSearchStopped-----");
                if (!isSearchDevice) {
                    if (!isDestroyed()) {
                        KLog.a("onSearchStopped-----+if(!isSearchDevice&&!isDestroyed()");
                        searchDevice(tmpCurrentMac, isBinded);
                    }
                }
            }

            // Cancellation is handled the same way as a normal stop, so a cancelled search is
            // retried unless a device was matched or the activity is gone.
            @Override
            public void onSearchCanceled() {
                KLog.a("onSearchCanceled-----");
                if (!isSearchDevice) {
                    if (!isDestroyed()) {
                        KLog.a("onSearchCanceled-----+if(!isSearchDevice&&!isDestroyed()");
                        searchDevice(tmpCurrentMac, isBinded);
                    }
                }
            }
        });
    }

    /**
     * Needs network access before touching Bluetooth. If a watch-two link already exists, it sends
     * the phone's MAC over it instead of connecting again. Otherwise it connects and routes the
     * result by whether the primary client's MAC matches the found device. Each failure path
     * dismisses loading and restarts the scan after 800 ms.
     */
    private void connect(WatchBean deviceBinding, boolean isBinded) {
        if (NetworkUtils.isAvailable(this)) {
            if (DeviceWatchTwoOrder.isConnect) {
                // An existing link is reused: the phone's MAC goes over it, and the camera resumes
                // for the next code.
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.getMacAddress());
                handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                this.viewModel.dismissLoading();
            } else {
                // No connection retries when OSUtils.isMeizu() is true, otherwise 2. The connect
                // timeout is 10 s; service discovery gets 2 retries with a 5 s timeout.
                BleConnectOptions options = new BleConnectOptions.Builder()
                        .setConnectRetry(OSUtils.isMeizu() ? 0 : 2)   // 连接如果失败重试2次
                        .setConnectTimeout(10000)   // 连接超时10s
                        .setServiceDiscoverRetry(2)  // 发现服务如果失败重试2次
                        .setServiceDiscoverTimeout(5000)  // 发现服务超时5s
                        .build();

                KLog.i("deviceBinding.getIme=" + deviceBinding.getIme());
                ClientTwoManager.getClient().connect(deviceBinding.getIme(), options, new BleConnectResponse() {

                    @Override
                    public void onResponse(int code, BleGattProfile profile) {
                        // Only REQUEST_SUCCESS and REQUEST_FAILED are handled; any other code
                        // takes neither branch.
                        if (code == REQUEST_SUCCESS) {
                            // Type 3 gets no success toast here; it moves on to ConnectHcAc
                            // instead.
                            if (deviceBinding.getWatchType() != 3) {
                                WatchTwoScanActivity.this.viewModel.showToast(getString(R.string.connect_device_success));
                            }
                            WatchTwoScanActivity.this.viewModel.dismissLoading();

                            // The found device is already the primary client's device. Type 3
                            // drops that primary binding and hands off to ConnectHcAc. Other types
                            // move the primary client onto the watch-two BLE manager.
                            if (ClientManager.getInstance().getMac().toLowerCase().equals(deviceBinding.getDeviceId().toLowerCase())) {
                                if (deviceBinding.getWatchType() == 3) {
                                    // Primary record, link and device are cleared before
                                    // ConnectHcAc opens, so the old binding does not stay active
                                    // alongside the new one.
                                    BaseDevice.INSTANCE.clearBaseDevice(deviceBinding.getAddress());
                                    DeviceOrder.breakDevice();
                                    ClientManager.getInstance().setDevice(null);
                                    ConnectHcAc.Companion.open(WatchTwoScanActivity.this, deviceBinding, 2, getIntent().getBooleanExtra(ISREGISTER, false));

                                } else {
                                    DeviceOrder.maskBean = deviceBinding;
                                    // finish() only schedules the close. The lines after it still
                                    // run, so the manager hand-over and connectSuccess happen as
                                    // the activity goes away.
                                    if (getIntent().getBooleanExtra(ISREGISTER, false)) {
                                        //如果是注册过来的话连接完之后需要直接返回
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        finish();
                                    }
                                    // The primary client takes over ClientTwoManager's BleManager
                                    // with order type 1, so DeviceOrder.connectSuccess drives the
                                    // link that was just opened.
                                    ClientManager.getClient().setBleManager(ClientTwoManager.getClient().getBleManager());
                                    ClientManager.getClient().getBleManager().setOrderType(1);
                                    DeviceOrder.connectSuccess(DeviceOrder.maskBean);
                                }

                            } else {

                                // The primary client does not hold this device, so the watch-two
                                // path in setConnect takes over.
                                setConnect(deviceBinding);
                            }
                        } else if (code == REQUEST_FAILED) {
                            //连接失败，重新开始扫描
                            WatchTwoScanActivity.this.viewModel.dismissLoading();
                            // After a failed connection the user is told, and the camera resumes
                            // after DELAY_TIME so another code can be scanned.
                            WatchTwoScanActivity.this.viewModel.showToast(getString(R.string.connect_fail));
                            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                        }
                    }
                });
            }
        } else {
            // Without network no connection is attempted. Loading shown by onSearchStarted is
            // dismissed and scanning resumes.
            this.viewModel.dismissLoading();
            viewModel.showToast(getString(R.string.net_error_and_reset));
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
        }


    }


    /**
     * Watch type 3 continues in ConnectHcAc, passing 2 and the ISREGISTER flag; every other type
     * completes through setSuccess.
     */
    private void setConnect(WatchBean deviceBinding) {
        this.viewModel.dismissLoading();

        if (deviceBinding.getWatchType() == 3) {
            ConnectHcAc.Companion.open(this, deviceBinding, 2, getIntent().getBooleanExtra(ISREGISTER, false));
        } else {
            setSuccess(deviceBinding);
        }


    }

    /**
     * Stores the bean on DeviceWatchTwoOrder and closes with RESULT_OK when the caller asked for
     * it. connectSuccess runs after finish() because finish only schedules the close.
     */
    private void setSuccess(WatchBean deviceBinding) {
        DeviceWatchTwoOrder.maskBean = deviceBinding;
        if (getIntent().getBooleanExtra(ISREGISTER, false)) {
            //如果是注册过来的话连接完之后需要直接返回
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
        DeviceWatchTwoOrder.connectSuccess(DeviceWatchTwoOrder.maskBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause: the camera is opened and scanning started each time the screen
        // returns to the front.
        mScanView.openCamera();
        mScanView.startScan();


    }

    @Override
    protected void onPause() {
        super.onPause();

        // Scanning stops before the camera closes, so no frame is analysed on a released camera.
        mScanView.stopScan();
        mScanView.closeCamera();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customize_scan;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected boolean registerRxBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The scanner view is torn down before the base class. The later lines release the sound,
        // clear the in-connect flag and stop the BLE search, which ends searchDevice's restart
        // loop through its isDestroyed check.
        mScanView.onDestroy();
        super.onDestroy();
        this.mSoundPoolUtil.release();
        DeviceWatchTwoOrder.isInConnectList = false;
        RxSubscriptions.remove(mSubscription);
        ClientTwoManager.getClient().stopSearch();
        ClientTwoManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        // Leaving with no watch-two link, no deliberate disconnect and a stored MAC starts
        // auto-reconnection, so a device that was linked before this screen opened is brought
        // back.
        if (!DeviceWatchTwoOrder.isConnect && !ClientTwoManager.getInstance().getIsActiveBreak() && !TextUtils.isEmpty(ClientTwoManager.getInstance().getMac())) {
            KLog.i("蓝牙断开，开始重连...WatchStatusFragment调用DeviceWatchTwoOrder.bleRetryConnect()前");
            DeviceWatchTwoOrder.autoConnectionDevice();

        }
    }

    @Override
    protected boolean isLightMode() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * 描述：处理Activity的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery pick decodes only the first returned path. A result for
        // PERMISSIONS_REQUEST_CAMERA always closes the screen, passing RESULT_OK through only when
        // ISREGISTER is set and that result was OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_OPEN_GALLERY) { // open photo album
            if (data == null) {
                return;
            }
            if (data != null) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                if (mSelected.size() > 0) {
                    decodeImage(mSelected.get(0));
                }

            }


        } else if (requestCode == PERMISSIONS_REQUEST_CAMERA) {

            if (getIntent().getBooleanExtra(ISREGISTER, false)) {
                //如果是注册过来的话连接完之后需要直接返回
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                }

                finish();
            } else {
                finish();
            }
        }
    }


    /**
     * Camera decodes play a beep before handling; gallery decodes go straight to showResult
     * without one.
     */
    @Override
    public void onScanSuccess(String result, BarcodeFormat format) {
        //播放声音
        mSoundPoolUtil.play();
        showResult(result);
    }


    private boolean isDark;

    /**
     * The light toggle is shown only in the dark or while the torch is on. Its icon and text
     * always match isLightOn. The view changes go through runOnUiThread because views may only be
     * touched on the main thread.
     */
    @Override
    public void onAnalysisBrightness(boolean isDark) {
        this.isDark = isDark;
        if (isDark) {
            Log.d("analysisBrightness", "您处于黑暗的环境，建议打开手电筒");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isLightOn) {
                        lightTxt.setVisibility(View.VISIBLE);
                        Drawable topLight =
                                getResources().getDrawable(R.drawable.scan_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, topLight, null, null);
                        lightTxt.setText(getString(R.string.close_flash_light));
                    } else {
                        lightTxt.setVisibility(View.VISIBLE);
                        Drawable topLight =
                                getResources().getDrawable(R.drawable.scan_open_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, topLight, null, null);
                        lightTxt.setText(getString(R.string.open_flash_light));
                    }

                }
            });

        } else {
            Log.d("analysisBrightness", "正常环境，如果您打开了手电筒，可以关闭");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // In normal light the toggle is hidden while the torch is off, and kept in its
                    // "close" state while it is on, so the torch can still be turned off.
                    if (!isLightOn) {
                        lightTxt.setVisibility(View.GONE);
                    } else {
                        lightTxt.setVisibility(View.VISIBLE);
                        Drawable topLight =
                                getResources().getDrawable(R.drawable.scan_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, topLight, null, null);
                        lightTxt.setText(getString(R.string.close_flash_light));
                    }
                }
            });


        }

    }

    @Override
    public void onOpenCameraError() {
        Log.e("onOpenCameraError", "onOpenCameraError");
    }


    /**
     * 描述：扫描识别 成功后的 结果返回
     *
     * @param result
     */

    public void showResult(String result) {
        // Types 3 and 2 need a 12-character MAC from the code's "MAC" parameter. With Bluetooth
        // on, location permission is asked and connectDevice runs. With it off, Bluetooth is
        // requested and the camera restarts so the code can be scanned again. Other types return
        // the text unchanged.
        if (getIntent().getIntExtra(SCAN_TYPE, 0) == 3) {
            currentMac = CommonUtil.getDataFromUrl(result.toString(), "MAC").replace(":", "");
            if (!TextUtils.isEmpty(currentMac) && currentMac.length() == 12) {
                if (ClientTwoManager.getClient().isBluetoothOpened()) {

                    PermissionUtil.requestLOCATION(WatchTwoScanActivity.this, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                connectDevice();
                            }
                        }
                    });
                } else {
                    ClientTwoManager.getClient().openBluetooth();
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                }
            } else {
                // When type 3 finds no MAC, it still accepts a hierarchical URI with exactly one
                // query parameter whose "UID" value is non-empty, and returns the whole text to
                // the caller. Anything else counts as an invalid code.
                if (Uri.parse(result).isHierarchical() && Uri.parse(result).getQueryParameterNames().size() == 1 && !CommonUtil.getDataFromUrl(result.toString(), "UID").isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_RESULT_KEY, result);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showDefaultToast("该二维码无效");

                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                }

            }
        } else if (getIntent().getIntExtra(SCAN_TYPE, 0) == 2) {

            // Type 2 has no UID fallback; a code without a valid MAC is always rejected and
            // scanning resumes.
            currentMac = CommonUtil.getDataFromUrl(result.toString(), "MAC").replace(":", "");
            if (!TextUtils.isEmpty(currentMac) && currentMac.length() == 12) {
                if (ClientTwoManager.getClient().isBluetoothOpened()) {

                    PermissionUtil.requestLOCATION(WatchTwoScanActivity.this, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                connectDevice();
                            }
                        }
                    });
                } else {
                    ClientTwoManager.getClient().openBluetooth();
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                }
            } else {

                ToastUtils.showDefaultToast("该二维码无效");
                handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
            }
        } else {
            // Other scan types do no parsing; the raw text goes back under INTENT_RESULT_KEY and
            // the screen closes.
            Intent intent = new Intent();
            intent.putExtra(INTENT_RESULT_KEY, result);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    /**
     * Decodes a picked image through the same reader as the camera. An unreadable file or an image
     * with no code returns silently, and scanning is not restarted here.
     */
    private void decodeImage(String imagePath) {
        Bitmap bitmap = BitmapUtil.getDecodeAbleBitmap(imagePath);
        if (bitmap == null) {
            return;
        }
        CodeResult result = BarcodeReader.getInstance().read(bitmap);
        if (result == null) {
            Log.e("Scan >>> ", "no code");
            return;
        }

        Log.e("Scan >>> ", result.getText());
        showResult(result.getText());
    }
}
