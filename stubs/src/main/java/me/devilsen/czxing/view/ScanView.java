// Stand-in for CZXing's ScanView. The camera is a device and is not rebuilt; the decoder is ZXing core (see BarcodeReader). This view
// keeps the scan state and hands each camera frame it is given (scanFrame, what the camera would call) to the
// BarcodeReader; a code found while scanning goes to the ScanListener, once, and scanning stops until startScan().
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;

public class ScanView extends FrameLayout {
    private final ScanBoxView scanBox;
    private ScanListener scanListener;
    private ScanListener.AnalysisBrightnessListener brightnessListener;
    private boolean cameraOpen;
    private boolean scanning;
    private boolean flashOn;
    private int scanMode;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBox = new ScanBoxView(context);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScanBoxView getScanBox() {
        return scanBox;
    }

    public void setScanMode(int mode) {
        scanMode = mode;
    }

    public void setScanListener(ScanListener listener) {
        scanListener = listener;
    }

    public void setAnalysisBrightnessListener(ScanListener.AnalysisBrightnessListener listener) {
        brightnessListener = listener;
    }

    public void openCamera() {
        cameraOpen = true;
    }

    public void closeCamera() {
        cameraOpen = false;
        scanning = false;
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void onFlashLightClick() {
        flashOn = !flashOn;
    }

    public void onDestroy() {
        closeCamera();
        scanListener = null;
        brightnessListener = null;
    }

    /**
     * A camera frame: decoded while the camera is open and scanning; its brightness goes to the brightness
     * listener.
     */
    public void scanFrame(Bitmap frame) {
        if (!cameraOpen || !scanning || frame == null) return;
        if (brightnessListener != null) brightnessListener.onAnalysisBrightness(isDark(frame));
        CodeResult result = BarcodeReader.getInstance().read(frame);
        if (result != null && scanListener != null) {
            scanning = false;
            scanListener.onScanSuccess(result.getText(), result.getFormat());
        }
    }

    private static boolean isDark(Bitmap frame) {
        long sum = 0;
        int n = 0;
        for (int y = 0; y < frame.getHeight(); y += Math.max(1, frame.getHeight() / 16)) {
            for (int x = 0; x < frame.getWidth(); x += Math.max(1, frame.getWidth() / 16)) {
                int c = frame.getPixel(x, y);
                sum += ((c >> 16) & 0xff) + ((c >> 8) & 0xff) + (c & 0xff);
                n += 3;
            }
        }
        return n > 0 && sum / n < 40;
    }
}
