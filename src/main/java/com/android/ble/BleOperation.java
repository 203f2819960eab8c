/*
 * Wraps one queued BLE step: a Runnable that issues the request, the device and characteristic it
 * targets, an operation code and an optional callback. run() stamps the start time, runs the
 * request and then calls onBegin. done() marks it finished only when given its own operation code,
 * which is what lets the queue move on.
 */
package com.android.ble;

import com.android.ble.bean.BleDevice;

import java.util.UUID;

public class BleOperation {
    UUID characteristicUUID;
    private final Runnable runnable;
    BleDevice device;
    int operation;
    // 操作完成回调
    BleOperationCallback callback;
    // 操作是否已完成
    private boolean done = false;
    /**
     * Stays at Long.MAX_VALUE until run(), so an elapsed-time check made before the start gives a
     * negative value and never counts as a timeout.
     */
    long startRunTime = Long.MAX_VALUE;//操作开始时间

    public BleOperation(BleDevice device, UUID characteristicUUID, int operation, Runnable runnable, BleOperationCallback callback) {
        this.device = device;
        this.characteristicUUID = characteristicUUID;
        this.runnable = runnable;
        this.operation = operation;
        this.callback = callback;
    }

    /**
     * A different code, for example a write result arriving while a read is current, is ignored
     * and leaves this operation pending.
     */
    public void done(int operation) {
        if (operation != this.operation) return;
        // Allow enqueued operation to start
        done = true;
    }

    public BleOperationCallback getCallback() {
        return callback;
    }

    public boolean isDone() {
        return done;
    }

    private String operationToString(final int operation) {
        return switch (operation) {
            case CHARACTERISTIC_READ -> "CHARACTERISTIC_READ";
            case CHARACTERISTIC_WRITE -> "CHARACTERISTIC_WRITE";
            case DESCRIPTOR_READ -> "DESCRIPTOR_READ";
            case DESCRIPTOR_WRITE -> "DESCRIPTOR_WRITE";
            default -> "Invalid Operation";
        };
    }

    public void run() {
        startRunTime = System.currentTimeMillis();
        runnable.run();
        if (callback != null) {
            callback.onBegin();
        }
    }

    // 读操作
    public static final int CHARACTERISTIC_READ = 1;
    // 写操作
    public static final int CHARACTERISTIC_WRITE = 2;
    // 描述读操作
    public static final int DESCRIPTOR_READ = 3;
    // 描述写操作
    public static final int DESCRIPTOR_WRITE = 4;

    public interface BleOperationCallback {
        // 超时不响应
        int STATUS_TIME_OUT = 0xffff;

        // 操作开始
        void onBegin();

        void onFail(int status);

        void onSuccess(byte[] value);
    }
}
