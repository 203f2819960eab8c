// Stand-in for a device: the fake watch of the four social watch families (com.daltelor.bluetooth: DeviceOrder,
// DeviceWatchTwoOrder, DeviceWatchChildOrder, DeviceMiniOrder), a peripheral of the BluetoothKit stand-in. It advertises
// the manufacturer data the app's scans look for, takes the frames of DeviceProtocolTools ([AA][command][length][payload])
// on its command characteristic and answers in the frames DeviceOrder.MsaHandle reads. Tests drive the watch's own
// events (radar, camera, find phone, gifts, battery, gyroscope data) through its public methods. On its packet
// characteristic it takes the transfers of DeviceOrder.sendSubcontract (start, data, tail packets) and answers each one
// as MsaBigDataHandle reads. The child watch reports its version under 0x3A and a gift under 0x1A, as
// DeviceWatchChildOrder reads them.
package stubs.watch;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.ble.BleAir;
import stubs.ble.Peripheral;

public class MsaWatch extends Peripheral {
    public static final UUID SERVICE = UUID.fromString("00030001-0000-2000-8000-00805F9B0200");
    public static final UUID WRITE = UUID.fromString("00030002-0000-2000-8000-00805F9B0200");
    public static final UUID NOTIFY = UUID.fromString("00030003-0000-2000-8000-00805F9B0200");
    public static final UUID BIG_SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID BIG_WRITE = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID BIG_NOTIFY = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID READ_SERVICE = UUID.fromString("00020001-0000-2000-8000-00805f9b0200");
    public static final UUID READ_NOTIFY = UUID.fromString("00020003-0000-2000-8000-00805f9b0200");

    private static final int CMD_UNBIND = 0x04;
    private static final int CMD_CAMERA = 0x05;
    private static final int CMD_BATTERY = 0x0A;
    private static final int CMD_POWER = 0x0C;
    private static final int CMD_MAC = 0x0D;
    private static final int CMD_DFU = 0x15;
    private static final int CMD_TIME = 0x16;
    private static final int CMD_HEART_RATE = 0x18;
    private static final int CMD_VERSION = 0x1A;
    private static final int CMD_GIFT = 0x3A;
    private static final int CMD_RADAR = 0x45;
    private static final int CMD_FIND_PHONE = 0x46;
    private static final int CMD_GIFT_COUNT = 0x4A;
    private static final int CMD_UI_UPDATE = 0x50;
    private static final int CMD_GYROSCOPE = 0x55;
    private static final int CMD_GAME_READY = 0x61;

    /** The first bytes of the manufacturer data the app's scans test. */
    private final byte[] family;
    private final boolean macInAdvertisement;
    private final int versionCmd;
    private final int giftCmd;

    private String version = "V1.0.05";
    private int battery = 80;
    private boolean charging = false;
    private boolean bound = true;
    private boolean heartRateOn = false;
    private int heartRateInterval = 0;
    private boolean findPhoneOn = false;
    private boolean gyroscopeOn = false;
    private int giftCount = -1;
    private byte[] lastGiftResult;
    private byte[] lastCameraResult;
    private DfuTarget dfuTarget;
    /** The packet channel: bytes of the packet being written (it comes in 20-byte writes), the transfer's content. */
    private final ByteArrayOutputStream packet = new ByteArrayOutputStream();
    private ByteArrayOutputStream transfer;
    private final Map<Integer, byte[]> transfers = new HashMap<>();

    protected MsaWatch(String address, String name, byte[] family, boolean macInAdvertisement, boolean child) {
        super(address, name);
        this.family = family;
        this.macInAdvertisement = macInAdvertisement;
        versionCmd = child ? CMD_GIFT : CMD_VERSION;
        giftCmd = child ? CMD_VERSION : CMD_GIFT;
    }

    /** A watch 2 (advertises 836CAA01; DeviceOrder / DeviceWatchTwoOrder store it as watchType 2). */
    public static MsaWatch watch2(String address) {
        return new MsaWatch(address, "Watch 2", bytes(0x83, 0x6C, 0xAA, 0x01), false, false);
    }

    /** A watch 4 (advertises 836CAA04 with its MAC in bytes 5..10). */
    public static MsaWatch watch4(String address) {
        return new MsaWatch(address, "Watch 4", bytes(0x83, 0x6C, 0xAA, 0x04), true, false);
    }

    /** A child watch: advertises as a watch 4, reports its version under 0x3A and a gift under 0x1A. */
    public static MsaWatch child(String address) {
        return new MsaWatch(address, "Watch 4", bytes(0x83, 0x6C, 0xAA, 0x04), true, true);
    }

    /** A bracelet of the mini family (advertises 836CAA02, watchType 1). */
    public static MsaWatch mini(String address) {
        return new MsaWatch(address, "Mini Band", bytes(0x83, 0x6C, 0xAA, 0x02), false, false);
    }

