/*
 * Defines a Realm-stored notification that holds a title, a message, a url and its creation time
 * in epoch milliseconds.
 */
package com.calnezo.Realm;

import io.realm.RealmObject;

/**
 * With no primary key, each saved instance is a separate row, even when two share the same text.
 */
public class NotificationsRealm extends RealmObject {

    private long time;

    private String title;

    private String url;

    private String message;

    // empty constructor needed by Realm
    public NotificationsRealm () {}

    public NotificationsRealm(String message,String title,String url)
    {
        setMessage(message);
        setTitle(title);
        setUrl(url);
        // The time is stamped at construction, not when the object is saved, so ordering by
        // getTime follows creation order.
        setTime(System.currentTimeMillis());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
