// Part of the Realm stand-in (Realm is not served and needs native code): the in-memory database of one Realm file.
// It keeps the objects of each class in insertion order, finds and replaces them by their @PrimaryKey field, lets one
// thread write at a time inside a transaction, and after each commit tells the change listeners (on the looper of the
// thread that registered them).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

final class RealmStore {
    private static final Map<String, RealmStore> stores = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile long version;

    private static final class Listener {
        final Object owner;
        final Runnable action;
        final Handler handler;

        Listener(Object owner, Runnable action) {
            this.owner = owner;
            this.action = action;
            Looper looper = Looper.myLooper();
            // A thread without a Looper falls back to the main looper in this stub; Realm throws
            // IllegalStateException when a listener is added on such a thread.
            this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
    }

    static synchronized RealmStore of(String path) {
        RealmStore s = stores.get(path);
        if (s == null) stores.put(path, s = new RealmStore());
        return s;
    }

    static synchronized void clear() {
        stores.clear();
    }

    static synchronized void delete(String path) {
        stores.remove(path);
    }

    long version() {
        return version;
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("The Realm is already in a write transaction");
        writeLock.lock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void commit() {
        checkWrite();
        version++;
        writeLock.unlock();
        for (final Listener l : listeners) l.handler.post(() -> {
            if (listeners.contains(l)) l.action.run();
        });
    }

    /** Nothing is rolled back: the objects are the rows. */
    void cancel() {
        checkWrite();
        version++;
        writeLock.unlock();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    void addListener(Object owner, Runnable action) {
        listeners.add(new Listener(owner, action));
    }

    void removeListeners(Object owner) {
        for (Listener l : listeners) if (l.owner == owner) listeners.remove(l);
    }

    // ---- rows ----

    synchronized List<RealmModel> table(Class<?> cls) {
        List<RealmModel> t = tables.get(cls);
        return t == null ? new ArrayList<RealmModel>() : new ArrayList<>(t);
    }

    /** Inserts a copy of object, or copies it onto the stored object with its primary key; returns the stored one. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E upsert(E object, boolean update) {
        checkWrite();
        List<RealmModel> t = tables.get(object.getClass());
        if (t == null) tables.put(object.getClass(), t = new ArrayList<>());
        if (indexOf(t, object) >= 0) return object;
        Field pk = primaryKey(object.getClass());
        if (pk != null) {
            Object key = read(pk, object);
            for (RealmModel stored : t) {
                if (Objects.equals(read(pk, stored), key)) {
                    // Realm throws RealmPrimaryKeyConstraintException for a duplicate key, but
                    // this stub throws IllegalArgumentException, so a catch for Realm's type
                    // misses it.
                    if (!update) throw new IllegalArgumentException("Primary key value already exists: " + key);
                    copy(object, stored);
                    version++;
                    return (E) stored;
                }
            }
        }
        E stored = newInstance((Class<E>) object.getClass());
        copy(object, stored);
        if (stored instanceof RealmObject) ((RealmObject) stored).attach(this);
        t.add(stored);
        version++;
        return stored;
    }

    synchronized void remove(RealmModel object) {
        checkWrite();
        List<RealmModel> t = tables.get(object.getClass());
        int i = t == null ? -1 : indexOf(t, object);
        if (i >= 0) {
            t.remove(i);
            if (object instanceof RealmObject) ((RealmObject) object).attach(null);
            version++;
        }
    }

    private static int indexOf(List<RealmModel> t, Object o) {
        for (int i = 0; i < t.size(); i++) if (t.get(i) == o) return i;
        return -1;
    }

    void deleteAll(Collection<?> objects) {
        for (Object o : new ArrayList<>(objects)) remove((RealmModel) o);
    }

    synchronized void clear(Class<?> cls) {
        checkWrite();
        List<RealmModel> t = tables.remove(cls);
        if (t != null) for (RealmModel o : t) if (o instanceof RealmObject) ((RealmObject) o).attach(null);
        version++;
    }

    synchronized void clearAll() {
        for (Class<?> cls : new ArrayList<>(tables.keySet())) clear(cls);
    }

    // ---- reflection ----

    static synchronized List<Field> fields(Class<?> cls) {
        List<Field> list = fieldCache.get(cls);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            fieldCache.put(cls, list);
        }
        return list;
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + cls.getSimpleName());
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void copy(Object from, Object to) {
        try {
            // Fields are copied as they are, so a referenced object or list stays the caller's
            // own; Realm's copyToRealm also copies referenced objects into the Realm.
            for (Field f : fields(from.getClass())) f.set(to, f.get(from));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> cls) {
        try {
            Constructor<E> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a constructor without arguments", e);
        }
    }
}
