package com.daltelor.task;

import java.util.LinkedList;

/**
 * Runs enqueued tasks one at a time, in order: a task starts when the one before it has called finish().
 */
public class TinySyncExecutor {
    private static TinySyncExecutor instance;

    private final LinkedList<BaseSyncTask> pending = new LinkedList<>();
    private BaseSyncTask current;

    public static synchronized TinySyncExecutor getInstance() {
        if (instance == null) {
            instance = new TinySyncExecutor();
        }
        return instance;
    }

    public void enqueue(BaseSyncTask task) {
        BaseSyncTask next;
        synchronized (this) {
            pending.add(task);
            if (current != null) {
                return;
            }
            current = pending.poll();
            next = current;
        }
        next.doTask();
    }

    /**
     * Ends the running task and starts the next one, if any.
     */
    public void finish() {
        BaseSyncTask next;
        synchronized (this) {
            current = pending.poll();
            next = current;
        }
        if (next != null) {
            next.doTask();
        }
    }
}
