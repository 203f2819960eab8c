// Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth:library is not served), with the members this app
// calls, including getGatt and requestConnectionPriority* of the patched fork it used. The host has no radio: scans,
// links, writes, reads and notifications go to the fake peripherals in range (stubs.ble.BleAir, stubs.ble.Peripheral).
// Like BluetoothKit it answers on the main thread, one message at a time.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubs.ble.BleAir;
import stubs.ble.Peripheral;

public class BluetoothClient {
    /** Values told to BleConnectStatusListener. */
    private static final int STATUS_CONNECTED = 16;
    private static final int STATUS_DISCONNECTED = 32;
    /** getConnectStatus values. */
    private static final int CONNECTED = 1;
    private static final int DISCONNECTED = 0;
    private static final int REQUEST_SUCCESS = Constants.REQUEST_SUCCESS;
    private static final int REQUEST_FAILED = Constants.REQUEST_FAILED;
    /** How often a running scan looks for newly advertising peripherals. */
    private static final long SCAN_TICK_MS = 500;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final Map<String, Map<String, BleNotifyResponse>> notifications = new HashMap<>();
    /** Per address, the token of its pending requests (clearRequest drops them). */
    private final Map<String, Object> requestTokens = new HashMap<>();
    private final Map<String, Integer> connectionPriority = new HashMap<>();
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    private Scan scan;

    public BluetoothClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // Scanning

    private final class Scan {
        final SearchResponse response;
        final long end;
        final Set<String> seen = new HashSet<>();

        Scan(SearchResponse response, long duration) {
            this.response = response;
            this.end = SystemClock.uptimeMillis() + duration;
        }

        void tick() {
            if (scan != this) {
                return;
            }
            if (BleAir.isEnabled()) {
                for (Peripheral p : BleAir.peripherals()) {
                    if (p.isAdvertising() && seen.add(p.getAddress())) {
                        response.onDeviceFounded(new SearchResult(device(p.getAddress()), p.getName(), p.scanRecord()));
                        if (scan != this) {
                            return;
                        }
                    }
                }
            }
            if (SystemClock.uptimeMillis() >= end) {
                scan = null;
                response.onSearchStopped();
            } else {
                main.postAtTime(this::tick, this, Math.min(end, SystemClock.uptimeMillis() + SCAN_TICK_MS));
            }
        }
    }

    /** Scans for the length of all the request's tasks; each advertising peripheral is reported once. */
    public void search(SearchRequest request, SearchResponse response) {
        if (scan != null) {
            main.removeCallbacksAndMessages(scan);
        }
        long duration = 0;
        for (int d : request.getTaskDurations()) {
            duration += d;
        }
        Scan s = new Scan(response, duration);
        scan = s;
        main.postAtTime(() -> {
            if (scan == s) {
                response.onSearchStarted();
                s.tick();
            }
        }, s, SystemClock.uptimeMillis());
    }

    /** Ends a running scan, which is told it was canceled. */
    public void stopSearch() {
        Scan s = scan;
        if (s != null) {
            scan = null;
            main.removeCallbacksAndMessages(s);
            main.post(s.response::onSearchCanceled);
        }
    }

    // Links

    public void connect(String mac, BleConnectResponse response) {
        connect(mac, null, response);
    }

