/*
 * Runs a camera barcode scanner and handles each decoded string according to the integer scan-type
 * extra. Types 2 and 3 read a 12-character MAC from the code, then search for and connect a
 * Bluetooth watch; type 3 can also return a single-UID link, and any other type returns the raw
 * text to the caller. A gallery image picked through Matisse and decoded with BarcodeReader feeds
 * the same showResult path. Device handling runs showResult → connectDevice → searchDevice →
 * connect → setConnect or setSuccess, sharing currentMac and isSearchDevice, while static connect
 * flags on the order classes decide whether a watch is already linked. When a step gives up, a
 * delayed handler message restarts the scan.
 */
package com.daltelor.activity;

import android.app.Activity;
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
import android.view.MenuItem;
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
import com.daltelor.base.BaseApplication;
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
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.WatchBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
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

public class CustomizeScanActivity extends BaseActivity<ActivityCustomizeScanBinding, BaseViewModel> implements View.OnClickListener, ScanListener, ScanListener.AnalysisBrightnessListener {
    /**
     * Key of the result extra that carries the raw scanned text. showResult sets it for the
     * default scan type, and for type 3 codes that carry a single UID parameter.
     */
    public static String INTENT_RESULT_KEY = "CaptureIsbn";
    /**
     * Set once in initViewObservable from the camera-flash system feature. When it is false, the
     * light toggle only shows an unsupported toast.
     */
    private boolean hasFlashLight = false;
    private boolean isDark;
    /**
     * Flipped on each flash toggle in the light-text click handler. onAnalysisBrightness reads it
     * to pick which icon and label to show.
     */
    private boolean isLightOn;
    private ScanView mScanView;
    private Disposable mSubscription;
    private SoundPoolUtil mSoundPoolUtil;
    private static final int CODE_SELECT_IMAGE = 100;

    /**
     * Permissions request code
     */
    private final static int PERMISSIONS_REQUEST_CAMERA = 1;

    /**
     * Permissions request code
     */
    private final static int PERMISSIONS_REQUEST_STORAGE = 2;

    /**
     * Request code passed to Matisse in selectPhoto and matched again in onActivityResult.
     */
    public static final int REQUEST_OPEN_GALLERY = 65301;
    /**
     * Intent extra read with a default of 0. Values 2 and 3 switch to device binding. Value 2 also
     * drops the title, the photo menu and the photo button.
     */
    public static final String SCAN_TYPE = "scan_type";
    /**
     * When true, the bind paths and the camera-request branch call setResult(-1) before finishing.
     */
    public static final String ISREGISTER = "isRegister";
    /**
     * MAC of the watch that is already bound. connectDevice compares it with the scanned MAC,
     * ignoring case.
     */
    public static final String BIND_MAC = "bind_mac";
    TextView lightTxt;

