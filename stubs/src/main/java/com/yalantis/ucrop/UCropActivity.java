// Stand-in for uCrop's UCropActivity, the default crop screen: a UCropView with a confirm button; the crop goes to the
// destination and comes back as the OK result with EXTRA_OUTPUT_URI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.UCropView;

public class UCropActivity extends Activity {
    private UCropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        cropView = new UCropView(this);
        root.addView(cropView);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        root.addView(confirm, lp);
        setContentView(root);
        Intent in = getIntent();
        float x = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), y = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        cropView.getCropImageView().setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0);
        try {
            cropView.getCropImageView().setImageUri(in.getParcelableExtra(UCrop.EXTRA_INPUT_URI), in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR);
            finish();
            return;
        }
        confirm.setOnClickListener(v -> cropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri));
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                setResult(UCrop.RESULT_ERROR);
                finish();
            }
        }));
    }
}
