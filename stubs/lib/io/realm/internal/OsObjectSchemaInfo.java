// Stand-in for Realm (native code, Android only): the columns of one model class, in column order.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> columns;

    private OsObjectSchemaInfo(String className, List<String> columns) {
        this.className = className;
        this.columns = columns;
    }

    String getClassName() {
        return className;
    }

    int size() {
        return columns.size();
    }

    long columnIndex(String name) {
        int index = columns.indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("No field '" + name + "' in " + className);
        }
        return index;
    }

    public static class Builder {
        private final String className;
        private final List<String> columns;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.columns = new ArrayList<String>(persistedPropertyCapacity);
        }

        /**
         * Only the name is kept in this stub, while the library's builder also records the type
         * and the primary key, indexed and required flags.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            columns.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, columns);
        }
    }
}
