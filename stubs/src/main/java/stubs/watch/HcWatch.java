// Stand-in for the HC health watch (WA003, a device: not rebuilt): a fake peripheral behind the BluetoothKit stand-in
// that speaks the frames the app's HC decoders read (device.sync.CommandFactory requests on ff04, [opcode][payload]
// replies and [00] acks on ff05, multi-byte integers big-endian, floats little-endian) and the SUOTA image transfer.
// It answers from the data a test puts in its public fields.
package stubs.watch;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.ble.Peripheral;

public class HcWatch extends Peripheral {
    public static final UUID SERVICE = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb");
    public static final UUID SUOTA_SERVICE = UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb");
    public static final UUID SUOTA_MEM_DEV = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
    public static final UUID SUOTA_PATCH_LEN = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
    public static final UUID SUOTA_PATCH_DATA = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
    public static final UUID SUOTA_STATUS = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");
    public static final UUID SUOTA_PATCH_DATA_CHAR_SIZE = UUID.fromString("42c3dfdd-77be-4d9c-8454-8f875267fb3b");

    // ---- what the watch holds (set by a test) ----
    public String model = "WA003";
    public String softwareVersion = "1.2.3";
    public int battery = 80;
    /** The code the watch shows after the app asks for one (0x57). */
    public int bindCode = 1234;
    public boolean showingCode = false;
    /** MD5 of the user id the watch is bound to, or null. */
    public byte[] boundUser;
    public long deviceTime;
    public byte[] targets;
    public long totalSteps;
    public float totalKcal;
    public float totalDistanceM;
    /** {type (1 heart rate, 2 resting), bpm, epoch seconds} */
    public final List<long[]> heartRates = new ArrayList<>();
    /** {epoch seconds, duration seconds, spo2} */
    public final List<long[]> spo2 = new ArrayList<>();
    /** {steps, kcal, epoch seconds} per hour */
    public final List<long[]> stepsPerHour = new ArrayList<>();
    /** {metres, epoch seconds} */
    public final List<long[]> distances = new ArrayList<>();
    /** {epoch seconds, shell x10, body x10, environment x10} */
    public final List<long[]> temperatures = new ArrayList<>();
    /** One night, or null: start, minutes, rem, light, deep, near-wake, awake, score, and its curve {status, minutes}. */
    public Sleep sleep;
    /** Workouts not yet read by the app. */
    public final List<Workout> workouts = new ArrayList<>();
    /** Walk reminder: start hour, end hour, on, interval/mode. */
    public int walkStart = 9, walkEnd = 21, walkMode = 0;
    public boolean walkOn = false;
    /** Function switches by their position in the sync order; auto-recognition switches by sport type. */
    public final Map<Integer, Boolean> switches = new LinkedHashMap<>();
    public final Map<Integer, Boolean> autoRecognize = new LinkedHashMap<>();
    /** Installed face ids and the one shown. */
    public final List<Integer> faces = new ArrayList<>();
    public int currentFace = 0;
    /** SUOTA: the image received, and whether the reboot signal came. */
    public final ByteArrayOutputStream image = new ByteArrayOutputStream();
    public boolean imageComplete = false;
    public boolean rebooted = false;

    public static class Sleep {
        public long start;
        public int minutes, rem, light, deep, nearWake, awake, score;
        public final List<int[]> curve = new ArrayList<>();
    }

    public static class Workout {
        public int type;
        public long start;
        public int steps, durationSeconds, calories, avgHeartRate, maxHeartRate;
        public int[] heartRates = new int[0];
    }

    // ---- state of the transfers under way ----
    private int page;
    private int patchLen;
    private int blockReceived;

    public HcWatch(String address) {
        super(address, "WA003");
    }

