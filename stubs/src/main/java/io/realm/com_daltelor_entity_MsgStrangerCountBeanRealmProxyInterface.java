// Stand-in for the accessor interface Realm's annotation processor generates for com.daltelor.entity.MsgStrangerCountBean.
package io.realm;

public interface com_daltelor_entity_MsgStrangerCountBeanRealmProxyInterface {
    int realmGet$uid();

    void realmSet$uid(int value);

    int realmGet$msgCount();

    void realmSet$msgCount(int value);
}
