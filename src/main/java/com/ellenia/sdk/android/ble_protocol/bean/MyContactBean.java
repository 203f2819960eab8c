/*
 * Holds a contact's name and phone and cuts the UTF-8 bytes of each into pieces of at most limit
 * bytes. Each piece gets a three-byte header of type, id and piece length. The check methods cap
 * the byte lengths so a name needs at most 12 pieces and a phone at most 2.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyContactBean {

    public String name;
    public String phone;
    public final int limit = 16;
    /**
     * 16 * 11 + 3 = 179 bytes; phoneLengthLimit below is 16 + 7 = 23 bytes.
     */
    public final int nameLengthLimit = limit * 11 + 3;
    public final int phoneLengthLimit = limit + 7;

    public MyContactBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public boolean checkNameValid() {
        // Counts UTF-8 bytes, not characters, so a character that takes 3 bytes uses 3 of the 179.
        return name != null && name.getBytes(StandardCharsets.UTF_8).length <= nameLengthLimit;
    }

    public boolean checkPhoneValid() {
        return phone != null && phone.getBytes(StandardCharsets.UTF_8).length <= phoneLengthLimit;
    }

    public String getName() {
        return name;
    }

    public List<byte[]> getNameSplitBytes(int id) {
        int index = 0;

        String nameStr = getName();
        if (nameStr == null) return new ArrayList<>();

        byte[] bytes = nameStr.getBytes(StandardCharsets.UTF_8);
        List<byte[]> splitBytes = getSplitBytes(bytes);

        // each chunk: [type, id, length, data...]
        for (byte[] bts : splitBytes) {
            byte[] tmpBytes = new byte[bts.length + 3];
            System.arraycopy(bts, 0, tmpBytes, 3, bts.length);
            tmpBytes[0] = index == 0 ? (byte) 0x01 : (byte) 0x02;
            // The id is cut to its low 8 bits, so id 300 is sent as 44.
            tmpBytes[1] = (byte) id;
            tmpBytes[2] = (byte) bts.length;
            // set replaces an element without changing the list size, so editing the list inside
            // its own for-each loop does not throw ConcurrentModificationException.
            splitBytes.set(index, tmpBytes);
            index++;
        }
        return splitBytes;
    }

    public String getPhone() {
        return phone;
    }

    public List<byte[]> getPhoneSplitBytes(int id) {
        int index = 0;
        // Requires a non-null phone: a null phone throws NullPointerException here, while the name
        // variant returns an empty list.
        byte[] bytes = phone.getBytes(StandardCharsets.UTF_8);
        List<byte[]> splitBytes = getSplitBytes(bytes);

        // each chunk: [type, id, length, data...]
        for (byte[] bts : splitBytes) {
            byte[] tmpBytes = new byte[bts.length + 3];
            System.arraycopy(bts, 0, tmpBytes, 3, bts.length);
            // Phone pieces use types 0x03 and 0x04, apart from the name's 0x01 and 0x02.
            tmpBytes[0] = index == 0 ? (byte) 0x03 : (byte) 0x04;
            tmpBytes[1] = (byte) id;
            tmpBytes[2] = (byte) bts.length;
            splitBytes.set(index, tmpBytes);
            index++;
        }
        return splitBytes;
    }

    public List<byte[]> getSplitBytes(byte[] bytes) {
        int size;
        List<byte[]> splitBytes = new ArrayList<>();
        if (bytes.length > limit) {
            // Ceiling division. For 40 bytes, 40 / 16 = 2, plus 1 for the remainder of 8, so the
            // pieces cover bytes 0-16, 16-32 and 32-40.
            size = bytes.length / limit + (bytes.length % limit == 0 ? 0 : 1);
            for (int i = 0; i < size; i++) {
                splitBytes.add(Arrays.copyOfRange(bytes, i * limit, Math.min((i + 1) * limit, bytes.length)));
            }
        } else {
            // An input of 16 bytes or fewer, including an empty array, becomes a single piece that
            // holds the input array itself.
            splitBytes.add(bytes);
        }
        return splitBytes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "MyContactBean{" +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
