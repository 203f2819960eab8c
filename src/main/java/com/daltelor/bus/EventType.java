package com.daltelor.bus;

/**
 * Bus codes of the watch data stream, kept apart from the 10xxx to 80xxx codes of CommonEventConstants.
 */
public class EventType {

    /** A key pressed on the watch; data is the key number. */
    public static final int GET_KEY_BOARD = 90001;

    /** A g-sensor sample from the watch; data is a GsensorBean. */
    public static final int GSENSOR = 90002;

    /** Calibration values read from the watch; data is their text. */
    public static final int DATA_CALIBRATION = 90003;
}
