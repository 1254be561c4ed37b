// Stand-in for Play services common (needs the Play services app): why a GoogleApiClient did not connect.
package com.google.android.gms.common;

public final class ConnectionResult {
}
