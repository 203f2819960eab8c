// Stand-in for AMap's marker Animation (com.amap.api:3dmap): duration and fill mode of a marker animation. The stand-in map
// draws nothing, so an animation only leaves its end (or start) state on the marker.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    public static final int FILL_MODE_FORWARDS = 0;
    public static final int FILL_MODE_BACKWARDS = 1;

    private long duration;
    private int fillMode = FILL_MODE_FORWARDS;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public int getFillMode() {
        return fillMode;
    }
}
