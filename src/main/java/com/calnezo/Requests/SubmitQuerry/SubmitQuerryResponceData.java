package com.calnezo.Requests.SubmitQuerry;

/**
 * The "data_array" object of the submit-query reply; the app reads nothing from it.
 */
public class SubmitQuerryResponceData {
}
