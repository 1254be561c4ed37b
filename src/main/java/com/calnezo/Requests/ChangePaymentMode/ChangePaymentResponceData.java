package com.calnezo.Requests.ChangePaymentMode;

/**
 * The "data_array" object of the payment mode change reply; the app reads nothing from it.
 */
public class ChangePaymentResponceData {
}
