package com.android.core.base;

/**
 * An event of the watch SDKs posted on EventBus: a code and an optional payload.
 */
public class BaseEvent {

    private final int code;

    private Object data;

    public BaseEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
