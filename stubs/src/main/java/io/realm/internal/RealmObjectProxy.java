// Stand-in for Realm's generated-proxy marker io.realm.internal.RealmObjectProxy. This stand-in generates no proxies:
// no object is ever one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
