/*
 * Builds the byte arrays sent to a connected device, and holds the encoders those builders share;
 * every member is static and the class has no fields. Two layouts recur. The first is a frame that
 * starts with 0xaa, a command byte and a payload-length count. The second is a tagged record made
 * by getByteForInt or getStringByteForBigData: a tag byte, a two-byte length and the value, with
 * callers joining records with ByteUtils.addBytes in a fixed tag order. Text goes through
 * getUnicodeByString, which chains stringToUnicode, hexStr2Bytes and uniteBytes to give two bytes
 * per character. Some builders also read the app's stored location, the default time zone, the
 * system clock and the 24-hour setting, so their output depends on the phone's state.
 */
package com.daltelor.bluetooth;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.daltelor.base.BaseApplication;
import com.daltelor.entity.MeetSettingInfo;
import com.daltelor.utils.ByteUtils;
import com.daltelor.utils.CRCUtils;
import com.daltelor.utils.ConstellationUtil;
import com.daltelor.utils.constant.CityConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class DeviceProtocolTools {

    /**
     * Device emergency strategy
     */
    public static byte[] openShock(int type, int count, int interval, int longTime) {
        // Nine bytes: 0xaa, command 0x25 and length 6. The payload is a zero byte, then type,
        // count and interval as single bytes (only the low 8 bits survive each cast), then
        // elements 2 and 3 of IntToByte(longTime). Those two bytes cannot carry a value of 65536
        // or more.
        return new byte[]{(byte) 0xaa, (byte) 0x25, (byte) 0x06, (byte) 0x0, (byte) type, (byte) count, (byte) interval, ByteUtils.IntToByte(longTime)[2], ByteUtils.IntToByte(longTime)[3]};
    }

    public static byte[] closeShock() {
        return new byte[]{};
    }

    /**
     * Device lamp warning
     */
    public static byte[] openLed(int type, int count, int interval, int longTime) {
        // Produces exactly the same bytes as openShock for the same arguments, command 0x25
        // included, so any difference in meaning lies with the caller.
        return new byte[]{(byte) 0xaa, (byte) 0x25, (byte) 0x06, (byte) 0x0, (byte) type, (byte) count, (byte) interval, ByteUtils.IntToByte(longTime)[2], ByteUtils.IntToByte(longTime)[3]};
    }

    public static byte[] closeLed() {
        return new byte[]{};
    }

    public static byte[] setAppCamera() {
        // Command 0x05 with zero payload length; setPhotoResult reuses 0x05 with a one-byte
        // payload.
        return new byte[]{(byte) 0xaa, 0x05, 0x00};
    }

    /**
     * Picture sending header: index, check code of the MD5, type and count
     */
    public static byte[] getIsSendHead(int xIndex, String md5, int xType, int xNum) {
        // Concatenates, with no 0xaa frame header, the four bytes of xIndex, the CRC bytes derived
        // from md5, and four bytes each of xType and xNum. blanck is only the empty start of the
        // chain.
        byte[] blanck = new byte[]{};
        byte[] xIndexByte = ByteUtils.IntToByte(xIndex);
        // md5 is turned into its default-charset bytes and then a hex string, whose CRC string is
        // parsed back into bytes. What goes out is therefore a checksum of the text, not the MD5
        // text itself, and its length is set by CRCUtils.
        byte[] md5Byte = CRCUtils.getHexBytes(CRCUtils.getCRCString(ByteUtils.bytesToHexString(md5.getBytes())));
        byte[] xXTypeByte = ByteUtils.IntToByte(xType);
        byte[] xNumByte = ByteUtils.IntToByte(xNum);
        return ByteUtils.addBytes(ByteUtils.addBytes(ByteUtils.addBytes(ByteUtils.addBytes(blanck, xIndexByte), md5Byte), xXTypeByte), xNumByte);
    }

    /**
     * Serialises one picture chunk in this order: a tagged xIndex (tag 48), a tagged pIndex (tag
     * 49), the CRC bytes of md5 as in getIsSendHead, a tag-50 header with a two-byte length, width
     * and height, then the pixel data. Every pixel becomes two bytes, so the output grows by
     * width*height*2 plus the fixed header.
     */
    public static byte[] getBitmapBytes(Bitmap photoBitmap, int xIndex, int pIndex,String md5) {
        byte[] xIndexBytes = getByteForInt(48,xIndex);
        byte[] pIndexBytes = getByteForInt(49,pIndex);
        byte[] md5Bytes = CRCUtils.getHexBytes(CRCUtils.getCRCString(ByteUtils.bytesToHexString(md5.getBytes())));
        md5Bytes = ByteUtils.addBytes(new byte[]{}, md5Bytes);
        // The tag-50 length counts 2 bytes per pixel plus 8 for the two four-byte dimensions
        // appended below. For a 100x100 bitmap it is 20008. Only two bytes are kept, so the length
        // is exact only while width*height*2+8 stays below 65536, that is width*height of at most
        // 32763.
        byte[] blanck = new byte[]{(byte) 50, ByteUtils.IntToByte(photoBitmap.getWidth() * photoBitmap.getHeight() * 2 + 8)[2], ByteUtils.IntToByte(photoBitmap.getWidth() * photoBitmap.getHeight() * 2 + 8)[3]};
        blanck = ByteUtils.addBytes(ByteUtils.addBytes(ByteUtils.addBytes(xIndexBytes, pIndexBytes), md5Bytes), blanck);
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        int i = photoBitmap.getWidth() * photoBitmap.getHeight();
        int[] arr = new int[i];
        byte[] arrByte = new byte[photoBitmap.getWidth() * photoBitmap.getHeight() * 2];
        // Width then height, four bytes each; these are the 8 extra bytes counted in the tag-50
        // length.
        blanck = ByteUtils.addBytes(blanck, ByteUtils.addBytes(ByteUtils.IntToByte(photoBitmap.getWidth()), ByteUtils.IntToByte(photoBitmap.getHeight())));
        // Reads every pixel as a packed ARGB int, row by row with a stride equal to the width, so
        // arr[j] holds pixel (j % width, j / width).
        photoBitmap.getPixels(arr, 0, photoBitmap.getWidth(), 0, 0, photoBitmap.getWidth(), photoBitmap.getHeight());
        List<String> charList = new ArrayList<String>();
        // Premultiply alpha and pack each pixel into RGB565, high byte first
        for (int j = 0, p = 0; j < i; j++, p++) {
            // p advances twice per pixel, once in the loop header and once inside, so pixel j
            // lands at arrByte[2j] and arrByte[2j+1].
            int color = arr[j];
            // Each channel is scaled by alpha/255 before packing, so fully transparent pixels come
            // out black. White at alpha 128 gives 128 for each channel.
            int x = (int) (Color.red(color) * Color.alpha(color) / 255.0);
            int y = (int) (Color.green(color) * Color.alpha(color) / 255.0);
            int z = (int) (Color.blue(color) * Color.alpha(color) / 255.0);
            // High byte: the top five bits of red go in bits 7-3 and the top three bits of green
            // in bits 2-0. Opaque red (255,0,0) gives 0xF8, and the half-transparent white above
            // gives 0x84.
            arrByte[p] = (byte) ((y >> 5) | (x & 0xf8));
            p += 1;
            // Low byte: green bits 4-2 move into bits 7-5, and the top five bits of blue fill bits
            // 4-0. Opaque green yields 0x07 then 0xE0 (0x07E0), and the half-transparent white
            // yields 0x10, making 0x8410.
            arrByte[p] = (byte) ((z >> 3) | ((y << 3) & 0xe0));
        }
        blanck = ByteUtils.addBytes(blanck, arrByte);
        return blanck;
    }

    /**
     * Cuts a square out of the bitmap and returns a new ARGB_8888 bitmap that shows the square
     * inside a circle, with transparent corners. The input bitmap is only read. The side of the
     * square is the shorter dimension.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // Portrait or square input: the square is the top width-by-width region, starting at y=0
        // rather than centred vertically.
        if (width <= height) {
            // The halving is integer division before widening to float, so an odd side loses half
            // a pixel; a width of 101 gives a radius of 50.
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            // Overwriting height (and width in the other branch) makes the output bitmap square.
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            // Landscape input: the square is centred horizontally. For 300x200, left is 50 and
            // right is 250, and the output is 200x200 with radius 100.
            roundPx = height / 2;
            left = (width - height) / 2;
            right = width - left;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right,
                (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // Clears the output to full transparency so everything outside the circle keeps alpha 0.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A rounded rectangle whose radii are half the side is a circle. Its colour matters only
        // as a mask, because SRC_IN keeps the bitmap's pixels just where this shape has alpha.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint); //以Mode.SRC_IN模式合并bitmap和已经draw了的圆角矩形

        return output;
    }

    /**
     * Current device check code
     */
    public static byte[] deviceCheckCode() {
        byte[] checkCode = ByteUtils.hexToBytes("");
        // Five bytes: command 0x02 and length 2, followed by the first two bytes that
        // ByteUtils.hexToBytes decodes.
        return new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x02, checkCode[0], checkCode[1]};
    }

    public static byte[] openExplore() {
        return new byte[]{};
    }

    /**
     * Builds a weather record without the 0xaa header: 0x01, day, weather type, max, min, current,
     * then the byte length of the location name and its UTF-16 bytes.
     */
    public static byte[] setWeather(int max, int min, int current, String type, int day) {
        // getWeatherType returns one of 0, 1, 2, 4, 7 or 9, cast here to a single byte.
        byte[] blanck = new byte[]{0x01, (byte) day, (byte) getWeatherType(type)};
        // Temperatures use sign and magnitude in one byte. Positive values are sent as they are;
        // anything else is sent as its absolute value with bit 7 set, so -5 becomes 0x85 and 0
        // becomes 0x80. Magnitudes of 128 or more do not fit.
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) (max > 0 ? max : Math.abs(max) | 0x80), (byte) (min > 0 ? min : Math.abs(min) | 0x80)});
        // Keep the current temperature within [min, max]
        current = current > max || current < min ? (current > max ? max : min) : current;
        // current has already been clamped into the min-max range above (max 30, min 20, current
        // 35 gives 30) and is encoded the same way. It is sent only for day 1; any other day sends
        // a fixed 25.
        byte[] curr = new byte[]{(byte) (day == 1 ? (current > 0 ? current : Math.abs(current) | 0x80) : 25)};
        blanck = ByteUtils.addBytes(blanck, curr);
        // The province-city text is read from BaseApplication twice, once for the length and once
        // for the bytes, so both reads must give the same text. The single length byte counts two
        // bytes per character, so a 7-character name gives 14.
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) getUnicodeByString(BaseApplication.getInstance().getLocation().getProvince() + "-" + BaseApplication.getInstance().getLocation().getCity()).length});
        return ByteUtils.addBytes(blanck, getUnicodeByString(BaseApplication.getInstance().getLocation().getProvince() + "-" + BaseApplication.getInstance().getLocation().getCity()));
    }

    public static byte[] closeExplore() {
        return new byte[]{};
    }

    public static byte[] clearTongdao() {
        return new byte[]{};
    }

    //请求界面即将更新
    public static byte[] getUiWillUpdate() {
        return new byte[]{(byte) 0xaa, 0x50, 0x00};
    }

    /**
     * Set the device user information
     */
    public static byte[] setUserInfo(int target, int distance, int site, int stepSize, int resistance, int age, int weight, int height, int xGender) {

        // Twelve bytes with no frame header: target as four bytes, then eight single-byte fields
        // in parameter order. Each single-byte field keeps only its low 8 bits, so 300 becomes 44.
        byte[] blanck = new byte[]{};
        byte[] targetByte = ByteUtils.IntToByte(target);
        blanck = ByteUtils.addBytes(blanck, targetByte);
        byte[] value = new byte[]{
                (byte) distance,
                (byte) site,
                (byte) stepSize,
                (byte) resistance,
                (byte) age,
                (byte) weight,
                (byte) height,
                (byte) xGender,
        };
        return ByteUtils.addBytes(blanck, value);
    }

    public static byte[] getCallInfo(String sCompanyName, String sCompanyPhone) {
        // A string record under tag 51 for the name and one under tag 52 for the phone. An empty
        // value still yields its three-byte record with a zero length.
        byte[] blanck = getStringByteForBigData(51, sCompanyName);
        return ByteUtils.addBytes(blanck, getStringByteForBigData(52, sCompanyPhone));
    }

    /**
     * Set meeting encounter information
     */
    public static byte[] setMeetingInfo(MeetSettingInfo settingInfo) {
        // Fixed 19-byte frame: 0xaa, command 0x34, length 16, a constant 1, then gender, max age
        // and min age. Each lookup field starts as 0xff, which marks it as unset, and is
        // overwritten only when the matching setting is present and resolves.
        byte[] blanck = new byte[19];
        blanck[0] = (byte) 0xaa;
        blanck[1] = 0x34;
        blanck[2] = 0x10;
        blanck[3] = 1;
        blanck[4] = (byte) settingInfo.getGender();
        blanck[5] = (byte) settingInfo.getMaxAge();
        blanck[6] = (byte) settingInfo.getMinAge();
        blanck[7] = (byte) 0xff;
        blanck[8] = (byte) 0xff;
        // The meet region fills bytes 7-8. When the province setting equals the meet setting, only
        // a province id is written and byte 8 stays 0xff. Otherwise byte 7 gets the province found
        // through the city, and byte 8 gets the city id.
        if (!TextUtils.isEmpty(settingInfo.getMeetFellow())) {
            if (settingInfo.getProvinceFellow().equals(settingInfo.getMeetFellow())) {
                blanck[7] = (byte) CityConstants.getInstance(BaseApplication.getInstance()).getProvinceseId(settingInfo.getMeetFellow().substring(0, settingInfo.getMeetFellow().indexOf("")));
            } else {
                blanck[7] = (byte) CityConstants.getInstance(BaseApplication.getInstance()).getProvinceseIdByCity(settingInfo.getMeetFellow().substring(0,
                        settingInfo.getMeetFellow().indexOf("")));
                blanck[8] = (byte) CityConstants.getInstance(BaseApplication.getInstance()).getCityId(settingInfo.getMeetFellow().substring(0, settingInfo.getMeetFellow().indexOf("")));
            }
        }
        blanck[9] = (byte) 0xff;
        blanck[10] = (byte) 0xff;
        blanck[11] = (byte) 0xff;
        blanck[12] = (byte) 0xff;
        if (!TextUtils.isEmpty(settingInfo.getHomeTown())) {
            // Hometown is a comma-separated list of province-city pairs. The first pair fills
            // bytes 9-10, and every later pair writes bytes 11-12, so with three pairs the third
            // wins. A pair whose province id is 0 is skipped, and the city byte stays 0xff when
            // the part after the dash is missing or empty.
            for (int i = 0; i < settingInfo.getHomeTown().split(",").length; i++) {
                if (i == 0) {
                    if (CityConstants.getInstance(BaseApplication.getInstance()).getProvinceseId(settingInfo.getHomeTown().split(",")[i].split("-")[0]) != 0) {
                        blanck[9] = (byte) CityConstants.getInstance(BaseApplication.getInstance()).getProvinceseId(settingInfo.getHomeTown().split(",")[i].split("-")[0]);
                        if (settingInfo.getHomeTown().split(",")[i].split("-").length > 1 && !settingInfo.getHomeTown().split(",")[i].split("-")[1].equals("")) {
                            blanck[10] = (byte) CityConstants.getInstance(BaseApplication.getInstance()).getCityId(settingInfo.getHomeTown().split(",")[i].split("-")[1]);
                        }
                    }
                } else {
                    if (CityConstants.getInstance(BaseApplication.getInstance()).getProvinceseId(settingInfo.getHomeTown().split(",")[i].split("-")[0]) != 0) {
                        blanck[11] = (byte) CityConstants.getInstance(BaseApplication.getInstance()).getProvinceseId(settingInfo.getHomeTown().split(",")[i].split("-")[0]);
                        if (settingInfo.getHomeTown().split(",")[i].split("-").length > 1 && !settingInfo.getHomeTown().split(",")[i].split("-")[1].equals("")) {
                            blanck[12] = (byte) CityConstants.getInstance(BaseApplication.getInstance()).getCityId(settingInfo.getHomeTown().split(",")[i].split("-")[1]);
                        }
                    }
                }
            }
        }
        blanck[13] = (byte) 0xff;
        blanck[14] = (byte) 0xff;
        blanck[15] = (byte) 0xff;
        try {
            // Up to three comma-separated lucky numbers go into bytes 13-15, one byte each. A
            // fourth entry reaches index 16 and throws before writing, and a non-numeric entry
            // throws from parseInt. The empty catch then ends the loop, keeping entries already
            // written and leaving the rest 0xff.
            if (!TextUtils.isEmpty(settingInfo.getLuckyNum())) {
                for (int i = 0; i < settingInfo.getLuckyNum().split(",").length; i++) {
                    blanck[13 + i] = (byte) Integer.parseInt(settingInfo.getLuckyNum().split(",")[i]);
                }
            }
        } catch (Exception e) {
        }
        blanck[16] = (byte) 0xff;
        blanck[17] = (byte) 0xff;
        blanck[18] = (byte) 0xff;
        try {
            // Same scheme for up to three constellations in bytes 16-18, each mapped to an id by
            // ConstellationUtil. A fourth entry would hit index 19 and end the loop through the
            // catch.
            if (!TextUtils.isEmpty(settingInfo.getConstellation())) {
                for (int i = 0; i < settingInfo.getConstellation().split(",").length; i++) {
                    blanck[16 + i] = (byte) ConstellationUtil.getConstellationIDByName(settingInfo.getConstellation().split(",")[i]);
                }
            }
        } catch (Exception e) {

        }
        return blanck;
    }

    public static byte[] getMeetingInfo() {
        return new byte[]{};
    }

    public static byte[] closeGSensor() {
        return new byte[]{};
    }

    public static byte[] createGameBroadcast(int gameId,int otherType,int maxCount,  String gameName) {
        // Sixteen bytes with no header: gameId as four bytes, a name field of exactly ten bytes,
        // then otherType and maxCount as one byte each.
        byte[] data = {};
        // 装载状态消息数据
        byte[] gameIdByte = ByteUtils.IntToByte(gameId);
        data = ByteUtils.addBytes(data,gameIdByte);
        byte[] gameNameBty = new byte[10];
        // Names longer than five characters are cut to five, which is ten bytes. Shorter names are
        // padded with zero bytes up to ten, so "Run" gives six bytes plus four zeros.
        if (gameName.length() > 5) {
            gameNameBty = getUnicodeByString(gameName.substring(0, 5));
        } else {
            byte[] bty = getUnicodeByString(gameName);
            gameNameBty = ByteUtils.addBytes(bty, new byte[10 - bty.length]);
        }

        // 转换为byte
        data = ByteUtils.addBytes(data, gameNameBty);
        byte[] mOtherType = new byte[]{(byte) otherType};
        data = ByteUtils.addBytes(data, mOtherType);
        byte[] mMaxCountBty = new byte[]{(byte) maxCount};
        data = ByteUtils.addBytes(data, mMaxCountBty);
        return data;
    }


    public static byte[] closeManyPeopleGameBroadcast() {
        return new byte[]{};
    }

    public static byte[] setActivityBroadcast(int isStart, int eventID, long starDate, long endDate, int keyID) {
        // Command 0x35 with length 14: isStart and eventID as one byte each, then start date, end
        // date and keyID as four bytes each (2+4+4+4 = 14). The long dates are cast to int, so
        // they must lie within the int range to arrive intact.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x35, (byte) 14};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) isStart, (byte) eventID});
        byte[] starDateTime = ByteUtils.IntToByte((int) starDate);
        blanck = ByteUtils.addBytes(blanck, starDateTime);
        byte[] endDateTime = ByteUtils.IntToByte((int) endDate);
        blanck = ByteUtils.addBytes(blanck, endDateTime);
        byte[] keyIDTime = ByteUtils.IntToByte(keyID);
        blanck = ByteUtils.addBytes(blanck, keyIDTime);
        return blanck;
    }

    public static byte[] setStatisticalData(int type, int tNumber, int allCount, int countNumber, int sport) {
        // Command 0x36 with length 17: one type byte, then four four-byte counters (1 + 4*4 = 17)
        // in the order tNumber, allCount, countNumber, sport.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x36, (byte) 17};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) type});
        byte[] sportNum = ByteUtils.IntToByte(tNumber);
        blanck = ByteUtils.addBytes(blanck, sportNum);
        byte[] heat = ByteUtils.IntToByte(allCount);
        blanck = ByteUtils.addBytes(blanck, heat);
        byte[] distance = ByteUtils.IntToByte(countNumber);
        blanck = ByteUtils.addBytes(blanck, distance);
        byte[] time = ByteUtils.IntToByte(sport);
        blanck = ByteUtils.addBytes(blanck, time);
        return blanck;
    }

    /**
     * Synchronous data
     */
    public static byte[] synchroData() {
        byte[] blanck = new byte[]{(byte) 0xaa, 0x01, 0x00};
        return blanck;
    }

    //获取设备版本号
    public static byte[] getDeviceVersion() {
        return new byte[]{(byte) 0xaa, 0x1A, 0x00};
    }

    ///获取设备名称
    public static byte[] getDeviceName() {
        return new byte[]{};
    }

    ///设置设备名称
    public static byte[] setDeviceName(String name) {
        // The length byte counts UTF-16 bytes, two per character. Names of up to 127 characters
        // fit; at 128 characters the count of 256 wraps to 0 in the byte cast.
        byte[] nameByte = getUnicodeByString(name);
        byte[] blanck = new byte[]{(byte) 0xaa, 0x0F, (byte) nameByte.length};
        blanck = ByteUtils.addBytes(blanck, nameByte);
        return blanck;
    }

    public static byte[] setHeartRateSwitch(int isOpen, int intervalTime) {
        // Command 0x18 with length 4: a constant 1, the switch byte, and the interval as elements
        // 2 and 3 of IntToByte.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x18, (byte) 4};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 1});
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) isOpen});
        byte[] hour = ByteUtils.IntToByte(intervalTime);
        blanck = ByteUtils.addBytes(blanck, new byte[]{hour[2], hour[3]});
        return blanck;
    }

    public static byte[] setHeartRateTipsSwitch(int isOpen, int hourTime) {
        // Same layout as setHeartRateSwitch under command 0x19, with hourTime in the last two
        // bytes.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x19, (byte) 4};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 1});
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) isOpen});
        byte[] hour = ByteUtils.IntToByte(hourTime);
        blanck = ByteUtils.addBytes(blanck, new byte[]{hour[2], hour[3]});
        return blanck;
    }

    ///获取智力题版本号
    public static byte[] getBrainteasersVersion() {
        return new byte[]{};
    }

    ///设置智力题版本号
    public static byte[] setBrainteasersVersion(int version) {
        // Command 0x42 with length 3: a constant 1, then the version as two bytes, so values of
        // 65536 or more cannot be expressed.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x42, (byte) 3};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 1});
        byte[] hour = ByteUtils.IntToByte(version);
        blanck = ByteUtils.addBytes(blanck, new byte[]{hour[2], hour[3]});
        return blanck;
    }

    /**
     * 智力题下发
     */
    public static byte[] setBrainteasers(int id, int rightIndex, String tag, String title) {
        // Four tagged records appended in this order: id under tag 48, the correct index under 36,
        // tag under 37 and title under 38.
        byte[] blanck0 = getByteForInt(48, id);
        byte[] blanck1 = getByteForInt(36, rightIndex);
        byte[] blanck2 = getStringByteForBigData(37, tag);
        byte[] blanck3 = getStringByteForBigData(38, title);
        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        return blanck;
    }

    //设置星座运势
    public static byte[] setConstellationFortune(int type, String typeName, int weekDay, int starLevel, int iTemNum, String strHead, int itemType, String itemName, String strCount) {

        // Nine tagged records whose tags run 39-43, then 60 for strHead, then 45-47. itemType (tag
        // 45) is appended before itemName (46), whatever the variable numbering suggests.
        byte[] blanck0 = getByteForInt(39, type);
        byte[] blanck1 = getStringByteForBigData(40, typeName);
        byte[] blanck2 = getByteForInt(41, weekDay);
        byte[] blanck3 = getByteForInt(42, starLevel);
        byte[] blanck4 = getByteForInt(43, iTemNum);
        byte[] blanck5 = getStringByteForBigData(60, strHead);
        byte[] blanck7 = getByteForInt(45, itemType);
        byte[] blanck6 = getStringByteForBigData(46, itemName);
        byte[] blanck8 = getStringByteForBigData(47, strCount);
        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        blanck = ByteUtils.addBytes(blanck, blanck4);
        blanck = ByteUtils.addBytes(blanck, blanck5);
        blanck = ByteUtils.addBytes(blanck, blanck7);
        blanck = ByteUtils.addBytes(blanck, blanck6);
        blanck = ByteUtils.addBytes(blanck, blanck8);
        return blanck;
    }

    /**
     * 送礼结果
     */
    public static byte[] giftGivingResult(int sourceID, int sourceCount, int targetID, int targetCount) {
        // Command 0x3a with length 7: the source id as one byte, sourceCount as all four bytes,
        // then the target id and targetCount as one byte each (1+4+1+1 = 7).
        return new byte[]{(byte) 0xaa, 0x3a, 7, (byte) sourceID, ByteUtils.IntToByte(sourceCount)[0], ByteUtils.IntToByte(sourceCount)[1], ByteUtils.IntToByte(sourceCount)[2], ByteUtils.IntToByte(sourceCount)[3], (byte) targetID, (byte) targetCount};
    }

    /**
     * 更换名片
     */
    public static byte[] changeCard(int xID, int xIndex, int xType, String xName) {

        // Frame layout: 0xaa 0x3C, a length byte, xID as four bytes, xIndex, xType, a flag, then
        // the name in UTF-16.
        byte[] blanck0 = new byte[]{(byte) 0xaa, 0x3C};
        byte isForever = (byte) 0;
        // The flag is 1 when the name has more than five characters, which is exactly when the
        // name is cut further down.
        if ((byte) xName.length() > 5) {
            isForever = (byte) 1;
        }
        // The length is 7 (four id bytes plus index, type and flag) plus the byte count of the
        // full name, capped at 17 because at most five characters are sent. For a nine-character
        // name, 18+7 = 25 is capped to 17, and five characters (10 bytes) follow.
        byte count = (byte) (getUnicodeByString(xName).length + 7);
        if (count > 17) {
            count = 17;
        }
        byte[] countByte = new byte[]{count};
        byte[] idByte = new byte[]{ByteUtils.IntToByte(xID)[0], ByteUtils.IntToByte(xID)[1], ByteUtils.IntToByte(xID)[2], ByteUtils.IntToByte(xID)[3]};
        byte[] typeIndex = new byte[]{(byte) xIndex, (byte) xType, isForever};
        byte[] nameByte = getUnicodeByString(xName.length() > 5 ? xName.substring(0, 5) : xName);
        byte[] blanck = ByteUtils.addBytes(blanck0, countByte);
        blanck = ByteUtils.addBytes(blanck, idByte);
        blanck = ByteUtils.addBytes(blanck, typeIndex);
        blanck = ByteUtils.addBytes(blanck, nameByte);
        return blanck;
    }

    /**
     * Time in seconds, time zone and hour format (0 for 24 hours, 1 for 12 hours)
     */
    public static byte[] setTimeAndLanguage() {
        // Command 0x16 with length 12: a constant 1, five zero bytes, and the current Unix time in
        // seconds as four bytes. Then come a zone byte and 0 for 24-hour or 1 for 12-hour display
        // (1+5+4+1+1 = 12).
        byte[] blanck = new byte[]{(byte) 0xaa, 0x16, 12};
        blanck = ByteUtils.addBytes(blanck, new byte[]{1});
        blanck = ByteUtils.addBytes(blanck, new byte[]{0, 0, 0, 0, 0});
        blanck = ByteUtils.addBytes(blanck, ByteUtils.IntToByte((int) (System.currentTimeMillis() / 1000)));
        // byteToBitForZone receives the signed whole-hour offset and its magnitude; getGmtTimeZone
        // is called once for each.
        blanck = ByteUtils.addBytes(blanck, new byte[]{ByteUtils.byteToBitForZone(getGmtTimeZone(), (byte) Math.abs(getGmtTimeZone()))});
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) (DateFormat.is24HourFormat(BaseApplication.getInstance()) ? 0 : 1)});
        return blanck;
    }

    /**
     * 人员信息
     */
    public static byte[] getMeetingInfo(String mUid, int mGender, int mMaxAge, int mMinAge, String mMeetFellow, int mRadarScanState, String mFaceUrl, String mProvinceFellow, String mHometown, String mConstellation, String mSNS, String mLuckyNum) {
        // Twelve tagged records describing a person, with tags 0 to 11 in parameter order.
        // Integers take seven bytes each via getByteForInt. Strings go through
        // getStringByteForBigData, where an empty value still emits a three-byte record.
        byte[] blanck0 = getByteForInt(0, mGender);
        byte[] blanck1 = getStringByteForBigData(1, mUid);
        byte[] blanck2 = getByteForInt(2, mMaxAge);
        byte[] blanck3 = getByteForInt(3, mMinAge);
        byte[] blanck4 = getStringByteForBigData(4, mMeetFellow);
        byte[] blanck5 = getByteForInt(5, mRadarScanState);
        byte[] blanck6 = getStringByteForBigData(6, mFaceUrl);
        byte[] blanck7 = getStringByteForBigData(7, mProvinceFellow);
        byte[] blanck8 = getStringByteForBigData(8, mHometown);
        byte[] blanck9 = getStringByteForBigData(9, mConstellation);
        byte[] blanck10 = getStringByteForBigData(10, mSNS);
        byte[] blanck11 = getStringByteForBigData(11, mLuckyNum);

        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        blanck = ByteUtils.addBytes(blanck, blanck4);
        blanck = ByteUtils.addBytes(blanck, blanck5);
        blanck = ByteUtils.addBytes(blanck, blanck6);
        blanck = ByteUtils.addBytes(blanck, blanck7);
        blanck = ByteUtils.addBytes(blanck, blanck8);
        blanck = ByteUtils.addBytes(blanck, blanck9);
        blanck = ByteUtils.addBytes(blanck, blanck10);
        blanck = ByteUtils.addBytes(blanck, blanck11);
        return blanck;
    }

    //雷达信息
    public static byte[] getRadarInfo(int mGender, String mUid, int mMaxAge, int mMinAge, String mMeetFellow, int mRadarScanState, String mFaceUrl, String mSNS, int locationX, int locationY) {

        // A tag-13 record with value 1 leads the list. getActivityInfo, getCouponInfo and
        // getRedPackInfo lead with 2, 3 and 4, so the first record tells which kind of entry
        // follows.
        byte[] blanck0 = getByteForInt(13, 1);
        byte[] blanck1 = getByteForInt(0, mGender);
        byte[] blanck2 = getStringByteForBigData(1, mUid);
        byte[] blanck3 = getByteForInt(2, mMaxAge);
        byte[] blanck4 = getByteForInt(3, mMinAge);
        byte[] blanck5 = getStringByteForBigData(4, mMeetFellow);
        // Scan state goes under tag 12 here, while getMeetingInfo sends it under tag 5.
        byte[] blanck6 = getByteForInt(12, mRadarScanState);
        byte[] blanck7 = getStringByteForBigData(14, mFaceUrl);
        // The SNS text is cut to 100 characters, so its record holds at most 200 value bytes after
        // the three-byte header.
        byte[] blanck8 = getStringByteForBigData(22, mSNS.length() > 100 ? mSNS.substring(0, 100) : mSNS);
        byte[] blanck9 = getByteForInt(23, locationX);
        byte[] blanck10 = getByteForInt(24, locationY);

        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        blanck = ByteUtils.addBytes(blanck, blanck4);
        blanck = ByteUtils.addBytes(blanck, blanck5);
        blanck = ByteUtils.addBytes(blanck, blanck6);
        blanck = ByteUtils.addBytes(blanck, blanck7);
        blanck = ByteUtils.addBytes(blanck, blanck8);
        blanck = ByteUtils.addBytes(blanck, blanck9);
        blanck = ByteUtils.addBytes(blanck, blanck10);
        return blanck;
    }

    //活动信息
    public static byte[] getActivityInfo(int mActivityID, String mActivityName, String mDescribe, int mRegisteNum, int mRegisteType, int mIsSign, int mWant, long mSignStart, int mState, String mIDENSTR) {

        // Records go out as tags 13, 0, 1, 18, 2, 12, 14, 19, 21 and 20, with mState under 12 and
        // mIDENSTR under 14.
        byte[] blanck0 = getByteForInt(13, 2);
        byte[] blanck1 = getByteForInt(0, mActivityID);
        byte[] blanck2 = getStringByteForBigData(1, mActivityName);
        byte[] blanck3 = getStringByteForBigData(18, mDescribe);
        byte[] blanck4 = getByteForInt(2, mRegisteNum);
        byte[] blanck5 = getByteForInt(12, mState);
        byte[] blanck6 = getStringByteForBigData(14, mIDENSTR);
        byte[] blanck7 = getByteForInt(19, mRegisteType);
        byte[] blanck8 = getByteForInt(21, mIsSign);
        byte[] blanck9 = getByteForInt(20, mWant);

        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        blanck = ByteUtils.addBytes(blanck, blanck4);
        blanck = ByteUtils.addBytes(blanck, blanck5);
        blanck = ByteUtils.addBytes(blanck, blanck6);
        blanck = ByteUtils.addBytes(blanck, blanck7);
        blanck = ByteUtils.addBytes(blanck, blanck8);
        blanck = ByteUtils.addBytes(blanck, blanck9);

        //签到开始时间
        byte[] dataBytes = new byte[8];
        // A hand-built record in the same tag/length/value layout as getByteForInt: tag 17, the
        // two-byte length 5, and the four bytes of mSignStart. mSignStart is cast to int, so only
        // its low 32 bits are kept. The record ends with one zone byte from byteToBitForZone.
        dataBytes[0] = 17;
        dataBytes[1] = 0;
        dataBytes[2] = 5;
        dataBytes[3] = ByteUtils.IntToByte((int) mSignStart)[0];
        dataBytes[4] = ByteUtils.IntToByte((int) mSignStart)[1];
        dataBytes[5] = ByteUtils.IntToByte((int) mSignStart)[2];
        dataBytes[6] = ByteUtils.IntToByte((int) mSignStart)[3];
        dataBytes[7] = ByteUtils.byteToBitForZone(getGmtTimeZone(), (byte) Math.abs(getGmtTimeZone()));
        byte[] bytes = ByteUtils.addBytes(blanck, dataBytes);
        return bytes;
    }

    //优惠券
    public static byte[] getCouponInfo(int mCouponSourceID, String mActivityName, String mUseName, int mUseNumber, int mCouponType, int mState, String mStartTime, String mEndTime, int mUseType, String mRemarks) {
        // Coupon entry led by tag 13 with value 3. mEndTime (tag 34) goes before mUseNumber (33),
        // and mStartTime is sent as a string under tag 14. Tag 16 carries mUseType here but
        // mOpenNum in the red-packet builders.
        byte[] blanck0 = getByteForInt(13, 3);
        byte[] blanck1 = getByteForInt(0, mCouponSourceID);
        byte[] blanck2 = getStringByteForBigData(1, mActivityName);
        byte[] blanck3 = getStringByteForBigData(32, mUseName);
        byte[] blanck4 = getStringByteForBigData(34, mEndTime);
        byte[] blanck5 = getByteForInt(33, mUseNumber);
        byte[] blanck6 = getByteForInt(16, mUseType);
        byte[] blanck7 = getByteForInt(2, mCouponType);
        byte[] blanck8 = getByteForInt(12, mState);
        byte[] blanck9 = getStringByteForBigData(14, mStartTime);
        byte[] blanck10 = getStringByteForBigData(35, mRemarks);

        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        blanck = ByteUtils.addBytes(blanck, blanck4);
        blanck = ByteUtils.addBytes(blanck, blanck5);
        blanck = ByteUtils.addBytes(blanck, blanck6);
        blanck = ByteUtils.addBytes(blanck, blanck7);
        blanck = ByteUtils.addBytes(blanck, blanck8);
        blanck = ByteUtils.addBytes(blanck, blanck9);
        blanck = ByteUtils.addBytes(blanck, blanck10);
        return blanck;
    }

    public static byte[] getRedPackInfo(int mRedPacketID, String mIDENSTR, int mType, int mOrderNum, long mStarTime, int mState, String mDescribe, int mOpenNum) {

        // Red-packet entry led by tag 13 with value 4, then tags 0, 1, 15, 16, 2, 12 and 14. It
        // ends with the same kind of tag-17 time record as getActivityInfo, built from mStarTime.
        byte[] blanck0 = getByteForInt(13, 4);
        byte[] blanck1 = getByteForInt(0, mRedPacketID);
        byte[] blanck2 = getStringByteForBigData(1, mIDENSTR);
        byte[] blanck3 = getByteForInt(15, mType);
        byte[] blanck4 = getByteForInt(16, mOpenNum);
        byte[] blanck5 = getByteForInt(2, mOrderNum);
        byte[] blanck6 = getByteForInt(12, mState);
        byte[] blanck7 = getStringByteForBigData(14, mDescribe);

        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        blanck = ByteUtils.addBytes(blanck, blanck4);
        blanck = ByteUtils.addBytes(blanck, blanck5);
        blanck = ByteUtils.addBytes(blanck, blanck6);
        blanck = ByteUtils.addBytes(blanck, blanck7);

        //抢红包时间
        byte[] dataBytes = new byte[8];
        dataBytes[0] = 17;
        dataBytes[1] = 0;
        dataBytes[2] = 5;
        dataBytes[3] = ByteUtils.IntToByte((int) mStarTime)[0];
        dataBytes[4] = ByteUtils.IntToByte((int) mStarTime)[1];
        dataBytes[5] = ByteUtils.IntToByte((int) mStarTime)[2];
        dataBytes[6] = ByteUtils.IntToByte((int) mStarTime)[3];
        dataBytes[7] = ByteUtils.byteToBitForZone(getGmtTimeZone(), (byte) Math.abs(getGmtTimeZone()));
        byte[] bytes = ByteUtils.addBytes(blanck, dataBytes);
        return bytes;
    }

    public static byte[] openRedPack(int mSettingID, String mIDENSTR, int mGiveType, int mFreeNum, int mFreeMoney, int mOpennedNum, int mOpennedMoney, int mOrderNum, long mStarTime, int mState, String mDescribe, int mOpenNum, int mWantX) {


        // Unlike getRedPackInfo, there is no tag-13 lead record. The setting id goes first under
        // tag 0, then tags 27-31, then 1, 26, 16, 12 and 14, and finally the tag-17 time record.
        byte[] blanck0 = getByteForInt(0, mSettingID);

        byte[] blanck1 = getByteForInt(27, mGiveType);
        byte[] blanck2 = getByteForInt(28, mFreeNum);
        byte[] blanck3 = getByteForInt(29, mFreeMoney);
        byte[] blanck4 = getByteForInt(30, mOpennedNum);
        byte[] blanck5 = getByteForInt(31, mOpennedMoney);

        byte[] blanck6 = getStringByteForBigData(1, mIDENSTR);

        byte[] blanck7 = getByteForInt(26, mWantX);
        byte[] blanck8 = getByteForInt(16, mOpenNum);
        byte[] blanck9 = getByteForInt(12, mState);
        byte[] blanck10 = getStringByteForBigData(14, mDescribe);

        byte[] blanck = ByteUtils.addBytes(blanck0, blanck1);
        blanck = ByteUtils.addBytes(blanck, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        blanck = ByteUtils.addBytes(blanck, blanck4);
        blanck = ByteUtils.addBytes(blanck, blanck5);
        blanck = ByteUtils.addBytes(blanck, blanck6);
        blanck = ByteUtils.addBytes(blanck, blanck7);
        blanck = ByteUtils.addBytes(blanck, blanck8);
        blanck = ByteUtils.addBytes(blanck, blanck9);
        blanck = ByteUtils.addBytes(blanck, blanck10);

        //抢红包时间
        byte[] dataBytes = new byte[8];
        dataBytes[0] = 17;
        dataBytes[1] = 0;
        dataBytes[2] = 5;
        dataBytes[3] = ByteUtils.IntToByte((int) mStarTime)[0];
        dataBytes[4] = ByteUtils.IntToByte((int) mStarTime)[1];
        dataBytes[5] = ByteUtils.IntToByte((int) mStarTime)[2];
        dataBytes[6] = ByteUtils.IntToByte((int) mStarTime)[3];
        dataBytes[7] = ByteUtils.byteToBitForZone(getGmtTimeZone(), (byte) Math.abs(getGmtTimeZone()));
        byte[] bytes = ByteUtils.addBytes(blanck, dataBytes);
        return bytes;
    }

    ///打开陀螺仪
    public static byte[] openTuoluoyi() {
        // Command 0x55 with length 1; the payload is 0x01 here and 0x00 in closeTuoluoyi.
        return new byte[]{(byte) 0xaa, 0x55, 01, 0x01};
    }

    //关闭陀螺仪
    public static byte[] closeTuoluoyi() {
        return new byte[]{(byte) 0xaa, 0x55, 01, 0x00};
    }

    //获取设备当前的通知及开关状态
    public static byte[] getNoticeSwitch() {
        return new byte[]{};
    }

    //设置设备当前的通知及开关状态
    public static byte[] setNoticeSwitch() {
        return new byte[]{};
    }

    public static byte[] setPushInfo(String mPushTitle, String content, int type) {

        // Three tagged records appended in this order: type under 53, title under 54 and content
        // under 55.
        byte[] blanck1 = getByteForInt(53, type);
        byte[] blanck2 = getStringByteForBigData(54, mPushTitle);
        byte[] blanck3 = getStringByteForBigData(55, content);

        byte[] blanck = ByteUtils.addBytes(blanck1, blanck2);
        blanck = ByteUtils.addBytes(blanck, blanck3);
        return blanck;
    }

    /**
     * Seven bytes: the tag, a two-byte length fixed at 4, then all four bytes of xValue. Tag 48
     * with value 1 gives 0x30 0x00 0x04 followed by IntToByte(1). Only the low 8 bits of xIndex
     * survive the cast.
     */
    public static byte[] getByteForInt(int xIndex, int xValue) {
        byte[] value = ByteUtils.IntToByte(xValue);
        byte[] xIndexByte = new byte[]{(byte) xIndex, (byte) 0x00, (byte) 0x04, value[0], value[1], value[2], value[3]};
        return xIndexByte;
    }

    /**
     * The two-byte length counts bytes, twice the character count, so "abc" gives a length of 6
     * and nine bytes in all. A null or empty value yields only the tag and a zero length. Text
     * longer than 32767 characters needs more than two bytes of length.
     */
    public static byte[] getStringByteForBigData(int xIndex, String xValue) {
        byte[] xIndexByte = new byte[3];
        xIndexByte[0] = (byte) xIndex;
        if (TextUtils.isEmpty(xValue)) {
            xIndexByte[1] = (byte) 0x00;
            xIndexByte[2] = (byte) 0x00;
        } else {
            xIndexByte[1] = ByteUtils.IntToByte(getUnicodeByString(xValue).length)[2];
            xIndexByte[2] = ByteUtils.IntToByte(getUnicodeByString(xValue).length)[3];
            xIndexByte = ByteUtils.addBytes(xIndexByte, getUnicodeByString(xValue));
        }
        return xIndexByte;
    }


    /**
     * 获取时区
     */
    public static int getGmtTimeZone() {
//        根据时区划分，这里返回的是小时数，如果需要精确到分钟把3600000改成60000即可
        int mm = (TimeZone.getDefault().getOffset(System.currentTimeMillis())) / 3600000;

        // The offset includes any daylight saving in force now, and the int division truncates
        // toward zero. A +5:30 zone gives 5 and a -3:30 zone gives -3, so half-hour zones lose
        // their minutes.
        return mm;
    }

    /**
     * Produces UTF-16 big-endian bytes, two per char: 'A' becomes the hex text 0041 and then the
     * bytes 0x00 0x41.
     */
    public static byte[] getUnicodeByString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "".getBytes();
        } else {
            byte[] unicode = hexStr2Bytes(stringToUnicode(str));
            return unicode;
        }
    }


    /**
     * Joins two single hex digits into one byte, with the first digit in the high nibble: "4","1"
     * gives 0x41 and "f","f" gives 0xFF. A non-hex character makes Byte.decode throw
     * NumberFormatException.
     */
    public static byte uniteBytes(String src0, String src1) {
        byte b0 = Byte.decode("0x" + src0).byteValue();
        b0 = (byte) (b0 << 4);
        byte b1 = Byte.decode("0x" + src1).byteValue();
        byte ret = (byte) (b0 | b1);
        return ret;
    }

    /**
     * Parses hex digit pairs left to right. The length is halved with integer division, so an odd
     * trailing digit is ignored: "0041f" gives the two bytes 0x00 0x41.
     */
    public static byte[] hexStr2Bytes(String src) {
        int m = 0, n = 0;
        int l = src.length() / 2; //计算长度
        byte[] ret = new byte[l]; //分配字节数组
        for (int i = 0; i < l; i++) {
            m = i * 2 + 1;
            n = m + 1;
            ret[i] = uniteBytes(src.substring(i * 2, m), src.substring(m, n));
        }
        return ret;
    }


    /**
     * Each other char is written as exactly four lowercase hex digits, zero-padded on the left:
     * 'A' (65) gives 0041 and the char 0x20AC gives 20ac. Characters outside the basic plane
     * appear as their two surrogate chars, eight digits in all.
     */
    public static String stringToUnicode(String str) {
        StringBuffer strBuf = new StringBuffer();
        char c = 0;
        for (int i = 0; i < str.length(); i++) {
            c = str.charAt(i);
            if (c == 10) { //换行
                strBuf.append("");
            } else if (c == 13) { //回车
                strBuf.append("");
            } else {
                // Each character is written as four hex digits
                String hex = Integer.toHexString(c);
                while (hex.length() < 4) {
                    hex = "0" + hex;
                }
                strBuf.append(hex);
            }
        }
        return strBuf.toString();
    }



    /**
     * Tests whether weatherName occurs anywhere inside each comma-joined list, in order, and
     * returns the code of the first list that contains it, or 0 when none does. The test is
     * substring containment over the whole list, so a fragment can match. An empty name is
     * contained in the first list and yields 9.
     */
    public static int getWeatherType(String weatherName) {
        if ("晴,少云,有风,平静,微风,和风,清风,热,未知".contains(weatherName))
            return 9;
        if ("".contains(weatherName))
            return 1;
        if ("雪,阵雪,小雪,中雪,大雪,暴雪,小雪-中雪,中雪-大雪,大雪-暴雪,冷".contains(weatherName))
            return 7;
        if ("晴间多云,多云".contains(weatherName))
            return 2;
        if ("风暴,狂爆风,飓风,热带风暴,阵雨,雷阵雨,雷阵雨并伴有冰雹,小雨,中雨,大雨,暴雨,大暴雨,特大暴雨,强阵雨,强雷阵雨,极端降雨,毛毛雨/细雨,雨,小雨-中雨,中雨-大雨,大雨-暴雨,暴雨-大暴雨,大暴雨-特大暴雨,雨雪天气,雨夹雪,阵雨夹雪,冻雨".contains(weatherName))
            return 4;
        return 0;
    }

    /**
     * 取消信息发送
     */
    public static byte[] closeGameBroadcast() {
        byte[] blank = new byte[]{(byte) 0xaa, 0x40, 0x00};
        return blank;
    }

    ///数据校准
    public static byte[] dataCalibration(int xDate1, int xType) {
        // Command 0x53 with length 2: xDate1 and xType as one byte each, keeping the low 8 bits
        // only.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x53, 2};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) xDate1});
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) xType});
        return blanck;
    }

    ///游戏前的准备
    public static byte[] gameReady(int type) {
        byte[] blanck = new byte[]{(byte) 0xaa, 0x61, 1};
        // Types 2 to 6 map to payloads 0x06 to 0x0A, which is type plus 4. Type 1 and any other
        // value take the shared default label and send 0x05.
        switch (type) {
            case 1:
            default:
                blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 0x05});
                break;
            case 2:
                blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 0x06});
                break;
            case 3:
                blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 0x07});
                break;
            case 4:
                blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 0x08});
                break;
            case 5:
                blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 0x09});
                break;
            case 6:
                blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) 0x0A});
                break;
        }
        return blanck;
    }

    ///获取mac地址
    public static byte[] getMacAddress() {
        byte[] blanck = new byte[]{(byte) 0xaa, 0x0D, 0x00};
        return blanck;
    }

    ///发送响应
    public static byte[] getResponse(byte stateType, int stateCode, int updateCount) {
        //消息头数据
        byte[] blank = new byte[]{(byte) 0xaa, stateType, 00, 0x02, (byte) stateCode, (byte) updateCount};
        // Unlike the other frames, the length here takes two bytes, 0x00 0x02, after the caller's
        // stateType command byte. stateCode and updateCount follow as one byte each.
        return blank;
    }

    /**
     * 进入高速模式
     */
    public static byte[] intoHighSpeedMode() {
        byte[] blanck = new byte[]{(byte) 0xaa, 0x44, 0x00};
        return blanck;
    }

    ///关机或重启
    public static byte[] offOrReset(int type) {
        // Command 0x0c with length 1; the single payload byte is type exactly as given.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x0c, 01};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) type});
        return blanck;
    }

    ///打开G传感器
    public static byte[] openGSensor() {
        byte[] blanck = new byte[]{(byte) 0xaa, 0x41, 01, 0x00};
        return blanck;
    }

    ///更换名片
    public static byte[] setBusinessCard(int type) {
        byte[] blanck = new byte[]{(byte) 0xaa, 0x3e, 01};
        // Type 2 sends 0x00; any other type sends 0x01.
        byte b = (byte) (type == 2 ? 0x00 : 0x01);
        blanck = ByteUtils.addBytes(blanck, new byte[]{b});
        return blanck;
    }

    ///通话状态设置
    public static byte[] setCallStatus(int status) {
        byte[] blanck = new byte[]{(byte) 0xaa, 0x47, 01};
        blanck = ByteUtils.addBytes(blanck, new byte[]{(byte) status});
        return blanck;
    }

    ///设置为Dfu更新模式
    public static byte[] setDfu() {
        byte[] blank = new byte[]{(byte) 0xaa, 0x15, 0x00};
        return blank;
    }


    ///设置设备Find功能的开关状态
    public static byte[] setFindPhoneStatus(int state) {
        return new byte[]{(byte) 0xaa, 0x46, 01, (byte) state};
    }


    ///更新礼物数量
    public static byte[] setGiftCount(int count) {
        // Command 0x4A with length 4, followed by all four bytes of count.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x4A, 04};
        return ByteUtils.addBytes(blanck, ByteUtils.IntToByte(count));
    }

    ///设置心跳开关的读取
    public static byte[] setHeartRateSwitchGet(int state) {
        return new byte[]{(byte) 0xaa, 0x021, 01, (byte) state};
    }


    ///发送拍照的结果
    public static byte[] setPhotoResult(byte xValue) {
        // Same command 0x05 as setAppCamera, this time with a one-byte payload carrying xValue.
        byte[] blanck = new byte[]{(byte) 0xaa, 0x05, 01, xValue};
        return blanck;
    }

    /**
     * 开始资源更新
     */
    public static byte[] startResUpdate() {
        byte[] blanck = new byte[]{(byte) 0xAA, 0x30, 0x00};
        return blanck;
    }

    /**
     * 解绑设备
     */
    public static byte[] unBindDevice() {
        byte[] blanck = new byte[]{(byte) 0xAA, 0x04, 0x00};
        return blanck;
    }

}
