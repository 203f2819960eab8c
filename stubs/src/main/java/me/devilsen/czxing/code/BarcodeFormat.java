// Stand-in for CZXing's BarcodeFormat (me.devilsen:czxing, not served): the kinds of code.
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    QR_CODE, CODE_128, EAN_13, DATA_MATRIX
}
