// Stand-in for Realm's io.realm.OrderedRealmCollectionSnapshot: the objects of a result as they were when taken,
// which stay in it however they change.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmStore store;
    private final List<E> items;

    OrderedRealmCollectionSnapshot(RealmStore store, List<E> items) {
        this.store = store;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        store.deleteAll(items);
        return !items.isEmpty();
    }
}
