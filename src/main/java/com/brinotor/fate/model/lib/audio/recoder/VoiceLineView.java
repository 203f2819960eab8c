/*
 * Keeps the last 40 levels, each scaled to a share of 90 dB, and draws them as bars centred
 * vertically, each 60% of its slot wide. setVolume shifts the array left by one, appends the new
 * level and redraws. It does this only between start() and pause().
 */
package com.brinotor.fate.model.lib.audio.recoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording's level as a row of bars moving left: setVolume adds a level (dB), start() lets it move,
 * pause() holds it.
 */
public class VoiceLineView extends View {

    private static final int BARS = 40;
    private static final float MAX_DB = 90f;

    private final float[] levels = new float[BARS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#F69346"));
    }

    public void setVolume(int db) {
        if (!running) {
            return;
        }
        System.arraycopy(levels, 1, levels, 0, BARS - 1);
        // For example, 45 dB gives 0.5, a bar half the view's height; values above 90 or below 0
        // are clamped.
        levels[BARS - 1] = Math.max(0f, Math.min(1f, db / MAX_DB));
        invalidate();
    }

    public void start() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) BARS;
        float mid = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // At least 1 px each way, so a silent slot still shows a 2 px bar.
            float half = Math.max(1f, levels[i] * mid);
            float x = i * slot;
            canvas.drawRect(x + slot * 0.2f, mid - half, x + slot * 0.8f, mid + half, paint);
        }
    }
}