    /**
     * Milliseconds before the handler restarts scanning after a failure or cancel, so a rejected
     * code pauses the camera for 800 ms before the next read.
     */
    private static final long DELAY_TIME = 800;
    private static final int MESSAGE_WHAT_START_SCAN = 10;
    /**
     * Scanned MAC with colons stripped, set in showResult. It starts empty so the lowercase
     * comparisons in connectDevice have a non-null value.
     */
    private String currentMac = "";
    /**
     * Set once a matching advertisement is found. The search stop and cancel callbacks start a new
     * search until it becomes true or the activity is destroyed.
     */
    private boolean isSearchDevice = false;
    /**
     * When Bluetooth reports opened, this asks for location permission and, if granted, continues
     * with connectDevice. It is unregistered in onDestroy.
     */
    private BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean isOpened) {
            if (isOpened) {
                PermissionUtil.requestLOCATION(CustomizeScanActivity.this, aBoolean -> {
                    if (aBoolean) {
                        connectDevice();
                    }
                });
            }
        }
    };
    /**
     * Uses the creating thread's looper. Every message restarts the scan regardless of its what
     * value, so each delayed MESSAGE_WHAT_START_SCAN post ends here.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            mScanView.startScan();
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the camera preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ScreenUtil.setFullScreen(CustomizeScanActivity.this);
    }

    /**
     * scan_type 为 2 时不显示标题
     */
    @Override
    protected CharSequence getTitleText() {
        return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? "" : "扫描二维码";
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Type 2 inflates the base menu (see getMenuLayoutId), so action_photo is only looked up
        // when the photo menu exists. Clicking its action view opens the gallery picker.
        if (getIntent().getIntExtra(SCAN_TYPE, 0) != 2) {
            MenuItem item = menu.findItem(R.id.action_photo);
            item.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPhoto();
                }
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected int getNavigationIcon() {
        return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? R.mipmap.back_white_icon : R.mipmap.preview_close_icon;
    }

    @Override
    protected int getMenuLayoutId() {
        return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? super.getMenuLayoutId() : R.menu.menu_photo;
    }

    @Override
    public void initViewObservable() {
        // The assignment stores scanType while branching. Type 3 and the default both hide the
        // title texts and send the photo button to the QR code route. Type 2 keeps the titles and
        // hides the button.
        if ((scanType = getIntent().getIntExtra(SCAN_TYPE, 0)) == 3) {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
            findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
            findViewById(R.id.fl_photo_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.build("/user/qrcode/activity").launch();
                }
            });
        } else if (scanType == 2) {
            findViewById(R.id.fl_photo_btn).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
            findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
            findViewById(R.id.fl_photo_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.build("/user/qrcode/activity").launch();
                }
            });
        }
        hasFlashLight = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        lightTxt = findViewById(R.id.tv_light);
        mScanView = findViewById(R.id.surface_customize_view_scan);
        // Flash toggle: switches the camera light and swaps the icon and label to match the new
        // isLightOn. Without flash hardware it changes nothing and only shows a toast.
        lightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasFlashLight) {
                    mScanView.onFlashLightClick();
                    isLightOn = !isLightOn;
                    if (isLightOn) {
                        Drawable drawable = getResources().getDrawable(R.drawable.scan_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        lightTxt.setText(getString(R.string.close_flash_light));

                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.scan_open_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        lightTxt.setText(getString(R.string.open_flash_light));
                    }
                } else {
                    Toast.makeText(CustomizeScanActivity.this, getString(R.string.your_device_unsupport_flash), Toast.LENGTH_SHORT).show();
                }
            }
        });

        int[] rColors = new int[]{getResources().getColor(R.color.scan_side),
                getResources().getColor(R.color.scan_partial),
                getResources().getColor(R.color.scan_middle)};
        mScanView.setScanMode(2);

        // 自定义界面的样式
        ScanBoxView scanBox = mScanView.getScanBox();

        // Moves the scan box up by 100 dp and sizes it to the full screen. The transparent mask,
        // border and corner colors below hide the library's box drawing, so the custom layout
        // shows through.
        scanBox.setBoxTopOffset(-BarCodeUtil.dp2px(CustomizeScanActivity.this, 100));
        scanBox.setBorderSize(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());
        scanBox.setMaskColor(getResources().getColor(R.color.transparent));
        scanBox.setBorderColor(getResources().getColor(R.color.transparent));
        scanBox.setCornerColor(getResources().getColor(R.color.transparent));
        scanBox.invisibleFlashLightIcon();
        scanBox.setScanNoticeText("");
        scanBox.hideCardText();

        // 扫码结果回调
        mScanView.setScanListener(this);

        //设置亮度监听
        mScanView.setAnalysisBrightnessListener(this);

        mSoundPoolUtil = new SoundPoolUtil();
        mSoundPoolUtil.loadDefault(this);

        // Static flag raised while this screen is open; onDestroy clears it.
        DeviceOrder.isInConnectList = true;

        // Stops any Bluetooth search already running, so this screen's own search in searchDevice
        // starts from a stopped client.
        ClientManager.getClient().stopSearch();
    }

    @Override
    protected void eventComing(BusEvent event) {
        int eventCode = event.what;
        switch (eventCode) {
            // Closes the scanner when a bracelet-bound event arrives. Events reach this method
            // because registerRxBus returns true.
            case CommonEventConstants.BraceletEvent.BRACELET_BINDED:
                finish();
                break;
            default:
                break;
        }
    }

    public void selectPhoto() {
        // Opens Matisse only after the write permission is granted, for exactly one image with
        // camera capture off. The chosen path comes back in onActivityResult under
        // REQUEST_OPEN_GALLERY.
        PermissionUtil.requestWRITE_DIALOG(this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    MatisseClient.get(CustomizeScanActivity.this, MimeType.ofImage())
                            .showSingleMediaType(true)
                            .capture(false)
                            .maxSelectable(1)
                            .forResult(REQUEST_OPEN_GALLERY);
                }
            }
        });
    }
    private void connectDevice() {
        // Checks run in order. If a different watch is already bound, a confirmation dialog
        // appears. If the bound watch is this one and DeviceOrder is connected, or the MAC equals
        // the one held by ClientTwoManager or ClientChildManager while its order class is
        // connected, the screen finishes with a toast. Otherwise the search starts with isBinded
        // false. Example: BIND_MAC "AABBCCDDEEFF" equals a scanned "aabbccddeeff" after
        // lowercasing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(BIND_MAC)) && !getIntent().getStringExtra(BIND_MAC).toLowerCase().equals(currentMac.toLowerCase())) {
            //说明之前有绑定的手表不是当前手表
            FateDialogFragment.getInstance(getString(R.string.sure_bind_device_title), getString(R.string.sure_bind_device_content), getString(R.string.confirm),
                    getString(R.string.cancel), v -> {
                        // On confirm, the old device is disconnected and its stored data cleared
                        // before searching with isBinded true.
                        DeviceOrder.breakDevice();
                        BaseDevice.INSTANCE.clearBaseDevice(getIntent().getStringExtra(BIND_MAC));
                        ClientManager.getInstance().setDevice(null);
                        BaseDevice.INSTANCE.resetBaseDevice();
                        searchDevice(currentMac, true);
                    }, v -> {
                        // On cancel, nothing is unbound; only the scan restarts after DELAY_TIME.
                        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                    }).showAllowingStateLoss(getSupportFragmentManager(), "tipssssa");

        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(BIND_MAC)) && getIntent().getStringExtra(BIND_MAC).toLowerCase().equals(currentMac.toLowerCase()) && DeviceOrder.isConnect) {
            //说明之前绑定的手表就是当前手表，无需进行任何操作，关闭当前页面
            ToastUtils.showDefaultToast("你已经连接该设备");
            finish();
            return;
        } else if (ClientTwoManager.getInstance().getMac().toLowerCase().equals(currentMac.toLowerCase()) && DeviceWatchTwoOrder.isConnect) {
            //说明之前绑定的手表就是当前手表，无需进行任何操作，关闭当前页面
            ToastUtils.showDefaultToast("你已经连接该设备");
            finish();
            return;
        } else if (ClientChildManager.getInstance().getMac().toLowerCase().equals(currentMac.toLowerCase()) && DeviceWatchChildOrder.isConnect) {
            //说明之前绑定的手表就是当前手表，无需进行任何操作，关闭当前页面
            ToastUtils.showDefaultToast("你已经连接该设备");
            finish();
        } else {
            searchDevice(currentMac, false);
        }
    }

    private void searchDevice(String mac, boolean isBinded) {
        // Each advertisement is checked against mac, and a match stops the search and hands a
        // WatchBean to connect. The stop and cancel callbacks call searchDevice again with the
        // same arguments, so searching repeats until a match sets isSearchDevice or the activity
        // is destroyed.
        ClientManager.getClient().search(DeviceOrder.getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                viewModel.showLoading("正在连接");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Beacon parses the raw scan record into typed items, which the loop below reads.
                Beacon beacon = new Beacon(device.scanRecord);
                KLog.a("device.device.getType()" + device.device.getType());
                KLog.a("device.getAddress()-----" + device.getAddress());
                KLog.a("device.getName()-----" + device.getName());
                KLog.a("if (beacon != null && beacon.mItems != null)-----" + device.getAddress());

                // The bean starts with the colon-separated address as ime and the parsed name.
                // deviceId and watchType are only set when a match is found.
                WatchBean deviceBinding = new WatchBean();
                String macs = device.getAddress();
                deviceBinding.setIme(device.getAddress());
                deviceBinding.setDeviceName(ScanResultUtils.parseDeviceName(device.scanRecord));
                int status = ClientManager.getClient().getConnectStatus(device.getAddress());
                // Skips records that have no parsed items, and addresses whose connect status from
                // the client is 1.
                if (beacon.mItems != null && status != 1) {
                    // A device advertising exactly this name is matched by address alone as watch
                    // type 3, and the item loop is skipped.
                    if (ScanResultUtils.parseDeviceName(device.scanRecord).equals("Hooroo Watch 3")) {
                        // An address "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", the same form
                        // showResult gives the scanned MAC.
                        macs = device.getAddress().replace(":", "");
                        if (macs.toLowerCase().equals(mac.toLowerCase())) {
                            deviceBinding.setWatchType(3);
                            deviceBinding.setDeviceId(macs);
                            isSearchDevice = true;
                            ClientManager.getClient().stopSearch();
                            connect(deviceBinding, isBinded);
                        }
                    } else {

                        for (int i = 0; i < beacon.mItems.size(); i++) {
                            BeaconItem item = beacon.mItems.get(i);
                            if (item != null) {
                                // In BLE advertising data, type 0x09 is the complete local name
                                // and type 255 (0xFF) is manufacturer-specific data.
                                if (item.type == 0x09) {
                                    deviceBinding.setDeviceName(DeviceOrder.getByteToString(item.type, item.bytes));
                                }
                                if (item.type == 255) {
                                    String manufacturer = DeviceOrder.getByteToString(item.type, item.bytes);
                                    // Only manufacturer strings with one of these three prefixes
                                    // go further. Each prefix below gives its own watch type: 2
                                    // and 3 match on the device address, 4 matches on an id inside
                                    // the data.
                                    if ((manufacturer.startsWith("836CAA04") || (manufacturer.startsWith("836CAA01"))) || (manufacturer.startsWith("0A0A"))) {
                                        if (manufacturer.startsWith("836CAA01")) {
                                            macs = device.getAddress().replace(":", "");
                                            if (macs.toLowerCase().equals(mac.toLowerCase())) {
                                                deviceBinding.setWatchType(2);
                                                isSearchDevice = true;
                                                deviceBinding.setDeviceId(macs);
                                                ClientManager.getClient().stopSearch();
                                                connect(deviceBinding, isBinded);
                                            }
                                        }
                                        if (manufacturer.startsWith("836CAA04")) {
                                            // substring(10, 22) takes the 12 characters at indexes
                                            // 10 to 21, the same length as a stripped MAC, and
                                            // compares them with mac.
                                            macs = manufacturer.substring(10, 22);
                                            if (macs.toLowerCase().equals(mac.toLowerCase())) {
                                                deviceBinding.setWatchType(4);
                                                isSearchDevice = true;
                                                deviceBinding.setDeviceId(macs);
                                                ClientManager.getClient().stopSearch();
                                                connect(deviceBinding, isBinded);
                                            }
                                        }
                                        // Same test as startsWith("0A0A") above, written with
                                        // substring(0, 4).
                                        if ("0A0A".equals(manufacturer.substring(0, 4))) {
                                            macs = device.getAddress().replace(":", "");
                                            if (macs.toLowerCase().equals(mac.toLowerCase())) {
                                                deviceBinding.setWatchType(3);
                                                isSearchDevice = true;
                                                deviceBinding.setDeviceId(macs);
                                                ClientManager.getClient().stopSearch();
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

            @Override
            public void onSearchStopped() {
                KLog.a("onSearchStopped-----");
                // A search that ends without a match starts again, unless the activity is already
                // destroyed.
                if (!isSearchDevice && !isDestroyed()) {
                    KLog.a("onSearchStopped-----+if(!isSearchDevice&&!isDestroyed()");
                    searchDevice(mac, isBinded);
                }
            }

            @Override
            public void onSearchCanceled() {
                KLog.a("onSearchCanceled-----");
                if (!isSearchDevice && !isDestroyed()) {
                    KLog.a("onSearchCanceled-----+if(!isSearchDevice&&!isDestroyed()");
                    searchDevice(mac, isBinded);
                }
            }
        });

    }

    private void connect(WatchBean watchBean, boolean isBinded) {
        // Without a network, no connect is attempted: loading is dismissed, an error toast shows,
        // and scanning restarts.
        if (NetworkUtils.isAvailable(CustomizeScanActivity.this)) {
            // If DeviceOrder already reports a connection, no new connect is made. The phone's MAC
            // from DeviceProtocolTools is sent to the device and scanning resumes.
            if (DeviceOrder.isConnect) {
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.getMacAddress());
                handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                viewModel.dismissLoading();
                return;
            }

            BleConnectOptions options = new BleConnectOptions.Builder()
                    .setConnectRetry(OSUtils.isMeizu() ? 0 : 2)   // 连接失败重试2次，魅族机型不重试
                    .setConnectTimeout(10000)   // 连接超时10s
                    .setServiceDiscoverRetry(2)  // 设置发现服务重试2次
                    .setServiceDiscoverTimeout(5000)  // 发现服务超时5s
                    .build();
            KLog.i("deviceBinding.getIme="+watchBean.getIme());
            // Connects by ime, the colon-separated address, while deviceId (colons stripped) is
            // what the MAC comparisons below use.
            ClientManager.getClient().connect(watchBean.getIme(), options, new BleConnectResponse() {
                @Override
                public void onResponse(int code, BleGattProfile data) {
                    if (code == REQUEST_SUCCESS) {
                        // Type 3 gets no success toast here, because it continues into
                        // ConnectHcAc.
                        if (watchBean.getWatchType() != 3) {
                            viewModel.showToast(getString(R.string.connect_device_success));
                        }
                        // If deviceId equals the MAC held by ClientTwoManager, the watch is
                        // handled on that side: type 3 clears it there and opens ConnectHcAc,
                        // other types reuse this BLE manager with order type 2. Any other device
                        // is first bound on the server.
                        if (ClientTwoManager.getInstance().getMac().toLowerCase().equals(watchBean.getDeviceId().toLowerCase())) {
                            if (watchBean.getWatchType() == 3) {
                                //要连接的是单连接手表
                                BaseDevice.INSTANCE.clearBaseDevice(watchBean.getAddress());
                                DeviceWatchTwoOrder.breakDevice();
                                ClientTwoManager.getInstance().setDevice(null);
                                ConnectHcAc.Companion.open(CustomizeScanActivity.this,watchBean,1,getIntent().getBooleanExtra(ISREGISTER, false));
                            } else {
                                // maskBean is set before connectSuccess, which receives it.
                                // finish() only schedules closing, so the lines after it still
                                // run.
                                DeviceWatchTwoOrder.maskBean = watchBean;
                                if (getIntent().getBooleanExtra(ISREGISTER, false)) {
                                    setResult(-1);
                                    finish();
                                } else {
                                    finish();
                                }
                                // The second client takes over the BLE manager of the main client
                                // that just connected, and marks it with order type 2.
                                ClientTwoManager.getClient().setBleManager(ClientManager.getClient().getBleManager());
                                ClientTwoManager.getClient().getBleManager().setOrderType(2);
                                DeviceWatchTwoOrder.connectSuccess(DeviceWatchTwoOrder.maskBean);
                            }
                        } else {
                             // Both the success and the error callback of the bind request call
                             // setConnect, so a failed server bind still completes the local
                             // connection.
                             new CommonInteractor().watchBind(watchBean.getDeviceId(), new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                                @Override
                                protected void _onNext(BaseResultBean baseResultBean) {
                                    KLog.i("绑定成功");
                                    setConnect(watchBean);
                                }

                                @Override
                                protected void _onError(String message) {
                                    KLog.i(message);
                                    setConnect(watchBean);
                                }
                            });
                        }


                    } else if (code == REQUEST_FAILED) {
                        // On failure, loading is dismissed and scanning restarts so another code
                        // can be read.
                        viewModel.dismissLoading();
                        viewModel.showToast(getString(R.string.connect_fail));
                        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                    }
                }
            });
        } else {
            viewModel.dismissLoading();
            viewModel.showToast(getString(R.string.net_error_and_reset));
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);

        }
    }

    /**
     * Dismisses loading first. Type 3 then opens ConnectHcAc with mode 1 and the register flag;
     * other types store the watch and close through setSuccess.
     */
    private void setConnect(WatchBean watchBean) {
        viewModel.dismissLoading();
        if (watchBean.getWatchType() == 3) {
            //要连接的是单连接手表
            ConnectHcAc.Companion.open(CustomizeScanActivity.this,watchBean,1,getIntent().getBooleanExtra(ISREGISTER, false));
        } else {
            setSuccess(watchBean);
        }

    }
    private void setSuccess(WatchBean watchBean) {
        // Stores the bound watch statically. connectSuccess runs after finish() with the same
        // bean, which finish() does not stop.
        DeviceOrder.maskBean = watchBean;
        //保存被绑定手表信息后关闭页面，并标记为连接成功
        if (getIntent().getBooleanExtra(ISREGISTER, false)) {
            setResult(-1);
            finish();
        } else {
            finish();
        }
        DeviceOrder.connectSuccess(DeviceOrder.maskBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened and scanning started on each resume, and both are released in
        // onPause, so the camera is held only while the screen is in front.
        mScanView.openCamera();
        mScanView.startScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
    protected void onDestroy() {
        // Releases the scan view before the base class tears down, then frees the sound pool and
        // stops this screen's search.
        mScanView.onDestroy();
        super.onDestroy();
        mSoundPoolUtil.release();
        DeviceOrder.isInConnectList = false;
        RxSubscriptions.remove(mSubscription);
        ClientManager.getClient().stopSearch();
        ClientManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        // If no device is connected, the last disconnect was not marked as active, and a MAC is
        // remembered, automatic reconnection starts as this screen closes.
        if (!DeviceOrder.isConnect && !ClientManager.getInstance().getIsActiveBreak() && !TextUtils.isEmpty(ClientManager.getInstance().getMac())) {
            KLog.i("蓝牙断开，开始重连...WatchStatusFragment调用DeviceOrder.bleRetryConnect()前");
            DeviceOrder.autoConnectionDevice();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a gallery result, only the first returned path is decoded. Null data or an empty
        // list does nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_OPEN_GALLERY) {
            if (data == null) {
                return;
            }


            if (data != null) {
                List<String> pathList = Matisse.obtainPathResult(data);
                if (pathList.size() > 0) {
                    decodeImage(pathList.get(0));
                }

            }
        } else if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // A result for request code 1 closes the screen. With ISREGISTER set, RESULT_OK is
            // passed on to the caller.
            if (getIntent().getBooleanExtra(ISREGISTER, false)) {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            } else {
                finish();
            }
        }

    }

    @Override
    public void onScanSuccess(String result, BarcodeFormat format) {
        // Plays the loaded beep, then sends the text through showResult. Gallery decodes skip the
        // beep.
        mSoundPoolUtil.play();
        showResult(result);
    }

    /**
     * Set in initViewObservable. showResult reads the intent extra again rather than this field.
     */
    private int scanType = 0;

    @Override
    public void onAnalysisBrightness(boolean dark) {
        // Called from the scanner, so UI changes go through runOnUiThread. In the dark the toggle
        // is always shown with the label for the current light state. In normal light it is hidden
        // unless the light is on, so it can still be turned off.
        isDark = dark;
        /**
         * 环境太暗时，可以开启闪光灯
         */
        if (dark) {
            Log.d("analysisBrightness", "您处于黑暗的环境，建议打开手电筒");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isLightOn) {
                        lightTxt.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.drawable.scan_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        lightTxt.setText(getString(R.string.close_flash_light));
                    } else {
                        lightTxt.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.drawable.scan_open_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        lightTxt.setText(getString(R.string.open_flash_light));

                    }

                }
            });
        } else {
            Log.d("analysisBrightness", "正常环境，如果您打开了手电筒，可以关闭");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isLightOn) {
                        lightTxt.setVisibility(View.GONE);
                    } else {
                        lightTxt.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.drawable.scan_flashlight);
                        lightTxt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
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

    public void showResult(String str) {
        if (getIntent().getIntExtra(SCAN_TYPE, 0) == 3) {
            // Reads the MAC query value and strips colons. It is valid only at exactly 12
            // characters: "MAC=AA:BB:CC:DD:EE:FF" gives "AABBCCDDEEFF".
            currentMac=CommonUtil.getDataFromUrl(str.toString(),"MAC").replace(":","");
            if (TextUtils.isEmpty(currentMac)||currentMac.length()!=12){
                // Without a valid MAC, a hierarchical URI with exactly one query parameter and a
                // non-empty UID is returned as raw text. Anything else shows an invalid-code toast
                // and the scan restarts.
                if (Uri.parse(str).isHierarchical()&&Uri.parse(str).getQueryParameterNames().size()==1&&!CommonUtil.getDataFromUrl(str.toString(),"UID").isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_RESULT_KEY, str);
                    CustomizeScanActivity.this.setResult(-1, intent);
                    finish();
                }else {

                    ToastUtils.showDefaultToast("该二维码无效");
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                }
            }else {
                // When Bluetooth is off, a request is made to turn it on and scanning restarts, so
                // the code read again once the adapter is on continues the connection.
                if (ClientManager.getClient().isBluetoothOpened()) {
                    PermissionUtil.requestLOCATION(CustomizeScanActivity.this, aBoolean -> {
                        if (aBoolean) {
                            //定位权限已允许，开始连接设备
                            connectDevice();
                        }
                    });
                } else {
                    ClientManager.getClient().openBluetooth();
                    //延迟后重新开始扫描
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                }

            }
        } else if (getIntent().getIntExtra(SCAN_TYPE, 0) == 2) {
            // Type 2 applies the same 12-character MAC rule, without the UID fallback.
            currentMac=CommonUtil.getDataFromUrl(str.toString(),"MAC").replace(":","");
            if (TextUtils.isEmpty(currentMac)||currentMac.length()!=12){
                ToastUtils.showDefaultToast("该二维码无效");
                handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
            }else {
                if (ClientManager.getClient().isBluetoothOpened()) {
                    PermissionUtil.requestLOCATION(CustomizeScanActivity.this, aBoolean -> {
                        if (aBoolean) {
                            //定位权限已允许，开始连接设备
                            connectDevice();
                        }
                    });
                } else {
                    ClientManager.getClient().openBluetooth();
                    //延迟后重新开始扫描
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                }

            }


        } else {
            /**
             * 回传扫描结果
             */
            Intent intent = new Intent();
            // Default type: the raw text goes back with result code -1 and the screen closes.
            intent.putExtra(INTENT_RESULT_KEY, str);
            CustomizeScanActivity.this.setResult(-1, intent);
            finish();
        }
    }

    /**
     * 识别图片
     *
     * @param path 照片地址
     */
    private void decodeImage(String path) {
        // Returns silently when the file cannot be decoded into a bitmap or holds no code.
        // Otherwise the text follows the same showResult path as a camera read.
        Bitmap bitmap = BitmapUtil.getDecodeAbleBitmap(path);
        if (bitmap == null) {
            return;
        }

        CodeResult codeResult = BarcodeReader.getInstance().read(bitmap);
        if (codeResult == null) {
            Log.e("Scan >>> ", "no code");
            return;
        }

        Log.e("Scan >>> ", codeResult.getText());
        showResult(codeResult.getText());
    }

    @Override
    protected boolean registerRxBus() {
        // Returning true lets eventComing receive bus events such as the bracelet-bound close.
        return true;
    }


    @Override
    protected boolean isLightMode() {
        return false;
    }



}
