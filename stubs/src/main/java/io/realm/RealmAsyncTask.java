// Stand-in for Realm's io.realm.RealmAsyncTask: an asynchronous transaction whose callbacks may still be cancelled.
package io.realm;

public class RealmAsyncTask {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
