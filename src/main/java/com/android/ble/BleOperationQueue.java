/*
 * Runs BLE operations one at a time from a FIFO bounded to 100 entries. runNext() starts the head
 * when nothing is current and posts a 3000 ms timeout check. currentOperationDone() or that
 * timeout marks the current operation done, and the following runNext() clears it and starts the
 * next one. All shared state is guarded by this queue's monitor, including inside the timeout
 * Runnable.
 */
package com.android.ble;

import android.os.Handler;
import android.os.Looper;

import com.android.ble.bean.BleStatusBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class BleOperationQueue {
    private BleOperation mCurrentOperation;
    private Handler handler;

    /**
     * The Handler binds to the constructing thread's Looper, so the timeout checks run on that
     * thread. If that thread has no Looper, the main Looper is used instead.
     */
    BleOperationQueue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        handler = new Handler(looper);
    }

    private ArrayBlockingQueue<BleOperation> mOperationQueue = new ArrayBlockingQueue<>(100);


    public synchronized void currentOperationDone(int operation) {
        if (mCurrentOperation != null) {
            mCurrentOperation.done(operation);
        }
        // If the code did not match, isDone() stays false, so this call changes nothing and the
        // operation waits for its timeout.
        runNext();
    }

    public synchronized void enqueueBleOperation(BleOperation operation) {
        // 队列满了，丢弃操作
        if (mOperationQueue.remainingCapacity() == 0) {
            // The operation is dropped with no callback. Enqueuing never starts anything, so
            // callers must call runNext() afterwards.
            return;
        }
        mOperationQueue.add(operation);
    }

    public synchronized BleOperation getCurrentOperation() {
        return mCurrentOperation;
    }

    public synchronized void removeOperationsDisconnected() {
        List<BleOperation> removeList = new ArrayList<>();
        for (BleOperation i : mOperationQueue) {
            if (i.device.state == BleStatusBean.STATUS_BLE_DISCONNECTED) {
                removeList.add(i);
            }
        }
        mOperationQueue.removeAll(removeList);

        if (mCurrentOperation != null) {
            if (mCurrentOperation.device.state == BleStatusBean.STATUS_BLE_DISCONNECTED) {
                mCurrentOperation.done(mCurrentOperation.operation);
                // The current operation is cleared without calling runNext(), so the next queued
                // one stays idle until runNext() is called. No callbacks fire for anything removed
                // here.
                mCurrentOperation = null;
            }
        }
    }

    public synchronized void runNext() {
        // 当前操作为空
        if (mCurrentOperation == null) {
            mCurrentOperation = mOperationQueue.poll();
            if (mCurrentOperation != null) {
                mCurrentOperation.run();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (BleOperationQueue.this) {
                            // The 2900 ms threshold skips a stale check. Suppose this operation
                            // finished at 1000 ms and another started then; at 3000 ms the new one
                            // has run about 2000 ms, so it is left to its own check.
                            if (mCurrentOperation != null &&
                                    System.currentTimeMillis() - mCurrentOperation.startRunTime >= 2900) {
                                mCurrentOperation.done(mCurrentOperation.operation);
                                if (mCurrentOperation.callback != null) {
                                    mCurrentOperation.callback.onFail(BleOperation.BleOperationCallback.STATUS_TIME_OUT);
                                }
                                runNext();
                            }
                        }
                    }
                }, 3000);
            }
            return;
        }

        // 检查当前命令是否已完成,是,则置为空,并执行下一轮询
        if (mCurrentOperation.isDone()) {
            mCurrentOperation = null;
            runNext();
        }
    }
}
