/*
 * Scans QR codes with the camera or from a picked gallery image. Depending on the SCAN_TYPE extra,
 * it either returns the raw text to the caller or takes a MAC query parameter from it and connects
 * to a child watch over BLE. A decoded result goes from onScanSuccess or decodeImage into
 * showResult, then through a location-permission request into connectDevice, searchDevice and
 * connect. currentMac is the state these steps share: showResult sets it, and the later steps
 * compare against it and search for it. When a step ends without closing the screen, a delayed
 * handler message restarts the camera scan.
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
 * Modes come from the SCAN_TYPE extra. Type 2 hides the photo menu and title text, type 3 can
 * accept a MAC or a single UID parameter, and any other value returns the scanned text unchanged.
 */
public class WatchChildScanActivity extends BaseActivity<ActivityCustomizeScanBinding, BaseViewModel> implements View.OnClickListener, ScanListener, ScanListener.AnalysisBrightnessListener {
  TextView lightTxt;
  private boolean hasFlashLight = false;
  private boolean isLightOn, isDark;
  private static final int CODE_SELECT_IMAGE = 100;
  private static final int PERMISSIONS_REQUEST_STORAGE = 2;
  public static final int REQUEST_OPEN_GALLERY = 0xFF15;
  /**
   * Extra key under which the raw scanned text is put in the result Intent for the caller.
   */
  public static String INTENT_RESULT_KEY = "CaptureIsbn";
  private static final int MESSAGE_WHAT_START_SCAN = 10;
  /**
   * Milliseconds to wait before scanning again after a dialog, failure or invalid code, so the
   * same frame is not decoded again at once.
   */
  private static final long DELAY_TIME = 800;
  private ScanView mScanView;
  private static final int PERMISSIONS_REQUEST_CAMERA = 1;
  private SoundPoolUtil mSoundPoolUtil;
  private Disposable mSubscription;
  public static final String BIND_MAC = "bind_mac";
  /**
   * Scanned MAC with colons removed, for example a 17-character colon-separated address becomes 12
   * characters. It starts empty so that the lower-case comparisons in connectDevice always have a
   * non-null value.
   */
  private String currentMac = "";
  /**
   * Set once the advertised data matches currentMac. It stops onSearchStopped and onSearchCanceled
   * from starting a new search.
   */
  private boolean isSearchDevice = false;
  public static final String SCAN_TYPE = "scan_type";
  public static final String ISREGISTER = "isRegister";
  /**
   * The message code is not checked, so any message posted here, in practice
   * MESSAGE_WHAT_START_SCAN, restarts scanning. It runs on the looper of the thread that created
   * the activity.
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

    // Keeps the screen on while the camera preview is shown, then makes the window full screen.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    ScreenUtil.setFullScreen(this);
  }

  @Override
  protected boolean isLightMode() {
    return false;
  }

  private int scanType = 0;

  @Override
  protected CharSequence getTitleText() {
    // Type 2 shows no toolbar title. Every other type shows the scan caption.
    return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? "" : "扫描二维码";
  }


  /**
   * The photo action view only exists when the photo menu was inflated, which getMenuLayoutId does
   * for every type except 2. The same type check guards the findItem call.
   */
  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    if (getIntent().getIntExtra(SCAN_TYPE, 0) != 2) {
      MenuItem menuItem = menu.findItem(R.id.action_photo);
      menuItem.getActionView()
          .setOnClickListener(new View.OnClickListener() {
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
    return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? R.mipmap.back_white_icon : R.mipmap.preview_close_icon;
  }

  @Override protected int getMenuLayoutId() {
    // Type 2 keeps the base menu. Other types inflate the menu that holds the gallery action.
    return getIntent().getIntExtra(SCAN_TYPE, 0) == 2 ? super.getMenuLayoutId() : R.menu.menu_photo;
  }

  @Override
  public void initViewObservable() {
    // Reads the mode once into scanType. Other methods still read the extra directly.
    scanType = getIntent().getIntExtra(SCAN_TYPE, 0);
    if (scanType == 3) {
      findViewById(R.id.tv_title).setVisibility(View.GONE);
      findViewById(R.id.tv_sub_title).setVisibility(View.GONE);

      findViewById(R.id.fl_photo_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          RouterUtil.build("/user/qrcode/activity").launch();
        }
      });
    } else {

      // Type 2 keeps the titles but hides the photo button with INVISIBLE rather than GONE, so the
      // layout around it keeps its place. Every other non-3 type gets the same setup as type 3.
      if (scanType ==2){
        findViewById(R.id.fl_photo_btn).setVisibility(View.INVISIBLE);
      }else {
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        findViewById(R.id.tv_sub_title).setVisibility(View.GONE);

        findViewById(R.id.fl_photo_btn).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            RouterUtil.build("/user/qrcode/activity").launch();
          }
        });

      }
    }
    // Records whether the device has a flash. The torch toggle then shows a toast instead of
    // calling the scan view when no flash exists.
    hasFlashLight = this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    lightTxt = findViewById(R.id.tv_light);
    TextView titleTxt = findViewById(R.id.tv_title);
    // The title text is set for every type, even when it was hidden above.
    titleTxt.setText("扫码连接Hooroo Genius");

    mScanView = findViewById(R.id.surface_customize_view_scan);

    lightTxt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (hasFlashLight) {
          mScanView.onFlashLightClick();
          // isLightOn only mirrors the toggle and is not read back from the camera.
          // onAnalysisBrightness uses it to choose which icon and text to show.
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
          Toast.makeText(WatchChildScanActivity.this, getString(R.string.your_device_unsupport_flash), Toast.LENGTH_SHORT).show();
        }
      }
    });
    // Built but not passed to the scan view below.
    final List<Integer> colors =
        Arrays.asList(getResources().getColor(R.color.scan_side), getResources().getColor(R.color.scan_partial), getResources().getColor(R.color.scan_middle));
    // 设置扫码模式
    mScanView.setScanMode(2);

    ScanBoxView scanBoxView = mScanView.getScanBox();
    // Moves the scan box up by 100 dp, sizes its border to the full screen, and makes mask, border
    // and corners transparent, so the whole preview acts as the scan area without a drawn frame.
    scanBoxView.setBoxTopOffset(-BarCodeUtil.dp2px(this, 100));
    scanBoxView.setBorderSize(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());
    scanBoxView.setMaskColor(getResources().getColor(R.color.transparent));
    scanBoxView.setBorderColor(getResources().getColor(R.color.transparent));
    scanBoxView.setCornerColor(getResources().getColor(R.color.transparent));
    scanBoxView.invisibleFlashLightIcon();
    scanBoxView.setScanNoticeText("");
    scanBoxView.hideCardText();

    // The activity receives decode results through onScanSuccess and light-level callbacks through
    // onAnalysisBrightness.
    mScanView.setScanListener(this);
    mScanView.setAnalysisBrightnessListener(this);

    mSoundPoolUtil = new SoundPoolUtil();
    mSoundPoolUtil.loadDefault(this);


    // Marks the child-watch connect flow as active for the rest of the app, and stops any search
    // already running. onDestroy clears the flag.
    DeviceWatchChildOrder.isInConnectList = true;
    ClientChildManager.getClient().stopSearch();
  }



  @Override
  protected void eventComing(BusEvent event) {
    // Closes the scanner once a bracelet-bound event is posted on the bus.
    if (event.what == CommonEventConstants.BraceletEvent.BRACELET_BINDED) {
      finish();
    }
  }

  public void selectPhoto() {
    // The gallery picker, limited to a single image with no camera capture, opens only if the
    // permission callback gives true. Its result comes back in onActivityResult under
    // REQUEST_OPEN_GALLERY.
    PermissionUtil.requestWRITE_DIALOG(this, new Consumer<Boolean>() {
      @Override
      public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
          MatisseClient.get(WatchChildScanActivity.this, MimeType.ofImage())
              .showSingleMediaType(true)
              .capture(false)
              .maxSelectable(1)
              .forResult(REQUEST_OPEN_GALLERY);
        }
      }
    });
  }

  /**
   * 断开当前连接的自定义设备，并搜索指定MAC地址的设备
   */
  private void connectDevice() {
    // Case 1 applies when the caller passed a non-empty BIND_MAC that differs from the scanned
    // MAC, ignoring case. The user must confirm before the current watch is dropped.
    // TextUtils.isEmpty handles a null extra before toLowerCase is called.
    if (!TextUtils.isEmpty(getIntent().getStringExtra(BIND_MAC)) && !getIntent().getStringExtra(BIND_MAC).toLowerCase().equals(currentMac.toLowerCase())) {
      FateDialogFragment dialogFragment = FateDialogFragment.getInstance(getString(R.string.sure_bind_device_title), getString(R.string.sure_bind_device_content),
          getString(R.string.confirm), getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // On confirm, the current child watch is disconnected first, then a search starts
              // for the scanned MAC with isUnbind set to true.
              DeviceWatchChildOrder.breakDevice();
              searchDevice(currentMac, true);
            }
          }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // On cancel, nothing changes and camera scanning resumes after DELAY_TIME.
              handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
            }
          });
      dialogFragment.showAllowingStateLoss(getSupportFragmentManager(), "tipssssa");
    } else {
      // If the scanned MAC is already connected as the child watch, or on the two other managers,
      // the screen closes with a toast and no search. The explicit null check is needed here
      // because this branch is also reached when BIND_MAC is absent.
      if (getIntent().getStringExtra(BIND_MAC) != null && getIntent().getStringExtra(BIND_MAC).toLowerCase().equals(currentMac.toLowerCase())&&DeviceWatchChildOrder.isConnect) {
        // 已连接对应 mac 的设备，直接关闭页面
        ToastUtils.showDefaultToast("你已经连接该设备");
        finish();
      } else if ((ClientTwoManager.getInstance().getMac().toLowerCase()).equals(currentMac.toLowerCase())&&DeviceWatchTwoOrder.isConnect) {
        // 已连接对应 mac 的设备，直接关闭页面
        ToastUtils.showDefaultToast("你已经连接该设备");
        finish();
      }
      else if ((ClientManager.getInstance().getMac().toLowerCase()).equals(currentMac.toLowerCase())&&DeviceOrder.isConnect) {
        // 已连接对应 mac 的设备，直接关闭页面
        ToastUtils.showDefaultToast("你已经连接该设备");
        finish();
      }
      else {
        // No existing connection matches, so the code searches for the scanned MAC without
        // unbinding first.
        searchDevice(currentMac, false);
      }
    }
  }

  /**
   * 搜索MAC地址的设备
   *
   * @param mac 设备MAC地址
   */
  private void searchDevice(String mac, boolean isUnbind) {
    // The search uses the request from DeviceWatchChildOrder. It loops through the stopped and
    // canceled callbacks below until a device matches or the activity is destroyed.
    ClientChildManager.getClient().search(DeviceWatchChildOrder.getSearchRequest(), new SearchResponse() {
      @Override
      public void onSearchStarted() {
        viewModel.showLoading("正在连接");

      }

      @Override
      public void onDeviceFounded(SearchResult searchResult) {
        // The raw scan record is parsed into advertising items. Each result starts as a WatchBean
        // with its address and name.
        Beacon beacon = new Beacon(searchResult.scanRecord);
        KLog.a("device.device.getType()" + searchResult.device.getType());
        KLog.a("device.getAddress()-----" + searchResult.getAddress());
        KLog.a("device.getName()-----" + searchResult.getName());
        KLog.a("if (beacon != null && beacon.mItems != null)-----" + searchResult.getAddress());
        WatchBean deviceBinding = new WatchBean();
        deviceBinding.setIme(searchResult.getAddress());
        deviceBinding.setDeviceName(searchResult.getName());
        // Devices for which the client reports status 1 are skipped, and so are records with no
        // parsed items.
        int connectStatus = ClientChildManager.getClient().getConnectStatus(searchResult.getAddress());
        if (beacon.mItems != null && connectStatus != 1){
          for (int i = 0; i < beacon.mItems.size(); i++) {
            BeaconItem beaconItem = beacon.mItems.get(i);
            if (beaconItem != null) {
              // An item of AD type 0x09 replaces the device name with its decoded text.
              if (beaconItem.type == 0x09) {
                deviceBinding.setDeviceName(DeviceWatchChildOrder.getByteToString(beaconItem.type, beaconItem.bytes));
              }
              if (beaconItem.type == 0xff) {
                String manufacturerData = DeviceWatchChildOrder.getByteToString(beaconItem.type, beaconItem.bytes);
                // For manufacturer data, the decoded string must have at least 22 characters.
                // Characters 0 to 7 must equal the fixed prefix, and characters 10 to 21, twelve
                // in all, must equal the scanned MAC ignoring case. Characters 8 and 9 are not
                // checked.
                if (manufacturerData.length() >= 22
                    && "836CAA04".equals(manufacturerData.substring(0, 8))
                    && manufacturerData.substring(10,10+12).toLowerCase().equals(mac.toLowerCase())
                ){
                  // On a match the bean is tagged as watch type 4, with the advertised 12
                  // characters as its device id. The search is stopped before connecting so that
                  // the scan and the connection do not overlap.
                  deviceBinding.setWatchType(4);
                  isSearchDevice = true;
                  deviceBinding.setDeviceId(manufacturerData.substring(10,10+12));
                  ClientChildManager.getClient().stopSearch();
                  connect(deviceBinding, isUnbind);
                }
              }
            }
          }
        }
      }

      @Override
      public void onSearchStopped() {
        KLog.a("onSearchStopped-----");
        // A search that ends without a match starts again with the same MAC and flag. A destroyed
        // activity ends the loop.
        if (!isSearchDevice && !isDestroyed()) {
          KLog.a("onSearchStopped-----+if(!isSearchDevice&&!isDestroyed()");
          searchDevice(mac, isUnbind);
        }

      }

      @Override
      public void onSearchCanceled() {
        KLog.a("onSearchCanceled-----");
        // A canceled search is treated the same as a stopped one.
        if (!isSearchDevice && !isDestroyed()) {
          KLog.a("onSearchCanceled-----+if(!isSearchDevice&&!isDestroyed()");
          searchDevice(mac, isUnbind);
        }
      }
    });
  }

  private void connect(WatchBean bean, boolean isUnbind) {
    // Connecting requires network access. Without it, loading is dismissed, an error is shown and
    // scanning resumes.
    if (NetworkUtils.isAvailable(this)) {
      // If a child watch is already connected, no new BLE connection is made. The value from
      // DeviceProtocolTools.getMacAddress() is sent to it, and scanning resumes.
      if (DeviceWatchChildOrder.isConnect) {
        DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.getMacAddress());
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
        viewModel.dismissLoading();
        return;
      }
      // Connection retries are 0 when OSUtils.isMeizu() is true, otherwise 2. The connection
      // timeout is 10 s, and service discovery gets 2 retries of 5 s each.
      BleConnectOptions options = new BleConnectOptions.Builder()
          .setConnectRetry(OSUtils.isMeizu() ? 0 : 2)   // 连接如果失败重试2次
          .setConnectTimeout(10000)   // 连接超时10s
          .setServiceDiscoverRetry(2)  // 发现服务如果失败重试2次
          .setServiceDiscoverTimeout(5000)  // 发现服务超时5s
          .build();
      KLog.i("deviceBinding.getIme=" + bean.getIme());
      ClientChildManager.getClient()
          .connect(bean.getIme(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
              if (code == REQUEST_SUCCESS) {
                viewModel.showToast(getString(R.string.connect_device_success));
                viewModel.dismissLoading();
                // The bean is stored globally before the screen closes. It is set as the result OK
                // only when ISREGISTER was passed.
                DeviceWatchChildOrder.maskBean = bean;
                if (getIntent().getBooleanExtra(ISREGISTER, false)) {
                  setResult(RESULT_OK);
                  finish();
                } else {
                  finish();
                }
                // connectSuccess still runs after finish() because finish only schedules the
                // close. It receives the bean just stored.
                DeviceWatchChildOrder.connectSuccess(DeviceWatchChildOrder.maskBean);
              } else if (code == REQUEST_FAILED) {
                viewModel.dismissLoading();
                viewModel.showToast(getString(R.string.connect_fail));
                // After a failed connection, the user can scan a code again after DELAY_TIME.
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

  @Override
  protected void onResume() {
    super.onResume();
    // The camera is opened and scanning started on every resume, and both are released in onPause,
    // so the camera is held only while the screen is in front.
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
  public void onClick(View v) {
    v.getId();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful gallery pick is handled. Of the returned paths, only the first is decoded.
    if (resultCode == RESULT_OK) {
      if (requestCode != REQUEST_OPEN_GALLERY) {
        return;
      }
      if (data == null) {
        return;
      }
      if (data != null) {
        List<String> paths = Matisse.obtainPathResult(data);
        if (paths.size() > 0) {
          decodeImage(paths.get(0));
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    // The scan view is released before super.onDestroy, and the sound pool after it.
    mScanView.onDestroy();
    super.onDestroy();
    mSoundPoolUtil.release();
    // Clears the connect-list flag and stops any search left running by the retry loop in
    // searchDevice.
    DeviceWatchChildOrder.isInConnectList = false;
    RxSubscriptions.remove(mSubscription);
    ClientChildManager.getClient().stopSearch();
    ClientChildManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener);
    // The child watch is left disconnected here when it was not dropped on purpose and a MAC is
    // stored. Auto-reconnect is then started so that leaving this screen does not leave the watch
    // unlinked.
    if (!DeviceWatchChildOrder.isConnect && !ClientChildManager.getInstance().getIsActiveBreak() && !TextUtils.isEmpty(ClientChildManager.getInstance().getMac())) {
      KLog.i("蓝牙断开，开始重连...WatchStatusFragment调用DeviceWatchChildOrder.bleRetryConnect()前");
      DeviceWatchChildOrder.autoConnectionDevice();
    }
  }

  @Override
  public void onScanSuccess(String result, BarcodeFormat format) {
    // Plays the beep, then sends the text through the same path as a gallery image.
    mSoundPoolUtil.play();
    showResult(result);
  }

  /**
   * The scan view calls this with the light level. UI changes go through runOnUiThread.
   */
  @Override
  public void onAnalysisBrightness(boolean isDark) {
    this.isDark = isDark;
    // In the dark, the torch button is shown, with an icon and text that match isLightOn.
    if (isDark) {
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
          // In normal light, the button is hidden unless the torch is on, so it can still be
          // turned off.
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

  public void showResult(String result) {
    // Type 3 first tries the MAC query parameter, with colons removed.
    if (getIntent().getIntExtra(SCAN_TYPE, 0) == 3) {
      currentMac = CommonUtil.getDataFromUrl(result.toString(), "MAC").replace(":", "");
      // A MAC that is empty or not exactly 12 characters long is not used. The text is still
      // returned to the caller if it parses as a hierarchical URI with exactly one query parameter
      // and a non-empty UID. Otherwise the code is rejected and scanning resumes.
      if (TextUtils.isEmpty(currentMac) || currentMac.length() != 12) {
        if (Uri.parse(result).isHierarchical() && Uri.parse(result).getQueryParameterNames().size() == 1
            && !CommonUtil.getDataFromUrl(result.toString(), "UID").isEmpty()){
          Intent intent = new Intent();
          intent.putExtra(INTENT_RESULT_KEY, result);
          setResult(RESULT_OK, intent);
          finish();
        }else{
          ToastUtils.showDefaultToast("该二维码无效");
          handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
        }
      }else{
        // With Bluetooth on, location permission is requested before connectDevice runs. With
        // Bluetooth off, it is turned on and scanning resumes, so the code must be scanned again.
        if (ClientChildManager.getClient().isBluetoothOpened()) {
          PermissionUtil.requestLOCATION(WatchChildScanActivity.this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
              if (aBoolean) {
                connectDevice();

              }
            }
          });
        } else {
          ClientChildManager.getClient().openBluetooth();
          handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
        }
      }

    } else if (getIntent().getIntExtra(SCAN_TYPE, 0) == 2) {
      // Type 2 uses the same MAC check as type 3 but has no UID fallback.
      currentMac = CommonUtil.getDataFromUrl(result.toString(), "MAC").replace(":", "");
      if (TextUtils.isEmpty(currentMac) || currentMac.length() != 12) {
        ToastUtils.showDefaultToast("该二维码无效");
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
      } else {
        if (ClientChildManager.getClient().isBluetoothOpened()) {
          PermissionUtil.requestLOCATION(WatchChildScanActivity.this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
              if (aBoolean) {
                connectDevice();

              }
            }
          });
        } else {
          ClientChildManager.getClient().openBluetooth();
          handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
        }
      }

    } else {
      // Any other type returns the raw text to the caller in INTENT_RESULT_KEY and closes.
      Intent intent = new Intent();
      intent.putExtra(INTENT_RESULT_KEY, result);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  private void decodeImage(String picturePath) {
    // Returns without a message when the image cannot be loaded or holds no code. Otherwise the
    // decoded text goes through showResult like a camera scan.
    Bitmap bitmap = BitmapUtil.getDecodeAbleBitmap(picturePath);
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
  /**
   * When Bluetooth turns on, location permission is requested and the connect flow runs again with
   * the current currentMac. Turning Bluetooth off does nothing here.
   */
  private BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {

    @Override
    public void onBluetoothStateChanged(boolean openOrClosed) {
      if (openOrClosed){
        PermissionUtil.requestLOCATION(WatchChildScanActivity.this, new Consumer<Boolean>() {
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
}
