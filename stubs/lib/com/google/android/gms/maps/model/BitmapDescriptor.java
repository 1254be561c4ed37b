// Stand-in for Play services maps (needs the Play services app): a marker image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
