// Stand-in for CZXing's ScanBoxView: the frame drawn over the camera picture, with its settings.
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private int boxTopOffset;
    private int borderWidth, borderHeight;
    private int maskColor, borderColor, cornerColor;
    private String noticeText = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setBoxTopOffset(int offset) {
        boxTopOffset = offset;
    }

    public void setBorderSize(int width, int height) {
        borderWidth = width;
        borderHeight = height;
    }

    public void setMaskColor(int color) {
        maskColor = color;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setCornerColor(int color) {
        cornerColor = color;
    }

    public void invisibleFlashLightIcon() {
    }

    public void setScanNoticeText(String text) {
        noticeText = text;
    }

    public void hideCardText() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the whole view with the mask colour only; CZXing's real view also draws the box,
        // its corners and the notice text.
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
