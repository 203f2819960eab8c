// Stand-in for uCrop's GestureCropImageView: shows the source picture and crops the largest centred rectangle of the
// target aspect ratio (the whole picture when it is 0) into the destination file. Pinch and drag are not rebuilt.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private Uri output;
    private float targetAspectRatio;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImageUri(Uri input, Uri output) throws Exception {
        this.output = output;
        try (InputStream in = "file".equals(input.getScheme())
                ? new FileInputStream(input.getPath()) : getContext().getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("cannot decode " + input);
        setImageBitmap(bitmap);
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (bitmap == null || output == null) {
            main.post(() -> callback.onCropFailure(new IllegalStateException("no picture")));
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = h;
        if (targetAspectRatio > 0) {
            if (w / (float) h > targetAspectRatio) cw = Math.round(h * targetAspectRatio);
            else ch = Math.round(w / targetAspectRatio);
        }
        int x = (w - cw) / 2, y = (h - ch) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cw, ch);
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContext().getContentResolver().openOutputStream(output)) {
            cropped.compress(format, quality, out);
        } catch (IOException | RuntimeException e) {
            main.post(() -> callback.onCropFailure(e));
            return;
        }
        final int fw = cw, fh = ch;
        main.post(() -> callback.onBitmapCropped(output, x, y, fw, fh));
    }
}
