// Part of the BluetoothKit stand-in (not served; the host has no radio): a fake BLE peripheral, the device side behind
// com.inuker.bluetooth.library.BluetoothClient. A watch family subclasses it, says what it advertises, and answers the
// bytes the app writes with notify(...). Put one in range with BleAir.add(peripheral).
package stubs.ble;

import com.inuker.bluetooth.library.BluetoothClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public abstract class Peripheral {
    /** One write the app made: where to and what. */
    public static final class Write {
        public final UUID service;
        public final UUID character;
        public final byte[] value;

        Write(UUID service, UUID character, byte[] value) {
            this.service = service;
            this.character = character;
            this.value = value;
        }
    }

    private final String address;
    private final String name;
    private BluetoothClient central;
    private final List<Write> writes = new ArrayList<>();

    /** @param address the radio address, "AA:BB:CC:DD:EE:FF"; @param name the advertised local name, or null */
    protected Peripheral(String address, String name) {
        this.address = address.toUpperCase();
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    /** The advertisement: AD structures [length][type][data]. */
    public abstract byte[] scanRecord();

    /** The GATT services it offers once connected. */
    public abstract List<UUID> services();

    /** A value the app wrote to one of its characteristics. */
    protected abstract void onWrite(UUID service, UUID character, byte[] value);

    /** The value of a characteristic the app reads; null fails the read. */
    protected byte[] onRead(UUID service, UUID character) {
        return null;
    }

    /** The app switched notifications on for a characteristic. */
    protected void onNotifyEnabled(UUID service, UUID character) {
    }

    protected void onConnected() {
    }

    protected void onDisconnected() {
    }

    /** Peripherals stop advertising while they have a link. */
    public boolean isAdvertising() {
        return central == null;
    }

    public boolean isConnected() {
        return central != null;
    }

    /** Every write the app made since this peripheral was made, oldest first. */
    public synchronized List<Write> writes() {
        return new ArrayList<>(writes);
    }

    /** The values the app wrote to one characteristic, oldest first. */
    public synchronized List<byte[]> writesTo(UUID character) {
        List<byte[]> out = new ArrayList<>();
        for (Write w : writes) {
            if (w.character.equals(character)) {
                out.add(w.value);
            }
        }
        return out;
    }

    /** Sends a notification to the app on a characteristic it listens to; dropped without a link. */
    public void notify(UUID service, UUID character, byte[] value) {
        BluetoothClient c = central;
        if (c != null) {
            c.deliverNotify(address, service, character, Arrays.copyOf(value, value.length));
        }
    }

    /** The link is lost from the device's side (it switched off, rebooted or went out of range). */
    public void dropLink() {
        BluetoothClient c = central;
        if (c != null) {
            central = null;
            onDisconnected();
            c.linkLost(address);
        }
    }

    // Called by BluetoothClient.

    public void attach(BluetoothClient client) {
        central = client;
        onConnected();
    }

    public void detach(BluetoothClient client) {
        if (central == client) {
            central = null;
            onDisconnected();
        }
    }

    public BluetoothClient central() {
        return central;
    }

    public void receiveWrite(UUID service, UUID character, byte[] value) {
        synchronized (this) {
            writes.add(new Write(service, character, Arrays.copyOf(value, value.length)));
        }
        onWrite(service, character, value);
    }

    public byte[] receiveRead(UUID service, UUID character) {
        return onRead(service, character);
    }

    public void receiveNotifyEnabled(UUID service, UUID character) {
        onNotifyEnabled(service, character);
    }

    /** Builds a scan record: flags, the complete local name (if any), then manufacturer data (AD type 0xFF). */
    public static byte[] advertisement(String localName, byte[] manufacturerData) {
        byte[] nameBytes = localName == null ? new byte[0] : localName.getBytes();
        byte[] out = new byte[3 + (nameBytes.length > 0 ? nameBytes.length + 2 : 0) + manufacturerData.length + 2];
        int i = 0;
        out[i++] = 2;
        out[i++] = 0x01;
        out[i++] = 0x06;
        if (nameBytes.length > 0) {
            out[i++] = (byte) (nameBytes.length + 1);
            out[i++] = 0x09;
            System.arraycopy(nameBytes, 0, out, i, nameBytes.length);
            i += nameBytes.length;
        }
        out[i++] = (byte) (manufacturerData.length + 1);
        out[i++] = (byte) 0xFF;
        System.arraycopy(manufacturerData, 0, out, i, manufacturerData.length);
        return out;
    }
}
