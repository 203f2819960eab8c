// Stand-in for Realm's io.realm.Realm (Realm is not served and needs native code): an in-memory database per
// configuration (RealmStore), with transactions, insert or update by primary key, queries and live results. An
// asynchronous transaction runs at once on the calling thread and reports on that thread's looper afterwards.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm {
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static File dir = new File(".");
    private static RealmConfiguration defaultConfiguration;
    private final RealmConfiguration configuration;
    final RealmStore store;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration.getPath());
    }

    /** The start of the app: the databases are in memory, so a new start begins with none. */
    public static synchronized void init(Context context) {
        dir = context.getFilesDir();
        defaultConfiguration = null;
        RealmStore.clear();
    }

    static synchronized File directory() {
        return dir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(getDefaultConfiguration());
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.delete(configuration.getPath());
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void close() {
    }

    public boolean isClosed() {
        return false;
    }

    public DynamicRealm dynamic() {
        return new DynamicRealm(new RealmSchema());
    }

    // ---- transactions ----

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        if (isInTransaction()) commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        final RealmAsyncTask task = new RealmAsyncTask();
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            failure = e;
        }
        Looper looper = Looper.myLooper();
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final Throwable error = failure;
        handler.post(() -> {
            if (task.isCancelled()) return;
            if (error == null && onSuccess != null) onSuccess.onSuccess();
            if (error != null) {
                if (onError != null) onError.onError(error);
                else throw new IllegalStateException("Error in async transaction", error);
            }
        });
        return task;
    }

    // ---- writes ----

    public void insertOrUpdate(RealmModel object) {
        store.upsert(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) store.upsert(o, true);
    }

    public void insert(RealmModel object) {
        store.upsert(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) store.upsert(o, false);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.upsert(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.upsert(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(store.upsert(o, true));
        return out;
    }

    /** An unmanaged copy. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        @SuppressWarnings("unchecked") E copy = RealmStore.newInstance((Class<E>) object.getClass());
        RealmStore.copy(object, copy);
        return copy;
    }

    public void delete(Class<? extends RealmModel> cls) {
        store.clear(cls);
    }

    public void deleteAll() {
        store.checkWrite();
        store.clearAll();
    }

    // ---- reads ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> cls) {
        return new RealmQuery<>(store, cls, null);
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        store.addListener(listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.removeListeners(listener);
    }
}
