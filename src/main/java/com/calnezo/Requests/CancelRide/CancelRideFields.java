package com.calnezo.Requests.CancelRide;

/**
 * One entry of the cancel-ride "data_array" list; the app reads nothing from it.
 */
public class CancelRideFields {
}
