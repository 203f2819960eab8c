/*
 * Adds more command builders on top of CommandFactory. Each passes its payload to the inherited
 * buildPacket under option code 0x71, 0x72, 0x73 or 0x92.
 */
package device.sync;

import com.android.ble.bean.DataBean;

public final class ExtraCommandFactory extends CommandFactory {
    public static DataBean buildRawOp0x71(byte[] data) {
        return buildPacket(data, 0x71);
    }

    public static DataBean buildDottedStringOp0x73(String str) {
        // Same layout and error handling as buildDottedStringOp0x66: byte 0 stays zero and bytes 1
        // to 3 take the first character of each dot-separated part. Only the option code differs.
        byte[] data = new byte[4];
        String[] strArray = str.split("\\.");
        if (strArray.length != 0) {
            try {
                data[1] = (byte) strArray[0].charAt(0);
                data[2] = (byte) strArray[1].charAt(0);
                data[3] = (byte) strArray[2].charAt(0);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return buildPacket(data, 0x73);
    }

    public static DataBean buildClampedOp0x73(int type) {
        // clamp to 0..120
        int value = Math.max(0, type);
        value = Math.min(value, 120);
        // Values outside the range are pinned to its ends, so -5 sends 0 and 200 sends 120, after
        // the fixed bytes 0x02 and 0x01.
        return buildPacket(new byte[]{0x02, 0x01, (byte) value}, 0x73);
    }

    public static DataBean buildOp0x72With0() {
        return buildPacket(new byte[]{0x00}, 0x72);
    }

    public static DataBean buildValueOp0x73(int type) {
        return buildPacket(new byte[]{(byte) type}, 0x73);
    }

    public static DataBean buildOp0x73With4() {
        return buildPacket(new byte[]{0x04}, 0x73);
    }

    public static DataBean buildOp0x71With9() {
        return buildPacket(new byte[]{0x09}, 0x71);
    }

    public static DataBean buildOp0x92With2() {
        return buildPacket(new byte[]{0x02}, 0x92);
    }

    public static DataBean buildOp0x73With6() {
        return buildPacket(new byte[]{0x06}, 0x73);
    }

    public static DataBean buildOp0x72With1() {
        return buildPacket(new byte[]{0x01}, 0x72);
    }
}
