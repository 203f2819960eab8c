/*
 * Runs doInBackground on whichever thread calls run, then posts onSuccess with the result, or
 * onFail with whatever was thrown, to TinyTaskExecutor's main-thread handler, so subclasses handle
 * the outcome on the main thread.
 */
package com.daltelor.task;

public abstract class Task<T> extends SimpleTask{
    public Task() {
    }

    public Task(Priority priority) {
        super(priority);
    }

    @Override
    public void run() {
        try {
            final T t=doInBackground();

            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                public void run() {
                    onSuccess(t);
                }
            });
        } catch (final Throwable throwable) {
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                public void run() {
                    onFail(throwable);
                }
            });
        }
    }


    public abstract T doInBackground();

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable throwable);
}
