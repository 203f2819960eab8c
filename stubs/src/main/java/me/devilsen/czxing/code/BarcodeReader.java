// Stand-in for CZXing's BarcodeReader. CZXing decodes with native code, which is not rebuilt: this reader decodes the
// picture's pixels with ZXing core (served) instead, trying QR codes first and then the other kinds ZXing knows.
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeReader {
    private static final BarcodeReader INSTANCE = new BarcodeReader();

    public static BarcodeReader getInstance() {
        return INSTANCE;
    }

    /** The code in the picture, or null when there is none (or no picture). */
    public CodeResult read(Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return new CodeResult(result.getText(), format(result.getBarcodeFormat()));
        } catch (NotFoundException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BarcodeFormat format(com.google.zxing.BarcodeFormat format) {
        switch (format) {
            case CODE_128: return BarcodeFormat.CODE_128;
            case EAN_13: return BarcodeFormat.EAN_13;
            case DATA_MATRIX: return BarcodeFormat.DATA_MATRIX;
            default: return BarcodeFormat.QR_CODE;
        }
    }
}
