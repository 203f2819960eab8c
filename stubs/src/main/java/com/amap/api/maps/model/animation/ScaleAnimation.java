// Stand-in for AMap's marker ScaleAnimation (com.amap.api:3dmap): scales a marker from (fromX, fromY) to (toX, toY).
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    private final float fromX, toX, fromY, toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    /** The scale the marker keeps once the animation is over: the end with FILL_MODE_FORWARDS, else the start. */
    public float[] resultScale() {
        return getFillMode() == FILL_MODE_FORWARDS ? new float[]{toX, toY} : new float[]{fromX, fromY};
    }
}
