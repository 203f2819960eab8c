// Stand-in for Realm's io.realm.RealmResults: the live result of a query. It is worked out again whenever the Realm
// changed since it was last read, so it always holds what the query matches now.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmStore store;
    private final Class<E> cls;
    private final RealmQuery.Condition condition;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> items;
    private long version = -1;

    RealmResults(RealmStore store, Class<E> cls, RealmQuery.Condition condition, String sortField, Sort sortOrder) {
        this.store = store;
        this.cls = cls;
        this.condition = condition;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        if (sortField != null) RealmStore.field(cls, sortField);
    }

    private List<E> items() {
        if (items == null || version != store.version()) {
            version = store.version();
            List<E> out = new ArrayList<>();
            for (RealmModel o : store.table(cls)) if (condition.test(o)) out.add(cls.cast(o));
            if (sortField != null) {
                final Field f = RealmStore.field(cls, sortField);
                Comparator<E> cmp = (a, b) -> compare(RealmStore.read(f, a), RealmStore.read(f, b));
                Collections.sort(out, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(cmp) : cmp);
            }
            items = out;
        }
        return items;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        return ((Comparable) a).compareTo(b);
    }

    @Override
    public E get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    public E first() {
        return items().get(0);
    }

    public E last() {
        List<E> l = items();
        return l.get(l.size() - 1);
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String field, Sort order) {
        return new RealmResults<>(store, cls, condition, field, order);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, cls, condition);
    }

    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(store, items());
    }

    @Override
    public boolean isValid() {
        // Always true in this stub; Realm returns false once the Realm these results belong to is
        // closed.
        return true;
    }

    public boolean isLoaded() {
        // Always true in this stub; Realm's results from findAllAsync report false until their
        // query has run.
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(items());
        store.checkWrite();
        store.deleteAll(all);
        return !all.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        if (size() == 0) return false;
        store.remove(first());
        return true;
    }

    public void deleteFromRealm(int index) {
        store.remove(get(index));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.addListener(listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListeners(listener);
    }

    public void removeAllChangeListeners() {
        store.removeListeners(this);
    }
}