    /** Links to the peripheral with this address; a device out of range fails after the options' timeouts. */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        BleConnectOptions o = options != null ? options : new BleConnectOptions.Builder().build();
        Peripheral p = BleAir.find(mac);
        if (BleAir.isEnabled() && p != null && (p.central() == null || p.central() == this)) {
            boolean fresh = p.central() == null;
            if (fresh) {
                p.attach(this);
            }
            request(mac, () -> {
                if (response != null) {
                    response.onResponse(REQUEST_SUCCESS, new BleGattProfile(p.services()));
                }
            });
            if (fresh) {
                main.post(() -> tellStatus(mac, STATUS_CONNECTED));
            }
        } else {
            long wait = (long) o.getConnectTimeout() * (o.getConnectRetry() + 1);
            requestAfter(mac, wait, () -> {
                if (response != null) {
                    response.onResponse(REQUEST_FAILED, null);
                }
            });
        }
    }

    public void disconnect(String mac) {
        Peripheral p = linked(mac);
        if (p != null) {
            p.detach(this);
            linkLost(p.getAddress());
        }
    }

    public int getConnectStatus(String mac) {
        return linked(mac) != null ? CONNECTED : DISCONNECTED;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(key(mac));
        if (list == null) {
            list = new ArrayList<>();
            statusListeners.put(key(mac), list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(key(mac));
        if (list != null) {
            list.remove(listener);
        }
    }

    // GATT operations

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        Peripheral p = linked(mac);
        if (p == null) {
            request(mac, () -> response.onResponse(REQUEST_FAILED));
            return;
        }
        Map<String, BleNotifyResponse> map = notifications.get(key(mac));
        if (map == null) {
            map = new HashMap<>();
            notifications.put(key(mac), map);
        }
        map.put(characteristicKey(service, character), response);
        request(mac, () -> {
            response.onResponse(REQUEST_SUCCESS);
            p.receiveNotifyEnabled(service, character);
        });
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        Map<String, BleNotifyResponse> map = notifications.get(key(mac));
        if (map != null) {
            map.remove(characteristicKey(service, character));
        }
        request(mac, () -> response.onResponse(linked(mac) != null ? REQUEST_SUCCESS : REQUEST_FAILED));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        Peripheral p = linked(mac);
        byte[] copy = value == null ? new byte[0] : value.clone();
        request(mac, () -> {
            if (p != null && p.central() == this) {
                p.receiveWrite(service, character, copy);
                if (response != null) {
                    response.onResponse(REQUEST_SUCCESS);
                }
            } else if (response != null) {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // Sent as an ordinary write that answers like write(...); BluetoothKit writes with
        // Android's no-response write type.
        write(mac, service, character, value, response);
    }

    public void read(String mac, UUID service, UUID character, BleReadResponse response) {
        Peripheral p = linked(mac);
        request(mac, () -> {
            byte[] data = p != null && p.central() == this ? p.receiveRead(service, character) : null;
            response.onResponse(data != null ? REQUEST_SUCCESS : REQUEST_FAILED, data);
        });
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        boolean linked = linked(mac) != null;
        // Answers with the asked MTU itself; on Android the reply carries the MTU the peer agreed
        // to.
        request(mac, () -> response.onResponse(linked ? REQUEST_SUCCESS : REQUEST_FAILED, linked ? mtu : null));
    }

    /** Drops the requests still waiting for an answer on this address. */
    public void clearRequest(String mac, int type) {
        // The type is ignored: every pending request on the address is dropped, whatever kind is
        // asked.
        Object token = requestTokens.remove(key(mac));
        if (token != null) {
            main.removeCallbacksAndMessages(token);
        }
    }

    /** BluetoothKit refreshes Android's cached GATT table here; the fake peripherals keep no such cache. */
    public void refreshCache(String mac) {
    }

    /** Patched fork: the Android GATT object of a linked device, null without a link. */
    public BluetoothGatt getGatt(String mac) {
        if (linked(mac) == null || context == null) {
            return null;
        }
        BluetoothGatt gatt = gatts.get(key(mac));
        if (gatt == null) {
            gatt = device(mac).connectGatt(context, false, new BluetoothGattCallback() {
            });
            gatts.put(key(mac), gatt);
        }
        return gatt;
    }

    /** Patched fork: asks for a fast connection interval; false without a link. */
    public boolean requestConnectionPriorityHigh(String mac) {
        return requestConnectionPriority(mac, BluetoothGatt.CONNECTION_PRIORITY_HIGH);
    }

    /** Patched fork: asks for the balanced connection interval; false without a link. */
    public boolean requestConnectionPriorityBalanced(String mac) {
        return requestConnectionPriority(mac, BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
    }

    private boolean requestConnectionPriority(String mac, int priority) {
        if (linked(mac) == null) {
            return false;
        }
        connectionPriority.put(key(mac), priority);
        return true;
    }

    // The phone's Bluetooth

    public boolean isBluetoothOpened() {
        return BleAir.isEnabled();
    }

    public boolean openBluetooth() {
        // Always reports success; BluetoothKit returns whether the adapter accepted the request to
        // turn on.
        BleAir.setEnabled(true);
        return true;
    }

    public boolean closeBluetooth() {
        // Likewise always true, whatever the adapter would answer.
        BleAir.setEnabled(false);
        return true;
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        BleAir.addStateListener(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        BleAir.removeStateListener(listener);
    }

    // Called by the peripheral side (stubs.ble.Peripheral)

    /** A value the linked peripheral notifies; it reaches the response registered by notify(...), if any. */
    public void deliverNotify(String mac, UUID service, UUID character, byte[] value) {
        main.post(() -> {
            Map<String, BleNotifyResponse> map = notifications.get(key(mac));
            BleNotifyResponse r = map == null ? null : map.get(characteristicKey(service, character));
            if (r != null) {
                r.onNotify(service, character, value);
            }
        });
    }

    /** The link to this address is gone: its notifications and pending requests end and the listeners hear 32. */
    public void linkLost(String mac) {
        notifications.remove(key(mac));
        gatts.remove(key(mac));
        clearRequest(mac, 0);
        main.post(() -> tellStatus(mac, STATUS_DISCONNECTED));
    }

    // Helpers

    private Peripheral linked(String mac) {
        Peripheral p = BleAir.find(mac);
        return p != null && p.central() == this ? p : null;
    }

    private void tellStatus(String mac, int status) {
        List<BleConnectStatusListener> list = statusListeners.get(key(mac));
        if (list != null) {
            for (BleConnectStatusListener l : new ArrayList<>(list)) {
                l.onConnectStatusChanged(mac, status);
            }
        }
    }

    private void request(String mac, Runnable r) {
        requestAfter(mac, 0, r);
    }

    private void requestAfter(String mac, long delay, Runnable r) {
        Object token = requestTokens.get(key(mac));
        if (token == null) {
            token = new Object();
            requestTokens.put(key(mac), token);
        }
        main.postAtTime(r, token, SystemClock.uptimeMillis() + delay);
    }

    private BluetoothDevice device(String mac) {
        BluetoothAdapter adapter = null;
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager != null ? manager.getAdapter() : null;
        }
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter.getRemoteDevice(mac.toUpperCase());
    }

    private static String key(String mac) {
        return mac == null ? "" : mac.toUpperCase();
    }

    private static String characteristicKey(UUID service, UUID character) {
        return service.toString().toLowerCase() + "/" + character.toString().toLowerCase();
    }
}
