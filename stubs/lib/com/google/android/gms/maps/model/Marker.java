// Stand-in for Play services maps (needs the Play services app): a marker kept in the map's list.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> onMap;
    private LatLng position;
    private String title;
    private float rotation;
    private boolean draggable;

    /** Called by GoogleMap.addMarker; remove() takes the marker out of onMap. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.onMap = onMap;
        position = options.getPosition();
        title = options.getTitle();
        rotation = options.getRotation();
    }

    public void remove() {
        onMap.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
