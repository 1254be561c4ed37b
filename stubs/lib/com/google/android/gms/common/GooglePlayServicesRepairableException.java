// Stand-in for Play services common (needs the Play services app): Play services need an update.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
