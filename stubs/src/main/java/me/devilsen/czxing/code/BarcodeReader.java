// Stand-in for CZXing's BarcodeReader. CZXing decodes with native code, which is not rebuilt: this reader knows no
// code image and answers null ("no code") for every picture.
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

public class BarcodeReader {
    private static final BarcodeReader INSTANCE = new BarcodeReader();

    public static BarcodeReader getInstance() {
        return INSTANCE;
    }

    public CodeResult read(Bitmap bitmap) {
        return null;
    }
}
