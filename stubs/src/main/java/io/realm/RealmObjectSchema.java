// Stand-in for Realm's io.realm.RealmObjectSchema: the fields a migration declares for a class.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // A field added twice simply replaces the first entry here, whereas Realm throws
        // IllegalArgumentException.
        fields.put(fieldName, fieldType);
        for (FieldAttribute a : attributes) if (a == FieldAttribute.PRIMARY_KEY) primaryKey = fieldName;
        return this;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
