// Stand-in for a device: the fake NJJ watch, square (advertised as "Watch Square" or "Watch 9") or round ("Watch Round"
// or "GT3 MAX"). It stands in range like the other fake watches (BleAir.add), and the NJJ SDK stand-in in the app tree
// (com.syrenor.njjsdk.manger) finds it in its scans, links to it and reads what it holds: firmware, battery, the
// Bluetooth address it is bound under, and the day's records a test puts in its public fields; it keeps the watch face
// pushed to it. The vendor's radio protocol is not modelled (the app only sees the SDK's calls): while linked, the watch
// tells the SDK stand-in what it measures or senses by itself (single heart-rate and SpO2 readings, game moves) and
// when the link is lost.
package stubs.watch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import stubs.ble.Peripheral;

public class NjjWatch extends Peripheral {
    /** What the linked SDK hears from the watch. */
    public interface Link {
        void onHeartRate(int bpm);

        void onOxygen(int spo2);

        void onGameMove(int speedThrow, int xMove, int yMove);

        void onLinkLost();
    }

    // ---- what the watch holds (set by a test) ----
    public String firmware = "V1.0.3";
    public int battery = 80;
    /** The address the watch reports as its bound one (its classic Bluetooth address: the phone bonds to it). */
    public String bindMac;
    /** Written by the app: the watch's clock (epoch seconds), heart monitoring, the somatosensory game mode. */
    public long deviceTime;
    public boolean heartMonitor;
    public boolean gameMode;
    /** The last watch face pushed to it whole, or null. */
    public byte[] face;
    /** {steps, kcal, epoch seconds} per hour of the day. */
    public final List<long[]> stepsPerHour = new ArrayList<>();
    /** {epoch seconds, bpm} */
    public final List<long[]> heartRates = new ArrayList<>();
    /** {epoch seconds, spo2} */
    public final List<long[]> spo2 = new ArrayList<>();
    /** Last night, or null. */
    public Sleep sleep;
    /** The last workout, or null. */
    public Workout workout;

    public static class Sleep {
        /** Epoch seconds. */
        public long start, end;
        /** Minutes. */
        public int light, deep;
        /** {status, minutes} in order from the start. */
        public final List<int[]> curve = new ArrayList<>();
    }

    public static class Workout {
        public int model;
        /** Epoch seconds. */
        public long end;
        public int durationSeconds, kcal, heartRate;
        public float distanceKm;
    }

    private volatile Link link;

    public NjjWatch(String address, String name) {
        super(address, name);
        bindMac = getAddress();
    }

    public static NjjWatch square(String address) {
        return new NjjWatch(address, "Watch Square");
    }

    public static NjjWatch round(String address) {
        return new NjjWatch(address, "Watch Round");
    }

    @Override
    public byte[] scanRecord() {
        return advertisement(getName(), new byte[0]);
    }

    @Override
    public List<UUID> services() {
        return Collections.emptyList();
    }

    @Override
    protected void onWrite(UUID service, UUID character, byte[] value) {
    }

    @Override
    public boolean isAdvertising() {
        return link == null && super.isAdvertising();
    }

    @Override
    public boolean isConnected() {
        return link != null || super.isConnected();
    }

    // ---- called by the NJJ SDK stand-in ----

    /** The SDK links to the watch; false if it is linked already. */
    public synchronized boolean link(Link sdk) {
        if (!isAdvertising()) {
            return false;
        }
        link = sdk;
        return true;
    }

    /** The SDK ends the link. */
    public synchronized void unlink() {
        link = null;
        gameMode = false;
    }

    // ---- what the watch sends by itself ----

    public void sendHeartRate(int bpm) {
        Link l = link;
        if (l != null) l.onHeartRate(bpm);
    }

    public void sendOxygen(int value) {
        Link l = link;
        if (l != null) l.onOxygen(value);
    }

    /** A move of the wrist; sent only while the app has the game mode on. */
    public void sendGameMove(int speedThrow, int xMove, int yMove) {
        Link l = link;
        if (l != null && gameMode) l.onGameMove(speedThrow, xMove, yMove);
    }

    /** The link is lost from the watch's side (switched off or out of range): the SDK hears it. */
    @Override
    public void dropLink() {
        Link l;
        synchronized (this) {
            l = link;
            unlink();
        }
        if (l != null) {
            l.onLinkLost();
        }
        super.dropLink();
    }
}
