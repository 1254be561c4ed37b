// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-process tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
    }

    // Maps, lists and plain values are stored as they are; other objects as Gson writes them.
    public void setValue(Object value) {
        database.write(path, value);
    }
}
