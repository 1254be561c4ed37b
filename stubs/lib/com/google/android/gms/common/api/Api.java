// Stand-in for Play services common (needs the Play services app): names an API a client uses.
package com.google.android.gms.common.api;

public final class Api {
}
