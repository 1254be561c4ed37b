/*
 * Plain holder for one share target: its display name, package and class names, and its icon
 * drawable, exposed through getters and setters with no further logic.
 */
package com.calnezo;

import android.graphics.drawable.Drawable;

public class ShareIntentItems {

    String name;
    String packageName;
    String className;
    Drawable imageName;


    public String getClassName() {
        return className;
    }

    public Drawable getImageName() {
        return imageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setImageName(Drawable imageName) {
        this.imageName = imageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
