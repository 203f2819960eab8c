/*
 * Builds and caches one Realm configuration whose file name includes a user id, with schema
 * version 2 and a migration step. Both the helper and the configuration live in static fields,
 * created lazily with double-checked locking; getInstance builds the helper, whose constructor
 * calls init to build the configuration. onDestroy clears both, and it must run before a different
 * uid can take effect.
 */
package com.daltelor.base;

import io.realm.FieldAttribute;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Realm
 */
public class RealmHelper {

    /**
     * Held until onDestroy; while it is set, getInstance ignores its uid argument and returns this
     * same helper.
     */
    private static RealmHelper realmHelper;

    private static RealmConfiguration realmConfiguration;

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    private RealmHelper(int uid) {
        init(uid);
    }

    /**
     * For example, getInstance(7) then getInstance(9) both return the helper built for 7, so the
     * file stays fate_data7.realm.
     */
    public static RealmHelper getInstance(int uid) {

        if (realmHelper == null) {
            synchronized (RealmHelper.class) {
                if (realmHelper == null) {
                    realmHelper = new RealmHelper(uid);
                }
            }
        }
        return realmHelper;
    }

    /**
     * Builds the configuration only when none exists, so a later call with another uid leaves the
     * existing file name in place.
     */
    public  void init(int uid) {
        if (realmConfiguration == null) {
            synchronized (RealmHelper.class) {
                if (realmConfiguration == null) {
                    realmConfiguration = new RealmConfiguration.Builder()
                            .name("fate_data" + uid + ".realm")
                            .schemaVersion(2)
                            .migration(migration)
                            //当修改了类的时候，如果没有设置相应的迁移esc,那么就自动删除.注意这里也是为了防止数据混乱和迁移适不上的问题，如果特殊的作除外
                            .deleteRealmIfMigrationNeeded()
                            .build();
                }
            }
        }
    }

    /**
     * Resets the static state so the next getInstance call builds a new helper and configuration
     * from its uid.
     */
    public void onDestroy() {
        realmHelper = null;
        realmConfiguration = null;
    }

    RealmMigration migration = (realm, oldVersion, newVersion) -> {
        RealmSchema schema = realm.getSchema();
        // Only an upgrade from version 1 adds the three classes; any other old version passes
        // through without schema changes.
        if (oldVersion == 1) {
            //最后一个版本为2
            schema.create("LifeLikeBean")
                    .addField("aid", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("did", int.class)
                    .addField("imageurl", String.class)
                    .addField("material", String.class)
                    .addField("nickname", String.class)
                    .addField("createTime", long.class)
                    .addField("mtype", int.class)
                    .addField("isRead", boolean.class)
                    .addField("uid", int.class)
                    .addField("showImg", String.class);

            schema.create("LifeCommentBean")
                    .addField("aid", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("did", int.class)
                    .addField("pid", int.class)
                    .addField("imageurl", String.class)
                    .addField("material", String.class)
                    .addField("nickname", String.class)
                    .addField("createTime", long.class)
                    .addField("mtype", int.class)
                    .addField("isRead", boolean.class)
                    .addField("uid", int.class)
                    .addField("showImg", String.class)
                    .addField("content", String.class)
                    .addField("isDelete", boolean.class);

            schema.create("MsgStrangerCountBean")
                    .addField("uid", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("msgCount", int.class);
        }
    };
}
