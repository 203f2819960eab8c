package com.daltelor.task;

/**
 * A task for TinySyncExecutor: doTask starts the work, and the work calls TinySyncExecutor.finish() when it is done.
 */
public abstract class BaseSyncTask implements SyncTask {
}
