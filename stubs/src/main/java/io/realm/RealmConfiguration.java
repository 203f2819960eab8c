// Stand-in for Realm's io.realm.RealmConfiguration: names the Realm file. The file lives in the app's files folder
// (given to Realm.init), so each installation (each Robolectric test) has its own data.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final String path;
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteIfMigrationNeeded;

    private RealmConfiguration(Builder b) {
        this.name = b.name;
        this.path = new File(b.dir, b.name).getAbsolutePath();
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteIfMigrationNeeded = b.deleteIfMigrationNeeded;
    }

    public String getPath() { return path; }
    public String getRealmFileName() { return name; }
    public long getSchemaVersion() { return schemaVersion; }
    public RealmMigration getMigration() { return migration; }
    public boolean shouldDeleteRealmIfMigrationNeeded() { return deleteIfMigrationNeeded; }

    public static class Builder {
        private final File dir = Realm.directory();
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteIfMigrationNeeded;

        public Builder name(String name) { this.name = name; return this; }
        public Builder schemaVersion(long version) { this.schemaVersion = version; return this; }
        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }
        public Builder deleteRealmIfMigrationNeeded() { this.deleteIfMigrationNeeded = true; return this; }
        /**
         * The flag is ignored in this stub; in Realm it decides whether write transactions may run
         * on the UI thread.
         */
        public Builder allowWritesOnUiThread(boolean allow) { return this; }
        public Builder allowQueriesOnUiThread(boolean allow) { return this; }
        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
