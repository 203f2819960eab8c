// Part of the BluetoothKit stand-in (com.inuker.bluetooth:library is not served, and the host has no radio): the "air"
// between the app's BluetoothClient objects and the fake peripherals (the watches) that tests or a run place in range.
// Each kind of fake watch is a Peripheral subclass: add one with BleAir.add(...) and the app's scans find it.
package stubs.ble;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BleAir {
    private static final List<Peripheral> peripherals = new ArrayList<>();
    private static final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private static boolean enabled = true;

    private BleAir() {
    }

    /** Puts a peripheral in range; it advertises while it has no link. */
    public static synchronized void add(Peripheral p) {
        if (!peripherals.contains(p)) {
            peripherals.add(p);
        }
    }

    /** Takes a peripheral out of range; a link it has is lost. */
    public static void remove(Peripheral p) {
        synchronized (BleAir.class) {
            peripherals.remove(p);
        }
        p.dropLink();
    }

    /** Everything out of range, Bluetooth on, no listeners: a clean air for the next test. */
    public static void reset() {
        List<Peripheral> all;
        synchronized (BleAir.class) {
            all = new ArrayList<>(peripherals);
            peripherals.clear();
            stateListeners.clear();
            enabled = true;
        }
        for (Peripheral p : all) {
            p.dropLink();
        }
    }

    public static synchronized List<Peripheral> peripherals() {
        return new ArrayList<>(peripherals);
    }

    /** The peripheral in range with this address (case ignored), or null. */
    public static synchronized Peripheral find(String address) {
        if (address == null) {
            return null;
        }
        for (Peripheral p : peripherals) {
            if (p.getAddress().equalsIgnoreCase(address)) {
                return p;
            }
        }
        return null;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    /** Switches the phone's Bluetooth; links drop when it goes off, and the state listeners hear it on the main thread. */
    public static void setEnabled(boolean on) {
        List<BluetoothStateListener> listeners;
        List<Peripheral> all;
        synchronized (BleAir.class) {
            if (enabled == on) {
                return;
            }
            enabled = on;
            listeners = new ArrayList<>(stateListeners);
            all = new ArrayList<>(peripherals);
        }
        if (!on) {
            for (Peripheral p : all) {
                p.dropLink();
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BluetoothStateListener l : listeners) {
                l.onBluetoothStateChanged(on);
            }
        });
    }

    public static synchronized void addStateListener(BluetoothStateListener l) {
        if (l != null && !stateListeners.contains(l)) {
            stateListeners.add(l);
        }
    }

    public static synchronized void removeStateListener(BluetoothStateListener l) {
        stateListeners.remove(l);
    }
}
