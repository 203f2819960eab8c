// Stand-in for Realm's io.realm.RealmQuery: conditions on fields by name. Conditions in a row are ANDed; or() joins
// the ANDed run before it with the one after it (AND binds tighter than OR); not() negates the next condition;
// beginGroup()/endGroup() bracket.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    interface Condition {
        boolean test(Object o);
    }

    /** One bracket: ORed runs of ANDed conditions. */
    private static final class Group {
        final List<List<Condition>> runs = new ArrayList<>();

        Group() {
            runs.add(new ArrayList<Condition>());
        }

        Condition asCondition() {
            final List<List<Condition>> copy = new ArrayList<>(runs);
            return o -> {
                for (List<Condition> run : copy) {
                    boolean all = true;
                    for (Condition c : run) if (!c.test(o)) { all = false; break; }
                    if (all) return true;
                }
                return false;
            };
        }
    }

    private final RealmStore store;
    private final Class<E> cls;
    private final Condition base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;

    RealmQuery(RealmStore store, Class<E> cls, Condition base) {
        this.store = store;
        this.cls = cls;
        this.base = base;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Condition c) {
        final Condition cond = negateNext ? o -> !c.test(o) : c;
        negateNext = false;
        List<List<Condition>> runs = groups.peek().runs;
        runs.get(runs.size() - 1).add(cond);
        return this;
    }

    private Object value(String field, Object o) {
        return RealmStore.read(RealmStore.field(cls, field), o);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    private RealmQuery<E> eq(String field, Object v) {
        RealmStore.field(cls, field);
        return add(o -> same(value(field, o), v));
    }

    private RealmQuery<E> ne(String field, Object v) {
        RealmStore.field(cls, field);
        return add(o -> !same(value(field, o), v));
    }

    public RealmQuery<E> equalTo(String field, String v) { return eq(field, v); }
    public RealmQuery<E> equalTo(String field, Integer v) { return eq(field, v); }
    public RealmQuery<E> equalTo(String field, Long v) { return eq(field, v); }
    public RealmQuery<E> equalTo(String field, Boolean v) { return eq(field, v); }
    public RealmQuery<E> equalTo(String field, Double v) { return eq(field, v); }
    public RealmQuery<E> notEqualTo(String field, String v) { return ne(field, v); }
    public RealmQuery<E> notEqualTo(String field, Integer v) { return ne(field, v); }
    public RealmQuery<E> notEqualTo(String field, Long v) { return ne(field, v); }
    public RealmQuery<E> notEqualTo(String field, Boolean v) { return ne(field, v); }
    public RealmQuery<E> notEqualTo(String field, Double v) { return ne(field, v); }

    public RealmQuery<E> contains(String field, String v) {
        RealmStore.field(cls, field);
        return add(o -> {
            Object s = value(field, o);
            return s != null && v != null && s.toString().contains(v);
        });
    }

    public RealmQuery<E> beginsWith(String field, String v) {
        RealmStore.field(cls, field);
        return add(o -> {
            Object s = value(field, o);
            return s != null && v != null && s.toString().startsWith(v);
        });
    }

    public RealmQuery<E> isNull(String field) {
        RealmStore.field(cls, field);
        return add(o -> value(field, o) == null);
    }

    public RealmQuery<E> greaterThan(String field, long v) {
        RealmStore.field(cls, field);
        return add(o -> ((Number) value(field, o)).longValue() > v);
    }

    public RealmQuery<E> lessThan(String field, long v) {
        RealmStore.field(cls, field);
        return add(o -> ((Number) value(field, o)).longValue() < v);
    }

    public RealmQuery<E> or() {
        groups.peek().runs.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without beginGroup()");
        return add(groups.pop().asCondition());
    }

    /** The whole condition, base (the results this query was made on) included. */
    Condition condition() {
        if (groups.size() != 1) throw new IllegalStateException("beginGroup() without endGroup()");
        final Condition mine = groups.peek().asCondition();
        return base == null ? mine : o -> base.test(o) && mine.test(o);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, cls, condition(), null, null);
    }

    public RealmResults<E> findAllAsync() {
        // Runs at once and gives loaded results in this stub; Realm's findAllAsync returns results
        // that are not loaded yet and fills them in later.
        return findAll();
    }

    public E findFirst() {
        Condition c = condition();
        for (RealmModel o : store.table(cls)) if (c.test(o)) return cls.cast(o);
        return null;
    }

    public long count() {
        return findAll().size();
    }
}