    // State the tests set or read

    public MsaWatch setVersion(String v) {
        version = v;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public boolean isBound() {
        return bound;
    }

    public boolean isHeartRateOn() {
        return heartRateOn;
    }

    public int getHeartRateInterval() {
        return heartRateInterval;
    }

    /** The find-phone (anti-lose) switch as the app last set it. */
    public boolean isFindPhoneOn() {
        return findPhoneOn;
    }

    public boolean isGyroscopeOn() {
        return gyroscopeOn;
    }

    /** The free gift count the app last told, or -1. */
    public int getGiftCount() {
        return giftCount;
    }

    /** The last giftGivingResult frame the app sent, or null. */
    public byte[] getLastGiftResult() {
        return lastGiftResult;
    }

    /** The last camera result code the app sent (setPhotoResult), or -1. */
    public int getLastCameraResult() {
        return lastCameraResult == null ? -1 : lastCameraResult[3] & 0xFF;
    }

    /** The bootloader this watch became after the app put it into DFU mode, or null. */
    /** The joined content of the last finished transfer of this command on the packet channel, or null. */
    public byte[] lastTransfer(int cmd) {
        return transfers.get(cmd);
    }

    public DfuTarget getDfuTarget() {
        return dfuTarget;
    }

    // Events of the watch, sent to the app

    /** Battery level and charging state; the watch reports them when they change and when the app subscribes. */
    public void setBattery(int level, boolean isCharging) {
        battery = level;
        charging = isCharging;
        send(CMD_BATTERY, charging ? 1 : 0, battery);
    }

    /** The radar found another user's watch. */
    public void radarFound(int uid) {
        send(CMD_RADAR, int32(uid));
    }

    /** The camera key: 1 opens the phone's camera, 3 is the shutter, 2 closes the camera. */
    public void cameraOpen() {
        send(CMD_CAMERA, 1);
    }

    public void cameraShutter() {
        send(CMD_CAMERA, 3);
    }

    public void cameraClose() {
        send(CMD_CAMERA, 2);
    }

    /** The find-phone key. */
    public void findPhone() {
        send(CMD_FIND_PHONE, 1);
    }

    /** The wearer gives a gift to another user. */
    public void sendGift(int giftId, int toUid) {
        byte[] uid = int32(toUid);
        send(giftCmd, giftId, uid[0], uid[1], uid[2], uid[3]);
    }

    /** The watch asks how many free gifts are left. */
    public void askGiftCount() {
        send(CMD_GIFT_COUNT, 1);
    }

    /** The wearer moves the watch: its gyroscope reports turn, pitch and speed, while the app has it open. */
    public void move(int x, int y, int speed) {
        if (gyroscopeOn) {
            byte[] data = new byte[17];
            data[0] = (byte) (x >> 8);
            data[1] = (byte) x;
            data[2] = (byte) (y >> 8);
            data[3] = (byte) y;
            data[4] = (byte) (speed >> 8);
            data[5] = (byte) speed;
            send(CMD_GYROSCOPE, data);
        }
    }

    // The app's frames

    @Override
    public byte[] scanRecord() {
        byte[] data;
        if (macInAdvertisement) {
            data = Arrays.copyOf(family, family.length + 1 + 6);
            byte[] mac = macBytes(getAddress());
            System.arraycopy(mac, 0, data, family.length + 1, 6);
        } else {
            data = family.clone();
        }
        return advertisement(getName(), data);
    }

    @Override
    public List<UUID> services() {
        return Arrays.asList(SERVICE, BIG_SERVICE, READ_SERVICE);
    }

    @Override
    protected void onNotifyEnabled(UUID service, UUID character) {
        if (NOTIFY.equals(character)) {
            // Reports its battery to a phone that subscribes.
            send(CMD_BATTERY, charging ? 1 : 0, battery);
        }
    }

    @Override
    protected void onWrite(UUID service, UUID character, byte[] value) {
        if (BIG_WRITE.equals(character)) {
            packet.write(value, 0, value.length);
            onPacketBytes();
            return;
        }
        if (!WRITE.equals(character) || value.length < 3 || (value[0] & 0xFF) != 0xAA) {
            return;
        }
        int cmd = value[1] & 0xFF;
        switch (cmd) {
            case CMD_MAC:
                send(CMD_MAC, macBytes(getAddress()));
                break;
            case CMD_CAMERA:
                if (value.length >= 4) {
                    lastCameraResult = value;
                } else {
                    // the app's camera is set: acknowledged
                    send(CMD_CAMERA, 0x55);
                }
                break;
            case CMD_VERSION:
                send(versionCmd, Arrays.copyOf(version.getBytes(), 7));
                break;
            case CMD_FIND_PHONE:
                if (value.length >= 4) {
                    findPhoneOn = value[3] == 1;
                }
                break;
            case CMD_GYROSCOPE:
                if (value.length >= 4) {
                    gyroscopeOn = value[3] == 1;
                }
                break;
            case CMD_GIFT_COUNT:
                if (value.length >= 7) {
                    giftCount = (value[3] & 0xFF) << 24 | (value[4] & 0xFF) << 16 | (value[5] & 0xFF) << 8 | (value[6] & 0xFF);
                }
                break;
            case CMD_UI_UPDATE:
                // no resources of its own to update
                send(CMD_UI_UPDATE, 0x00);
                break;
            case CMD_GIFT:
                lastGiftResult = value;
                break;
            case CMD_HEART_RATE:
                if (value.length >= 7) {
                    heartRateOn = value[4] == 1;
                    heartRateInterval = ((value[5] & 0xFF) << 8) | (value[6] & 0xFF);
                }
                break;
            case CMD_GAME_READY:
                if (value.length >= 4) {
                    send(CMD_GAME_READY, value[3], 0x11);
                }
                break;
            case CMD_UNBIND:
                bound = false;
                break;
            case CMD_DFU:
                enterDfu();
                break;
            case CMD_POWER:
                dropLink();
                break;
            case CMD_TIME:
            default:
                break;
        }
    }

    /** A transfer cut by the link going away is dropped. */
    @Override
    protected void onDisconnected() {
        packet.reset();
        transfer = null;
    }

    /**
     * A whole packet is its header plus the length field: middle commands (bit 7) [AA][cmd][len:2][...len],
     * big ones (bits 7 and 6) [AA][cmd][len:4][...len]. The first packet of a transfer is its start, one with length 0
     * its tail, the others data ([index:2][content]). Each is answered [AA][cmd][0 2] (big: [0 0 0 2]) [phase][0].
     */
    private void onPacketBytes() {
        byte[] b = packet.toByteArray();
        if (b.length < 2 || (b[0] & 0xFF) != 0xAA) {
            packet.reset();
            return;
        }
        boolean big = (b[1] & 0x40) != 0;
        int head = big ? 6 : 4;
        if (b.length < head) {
            return;
        }
        int len = big ? (int) ((long) (b[2] & 0xFF) << 24 | (b[3] & 0xFF) << 16 | (b[4] & 0xFF) << 8 | (b[5] & 0xFF))
                : ((b[2] & 0xFF) << 8 | (b[3] & 0xFF));
        if (b.length < head + len) {
            return;
        }
        packet.reset();
        int cmd = b[1] & 0xFF;
        int phase;
        if (transfer == null) {
            phase = 0;
            transfer = new ByteArrayOutputStream();
        } else if (len == 0) {
            phase = 2;
            transfers.put(cmd, transfer.toByteArray());
            transfer = null;
        } else {
            phase = 1;
            transfer.write(b, head + 2, len - 2);
        }
        byte[] reply = big ? bytes(0xAA, cmd, 0, 0, 0, 2, phase, 0) : bytes(0xAA, cmd, 0, 2, phase, 0);
        notify(BIG_SERVICE, BIG_NOTIFY, reply);
    }

    /** Reboots into its bootloader: the link drops and "DfuTarg" advertises at this MAC + 1. */
    private void enterDfu() {
        dfuTarget = new DfuTarget(macPlusOne(getAddress()));
        BleAir.remove(this);
        BleAir.add(dfuTarget);
    }

    private void send(int cmd, int... payload) {
        byte[] p = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) {
            p[i] = (byte) payload[i];
        }
        send(cmd, p);
    }

    private void send(int cmd, byte[] payload) {
        byte[] frame = new byte[3 + payload.length];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) cmd;
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        notify(SERVICE, NOTIFY, frame);
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] bytes(int... v) {
        byte[] out = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            out[i] = (byte) v[i];
        }
        return out;
    }

    static byte[] macBytes(String address) {
        String[] parts = address.split(":");
        byte[] out = new byte[6];
        for (int i = 0; i < 6; i++) {
            out[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return out;
    }

    static String macPlusOne(String address) {
        long v = Long.parseLong(address.replace(":", ""), 16) + 1;
        String hex = String.format("%012X", v & 0xFFFFFFFFFFFFL);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }

    /** The watch's DFU bootloader: it only advertises as "DfuTarg"; the Nordic DFU library does the rest. */
    public static class DfuTarget extends Peripheral {
        DfuTarget(String address) {
            super(address, "DfuTarg");
        }

        @Override
        public byte[] scanRecord() {
            return advertisement(getName(), new byte[0]);
        }

        @Override
        public List<UUID> services() {
            return Arrays.asList(UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb"));
        }

        @Override
        protected void onWrite(UUID service, UUID character, byte[] value) {
        }
    }
}