    @Override
    public byte[] scanRecord() {
        byte[] mac = new byte[6];
        String[] parts = getAddress().split(":");
        for (int i = 0; i < 6; i++) {
            mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        byte[] data = new byte[8];
        data[0] = 0x0A;
        data[1] = 0x0A;
        System.arraycopy(mac, 0, data, 2, 6);
        return advertisement(getName(), data);
    }

    @Override
    public List<UUID> services() {
        return Arrays.asList(SERVICE, SUOTA_SERVICE);
    }

    @Override
    protected byte[] onRead(UUID service, UUID character) {
        if (SUOTA_PATCH_DATA_CHAR_SIZE.equals(character)) {
            return le16(20);
        }
        return null;
    }

    // ---- unsolicited frames a test can make the watch send ----
    public void sendRealTimeHeartRate(int bpm) { reply(0x59, bpm); }
    public void sendFindPhone(boolean on) { reply(0x51, on ? 1 : 0); }
    public void sendCameraPress() { reply(0x58, 3); }
    public void sendUnbindRequest() { reply(0x50); }
    public void sendAbandonBind() { reply(0x57, 2); }
    public void sendWorkoutFinished() { reply(0x63, 1); }

    @Override
    protected void onWrite(UUID service, UUID character, byte[] value) {
        if (SUOTA_SERVICE.equals(service)) {
            onSuota(character, value);
            return;
        }
        if (!WRITE.equals(character) || value.length == 0) {
            return;
        }
        int op = value[0] & 0xFF;
        byte[] p = Arrays.copyOfRange(value, 1, value.length);
        switch (op) {
            case 0x41: deviceInfo(); break;
            case 0x57:
                if (p.length == 0) {
                    showingCode = true;
                    ack();
                } else if ((p[0] & 0xFF) == 3) {
                    int code = ((p[1] & 0xFF) << 8) | (p[2] & 0xFF);
                    boolean ok = showingCode && code == bindCode;
                    reply(0x57, ok ? 4 : 5);
                }
                break;
            case 0x30: reply(0x30, boundUser != null && Arrays.equals(boundUser, p) ? 0 : 1); break;
            case 0x34:
                if (boundUser == null || Arrays.equals(boundUser, p)) {
                    boundUser = p;
                    showingCode = false;
                    reply(0x34, 0);
                } else {
                    reply(0x34, 1);
                }
                break;
            case 0x32: {
                byte[] user = Arrays.copyOf(p, 16);
                reply(0x32, boundUser == null ? 1 : Arrays.equals(boundUser, user) ? 0 : 2);
                break;
            }
            case 0x31: case 0x35: boundUser = null; ack(); break;
            case 0x12: deviceTime = u32(p, 0); ack(); break;
            case 0x4f: targets = p; ack(); break;
            case 0x10: reply(0x10, battery); break;
            case 0x4b: {
                ByteBuffer b = ByteBuffer.allocate(12);
                b.putInt((int) totalSteps);
                b.order(ByteOrder.LITTLE_ENDIAN).putFloat(totalKcal).putFloat(totalDistanceM);
                reply(0x4b, b.array());
                break;
            }
            case 0x48: pages(0x48, heartRates, 3, r -> cat(b1(r[0]), b1(r[1]), be32(r[2]))); break;
            case 0x37: spo2Page(); break;
            case 0x4c: pages(0x4c, stepsPerHour, 2, r -> cat(be16(r[0]), be16(r[1]), be32(r[2]))); break;
            case 0x5d: pages(0x5d, distances, 3, r -> cat(be16(r[0]), be32(r[1]))); break;
            case 0x6b: temperature(); break;
            case 0x4d: sleepHeader(); break;
            case 0x15:
                // sleep progress header: one packet of two one-byte fields (heart rate, body movement)
                if (p.length > 0 && p[0] == 1) reply(0x18, 0, 1, 2, 1, 1);
                break;
            case 0x23: reply(0x23, 0, 60, 1, 58, 2, 0xFF, 0xFF); break;
            case 0x53: if (p.length > 0 && p[0] == 3) reply(0x53, 3, 0, 0, 0, 0); break;
            case 0x1d: workoutHeader(); break;
            case 0x1f: workoutHeartRates(); break;
            case 0x6e:
                if (p.length == 0) {
                    reply(0x6e, 2, walkStart, walkEnd - walkStart, walkOn ? 1 : 0, walkMode);
                } else if ((p[0] & 0xFF) == 1) {
                    walkStart = p[1] & 0xFF;
                    walkEnd = walkStart + (p[2] & 0xFF);
                    walkOn = p[3] == 1;
                    walkMode = p[4] & 0xFF;
                    reply(0x6e, 1, 0);
                }
                break;
            case 0x45: {
                byte[] out = new byte[switches.size()];
                int i = 0;
                for (boolean on : switches.values()) out[i++] = (byte) (on ? 1 : 0);
                reply(0x45, out);
                break;
            }
            case 0x46: switches.put(p[0] & 0xFF, p[1] == 1); ack(); break;
            case 0x64: {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(1);
                out.write(1);
                out.write(autoRecognize.size());
                for (Map.Entry<Integer, Boolean> e : autoRecognize.entrySet()) {
                    out.write(e.getKey());
                    out.write(e.getValue() ? 1 : 0);
                }
                reply(0x64, out.toByteArray());
                break;
            }
            case 0x5a: autoRecognize.put(p[0] & 0xFF, p[1] == 1); reply(0x5a); break;
            case 0x6c: {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(faces.size());
                out.write(Math.max(1, faces.indexOf(currentFace) + 1));
                for (int id : faces) out.write(be16(id), 0, 2);
                reply(0x6c, out.toByteArray());
                break;
            }
            case 0x6d:
                currentFace = p[1] & 0xFF;
                if (!faces.contains(currentFace)) faces.add(currentFace);
                reply(0x6d);
                break;
            default: ack(); break;
        }
    }

    private void deviceInfo() {
        String[] v = softwareVersion.split("\\.");
        byte[] d = new byte[19];
        d[0] = (byte) v[1].charAt(0);
        d[1] = (byte) v[2].charAt(0);
        d[2] = '1';
        d[3] = '0';
        byte[] vendor = "HC".getBytes();
        System.arraycopy(vendor, 0, d, 4, vendor.length);
        d[12] = (byte) v[0].charAt(0);
        byte[] m = model.getBytes();
        System.arraycopy(m, 0, d, 13, Math.min(6, m.length));
        reply(0x41, d);
    }

    private interface Rec { byte[] bytes(long[] r); }

    /** Replies one page of at most full records; a full page makes the app ask again. */
    private void pages(int op, List<long[]> list, int full, Rec rec) {
        int from = Math.min(page * full, list.size());
        int to = Math.min(from + full, list.size());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(to - from);
        for (int i = from; i < to; i++) {
            byte[] b = rec.bytes(list.get(i));
            out.write(b, 0, b.length);
        }
        page = (to - from == full) ? page + 1 : 0;
        reply(op, out.toByteArray());
    }

    private void spo2Page() {
        int from = Math.min(page * 2, spo2.size());
        int to = Math.min(from + 2, spo2.size());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(to - from);
        for (int i = from; i < to; i++) {
            long[] r = spo2.get(i);
            byte[] b = cat(be32(r[0]), be16(r[1]), b1(r[2]));
            out.write(b, 0, b.length);
        }
        page = (to - from == 2) ? page + 1 : 0;
        reply(0x37, out.toByteArray());
    }

    private void temperature() {
        if (temperatures.isEmpty()) {
            reply(0x6b, new byte[12]);
            return;
        }
        long[] r = temperatures.remove(0);
        reply(0x6b, cat(b1(0), b1(1), be32(r[0]), be16(r[1]), b1(r[2] - 320), be16(r[3])));
    }

    private void sleepHeader() {
        if (sleep == null) {
            reply(0x4d, new byte[19]);
            return;
        }
        Sleep s = sleep;
        reply(0x4d, cat(be32(s.start), be16(s.minutes), be16(s.rem), be16(0), be16(0), be16(s.light),
                b1(s.deep), b1(s.nearWake), b1(s.awake), b1(s.score), b1(0)));
        int total = Math.max(1, (s.curve.size() + 5) / 6);
        for (int pack = 1; pack <= total; pack++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(total);
            out.write(pack);
            for (int i = (pack - 1) * 6; i < Math.min(pack * 6, s.curve.size()); i++) {
                out.write(s.curve.get(i)[0]);
                out.write(be16(s.curve.get(i)[1]), 0, 2);
            }
            reply(0x4e, out.toByteArray());
        }
        sleep = null;
    }

    private void workoutHeader() {
        if (workouts.isEmpty()) {
            reply(0x1d, 0);
            return;
        }
        Workout w = workouts.get(0);
        reply(0x1d, cat(b1(w.type), be32(w.start), be16(w.steps), be16(w.durationSeconds), be16(0), be16(w.calories),
                b1(w.avgHeartRate), b1(w.maxHeartRate), b1(0), b1(0), be16(1)));
    }

    private void workoutHeartRates() {
        if (workouts.isEmpty()) {
            ack();
            return;
        }
        Workout w = workouts.remove(0);
        int n = Math.min(16, w.heartRates.length);
        byte[] d = new byte[2 + n];
        d[0] = 60;
        d[1] = (byte) n;
        for (int i = 0; i < n; i++) d[2 + i] = (byte) w.heartRates[i];
        reply(0x1f, d);
    }

    private void onSuota(UUID character, byte[] value) {
        if (SUOTA_MEM_DEV.equals(character)) {
            int cmd = value[3] & 0xFF;
            if (cmd == 0x13) {
                image.reset();
                suota(0x10);
            } else if (cmd == 0xFE) {
                imageComplete = true;
                suota(0x02);
            } else if (cmd == 0xFD) {
                rebooted = true;
                dropLink();
            }
        } else if (SUOTA_PATCH_LEN.equals(character)) {
            patchLen = (value[0] & 0xFF) | ((value[1] & 0xFF) << 8);
            blockReceived = 0;
        } else if (SUOTA_PATCH_DATA.equals(character)) {
            image.write(value, 0, value.length);
            blockReceived += value.length;
            if (blockReceived >= patchLen) {
                blockReceived = 0;
                suota(0x02);
            }
        }
    }

    private void suota(int status) {
        notify(SUOTA_SERVICE, SUOTA_STATUS, new byte[]{(byte) status});
    }

    // ---- framing ----
    private void ack() {
        notify(SERVICE, NOTIFY, new byte[]{0});
    }

    private void reply(int op, int... payload) {
        byte[] b = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) b[i] = (byte) payload[i];
        reply(op, b);
    }

    private void reply(int op, byte[] payload) {
        byte[] frame = new byte[payload.length + 1];
        frame[0] = (byte) op;
        System.arraycopy(payload, 0, frame, 1, payload.length);
        notify(SERVICE, NOTIFY, frame);
    }

    public static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long u32(byte[] b, int off) {
        return ((b[off] & 0xFFL) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
    }

    private static byte[] b1(long v) { return new byte[]{(byte) v}; }
    private static byte[] be16(long v) { return new byte[]{(byte) (v >> 8), (byte) v}; }
    private static byte[] be32(long v) { return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}; }
    private static byte[] le16(int v) { return new byte[]{(byte) v, (byte) (v >> 8)}; }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
