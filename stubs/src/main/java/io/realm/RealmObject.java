// Stand-in for Realm's io.realm.RealmObject: an object is managed once a Realm stores it (the stored object is the row
// itself; its setters change the row).
package io.realm;

public abstract class RealmObject implements RealmModel {
    private transient RealmStore store;

    void attach(RealmStore store) {
        this.store = store;
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return store == null || store.table(getClass()).contains(this);
    }

    /** Removes this object from its Realm (inside a write transaction). */
    public void deleteFromRealm() {
        if (store == null) throw new IllegalArgumentException("This object is not managed by Realm");
        store.remove(this);
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }
}
