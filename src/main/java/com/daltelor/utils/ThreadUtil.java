/*
 * Holds one process-wide cached thread pool. Execute hands work to an idle thread or creates a new
 * one, with no limit on the number of threads.
 */
package com.daltelor.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared pool for background work.
 */
public class ThreadUtil {

    private static final ThreadUtil instance = new ThreadUtil();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadUtil getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
