package com.daltelor.task;

/**
 * A unit of background work with a priority; subclasses say what run() does.
 */
public abstract class SimpleTask implements Runnable {
    private final Priority priority;

    public SimpleTask() {
        this(Priority.NORMAL);
    }

    public SimpleTask(Priority priority) {
        this.priority = priority;
    }
}
