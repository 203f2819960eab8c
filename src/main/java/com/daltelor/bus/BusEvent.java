package com.daltelor.bus;

/**
 * The event every screen posts on {@link RxBus}: a code ({@code what}, see CommonEventConstants and
 * {@link EventType}) and an optional payload.
 */
public class BusEvent {

    public int what;

    public Object data;

    public BusEvent(int what) {
        this.what = what;
    }

    public BusEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
