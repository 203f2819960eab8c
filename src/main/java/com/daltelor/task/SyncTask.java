/*
 * Single-method callback, doTask, with no arguments or result.
 */
package com.daltelor.task;

public interface SyncTask {
    void doTask();
}
