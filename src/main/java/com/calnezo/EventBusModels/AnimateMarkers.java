/*
 * Empty event type that carries meaning only through its class when posted.
 */
package com.calnezo.EventBusModels;

public class AnimateMarkers {
}
